/*
 * Binds the views of the fragment_emp_profile_contact layout to typed final fields, so callers
 * reach each view without repeating id lookups. Both inflate overloads inflate the layout and hand
 * its root to bind. bind looks up each required child by id in a fixed order and, only when all
 * are found, passes them with the root cast to ConstraintLayout to the private constructor. If any
 * view is missing, bind throws a NullPointerException naming that resource, so an instance exists
 * only when every field is non-null. getRoot returns the root that the caller displays.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per required view. Every field is final and set once in the constructor, so
 * the binding keeps the views found when bind ran and does not see views later added to or
 * replaced in the tree.
 */
public final class FragmentEmpProfileContactBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot. bind casts the passed view to ConstraintLayout
   * after all lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText confirmNewPasswordEt;

  @NonNull
  public final ImageView departmentEdLine;

  @NonNull
  public final EditText departmentEt;

  @NonNull
  public final Button editProfileBtn;

  @NonNull
  public final ImageView emailEdLine;

  @NonNull
  public final ImageView endLine;

  @NonNull
  public final EditText extraEmailEt;

  @NonNull
  public final ImageView extraEmailLine;

  @NonNull
  public final TextView extraEmailTv;

  @NonNull
  public final ImageView iconFacebook;

  @NonNull
  public final ImageView iconIg;

  @NonNull
  public final ImageView iconLine;

  @NonNull
  public final ImageView iconLinkedin;

  @NonNull
  public final ImageView lastnameEdLine;

  @NonNull
  public final ImageView mainSplitPageLineIv;

  @NonNull
  public final ImageView nameEdLine;

  @NonNull
  public final TextView newPasswordShowTv;

  @NonNull
  public final EditText nodeEt;

  @NonNull
  public final ImageView nodeLine;

  @NonNull
  public final TextView oldPasswordShowTv;

  @NonNull
  public final EditText otStartDateEt;

  @NonNull
  public final EditText otStartTimeEt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView sexEdLine;

  @NonNull
  public final EditText sexEt;

  /**
   * A CircleImageView from the hdodenhof library, so the view with this id in the layout must be
   * of that class for the lookup in bind to succeed.
   */
  @NonNull
  public final CircleImageView userHeaderNavImage;

  @NonNull
  public final TextView userHeaderNavName;

  private FragmentEmpProfileContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText confirmNewPasswordEt, @NonNull ImageView departmentEdLine,
      @NonNull EditText departmentEt, @NonNull Button editProfileBtn,
      @NonNull ImageView emailEdLine, @NonNull ImageView endLine, @NonNull EditText extraEmailEt,
      @NonNull ImageView extraEmailLine, @NonNull TextView extraEmailTv,
      @NonNull ImageView iconFacebook, @NonNull ImageView iconIg, @NonNull ImageView iconLine,
      @NonNull ImageView iconLinkedin, @NonNull ImageView lastnameEdLine,
      @NonNull ImageView mainSplitPageLineIv, @NonNull ImageView nameEdLine,
      @NonNull TextView newPasswordShowTv, @NonNull EditText nodeEt, @NonNull ImageView nodeLine,
      @NonNull TextView oldPasswordShowTv, @NonNull EditText otStartDateEt,
      @NonNull EditText otStartTimeEt, @NonNull ScrollView scrollView, @NonNull ImageView sexEdLine,
      @NonNull EditText sexEt, @NonNull CircleImageView userHeaderNavImage,
      @NonNull TextView userHeaderNavName) {
    this.rootView = rootView;
    this.confirmNewPasswordEt = confirmNewPasswordEt;
    this.departmentEdLine = departmentEdLine;
    this.departmentEt = departmentEt;
    this.editProfileBtn = editProfileBtn;
    this.emailEdLine = emailEdLine;
    this.endLine = endLine;
    this.extraEmailEt = extraEmailEt;
    this.extraEmailLine = extraEmailLine;
    this.extraEmailTv = extraEmailTv;
    this.iconFacebook = iconFacebook;
    this.iconIg = iconIg;
    this.iconLine = iconLine;
    this.iconLinkedin = iconLinkedin;
    this.lastnameEdLine = lastnameEdLine;
    this.mainSplitPageLineIv = mainSplitPageLineIv;
    this.nameEdLine = nameEdLine;
    this.newPasswordShowTv = newPasswordShowTv;
    this.nodeEt = nodeEt;
    this.nodeLine = nodeLine;
    this.oldPasswordShowTv = oldPasswordShowTv;
    this.otStartDateEt = otStartDateEt;
    this.otStartTimeEt = otStartTimeEt;
    this.scrollView = scrollView;
    this.sexEdLine = sexEdLine;
    this.sexEt = sexEt;
    this.userHeaderNavImage = userHeaderNavImage;
    this.userHeaderNavName = userHeaderNavName;
  }

  /**
   * Satisfies ViewBinding and returns the same root instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created without a container and the caller must
   * add it to one itself.
   */
  @NonNull
  public static FragmentEmpProfileContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmpProfileContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the inflater
    // returns the layout root rather than the parent. With true it would return the parent, bind
    // would search from the parent, and the ConstraintLayout cast would fail.
    View root = inflater.inflate(R.layout.fragment_emp_profile_contact, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is attached, so lookups still search only the root's own subtree.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as rootView is this layout's
   * ConstraintLayout root and holds every required id.
   */
  @NonNull
  public static FragmentEmpProfileContactBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block with the id of the first missing view.
    int id;
    // Reaching the return at the end of this block means all lookups succeeded; any break skips to
    // the code after the block with id still set to the failing lookup.
    missingId: {
      id = R.id.confirm_new_password_et;
      // findChildViewById searches the descendants of rootView. The result type is inferred from
      // the variable, so a view with this id but an incompatible class throws ClassCastException
      // instead of taking the break.
      EditText confirmNewPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordEt == null) {
        break missingId;
      }

      // Lookups run in this listed order, so when several views are absent the message names the
      // first one. For example, if both department_et and sex_et are missing, the exception names
      // department_et.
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

      id = R.id.extra_email_et;
      EditText extraEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (extraEmailEt == null) {
        break missingId;
      }

      id = R.id.extra_email_line;
      ImageView extraEmailLine = ViewBindings.findChildViewById(rootView, id);
      if (extraEmailLine == null) {
        break missingId;
      }

      id = R.id.extra_email_tv;
      TextView extraEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (extraEmailTv == null) {
        break missingId;
      }

      id = R.id.icon_facebook;
      ImageView iconFacebook = ViewBindings.findChildViewById(rootView, id);
      if (iconFacebook == null) {
        break missingId;
      }

      id = R.id.icon_ig;
      ImageView iconIg = ViewBindings.findChildViewById(rootView, id);
      if (iconIg == null) {
        break missingId;
      }

      id = R.id.icon_line;
      ImageView iconLine = ViewBindings.findChildViewById(rootView, id);
      if (iconLine == null) {
        break missingId;
      }

      id = R.id.icon_linkedin;
      ImageView iconLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (iconLinkedin == null) {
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

      id = R.id.user_header_nav_image;
      CircleImageView userHeaderNavImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderNavImage == null) {
        break missingId;
      }

      id = R.id.user_header_nav_name;
      TextView userHeaderNavName = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderNavName == null) {
        break missingId;
      }

      // The cast is the only check on the root's type, and it runs after all children are found.
      return new FragmentEmpProfileContactBinding((ConstraintLayout) rootView,
          confirmNewPasswordEt, departmentEdLine, departmentEt, editProfileBtn, emailEdLine,
          endLine, extraEmailEt, extraEmailLine, extraEmailTv, iconFacebook, iconIg, iconLine,
          iconLinkedin, lastnameEdLine, mainSplitPageLineIv, nameEdLine, newPasswordShowTv, nodeEt,
          nodeLine, oldPasswordShowTv, otStartDateEt, otStartTimeEt, scrollView, sexEdLine, sexEt,
          userHeaderNavImage, userHeaderNavName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
