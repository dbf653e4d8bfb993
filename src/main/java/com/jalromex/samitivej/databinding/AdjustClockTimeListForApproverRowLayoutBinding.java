/*
 * Holds typed references to the views of the adjust_clock_time_list_for_approver_row_layout
 * resource: a ConstraintLayout root, three Guidelines and four TextViews. Inflation and binding
 * are separate steps. inflate creates the view tree, optionally attaches it, and then defers to
 * bind. bind resolves each id against the root and either returns a complete instance or throws on
 * the first id it cannot find. The fields are public and final, so a caller can fill the detail
 * texts directly but cannot swap the views.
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

public final class AdjustClockTimeListForApproverRowLayoutBinding implements ViewBinding {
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
  public final TextView txtRequestNameDetail;

  @NonNull
  public final TextView txtStatusDetail;

  @NonNull
  public final TextView txtTypeDetail;

  private AdjustClockTimeListForApproverRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView txtDateDetail,
      @NonNull TextView txtRequestNameDetail, @NonNull TextView txtStatusDetail,
      @NonNull TextView txtTypeDetail) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.txtDateDetail = txtDateDetail;
    this.txtRequestNameDetail = txtRequestNameDetail;
    this.txtStatusDetail = txtStatusDetail;
    this.txtTypeDetail = txtTypeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact ConstraintLayout the instance was bound from, for the caller to add to a
    // parent or show as content.
    return rootView;
  }

  @NonNull
  public static AdjustClockTimeListForApproverRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the returned root must be placed in a hierarchy
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustClockTimeListForApproverRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params. The
    // explicit addView below then handles attaching, and a true attachToParent requires a parent.
    View root = inflater.inflate(R.layout.adjust_clock_time_list_for_approver_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustClockTimeListForApproverRowLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each lookup assigns id before searching, so when the block is left early id still holds the
    // id that failed. If txtStatusDetail is absent, for instance, id is R.id.txtStatusDetail when
    // the error is raised.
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

      id = R.id.txtRequestNameDetail;
      TextView txtRequestNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestNameDetail == null) {
        break missingId;
      }

      id = R.id.txtStatusDetail;
      TextView txtStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusDetail == null) {
        break missingId;
      }

      id = R.id.txtTypeDetail;
      TextView txtTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeDetail == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. rootView is cast, so a non-ConstraintLayout
      // root fails here with ClassCastException.
      return new AdjustClockTimeListForApproverRowLayoutBinding((ConstraintLayout) rootView,
          guidelineCenter, guidelineLeft, guidelineRight, txtDateDetail, txtRequestNameDetail,
          txtStatusDetail, txtTypeDetail);
    }
    // The resource name turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
