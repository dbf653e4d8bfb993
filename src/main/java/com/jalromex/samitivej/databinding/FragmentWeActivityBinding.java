/*
 * Binds the layout fragment_we_activity to eleven typed child views. They include a list, a
 * swipe-refresh container, nested ConstraintLayout sections and a CircleImageView from the
 * circleimageview library. inflate creates the tree and passes its root to bind. bind resolves
 * every view by ID and only then calls the private constructor, so each field of a built binding
 * is non-null.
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

/**
 * Holds references only; it does not own or change the views, and getRoot returns the same root
 * that bind received.
 */
public final class FragmentWeActivityBinding implements ViewBinding {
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
   * Private so every instance passes the checks in bind; arguments are stored unchecked in final
   * fields.
   */
  private FragmentWeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allRedeemDetailTv, @NonNull ConstraintLayout bottomMenuCl,
      @NonNull ConstraintLayout bottomMenuRightCl, @NonNull Guideline guidelineBottomMenuRight,
      @NonNull ImageView imageView5, @NonNull ListView listView,
      @NonNull TextView notFoundAlertTv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CircleImageView userHeaderNavImage, @NonNull TextView userNameTv,
      @NonNull TextView userPointTv) {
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

  @NonNull
  public static FragmentWeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent means no container layout params, and the caller is left to
    // place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so root is the layout's top view rather
    // than the parent, as bind expects.
    View root = inflater.inflate(R.layout.fragment_we_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or addView throws
      // NullPointerException; the view is added before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break from any check skips the rest of the block, leaving id at the failed ID. Views after
    // the first missing one are not looked up.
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
      // The lookup result is cast to CircleImageView on assignment; a plain ImageView with this ID
      // throws ClassCastException rather than being reported missing.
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

      // The casts and null checks above have all passed by this point. The remaining requirement
      // is that the root be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentWeActivityBinding((ConstraintLayout) rootView, allRedeemDetailTv,
          bottomMenuCl, bottomMenuRightCl, guidelineBottomMenuRight, imageView5, listView,
          notFoundAlertTv, swipeRefreshLayout, userHeaderNavImage, userNameTv, userPointTv);
    }
    // id names the view whose lookup failed; for example, a missing user_point_tv gives a resource
    // name ending in id/user_point_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
