/*
 * Binds the activity_exovideo_view layout, whose root is a LinearLayout, to typed references for a
 * video view, a spinner, check boxes, text views and a scroll container. The inflate overloads
 * expand the layout detached, optionally add it to a parent, and call bind. bind takes the root
 * itself as activityMain without a lookup. It then resolves sixteen children one after another,
 * stopping at the first absent id and throwing an exception that names it. Only a full set of
 * views reaches the private constructor, so every public field is non-null once an instance
 * exists.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jarvanmo.exoplayerview.ui.ExoVideoView;
import com.jalromex.samitivej.R;

public final class ActivityExovideoViewBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is the same object as activityMain, since bind passes
   * the cast rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind assigns the root itself here, so this field can never be reported
   * missing and always equals getRoot().
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final TextView addToBottomLandscape;

  @NonNull
  public final TextView addToTop;

  @NonNull
  public final TextView addToTopLandscape;

  /**
   * One of five check boxes bound alongside none, top, bottom, topLandscape and bottomLandscape.
   * bind requires each of them to be present.
   */
  @NonNull
  public final CheckBox all;

  @NonNull
  public final TextView applyControllerMode;

  @NonNull
  public final CheckBox bottom;

  @NonNull
  public final CheckBox bottomLandscape;

  @NonNull
  public final TextView changeMode;

  @NonNull
  public final TextView controllerMode;

  @NonNull
  public final TextView customViews;

  @NonNull
  public final CheckBox none;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final CheckBox top;

  @NonNull
  public final CheckBox topLandscape;

  /**
   * Type from the com.jarvanmo.exoplayerview library. The layout must declare this exact class or
   * a subclass under R.id.videoView, or the lookup's implicit cast fails with ClassCastException.
   */
  @NonNull
  public final ExoVideoView videoView;

  /**
   * Looked up among the root's descendants like the other views. It is required even though it is
   * the last one checked.
   */
  @NonNull
  public final ScrollView wrapper;

  private ActivityExovideoViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull TextView addToBottomLandscape,
      @NonNull TextView addToTop, @NonNull TextView addToTopLandscape, @NonNull CheckBox all,
      @NonNull TextView applyControllerMode, @NonNull CheckBox bottom,
      @NonNull CheckBox bottomLandscape, @NonNull TextView changeMode,
      @NonNull TextView controllerMode, @NonNull TextView customViews, @NonNull CheckBox none,
      @NonNull Spinner spinner, @NonNull CheckBox top, @NonNull CheckBox topLandscape,
      @NonNull ExoVideoView videoView, @NonNull ScrollView wrapper) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.addToBottomLandscape = addToBottomLandscape;
    this.addToTop = addToTop;
    this.addToTopLandscape = addToTopLandscape;
    this.all = all;
    this.applyControllerMode = applyControllerMode;
    this.bottom = bottom;
    this.bottomLandscape = bottomLandscape;
    this.changeMode = changeMode;
    this.controllerMode = controllerMode;
    this.customViews = customViews;
    this.none = none;
    this.spinner = spinner;
    this.top = top;
    this.topLandscape = topLandscape;
    this.videoView = videoView;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExovideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExovideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is done manually afterwards, so bind
    // always gets the inflated LinearLayout. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_exovideo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExovideoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Assigned before any id is recorded, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view exception below.
      LinearLayout activityMain = (LinearLayout) rootView;
      // The sixteen lookups follow declaration order. The first null one decides which id the
      // exception reports.
      id = R.id.addToBottomLandscape;
      TextView addToBottomLandscape = ViewBindings.findChildViewById(rootView, id);
      if (addToBottomLandscape == null) {
        break missingId;
      }

      id = R.id.addToTop;
      TextView addToTop = ViewBindings.findChildViewById(rootView, id);
      if (addToTop == null) {
        break missingId;
      }

      id = R.id.addToTopLandscape;
      TextView addToTopLandscape = ViewBindings.findChildViewById(rootView, id);
      if (addToTopLandscape == null) {
        break missingId;
      }

      id = R.id.all;
      CheckBox all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.applyControllerMode;
      TextView applyControllerMode = ViewBindings.findChildViewById(rootView, id);
      if (applyControllerMode == null) {
        break missingId;
      }

      id = R.id.bottom;
      CheckBox bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomLandscape;
      CheckBox bottomLandscape = ViewBindings.findChildViewById(rootView, id);
      if (bottomLandscape == null) {
        break missingId;
      }

      id = R.id.changeMode;
      TextView changeMode = ViewBindings.findChildViewById(rootView, id);
      if (changeMode == null) {
        break missingId;
      }

      id = R.id.controllerMode;
      TextView controllerMode = ViewBindings.findChildViewById(rootView, id);
      if (controllerMode == null) {
        break missingId;
      }

      id = R.id.customViews;
      TextView customViews = ViewBindings.findChildViewById(rootView, id);
      if (customViews == null) {
        break missingId;
      }

      id = R.id.none;
      CheckBox none = ViewBindings.findChildViewById(rootView, id);
      if (none == null) {
        break missingId;
      }

      id = R.id.spinner;
      // A missing spinner is reported only if the eleven views checked before it were all found.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.top;
      CheckBox top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.topLandscape;
      CheckBox topLandscape = ViewBindings.findChildViewById(rootView, id);
      if (topLandscape == null) {
        break missingId;
      }

      id = R.id.videoView;
      ExoVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.wrapper;
      ScrollView wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as activityMain, so both fields hold
      // the same LinearLayout.
      return new ActivityExovideoViewBinding((LinearLayout) rootView, activityMain,
          addToBottomLandscape, addToTop, addToTopLandscape, all, applyControllerMode, bottom,
          bottomLandscape, changeMode, controllerMode, customViews, none, spinner, top,
          topLandscape, videoView, wrapper);
    }
    // Reached only via break. For example, if addToTop and wrapper are both absent, id is still
    // R.id.addToTop, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
