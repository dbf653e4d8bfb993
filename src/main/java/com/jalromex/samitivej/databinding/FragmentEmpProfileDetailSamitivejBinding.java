/*
 * Wraps the inflated profile-detail layout so that callers reach its views through typed final
 * fields instead of repeated findViewById calls. Both inflate overloads pass the inflated root to
 * bind. bind looks up every child view by resource id in a fixed order and hands the results to
 * the private constructor. If any lookup returns null, bind stops at that view and throws, naming
 * the id's resource, so a binding object exists only when all forty-two child views were found.
 * The fields are set once and never reassigned, so the binding holds no state beyond those view
 * references.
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
 * Implements ViewBinding so generic code can get the root through getRoot. The class is final and
 * its constructor private, so instances come only from bind or the inflate overloads.
 */
public final class FragmentEmpProfileDetailSamitivejBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the view it receives to ConstraintLayout only
   * after all child lookups succeed, so a layout whose root is another type fails at that cast
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final EditText addressInCardEt;

  @NonNull
  public final TextView addressInCardShowTv;

  @NonNull
  public final TextView addressShowTv;

  @NonNull
  public final EditText confirmNewPasswordEt;

  @NonNull
  public final TextView confirmNewPasswordShowTv;

  /**
   * Each field's declared type must match the view class used in the layout, or the generic lookup
   * in bind fails with a ClassCastException when its result is assigned to the typed local.
   */
  @NonNull
  public final ImageView dateOfBirthEdLine;

  @NonNull
  public final EditText dateOfBirthEt;

  @NonNull
  public final TextView dateOfBirthShowTv;

  @NonNull
  public final ImageView departmentEdLine;

  @NonNull
  public final EditText departmentEt;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final Button editAddressBtn;

  @NonNull
  public final Button editAddressInCardBtn;

  @NonNull
  public final Button editProfileBtn;

  @NonNull
  public final ImageView emailEdLine;

  @NonNull
  public final ImageView endLine;

  @NonNull
  public final ImageView lastnameEdLine;

  @NonNull
  public final ImageView mainSplitPageLineIv;

  @NonNull
  public final ImageView nameEdLine;

  @NonNull
  public final ImageView nationalEdLine;

  @NonNull
  public final EditText nationalEt;

  @NonNull
  public final TextView nationalShowTv;

  @NonNull
  public final TextView newPasswordShowTv;

  @NonNull
  public final EditText nodeEt;

  @NonNull
  public final ImageView nodeLine;

  @NonNull
  public final TextView nodeShowTv;

  @NonNull
  public final TextView oldPasswordShowTv;

  @NonNull
  public final EditText otStartDateEt;

  @NonNull
  public final EditText otStartTimeEt;

  @NonNull
  public final ImageView phoneEdLine;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneShowTv;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final TextView photoShowTv;

  /**
   * This is the only field whose resource id is camelCase (R.id.scrollView) rather than
   * snake_case. Renaming that id in the layout requires changing the lookup in bind to match.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView sexEdLine;

  @NonNull
  public final EditText sexEt;

  @NonNull
  public final TextView sexShowTv;

  @NonNull
  public final ImageView statusEdLine;

  @NonNull
  public final EditText statusEt;

  @NonNull
  public final TextView statusShowTv;

  /**
   * Takes the views in the same alphabetical order as the fields, and bind must pass its arguments
   * in exactly this order. Many neighbouring parameters share a type (EditText, TextView,
   * ImageView), so a swapped pair would still compile but wire the wrong view to a field.
   */
  private FragmentEmpProfileDetailSamitivejBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressEt, @NonNull EditText addressInCardEt,
      @NonNull TextView addressInCardShowTv, @NonNull TextView addressShowTv,
      @NonNull EditText confirmNewPasswordEt, @NonNull TextView confirmNewPasswordShowTv,
      @NonNull ImageView dateOfBirthEdLine, @NonNull EditText dateOfBirthEt,
      @NonNull TextView dateOfBirthShowTv, @NonNull ImageView departmentEdLine,
      @NonNull EditText departmentEt, @NonNull TextView departmentTv, @NonNull Button editAddressBtn,
      @NonNull Button editAddressInCardBtn, @NonNull Button editProfileBtn,
      @NonNull ImageView emailEdLine, @NonNull ImageView endLine, @NonNull ImageView lastnameEdLine,
      @NonNull ImageView mainSplitPageLineIv, @NonNull ImageView nameEdLine,
      @NonNull ImageView nationalEdLine, @NonNull EditText nationalEt,
      @NonNull TextView nationalShowTv, @NonNull TextView newPasswordShowTv, @NonNull EditText nodeEt,
      @NonNull ImageView nodeLine, @NonNull TextView nodeShowTv,
      @NonNull TextView oldPasswordShowTv, @NonNull EditText otStartDateEt,
      @NonNull EditText otStartTimeEt, @NonNull ImageView phoneEdLine, @NonNull EditText phoneEt,
      @NonNull TextView phoneShowTv, @NonNull ImageView photoIv, @NonNull TextView photoShowTv,
      @NonNull ScrollView scrollView, @NonNull ImageView sexEdLine, @NonNull EditText sexEt,
      @NonNull TextView sexShowTv, @NonNull ImageView statusEdLine, @NonNull EditText statusEt,
      @NonNull TextView statusShowTv) {
    // Plain assignments with no checks, because the null checks already happened in bind, the only
    // caller.
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.addressInCardEt = addressInCardEt;
    this.addressInCardShowTv = addressInCardShowTv;
    this.addressShowTv = addressShowTv;
    this.confirmNewPasswordEt = confirmNewPasswordEt;
    this.confirmNewPasswordShowTv = confirmNewPasswordShowTv;
    this.dateOfBirthEdLine = dateOfBirthEdLine;
    this.dateOfBirthEt = dateOfBirthEt;
    this.dateOfBirthShowTv = dateOfBirthShowTv;
    this.departmentEdLine = departmentEdLine;
    this.departmentEt = departmentEt;
    this.departmentTv = departmentTv;
    this.editAddressBtn = editAddressBtn;
    this.editAddressInCardBtn = editAddressInCardBtn;
    this.editProfileBtn = editProfileBtn;
    this.emailEdLine = emailEdLine;
    this.endLine = endLine;
    this.lastnameEdLine = lastnameEdLine;
    this.mainSplitPageLineIv = mainSplitPageLineIv;
    this.nameEdLine = nameEdLine;
    this.nationalEdLine = nationalEdLine;
    this.nationalEt = nationalEt;
    this.nationalShowTv = nationalShowTv;
    this.newPasswordShowTv = newPasswordShowTv;
    this.nodeEt = nodeEt;
    this.nodeLine = nodeLine;
    this.nodeShowTv = nodeShowTv;
    this.oldPasswordShowTv = oldPasswordShowTv;
    this.otStartDateEt = otStartDateEt;
    this.otStartTimeEt = otStartTimeEt;
    this.phoneEdLine = phoneEdLine;
    this.phoneEt = phoneEt;
    this.phoneShowTv = phoneShowTv;
    this.photoIv = photoIv;
    this.photoShowTv = photoShowTv;
    this.scrollView = scrollView;
    this.sexEdLine = sexEdLine;
    this.sexEt = sexEt;
    this.sexShowTv = sexShowTv;
    this.statusEdLine = statusEdLine;
    this.statusEt = statusEt;
    this.statusShowTv = statusShowTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentEmpProfileDetailSamitivejBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentEmpProfileDetailSamitivejBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and attaching by hand keeps root equal to the layout's own
    // root. Inflating with true would return the parent instead, which bind could not use. The
    // parent is still passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.fragment_emp_profile_detail_samitivej, parent, false);
    // Attachment happens before bind, so a failed lookup throws after the view has already been
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and already-inflated views end in bind, so the lookup rules live in one
    // place.
    return bind(root);
  }

  /**
   * Precondition: rootView must contain every id below among its descendants and must itself be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragmentEmpProfileDetailSamitivejBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block serves as a single failure exit. Any break skips the return and reaches
    // the throw below, with id still naming the view that was not found.
    missingId: {
      // id is reassigned before every lookup, so at a break it always holds the id of the lookup
      // that just failed.
      id = R.id.address_et;
      EditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        // Lookups stop at the first missing view, and views later in the order are not checked.
        // For example, if both date_of_birth_et and phone_et are absent, only date_of_birth_et is
        // reported.
        break missingId;
      }

      id = R.id.address_in_card_et;
      EditText addressInCardEt = ViewBindings.findChildViewById(rootView, id);
      if (addressInCardEt == null) {
        break missingId;
      }

      id = R.id.address_in_card_show_tv;
      TextView addressInCardShowTv = ViewBindings.findChildViewById(rootView, id);
      if (addressInCardShowTv == null) {
        break missingId;
      }

      id = R.id.address_show_tv;
      TextView addressShowTv = ViewBindings.findChildViewById(rootView, id);
      if (addressShowTv == null) {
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

      id = R.id.date_of_birth_ed_line;
      ImageView dateOfBirthEdLine = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthEdLine == null) {
        break missingId;
      }

      id = R.id.date_of_birth_et;
      EditText dateOfBirthEt = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthEt == null) {
        break missingId;
      }

      id = R.id.date_of_birth_show_tv;
      TextView dateOfBirthShowTv = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthShowTv == null) {
        break missingId;
      }

      id = R.id.department_ed_line;
      ImageView departmentEdLine = ViewBindings.findChildViewById(rootView, id);
      if (departmentEdLine == null) {
        break missingId;
      }

      id = R.id.department_et;
      EditText departmentEt = ViewBindings.findChildViewById(rootView, id);
      if (departmentEt == null) {
        break missingId;
      }

      id = R.id.department_tv;
      TextView departmentTv = ViewBindings.findChildViewById(rootView, id);
      if (departmentTv == null) {
        break missingId;
      }

      id = R.id.edit_address_btn;
      Button editAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (editAddressBtn == null) {
        break missingId;
      }

      id = R.id.edit_address_in_card_btn;
      Button editAddressInCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (editAddressInCardBtn == null) {
        break missingId;
      }

      id = R.id.edit_profile_btn;
      Button editProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBtn == null) {
        break missingId;
      }

      id = R.id.email_ed_line;
      ImageView emailEdLine = ViewBindings.findChildViewById(rootView, id);
      if (emailEdLine == null) {
        break missingId;
      }

      id = R.id.end_line;
      ImageView endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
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

      id = R.id.national_ed_line;
      ImageView nationalEdLine = ViewBindings.findChildViewById(rootView, id);
      if (nationalEdLine == null) {
        break missingId;
      }

      id = R.id.national_et;
      EditText nationalEt = ViewBindings.findChildViewById(rootView, id);
      if (nationalEt == null) {
        break missingId;
      }

      id = R.id.national_show_tv;
      TextView nationalShowTv = ViewBindings.findChildViewById(rootView, id);
      if (nationalShowTv == null) {
        break missingId;
      }

      id = R.id.new_password_show_tv;
      TextView newPasswordShowTv = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordShowTv == null) {
        break missingId;
      }

      id = R.id.node_et;
      EditText nodeEt = ViewBindings.findChildViewById(rootView, id);
      if (nodeEt == null) {
        break missingId;
      }

      id = R.id.node_line;
      ImageView nodeLine = ViewBindings.findChildViewById(rootView, id);
      if (nodeLine == null) {
        break missingId;
      }

      id = R.id.node_show_tv;
      TextView nodeShowTv = ViewBindings.findChildViewById(rootView, id);
      if (nodeShowTv == null) {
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

      id = R.id.phone_ed_line;
      ImageView phoneEdLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdLine == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_show_tv;
      TextView phoneShowTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneShowTv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.photo_show_tv;
      TextView photoShowTv = ViewBindings.findChildViewById(rootView, id);
      if (photoShowTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sex_ed_line;
      ImageView sexEdLine = ViewBindings.findChildViewById(rootView, id);
      if (sexEdLine == null) {
        break missingId;
      }

      id = R.id.sex_et;
      EditText sexEt = ViewBindings.findChildViewById(rootView, id);
      if (sexEt == null) {
        break missingId;
      }

      id = R.id.sex_show_tv;
      TextView sexShowTv = ViewBindings.findChildViewById(rootView, id);
      if (sexShowTv == null) {
        break missingId;
      }

      id = R.id.status_ed_line;
      ImageView statusEdLine = ViewBindings.findChildViewById(rootView, id);
      if (statusEdLine == null) {
        break missingId;
      }

      id = R.id.status_et;
      EditText statusEt = ViewBindings.findChildViewById(rootView, id);
      if (statusEt == null) {
        break missingId;
      }

      // Last lookup. The order of all lookups follows the alphabetical order of the field names,
      // matching the constructor parameters.
      id = R.id.status_show_tv;
      TextView statusShowTv = ViewBindings.findChildViewById(rootView, id);
      if (statusShowTv == null) {
        break missingId;
      }

      // Reached only when all forty-two lookups returned non-null. The cast to ConstraintLayout is
      // the last check before the object is built.
      return new FragmentEmpProfileDetailSamitivejBinding((ConstraintLayout) rootView, addressEt,
          addressInCardEt, addressInCardShowTv, addressShowTv, confirmNewPasswordEt,
          confirmNewPasswordShowTv, dateOfBirthEdLine, dateOfBirthEt, dateOfBirthShowTv,
          departmentEdLine, departmentEt, departmentTv, editAddressBtn, editAddressInCardBtn,
          editProfileBtn, emailEdLine, endLine, lastnameEdLine, mainSplitPageLineIv, nameEdLine,
          nationalEdLine, nationalEt, nationalShowTv, newPasswordShowTv, nodeEt, nodeLine,
          nodeShowTv, oldPasswordShowTv, otStartDateEt, otStartTimeEt, phoneEdLine, phoneEt,
          phoneShowTv, photoIv, photoShowTv, scrollView, sexEdLine, sexEt, sexShowTv, statusEdLine,
          statusEt, statusShowTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported immediately at inflate or bind time, rather than later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
