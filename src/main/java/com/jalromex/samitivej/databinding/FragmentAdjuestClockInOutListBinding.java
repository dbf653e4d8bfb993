/*
 * Gives typed access to the four views of the fragment_adjuest_clock_in_out_list layout: a
 * Guideline, a ListView, a TextView and a SwipeRefreshLayout. Either inflate overload inflates
 * that layout and passes the root to bind. bind looks up the ids one by one and constructs the
 * binding only when none is missing. If one is missing, it throws a NullPointerException with the
 * first missing view's resource name. The fields never change after construction.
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

public final class FragmentAdjuestClockInOutListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView notFoundAlertTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentAdjuestClockInOutListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ListView listView, @NonNull TextView notFoundAlertTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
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
  public static FragmentAdjuestClockInOutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjuestClockInOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the return value; attaching at this step would
    // return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.fragment_adjuest_clock_in_out_list, parent, false);
    // The attach path dereferences parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjuestClockInOutListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups follow field order, so with several views absent the error names the earliest,
    // for example guideline before listView.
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

      // Requires the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentAdjuestClockInOutListBinding((ConstraintLayout) rootView, guideline,
          listView, notFoundAlertTv, swipeRefreshLayout);
    }
    // getResourceName yields the package:type/entry form of the id that broke out of the block, so
    // the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
