/*
 * Exposes the views of the switch_shift_list_for_approver_row_layout resource as seven final
 * fields, three guidelines and four text views. Either inflate overload loads the layout and
 * passes the root to bind. Bind resolves each child by id in a fixed sequence and calls the
 * private constructor only after all seven lookups succeed, so a constructed instance holds every
 * view. A layout without one of them makes bind throw with the missing id's name.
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

public final class SwitchShiftListForApproverRowLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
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
  public final TextView txtDateDetail;

  @NonNull
  public final TextView txtRequestNameDetail;

  @NonNull
  public final TextView txtResponseNameDetail;

  @NonNull
  public final TextView txtStatusDetail;

  /**
   * Private, so every instance goes through the null checks in bind first.
   */
  private SwitchShiftListForApproverRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView txtDateDetail,
      @NonNull TextView txtRequestNameDetail, @NonNull TextView txtResponseNameDetail,
      @NonNull TextView txtStatusDetail) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.txtDateDetail = txtDateDetail;
    this.txtRequestNameDetail = txtRequestNameDetail;
    this.txtResponseNameDetail = txtResponseNameDetail;
    this.txtStatusDetail = txtStatusDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchShiftListForApproverRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated root lacks container layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchShiftListForApproverRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here because false is passed; the addView below is the one place
    // the root can join parent.
    View root = inflater.inflate(R.layout.switch_shift_list_for_approver_row_layout, parent,
        false);
    // A true attachToParent only works with a non-null parent, since addView is invoked on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchShiftListForApproverRowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The sequence fixes which id is reported: if the guidelines, txtDateDetail and
      // txtRequestNameDetail are present but txtResponseNameDetail is not, id is
      // R.id.txtResponseNameDetail at the break and txtStatusDetail is never searched.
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

      id = R.id.txtResponseNameDetail;
      TextView txtResponseNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtResponseNameDetail == null) {
        break missingId;
      }

      id = R.id.txtStatusDetail;
      TextView txtStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusDetail == null) {
        break missingId;
      }

      // Needs rootView to be a ConstraintLayout; otherwise ClassCastException is thrown here after
      // the seven lookups have all succeeded.
      return new SwitchShiftListForApproverRowLayoutBinding((ConstraintLayout) rootView,
          guidelineCenter, guidelineLeft, guidelineRight, txtDateDetail, txtRequestNameDetail,
          txtResponseNameDetail, txtStatusDetail);
    }
    // Gives a readable id in the message, for example
    // "com.jalromex.samitivej:id/txtStatusDetail".
    String missingId = rootView.getResources().getResourceName(id);
    // This exception replaces any null result, so bind either returns a full binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
