/*
 * Binds the activity_fullscreen_video layout, a LinearLayout root holding one FullscreenVideoView.
 * inflate expands it detached, attaches it to a parent when asked, then calls bind. bind finds the
 * single required child and returns the binding, or throws an exception naming the missing id.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bg.devlabs.fullscreenvideoview.FullscreenVideoView;

import com.jalromex.samitivej.R;

public final class ActivityFullscreenVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FullscreenVideoView fullscreenVideoView;

  private ActivityFullscreenVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FullscreenVideoView fullscreenVideoView) {
    this.rootView = rootView;
    this.fullscreenVideoView = fullscreenVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always handled by hand: the inflater only borrows parent for layout
    // params. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_fullscreen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fullscreenVideoView;
      FullscreenVideoView fullscreenVideoView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenVideoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new ActivityFullscreenVideoBinding((LinearLayout) rootView, fullscreenVideoView);
    }
    // Only one lookup exists, so a failure here always reports R.id.fullscreenVideoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
