/*
 * Binds the fragment_reward_product_detail layout: a ConstraintLayout root with nine required
 * children, five TextViews plus a Guideline, an ImageView, a Button and a ScrollView. Construction
 * runs inflate, then bind, then the private constructor; bind stops at the first child it cannot
 * find and throws, so a half-filled binding is never returned. Fields are final, so a binding
 * stays tied to the view tree it was built from, and inflating again yields a new binding.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentRewardProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endingRedeemTv;

  @NonNull
  public final Guideline guidelineVerImg;

  @NonNull
  public final TextView productDetailTv;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final Button redeemBtn;

  @NonNull
  public final TextView redeemCountTv;

  @NonNull
  public final TextView rewardPointTv;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Five parameters are TextViews, so argument order is the only thing keeping each text field
   * matched to its view; bind passes them in field order.
   */
  private FragmentRewardProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endingRedeemTv, @NonNull Guideline guidelineVerImg,
      @NonNull TextView productDetailTv, @NonNull ImageView productImg,
      @NonNull TextView productNameTv, @NonNull Button redeemBtn, @NonNull TextView redeemCountTv,
      @NonNull TextView rewardPointTv, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.endingRedeemTv = endingRedeemTv;
    this.guidelineVerImg = guidelineVerImg;
    this.productDetailTv = productDetailTv;
    this.productImg = productImg;
    this.productNameTv = productNameTv;
    this.redeemBtn = redeemBtn;
    this.redeemCountTv = redeemCountTv;
    this.rewardPointTv = rewardPointTv;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes and is
   * left detached.
   */
  @NonNull
  public static FragmentRewardProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind needs; attaching here would
    // return parent instead. addView then honours attachToParent, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_reward_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardProductDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out here, leaving id at the child that failed. For example, if
    // product_img is absent, the three earlier lookups succeed and R.id.product_img is reported.
    missingId: {
      id = R.id.ending_redeem_tv;
      TextView endingRedeemTv = ViewBindings.findChildViewById(rootView, id);
      if (endingRedeemTv == null) {
        break missingId;
      }

      id = R.id.guideline_ver_img;
      Guideline guidelineVerImg = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerImg == null) {
        break missingId;
      }

      id = R.id.product_detail_tv;
      TextView productDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTv == null) {
        break missingId;
      }

      id = R.id.product_img;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.redeem_btn;
      // The result is cast to Button on assignment, so a child with this ID that is some other
      // View type throws ClassCastException rather than taking the missing-ID path.
      Button redeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemBtn == null) {
        break missingId;
      }

      id = R.id.redeem_count_tv;
      TextView redeemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemCountTv == null) {
        break missingId;
      }

      id = R.id.reward_point_tv;
      TextView rewardPointTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new FragmentRewardProductDetailBinding((ConstraintLayout) rootView, endingRedeemTv,
          guidelineVerImg, productDetailTv, productImg, productNameTv, redeemBtn, redeemCountTv,
          rewardPointTv, scrollView);
    }
    // The message names the failing ID through getResourceName, in package:type/entry form, rather
    // than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
