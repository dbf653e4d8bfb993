/*
 * Holds typed references to the views of the adjust_clock_time_list_for_approver_header_layout
 * resource: three Guideline markers and four TextViews under a ConstraintLayout root. Both inflate
 * overloads inflate the resource and pass the root to bind, which looks up each child by id in a
 * fixed order. An instance is built only when all seven are found, so callers get either a fully
 * populated binding or an exception. Every field is final and set once in the private constructor,
 * which only bind calls.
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

public final class AdjustClockTimeListForApproverHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView hdDate;

  @NonNull
  public final TextView hdRequestName;

  @NonNull
  public final TextView hdStatus;

  @NonNull
  public final TextView hdTypeName;

  private AdjustClockTimeListForApproverHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView hdDate, @NonNull TextView hdRequestName,
      @NonNull TextView hdStatus, @NonNull TextView hdTypeName) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hdDate = hdDate;
    this.hdRequestName = hdRequestName;
    this.hdStatus = hdStatus;
    this.hdTypeName = hdTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjustClockTimeListForApproverHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustClockTimeListForApproverHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching
    // stays false here and is done by hand below, so bind receives the same root view either way.
    View root = inflater.inflate(R.layout.adjust_clock_time_list_for_approver_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustClockTimeListForApproverHeaderLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so when several views are absent the error names the earliest.
    // For example, with guideline_left and hdStatus both gone, the message names guideline_left.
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

      id = R.id.hdDate;
      TextView hdDate = ViewBindings.findChildViewById(rootView, id);
      if (hdDate == null) {
        break missingId;
      }

      id = R.id.hdRequestName;
      TextView hdRequestName = ViewBindings.findChildViewById(rootView, id);
      if (hdRequestName == null) {
        break missingId;
      }

      id = R.id.hdStatus;
      TextView hdStatus = ViewBindings.findChildViewById(rootView, id);
      if (hdStatus == null) {
        break missingId;
      }

      id = R.id.hdTypeName;
      TextView hdTypeName = ViewBindings.findChildViewById(rootView, id);
      if (hdTypeName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AdjustClockTimeListForApproverHeaderLayoutBinding((ConstraintLayout) rootView,
          guidelineCenter, guidelineLeft, guidelineRight, hdDate, hdRequestName, hdStatus,
          hdTypeName);
    }
    // getResourceName yields the package-qualified form such as "package:id/hdDate", which is
    // appended to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
