/*
 * Binds the layout fragment_switch_shift_response_list to typed fields. inflate builds the view
 * tree and hands its root to bind. bind finds fifteen child views by ID and passes them, with the
 * root, to the private constructor. bind can also be called directly on a tree inflated elsewhere,
 * so it is the one place that checks the views are present. The finished object only holds the
 * references; it keeps no other state and adds no listeners.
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

import com.jalromex.samitivej.R;

/**
 * Instances come only from bind, so a binding that exists has all fifteen views non-null, each set
 * once in a final field.
 */
public final class FragmentSwitchShiftResponseListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final ConstraintLayout detailSummarySection;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ListView listView;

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

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shiftSummaryDetail1;

  @NonNull
  public final TextView shiftSummaryHeader1;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private so no caller can skip the lookups in bind; it stores the references as given, without
   * checking them.
   */
  private FragmentSwitchShiftResponseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomLine, @NonNull ConstraintLayout detailSummarySection,
      @NonNull Guideline guideline, @NonNull Guideline guideline3,
      @NonNull Guideline guidelineVertical, @NonNull ListView listView,
      @NonNull ImageView locationFromLineIv, @NonNull EditText monthEd,
      @NonNull ConstraintLayout monthSection, @NonNull TextView monthTv,
      @NonNull TextView notFoundAlertTv, @NonNull ScrollView scrollView,
      @NonNull TextView shiftSummaryDetail1, @NonNull TextView shiftSummaryHeader1,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.detailSummarySection = detailSummarySection;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.guidelineVertical = guidelineVertical;
    this.listView = listView;
    this.locationFromLineIv = locationFromLineIv;
    this.monthEd = monthEd;
    this.monthSection = monthSection;
    this.monthTv = monthTv;
    this.notFoundAlertTv = notFoundAlertTv;
    this.scrollView = scrollView;
    this.shiftSummaryDetail1 = shiftSummaryDetail1;
    this.shiftSummaryHeader1 = shiftSummaryHeader1;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchShiftResponseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchShiftResponseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. The parent is used only to build the root's
    // layout params. LayoutInflater returns the parent instead of the layout root when it
    // attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_switch_shift_response_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; with null,
      // addView throws NullPointerException. The view is already attached when bind's lookups run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchShiftResponseListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out to the code after the block, with id still holding
    // the ID just tried. A full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.bottomLine;
      // findChildViewById is generic, so its result is cast to ImageView on assignment. A view
      // with this ID but another type throws ClassCastException rather than counting as missing.
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.detail_summary_section;
      ConstraintLayout detailSummarySection = ViewBindings.findChildViewById(rootView, id);
      if (detailSummarySection == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shift_summary_detail_1;
      TextView shiftSummaryDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (shiftSummaryDetail1 == null) {
        break missingId;
      }

      id = R.id.shift_summary_header_1;
      TextView shiftSummaryHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (shiftSummaryHeader1 == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Runs only once all fifteen lookups have succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentSwitchShiftResponseListBinding((ConstraintLayout) rootView, bottomLine,
          detailSummarySection, guideline, guideline3, guidelineVertical, listView,
          locationFromLineIv, monthEd, monthSection, monthTv, notFoundAlertTv, scrollView,
          shiftSummaryDetail1, shiftSummaryHeader1, swipeRefreshLayout);
    }
    // Reached only through a break. getResourceName turns the numeric ID into package:type/entry
    // form; for example, a missing month_ed gives a name ending in id/month_ed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
