/*
 * Binds the list_item_reward_qrcode layout: three Guidelines, an ImageView, four TextViews and a
 * Button under a ConstraintLayout root. Either inflate method inflates that layout and hands the
 * root to bind. bind looks the nine children up one by one and constructs the binding only when
 * all are present. A missing child stops the lookups at once and raises a NullPointerException
 * carrying that child's resource name.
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

public final class ListItemRewardQrcodeBinding implements ViewBinding {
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

  @NonNull
  public final TextView redeemDateTv;

  @NonNull
  public final TextView redeemTimeTv;

  private ListItemRewardQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHoriCenter, @NonNull Guideline guidelineImg,
      @NonNull Guideline guidelinePoint, @NonNull TextView productDetailTv,
      @NonNull ImageView productIv, @NonNull TextView productNameTv, @NonNull Button redeemBtn,
      @NonNull TextView redeemDateTv, @NonNull TextView redeemTimeTv) {
    this.rootView = rootView;
    this.guidelineHoriCenter = guidelineHoriCenter;
    this.guidelineImg = guidelineImg;
    this.guidelinePoint = guidelinePoint;
    this.productDetailTv = productDetailTv;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.redeemBtn = redeemBtn;
    this.redeemDateTv = redeemDateTv;
    this.redeemTimeTv = redeemTimeTv;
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
  public static ListItemRewardQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new layout resource instance from the LayoutInflater.
   */
  @NonNull
  public static ListItemRewardQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is this layout's root. Attaching through
    // addView afterwards keeps that root for bind, whereas passing true to inflate would have
    // returned parent instead.
    View root = inflater.inflate(R.layout.list_item_reward_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRewardQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The Guidelines are looked up first, then the content views. They all share one id variable,
    // so whichever check fails leaves its own ID for the message.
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
      // findChildViewById casts to the type the assignment asks for, so the view with redeem_btn
      // must be a Button. Any other widget type fails here with ClassCastException rather than
      // reaching the null check.
      Button redeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemBtn == null) {
        break missingId;
      }

      id = R.id.redeem_date_tv;
      TextView redeemDateTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemDateTv == null) {
        break missingId;
      }

      id = R.id.redeem_time_tv;
      TextView redeemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemTimeTv == null) {
        break missingId;
      }

      return new ListItemRewardQrcodeBinding((ConstraintLayout) rootView, guidelineHoriCenter,
          guidelineImg, guidelinePoint, productDetailTv, productIv, productNameTv, redeemBtn,
          redeemDateTv, redeemTimeTv);
    }
    // Only the first missing ID is reported: with redeem_btn and redeem_time_tv both absent, the
    // message names redeem_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
