/*
 * Exposes the views of the clock_in_out_header_layout resource as final fields: three Guidelines
 * plus hdDate, hdDateOut, hdEndTime and hdStartTime under a ConstraintLayout root. inflate creates
 * and optionally attaches the tree, then bind resolves each child by id. Resolution stops at the
 * first id with no matching view and throws a NullPointerException naming it. A successful bind
 * returns an instance whose getRoot is the bound view itself.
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

public final class ClockInOutHeaderLayoutBinding implements ViewBinding {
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
  public final TextView hdDateOut;

  @NonNull
  public final TextView hdEndTime;

  @NonNull
  public final TextView hdStartTime;

  private ClockInOutHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView hdDate, @NonNull TextView hdDateOut,
      @NonNull TextView hdEndTime, @NonNull TextView hdStartTime) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hdDate = hdDate;
    this.hdDateOut = hdDateOut;
    this.hdEndTime = hdEndTime;
    this.hdStartTime = hdStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInOutHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so layout params come only from
    // the resource.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInOutHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at this call. The manual addView below is what honours
    // attachToParent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.clock_in_out_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the result of bind, so inflating a layout that lacks any of the seven ids throws
    // here.
    return bind(root);
  }

  @NonNull
  public static ClockInOutHeaderLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Ids are checked guidelines first, then the four TextViews in the order hdDate, hdDateOut,
    // hdEndTime, hdStartTime. A layout lacking both hdDateOut and hdStartTime reports only
    // hdDateOut.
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

      id = R.id.hdDateOut;
      TextView hdDateOut = ViewBindings.findChildViewById(rootView, id);
      if (hdDateOut == null) {
        break missingId;
      }

      id = R.id.hdEndTime;
      TextView hdEndTime = ViewBindings.findChildViewById(rootView, id);
      if (hdEndTime == null) {
        break missingId;
      }

      id = R.id.hdStartTime;
      TextView hdStartTime = ViewBindings.findChildViewById(rootView, id);
      if (hdStartTime == null) {
        break missingId;
      }

      // All seven views resolved. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new ClockInOutHeaderLayoutBinding((ConstraintLayout) rootView, guidelineCenter,
          guidelineLeft, guidelineRight, hdDate, hdDateOut, hdEndTime, hdStartTime);
    }
    // getResourceName converts the stored id into a readable name such as "package:id/hdEndTime"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
