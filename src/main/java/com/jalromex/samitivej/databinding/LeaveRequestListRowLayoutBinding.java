/*
 * Binds the views of leave_request_list_row_layout: a ConstraintLayout root, four Guideline views
 * and five TextView views, whose names begin with txt. There are two ways in: inflate creates the
 * view tree and then calls bind, or bind can be called on a root the caller already has. bind
 * resolves each id in a fixed order and stops at the first one it does not find, reporting that id
 * by its resource name. Fields are final and set once, so they all stay non-null for the object's
 * lifetime.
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
 * The private constructor makes bind the only factory, and bind calls it only after every child
 * has been found.
 */
public final class LeaveRequestListRowLayoutBinding implements ViewBinding {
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
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtRequestName;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTypeRequest;

  private LeaveRequestListRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineFinal,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView txtEndDate, @NonNull TextView txtRequestName,
      @NonNull TextView txtStartDate, @NonNull TextView txtStatus, @NonNull TextView txtTypeRequest) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineFinal = guidelineFinal;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.txtEndDate = txtEndDate;
    this.txtRequestName = txtRequestName;
    this.txtStartDate = txtStartDate;
    this.txtStatus = txtStatus;
    this.txtTypeRequest = txtTypeRequest;
  }

  /**
   * Returns the root view exactly as bind received it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is left unattached and has no parent-derived layout params.
   */
  @NonNull
  public static LeaveRequestListRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveRequestListRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached inside inflate itself; addView below is the only place that
    // attaches it. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.leave_request_list_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookup decides which id is reported. For example, if txtEndDate and txtStatus are
   * both missing, the exception names txtEndDate, since it is looked up earlier.
   */
  @NonNull
  public static LeaveRequestListRowLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.txtEndDate;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtRequestName;
      TextView txtRequestName = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestName == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTypeRequest;
      TextView txtTypeRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeRequest == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once all nine children have been found; any other
      // root type throws a ClassCastException here.
      return new LeaveRequestListRowLayoutBinding((ConstraintLayout) rootView, guidelineCenter,
          guidelineFinal, guidelineLeft, guidelineRight, txtEndDate, txtRequestName, txtStartDate,
          txtStatus, txtTypeRequest);
    }
    // The only way to reach this line is a break, at which point id names the child that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
