/*
 * Binds the list_item_we_activity_qrcode layout to public final fields. The layout is a
 * ConstraintLayout with three Guidelines, an ImageView, a Button and four TextViews. The inflate
 * overloads inflate that layout and route the root through bind, which can also take a view
 * inflated by other code. bind finds the nine children by ID in a fixed order and builds the
 * binding only if every one is found; otherwise it throws a NullPointerException naming the first
 * gap. Its view IDs and field types match those of ListItemRewardQrcodeBinding, yet it inflates
 * its own layout resource.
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

public final class ListItemWeActivityQrcodeBinding implements ViewBinding {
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

  private ListItemWeActivityQrcodeBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemWeActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the root's layout_ attributes
    // are not converted into layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new layout resource instance from the LayoutInflater.
   */
  @NonNull
  public static ListItemWeActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout root. Attaching through addView
    // afterwards, instead of passing true to inflate, keeps that root available for bind. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_we_activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWeActivityQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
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

      // Reached only after all nine lookups succeed, so no field is ever null. The cast requires
      // the bound root itself to be a ConstraintLayout.
      return new ListItemWeActivityQrcodeBinding((ConstraintLayout) rootView, guidelineHoriCenter,
          guidelineImg, guidelinePoint, productDetailTv, productIv, productNameTv, redeemBtn,
          redeemDateTv, redeemTimeTv);
    }
    // For example, a layout lacking only product_iv stops at that lookup, and the message names
    // product_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
