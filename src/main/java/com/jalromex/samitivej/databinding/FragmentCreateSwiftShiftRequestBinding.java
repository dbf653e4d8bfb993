/*
 * Binds the fragment_create_swift_shift_request layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up 25 child views by ID in a fixed
 * order, and at the first one missing it throws with that view's resource name. When all are found
 * it calls the private constructor, which copies each view into a final field. The root is cast to
 * ConstraintLayout and exposed only through getRoot. The binding only locates views: it sets no
 * text, adapters or listeners on them.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class FragmentCreateSwiftShiftRequestBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout; getRoot returns it under that narrower
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six bottomlineSection fields map to IDs bottomline_section_0 through bottomline_section_5.
   * The field names drop the underscores, so the layout uses the underscored form.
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
  public final TextView commentDetailTv;

  @NonNull
  public final TextView commentTopicTv;

  @NonNull
  public final Button createRequestFormBtn;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView leaveStartDateEdLine;

  @NonNull
  public final ImageView leaveTopicEdLine;

  @NonNull
  public final TextView oldPasswordShowTv;

  @NonNull
  public final TextView requestSwitchShiftTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shiftDetailResponseTv;

  @NonNull
  public final TextView shiftDetailTv;

  /**
   * This class only finds the three Spinners. Any adapter or selection handling has to be set up
   * by whoever holds the binding.
   */
  @NonNull
  public final Spinner switchShiftRequestListSpn;

  @NonNull
  public final ImageView switchShiftRequestNameLine;

  @NonNull
  public final TextView switchShiftRequestNameTv;

  @NonNull
  public final ImageView switchShiftResponseListEdLine;

  @NonNull
  public final Spinner switchShiftResponseListSpn;

  @NonNull
  public final TextView switchShiftResponseListTv;

  @NonNull
  public final Spinner switchShiftUserNameSpn;

  @NonNull
  public final TextView switchShiftUserNameTv;

  private FragmentCreateSwiftShiftRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomlineSection0, @NonNull ImageView bottomlineSection1,
      @NonNull ImageView bottomlineSection2, @NonNull ImageView bottomlineSection3,
      @NonNull ImageView bottomlineSection4, @NonNull ImageView bottomlineSection5,
      @NonNull TextView commentDetailTv, @NonNull TextView commentTopicTv,
      @NonNull Button createRequestFormBtn, @NonNull Guideline guideline4,
      @NonNull ImageView leaveStartDateEdLine, @NonNull ImageView leaveTopicEdLine,
      @NonNull TextView oldPasswordShowTv, @NonNull TextView requestSwitchShiftTv,
      @NonNull ScrollView scrollView, @NonNull TextView shiftDetailResponseTv,
      @NonNull TextView shiftDetailTv, @NonNull Spinner switchShiftRequestListSpn,
      @NonNull ImageView switchShiftRequestNameLine, @NonNull TextView switchShiftRequestNameTv,
      @NonNull ImageView switchShiftResponseListEdLine, @NonNull Spinner switchShiftResponseListSpn,
      @NonNull TextView switchShiftResponseListTv, @NonNull Spinner switchShiftUserNameSpn,
      @NonNull TextView switchShiftUserNameTv) {
    this.rootView = rootView;
    this.bottomlineSection0 = bottomlineSection0;
    this.bottomlineSection1 = bottomlineSection1;
    this.bottomlineSection2 = bottomlineSection2;
    this.bottomlineSection3 = bottomlineSection3;
    this.bottomlineSection4 = bottomlineSection4;
    this.bottomlineSection5 = bottomlineSection5;
    this.commentDetailTv = commentDetailTv;
    this.commentTopicTv = commentTopicTv;
    this.createRequestFormBtn = createRequestFormBtn;
    this.guideline4 = guideline4;
    this.leaveStartDateEdLine = leaveStartDateEdLine;
    this.leaveTopicEdLine = leaveTopicEdLine;
    this.oldPasswordShowTv = oldPasswordShowTv;
    this.requestSwitchShiftTv = requestSwitchShiftTv;
    this.scrollView = scrollView;
    this.shiftDetailResponseTv = shiftDetailResponseTv;
    this.shiftDetailTv = shiftDetailTv;
    this.switchShiftRequestListSpn = switchShiftRequestListSpn;
    this.switchShiftRequestNameLine = switchShiftRequestNameLine;
    this.switchShiftRequestNameTv = switchShiftRequestNameTv;
    this.switchShiftResponseListEdLine = switchShiftResponseListEdLine;
    this.switchShiftResponseListSpn = switchShiftResponseListSpn;
    this.switchShiftResponseListTv = switchShiftResponseListTv;
    this.switchShiftUserNameSpn = switchShiftUserNameSpn;
    this.switchShiftUserNameTv = switchShiftUserNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateSwiftShiftRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are created for the root until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateSwiftShiftRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses the parent only to build the root's layout params.
    // Attaching, if asked for, happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_create_swift_shift_request, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateSwiftShiftRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The id is assigned before each lookup so it still names the failing view after a break.
      // With this order, a tree missing both bottomline_section_3 and shift_detail_tv reports
      // bottomline_section_3.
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

      id = R.id.comment_detail_tv;
      TextView commentDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailTv == null) {
        break missingId;
      }

      id = R.id.comment_topic_tv;
      TextView commentTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTopicTv == null) {
        break missingId;
      }

      id = R.id.create_request_form_btn;
      Button createRequestFormBtn = ViewBindings.findChildViewById(rootView, id);
      if (createRequestFormBtn == null) {
        break missingId;
      }

      // A Guideline is a View too, so a layout without guideline4 fails binding like any other
      // missing child.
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

      id = R.id.old_password_show_tv;
      TextView oldPasswordShowTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordShowTv == null) {
        break missingId;
      }

      id = R.id.request_switch_shift_tv;
      TextView requestSwitchShiftTv = ViewBindings.findChildViewById(rootView, id);
      if (requestSwitchShiftTv == null) {
        break missingId;
      }

      // The search covers nested descendants, not just direct children. Views placed inside the
      // scroll view are therefore still found from rootView.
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

      // Because findChildViewById is generic, the cast to Spinner happens at this assignment. A
      // view of another type under this ID throws ClassCastException instead of reaching the
      // missing-ID message.
      id = R.id.switch_shift_request_list_spn;
      Spinner switchShiftRequestListSpn = ViewBindings.findChildViewById(rootView, id);
      if (switchShiftRequestListSpn == null) {
        break missingId;
      }

      id = R.id.switch_shift_request_name_line;
      ImageView switchShiftRequestNameLine = ViewBindings.findChildViewById(rootView, id);
      if (switchShiftRequestNameLine == null) {
        break missingId;
      }

      id = R.id.switch_shift_request_name_tv;
      TextView switchShiftRequestNameTv = ViewBindings.findChildViewById(rootView, id);
      if (switchShiftRequestNameTv == null) {
        break missingId;
      }

      id = R.id.switch_shift_response_list_ed_line;
      ImageView switchShiftResponseListEdLine = ViewBindings.findChildViewById(rootView, id);
      if (switchShiftResponseListEdLine == null) {
        break missingId;
      }

      id = R.id.switch_shift_response_list_spn;
      Spinner switchShiftResponseListSpn = ViewBindings.findChildViewById(rootView, id);
      if (switchShiftResponseListSpn == null) {
        break missingId;
      }

      id = R.id.switch_shift_response_list_tv;
      TextView switchShiftResponseListTv = ViewBindings.findChildViewById(rootView, id);
      if (switchShiftResponseListTv == null) {
        break missingId;
      }

      id = R.id.switch_shift_user_name_spn;
      Spinner switchShiftUserNameSpn = ViewBindings.findChildViewById(rootView, id);
      if (switchShiftUserNameSpn == null) {
        break missingId;
      }

      // This is the last of the 25 checks; falling through to the return means every lookup
      // succeeded.
      id = R.id.switch_shift_user_name_tv;
      TextView switchShiftUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (switchShiftUserNameTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout. Argument
      // order must match the constructor. Ten ImageViews, nine TextViews and three Spinners share
      // types, so a swap among them compiles but wires fields to the wrong views.
      return new FragmentCreateSwiftShiftRequestBinding((ConstraintLayout) rootView,
          bottomlineSection0, bottomlineSection1, bottomlineSection2, bottomlineSection3,
          bottomlineSection4, bottomlineSection5, commentDetailTv, commentTopicTv,
          createRequestFormBtn, guideline4, leaveStartDateEdLine, leaveTopicEdLine,
          oldPasswordShowTv, requestSwitchShiftTv, scrollView, shiftDetailResponseTv,
          shiftDetailTv, switchShiftRequestListSpn, switchShiftRequestNameLine,
          switchShiftRequestNameTv, switchShiftResponseListEdLine, switchShiftResponseListSpn,
          switchShiftResponseListTv, switchShiftUserNameSpn, switchShiftUserNameTv);
    }
    // If only switch_shift_user_name_tv is absent, the 24 earlier lookups succeed and id holds its
    // ID at the break. The resulting NullPointerException message then ends in
    // id/switch_shift_user_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
