/*
 * Maps the adjust_time_list_header_layout resource to typed fields: three Guidelines and the four
 * header TextViews hdDate, hdStatus, hdTime and hdType, under a ConstraintLayout root. inflate
 * builds the view tree and hands its root to bind. bind searches below that root for each id in
 * turn and constructs the instance only once all seven are present. A missing view ends in a
 * NullPointerException that carries the resource name of the first missing id.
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

public final class AdjustTimeListHeaderLayoutBinding implements ViewBinding {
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
  public final TextView hdStatus;

  @NonNull
  public final TextView hdTime;

  @NonNull
  public final TextView hdType;

  private AdjustTimeListHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView hdDate, @NonNull TextView hdStatus,
      @NonNull TextView hdTime, @NonNull TextView hdType) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hdDate = hdDate;
    this.hdStatus = hdStatus;
    this.hdTime = hdTime;
    this.hdType = hdType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjustTimeListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the view is left detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustTimeListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params, but the inflater does not attach the view; the branch
    // below does that only when asked.
    View root = inflater.inflate(R.layout.adjust_time_list_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the root, not the parent, keeps lookups scoped to this layout's own children even
    // when it has been added to a larger hierarchy.
    return bind(root);
  }

  @NonNull
  public static AdjustTimeListHeaderLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The order here sets which id is reported. If hdDate and hdType are both absent, only hdDate
    // appears in the message, because the block exits at the first gap.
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

      id = R.id.hdStatus;
      TextView hdStatus = ViewBindings.findChildViewById(rootView, id);
      if (hdStatus == null) {
        break missingId;
      }

      id = R.id.hdTime;
      TextView hdTime = ViewBindings.findChildViewById(rootView, id);
      if (hdTime == null) {
        break missingId;
      }

      id = R.id.hdType;
      TextView hdType = ViewBindings.findChildViewById(rootView, id);
      if (hdType == null) {
        break missingId;
      }

      // All seven views were found. The root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new AdjustTimeListHeaderLayoutBinding((ConstraintLayout) rootView, guidelineCenter,
          guidelineLeft, guidelineRight, hdDate, hdStatus, hdTime, hdType);
    }
    // Converts the failing id into its package-qualified name, for example "package:id/hdTime", so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
