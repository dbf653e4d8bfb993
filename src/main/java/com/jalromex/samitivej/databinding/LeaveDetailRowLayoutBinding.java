/*
 * Wraps the views of the leave_detail_row_layout layout: a ConstraintLayout root, three Guideline
 * views and four TextView views. inflate builds the layout and hands its root to bind; bind finds
 * each child by id and calls the private constructor only after every lookup has succeeded. As a
 * result, an instance exists only when all of its final fields hold views.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

/**
 * Callers read the public fields directly instead of searching the view tree themselves.
 */
public final class LeaveDetailRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView txtOTStatus;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTimeLimit;

  private LeaveDetailRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView txtOTStatus,
      @NonNull TextView txtStartDate, @NonNull TextView txtStartTime,
      @NonNull TextView txtTimeLimit) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.txtOTStatus = txtOTStatus;
    this.txtStartDate = txtStartDate;
    this.txtStartTime = txtStartTime;
    this.txtTimeLimit = txtTimeLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent from which to build layout params for the root.
   */
  @NonNull
  public static LeaveDetailRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveDetailRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done
    // separately below. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.leave_detail_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first id not found ends the search. For example, if
   * txtStartDate and txtTimeLimit are both absent, the exception names only txtStartDate's
   * resource.
   */
  @NonNull
  public static LeaveDetailRowLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.txtOTStatus;
      TextView txtOTStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOTStatus == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtTimeLimit;
      TextView txtTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeLimit == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups have succeeded, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new LeaveDetailRowLayoutBinding((ConstraintLayout) rootView, guidelineCenter,
          guidelineLeft, guidelineRight, txtOTStatus, txtStartDate, txtStartTime, txtTimeLimit);
    }
    // This point is reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
