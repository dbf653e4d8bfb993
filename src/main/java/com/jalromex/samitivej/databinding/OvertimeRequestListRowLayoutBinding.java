/*
 * Wraps the overtime_request_list_row_layout resource in an object whose final fields point at its
 * four guidelines and five text views. The inflate overloads load that layout and feed the root
 * into bind, which resolves each child by id one after another before calling the private
 * constructor. Since construction happens only after every lookup is non-null, no instance exists
 * with a view missing. A row layout lacking any of the nine fails in bind with an exception that
 * names the first absent one.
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

public final class OvertimeRequestListRowLayoutBinding implements ViewBinding {
  /**
   * Private and read through getRoot; its ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineFinal;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView txtOTDate;

  @NonNull
  public final TextView txtOTHours;

  @NonNull
  public final TextView txtOTName;

  @NonNull
  public final TextView txtOTStatus;

  @NonNull
  public final TextView txtOTTime;

  /**
   * Only bind calls this, so each argument is already known to be non-null.
   */
  private OvertimeRequestListRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineFinal,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView txtOTDate, @NonNull TextView txtOTHours, @NonNull TextView txtOTName,
      @NonNull TextView txtOTStatus, @NonNull TextView txtOTTime) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineFinal = guidelineFinal;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.txtOTDate = txtOTDate;
    this.txtOTHours = txtOTHours;
    this.txtOTName = txtOTName;
    this.txtOTStatus = txtOTStatus;
    this.txtOTTime = txtOTTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OvertimeRequestListRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OvertimeRequestListRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; false is passed so attaching is left to
    // addView below and cannot happen twice.
    View root = inflater.inflate(R.layout.overtime_request_list_row_layout, parent, false);
    // Calling with attachToParent true and a null parent reaches addView on null, so a true flag
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OvertimeRequestListRowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup sets id first, so a failure at any step leaves id pointing at it: if the four
      // guidelines, txtOTDate and txtOTHours are found but txtOTName is not, id is R.id.txtOTName
      // and txtOTStatus and txtOTTime are skipped.
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_final;
      Guideline guidelineFinal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFinal == null) {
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

      id = R.id.txtOTDate;
      TextView txtOTDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOTDate == null) {
        break missingId;
      }

      id = R.id.txtOTHours;
      TextView txtOTHours = ViewBindings.findChildViewById(rootView, id);
      if (txtOTHours == null) {
        break missingId;
      }

      id = R.id.txtOTName;
      TextView txtOTName = ViewBindings.findChildViewById(rootView, id);
      if (txtOTName == null) {
        break missingId;
      }

      id = R.id.txtOTStatus;
      TextView txtOTStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOTStatus == null) {
        break missingId;
      }

      id = R.id.txtOTTime;
      TextView txtOTTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOTTime == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; a different root type fails here with
      // ClassCastException once all nine children are found.
      return new OvertimeRequestListRowLayoutBinding((ConstraintLayout) rootView, guidelineCenter,
          guidelineFinal, guidelineLeft, guidelineRight, txtOTDate, txtOTHours, txtOTName,
          txtOTStatus, txtOTTime);
    }
    // The exception text names the id, for example "com.jalromex.samitivej:id/txtOTHours",
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a complete binding or this exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
