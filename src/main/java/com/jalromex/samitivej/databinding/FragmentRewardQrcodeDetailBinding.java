/*
 * Binds the fragment_reward_qrcode_detail layout: a ConstraintLayout root with sixteen required
 * children, namely four Guidelines, two LinearLayouts, two ImageViews, seven TextViews and a
 * ScrollView. Callers reach it through inflate or bind; bind resolves the children one by one in
 * field order and calls the private constructor only when every one is present. A missing child
 * ends bind with an exception naming that child, so no instance ever holds a null view. The
 * binding keeps only these final references and does no work on the views itself.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class FragmentRewardQrcodeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up like any other child, so removing one from the layout makes bind fail
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guidelineHoriImg;

  @NonNull
  public final Guideline guidelineHoriProductName;

  @NonNull
  public final Guideline guidelineVerImg;

  @NonNull
  public final Guideline guidelineVerMain;

  @NonNull
  public final LinearLayout lineUnderDateTime;

  @NonNull
  public final LinearLayout lineUnderImg;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productNameTv;

  /**
   * qrCode is a plain ImageView; this binding only holds the reference and sets no image on it.
   */
  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView redeemDateTopicTv;

  @NonNull
  public final TextView redeemDateTv;

  @NonNull
  public final TextView redeemStatusTv;

  @NonNull
  public final TextView redeemTimeTopicTv;

  @NonNull
  public final TextView redeemTimeTv;

  @NonNull
  public final TextView rewardPointTv;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Parameter types repeat heavily (four Guidelines, two LinearLayouts, two ImageViews, seven
   * TextViews), so a reordering mistake compiles yet binds the wrong views; bind passes them in
   * the same order the fields are declared.
   */
  private FragmentRewardQrcodeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHoriImg, @NonNull Guideline guidelineHoriProductName,
      @NonNull Guideline guidelineVerImg, @NonNull Guideline guidelineVerMain,
      @NonNull LinearLayout lineUnderDateTime, @NonNull LinearLayout lineUnderImg,
      @NonNull ImageView productImg, @NonNull TextView productNameTv, @NonNull ImageView qrCode,
      @NonNull TextView redeemDateTopicTv, @NonNull TextView redeemDateTv,
      @NonNull TextView redeemStatusTv, @NonNull TextView redeemTimeTopicTv,
      @NonNull TextView redeemTimeTv, @NonNull TextView rewardPointTv, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.guidelineHoriImg = guidelineHoriImg;
    this.guidelineHoriProductName = guidelineHoriProductName;
    this.guidelineVerImg = guidelineVerImg;
    this.guidelineVerMain = guidelineVerMain;
    this.lineUnderDateTime = lineUnderDateTime;
    this.lineUnderImg = lineUnderImg;
    this.productImg = productImg;
    this.productNameTv = productNameTv;
    this.qrCode = qrCode;
    this.redeemDateTopicTv = redeemDateTopicTv;
    this.redeemDateTv = redeemDateTv;
    this.redeemStatusTv = redeemStatusTv;
    this.redeemTimeTopicTv = redeemTimeTopicTv;
    this.redeemTimeTv = redeemTimeTv;
    this.rewardPointTv = rewardPointTv;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes yield no LayoutParams and the root is
   * returned detached.
   */
  @NonNull
  public static FragmentRewardQrcodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardQrcodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always unattached so the layout root itself goes to bind; requesting attachment with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_reward_qrcode_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardQrcodeDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out here with id holding that child's ID. With sixteen lookups in
    // order, only the first absent child is reported; if both qr_code and scrollView are missing,
    // R.id.qr_code appears in the message.
    missingId: {
      id = R.id.guideline_hori_img;
      Guideline guidelineHoriImg = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHoriImg == null) {
        break missingId;
      }

      id = R.id.guideline_hori_product_name;
      Guideline guidelineHoriProductName = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHoriProductName == null) {
        break missingId;
      }

      id = R.id.guideline_ver_img;
      Guideline guidelineVerImg = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerImg == null) {
        break missingId;
      }

      id = R.id.guideline_ver_main;
      Guideline guidelineVerMain = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerMain == null) {
        break missingId;
      }

      id = R.id.line_under_date_time;
      LinearLayout lineUnderDateTime = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderDateTime == null) {
        break missingId;
      }

      id = R.id.line_under_img;
      LinearLayout lineUnderImg = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderImg == null) {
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

      id = R.id.qr_code;
      // The ID is checked only for presence; a child with this ID that is not an ImageView throws
      // ClassCastException at this assignment.
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.redeem_date_topic_tv;
      TextView redeemDateTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemDateTopicTv == null) {
        break missingId;
      }

      id = R.id.redeem_date_tv;
      TextView redeemDateTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemDateTv == null) {
        break missingId;
      }

      id = R.id.redeem_status_tv;
      TextView redeemStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemStatusTv == null) {
        break missingId;
      }

      id = R.id.redeem_time_topic_tv;
      TextView redeemTimeTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemTimeTopicTv == null) {
        break missingId;
      }

      id = R.id.redeem_time_tv;
      TextView redeemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemTimeTv == null) {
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

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new FragmentRewardQrcodeDetailBinding((ConstraintLayout) rootView, guidelineHoriImg,
          guidelineHoriProductName, guidelineVerImg, guidelineVerMain, lineUnderDateTime,
          lineUnderImg, productImg, productNameTv, qrCode, redeemDateTopicTv, redeemDateTv,
          redeemStatusTv, redeemTimeTopicTv, redeemTimeTv, rewardPointTv, scrollView);
    }
    // getResourceName converts the int ID to its readable package:type/entry name; it throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
