/*
 * Binds the list_item_we_reward layout to public final fields. The layout is a ConstraintLayout
 * with three Guidelines, an ImageView, a Button and three TextViews. inflate produces the view and
 * passes it to bind, and bind also serves views inflated elsewhere. bind looks up the eight
 * children by ID and either constructs the binding with all of them or throws a
 * NullPointerException naming the first ID it did not find. Unlike the two QR code bindings, it
 * carries reward_point_tv in place of the redeem date and time TextViews.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class ListItemWeRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHoriCenter;

  @NonNull
  public final Guideline guidelineImg;

  @NonNull
  public final Guideline guidelinePoint;

  @NonNull
  public final TextView productDetailTv;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final Button redeemBtn;

  /**
   * reward_point_tv is the last lookup in bind, so it is checked only after the seven other views
   * have been found.
   */
  @NonNull
  public final TextView rewardPointTv;

  private ListItemWeRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHoriCenter, @NonNull Guideline guidelineImg,
      @NonNull Guideline guidelinePoint, @NonNull TextView productDetailTv,
      @NonNull ImageView productIv, @NonNull TextView productNameTv, @NonNull Button redeemBtn,
      @NonNull TextView rewardPointTv) {
    this.rootView = rootView;
    this.guidelineHoriCenter = guidelineHoriCenter;
    this.guidelineImg = guidelineImg;
    this.guidelinePoint = guidelinePoint;
    this.productDetailTv = productDetailTv;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.redeemBtn = redeemBtn;
    this.rewardPointTv = rewardPointTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new layout resource instance from the LayoutInflater.
   */
  @NonNull
  public static ListItemWeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new layout resource instance from the LayoutInflater.
   */
  @NonNull
  public static ListItemWeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root, which bind needs, while parent still
    // supplies layout params. The root is added through addView only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_we_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWeRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The shared id variable is reassigned before each lookup, so after a break it holds exactly
    // the failing ID. If guideline_hori_center is missing, it is the one reported, even when every
    // other view is also gone.
    missingId: {
      id = R.id.guideline_hori_center;
      Guideline guidelineHoriCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHoriCenter == null) {
        break missingId;
      }

      id = R.id.guideline_img;
      Guideline guidelineImg = ViewBindings.findChildViewById(rootView, id);
      if (guidelineImg == null) {
        break missingId;
      }

      id = R.id.guideline_point;
      Guideline guidelinePoint = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePoint == null) {
        break missingId;
      }

      id = R.id.product_detail_tv;
      TextView productDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTv == null) {
        break missingId;
      }

      id = R.id.product_iv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.redeem_btn;
      Button redeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemBtn == null) {
        break missingId;
      }

      id = R.id.reward_point_tv;
      TextView rewardPointTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointTv == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The cast requires the root passed to bind
      // to be a ConstraintLayout; any other type throws ClassCastException here.
      return new ListItemWeRewardBinding((ConstraintLayout) rootView, guidelineHoriCenter,
          guidelineImg, guidelinePoint, productDetailTv, productIv, productNameTv, redeemBtn,
          rewardPointTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
