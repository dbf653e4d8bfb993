/*
 * Wraps the clock_in_out_row_layout resource in typed fields: a ConstraintLayout root, three
 * Guidelines and the TextViews txtDate, txtDateOut, txtEndTime and txtStartTime. Either inflate
 * overload builds the tree and passes its root to bind. bind fetches each child by id in a fixed
 * sequence and calls the private constructor only when none is missing. Callers therefore either
 * write into these TextViews with no null checks or get an exception at bind time.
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

public final class ClockInOutRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateOut;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartTime;

  private ClockInOutRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView txtDate, @NonNull TextView txtDateOut,
      @NonNull TextView txtEndTime, @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.txtDate = txtDate;
    this.txtDateOut = txtDateOut;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root view the binding was created from; repeated calls return the same
    // object.
    return rootView;
  }

  @NonNull
  public static ClockInOutRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInOutRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params. Attaching happens below, so bind always
    // receives this layout's own root.
    View root = inflater.inflate(R.layout.clock_in_out_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches below the root, so sibling views elsewhere in the parent cannot satisfy these
    // ids.
    return bind(root);
  }

  @NonNull
  public static ClockInOutRowLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Ids are assigned just before each search, so a break carries the failing id out of the
    // block. If txtEndTime is absent, txtDate and txtDateOut are found, the search for txtEndTime
    // returns null, and that id is reported.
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

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateOut;
      TextView txtDateOut = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOut == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // Every lookup succeeded. Casting the root to ConstraintLayout throws ClassCastException if
      // the layout uses a different root type.
      return new ClockInOutRowLayoutBinding((ConstraintLayout) rootView, guidelineCenter,
          guidelineLeft, guidelineRight, txtDate, txtDateOut, txtEndTime, txtStartTime);
    }
    // Resolves the id to its full resource name so the exception message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
