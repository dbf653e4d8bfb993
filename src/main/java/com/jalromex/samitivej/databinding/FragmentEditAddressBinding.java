/*
 * Binds the fragment_edit_address layout: it inflates a root view or accepts one, looks up
 * twenty-one required children by id, and keeps them in public final fields next to the
 * ConstraintLayout root. Both inflate overloads route into bind, and bind is the only caller of
 * the private constructor, so every instance has all fields set. Five name stems (auto_address,
 * district, postcode, province, sub_district) each bring an EditText, an ImageView line and a
 * TextView. The address stem has its EditText and line plus addressInCardShowTv. Besides these
 * there are one Button, one Guideline and one ScrollView. A layout lacking any of the ids makes
 * bind throw instead of returning a partial object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class FragmentEditAddressBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final ImageView addressEtLine;

  @NonNull
  public final TextView addressInCardShowTv;

  @NonNull
  public final EditText autoAddressEt;

  @NonNull
  public final ImageView autoAddressEtLine;

  @NonNull
  public final TextView autoAddressShowTv;

  @NonNull
  public final EditText districtEt;

  @NonNull
  public final ImageView districtEtLine;

  @NonNull
  public final TextView districtShowTv;

  @NonNull
  public final Button editAddressBtn;

  /**
   * A Guideline is a View subclass, so it is found and held the same way as the visible children,
   * and bind fails if it is absent.
   */
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final EditText postcodeEt;

  @NonNull
  public final ImageView postcodeEtLine;

  @NonNull
  public final TextView postcodeShowTv;

  @NonNull
  public final EditText provinceEt;

  @NonNull
  public final ImageView provinceEtLine;

  @NonNull
  public final TextView provinceShowTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText subDistrictEt;

  @NonNull
  public final ImageView subDistrictEtLine;

  @NonNull
  public final TextView subDistrictShowTv;

  /**
   * Stores references only. The argument order matches the lookup order in bind, so adding a view
   * means adding it at the same place in the fields, this parameter list and the final call in
   * bind. Same-typed neighbours such as two EditTexts could be swapped without a compile error.
   */
  private FragmentEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressEt, @NonNull ImageView addressEtLine,
      @NonNull TextView addressInCardShowTv, @NonNull EditText autoAddressEt,
      @NonNull ImageView autoAddressEtLine, @NonNull TextView autoAddressShowTv,
      @NonNull EditText districtEt, @NonNull ImageView districtEtLine,
      @NonNull TextView districtShowTv, @NonNull Button editAddressBtn,
      @NonNull Guideline guidelineVertical, @NonNull EditText postcodeEt,
      @NonNull ImageView postcodeEtLine, @NonNull TextView postcodeShowTv,
      @NonNull EditText provinceEt, @NonNull ImageView provinceEtLine,
      @NonNull TextView provinceShowTv, @NonNull ScrollView scrollView,
      @NonNull EditText subDistrictEt, @NonNull ImageView subDistrictEtLine,
      @NonNull TextView subDistrictShowTv) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.addressEtLine = addressEtLine;
    this.addressInCardShowTv = addressInCardShowTv;
    this.autoAddressEt = autoAddressEt;
    this.autoAddressEtLine = autoAddressEtLine;
    this.autoAddressShowTv = autoAddressShowTv;
    this.districtEt = districtEt;
    this.districtEtLine = districtEtLine;
    this.districtShowTv = districtShowTv;
    this.editAddressBtn = editAddressBtn;
    this.guidelineVertical = guidelineVertical;
    this.postcodeEt = postcodeEt;
    this.postcodeEtLine = postcodeEtLine;
    this.postcodeShowTv = postcodeShowTv;
    this.provinceEt = provinceEt;
    this.provinceEtLine = provinceEtLine;
    this.provinceShowTv = provinceShowTv;
    this.scrollView = scrollView;
    this.subDistrictEt = subDistrictEt;
    this.subDistrictEtLine = subDistrictEtLine;
    this.subDistrictShowTv = subDistrictShowTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed only so the inflater can build layout params for the root.
    // Attaching waits for the next step, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names. The first absent one stops the
      // search, so only that id is reported even if later ones are also absent.
      id = R.id.address_et;
      EditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.address_et_line;
      ImageView addressEtLine = ViewBindings.findChildViewById(rootView, id);
      if (addressEtLine == null) {
        break missingId;
      }

      id = R.id.address_in_card_show_tv;
      TextView addressInCardShowTv = ViewBindings.findChildViewById(rootView, id);
      if (addressInCardShowTv == null) {
        break missingId;
      }

      id = R.id.auto_address_et;
      EditText autoAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (autoAddressEt == null) {
        break missingId;
      }

      id = R.id.auto_address_et_line;
      ImageView autoAddressEtLine = ViewBindings.findChildViewById(rootView, id);
      if (autoAddressEtLine == null) {
        break missingId;
      }

      id = R.id.auto_address_show_tv;
      TextView autoAddressShowTv = ViewBindings.findChildViewById(rootView, id);
      if (autoAddressShowTv == null) {
        break missingId;
      }

      id = R.id.district_et;
      EditText districtEt = ViewBindings.findChildViewById(rootView, id);
      if (districtEt == null) {
        break missingId;
      }

      id = R.id.district_et_line;
      ImageView districtEtLine = ViewBindings.findChildViewById(rootView, id);
      if (districtEtLine == null) {
        break missingId;
      }

      id = R.id.district_show_tv;
      TextView districtShowTv = ViewBindings.findChildViewById(rootView, id);
      if (districtShowTv == null) {
        break missingId;
      }

      id = R.id.edit_address_btn;
      // findChildViewById returns whatever view has the id, cast to the assignment's type. A view
      // with this id that is not a Button fails with ClassCastException, not with the missing-view
      // error.
      Button editAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (editAddressBtn == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      // Guideline lookups work like any other child lookup, so renaming its id in the layout
      // breaks bind just as for a visible view.
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.postcode_et;
      EditText postcodeEt = ViewBindings.findChildViewById(rootView, id);
      if (postcodeEt == null) {
        break missingId;
      }

      id = R.id.postcode_et_line;
      ImageView postcodeEtLine = ViewBindings.findChildViewById(rootView, id);
      if (postcodeEtLine == null) {
        break missingId;
      }

      id = R.id.postcode_show_tv;
      TextView postcodeShowTv = ViewBindings.findChildViewById(rootView, id);
      if (postcodeShowTv == null) {
        break missingId;
      }

      id = R.id.province_et;
      EditText provinceEt = ViewBindings.findChildViewById(rootView, id);
      if (provinceEt == null) {
        break missingId;
      }

      id = R.id.province_et_line;
      ImageView provinceEtLine = ViewBindings.findChildViewById(rootView, id);
      if (provinceEtLine == null) {
        break missingId;
      }

      id = R.id.province_show_tv;
      TextView provinceShowTv = ViewBindings.findChildViewById(rootView, id);
      if (provinceShowTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // R.id.scrollView is one app-wide id constant, also used by the switch-shift binding. The
      // search here only covers children of this rootView.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sub_district_et;
      EditText subDistrictEt = ViewBindings.findChildViewById(rootView, id);
      if (subDistrictEt == null) {
        break missingId;
      }

      id = R.id.sub_district_et_line;
      ImageView subDistrictEtLine = ViewBindings.findChildViewById(rootView, id);
      if (subDistrictEtLine == null) {
        break missingId;
      }

      id = R.id.sub_district_show_tv;
      TextView subDistrictShowTv = ViewBindings.findChildViewById(rootView, id);
      if (subDistrictShowTv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have passed.
      return new FragmentEditAddressBinding((ConstraintLayout) rootView, addressEt, addressEtLine,
          addressInCardShowTv, autoAddressEt, autoAddressEtLine, autoAddressShowTv, districtEt,
          districtEtLine, districtShowTv, editAddressBtn, guidelineVertical, postcodeEt,
          postcodeEtLine, postcodeShowTv, provinceEt, provinceEtLine, provinceShowTv, scrollView,
          subDistrictEt, subDistrictEtLine, subDistrictShowTv);
    }
    // If only sub_district_show_tv is absent, the twenty earlier lookups succeed and id ends as
    // R.id.sub_district_show_tv. The message then ends in id/sub_district_show_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException, so code that wants to catch this case must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
