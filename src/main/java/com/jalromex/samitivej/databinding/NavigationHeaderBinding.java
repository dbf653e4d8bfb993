/*
 * Turns the navigation_header resource into a typed holder for a user image and two user TextViews
 * under a ConstraintLayout root. inflate builds the views and passes the root to bind. bind finds
 * the three children in order and throws, naming the first absent id, if any is missing.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an ImageView or a subclass; a view of another class with this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageView userHeaderNavImage;

  @NonNull
  public final TextView userHeaderNavName;

  @NonNull
  public final TextView userHeaderNavRegister;

  private NavigationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userHeaderNavImage, @NonNull TextView userHeaderNavName,
      @NonNull TextView userHeaderNavRegister) {
    this.rootView = rootView;
    this.userHeaderNavImage = userHeaderNavImage;
    this.userHeaderNavName = userHeaderNavName;
    this.userHeaderNavRegister = userHeaderNavRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only supplies layout params, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order image, name, register. For example, with the image present and
      // both text views absent, the exception names user_header_nav_name, because register is
      // never reached.
      id = R.id.user_header_nav_image;
      ImageView userHeaderNavImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderNavImage == null) {
        break missingId;
      }

      id = R.id.user_header_nav_name;
      TextView userHeaderNavName = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderNavName == null) {
        break missingId;
      }

      id = R.id.user_header_nav_register;
      TextView userHeaderNavRegister = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderNavRegister == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException after all three children were found.
      return new NavigationHeaderBinding((ConstraintLayout) rootView, userHeaderNavImage,
          userHeaderNavName, userHeaderNavRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
