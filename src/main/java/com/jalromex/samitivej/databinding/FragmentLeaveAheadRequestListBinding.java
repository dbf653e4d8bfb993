/*
 * Wraps the fragment_leave_ahead_request_list layout's ConstraintLayout root together with five
 * required children: an ImageView, a Guideline, a ListView, a TextView and a SwipeRefreshLayout.
 * Either inflate overload creates the tree and hands it to bind. bind resolves each child by id
 * and either returns a fully populated binding or throws naming the first id it could not find.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentLeaveAheadRequestListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView notFoundAlertTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentLeaveAheadRequestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomLine, @NonNull Guideline guideline, @NonNull ListView listView,
      @NonNull TextView notFoundAlertTv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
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
  public static FragmentLeaveAheadRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent: the root is left detached and its root layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveAheadRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, the addView call
    // below attaches it, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_leave_ahead_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveAheadRequestListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order bottomLine, guideline, listView, not_found_alert_tv,
    // swipeRefreshLayout. The first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.bottomLine;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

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

      // Only reached when all five lookups return views; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentLeaveAheadRequestListBinding((ConstraintLayout) rootView, bottomLine,
          guideline, listView, notFoundAlertTv, swipeRefreshLayout);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
