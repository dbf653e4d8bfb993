/*
 * Ties the approver absence-list row layout to typed fields: three guidelines and four detail text
 * views for date, status, time and type. inflate produces the view tree and passes it to bind,
 * which resolves every field once and fails fast if one is missing. Callers then read the fields
 * directly and use getRoot as the row's view, for example when adding it to a list.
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

public final class AbsenceRequestListForApproverRowLayoutBinding implements ViewBinding {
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
   * Only bind calls this, after every view has been found, so none of the public fields can be
   * null.
   */
  private AbsenceRequestListForApproverRowLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static AbsenceRequestListForApproverRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsenceRequestListForApproverRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params here. Adding to the parent happens
    // afterwards and only on request, which means a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.absence_request_list_for_approver_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbsenceRequestListForApproverRowLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in field order and jump past the return on the first null. If txtTimeDetail
    // and txtTypeDetail are both missing, txtTimeDetail is checked first, so its name is the one
    // put in the exception.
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

      // rootView must itself be a ConstraintLayout; the cast throws ClassCastException for any
      // other root.
      return new AbsenceRequestListForApproverRowLayoutBinding((ConstraintLayout) rootView,
          guidelineCenter, guidelineLeft, guidelineRight, txtDateDetail, txtStatusDetail,
          txtTimeDetail, txtTypeDetail);
    }
    // Only a break reaches here, so id names exactly the view that was not found; the full
    // resource name makes the layout mismatch easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
