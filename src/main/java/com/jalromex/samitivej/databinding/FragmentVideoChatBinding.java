/*
 * Binds the layout fragment_video_chat to its single child, an ExoVideoView. inflate builds the
 * tree and calls bind, which checks for that one view and wraps it, with the root, in the private
 * constructor.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jarvanmo.exoplayerview.ui.ExoVideoView;
import com.jalromex.samitivej.R;

public final class FragmentVideoChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExoVideoView videoView;

  private FragmentVideoChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExoVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, not the parent; attachment is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoChatBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.video_view;
      // The generic lookup result is cast to ExoVideoView on assignment, so a view of another type
      // with this ID throws ClassCastException.
      ExoVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Requires the passed root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentVideoChatBinding((ConstraintLayout) rootView, videoView);
    }
    // Reached only when the video view is absent; the ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
