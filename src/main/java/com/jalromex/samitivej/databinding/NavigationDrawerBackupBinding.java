/*
 * Turns the navigation_drawer_backup resource, whose root is a DrawerLayout, into a typed holder
 * for a NavigationView, several TextViews, a CustomExpandableListView and a version label. inflate
 * builds the tree and hands its root to bind. bind looks up each required descendant in field
 * order and stops at the first one it cannot find, throwing a NullPointerException with that id's
 * resource name. If every descendant is found, bind returns a holder whose fields are final, so
 * one instance stays tied to one view tree.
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

public final class NavigationDrawerBackupBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView dashboardTv;

  /**
   * Same object as the root returned by getRoot; bind takes it by casting rootView, not by an id
   * lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView empProfileDetailTv;

  /**
   * The view with id manage_request_tv must be a CustomExpandableListView or a subclass; any other
   * class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomExpandableListView manageRequestTv;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView shiftEmployeeTv;

  @NonNull
  public final TextView versionName;

  private NavigationDrawerBackupBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView dashboardTv, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView empProfileDetailTv, @NonNull CustomExpandableListView manageRequestTv,
      @NonNull NavigationView navigationView, @NonNull TextView shiftEmployeeTv,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.dashboardTv = dashboardTv;
    this.drawerLayout = drawerLayout;
    this.empProfileDetailTv = empProfileDetailTv;
    this.manageRequestTv = manageRequestTv;
    this.navigationView = navigationView;
    this.shiftEmployeeTv = shiftEmployeeTv;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent as the source of layout params only; attaching happens below on
    // request, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.navigation_drawer_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerBackupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dashboard_tv;
      TextView dashboardTv = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTv == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so the drawer is
      // bound by casting. A root that is not a DrawerLayout throws ClassCastException here, after
      // dashboard_tv has already been found.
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

      id = R.id.shift_employee_tv;
      TextView shiftEmployeeTv = ViewBindings.findChildViewById(rootView, id);
      if (shiftEmployeeTv == null) {
        break missingId;
      }

      // Checked last: when only versionName is absent, every earlier lookup passes and the
      // exception names versionName.
      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      return new NavigationDrawerBackupBinding((DrawerLayout) rootView, dashboardTv, drawerLayout,
          empProfileDetailTv, manageRequestTv, navigationView, shiftEmployeeTv, versionName);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
