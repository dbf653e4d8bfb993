/*
 * Provides typed access to the list_item layout, whose LinearLayout root holds two TextView views
 * and one ImageView. inflate creates the layout and passes the root to bind. bind finds the three
 * children by id and throws on the first one missing.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

/**
 * All fields are final and non-null; bind is the only path that creates an instance.
 */
public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblListItem;

  @NonNull
  public final TextView notificationBadgeTv;

  @NonNull
  public final ImageView notificationBtn;

  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView lblListItem,
      @NonNull TextView notificationBadgeTv, @NonNull ImageView notificationBtn) {
    this.rootView = rootView;
    this.lblListItem = lblListItem;
    this.notificationBadgeTv = notificationBadgeTv;
    this.notificationBtn = notificationBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params, unless attachToParent is true, in which case
   * parent must be non-null.
   */
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order lblListItem, notification_badge_tv, notification_btn. For
   * example, if both of the last two are absent, the message names notification_badge_tv.
   */
  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.lblListItem;
      TextView lblListItem = ViewBindings.findChildViewById(rootView, id);
      if (lblListItem == null) {
        break missingId;
      }

      id = R.id.notification_badge_tv;
      TextView notificationBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadgeTv == null) {
        break missingId;
      }

      id = R.id.notification_btn;
      ImageView notificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three children have been found.
      return new ListItemBinding((LinearLayout) rootView, lblListItem, notificationBadgeTv,
          notificationBtn);
    }
    // Reached only through a break, with id set to the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
