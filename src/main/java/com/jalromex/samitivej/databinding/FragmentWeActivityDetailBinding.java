/*
 * Binds the layout fragment_we_activity_detail to nine typed child views, including a Button, an
 * ImageView and a ScrollView. inflate creates the tree and passes the root to bind. bind looks up
 * each view in turn and builds the binding only when all nine are found, so callers never see a
 * partly filled binding.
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

/**
 * Instances exist only through bind; the nine view fields and the root are final and non-null.
 */
public final class FragmentWeActivityDetailBinding implements ViewBinding {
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
   * Private; stores the references exactly as bind found them, without further checks.
   */
  private FragmentWeActivityDetailBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static FragmentWeActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout root that bind casts to
    // ConstraintLayout; attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.fragment_we_activity_detail, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent; with null it throws NullPointerException before bind
      // is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeActivityDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The first missing view ends the search; views after it in this order are not looked up.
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
      // Cast to Button on assignment through the generic lookup; a non-Button view with this ID
      // throws ClassCastException.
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

      // The root must be a ConstraintLayout; any other type throws ClassCastException even after
      // all nine lookups succeed.
      return new FragmentWeActivityDetailBinding((ConstraintLayout) rootView, endingRedeemTv,
          guidelineVerImg, productDetailTv, productImg, productNameTv, redeemBtn, redeemCountTv,
          rewardPointTv, scrollView);
    }
    // Reached only by a break, with id holding the failed ID; for example, a missing redeem_btn
    // gives a name ending in id/redeem_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
