/*
 * Holds typed references to the eighteen views of the fragment_leave_edit layout. These include
 * two buttons, a Spinner, three EditText inputs, several TextViews and line ImageViews, all inside
 * a ConstraintLayout root. The inflate methods create the tree and pass its root to bind, and a
 * caller may also bind an existing tree. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first one not found. Otherwise it stores all eighteen in final
 * fields that stay fixed afterwards. The binding only holds the views, so reading the inputs or
 * handling the buttons is left to the caller.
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

/**
 * Built only by bind through the private constructor, so any instance has every view present and
 * non-null.
 */
public final class FragmentLeaveEditBinding implements ViewBinding {
  /**
   * Private, and handed out through getRoot to satisfy the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is one view found under the root by id. Each field's declared type
   * has to match the class the layout actually uses for that id.
   */
  @NonNull
  public final ImageView bottomlineSection1;

  @NonNull
  public final ImageView bottomlineSection2;

  @NonNull
  public final ImageView bottomlineSection3;

  @NonNull
  public final ImageView bottomlineSection4;

  @NonNull
  public final TextView confirmNewPasswordShowTv;

  @NonNull
  public final TextView dateOfBirthShowTv;

  @NonNull
  public final Button deleteLeaveBtn;

  @NonNull
  public final Button editLeaveBtn;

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
   * Just assigns its arguments. Checking and casting are done entirely in bind, which is the only
   * caller.
   */
  private FragmentLeaveEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomlineSection1, @NonNull ImageView bottomlineSection2,
      @NonNull ImageView bottomlineSection3, @NonNull ImageView bottomlineSection4,
      @NonNull TextView confirmNewPasswordShowTv, @NonNull TextView dateOfBirthShowTv,
      @NonNull Button deleteLeaveBtn, @NonNull Button editLeaveBtn, @NonNull ImageView emailEdLine,
      @NonNull ImageView leaveStartDateEdLine, @NonNull ImageView leaveTopicEdLine,
      @NonNull TextView newPasswordShowTv, @NonNull TextView oldPasswordShowTv,
      @NonNull Spinner otHoursSpin, @NonNull EditText otReasonEd, @NonNull EditText otStartDateEt,
      @NonNull EditText otStartTimeEt, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bottomlineSection1 = bottomlineSection1;
    this.bottomlineSection2 = bottomlineSection2;
    this.bottomlineSection3 = bottomlineSection3;
    this.bottomlineSection4 = bottomlineSection4;
    this.confirmNewPasswordShowTv = confirmNewPasswordShowTv;
    this.dateOfBirthShowTv = dateOfBirthShowTv;
    this.deleteLeaveBtn = deleteLeaveBtn;
    this.editLeaveBtn = editLeaveBtn;
    this.emailEdLine = emailEdLine;
    this.leaveStartDateEdLine = leaveStartDateEdLine;
    this.leaveTopicEdLine = leaveTopicEdLine;
    this.newPasswordShowTv = newPasswordShowTv;
    this.oldPasswordShowTv = oldPasswordShowTv;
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

  /**
   * Inflates without a parent, so the root is neither attached nor given layout parameters by a
   * container.
   */
  @NonNull
  public static FragmentLeaveEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root for bind to
    // cast. Attaching, when asked for, happens separately just below.
    View root = inflater.inflate(R.layout.fragment_leave_edit, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root with all eighteen ids somewhere under it. A missing id gives the
   * NullPointerException below, and a root of another type gives a ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static FragmentLeaveEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result from any lookup breaks out of this block, leaving id set to the id that
    // failed. Because checks stop at the first failure, only one missing view is ever reported.
    // For example, if the first six lookups succeed but delete_leave_btn is missing, the message
    // names delete_leave_btn and edit_leave_btn is never looked up.
    missingId: {
      id = R.id.bottomline_section_1;
      // findChildViewById returns null when nothing under rootView has this id. The result is
      // typed from the variable it is assigned to.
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

      id = R.id.delete_leave_btn;
      Button deleteLeaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteLeaveBtn == null) {
        break missingId;
      }

      id = R.id.edit_leave_btn;
      Button editLeaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (editLeaveBtn == null) {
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

      id = R.id.ot_hours_spin;
      // The Spinner is only located here. Its adapter and selection are not set in this class.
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

      // Reached only after all eighteen lookups succeed. The ConstraintLayout cast of the root is
      // the last possible failure.
      return new FragmentLeaveEditBinding((ConstraintLayout) rootView, bottomlineSection1,
          bottomlineSection2, bottomlineSection3, bottomlineSection4, confirmNewPasswordShowTv,
          dateOfBirthShowTv, deleteLeaveBtn, editLeaveBtn, emailEdLine, leaveStartDateEdLine,
          leaveTopicEdLine, newPasswordShowTv, oldPasswordShowTv, otHoursSpin, otReasonEd,
          otStartDateEt, otStartTimeEt, scrollView);
    }
    // Only a break leads here. getResourceName gives the readable name of the failed id, and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever sees a binding with some views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
