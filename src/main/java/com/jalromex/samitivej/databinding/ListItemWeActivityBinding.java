/*
 * Binds the list_item_we_activity layout to public final fields. The layout is a ConstraintLayout
 * holding a Guideline, an ImageView and three TextViews. Inflation runs through the inflate
 * overloads into bind, and bind can also be called on a view inflated elsewhere. bind resolves
 * each child by ID and either returns a fully populated binding or throws, naming the first ID it
 * could not find.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class ListItemWeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityDetailTv;

  @NonNull
  public final Guideline guidelineHoriImg;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final TextView registerdDetailTv;

  @NonNull
  public final TextView topicTv;

  private ListItemWeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityDetailTv, @NonNull Guideline guidelineHoriImg,
      @NonNull ImageView mainImg, @NonNull TextView registerdDetailTv, @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.activityDetailTv = activityDetailTv;
    this.guidelineHoriImg = guidelineHoriImg;
    this.mainImg = mainImg;
    this.registerdDetailTv = registerdDetailTv;
    this.topicTv = topicTv;
  }

  /**
   * Returns the ConstraintLayout passed to bind; this is the view to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new layout resource instance from the LayoutInflater.
   */
  @NonNull
  public static ListItemWeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new layout resource instance from the LayoutInflater.
   */
  @NonNull
  public static ListItemWeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout's root for bind, while parent still
    // supplies layout params. parent must be non-null whenever attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_we_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The lookup order is activity_detail_tv, guideline_hori_img, main_img, registerd_detail_tv,
    // topic_tv. A layout lacking both main_img and topic_tv reports main_img.
    missingId: {
      id = R.id.activity_detail_tv;
      TextView activityDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailTv == null) {
        break missingId;
      }

      id = R.id.guideline_hori_img;
      Guideline guidelineHoriImg = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHoriImg == null) {
        break missingId;
      }

      id = R.id.main_img;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.registerd_detail_tv;
      TextView registerdDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (registerdDetailTv == null) {
        break missingId;
      }

      id = R.id.topic_tv;
      TextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the bound root itself to be
      // a ConstraintLayout; any other root type throws ClassCastException here.
      return new ListItemWeActivityBinding((ConstraintLayout) rootView, activityDetailTv,
          guidelineHoriImg, mainImg, registerdDetailTv, topicTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
