/*
 * Binds the fragment_leave_ahead_form layout: its ConstraintLayout root plus twenty-four child
 * views, including seven bottomline section images, two buttons, a Guideline and several text and
 * edit fields. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing tree to bind. Both paths end in bind, which looks up each id once, in the constructor's
 * argument order. It stops at the first view it cannot find and throws, so an instance exists only
 * when the layout supplies all twenty-four.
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

public final class FragmentLeaveAheadFormBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it is given, so the layout's root
   * element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven bottomline_section_0 to bottomline_section_6 ids must all resolve to ImageView
   * instances. Removing or renaming any one of them in the layout makes bind throw.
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
   * Two Button fields; bind looks up confirm_request_form_btn before deny_request_form_btn, so if
   * both were missing, only the first would be named in the error.
   */
  @NonNull
  public final Button confirmRequestFormBtn;

  @NonNull
  public final Button denyRequestFormBtn;

  /**
   * detail_1_tv resolves to a TextView, while detail_2_tv and detail_3_tv must be EditText
   * instances. Changing any of these views' classes in the layout requires changing the matching
   * field type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView detail1Tv;

  @NonNull
  public final EditText detail2Tv;

  @NonNull
  public final EditText detail3Tv;

  /**
   * A Guideline is a ConstraintLayout helper view. It is still treated as required, so bind fails
   * if the layout drops it.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView leaveStartDateEdLine;

  @NonNull
  public final ImageView leaveTopicEdLine;

  @NonNull
  public final EditText reasonEd;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shiftDetailResponseTv;

  @NonNull
  public final TextView shiftDetailTv;

  @NonNull
  public final ImageView switchShiftRequestNameLine;

  @NonNull
  public final TextView topic1Tv;

  @NonNull
  public final TextView topic2Tv;

  @NonNull
  public final TextView topic3Tv;

  @NonNull
  public final TextView topic4Tv;

  /**
   * The constructor only stores its twenty-five arguments. Every non-root argument comes from a
   * lookup that bind has already checked against null.
   */
  private FragmentLeaveAheadFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomlineSection0, @NonNull ImageView bottomlineSection1,
      @NonNull ImageView bottomlineSection2, @NonNull ImageView bottomlineSection3,
      @NonNull ImageView bottomlineSection4, @NonNull ImageView bottomlineSection5,
      @NonNull ImageView bottomlineSection6, @NonNull Button confirmRequestFormBtn,
      @NonNull Button denyRequestFormBtn, @NonNull TextView detail1Tv, @NonNull EditText detail2Tv,
      @NonNull EditText detail3Tv, @NonNull Guideline guideline4,
      @NonNull ImageView leaveStartDateEdLine, @NonNull ImageView leaveTopicEdLine,
      @NonNull EditText reasonEd, @NonNull ScrollView scrollView,
      @NonNull TextView shiftDetailResponseTv, @NonNull TextView shiftDetailTv,
      @NonNull ImageView switchShiftRequestNameLine, @NonNull TextView topic1Tv,
      @NonNull TextView topic2Tv, @NonNull TextView topic3Tv, @NonNull TextView topic4Tv) {
    this.rootView = rootView;
    this.bottomlineSection0 = bottomlineSection0;
    this.bottomlineSection1 = bottomlineSection1;
    this.bottomlineSection2 = bottomlineSection2;
    this.bottomlineSection3 = bottomlineSection3;
    this.bottomlineSection4 = bottomlineSection4;
    this.bottomlineSection5 = bottomlineSection5;
    this.bottomlineSection6 = bottomlineSection6;
    this.confirmRequestFormBtn = confirmRequestFormBtn;
    this.denyRequestFormBtn = denyRequestFormBtn;
    this.detail1Tv = detail1Tv;
    this.detail2Tv = detail2Tv;
    this.detail3Tv = detail3Tv;
    this.guideline4 = guideline4;
    this.leaveStartDateEdLine = leaveStartDateEdLine;
    this.leaveTopicEdLine = leaveTopicEdLine;
    this.reasonEd = reasonEd;
    this.scrollView = scrollView;
    this.shiftDetailResponseTv = shiftDetailResponseTv;
    this.shiftDetailTv = shiftDetailTv;
    this.switchShiftRequestNameLine = switchShiftRequestNameLine;
    this.topic1Tv = topic1Tv;
    this.topic2Tv = topic2Tv;
    this.topic3Tv = topic3Tv;
    this.topic4Tv = topic4Tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveAheadFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and its
    // root layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveAheadFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for building layout params; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_leave_ahead_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveAheadFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null check below breaks out of this block to the shared exception path. The final
    // return is reached only if no break happened.
    missingId: {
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

      id = R.id.detail_1_tv;
      TextView detail1Tv = ViewBindings.findChildViewById(rootView, id);
      if (detail1Tv == null) {
        break missingId;
      }

      // The result is assigned to an EditText variable, so the lookup also checks the view's
      // class: a plain TextView under this id throws ClassCastException instead of the
      // missing-view error.
      id = R.id.detail_2_tv;
      EditText detail2Tv = ViewBindings.findChildViewById(rootView, id);
      if (detail2Tv == null) {
        break missingId;
      }

      id = R.id.detail_3_tv;
      EditText detail3Tv = ViewBindings.findChildViewById(rootView, id);
      if (detail3Tv == null) {
        break missingId;
      }

      // A Guideline is a View subclass, so findChildViewById can find it like any other child
      // under the root.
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

      id = R.id.reason_ed;
      EditText reasonEd = ViewBindings.findChildViewById(rootView, id);
      if (reasonEd == null) {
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

      id = R.id.topic_1_tv;
      TextView topic1Tv = ViewBindings.findChildViewById(rootView, id);
      if (topic1Tv == null) {
        break missingId;
      }

      id = R.id.topic_2_tv;
      TextView topic2Tv = ViewBindings.findChildViewById(rootView, id);
      if (topic2Tv == null) {
        break missingId;
      }

      id = R.id.topic_3_tv;
      TextView topic3Tv = ViewBindings.findChildViewById(rootView, id);
      if (topic3Tv == null) {
        break missingId;
      }

      id = R.id.topic_4_tv;
      TextView topic4Tv = ViewBindings.findChildViewById(rootView, id);
      if (topic4Tv == null) {
        break missingId;
      }

      // By this point all twenty-four locals are non-null. The cast of rootView is the last check
      // that can fail, and it fails when the root is not a ConstraintLayout.
      return new FragmentLeaveAheadFormBinding((ConstraintLayout) rootView, bottomlineSection0,
          bottomlineSection1, bottomlineSection2, bottomlineSection3, bottomlineSection4,
          bottomlineSection5, bottomlineSection6, confirmRequestFormBtn, denyRequestFormBtn,
          detail1Tv, detail2Tv, detail3Tv, guideline4, leaveStartDateEdLine, leaveTopicEdLine,
          reasonEd, scrollView, shiftDetailResponseTv, shiftDetailTv, switchShiftRequestNameLine,
          topic1Tv, topic2Tv, topic3Tv, topic4Tv);
    }
    // id still holds the value set just before the failed lookup. For example, if only reason_ed
    // were absent, the message would end with reason_ed's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
