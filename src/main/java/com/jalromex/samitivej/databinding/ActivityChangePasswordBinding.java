/*
 * Binds the change-password screen layout, with the same four views as an action-bar screen: a
 * line image, a topic text, a content container and a toolbar. Both inflate overloads funnel into
 * bind, which stops at the first missing id with a NullPointerException naming it. The outer root,
 * returned by getRoot, must be a ConstraintLayout.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarLine;

  @NonNull
  public final TextView actionBarTopic;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * bind is the only caller, so all stored views are present and fixed for this object's lifetime.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarLine, @NonNull TextView actionBarTopic,
      @NonNull ConstraintLayout contentContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarLine = actionBarLine;
    this.actionBarTopic = actionBarTopic;
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while adding to it is done separately and only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go in the order actionBarLine, actionBarTopic, contentContainer, toolbar. If both
    // the topic and the container are missing, actionBarTopic is the one reported.
    missingId: {
      id = R.id.actionBarLine;
      ImageView actionBarLine = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLine == null) {
        break missingId;
      }

      id = R.id.actionBarTopic;
      TextView actionBarTopic = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTopic == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, actionBarLine,
          actionBarTopic, contentContainer, toolbar);
    }
    // id still holds the lookup that failed, so the resource name in the message points to the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
