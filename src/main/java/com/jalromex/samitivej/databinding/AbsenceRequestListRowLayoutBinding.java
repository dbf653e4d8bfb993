/*
 * Maps the absence-list row layout onto typed fields, namely three guidelines and four detail text
 * views for date, status, time and type. Either inflate overload creates the view tree and
 * delegates to bind, and bind alone calls the constructor. Once built, the binding simply exposes
 * the views found at bind time; it does not look them up again. A missing id or a
 * non-ConstraintLayout root makes bind throw instead of returning.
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

public final class AbsenceRequestListRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView txtDateDetail;

  @NonNull
  public final TextView txtStatusDetail;

  @NonNull
  public final TextView txtTimeDetail;

  @NonNull
  public final TextView txtTypeDetail;

  /**
   * Kept private so every instance comes from bind with all seven views checked as non-null.
   */
  private AbsenceRequestListRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView txtDateDetail,
      @NonNull TextView txtStatusDetail, @NonNull TextView txtTimeDetail,
      @NonNull TextView txtTypeDetail) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.txtDateDetail = txtDateDetail;
    this.txtStatusDetail = txtStatusDetail;
    this.txtTimeDetail = txtTimeDetail;
    this.txtTypeDetail = txtTypeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbsenceRequestListRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsenceRequestListRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added below instead. When it is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.absence_request_list_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbsenceRequestListRowLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks run in a fixed order and the first null breaks out. Example: if txtDateDetail is
    // missing, the three guideline lookups succeed and the break happens at txtDateDetail, so
    // later views are never searched.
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

      id = R.id.txtDateDetail;
      TextView txtDateDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDateDetail == null) {
        break missingId;
      }

      id = R.id.txtStatusDetail;
      TextView txtStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusDetail == null) {
        break missingId;
      }

      id = R.id.txtTimeDetail;
      TextView txtTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeDetail == null) {
        break missingId;
      }

      id = R.id.txtTypeDetail;
      TextView txtTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeDetail == null) {
        break missingId;
      }

      // Reached only when no break fired; the cast fails with ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new AbsenceRequestListRowLayoutBinding((ConstraintLayout) rootView, guidelineCenter,
          guidelineLeft, guidelineRight, txtDateDetail, txtStatusDetail, txtTimeDetail,
          txtTypeDetail);
    }
    // The message uses the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
