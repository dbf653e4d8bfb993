/*
 * Holds typed references to the leave_request_list_header_layout layout: a ConstraintLayout root,
 * four Guideline views and five TextView views. An instance can come only from bind, either
 * directly or through inflate. bind checks each id in a fixed order and throws
 * NullPointerException for the first one it cannot find. Every field is final and is assigned
 * once, so the object never changes after bind returns it.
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
 * The constructor is private, so bind is the single path that creates an instance, and it does so
 * only when all nine child views exist.
 */
public final class LeaveRequestListHeaderLayoutBinding implements ViewBinding {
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
  public final TextView hdEndDate;

  @NonNull
  public final TextView hdRequestName;

  @NonNull
  public final TextView hdStartDate;

  @NonNull
  public final TextView hdStatus;

  @NonNull
  public final TextView hdTypeRequest;

  private LeaveRequestListHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineFinal,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView hdEndDate, @NonNull TextView hdRequestName, @NonNull TextView hdStartDate,
      @NonNull TextView hdStatus, @NonNull TextView hdTypeRequest) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineFinal = guidelineFinal;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hdEndDate = hdEndDate;
    this.hdRequestName = hdRequestName;
    this.hdStartDate = hdStartDate;
    this.hdStatus = hdStatus;
    this.hdTypeRequest = hdTypeRequest;
  }

  /**
   * Returns the ConstraintLayout that bind received; getRoot keeps no separate copy of the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and never attaches the result.
   */
  @NonNull
  public static LeaveRequestListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveRequestListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so that addView below is the only
    // place the root gets attached. A null parent together with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.leave_request_list_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search stops at the first missing id. For example, if hdStatus and hdTypeRequest are both
   * absent, the message names hdStatus, because it is looked up first.
   */
  @NonNull
  public static LeaveRequestListHeaderLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.hdEndDate;
      TextView hdEndDate = ViewBindings.findChildViewById(rootView, id);
      if (hdEndDate == null) {
        break missingId;
      }

      id = R.id.hdRequestName;
      TextView hdRequestName = ViewBindings.findChildViewById(rootView, id);
      if (hdRequestName == null) {
        break missingId;
      }

      id = R.id.hdStartDate;
      TextView hdStartDate = ViewBindings.findChildViewById(rootView, id);
      if (hdStartDate == null) {
        break missingId;
      }

      id = R.id.hdStatus;
      TextView hdStatus = ViewBindings.findChildViewById(rootView, id);
      if (hdStatus == null) {
        break missingId;
      }

      id = R.id.hdTypeRequest;
      TextView hdTypeRequest = ViewBindings.findChildViewById(rootView, id);
      if (hdTypeRequest == null) {
        break missingId;
      }

      // The root is cast only at the end, so missing children are reported before a wrong root
      // type would be.
      return new LeaveRequestListHeaderLayoutBinding((ConstraintLayout) rootView, guidelineCenter,
          guidelineFinal, guidelineLeft, guidelineRight, hdEndDate, hdRequestName, hdStartDate,
          hdStatus, hdTypeRequest);
    }
    // getResourceName converts the failed id into the resource name that the exception message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
