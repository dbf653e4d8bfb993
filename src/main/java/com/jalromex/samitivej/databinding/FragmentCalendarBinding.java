/*
 * Binds the fragment_calendar layout to typed references for its ListView, TextView and
 * SwipeRefreshLayout under a ConstraintLayout root. Every instance comes from bind, which resolves
 * the three ids in a fixed order and throws on the first missing one. A returned binding therefore
 * has all three fields set.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView notFoundAlertTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Unlike the approver list binding, there is no guideline parameter, and bind here checks only
   * three ids.
   */
  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull ListView listView,
      @NonNull TextView notFoundAlertTv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.notFoundAlertTv = notFoundAlertTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back; the parent, if any, only shapes its
    // layout params until the optional addView.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is listView, not_found_alert_tv, swipeRefreshLayout, and id always holds the one being
    // checked, so a break reports exactly that view.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.not_found_alert_tv;
      TextView notFoundAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (notFoundAlertTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's root type; any other root throws
      // ClassCastException here.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, listView, notFoundAlertTv,
          swipeRefreshLayout);
    }
    // getResourceName gives the package:type/entry name, e.g. <package>:id/not_found_alert_tv,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
