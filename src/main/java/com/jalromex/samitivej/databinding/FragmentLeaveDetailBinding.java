/*
 * Holds typed references to the views of the fragment_leave_detail layout, so callers can reach
 * them without their own id lookups. A caller either uses one of the inflate methods, which build
 * the view tree and pass its root to bind, or calls bind on a tree it already has. bind looks up
 * fifteen views by id in a fixed order and stops with a NullPointerException naming the first id
 * it cannot find. If all fifteen are found, it stores them in final fields, and the object does
 * not change after that. getRoot returns the top ConstraintLayout that bind was given.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances come only from bind, because the constructor is private, so every public field has
 * already passed bind's null check and is non-null.
 */
public final class FragmentLeaveDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is one view found by id under the root in bind, and each is set
   * exactly once.
   */
  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final ConstraintLayout detailSummarySection;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final TextView leaveSummaryDetail1;

  @NonNull
  public final TextView leaveSummaryDetail2;

  @NonNull
  public final TextView leaveSummaryDetail3;

  @NonNull
  public final TextView leaveSummaryHeader1;

  @NonNull
  public final TextView leaveSummaryHeader2;

  @NonNull
  public final TextView leaveSummaryHeader3;

  @NonNull
  public final TextView leaveSummaryTopic;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView notFoundAlertTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only stores its arguments. All lookups, null checks and the root cast happen in bind before
   * this runs.
   */
  private FragmentLeaveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomLine, @NonNull ConstraintLayout detailSummarySection,
      @NonNull Guideline guideline, @NonNull Guideline guidelineVertical,
      @NonNull TextView leaveSummaryDetail1, @NonNull TextView leaveSummaryDetail2,
      @NonNull TextView leaveSummaryDetail3, @NonNull TextView leaveSummaryHeader1,
      @NonNull TextView leaveSummaryHeader2, @NonNull TextView leaveSummaryHeader3,
      @NonNull TextView leaveSummaryTopic, @NonNull ListView listView,
      @NonNull TextView notFoundAlertTv, @NonNull ScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.detailSummarySection = detailSummarySection;
    this.guideline = guideline;
    this.guidelineVertical = guidelineVertical;
    this.leaveSummaryDetail1 = leaveSummaryDetail1;
    this.leaveSummaryDetail2 = leaveSummaryDetail2;
    this.leaveSummaryDetail3 = leaveSummaryDetail3;
    this.leaveSummaryHeader1 = leaveSummaryHeader1;
    this.leaveSummaryHeader2 = leaveSummaryHeader2;
    this.leaveSummaryHeader3 = leaveSummaryHeader3;
    this.leaveSummaryTopic = leaveSummaryTopic;
    this.listView = listView;
    this.notFoundAlertTv = notFoundAlertTv;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters and nothing is attached.
   */
  @NonNull
  public static FragmentLeaveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. This way the returned
    // view is the layout's own root rather than the parent, which bind needs for its
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_leave_detail, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that has every id listed below somewhere under it.
   * Otherwise the cast throws ClassCastException, or the block ends in the NullPointerException
   * below.
   */
  @NonNull
  public static FragmentLeaveDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, with id still holding
    // the id that failed. Lookups run in the order shown, so only the first missing view is
    // reported. For example, if bottomLine is found but detail_summary_section is not, id keeps
    // R.id.detail_summary_section and the message names that resource.
    missingId: {
      id = R.id.bottomLine;
      // findChildViewById searches below rootView and returns null when no view has this id. Its
      // generic return type is taken from the local variable, so the view's type is not checked at
      // this point.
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

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.leave_summary_detail_1;
      TextView leaveSummaryDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (leaveSummaryDetail1 == null) {
        break missingId;
      }

      id = R.id.leave_summary_detail_2;
      TextView leaveSummaryDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (leaveSummaryDetail2 == null) {
        break missingId;
      }

      id = R.id.leave_summary_detail_3;
      TextView leaveSummaryDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (leaveSummaryDetail3 == null) {
        break missingId;
      }

      id = R.id.leave_summary_header_1;
      TextView leaveSummaryHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (leaveSummaryHeader1 == null) {
        break missingId;
      }

      id = R.id.leave_summary_header_2;
      TextView leaveSummaryHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (leaveSummaryHeader2 == null) {
        break missingId;
      }

      id = R.id.leave_summary_header_3;
      TextView leaveSummaryHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (leaveSummaryHeader3 == null) {
        break missingId;
      }

      id = R.id.leave_summary_topic;
      TextView leaveSummaryTopic = ViewBindings.findChildViewById(rootView, id);
      if (leaveSummaryTopic == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed, so a root of the wrong type fails
      // here even though every child was found.
      return new FragmentLeaveDetailBinding((ConstraintLayout) rootView, bottomLine,
          detailSummarySection, guideline, guidelineVertical, leaveSummaryDetail1,
          leaveSummaryDetail2, leaveSummaryDetail3, leaveSummaryHeader1, leaveSummaryHeader2,
          leaveSummaryHeader3, leaveSummaryTopic, listView, notFoundAlertTv, scrollView,
          swipeRefreshLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
