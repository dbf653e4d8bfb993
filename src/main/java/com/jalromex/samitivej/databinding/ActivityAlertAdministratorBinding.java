/*
 * Binds the alert-administrator screen layout: an action-bar line image, a topic text view, an
 * inner content ConstraintLayout and a toolbar. inflate creates the tree, and bind verifies all
 * four views before building the binding. The root and contentContainer are separate
 * ConstraintLayouts; getRoot returns the outer one.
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

public final class ActivityAlertAdministratorBinding implements ViewBinding {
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
   * Private, so instances exist only through bind after each view has passed its null check.
   */
  private ActivityAlertAdministratorBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAlertAdministratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. It is attached explicitly when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alert_administrator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertAdministratorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first of the four lookups to return null breaks out. For example, a layout without a
    // toolbar passes three checks and reports the toolbar id.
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

      // rootView is cast to ConstraintLayout, so a layout with a different root type throws here.
      return new ActivityAlertAdministratorBinding((ConstraintLayout) rootView, actionBarLine,
          actionBarTopic, contentContainer, toolbar);
    }
    // Reached only by a break; id identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
