/*
 * Wraps the list_item_image_slider layout, a ConstraintLayout with a single ImageView, in a typed
 * binding. The one-argument inflate delegates with no parent, and the three-argument form inflates
 * and optionally attaches. Both finish in bind, which is also the entry point for views inflated
 * elsewhere.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class ListItemImageSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAutoImageSlider;

  private ListItemImageSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAutoImageSlider) {
    this.rootView = rootView;
    this.ivAutoImageSlider = ivAutoImageSlider;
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
  public static ListItemImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new layout resource instance from the LayoutInflater.
   */
  @NonNull
  public static ListItemImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the returned view the layout's root rather than parent, and parent
    // only contributes layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.list_item_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_auto_image_slider;
      ImageView ivAutoImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoImageSlider == null) {
        break missingId;
      }

      return new ListItemImageSliderBinding((ConstraintLayout) rootView, ivAutoImageSlider);
    }
    // Turns the numeric ID into its full resource name, so the NullPointerException message names
    // the missing view. For example, when the ImageView is absent, the message carries the
    // iv_auto_image_slider entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
