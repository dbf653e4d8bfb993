/*
 * Wraps the fragment_adjust_clock_time_form layout in one object holding a typed, non-null
 * reference to each of its 24 child views plus the ConstraintLayout root. Both inflate overloads
 * end in bind, which looks up every id in a fixed order. It then either builds the object through
 * the private constructor or throws, so callers get a complete set of references or an exception,
 * never a partly filled binding. Each inflate or bind call makes a new object over the given view
 * tree, and instances share no state.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Final, with a private constructor, so the only way to get an instance is through bind or the
 * inflate methods that call it.
 */
public final class FragmentAdjustClockTimeFormBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adjustTimeDetail1Tv;

  @NonNull
  public final TextView adjustTimeDetail2Tv;

  @NonNull
  public final TextView adjustTimeDetail3Tv;

  /**
   * Must be an EditText in the layout: bind assigns the lookup to this type, so a view of another
   * class under adjust_time_reason_ed throws ClassCastException during bind.
   */
  @NonNull
  public final EditText adjustTimeReasonEd;

  @NonNull
  public final TextView adjustTimeTopic1Tv;

  @NonNull
  public final TextView adjustTimeTopic2Tv;

  @NonNull
  public final TextView adjustTimeTopic3Tv;

  @NonNull
  public final TextView adjustTimeTopic4Tv;

  /**
   * Seven ImageViews numbered 0 through 6, each bound from the matching bottomline_section_N id
   * and each required, so dropping any one from the layout makes bind throw.
   */
  @NonNull
  public final ImageView bottomlineSection0;

  @NonNull
  public final ImageView bottomlineSection1;

  @NonNull
  public final ImageView bottomlineSection2;

  @NonNull
  public final ImageView bottomlineSection3;

  @NonNull
  public final ImageView bottomlineSection4;

  @NonNull
  public final ImageView bottomlineSection5;

  @NonNull
  public final ImageView bottomlineSection6;

  /**
   * Held as plain Button references; nothing here attaches listeners, so click handling is left to
   * the code that uses the binding.
   */
  @NonNull
  public final Button confirmRequestFormBtn;

  @NonNull
  public final Button denyRequestFormBtn;

  /**
   * Guideline is a View subclass, which is why it can be looked up and held like the other
   * children.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView leaveStartDateEdLine;

  @NonNull
  public final ImageView leaveTopicEdLine;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shiftDetailResponseTv;

  @NonNull
  public final TextView shiftDetailTv;

  @NonNull
  public final ImageView switchShiftRequestNameLine;

  /**
   * Receives the root and the 24 views positionally from the single call in bind. Reordering or
   * adding a parameter here must be mirrored in that call, or views could land in the wrong fields
   * without a compile error when the types match.
   */
  private FragmentAdjustClockTimeFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adjustTimeDetail1Tv, @NonNull TextView adjustTimeDetail2Tv,
      @NonNull TextView adjustTimeDetail3Tv, @NonNull EditText adjustTimeReasonEd,
      @NonNull TextView adjustTimeTopic1Tv, @NonNull TextView adjustTimeTopic2Tv,
      @NonNull TextView adjustTimeTopic3Tv, @NonNull TextView adjustTimeTopic4Tv,
      @NonNull ImageView bottomlineSection0, @NonNull ImageView bottomlineSection1,
      @NonNull ImageView bottomlineSection2, @NonNull ImageView bottomlineSection3,
      @NonNull ImageView bottomlineSection4, @NonNull ImageView bottomlineSection5,
      @NonNull ImageView bottomlineSection6, @NonNull Button confirmRequestFormBtn,
      @NonNull Button denyRequestFormBtn, @NonNull Guideline guideline4,
      @NonNull ImageView leaveStartDateEdLine, @NonNull ImageView leaveTopicEdLine,
      @NonNull ScrollView scrollView, @NonNull TextView shiftDetailResponseTv,
      @NonNull TextView shiftDetailTv, @NonNull ImageView switchShiftRequestNameLine) {
    this.rootView = rootView;
    this.adjustTimeDetail1Tv = adjustTimeDetail1Tv;
    this.adjustTimeDetail2Tv = adjustTimeDetail2Tv;
    this.adjustTimeDetail3Tv = adjustTimeDetail3Tv;
    this.adjustTimeReasonEd = adjustTimeReasonEd;
    this.adjustTimeTopic1Tv = adjustTimeTopic1Tv;
    this.adjustTimeTopic2Tv = adjustTimeTopic2Tv;
    this.adjustTimeTopic3Tv = adjustTimeTopic3Tv;
    this.adjustTimeTopic4Tv = adjustTimeTopic4Tv;
    this.bottomlineSection0 = bottomlineSection0;
    this.bottomlineSection1 = bottomlineSection1;
    this.bottomlineSection2 = bottomlineSection2;
    this.bottomlineSection3 = bottomlineSection3;
    this.bottomlineSection4 = bottomlineSection4;
    this.bottomlineSection5 = bottomlineSection5;
    this.bottomlineSection6 = bottomlineSection6;
    this.confirmRequestFormBtn = confirmRequestFormBtn;
    this.denyRequestFormBtn = denyRequestFormBtn;
    this.guideline4 = guideline4;
    this.leaveStartDateEdLine = leaveStartDateEdLine;
    this.leaveTopicEdLine = leaveTopicEdLine;
    this.scrollView = scrollView;
    this.shiftDetailResponseTv = shiftDetailResponseTv;
    this.shiftDetailTv = shiftDetailTv;
    this.switchShiftRequestNameLine = switchShiftRequestNameLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // For a binding made by inflate this is the freshly inflated layout root; for bind it is the
    // view passed in, after the cast succeeded.
    return rootView;
  }

  @NonNull
  public static FragmentAdjustClockTimeFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to LayoutInflater only so the root's layout params are generated for it,
   * and attachment is done separately. When attachToParent is true, parent must be non-null, since
   * addView is called on it.
   */
  @NonNull
  public static FragmentAdjustClockTimeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_adjust_clock_time_form, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if a view is missing, bind throws after the root is already in
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all 24 ids, but the root itself must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentAdjustClockTimeFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break, id still names the view that
    // was not found. Example: if the first seven lookups succeed and adjust_time_topic_4_tv is
    // absent, the eighth check breaks with id equal to R.id.adjust_time_topic_4_tv, and the
    // remaining 16 lookups never run.
    missingId: {
      id = R.id.adjust_time_detail_1_tv;
      // The lookup's return type is inferred from the variable, so a view found under this id but
      // of a different class throws ClassCastException here instead of taking the break.
      TextView adjustTimeDetail1Tv = ViewBindings.findChildViewById(rootView, id);
      if (adjustTimeDetail1Tv == null) {
        break missingId;
      }

      id = R.id.adjust_time_detail_2_tv;
      TextView adjustTimeDetail2Tv = ViewBindings.findChildViewById(rootView, id);
      if (adjustTimeDetail2Tv == null) {
        break missingId;
      }

      id = R.id.adjust_time_detail_3_tv;
      TextView adjustTimeDetail3Tv = ViewBindings.findChildViewById(rootView, id);
      if (adjustTimeDetail3Tv == null) {
        break missingId;
      }

      id = R.id.adjust_time_reason_ed;
      EditText adjustTimeReasonEd = ViewBindings.findChildViewById(rootView, id);
      if (adjustTimeReasonEd == null) {
        break missingId;
      }

      id = R.id.adjust_time_topic_1_tv;
      TextView adjustTimeTopic1Tv = ViewBindings.findChildViewById(rootView, id);
      if (adjustTimeTopic1Tv == null) {
        break missingId;
      }

      id = R.id.adjust_time_topic_2_tv;
      TextView adjustTimeTopic2Tv = ViewBindings.findChildViewById(rootView, id);
      if (adjustTimeTopic2Tv == null) {
        break missingId;
      }

      id = R.id.adjust_time_topic_3_tv;
      TextView adjustTimeTopic3Tv = ViewBindings.findChildViewById(rootView, id);
      if (adjustTimeTopic3Tv == null) {
        break missingId;
      }

      id = R.id.adjust_time_topic_4_tv;
      TextView adjustTimeTopic4Tv = ViewBindings.findChildViewById(rootView, id);
      if (adjustTimeTopic4Tv == null) {
        break missingId;
      }

      id = R.id.bottomline_section_0;
      ImageView bottomlineSection0 = ViewBindings.findChildViewById(rootView, id);
      if (bottomlineSection0 == null) {
        break missingId;
      }

      id = R.id.bottomline_section_1;
      ImageView bottomlineSection1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomlineSection1 == null) {
        break missingId;
      }

      id = R.id.bottomline_section_2;
      ImageView bottomlineSection2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomlineSection2 == null) {
        break missingId;
      }

      id = R.id.bottomline_section_3;
      ImageView bottomlineSection3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomlineSection3 == null) {
        break missingId;
      }

      id = R.id.bottomline_section_4;
      ImageView bottomlineSection4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomlineSection4 == null) {
        break missingId;
      }

      id = R.id.bottomline_section_5;
      ImageView bottomlineSection5 = ViewBindings.findChildViewById(rootView, id);
      if (bottomlineSection5 == null) {
        break missingId;
      }

      id = R.id.bottomline_section_6;
      ImageView bottomlineSection6 = ViewBindings.findChildViewById(rootView, id);
      if (bottomlineSection6 == null) {
        break missingId;
      }

      id = R.id.confirm_request_form_btn;
      Button confirmRequestFormBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmRequestFormBtn == null) {
        break missingId;
      }

      id = R.id.deny_request_form_btn;
      Button denyRequestFormBtn = ViewBindings.findChildViewById(rootView, id);
      if (denyRequestFormBtn == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.leave_start_date_ed_line;
      ImageView leaveStartDateEdLine = ViewBindings.findChildViewById(rootView, id);
      if (leaveStartDateEdLine == null) {
        break missingId;
      }

      id = R.id.leave_topic_ed_line;
      ImageView leaveTopicEdLine = ViewBindings.findChildViewById(rootView, id);
      if (leaveTopicEdLine == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shift_detail_response_tv;
      TextView shiftDetailResponseTv = ViewBindings.findChildViewById(rootView, id);
      if (shiftDetailResponseTv == null) {
        break missingId;
      }

      id = R.id.shift_detail_tv;
      TextView shiftDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (shiftDetailTv == null) {
        break missingId;
      }

      id = R.id.switch_shift_request_name_line;
      ImageView switchShiftRequestNameLine = ViewBindings.findChildViewById(rootView, id);
      if (switchShiftRequestNameLine == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast is the last check, so a root
      // of another type fails here even though every child was found.
      return new FragmentAdjustClockTimeFormBinding((ConstraintLayout) rootView,
          adjustTimeDetail1Tv, adjustTimeDetail2Tv, adjustTimeDetail3Tv, adjustTimeReasonEd,
          adjustTimeTopic1Tv, adjustTimeTopic2Tv, adjustTimeTopic3Tv, adjustTimeTopic4Tv,
          bottomlineSection0, bottomlineSection1, bottomlineSection2, bottomlineSection3,
          bottomlineSection4, bottomlineSection5, bottomlineSection6, confirmRequestFormBtn,
          denyRequestFormBtn, guideline4, leaveStartDateEdLine, leaveTopicEdLine, scrollView,
          shiftDetailResponseTv, shiftDetailTv, switchShiftRequestNameLine);
    }
    // Runs only on failure. getResourceName turns the numeric id into its package:type/entry form,
    // for example <package>:id/adjust_time_reason_ed, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, and only the first missing id is reported even when several
    // views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
