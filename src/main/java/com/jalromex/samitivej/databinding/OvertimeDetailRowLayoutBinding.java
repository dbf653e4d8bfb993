/*
 * Gives typed access to the views of the overtime_detail_row_layout resource: three guidelines and
 * four text views held in final fields. Both inflate overloads load that layout and pass its root
 * to bind, which finds each child by id in a fixed order and only then calls the private
 * constructor. Because the constructor is reached only after every lookup returns non-null, any
 * instance holds all seven views, and a layout lacking one makes bind throw instead. The fields
 * are set once, so an instance keeps pointing at the same views for as long as it is held.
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

public final class OvertimeDetailRowLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class before
   * construction.
   */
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

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private OvertimeDetailRowLayoutBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static OvertimeDetailRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container, and
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OvertimeDetailRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the layout params and the
    // addView below is the single place the root joins it.
    View root = inflater.inflate(R.layout.overtime_detail_row_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OvertimeDetailRowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If guideline_center is found but guideline_left is not, the break leaves id at
      // R.id.guideline_left and the four text views are never searched.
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

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all seven lookups have passed.
      return new OvertimeDetailRowLayoutBinding((ConstraintLayout) rootView, guidelineCenter,
          guidelineLeft, guidelineRight, txtOTStatus, txtStartDate, txtStartTime, txtTimeLimit);
    }
    // The message holds the full resource name, for example
    // "com.jalromex.samitivej:id/guideline_center" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
