/*
 * Binds the fragment_reward layout: a ConstraintLayout root plus eleven required children, namely
 * four TextViews, two nested ConstraintLayouts, a Guideline, an ImageView, a ListView, a
 * SwipeRefreshLayout and a CircleImageView. Callers use one of the two inflate methods or hand an
 * existing view to bind; either way bind resolves every child before the constructor runs, so each
 * public field is non-null once an instance exists. The object holds no other state; its final
 * fields stay tied to the one view tree they were found in.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allRedeemDetailTv;

  @NonNull
  public final ConstraintLayout bottomMenuCl;

  @NonNull
  public final ConstraintLayout bottomMenuRightCl;

  @NonNull
  public final Guideline guidelineBottomMenuRight;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView notFoundAlertTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CircleImageView userHeaderNavImage;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userPointTv;

  /**
   * Private so instances only come from bind, which checks each view first. Several parameters
   * share a type (four TextViews, two ConstraintLayouts), so swapping arguments would still
   * compile but bind views to the wrong fields.
   */
  private FragmentRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allRedeemDetailTv, @NonNull ConstraintLayout bottomMenuCl,
      @NonNull ConstraintLayout bottomMenuRightCl, @NonNull Guideline guidelineBottomMenuRight,
      @NonNull ImageView imageView5, @NonNull ListView listView, @NonNull TextView notFoundAlertTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CircleImageView userHeaderNavImage,
      @NonNull TextView userNameTv, @NonNull TextView userPointTv) {
    this.rootView = rootView;
    this.allRedeemDetailTv = allRedeemDetailTv;
    this.bottomMenuCl = bottomMenuCl;
    this.bottomMenuRightCl = bottomMenuRightCl;
    this.guidelineBottomMenuRight = guidelineBottomMenuRight;
    this.imageView5 = imageView5;
    this.listView = listView;
    this.notFoundAlertTv = notFoundAlertTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userHeaderNavImage = userHeaderNavImage;
    this.userNameTv = userNameTv;
    this.userPointTv = userPointTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes have no parent to produce LayoutParams from,
   * and the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here even when the caller asked to attach, because inflating
    // attached would return the parent rather than the layout root, and bind would then look for
    // children in the wrong view; addView below does the attaching instead.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks here with id set to that child's ID, skipping the return. Lookups
    // run in field order, so if both userNameTv and userPointTv are missing, only
    // R.id.user_name_tv is reported.
    missingId: {
      id = R.id.all_redeem_detail_tv;
      TextView allRedeemDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (allRedeemDetailTv == null) {
        break missingId;
      }

      id = R.id.bottom_menu_cl;
      ConstraintLayout bottomMenuCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuCl == null) {
        break missingId;
      }

      id = R.id.bottom_menu_right_cl;
      ConstraintLayout bottomMenuRightCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuRightCl == null) {
        break missingId;
      }

      id = R.id.guideline_bottom_menu_right;
      Guideline guidelineBottomMenuRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomMenuRight == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // R.id.listView, not_found_alert_tv and swipeRefreshLayout also appear in
      // FragmentRewardQrcodeBinding; each search is limited to views under this rootView, so the
      // shared IDs do not collide across layouts.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.not_found_alert_tv;
      TextView notFoundAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (notFoundAlertTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.user_header_nav_image;
      CircleImageView userHeaderNavImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderNavImage == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_point_tv;
      TextView userPointTv = ViewBindings.findChildViewById(rootView, id);
      if (userPointTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new FragmentRewardBinding((ConstraintLayout) rootView, allRedeemDetailTv, bottomMenuCl,
          bottomMenuRightCl, guidelineBottomMenuRight, imageView5, listView, notFoundAlertTv,
          swipeRefreshLayout, userHeaderNavImage, userNameTv, userPointTv);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message; an ID the
    // resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
