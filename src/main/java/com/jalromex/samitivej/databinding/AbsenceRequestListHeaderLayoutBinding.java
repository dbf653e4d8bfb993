/*
 * Holds typed references to the absence-list header layout: three guidelines plus header text
 * views for date, status, time and type. The two inflate overloads both end in bind, which checks
 * each child id in turn and builds the binding only when all are present. A missing view raises
 * NullPointerException naming that id, and a root that is not a ConstraintLayout raises
 * ClassCastException.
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

public final class AbsenceRequestListHeaderLayoutBinding implements ViewBinding {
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

  /**
   * Reachable only from bind, so the stored views are always the ones bind found under this root.
   */
  private AbsenceRequestListHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static AbsenceRequestListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsenceRequestListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params sized for that parent.
    // Attachment is left to the optional addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.absence_request_list_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbsenceRequestListHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A labeled block is used so that any failed lookup can break to the single error path below.
    // For example, with only hdTime missing, all earlier checks pass and the break at hdTime
    // leaves id set to it.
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

      // This is the only return path, reached when all seven lookups succeed; the cast requires
      // the layout root to be a ConstraintLayout.
      return new AbsenceRequestListHeaderLayoutBinding((ConstraintLayout) rootView, guidelineCenter,
          guidelineLeft, guidelineRight, hdDate, hdStatus, hdTime, hdType);
    }
    // id still holds the id of the lookup that broke out, converted here to its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
