/*
 * Binds the fragment_edit_switch_shift_request layout to typed fields: the ConstraintLayout root
 * plus twenty-six children looked up by id. These are ten ImageViews, twelve TextViews, two
 * Buttons, a Guideline and a ScrollView. Inflation through either inflate overload ends in bind,
 * and bind alone calls the private constructor, only after every lookup has found a view. The
 * fields are public and final, so holders read the views directly and cannot reassign them. Beyond
 * finding the views and holding them, the class does nothing with them.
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

public final class FragmentEditSwitchShiftRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six ImageViews share this stem with suffixes 0 to 5. Each has its own id, field and lookup in
   * bind, so they are not reachable by index.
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
  public final Button confirmRequestFormBtn;

  @NonNull
  public final Button denyRequestFormBtn;

  /**
   * A Guideline is a View subclass, so the same child lookup finds it, and bind fails if the
   * layout drops it.
   */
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

  @NonNull
  public final TextView switchShiftRequestListTv;

  @NonNull
  public final ImageView switchShiftRequestNameLine;

  @NonNull
  public final TextView switchShiftRequestNameTv;

  @NonNull
  public final ImageView switchShiftResponseListEdLine;

  @NonNull
  public final TextView switchShiftResponseListTv;

  @NonNull
  public final TextView switchShiftResponseNameTv;

  @NonNull
  public final TextView switchShiftResponseShiftTv;

  @NonNull
  public final TextView switchShiftUserNameTv;

  /**
   * Takes the views in the same alphabetical order bind finds them. Many neighbours share a type
   * (TextView or ImageView), so a swapped argument would compile and silently bind the wrong view
   * to a field.
   */
  private FragmentEditSwitchShiftRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomlineSection0, @NonNull ImageView bottomlineSection1,
      @NonNull ImageView bottomlineSection2, @NonNull ImageView bottomlineSection3,
      @NonNull ImageView bottomlineSection4, @NonNull ImageView bottomlineSection5,
      @NonNull TextView commentDetailTv, @NonNull TextView commentTopicTv,
      @NonNull Button confirmRequestFormBtn, @NonNull Button denyRequestFormBtn,
      @NonNull Guideline guideline4, @NonNull ImageView leaveStartDateEdLine,
      @NonNull ImageView leaveTopicEdLine, @NonNull TextView oldPasswordShowTv,
      @NonNull TextView requestSwitchShiftTv, @NonNull ScrollView scrollView,
      @NonNull TextView shiftDetailResponseTv, @NonNull TextView shiftDetailTv,
      @NonNull TextView switchShiftRequestListTv, @NonNull ImageView switchShiftRequestNameLine,
      @NonNull TextView switchShiftRequestNameTv, @NonNull ImageView switchShiftResponseListEdLine,
      @NonNull TextView switchShiftResponseListTv, @NonNull TextView switchShiftResponseNameTv,
      @NonNull TextView switchShiftResponseShiftTv, @NonNull TextView switchShiftUserNameTv) {
    this.rootView = rootView;
    this.bottomlineSection0 = bottomlineSection0;
    this.bottomlineSection1 = bottomlineSection1;
    this.bottomlineSection2 = bottomlineSection2;
    this.bottomlineSection3 = bottomlineSection3;
    this.bottomlineSection4 = bottomlineSection4;
    this.bottomlineSection5 = bottomlineSection5;
    this.commentDetailTv = commentDetailTv;
    this.commentTopicTv = commentTopicTv;
    this.confirmRequestFormBtn = confirmRequestFormBtn;
    this.denyRequestFormBtn = denyRequestFormBtn;
    this.guideline4 = guideline4;
    this.leaveStartDateEdLine = leaveStartDateEdLine;
    this.leaveTopicEdLine = leaveTopicEdLine;
    this.oldPasswordShowTv = oldPasswordShowTv;
    this.requestSwitchShiftTv = requestSwitchShiftTv;
    this.scrollView = scrollView;
    this.shiftDetailResponseTv = shiftDetailResponseTv;
    this.shiftDetailTv = shiftDetailTv;
    this.switchShiftRequestListTv = switchShiftRequestListTv;
    this.switchShiftRequestNameLine = switchShiftRequestNameLine;
    this.switchShiftRequestNameTv = switchShiftRequestNameTv;
    this.switchShiftResponseListEdLine = switchShiftResponseListEdLine;
    this.switchShiftResponseListTv = switchShiftResponseListTv;
    this.switchShiftResponseNameTv = switchShiftResponseNameTv;
    this.switchShiftResponseShiftTv = switchShiftResponseShiftTv;
    this.switchShiftUserNameTv = switchShiftUserNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same rootView object that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentEditSwitchShiftRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditSwitchShiftRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than parent.
    // Attaching is done separately with addView.
    View root = inflater.inflate(R.layout.fragment_edit_switch_shift_request, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditSwitchShiftRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // Lookups start at bottomline_section_0 and run alphabetically by id name, so the error
      // reports the first absent id in that order.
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

      id = R.id.confirm_request_form_btn;
      // A view with this id that is not a Button makes the assignment throw ClassCastException,
      // not the missing-view error.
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
      // guideline4 is required like every other id here; without it bind throws even if the rest
      // are present.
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

      id = R.id.scrollView;
      // R.id.scrollView is one app-wide constant, also used by the edit-address binding. The
      // search is limited to children of this rootView.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shift_detail_response_tv;
      // shift_detail_response_tv sorts before shift_detail_tv because r comes before t, so the
      // response view is looked up first.
      TextView shiftDetailResponseTv = ViewBindings.findChildViewById(rootView, id);
      if (shiftDetailResponseTv == null) {
        break missingId;
      }

      id = R.id.shift_detail_tv;
      TextView shiftDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (shiftDetailTv == null) {
        break missingId;
      }

      id = R.id.switch_shift_request_list_tv;
      TextView switchShiftRequestListTv = ViewBindings.findChildViewById(rootView, id);
      if (switchShiftRequestListTv == null) {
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

      id = R.id.switch_shift_response_list_tv;
      TextView switchShiftResponseListTv = ViewBindings.findChildViewById(rootView, id);
      if (switchShiftResponseListTv == null) {
        break missingId;
      }

      id = R.id.switch_shift_response_name_tv;
      TextView switchShiftResponseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (switchShiftResponseNameTv == null) {
        break missingId;
      }

      id = R.id.switch_shift_response_shift_tv;
      TextView switchShiftResponseShiftTv = ViewBindings.findChildViewById(rootView, id);
      if (switchShiftResponseShiftTv == null) {
        break missingId;
      }

      id = R.id.switch_shift_user_name_tv;
      // This is the last of the twenty-six lookups; getting past it means every value passed below
      // is non-null.
      TextView switchShiftUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (switchShiftUserNameTv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new FragmentEditSwitchShiftRequestBinding((ConstraintLayout) rootView,
          bottomlineSection0, bottomlineSection1, bottomlineSection2, bottomlineSection3,
          bottomlineSection4, bottomlineSection5, commentDetailTv, commentTopicTv,
          confirmRequestFormBtn, denyRequestFormBtn, guideline4, leaveStartDateEdLine,
          leaveTopicEdLine, oldPasswordShowTv, requestSwitchShiftTv, scrollView,
          shiftDetailResponseTv, shiftDetailTv, switchShiftRequestListTv, switchShiftRequestNameLine,
          switchShiftRequestNameTv, switchShiftResponseListEdLine, switchShiftResponseListTv,
          switchShiftResponseNameTv, switchShiftResponseShiftTv, switchShiftUserNameTv);
    }
    // If deny_request_form_btn and guideline4 are both absent, id still holds
    // R.id.deny_request_form_btn, because the break happens at the first failure. The message ends
    // in id/deny_request_form_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // If the id cannot be resolved to a name, getResourceName throws Resources.NotFoundException
    // one line earlier, and this NullPointerException is never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
