/*
 * Binds the activity_head_logo_no_bottom layout: a ConstraintLayout root with an action bar line,
 * content container, floating action button, an image view and a toolbar. Unlike the chat-style
 * layouts, it binds no topic text view. inflate expands the layout without attaching it, attaches
 * on request, and calls bind. bind resolves the five children in order and throws at the first
 * missing id. Every returned binding therefore has all fields non-null.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalromex.samitivej.R;

public final class ActivityHeadLogoNoBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarLine;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * A FloatingActionButton from the Material Components library. The layout must declare this
   * class or a subclass under R.id.floatingActionButton, or the lookup's implicit cast fails.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHeadLogoNoBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarLine, @NonNull ConstraintLayout contentContainer,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ImageView imageView3,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarLine = actionBarLine;
    this.contentContainer = contentContainer;
    this.floatingActionButton = floatingActionButton;
    this.imageView3 = imageView3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadLogoNoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached. The
    // caller must place it, typically as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadLogoNoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done manually below, so bind
    // receives the inflated root itself. Passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_head_logo_no_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadLogoNoBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Five lookups run in the order of the fields. Each one overwrites id before searching, so the
    // value left at a break identifies the failure.
    missingId: {
      id = R.id.actionBarLine;
      ImageView actionBarLine = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLine == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, after the lookups. A wrong root type with all
      // children present surfaces as ClassCastException, not the missing-view message.
      return new ActivityHeadLogoNoBottomBinding((ConstraintLayout) rootView, actionBarLine,
          contentContainer, floatingActionButton, imageView3, toolbar);
    }
    // For example, if imageView3 is absent but the three views checked before it exist, id equals
    // R.id.imageView3. The message then names that resource even if toolbar is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
