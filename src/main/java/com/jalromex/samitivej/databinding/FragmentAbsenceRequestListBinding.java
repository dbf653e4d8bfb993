/*
 * Binds the fragment_absence_request_list layout to four typed references: a Guideline, a
 * ListView, a TextView and a SwipeRefreshLayout. Both inflate overloads end in bind, which
 * resolves those ids in declaration order. It builds the instance only if every view is present
 * and otherwise throws a NullPointerException naming the first absent id. The references are final
 * and fixed once bind returns.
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

public final class FragmentAbsenceRequestListBinding implements ViewBinding {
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

  private FragmentAbsenceRequestListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAbsenceRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbsenceRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view and returning the parent, so bind gets the
    // layout root; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_absence_request_list, parent, false);
    // attachToParent set to true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbsenceRequestListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      // This lookup comes last, so a layout missing both listView and swipeRefreshLayout is
      // reported as missing listView.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after all four lookups succeed.
      return new FragmentAbsenceRequestListBinding((ConstraintLayout) rootView, guideline, listView,
          notFoundAlertTv, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
