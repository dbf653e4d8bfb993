/*
 * Ties the approver absence-list header layout to typed fields. inflate builds the view tree and
 * hands it to bind, which finds three guidelines and four header text views under the root and
 * stores them, with the root, in one object whose fields never change. A layout lacking any of the
 * seven ids, or whose root is not a ConstraintLayout, fails inside bind rather than later when a
 * field is used.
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

public final class AbsenceRequestListForApproverHeaderLayoutBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that each
   * argument was found.
   */
  private AbsenceRequestListForApproverHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView hdDate,
      @NonNull TextView hdRequestName, @NonNull TextView hdStatus, @NonNull TextView hdTypeName) {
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
  public static AbsenceRequestListForApproverHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsenceRequestListForApproverHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still gives the root the parent's layout
    // params without adding it. Attaching is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.absence_request_list_for_approver_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbsenceRequestListForApproverHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup leaves this block at the first missing view, so the return below is reached only
    // when all seven are found. For example, if hdDate and hdStatus are both absent, the checks
    // stop at hdDate and only that id is reported.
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AbsenceRequestListForApproverHeaderLayoutBinding((ConstraintLayout) rootView,
          guidelineCenter, guidelineLeft, guidelineRight, hdDate, hdRequestName, hdStatus,
          hdTypeName);
    }
    // Reached only through a break. id still holds the failing lookup, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
