/*
 * Ties the switch_shift_list_for_approver_header_layout resource to seven final fields: three
 * guidelines and four text views. The inflate overloads load the layout and hand its root to bind,
 * and bind looks up each child by id in a set order. The private constructor runs only once all
 * seven are found, so an instance never lacks a view. If any is missing, bind throws and names the
 * first absent id instead of returning.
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

public final class SwitchShiftListForApproverHeaderLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type; getRoot returns this same
   * reference each time.
   */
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
  public final TextView hdRequestName;

  @NonNull
  public final TextView hdResponseName;

  @NonNull
  public final TextView hdStatus;

  /**
   * Called only from bind, after every view has passed its null check.
   */
  private SwitchShiftListForApproverHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView hdDate, @NonNull TextView hdRequestName,
      @NonNull TextView hdResponseName, @NonNull TextView hdStatus) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hdDate = hdDate;
    this.hdRequestName = hdRequestName;
    this.hdResponseName = hdResponseName;
    this.hdStatus = hdStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchShiftListForApproverHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchShiftListForApproverHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so parent only lends layout params here and
    // the root is attached, if at all, by addView alone.
    View root = inflater.inflate(R.layout.switch_shift_list_for_approver_header_layout, parent,
        false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchShiftListForApproverHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups stop at the first miss: with the three guidelines and hdDate found but
      // hdRequestName absent, id holds R.id.hdRequestName at the break, and hdResponseName and
      // hdStatus are not looked up.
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

      id = R.id.hdRequestName;
      TextView hdRequestName = ViewBindings.findChildViewById(rootView, id);
      if (hdRequestName == null) {
        break missingId;
      }

      id = R.id.hdResponseName;
      TextView hdResponseName = ViewBindings.findChildViewById(rootView, id);
      if (hdResponseName == null) {
        break missingId;
      }

      id = R.id.hdStatus;
      TextView hdStatus = ViewBindings.findChildViewById(rootView, id);
      if (hdStatus == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and then throws
      // ClassCastException on this cast.
      return new SwitchShiftListForApproverHeaderLayoutBinding((ConstraintLayout) rootView,
          guidelineCenter, guidelineLeft, guidelineRight, hdDate, hdRequestName, hdResponseName,
          hdStatus);
    }
    // The message shows the resource name, for example
    // "com.jalromex.samitivej:id/hdResponseName".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes, since this is the only exit when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
