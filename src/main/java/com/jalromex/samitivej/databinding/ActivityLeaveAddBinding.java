/*
 * Holds typed references into the activity_leave_add layout: the ConstraintLayout root plus an
 * action bar line, topic text, content container and toolbar. Callers obtain an instance through
 * inflate, which expands the layout detached and optionally attaches it, or through bind on an
 * already inflated root. bind is the only path to the private constructor. It returns only after
 * finding all four children and otherwise throws naming the first absent id.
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

public final class ActivityLeaveAddBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the view bind received, cast to ConstraintLayout, which throws
   * ClassCastException for other root types.
   */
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

  private ActivityLeaveAddBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityLeaveAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater borrows parent only for layout params; the view is attached in the next step
    // when requested. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_leave_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveAddBinding bind(@NonNull View rootView) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when none of the four lookups returned null.
      return new ActivityLeaveAddBinding((ConstraintLayout) rootView, actionBarLine, actionBarTopic,
          contentContainer, toolbar);
    }
    // Only the first failed lookup is reported. For example, if contentContainer is missing, id
    // holds R.id.contentContainer and the message names it, even when toolbar is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
