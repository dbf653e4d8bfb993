/*
 * Holds typed references to the views of the fragment_overtime_edit layout, so callers can reach
 * them without searching the view tree themselves. Either inflate overload builds the view tree
 * from that layout and hands its root to bind. bind looks up 22 child views by id in a fixed
 * order, stops at the first one that is absent, and otherwise passes all of them with the root to
 * the private constructor. Every field is final and set once, so a binding stays tied to the one
 * tree it was built from. getRoot returns that tree's root, which must be a ConstraintLayout for
 * bind to succeed.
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

public final class FragmentOvertimeEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Field names mirror the layout ids in camel case, as the lookups in bind show: for example,
   * confirm_new_password_show_tv is stored as confirmNewPasswordShowTv.
   */
  @NonNull
  public final TextView confirmNewPasswordShowTv;

  @NonNull
  public final TextView dateOfBirthShowTv;

  @NonNull
  public final Button deleteOtBtn;

  @NonNull
  public final Button editOtBtn;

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

  @NonNull
  public final EditText otEndTimeEt;

  @NonNull
  public final TextView otEndTimeTv;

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
   * Private, so only bind can call it after checking each argument. The parameter order matches
   * the lookup order in bind. Swapping two arguments of the same type, such as the two Buttons,
   * would still compile but would store the wrong views.
   */
  private FragmentOvertimeEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomlineSection1, @NonNull ImageView bottomlineSection2,
      @NonNull ImageView bottomlineSection3, @NonNull ImageView bottomlineSection4,
      @NonNull ImageView bottomlineSection5, @NonNull TextView confirmNewPasswordShowTv,
      @NonNull TextView dateOfBirthShowTv, @NonNull Button deleteOtBtn, @NonNull Button editOtBtn,
      @NonNull ImageView emailEdLine, @NonNull ImageView leaveStartDateEdLine,
      @NonNull ImageView leaveTopicEdLine, @NonNull TextView newPasswordShowTv,
      @NonNull TextView oldPasswordShowTv, @NonNull ImageView otEndTimeEdLine,
      @NonNull EditText otEndTimeEt, @NonNull TextView otEndTimeTv, @NonNull Spinner otHoursSpin,
      @NonNull EditText otReasonEd, @NonNull EditText otStartDateEt, @NonNull EditText otStartTimeEt,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bottomlineSection1 = bottomlineSection1;
    this.bottomlineSection2 = bottomlineSection2;
    this.bottomlineSection3 = bottomlineSection3;
    this.bottomlineSection4 = bottomlineSection4;
    this.bottomlineSection5 = bottomlineSection5;
    this.confirmNewPasswordShowTv = confirmNewPasswordShowTv;
    this.dateOfBirthShowTv = dateOfBirthShowTv;
    this.deleteOtBtn = deleteOtBtn;
    this.editOtBtn = editOtBtn;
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
  public static FragmentOvertimeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvertimeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent, if any, only supplies layout params.
    // Attaching is done by hand below, because LayoutInflater returns the parent rather than the
    // inflated root when told to attach, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_overtime_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvertimeEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed check breaks out of this labelled block to the throw below and skips the
    // remaining lookups; only a full run reaches the return. The label and the String declared
    // after the block share a name, which Java allows because labels and variables are separate
    // namespaces.
    missingId: {
      // Lookups run in a fixed order, so only the first gap is reported. If bottomline_section_1
      // and ot_hours_spin were both absent, the message would name bottomline_section_1 alone.
      id = R.id.bottomline_section_1;
      // findChildViewById yields null rather than throwing when no view under rootView has this
      // id; the check below turns that null into a break.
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

      id = R.id.delete_ot_btn;
      Button deleteOtBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteOtBtn == null) {
        break missingId;
      }

      id = R.id.edit_ot_btn;
      Button editOtBtn = ViewBindings.findChildViewById(rootView, id);
      if (editOtBtn == null) {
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

      // Reached only when all 22 lookups found a view. The cast assumes that the layout's top
      // element is a ConstraintLayout.
      return new FragmentOvertimeEditBinding((ConstraintLayout) rootView, bottomlineSection1,
          bottomlineSection2, bottomlineSection3, bottomlineSection4, bottomlineSection5,
          confirmNewPasswordShowTv, dateOfBirthShowTv, deleteOtBtn, editOtBtn, emailEdLine,
          leaveStartDateEdLine, leaveTopicEdLine, newPasswordShowTv, oldPasswordShowTv,
          otEndTimeEdLine, otEndTimeEt, otEndTimeTv, otHoursSpin, otReasonEd, otStartDateEt,
          otStartTimeEt, scrollView);
    }
    // Turns the numeric ID into its full resource name, in the form "package:id/entry", e.g.
    // "com.jalromex.samitivej:id/ot_reason_ed".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, the same unchecked type that a @NonNull
    // field holding null would lead to, so callers of bind or inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
