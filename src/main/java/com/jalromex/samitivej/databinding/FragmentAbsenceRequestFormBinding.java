/*
 * Binds the fragment_absence_request_form layout to typed, non-null references, so callers can
 * reach its 24 child views without looking them up again. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each view by id in a fixed order and calls the
 * private constructor only once all of them are found. The first id that fails to resolve stops
 * the lookup and raises a NullPointerException naming that id, so no instance exists with a null
 * field. The fields are final and set once, so nothing in the object changes after bind returns.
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
 * Because it implements ViewBinding, code written against any binding can call getRoot without
 * knowing which views this layout holds.
 */
public final class FragmentAbsenceRequestFormBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; every other field is a view found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView absenceRequestDetail1Tv;

  @NonNull
  public final TextView absenceRequestDetail2Tv;

  @NonNull
  public final TextView absenceRequestDetail3Tv;

  /**
   * The only EditText among the bound views, so it is the one field whose text the user can
   * change; reading or clearing that text is up to the caller.
   */
  @NonNull
  public final EditText absenceRequestReasonEd;

  @NonNull
  public final TextView absenceRequestTopic1Tv;

  @NonNull
  public final TextView absenceRequestTopic2Tv;

  @NonNull
  public final TextView absenceRequestTopic3Tv;

  @NonNull
  public final TextView absenceRequestTopic4Tv;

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
   * Both Buttons are bound with no click listeners; any handling must be attached by the caller
   * after bind.
   */
  @NonNull
  public final Button confirmRequestFormBtn;

  @NonNull
  public final Button denyRequestFormBtn;

  /**
   * A Guideline only positions other ConstraintLayout children and draws nothing, yet it is
   * required like every other field, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView leaveStartDateEdLine;

  @NonNull
  public final ImageView leaveTopicEdLine;

  /**
   * findChildViewById searches at any depth below the root, so this field and the others can sit
   * inside nested containers such as this ScrollView without any change to bind.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shiftDetailResponseTv;

  @NonNull
  public final TextView shiftDetailTv;

  @NonNull
  public final ImageView switchShiftRequestNameLine;

  /**
   * Private, so bind, which null-checks every view first, is the only way to build an instance;
   * the argument order must match the call at the end of bind.
   */
  private FragmentAbsenceRequestFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView absenceRequestDetail1Tv, @NonNull TextView absenceRequestDetail2Tv,
      @NonNull TextView absenceRequestDetail3Tv, @NonNull EditText absenceRequestReasonEd,
      @NonNull TextView absenceRequestTopic1Tv, @NonNull TextView absenceRequestTopic2Tv,
      @NonNull TextView absenceRequestTopic3Tv, @NonNull TextView absenceRequestTopic4Tv,
      @NonNull ImageView bottomlineSection0, @NonNull ImageView bottomlineSection1,
      @NonNull ImageView bottomlineSection2, @NonNull ImageView bottomlineSection3,
      @NonNull ImageView bottomlineSection4, @NonNull ImageView bottomlineSection5,
      @NonNull ImageView bottomlineSection6, @NonNull Button confirmRequestFormBtn,
      @NonNull Button denyRequestFormBtn, @NonNull Guideline guideline4,
      @NonNull ImageView leaveStartDateEdLine, @NonNull ImageView leaveTopicEdLine,
      @NonNull ScrollView scrollView, @NonNull TextView shiftDetailResponseTv,
      @NonNull TextView shiftDetailTv, @NonNull ImageView switchShiftRequestNameLine) {
    this.rootView = rootView;
    this.absenceRequestDetail1Tv = absenceRequestDetail1Tv;
    this.absenceRequestDetail2Tv = absenceRequestDetail2Tv;
    this.absenceRequestDetail3Tv = absenceRequestDetail3Tv;
    this.absenceRequestReasonEd = absenceRequestReasonEd;
    this.absenceRequestTopic1Tv = absenceRequestTopic1Tv;
    this.absenceRequestTopic2Tv = absenceRequestTopic2Tv;
    this.absenceRequestTopic3Tv = absenceRequestTopic3Tv;
    this.absenceRequestTopic4Tv = absenceRequestTopic4Tv;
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

  /**
   * Returns the same ConstraintLayout that bind received, on every call; it is the view to add to
   * a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Use when there is no parent: with a null parent the inflater cannot resolve the root's layout
   * parameters against a container, and nothing is attached.
   */
  @NonNull
  public static FragmentAbsenceRequestFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbsenceRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view and returning the parent instead of
    // the inflated view, so bind receives the layout root; a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_absence_request_form, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding around a view already inflated from this layout. Lookups run in field order
   * and stop at the first miss. For example, if both absence_request_detail_2_tv and scrollView
   * are absent, the exception names only absence_request_detail_2_tv.
   */
  @NonNull
  public static FragmentAbsenceRequestFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.absence_request_detail_1_tv;
      TextView absenceRequestDetail1Tv = ViewBindings.findChildViewById(rootView, id);
      if (absenceRequestDetail1Tv == null) {
        break missingId;
      }

      id = R.id.absence_request_detail_2_tv;
      TextView absenceRequestDetail2Tv = ViewBindings.findChildViewById(rootView, id);
      if (absenceRequestDetail2Tv == null) {
        break missingId;
      }

      id = R.id.absence_request_detail_3_tv;
      TextView absenceRequestDetail3Tv = ViewBindings.findChildViewById(rootView, id);
      if (absenceRequestDetail3Tv == null) {
        break missingId;
      }

      id = R.id.absence_request_reason_ed;
      EditText absenceRequestReasonEd = ViewBindings.findChildViewById(rootView, id);
      if (absenceRequestReasonEd == null) {
        break missingId;
      }

      id = R.id.absence_request_topic_1_tv;
      TextView absenceRequestTopic1Tv = ViewBindings.findChildViewById(rootView, id);
      if (absenceRequestTopic1Tv == null) {
        break missingId;
      }

      id = R.id.absence_request_topic_2_tv;
      TextView absenceRequestTopic2Tv = ViewBindings.findChildViewById(rootView, id);
      if (absenceRequestTopic2Tv == null) {
        break missingId;
      }

      id = R.id.absence_request_topic_3_tv;
      TextView absenceRequestTopic3Tv = ViewBindings.findChildViewById(rootView, id);
      if (absenceRequestTopic3Tv == null) {
        break missingId;
      }

      id = R.id.absence_request_topic_4_tv;
      TextView absenceRequestTopic4Tv = ViewBindings.findChildViewById(rootView, id);
      if (absenceRequestTopic4Tv == null) {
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

      // Reached only when all 24 lookups returned non-null. The cast requires the layout root to
      // be a ConstraintLayout and throws ClassCastException otherwise, even though every lookup
      // succeeded.
      return new FragmentAbsenceRequestFormBinding((ConstraintLayout) rootView,
          absenceRequestDetail1Tv, absenceRequestDetail2Tv, absenceRequestDetail3Tv,
          absenceRequestReasonEd, absenceRequestTopic1Tv, absenceRequestTopic2Tv,
          absenceRequestTopic3Tv, absenceRequestTopic4Tv, bottomlineSection0, bottomlineSection1,
          bottomlineSection2, bottomlineSection3, bottomlineSection4, bottomlineSection5,
          bottomlineSection6, confirmRequestFormBtn, denyRequestFormBtn, guideline4,
          leaveStartDateEdLine, leaveTopicEdLine, scrollView, shiftDetailResponseTv, shiftDetailTv,
          switchShiftRequestNameLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name ending in id/confirm_request_form_btn, for example, instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means the layout lacks a view this class requires; the message joins the fixed
    // prefix to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
