/*
 * Binds the adjust_time_list_row_layout resource to a ConstraintLayout root, three Guidelines and
 * the TextViews txtDateDetail, txtStatusDetail, txtTimeDetail and txtTypeDetail. Control runs from
 * either inflate overload into bind. bind looks up each child by id and, if all seven exist,
 * passes them to the private constructor, which stores them in final fields. Any id that cannot be
 * found stops binding and raises a NullPointerException naming it. No state is shared between
 * instances; each bind call does a fresh lookup.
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

public final class AdjustTimeListRowLayoutBinding implements ViewBinding {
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

  private AdjustTimeListRowLayoutBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the root that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AdjustTimeListRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustTimeListRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root params sized for that parent. Attaching
    // is done separately so the root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.adjust_time_list_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is also public, so a caller holding an already inflated root of this layout can skip
    // inflation and call it directly.
    return bind(root);
  }

  @NonNull
  public static AdjustTimeListRowLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Every failed lookup leaves id set to the id just tried. Example: with txtTimeDetail missing,
    // the first five lookups succeed, the sixth breaks out, and the message names txtTimeDetail.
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

      // Only reached when every lookup returned a view. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new AdjustTimeListRowLayoutBinding((ConstraintLayout) rootView, guidelineCenter,
          guidelineLeft, guidelineRight, txtDateDetail, txtStatusDetail, txtTimeDetail,
          txtTypeDetail);
    }
    // Builds the message from the resource's package-qualified name, not from the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
