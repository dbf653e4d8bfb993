/*
 * Wraps the clock-in layout in a typed holder of eight required children: two buttons, two text
 * views, two image views, a guideline and a scroll view. inflate produces the tree, attaches it
 * only when asked, and passes the root to bind. bind searches the root's descendants for each id
 * in field order. The first absent id ends the search with a NullPointerException naming it.
 * Otherwise the private constructor stores all eight, so no field of a built holder is null.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class FragmentClockInBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts it to ConstraintLayout, so a layout
   * with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final ImageView bottomLine2;

  @NonNull
  public final Button clockInBtn;

  @NonNull
  public final TextView clockTime;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView locationClockInShowTv;

  @NonNull
  public final Button qrCodeClockBtn;

  /**
   * Looked up like the others. findChildViewById searches the whole subtree, so views nested
   * inside the scroll view are still found from the root.
   */
  @NonNull
  public final ScrollView scrollView;

  private FragmentClockInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomLine,
      @NonNull ImageView bottomLine2, @NonNull Button clockInBtn, @NonNull TextView clockTime,
      @NonNull Guideline guideline2, @NonNull TextView locationClockInShowTv,
      @NonNull Button qrCodeClockBtn, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomLine2 = bottomLine2;
    this.clockInBtn = clockInBtn;
    this.clockTime = clockTime;
    this.guideline2 = guideline2;
    this.locationClockInShowTv = locationClockInShowTv;
    this.qrCodeClockBtn = qrCodeClockBtn;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clock_in, parent, false);
    // The layout is added only after inflation has finished with attachToRoot false, so parent
    // must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomLine;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // Example: with bottomLine present and bottomLine2 absent, id is R.id.bottomLine2 at the
      // break, the message names bottomLine2, and the six later lookups are skipped.
      id = R.id.bottomLine2;
      ImageView bottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.clock_in_btn;
      Button clockInBtn = ViewBindings.findChildViewById(rootView, id);
      if (clockInBtn == null) {
        break missingId;
      }

      id = R.id.clock_time;
      TextView clockTime = ViewBindings.findChildViewById(rootView, id);
      if (clockTime == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.location_clock_in_show_tv;
      TextView locationClockInShowTv = ViewBindings.findChildViewById(rootView, id);
      if (locationClockInShowTv == null) {
        break missingId;
      }

      id = R.id.qr_code_clock_btn;
      Button qrCodeClockBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeClockBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentClockInBinding((ConstraintLayout) rootView, bottomLine, bottomLine2,
          clockInBtn, clockTime, guideline2, locationClockInShowTv, qrCodeClockBtn, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
