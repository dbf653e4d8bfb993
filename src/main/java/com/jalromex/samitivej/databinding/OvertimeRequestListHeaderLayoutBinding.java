/*
 * Maps the overtime_request_list_header_layout resource onto nine final fields, four guidelines
 * and five text views, so callers reach them without their own lookups. Each inflate overload
 * loads the layout and routes its root into bind. Bind checks every child by id in a fixed order
 * and builds the object through the private constructor only when all of them are present. A
 * layout that lacks one of them yields an exception from bind rather than a partial object, so
 * every instance holds all nine views.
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

public final class OvertimeRequestListHeaderLayoutBinding implements ViewBinding {
  /**
   * Returned as is by getRoot, so every call hands back the same view that bind received.
   */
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
  public final TextView hdHours;

  @NonNull
  public final TextView hdRequestName;

  @NonNull
  public final TextView hdStartDate;

  @NonNull
  public final TextView hdStartTime;

  @NonNull
  public final TextView hdStatus;

  /**
   * Reached only from bind, after each of the nine views has been found.
   */
  private OvertimeRequestListHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineFinal,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView hdHours, @NonNull TextView hdRequestName, @NonNull TextView hdStartDate,
      @NonNull TextView hdStartTime, @NonNull TextView hdStatus) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineFinal = guidelineFinal;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hdHours = hdHours;
    this.hdRequestName = hdRequestName;
    this.hdStartDate = hdStartDate;
    this.hdStartTime = hdStartTime;
    this.hdStatus = hdStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OvertimeRequestListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OvertimeRequestListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params and
    // attaching happens once, in the step below.
    View root = inflater.inflate(R.layout.overtime_request_list_header_layout, parent, false);
    // Needs parent to be non-null whenever attachToParent is true, as addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OvertimeRequestListHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order matters for the message: with all four guidelines and hdHours found but
      // hdRequestName absent, the break comes after six lookups with id set to R.id.hdRequestName,
      // and hdStartDate, hdStartTime and hdStatus go unchecked.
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

      id = R.id.hdHours;
      TextView hdHours = ViewBindings.findChildViewById(rootView, id);
      if (hdHours == null) {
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

      id = R.id.hdStartTime;
      TextView hdStartTime = ViewBindings.findChildViewById(rootView, id);
      if (hdStartTime == null) {
        break missingId;
      }

      id = R.id.hdStatus;
      TextView hdStatus = ViewBindings.findChildViewById(rootView, id);
      if (hdStatus == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if rootView is not a ConstraintLayout, and that
      // shows up only after all nine lookups succeed.
      return new OvertimeRequestListHeaderLayoutBinding((ConstraintLayout) rootView,
          guidelineCenter, guidelineFinal, guidelineLeft, guidelineRight, hdHours, hdRequestName,
          hdStartDate, hdStartTime, hdStatus);
    }
    // Reports the resource name rather than the numeric id, for example
    // "com.jalromex.samitivej:id/hdHours".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null or a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
