/*
 * Binds the views of the leave request edit layout to typed fields. inflate builds the view tree
 * from R.layout.fragment_leave_request_edit and hands its root to bind. bind looks up each of
 * twenty-two required children by id and, only when all are found, passes them with the root to
 * the private constructor. An instance can be obtained only through inflate or bind, and its final
 * fields refer to views inside that one tree. getRoot returns the ConstraintLayout the caller
 * places on screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

/**
 * Implements ViewBinding so code that handles bindings in general can reach the root through
 * getRoot without knowing this layout.
 */
public final class FragmentLeaveRequestEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, whose return type
   * narrows ViewBinding's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and every public field below is non-null once constructed, because bind refuses to
   * build an instance if any lookup fails.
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
  public final EditText leaveNameEt;

  @NonNull
  public final ImageView leaveNameEtLine;

  @NonNull
  public final TextView leaveNameTv;

  @NonNull
  public final ImageView leaveStartDateEdLine;

  @NonNull
  public final ImageView leaveTopicEdLine;

  @NonNull
  public final TextView newPasswordShowTv;

  @NonNull
  public final TextView oldPasswordShowTv;

  @NonNull
  public final EditText otEndDateEt;

  @NonNull
  public final EditText otHoursSpin;

  @NonNull
  public final EditText otReasonEd;

  @NonNull
  public final EditText otStartDateEt;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null. It
   * stores the references and does nothing else to the views.
   */
  private FragmentLeaveRequestEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomlineSection0, @NonNull ImageView bottomlineSection1,
      @NonNull ImageView bottomlineSection2, @NonNull ImageView bottomlineSection3,
      @NonNull ImageView bottomlineSection4, @NonNull TextView confirmNewPasswordShowTv,
      @NonNull TextView dateOfBirthShowTv, @NonNull Button deleteLeaveBtn,
      @NonNull Button editLeaveBtn, @NonNull ImageView emailEdLine, @NonNull EditText leaveNameEt,
      @NonNull ImageView leaveNameEtLine, @NonNull TextView leaveNameTv,
      @NonNull ImageView leaveStartDateEdLine, @NonNull ImageView leaveTopicEdLine,
      @NonNull TextView newPasswordShowTv, @NonNull TextView oldPasswordShowTv,
      @NonNull EditText otEndDateEt, @NonNull EditText otHoursSpin, @NonNull EditText otReasonEd,
      @NonNull EditText otStartDateEt, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bottomlineSection0 = bottomlineSection0;
    this.bottomlineSection1 = bottomlineSection1;
    this.bottomlineSection2 = bottomlineSection2;
    this.bottomlineSection3 = bottomlineSection3;
    this.bottomlineSection4 = bottomlineSection4;
    this.confirmNewPasswordShowTv = confirmNewPasswordShowTv;
    this.dateOfBirthShowTv = dateOfBirthShowTv;
    this.deleteLeaveBtn = deleteLeaveBtn;
    this.editLeaveBtn = editLeaveBtn;
    this.emailEdLine = emailEdLine;
    this.leaveNameEt = leaveNameEt;
    this.leaveNameEtLine = leaveNameEtLine;
    this.leaveNameTv = leaveNameTv;
    this.leaveStartDateEdLine = leaveStartDateEdLine;
    this.leaveTopicEdLine = leaveTopicEdLine;
    this.newPasswordShowTv = newPasswordShowTv;
    this.oldPasswordShowTv = oldPasswordShowTv;
    this.otEndDateEt = otEndDateEt;
    this.otHoursSpin = otHoursSpin;
    this.otReasonEd = otReasonEd;
    this.otStartDateEt = otStartDateEt;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and stays detached; the
   * caller must add it to a container itself.
   */
  @NonNull
  public static FragmentLeaveRequestEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveRequestEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. Passing true would make
    // LayoutInflater return the parent instead of the layout's root, and bind needs the root. The
    // parent is still passed so the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_leave_request_edit, parent, false);
    // Attaching is done by hand after inflation. attachToParent true with a null parent fails here
    // with a NullPointerException, so callers asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a ConstraintLayout holding
   * these ids. A root of another type fails the cast at the constructor call with a
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static FragmentLeaveRequestEditBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each step stores its id before searching, then breaks out of this block on null. The break
    // skips the return, so control reaches the error code below only when a view is missing, and
    // id still names the first missing one in lookup order.
    missingId: {
      id = R.id.bottomline_section_0;
      // findChildViewById searches the root's descendants, and a null result means no view with
      // this id exists under the root.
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

      // Example: if the five section images are found but this lookup returns null, id stays
      // R.id.confirm_new_password_show_tv. The later lookups never run, and the thrown message
      // ends with that id's resource name, such as "<package>:id/confirm_new_password_show_tv".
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

      id = R.id.leave_name_et;
      EditText leaveNameEt = ViewBindings.findChildViewById(rootView, id);
      if (leaveNameEt == null) {
        break missingId;
      }

      id = R.id.leave_name_et_line;
      ImageView leaveNameEtLine = ViewBindings.findChildViewById(rootView, id);
      if (leaveNameEtLine == null) {
        break missingId;
      }

      id = R.id.leave_name_tv;
      TextView leaveNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leaveNameTv == null) {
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

      id = R.id.ot_end_date_et;
      EditText otEndDateEt = ViewBindings.findChildViewById(rootView, id);
      if (otEndDateEt == null) {
        break missingId;
      }

      id = R.id.ot_hours_spin;
      EditText otHoursSpin = ViewBindings.findChildViewById(rootView, id);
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

      // This is the last lookup; getting past it means all twenty-two views exist.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. The located views go to the
      // constructor in its parameter order.
      return new FragmentLeaveRequestEditBinding((ConstraintLayout) rootView, bottomlineSection0,
          bottomlineSection1, bottomlineSection2, bottomlineSection3, bottomlineSection4,
          confirmNewPasswordShowTv, dateOfBirthShowTv, deleteLeaveBtn, editLeaveBtn, emailEdLine,
          leaveNameEt, leaveNameEtLine, leaveNameTv, leaveStartDateEdLine, leaveTopicEdLine,
          newPasswordShowTv, oldPasswordShowTv, otEndDateEt, otHoursSpin, otReasonEd,
          otStartDateEt, scrollView);
    }
    // Reached only through a break. The local name missingId can sit beside the label of the same
    // name because Java keeps labels in a separate namespace. getResourceName turns the numeric id
    // into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps every public field non-null, so callers need no null
    // checks on them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
