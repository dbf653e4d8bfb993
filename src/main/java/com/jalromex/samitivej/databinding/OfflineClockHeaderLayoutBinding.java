/*
 * Turns the offline_clock_header_layout resource into a typed holder for three header TextViews
 * and two Guidelines under a ConstraintLayout root. inflate creates the tree and passes its root
 * to bind. bind checks each required child in field order. It throws a NullPointerException
 * carrying the resource name of the first child it cannot find, and returns a holder with final
 * fields otherwise.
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

public final class OfflineClockHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are required like the text views, so a layout that drops either guideline makes
   * bind throw even though no text view is lost.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final TextView hdDate;

  @NonNull
  public final TextView hdDateOut;

  @NonNull
  public final TextView hdStartTime;

  private OfflineClockHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull TextView hdDate, @NonNull TextView hdDateOut, @NonNull TextView hdStartTime) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.hdDate = hdDate;
    this.hdDateOut = hdDateOut;
    this.hdStartTime = hdStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineClockHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineClockHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still shapes layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.offline_clock_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineClockHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // guideline_center and guideline_left are app-wide ids that other bindings also use. A root
      // from another layout that has both guidelines passes the first two checks, then fails at
      // hdDate if it lacks that view.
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

      id = R.id.hdStartTime;
      TextView hdStartTime = ViewBindings.findChildViewById(rootView, id);
      if (hdStartTime == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, so a root of another type throws
      // ClassCastException even after all five children are found.
      return new OfflineClockHeaderLayoutBinding((ConstraintLayout) rootView, guidelineCenter,
          guidelineLeft, hdDate, hdDateOut, hdStartTime);
    }
    // id still holds the value from the failed lookup, so this resolves the name of the absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
