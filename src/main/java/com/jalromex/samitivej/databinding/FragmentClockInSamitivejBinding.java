/*
 * Wraps the larger clock-in layout in a typed holder of seventeen required children: three image
 * views, four text views, three guidelines, two icon buttons, a list view, an edit text, a nested
 * ConstraintLayout, a scroll view and a swipe-refresh layout. inflate builds the tree and passes
 * its root to bind, which looks up each child by id in field order. The first id not found among
 * the root's descendants is turned into its resource name and thrown in a NullPointerException.
 * Only when all seventeen are found does the private constructor run, so no field of a built
 * holder is null.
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

public final class FragmentClockInSamitivejBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot and cast to ConstraintLayout in bind. It is not
   * one of the seventeen looked-up children.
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
  public final TextView locationClockInShowTv;

  @NonNull
  public final ImageView locationFromLineIv;

  @NonNull
  public final EditText monthEd;

  /**
   * A nested container found by id among the descendants, unlike the root. It is a separate object
   * from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout monthSection;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView notFoundAlertTv;

  @NonNull
  public final OmegaCenterIconButton qrCodeClockBtn;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The binding only finds the swipe-refresh layout. It sets no refresh listener and never stops
   * the spinner; both are left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final OmegaCenterIconButton wfhClockBtn;

  /**
   * Private and called only from bind, so every instance carries views that bind verified as
   * non-null.
   */
  private FragmentClockInSamitivejBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomLine, @NonNull ImageView bottomLine2, @NonNull TextView clockTime,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline5,
      @NonNull ListView listView, @NonNull TextView locationClockInShowTv,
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
    this.locationClockInShowTv = locationClockInShowTv;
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
  public static FragmentClockInSamitivejBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's parent-dependent layout attributes are ignored. Callers
    // wanting them should use the three-argument form with their container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockInSamitivejBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_clock_in_samitivej, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockInSamitivejBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.location_clock_in_show_tv;
      TextView locationClockInShowTv = ViewBindings.findChildViewById(rootView, id);
      if (locationClockInShowTv == null) {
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

      // Example: if month_section is missing, the ten lookups before it succeed, this one sets id
      // to R.id.month_section and breaks, and the six after it are never attempted. Only
      // month_section appears in the message.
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
      // findChildViewById's result type is inferred from the assignment. A view of another class
      // under this id therefore throws ClassCastException here instead of being reported as
      // missing.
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

      id = R.id.wfh_clock_btn;
      OmegaCenterIconButton wfhClockBtn = ViewBindings.findChildViewById(rootView, id);
      if (wfhClockBtn == null) {
        break missingId;
      }

      return new FragmentClockInSamitivejBinding((ConstraintLayout) rootView, bottomLine,
          bottomLine2, clockTime, guideline2, guideline3, guideline5, listView,
          locationClockInShowTv, locationFromLineIv, monthEd, monthSection, monthTv, notFoundAlertTv,
          qrCodeClockBtn, scrollView, swipeRefreshLayout, wfhClockBtn);
    }
    // getResourceName yields the full package:type/entry string, e.g. ending in id/month_section
    // for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
