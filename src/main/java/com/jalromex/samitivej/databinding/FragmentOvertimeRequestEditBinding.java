/*
 * Wraps the inflated fragment_overtime_request_edit layout in an object whose final fields hold
 * its child views, so callers can reach each widget without their own findViewById calls. Control
 * enters through either inflate overload, which inflates the layout and passes the root to bind.
 * bind can also be called on its own to wrap a root that already exists. bind looks up twenty-six
 * child views by id under that root and calls the private constructor only when every one is
 * found; the constructor copies them into fields. A missing view ends the process with a
 * NullPointerException, so a partly filled binding is never returned.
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

public final class FragmentOvertimeRequestEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; every other field is a view found beneath this
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and never reassigned. bind
   * constructs only after every lookup returned non-null, so no field of a built binding is null.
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
  public final ImageView bottomlineSectionEndTime;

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
  public final EditText otEndTimeEt;

  @NonNull
  public final ImageView otEndTimeEtLine;

  @NonNull
  public final TextView otEndTimeTv;

  @NonNull
  public final Spinner otHoursSpin;

  @NonNull
  public final EditText otReasonEd;

  @NonNull
  public final EditText otRequestNameEt;

  @NonNull
  public final ImageView otRequestNameEtLine;

  @NonNull
  public final TextView otRequestNameTv;

  @NonNull
  public final EditText otStartDateEt;

  @NonNull
  public final EditText otStartTimeEt;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so every instance comes from bind, which is where the non-null arguments are
   * guaranteed. The parameter order must match the argument order in bind's constructor call:
   * neighbours such as the five bottomlineSection images share a type, so swapping two of them
   * would still compile and would silently wire the wrong views.
   */
  private FragmentOvertimeRequestEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomlineSection0, @NonNull ImageView bottomlineSection1,
      @NonNull ImageView bottomlineSection2, @NonNull ImageView bottomlineSection3,
      @NonNull ImageView bottomlineSection4, @NonNull ImageView bottomlineSectionEndTime,
      @NonNull TextView confirmNewPasswordShowTv, @NonNull TextView dateOfBirthShowTv,
      @NonNull Button deleteOtBtn, @NonNull Button editOtBtn, @NonNull ImageView emailEdLine,
      @NonNull ImageView leaveStartDateEdLine, @NonNull ImageView leaveTopicEdLine,
      @NonNull TextView newPasswordShowTv, @NonNull TextView oldPasswordShowTv,
      @NonNull EditText otEndTimeEt, @NonNull ImageView otEndTimeEtLine,
      @NonNull TextView otEndTimeTv, @NonNull Spinner otHoursSpin, @NonNull EditText otReasonEd,
      @NonNull EditText otRequestNameEt, @NonNull ImageView otRequestNameEtLine,
      @NonNull TextView otRequestNameTv, @NonNull EditText otStartDateEt,
      @NonNull EditText otStartTimeEt, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bottomlineSection0 = bottomlineSection0;
    this.bottomlineSection1 = bottomlineSection1;
    this.bottomlineSection2 = bottomlineSection2;
    this.bottomlineSection3 = bottomlineSection3;
    this.bottomlineSection4 = bottomlineSection4;
    this.bottomlineSectionEndTime = bottomlineSectionEndTime;
    this.confirmNewPasswordShowTv = confirmNewPasswordShowTv;
    this.dateOfBirthShowTv = dateOfBirthShowTv;
    this.deleteOtBtn = deleteOtBtn;
    this.editOtBtn = editOtBtn;
    this.emailEdLine = emailEdLine;
    this.leaveStartDateEdLine = leaveStartDateEdLine;
    this.leaveTopicEdLine = leaveTopicEdLine;
    this.newPasswordShowTv = newPasswordShowTv;
    this.oldPasswordShowTv = oldPasswordShowTv;
    this.otEndTimeEt = otEndTimeEt;
    this.otEndTimeEtLine = otEndTimeEtLine;
    this.otEndTimeTv = otEndTimeTv;
    this.otHoursSpin = otHoursSpin;
    this.otReasonEd = otReasonEd;
    this.otRequestNameEt = otRequestNameEt;
    this.otRequestNameEtLine = otRequestNameEtLine;
    this.otRequestNameTv = otRequestNameTv;
    this.otStartDateEt = otStartDateEt;
    this.otStartTimeEt = otStartTimeEt;
    this.scrollView = scrollView;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, which the ViewBinding contract
   * allows, so callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not added to any view
   * group.
   */
  @NonNull
  public static FragmentOvertimeRequestEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvertimeRequestEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. When a parent is given, it is still used to generate layout params that fit that
    // container.
    View root = inflater.inflate(R.layout.fragment_overtime_request_edit, parent, false);
    // Attaching by hand keeps the value passed to bind equal to the layout root. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvertimeRequestEditBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the resource that was not found. Reaching the return inside the block means all
    // twenty-six lookups succeeded.
    missingId: {
      // Lookups run in the order below and stop at the first miss, so if several views are absent,
      // only the earliest one in this order is reported.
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

      id = R.id.bottomline_section_end_time;
      ImageView bottomlineSectionEndTime = ViewBindings.findChildViewById(rootView, id);
      if (bottomlineSectionEndTime == null) {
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

      // Example: if the layout lacks delete_ot_btn, the six line images and two text views above
      // are found, id is left at R.id.delete_ot_btn, and the exception message ends with that
      // entry's resource name, which contains id/delete_ot_btn.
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

      id = R.id.ot_end_time_et;
      EditText otEndTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (otEndTimeEt == null) {
        break missingId;
      }

      id = R.id.ot_end_time_et_line;
      ImageView otEndTimeEtLine = ViewBindings.findChildViewById(rootView, id);
      if (otEndTimeEtLine == null) {
        break missingId;
      }

      id = R.id.ot_end_time_tv;
      TextView otEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (otEndTimeTv == null) {
        break missingId;
      }

      id = R.id.ot_hours_spin;
      // findChildViewById is generic, so this assignment casts the found view to Spinner. A view
      // of another type under this id throws ClassCastException here instead of being reported as
      // missing.
      Spinner otHoursSpin = ViewBindings.findChildViewById(rootView, id);
      if (otHoursSpin == null) {
        break missingId;
      }

      id = R.id.ot_reason_ed;
      EditText otReasonEd = ViewBindings.findChildViewById(rootView, id);
      if (otReasonEd == null) {
        break missingId;
      }

      id = R.id.ot_request_name_et;
      EditText otRequestNameEt = ViewBindings.findChildViewById(rootView, id);
      if (otRequestNameEt == null) {
        break missingId;
      }

      id = R.id.ot_request_name_et_line;
      ImageView otRequestNameEtLine = ViewBindings.findChildViewById(rootView, id);
      if (otRequestNameEtLine == null) {
        break missingId;
      }

      id = R.id.ot_request_name_tv;
      TextView otRequestNameTv = ViewBindings.findChildViewById(rootView, id);
      if (otRequestNameTv == null) {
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

      // This is the last required view; only after it is found does control reach the constructor
      // call below.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only here, after every child lookup has
      // passed. A root of another type therefore fails with ClassCastException, not with a
      // missing-view message.
      return new FragmentOvertimeRequestEditBinding((ConstraintLayout) rootView, bottomlineSection0,
          bottomlineSection1, bottomlineSection2, bottomlineSection3, bottomlineSection4,
          bottomlineSectionEndTime, confirmNewPasswordShowTv, dateOfBirthShowTv, deleteOtBtn,
          editOtBtn, emailEdLine, leaveStartDateEdLine, leaveTopicEdLine, newPasswordShowTv,
          oldPasswordShowTv, otEndTimeEt, otEndTimeEtLine, otEndTimeTv, otHoursSpin, otReasonEd,
          otRequestNameEt, otRequestNameEtLine, otRequestNameTv, otStartDateEt, otStartTimeEt,
          scrollView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the layout id. It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing has been constructed at this point, so the caller receives only the exception and no
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
