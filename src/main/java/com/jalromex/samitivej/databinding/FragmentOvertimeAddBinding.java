/*
 * Gives typed access to the twenty-two views of the fragment_overtime_add layout: four EditText
 * inputs, a Spinner, two Buttons, five TextViews, nine ImageViews and a ScrollView. inflate builds
 * the tree from that resource, bind walks the ids one by one and passes every found view to the
 * private constructor, and callers then read the public final fields. The class holds only
 * references; it reads no input and attaches no listeners. A lookup that comes back null stops
 * construction with a NullPointerException naming that id.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class FragmentOvertimeAddBinding implements ViewBinding {
  /**
   * The ConstraintLayout that the cast in bind requires; the other twenty-two views are found
   * inside its tree, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Buttons are bound by reference only; click handling is left to the code holding this binding.
   */
  @NonNull
  public final Button addLeaveBtn;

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
  public final TextView confirmNewPasswordShowTv;

  @NonNull
  public final TextView dateOfBirthShowTv;

  @NonNull
  public final Button deleteOtaBtn;

  @NonNull
  public final ImageView emailEdLine;

  @NonNull
  public final ImageView leaveStartDateEdLine;

  @NonNull
  public final ImageView leaveTopicEdLine;

  @NonNull
  public final TextView newPasswordShowTv;

  @NonNull
  public final TextView oldPasswordShowTv;

  @NonNull
  public final ImageView otEndTimeEdLine;

  /**
   * The four EditText fields are live views, so reading their text gives whatever the user has
   * typed at that moment rather than a value captured when bind ran.
   */
  @NonNull
  public final EditText otEndTimeEt;

  @NonNull
  public final TextView otEndTimeTv;

  /**
   * The binding stores no selection; the chosen item has to be read from the Spinner itself.
   */
  @NonNull
  public final Spinner otHoursSpin;

  @NonNull
  public final EditText otReasonEd;

  @NonNull
  public final EditText otStartDateEt;

  @NonNull
  public final EditText otStartTimeEt;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Twenty-three parameters, root first and then the views in the same order bind finds them;
   * swapping two same-typed arguments, such as two EditTexts, would compile but bind the wrong
   * views.
   */
  private FragmentOvertimeAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addLeaveBtn, @NonNull ImageView bottomlineSection1,
      @NonNull ImageView bottomlineSection2, @NonNull ImageView bottomlineSection3,
      @NonNull ImageView bottomlineSection4, @NonNull ImageView bottomlineSection5,
      @NonNull TextView confirmNewPasswordShowTv, @NonNull TextView dateOfBirthShowTv,
      @NonNull Button deleteOtaBtn, @NonNull ImageView emailEdLine,
      @NonNull ImageView leaveStartDateEdLine, @NonNull ImageView leaveTopicEdLine,
      @NonNull TextView newPasswordShowTv, @NonNull TextView oldPasswordShowTv,
      @NonNull ImageView otEndTimeEdLine, @NonNull EditText otEndTimeEt,
      @NonNull TextView otEndTimeTv, @NonNull Spinner otHoursSpin, @NonNull EditText otReasonEd,
      @NonNull EditText otStartDateEt, @NonNull EditText otStartTimeEt,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.addLeaveBtn = addLeaveBtn;
    this.bottomlineSection1 = bottomlineSection1;
    this.bottomlineSection2 = bottomlineSection2;
    this.bottomlineSection3 = bottomlineSection3;
    this.bottomlineSection4 = bottomlineSection4;
    this.bottomlineSection5 = bottomlineSection5;
    this.confirmNewPasswordShowTv = confirmNewPasswordShowTv;
    this.dateOfBirthShowTv = dateOfBirthShowTv;
    this.deleteOtaBtn = deleteOtaBtn;
    this.emailEdLine = emailEdLine;
    this.leaveStartDateEdLine = leaveStartDateEdLine;
    this.leaveTopicEdLine = leaveTopicEdLine;
    this.newPasswordShowTv = newPasswordShowTv;
    this.oldPasswordShowTv = oldPasswordShowTv;
    this.otEndTimeEdLine = otEndTimeEdLine;
    this.otEndTimeEt = otEndTimeEt;
    this.otEndTimeTv = otEndTimeTv;
    this.otHoursSpin = otHoursSpin;
    this.otReasonEd = otReasonEd;
    this.otStartDateEt = otStartDateEt;
    this.otStartTimeEt = otStartTimeEt;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvertimeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so root-level layout
    // attributes in the resource are ignored; the three-argument form keeps them when a container
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvertimeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout root, which bind and its
    // ConstraintLayout cast rely on; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_overtime_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout holding
   * every id below; each call repeats twenty-two tree searches, so keeping the returned binding
   * avoids redoing them.
   */
  @NonNull
  public static FragmentOvertimeAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_leave_btn;
      Button addLeaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (addLeaveBtn == null) {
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

      id = R.id.confirm_new_password_show_tv;
      TextView confirmNewPasswordShowTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordShowTv == null) {
        break missingId;
      }

      id = R.id.date_of_birth_show_tv;
      TextView dateOfBirthShowTv = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthShowTv == null) {
        break missingId;
      }

      // Example: if delete_ota_btn is absent while the eight ids checked above are present, id
      // stays R.id.delete_ota_btn, the ids after it are never looked up, and the message ends with
      // ":id/delete_ota_btn".
      id = R.id.delete_ota_btn;
      Button deleteOtaBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteOtaBtn == null) {
        break missingId;
      }

      id = R.id.email_ed_line;
      ImageView emailEdLine = ViewBindings.findChildViewById(rootView, id);
      if (emailEdLine == null) {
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

      id = R.id.new_password_show_tv;
      TextView newPasswordShowTv = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordShowTv == null) {
        break missingId;
      }

      id = R.id.old_password_show_tv;
      TextView oldPasswordShowTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordShowTv == null) {
        break missingId;
      }

      id = R.id.ot_end_time_ed_line;
      ImageView otEndTimeEdLine = ViewBindings.findChildViewById(rootView, id);
      if (otEndTimeEdLine == null) {
        break missingId;
      }

      id = R.id.ot_end_time_et;
      EditText otEndTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (otEndTimeEt == null) {
        break missingId;
      }

      id = R.id.ot_end_time_tv;
      TextView otEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (otEndTimeTv == null) {
        break missingId;
      }

      id = R.id.ot_hours_spin;
      Spinner otHoursSpin = ViewBindings.findChildViewById(rootView, id);
      if (otHoursSpin == null) {
        break missingId;
      }

      id = R.id.ot_reason_ed;
      EditText otReasonEd = ViewBindings.findChildViewById(rootView, id);
      if (otReasonEd == null) {
        break missingId;
      }

      id = R.id.ot_start_date_et;
      EditText otStartDateEt = ViewBindings.findChildViewById(rootView, id);
      if (otStartDateEt == null) {
        break missingId;
      }

      id = R.id.ot_start_time_et;
      EditText otStartTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (otStartTimeEt == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Only reached after all twenty-two lookups return views, so every field the constructor
      // sets is non-null.
      return new FragmentOvertimeAddBinding((ConstraintLayout) rootView, addLeaveBtn,
          bottomlineSection1, bottomlineSection2, bottomlineSection3, bottomlineSection4,
          bottomlineSection5, confirmNewPasswordShowTv, dateOfBirthShowTv, deleteOtaBtn,
          emailEdLine, leaveStartDateEdLine, leaveTopicEdLine, newPasswordShowTv,
          oldPasswordShowTv, otEndTimeEdLine, otEndTimeEt, otEndTimeTv, otHoursSpin, otReasonEd,
          otStartDateEt, otStartTimeEt, scrollView);
    }
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // catching this failure has to match on that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
