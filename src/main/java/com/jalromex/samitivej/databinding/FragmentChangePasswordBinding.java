/*
 * Binds the fragment_change_password layout, giving non-null typed references to its 12 child
 * views under a ConstraintLayout root: one Button, three EditTexts, three TextViews, four
 * ImageViews and a ScrollView. inflate creates the tree and hands it to bind. bind looks up each
 * id in the same order as the fields are declared. It then either constructs the binding through
 * the private constructor or throws NullPointerException naming the first id not found.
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

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding's references never
   * change; a new inflate yields a new binding with new views.
   */
  @NonNull
  public final Button changePasswordBtn;

  @NonNull
  public final EditText confirmNewPasswordEt;

  @NonNull
  public final TextView confirmNewPasswordShowTv;

  @NonNull
  public final ImageView emailEdLine;

  @NonNull
  public final ImageView lastnameEdLine;

  @NonNull
  public final ImageView mainSplitPageLineIv;

  @NonNull
  public final ImageView nameEdLine;

  @NonNull
  public final TextView newPasswordShowTv;

  @NonNull
  public final TextView oldPasswordShowTv;

  /**
   * Bound from ot_start_date_et and ot_start_time_et, and required like every other field: if
   * either id is missing from the layout, bind throws.
   */
  @NonNull
  public final EditText otStartDateEt;

  @NonNull
  public final EditText otStartTimeEt;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Takes the root and the 12 views in declaration order. bind passes them positionally, so a
   * change in parameter order must be mirrored in that call.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changePasswordBtn, @NonNull EditText confirmNewPasswordEt,
      @NonNull TextView confirmNewPasswordShowTv, @NonNull ImageView emailEdLine,
      @NonNull ImageView lastnameEdLine, @NonNull ImageView mainSplitPageLineIv,
      @NonNull ImageView nameEdLine, @NonNull TextView newPasswordShowTv,
      @NonNull TextView oldPasswordShowTv, @NonNull EditText otStartDateEt,
      @NonNull EditText otStartTimeEt, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.changePasswordBtn = changePasswordBtn;
    this.confirmNewPasswordEt = confirmNewPasswordEt;
    this.confirmNewPasswordShowTv = confirmNewPasswordShowTv;
    this.emailEdLine = emailEdLine;
    this.lastnameEdLine = lastnameEdLine;
    this.mainSplitPageLineIv = mainSplitPageLineIv;
    this.nameEdLine = nameEdLine;
    this.newPasswordShowTv = newPasswordShowTv;
    this.oldPasswordShowTv = oldPasswordShowTv;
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
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root, while passing parent still
    // lets its layout params be generated.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent fails on this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each block sets id first, then looks up and checks. If otStartTimeEt is missing, say, the
    // ten prior lookups have succeeded, id is R.id.ot_start_time_et, and scrollView is never
    // looked up.
    missingId: {
      id = R.id.change_password_btn;
      // A view under this id whose class is not Button throws ClassCastException at this
      // assignment rather than taking the break.
      Button changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_et;
      EditText confirmNewPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordEt == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_show_tv;
      TextView confirmNewPasswordShowTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordShowTv == null) {
        break missingId;
      }

      id = R.id.email_ed_line;
      ImageView emailEdLine = ViewBindings.findChildViewById(rootView, id);
      if (emailEdLine == null) {
        break missingId;
      }

      id = R.id.lastname_ed_line;
      ImageView lastnameEdLine = ViewBindings.findChildViewById(rootView, id);
      if (lastnameEdLine == null) {
        break missingId;
      }

      id = R.id.main_split_page_line_iv;
      ImageView mainSplitPageLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mainSplitPageLineIv == null) {
        break missingId;
      }

      id = R.id.name_ed_line;
      ImageView nameEdLine = ViewBindings.findChildViewById(rootView, id);
      if (nameEdLine == null) {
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

      // All 12 views were non-null to get here. The ConstraintLayout cast is the last check and
      // throws ClassCastException for any other root type.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, changePasswordBtn,
          confirmNewPasswordEt, confirmNewPasswordShowTv, emailEdLine, lastnameEdLine,
          mainSplitPageLineIv, nameEdLine, newPasswordShowTv, oldPasswordShowTv, otStartDateEt,
          otStartTimeEt, scrollView);
    }
    // Resolved only on failure, so the resource-name lookup adds no work when every view is
    // present.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
