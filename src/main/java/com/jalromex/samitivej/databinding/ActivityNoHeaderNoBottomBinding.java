/*
 * Binds the views of the no-header, no-bottom activity layout to typed fields. Both inflate
 * overloads turn the layout resource into a view tree and pass it to bind. bind looks up the five
 * child views by id and either builds the holder or throws an exception naming the first missing
 * id. All fields are final, so a binding stays tied to the single view tree it was built from.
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

/**
 * Holds the views of R.layout.activity_no_header_no_bottom. Every public field is non-null because
 * bind builds an instance only after all five lookups succeed.
 */
public final class ActivityNoHeaderNoBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarLine;

  @NonNull
  public final TextView actionBarTopic;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final Button shiftBtn;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNoHeaderNoBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarLine, @NonNull TextView actionBarTopic,
      @NonNull ConstraintLayout contentContainer, @NonNull Button shiftBtn,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarLine = actionBarLine;
    this.actionBarTopic = actionBarTopic;
    this.contentContainer = contentContainer;
    this.shiftBtn = shiftBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoHeaderNoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoHeaderNoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attachToRoot is false. inflate
    // therefore returns the layout's own root rather than the parent, and the manual attach below
    // still binds that root.
    View root = inflater.inflate(R.layout.activity_no_header_no_bottom, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoHeaderNoBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block runs the lookups in order. Any break skips the constructor and falls
    // through to the throw, with id still holding the id that failed. Example: if contentContainer
    // is missing, the first two views were found, id is R.id.contentContainer, and the message
    // names it.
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

      id = R.id.shift_btn;
      Button shiftBtn = ViewBindings.findChildViewById(rootView, id);
      if (shiftBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNoHeaderNoBottomBinding((ConstraintLayout) rootView, actionBarLine,
          actionBarTopic, contentContainer, shiftBtn, toolbar);
    }
    // getResourceName returns the full package:type/entry name of the failed id, which is used
    // only for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
