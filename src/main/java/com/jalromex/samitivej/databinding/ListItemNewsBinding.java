/*
 * Gives typed access to the date, detail and topic TextViews and the ImageView of the
 * list_item_news layout, whose root is a ConstraintLayout. Each inflate path ends in bind. bind
 * resolves each child by ID and returns a binding only when all four exist; otherwise it throws
 * and names the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class ListItemNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ImageView newsIv;

  @NonNull
  public final TextView topicTv;

  /**
   * Private, so instances come only from bind after every required view has been found; the fields
   * therefore never hold null.
   */
  private ListItemNewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView detailTv, @NonNull ImageView newsIv, @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.detailTv = detailTv;
    this.newsIv = newsIv;
    this.topicTv = topicTv;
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
  public static ListItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new layout resource instance from the LayoutInflater.
   */
  @NonNull
  public static ListItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order date_tv, detail_tv, news_iv, topic_tv. If both news_iv and topic_tv
    // are missing, id is left at news_iv, and only that name reaches the exception message.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.news_iv;
      ImageView newsIv = ViewBindings.findChildViewById(rootView, id);
      if (newsIv == null) {
        break missingId;
      }

      id = R.id.topic_tv;
      TextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      return new ListItemNewsBinding((ConstraintLayout) rootView, dateTv, detailTv, newsIv,
          topicTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
