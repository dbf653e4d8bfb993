/*
 * Binds the fragment_clock_out layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind finds each required child by ID and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. Every field is final and set once, so one binding
 * holds views of a single inflated tree.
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

public final class FragmentClockOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final ImageView bottomLine2;

  @NonNull
  public final Button clockOutBtn;

  @NonNull
  public final TextView clockTime;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView locationClockOutShowTv;

  @NonNull
  public final Button qrCodeClockBtn;

  @NonNull
  public final ScrollView scrollView;

  private FragmentClockOutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomLine,
      @NonNull ImageView bottomLine2, @NonNull Button clockOutBtn, @NonNull TextView clockTime,
      @NonNull Guideline guideline2, @NonNull TextView locationClockOutShowTv,
      @NonNull Button qrCodeClockBtn, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomLine2 = bottomLine2;
    this.clockOutBtn = clockOutBtn;
    this.clockTime = clockTime;
    this.guideline2 = guideline2;
    this.locationClockOutShowTv = locationClockOutShowTv;
    this.qrCodeClockBtn = qrCodeClockBtn;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true: the parent is used only to build the
    // root's layout params, and attaching happens by hand below. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_clock_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockOutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still names the view that
      // was not found. With this order, a tree missing both clock_time and scrollView reports
      // clock_time.
      id = R.id.bottomLine;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottomLine2;
      ImageView bottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.clock_out_btn;
      Button clockOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (clockOutBtn == null) {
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

      id = R.id.location_clock_out_show_tv;
      TextView locationClockOutShowTv = ViewBindings.findChildViewById(rootView, id);
      if (locationClockOutShowTv == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. Argument order
      // must follow the constructor, because the two ImageViews, two Buttons or two TextViews
      // could be swapped without a compile error.
      return new FragmentClockOutBinding((ConstraintLayout) rootView, bottomLine, bottomLine2,
          clockOutBtn, clockTime, guideline2, locationClockOutShowTv, qrCodeClockBtn, scrollView);
    }
    // getResourceName returns the full resource name, so a missing clock_out_btn yields a message
    // ending in id/clock_out_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
