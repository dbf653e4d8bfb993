/*
 * Holds typed references to the views of the fragment_emp_profile_detail layout, so callers reach
 * them through fields instead of repeated lookups. A binding comes from one of the two inflate
 * methods or from calling bind on an existing view tree. Both inflate methods end in bind, which
 * looks up each id in a fixed order under the given root and passes the results to the private
 * constructor. If any id is missing, bind throws a NullPointerException naming that id's resource,
 * so a successful bind means every field is set. The root must be a ConstraintLayout, because bind
 * casts it to one.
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
 * Implements ViewBinding so generic code can reach the root through getRoot; an instance holds
 * nothing beyond the view references fixed at construction and does not track the views'
 * lifecycle.
 */
public final class FragmentEmpProfileDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor, and bind rejects a null
   * for every one, so readers need no null checks on an instance obtained from bind or inflate.
   */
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

  @NonNull
  public final ImageView dateOfBirthEdLine;

  @NonNull
  public final EditText dateOfBirthEt;

  @NonNull
  public final TextView dateOfBirthShowTv;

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

  /**
   * nationalEt is a Spinner, as are sexEt and statusEt, so its value comes from the selected item
   * through the Spinner API, not from editable text as with the EditText fields.
   */
  @NonNull
  public final Spinner nationalEt;

  @NonNull
  public final TextView nationalShowTv;

  @NonNull
  public final TextView newPasswordShowTv;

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
   * scrollView is looked up like any other child; it is not the root, which is the
   * ConstraintLayout held in rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView sexEdLine;

  @NonNull
  public final Spinner sexEt;

  @NonNull
  public final TextView sexShowTv;

  @NonNull
  public final ImageView statusEdLine;

  @NonNull
  public final Spinner statusEt;

  @NonNull
  public final TextView statusShowTv;

  /**
   * Private, so instances come only from bind. Arguments are positional and many share a type, so
   * reordering parameters here without reordering the call in bind would still compile but would
   * wire views to the wrong fields.
   */
  private FragmentEmpProfileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressEt, @NonNull EditText addressInCardEt,
      @NonNull TextView addressInCardShowTv, @NonNull TextView addressShowTv,
      @NonNull EditText confirmNewPasswordEt, @NonNull TextView confirmNewPasswordShowTv,
      @NonNull ImageView dateOfBirthEdLine, @NonNull EditText dateOfBirthEt,
      @NonNull TextView dateOfBirthShowTv, @NonNull Button editAddressBtn,
      @NonNull Button editAddressInCardBtn, @NonNull Button editProfileBtn,
      @NonNull ImageView emailEdLine, @NonNull ImageView endLine, @NonNull ImageView lastnameEdLine,
      @NonNull ImageView mainSplitPageLineIv, @NonNull ImageView nameEdLine,
      @NonNull ImageView nationalEdLine, @NonNull Spinner nationalEt,
      @NonNull TextView nationalShowTv, @NonNull TextView newPasswordShowTv,
      @NonNull TextView oldPasswordShowTv, @NonNull EditText otStartDateEt,
      @NonNull EditText otStartTimeEt, @NonNull ImageView phoneEdLine, @NonNull EditText phoneEt,
      @NonNull TextView phoneShowTv, @NonNull ImageView photoIv, @NonNull TextView photoShowTv,
      @NonNull ScrollView scrollView, @NonNull ImageView sexEdLine, @NonNull Spinner sexEt,
      @NonNull TextView sexShowTv, @NonNull ImageView statusEdLine, @NonNull Spinner statusEt,
      @NonNull TextView statusShowTv) {
    // Plain assignments with no checks; bind has already ensured each argument is non-null before
    // this runs.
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
    // Returns the same object on every call: the root passed to bind, which for inflate is the
    // freshly inflated layout root.
    return rootView;
  }

  /**
   * Form for a detached tree: it passes a null parent and false, so the root's layout attributes
   * get no parent to build layout params from and the view is added to no group.
   */
  @NonNull
  public static FragmentEmpProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmpProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater but attachment is always false here. This lets the inflater
    // build layout params suited to the parent while the attach step is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_emp_profile_detail, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every id check, so an inflated layout lacking a view fails here with the same
    // exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentEmpProfileDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id whose lookup failed; the error message after the block depends on this.
    int id;
    // A break skips the constructor call and falls through to the exception; the only other way
    // out is the return at the end of the block.
    missingId: {
      id = R.id.address_et;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // typed local forces a cast, so a view with the right id but a different class fails with
      // ClassCastException rather than the missing-id error.
      EditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      // For example, if address_et is present but address_in_card_et is absent, id is set to
      // R.id.address_in_card_et and the lookup returns null. The break then fires, and the message
      // names address_in_card_et. Later ids are never checked, so when several views are missing
      // only the first in this order is reported.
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
      Spinner nationalEt = ViewBindings.findChildViewById(rootView, id);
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

      // This id's constant is camel case, unlike the others, so it must be referenced exactly as
      // R.id.scrollView.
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
      Spinner sexEt = ViewBindings.findChildViewById(rootView, id);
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
      Spinner statusEt = ViewBindings.findChildViewById(rootView, id);
      if (statusEt == null) {
        break missingId;
      }

      // Last check; getting past it means every lookup succeeded.
      id = R.id.status_show_tv;
      TextView statusShowTv = ViewBindings.findChildViewById(rootView, id);
      if (statusShowTv == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another class passes every id check and then
      // fails here with ClassCastException.
      return new FragmentEmpProfileDetailBinding((ConstraintLayout) rootView, addressEt,
          addressInCardEt, addressInCardShowTv, addressShowTv, confirmNewPasswordEt,
          confirmNewPasswordShowTv, dateOfBirthEdLine, dateOfBirthEt, dateOfBirthShowTv,
          editAddressBtn, editAddressInCardBtn, editProfileBtn, emailEdLine, endLine,
          lastnameEdLine, mainSplitPageLineIv, nameEdLine, nationalEdLine, nationalEt,
          nationalShowTv, newPasswordShowTv, oldPasswordShowTv, otStartDateEt, otStartTimeEt,
          phoneEdLine, phoneEt, phoneShowTv, photoIv, photoShowTv, scrollView, sexEdLine, sexEt,
          sexShowTv, statusEdLine, statusEt, statusShowTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view; for a missing address_et it ends in id/address_et.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at bind time instead of as a null field later. Nothing catches it
    // here, so it also propagates out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
