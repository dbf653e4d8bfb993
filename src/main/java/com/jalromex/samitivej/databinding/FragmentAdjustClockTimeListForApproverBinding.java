/*
 * Binds the fragment_adjust_clock_time_list_for_approver layout, holding non-null references to
 * its Guideline, ListView, TextView and SwipeRefreshLayout under a ConstraintLayout root. inflate
 * builds the tree and calls bind. bind checks the four ids in order and either constructs the
 * binding or throws NullPointerException naming the first id that is absent.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class FragmentAdjustClockTimeListForApproverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView notFoundAlertTv;

  /**
   * Looked up last, so when a layout lacks both this and an earlier view, only the earlier id is
   * reported.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentAdjustClockTimeListForApproverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ListView listView,
      @NonNull TextView notFoundAlertTv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.guideline = guideline;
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
  public static FragmentAdjustClockTimeListForApproverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjustClockTimeListForApproverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated layout root is returned rather than the parent. If
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_adjust_clock_time_list_for_approver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjustClockTimeListForApproverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is guideline, listView, not_found_alert_tv, swipeRefreshLayout. If only
    // listView is missing, id stays R.id.listView and the last two lookups are skipped.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // views were found.
      return new FragmentAdjustClockTimeListForApproverBinding((ConstraintLayout) rootView,
          guideline, listView, notFoundAlertTv, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
