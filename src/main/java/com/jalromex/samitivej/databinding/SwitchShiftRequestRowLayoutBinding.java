/*
 * Binds the views of the switch_shift_request_row_layout row layout to typed fields. Either
 * inflate method builds the view tree and passes its root to bind. bind looks up two guidelines
 * and three text views by ID and returns a binding that holds them, or throws if any of them is
 * absent, so callers never get a partly filled binding. Callers read the public fields and use
 * getRoot as the row's view.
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

public final class SwitchShiftRequestRowLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the given root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtResponseName;

  @NonNull
  public final TextView txtStatus;

  private SwitchShiftRequestRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineRight,
      @NonNull TextView txtDate, @NonNull TextView txtResponseName, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineRight = guidelineRight;
    this.txtDate = txtDate;
    this.txtResponseName = txtResponseName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchShiftRequestRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout params in the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchShiftRequestRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach false, so the root gets layout params built for that
    // parent. The actual attaching happens only through the addView call below, when asked.
    View root = inflater.inflate(R.layout.switch_shift_request_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchShiftRequestRowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, and lookups stop at the first failure. A
    // break therefore leaves id holding the first missing view's ID, checked in the order listed.
    missingId: {
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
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

      id = R.id.txtResponseName;
      TextView txtResponseName = ViewBindings.findChildViewById(rootView, id);
      if (txtResponseName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Requires the root view itself to be a ConstraintLayout. Any other root type fails this
      // cast with a ClassCastException.
      return new SwitchShiftRequestRowLayoutBinding((ConstraintLayout) rootView, guidelineCenter,
          guidelineRight, txtDate, txtResponseName, txtStatus);
    }
    // Turns the numeric ID into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
