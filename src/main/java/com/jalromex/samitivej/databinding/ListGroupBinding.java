/*
 * Wraps the views of the list_group layout, whose root is a LinearLayout. The root holds two
 * ImageView views, two TextView views and a nested ConstraintLayout. inflate creates the layout
 * and calls bind, which resolves five children by id, throws on the first one missing, and
 * constructs the binding otherwise. One field, listGroupId, is the root itself rather than a
 * looked-up child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

/**
 * listGroupId and getRoot() both refer to the same LinearLayout object.
 */
public final class ListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dropdownBtn;

  @NonNull
  public final ConstraintLayout groupConstraint;

  @NonNull
  public final TextView lblListHeader;

  @NonNull
  public final LinearLayout listGroupId;

  @NonNull
  public final ImageView notificationBtn;

  @NonNull
  public final TextView rewardPoint;

  private ListGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView dropdownBtn,
      @NonNull ConstraintLayout groupConstraint, @NonNull TextView lblListHeader,
      @NonNull LinearLayout listGroupId, @NonNull ImageView notificationBtn,
      @NonNull TextView rewardPoint) {
    this.rootView = rootView;
    this.dropdownBtn = dropdownBtn;
    this.groupConstraint = groupConstraint;
    this.lblListHeader = lblListHeader;
    this.listGroupId = listGroupId;
    this.notificationBtn = notificationBtn;
    this.rewardPoint = rewardPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; any attaching happens in the
    // branch below.
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only five ids are checked, because listGroupId needs no lookup. A missing child is reported by
   * the first id that fails, in the order written.
   */
  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.dropdown_btn;
      ImageView dropdownBtn = ViewBindings.findChildViewById(rootView, id);
      if (dropdownBtn == null) {
        break missingId;
      }

      id = R.id.groupConstraint;
      ConstraintLayout groupConstraint = ViewBindings.findChildViewById(rootView, id);
      if (groupConstraint == null) {
        break missingId;
      }

      id = R.id.lblListHeader;
      TextView lblListHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblListHeader == null) {
        break missingId;
      }

      // This is a cast of the root, not a search, so it cannot trigger the missing-view error. A
      // root that is not a LinearLayout throws a ClassCastException here, before notification_btn
      // and reward_point are checked, and id is left unchanged.
      LinearLayout listGroupId = (LinearLayout) rootView;

      id = R.id.notification_btn;
      ImageView notificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtn == null) {
        break missingId;
      }

      id = R.id.reward_point;
      TextView rewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (rewardPoint == null) {
        break missingId;
      }

      return new ListGroupBinding((LinearLayout) rootView, dropdownBtn, groupConstraint,
          lblListHeader, listGroupId, notificationBtn, rewardPoint);
    }
    // id holds the last lookup that failed; the listGroupId step never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
