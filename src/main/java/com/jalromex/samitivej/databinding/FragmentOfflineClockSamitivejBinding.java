/*
 * Holds direct references to the fourteen child views of the fragment_offline_clock_samitivej
 * layout: two clock buttons, five text views, a list, a scroll view, a swipe-refresh container,
 * two guidelines and two image views. inflate hands its new tree to bind, which resolves each id
 * in a fixed sequence and passes the found views to the private constructor. bind stops at the
 * first absent id and turns it into a NullPointerException naming that resource. Fields never
 * change after construction, so a binding stays tied to the one tree it was built from.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.omega_r.libs.OmegaCenterIconButton;
import com.jalromex.samitivej.R;

public final class FragmentOfflineClockSamitivejBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, the one member the ViewBinding interface asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final ImageView bottomLine2;

  /**
   * Typed as OmegaCenterIconButton rather than Button, so callers reach that class's own methods;
   * the generic lookup in bind returns this type without a cast at the call site.
   */
  @NonNull
  public final OmegaCenterIconButton clockInBtn;

  @NonNull
  public final OmegaCenterIconButton clockOutBtn;

  @NonNull
  public final TextView clockTime;

  @NonNull
  public final TextView errorStatusTv;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView headerOfflineTv;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView locationClockInShowTv;

  @NonNull
  public final TextView notFoundAlertTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so bind is the only way to build a binding, and every field is non-null whenever an
   * instance exists.
   */
  private FragmentOfflineClockSamitivejBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomLine, @NonNull ImageView bottomLine2,
      @NonNull OmegaCenterIconButton clockInBtn, @NonNull OmegaCenterIconButton clockOutBtn,
      @NonNull TextView clockTime, @NonNull TextView errorStatusTv, @NonNull Guideline guideline2,
      @NonNull Guideline guideline5, @NonNull TextView headerOfflineTv, @NonNull ListView listView,
      @NonNull TextView locationClockInShowTv, @NonNull TextView notFoundAlertTv,
      @NonNull ScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomLine2 = bottomLine2;
    this.clockInBtn = clockInBtn;
    this.clockOutBtn = clockOutBtn;
    this.clockTime = clockTime;
    this.errorStatusTv = errorStatusTv;
    this.guideline2 = guideline2;
    this.guideline5 = guideline5;
    this.headerOfflineTv = headerOfflineTv;
    this.listView = listView;
    this.locationClockInShowTv = locationClockInShowTv;
    this.notFoundAlertTv = notFoundAlertTv;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineClockSamitivejBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineClockSamitivejBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true: the inflater then returns
    // the inflated root itself, which bind needs, while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_offline_clock_samitivej, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineClockSamitivejBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block is left either by the return at its end or by a break; only a break
    // reaches the exception below.
    missingId: {
      id = R.id.bottomLine;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottomLine2;
      ImageView bottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.clock_in_btn;
      OmegaCenterIconButton clockInBtn = ViewBindings.findChildViewById(rootView, id);
      if (clockInBtn == null) {
        break missingId;
      }

      // Example: with bottomLine, bottomLine2 and clock_in_btn present but clock_out_btn absent,
      // id is left as R.id.clock_out_btn, the break skips every later lookup, and the message
      // reads "Missing required view with ID: <package>:id/clock_out_btn".
      id = R.id.clock_out_btn;
      OmegaCenterIconButton clockOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (clockOutBtn == null) {
        break missingId;
      }

      id = R.id.clock_time;
      TextView clockTime = ViewBindings.findChildViewById(rootView, id);
      if (clockTime == null) {
        break missingId;
      }

      id = R.id.error_status_tv;
      TextView errorStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (errorStatusTv == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.header_offline_tv;
      TextView headerOfflineTv = ViewBindings.findChildViewById(rootView, id);
      if (headerOfflineTv == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.location_clock_in_show_tv;
      TextView locationClockInShowTv = ViewBindings.findChildViewById(rootView, id);
      if (locationClockInShowTv == null) {
        break missingId;
      }

      id = R.id.not_found_alert_tv;
      TextView notFoundAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (notFoundAlertTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; argument order must match the constructor's parameters,
      // and the cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOfflineClockSamitivejBinding((ConstraintLayout) rootView, bottomLine,
          bottomLine2, clockInBtn, clockOutBtn, clockTime, errorStatusTv, guideline2, guideline5,
          headerOfflineTv, listView, locationClockInShowTv, notFoundAlertTv, scrollView,
          swipeRefreshLayout);
    }
    // Only the first absent id in check order is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
