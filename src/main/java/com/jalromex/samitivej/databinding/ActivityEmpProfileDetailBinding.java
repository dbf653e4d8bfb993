/*
 * Gives typed access to the activity_emp_profile_detail layout: its ConstraintLayout root, the
 * action bar line and topic, a content container, a button and the toolbar. The inflate overloads
 * expand the layout detached, attach it when requested, then call bind. bind fetches the five
 * children in declaration order. It throws on the first one absent, so a returned binding always
 * holds every view.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class ActivityEmpProfileDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarLine;

  @NonNull
  public final TextView actionBarTopic;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * The only clickable control bound here. Callers attach listeners through this reference after
   * inflating.
   */
  @NonNull
  public final Button givePointBtn;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEmpProfileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarLine, @NonNull TextView actionBarTopic,
      @NonNull ConstraintLayout contentContainer, @NonNull Button givePointBtn,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarLine = actionBarLine;
    this.actionBarTopic = actionBarTopic;
    this.contentContainer = contentContainer;
    this.givePointBtn = givePointBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout params; adding happens in the next step. This
    // keeps the returned root the layout's own view rather than the parent. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_emp_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpProfileDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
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

      // The resource id uses snake_case while the field is camelCase. If this view is missing, the
      // exception text shows the give_point_btn name, not the field name.
      id = R.id.give_point_btn;
      Button givePointBtn = ViewBindings.findChildViewById(rootView, id);
      if (givePointBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast on rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityEmpProfileDetailBinding((ConstraintLayout) rootView, actionBarLine,
          actionBarTopic, contentContainer, givePointBtn, toolbar);
    }
    // id still holds the failed lookup, so the message reports that view. A layout lacking both
    // the button and the toolbar reports only the button, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
