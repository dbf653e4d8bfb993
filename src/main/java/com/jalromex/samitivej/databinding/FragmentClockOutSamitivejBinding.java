/*
 * Binds the fragment_clock_out_samitivej layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind requires all 17 child views, looks them up by ID in a fixed order,
 * and stops at the first one absent. Only when every lookup succeeds does it call the private
 * constructor, with the root cast to ConstraintLayout. The constructor stores each view once in a
 * final field, and the root stays reachable only through getRoot.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.omega_r.libs.OmegaCenterIconButton;
import com.jalromex.samitivej.R;

public final class FragmentClockOutSamitivejBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view bind was given, cast to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final ImageView bottomLine2;

  @NonNull
  public final TextView clockTime;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView locationClockOutShowTv;

  @NonNull
  public final ImageView locationFromLineIv;

  @NonNull
  public final EditText monthEd;

  @NonNull
  public final ConstraintLayout monthSection;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView notFoundAlertTv;

  /**
   * Its type comes from the com.omega_r.libs library, so the view with ID qr_code_clock_btn in the
   * layout has to be of that class for bind to succeed.
   */
  @NonNull
  public final OmegaCenterIconButton qrCodeClockBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final OmegaCenterIconButton wfhClockBtn;

  private FragmentClockOutSamitivejBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomLine, @NonNull ImageView bottomLine2, @NonNull TextView clockTime,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline5,
      @NonNull ListView listView, @NonNull TextView locationClockOutShowTv,
      @NonNull ImageView locationFromLineIv, @NonNull EditText monthEd,
      @NonNull ConstraintLayout monthSection, @NonNull TextView monthTv,
      @NonNull TextView notFoundAlertTv, @NonNull OmegaCenterIconButton qrCodeClockBtn,
      @NonNull ScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull OmegaCenterIconButton wfhClockBtn) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomLine2 = bottomLine2;
    this.clockTime = clockTime;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline5 = guideline5;
    this.listView = listView;
    this.locationClockOutShowTv = locationClockOutShowTv;
    this.locationFromLineIv = locationFromLineIv;
    this.monthEd = monthEd;
    this.monthSection = monthSection;
    this.monthTv = monthTv;
    this.notFoundAlertTv = notFoundAlertTv;
    this.qrCodeClockBtn = qrCodeClockBtn;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.wfhClockBtn = wfhClockBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockOutSamitivejBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built for the root until some caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockOutSamitivejBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; false keeps it
    // from attaching, because attaching is done below on request.
    View root = inflater.inflate(R.layout.fragment_clock_out_samitivej, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockOutSamitivejBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The id is assigned before each lookup so that, after a break, it names the failing view.
      // With this order, a tree missing both month_ed and listView reports listView, which is
      // checked first.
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      // The lookup reaches views nested below the root's direct children, so containers such as
      // this list, monthSection or swipeRefreshLayout are found whatever their depth.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.location_clock_out_show_tv;
      TextView locationClockOutShowTv = ViewBindings.findChildViewById(rootView, id);
      if (locationClockOutShowTv == null) {
        break missingId;
      }

      id = R.id.location_from_line_iv;
      ImageView locationFromLineIv = ViewBindings.findChildViewById(rootView, id);
      if (locationFromLineIv == null) {
        break missingId;
      }

      id = R.id.month_ed;
      EditText monthEd = ViewBindings.findChildViewById(rootView, id);
      if (monthEd == null) {
        break missingId;
      }

      id = R.id.month_section;
      ConstraintLayout monthSection = ViewBindings.findChildViewById(rootView, id);
      if (monthSection == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.not_found_alert_tv;
      TextView notFoundAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (notFoundAlertTv == null) {
        break missingId;
      }

      id = R.id.qr_code_clock_btn;
      // findChildViewById is generic, so the cast happens at this assignment. A view of another
      // type under this ID throws ClassCastException instead of taking the missing-ID path.
      OmegaCenterIconButton qrCodeClockBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeClockBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all 17 lookups succeeded.
      id = R.id.wfh_clock_btn;
      OmegaCenterIconButton wfhClockBtn = ViewBindings.findChildViewById(rootView, id);
      if (wfhClockBtn == null) {
        break missingId;
      }

      // Argument order must follow the constructor exactly. The four TextViews, three Guidelines
      // and three ImageViews share types, so swapping any two of them compiles but binds fields to
      // the wrong views.
      return new FragmentClockOutSamitivejBinding((ConstraintLayout) rootView, bottomLine,
          bottomLine2, clockTime, guideline2, guideline3, guideline5, listView,
          locationClockOutShowTv, locationFromLineIv, monthEd, monthSection, monthTv, notFoundAlertTv,
          qrCodeClockBtn, scrollView, swipeRefreshLayout, wfhClockBtn);
    }
    // If month_ed alone is absent, the eight views before it are found, id holds R.id.month_ed at
    // the break, and the message ends in id/month_ed. It is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
