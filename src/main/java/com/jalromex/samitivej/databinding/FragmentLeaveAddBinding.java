/*
 * Holds the inflated fragment_leave_add layout and seventeen child views found in it by id,
 * exposed as public final fields. inflate builds the view tree from the layout resource and passes
 * it to bind. bind resolves every child in a fixed order and calls the private constructor only
 * once all lookups succeed. Because the fields are set once and never reassigned, a caller can
 * read them directly for as long as it holds the binding.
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

public final class FragmentLeaveAddBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is typed as ConstraintLayout because bind casts
   * the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView confirmNewPasswordShowTv;

  @NonNull
  public final TextView dateOfBirthShowTv;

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

  /**
   * Must be a Spinner in the layout. bind assigns the lookup result to a Spinner variable, so a
   * view of another class makes that assignment throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final Spinner otHoursSpin;

  /**
   * bind requires each of the three ids behind these EditText fields to resolve to an EditText or
   * a subclass of it.
   */
  @NonNull
  public final EditText otReasonEd;

  @NonNull
  public final EditText otStartDateEt;

  @NonNull
  public final EditText otStartTimeEt;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already passed
   * its null check there.
   */
  private FragmentLeaveAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button addLeaveBtn,
      @NonNull ImageView bottomlineSection1, @NonNull ImageView bottomlineSection2,
      @NonNull ImageView bottomlineSection3, @NonNull ImageView bottomlineSection4,
      @NonNull TextView confirmNewPasswordShowTv, @NonNull TextView dateOfBirthShowTv,
      @NonNull ImageView emailEdLine, @NonNull ImageView leaveStartDateEdLine,
      @NonNull ImageView leaveTopicEdLine, @NonNull TextView newPasswordShowTv,
      @NonNull TextView oldPasswordShowTv, @NonNull Spinner otHoursSpin,
      @NonNull EditText otReasonEd, @NonNull EditText otStartDateEt,
      @NonNull EditText otStartTimeEt, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.addLeaveBtn = addLeaveBtn;
    this.bottomlineSection1 = bottomlineSection1;
    this.bottomlineSection2 = bottomlineSection2;
    this.bottomlineSection3 = bottomlineSection3;
    this.bottomlineSection4 = bottomlineSection4;
    this.confirmNewPasswordShowTv = confirmNewPasswordShowTv;
    this.dateOfBirthShowTv = dateOfBirthShowTv;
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

  @NonNull
  public static FragmentLeaveAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the layout_
    // attributes on the layout's root element are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater itself; the manual addView below does the
    // attaching, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_leave_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for every failed lookup: any break skips the
    // constructor call and falls through to the exception below.
    missingId: {
      // The lookups follow the constructor's parameter order. That order decides which id is
      // reported when several are missing, but not whether binding fails.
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

      // This line is reached only after all seventeen lookups succeed. The cast needs the layout's
      // root to be a ConstraintLayout; any other root class throws ClassCastException here.
      return new FragmentLeaveAddBinding((ConstraintLayout) rootView, addLeaveBtn,
          bottomlineSection1, bottomlineSection2, bottomlineSection3, bottomlineSection4,
          confirmNewPasswordShowTv, dateOfBirthShowTv, emailEdLine, leaveStartDateEdLine,
          leaveTopicEdLine, newPasswordShowTv, oldPasswordShowTv, otHoursSpin, otReasonEd,
          otStartDateEt, otStartTimeEt, scrollView);
    }
    // id holds the last value tried, which is the view that was not found, and getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
