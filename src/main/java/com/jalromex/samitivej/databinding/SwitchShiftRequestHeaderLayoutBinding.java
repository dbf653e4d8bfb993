/*
 * Binds the switch_shift_request_header_layout resource to five final fields, two guidelines and
 * three text views. The inflate overloads load the layout and pass the root to bind, which looks
 * up each child by id in order and builds the object through the private constructor only when all
 * five are found. A missing child makes bind throw, so no instance has a missing view.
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

public final class SwitchShiftRequestHeaderLayoutBinding implements ViewBinding {
  /**
   * Private and read via getRoot; bind supplies it cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView hdOTStatus;

  @NonNull
  public final TextView hdStartDate;

  @NonNull
  public final TextView hdTimeLimit;

  private SwitchShiftRequestHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineRight,
      @NonNull TextView hdOTStatus, @NonNull TextView hdStartDate, @NonNull TextView hdTimeLimit) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineRight = guidelineRight;
    this.hdOTStatus = hdOTStatus;
    this.hdStartDate = hdStartDate;
    this.hdTimeLimit = hdTimeLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchShiftRequestHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the root and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchShiftRequestHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, leaving addView below as the only attach step.
    View root = inflater.inflate(R.layout.switch_shift_request_header_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchShiftRequestHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Unlike the other layouts here, only guideline_center and guideline_right are looked up; if
      // guideline_right is missing, id stays R.id.guideline_right and the three text views are
      // skipped.
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.hdOTStatus;
      TextView hdOTStatus = ViewBindings.findChildViewById(rootView, id);
      if (hdOTStatus == null) {
        break missingId;
      }

      id = R.id.hdStartDate;
      TextView hdStartDate = ViewBindings.findChildViewById(rootView, id);
      if (hdStartDate == null) {
        break missingId;
      }

      id = R.id.hdTimeLimit;
      TextView hdTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (hdTimeLimit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all five lookups
      // pass.
      return new SwitchShiftRequestHeaderLayoutBinding((ConstraintLayout) rootView, guidelineCenter,
          guidelineRight, hdOTStatus, hdStartDate, hdTimeLimit);
    }
    // The message names the missing view, for example "com.jalromex.samitivej:id/hdTimeLimit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
