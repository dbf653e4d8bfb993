/*
 * Turns the navigation_drawer resource, rooted in a DrawerLayout, into a typed holder for its
 * NavigationView, dashboard, profile and shift TextViews, and a CustomExpandableListView. inflate
 * creates the tree and forwards its root to bind. bind resolves each descendant in field order and
 * returns the holder only when all are present. Otherwise it throws a NullPointerException naming
 * the first absent id, and later ids are not checked.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.method.CustomExpandableListView;

public final class NavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView dashboardTv;

  /**
   * Same instance as getRoot's result; it comes from casting rootView, not from a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView empProfileDetailTv;

  /**
   * Requires the view with id manage_request_tv to be a CustomExpandableListView or a subclass;
   * any other class fails with ClassCastException during bind.
   */
  @NonNull
  public final CustomExpandableListView manageRequestTv;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView shiftEmployeeTv;

  private NavigationDrawerBinding(@NonNull DrawerLayout rootView, @NonNull TextView dashboardTv,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView empProfileDetailTv,
      @NonNull CustomExpandableListView manageRequestTv, @NonNull NavigationView navigationView,
      @NonNull TextView shiftEmployeeTv) {
    this.rootView = rootView;
    this.dashboardTv = dashboardTv;
    this.drawerLayout = drawerLayout;
    this.empProfileDetailTv = empProfileDetailTv;
    this.manageRequestTv = manageRequestTv;
    this.navigationView = navigationView;
    this.shiftEmployeeTv = shiftEmployeeTv;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params, so attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dashboard_tv;
      TextView dashboardTv = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTv == null) {
        break missingId;
      }

      // The root is not among the views findChildViewById searches, so the drawer is taken by
      // cast. A root of another type throws ClassCastException here, once dashboard_tv has been
      // found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.emp_profile_detail_tv;
      TextView empProfileDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (empProfileDetailTv == null) {
        break missingId;
      }

      id = R.id.manage_request_tv;
      CustomExpandableListView manageRequestTv = ViewBindings.findChildViewById(rootView, id);
      if (manageRequestTv == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // Final required child; a layout lacking shift_employee_tv fails here even when all four
      // earlier views exist.
      id = R.id.shift_employee_tv;
      TextView shiftEmployeeTv = ViewBindings.findChildViewById(rootView, id);
      if (shiftEmployeeTv == null) {
        break missingId;
      }

      return new NavigationDrawerBinding((DrawerLayout) rootView, dashboardTv, drawerLayout,
          empProfileDetailTv, manageRequestTv, navigationView, shiftEmployeeTv);
    }
    // id still carries the value from the failed step, so the message points at the exact absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
