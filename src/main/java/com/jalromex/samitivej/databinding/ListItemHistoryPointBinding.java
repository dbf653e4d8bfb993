/*
 * Holds typed references to the four required views of the list_item_history_point layout: a
 * Guideline and three TextViews under a ConstraintLayout root. Both inflate methods inflate that
 * layout and pass the result to bind. bind looks each view up by ID and throws as soon as the
 * layout lacks one; it can also wrap a view inflated elsewhere. The fields are final, so a binding
 * keeps the view references it was built with.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class ListItemHistoryPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView pointDateTv;

  @NonNull
  public final TextView pointDetailTv;

  @NonNull
  public final TextView pointTopicTv;

  private ListItemHistoryPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull TextView pointDateTv,
      @NonNull TextView pointDetailTv, @NonNull TextView pointTopicTv) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.pointDateTv = pointDateTv;
    this.pointDetailTv = pointDetailTv;
    this.pointTopicTv = pointTopicTv;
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
  public static ListItemHistoryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new layout resource instance from the LayoutInflater.
   */
  @NonNull
  public static ListItemHistoryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_history_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHistoryPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // IDs are checked in the order guideline2, point_date_tv, point_detail_tv, point_topic_tv. id
    // always holds the one just tried, so if point_detail_tv is missing the block exits with that
    // ID and point_topic_tv is never looked up.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.point_date_tv;
      TextView pointDateTv = ViewBindings.findChildViewById(rootView, id);
      if (pointDateTv == null) {
        break missingId;
      }

      id = R.id.point_detail_tv;
      TextView pointDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (pointDetailTv == null) {
        break missingId;
      }

      id = R.id.point_topic_tv;
      TextView pointTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (pointTopicTv == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when all four children exist.
      return new ListItemHistoryPointBinding((ConstraintLayout) rootView, guideline2, pointDateTv,
          pointDetailTv, pointTopicTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
