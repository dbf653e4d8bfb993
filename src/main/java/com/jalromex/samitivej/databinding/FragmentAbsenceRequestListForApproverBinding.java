/*
 * Gives typed access to the four views of fragment_absence_request_list_for_approver: a Guideline,
 * a ListView, a TextView and a SwipeRefreshLayout. It uses the same ids and types as the plain
 * absence request list binding but inflates a different layout resource. inflate always ends in
 * bind. bind checks the four ids in field order and either returns a fully populated instance or
 * throws a NullPointerException naming the first id it could not find.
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

public final class FragmentAbsenceRequestListForApproverBinding implements ViewBinding {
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

  private FragmentAbsenceRequestListForApproverBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAbsenceRequestListForApproverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbsenceRequestListForApproverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent,
    // which bind needs; parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_absence_request_list_for_approver, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbsenceRequestListForApproverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // If guideline was found but this lookup fails, id now holds R.id.listView, and that is the
      // name the exception reports.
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

      // Runs only after all four views were found; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentAbsenceRequestListForApproverBinding((ConstraintLayout) rootView, guideline,
          listView, notFoundAlertTv, swipeRefreshLayout);
    }
    // Resolves the failing id to its package:type/entry resource name so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
