/*
 * Turns the overtime_detail_header_layout resource into a typed holder for four header TextViews
 * and three Guidelines under a ConstraintLayout root. inflate builds the tree and hands its root
 * to bind. bind resolves seven children in field order and returns a holder with final fields when
 * all are present. Otherwise it throws a NullPointerException naming the first absent id, and the
 * remaining ids are not checked.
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

public final class OvertimeDetailHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  /**
   * With guidelineCenter and guidelineLeft, this is one of three required guidelines; a layout
   * without any one of them makes bind throw.
   */
  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView hdOTStatus;

  @NonNull
  public final TextView hdStartDate;

  @NonNull
  public final TextView hdStartTime;

  @NonNull
  public final TextView hdTimeLimit;

  private OvertimeDetailHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView hdOTStatus, @NonNull TextView hdStartDate,
      @NonNull TextView hdStartTime, @NonNull TextView hdTimeLimit) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hdOTStatus = hdOTStatus;
    this.hdStartDate = hdStartDate;
    this.hdStartTime = hdStartTime;
    this.hdTimeLimit = hdTimeLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OvertimeDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OvertimeDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout params, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.overtime_detail_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OvertimeDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // guideline_center and guideline_left are ids shared with other bindings, so a root from
      // another layout that has them may pass these two checks and fail later, for example at
      // guideline_right or hdOTStatus.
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

      id = R.id.hdStartTime;
      TextView hdStartTime = ViewBindings.findChildViewById(rootView, id);
      if (hdStartTime == null) {
        break missingId;
      }

      // Seventh and last lookup. When several children are absent, the exception reports whichever
      // comes first in the order guideline_center, guideline_left, guideline_right, hdOTStatus,
      // hdStartDate, hdStartTime, hdTimeLimit.
      id = R.id.hdTimeLimit;
      TextView hdTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (hdTimeLimit == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException after all seven lookups succeed.
      return new OvertimeDetailHeaderLayoutBinding((ConstraintLayout) rootView, guidelineCenter,
          guidelineLeft, guidelineRight, hdOTStatus, hdStartDate, hdStartTime, hdTimeLimit);
    }
    // id keeps the value from the failed step, so the message names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
