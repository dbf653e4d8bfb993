/*
 * Wraps the activity_edit_address layout in a holder of typed references to its root and four
 * required children. inflate expands the layout detached, attaches it to the parent only when
 * asked, and delegates to bind. bind resolves the children in a fixed order and either returns a
 * complete, immutable binding or throws naming the first id it could not find.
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

public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed to bind, narrowed to ConstraintLayout by a
   * cast that throws ClassCastException for any other root type.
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

  private ActivityEditAddressBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root keeps default layout params and nothing is
    // attached, so the caller must place it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by hand below so bind always
    // receives the layout's own root. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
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

      // Reached only after every lookup returned a view, which keeps the @NonNull contract on all
      // four public fields.
      return new ActivityEditAddressBinding((ConstraintLayout) rootView, actionBarLine,
          actionBarTopic, contentContainer, toolbar);
    }
    // Control arrives here only through a break, with id left at the failed lookup. For example, a
    // missing toolbar gives "Missing required view with ID: " followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
