/*
 * Binds the views of the widget_sub_menu_list layout to typed fields: three image views and one
 * text view. inflate builds the view tree from that layout and hands its root to bind. bind finds
 * each child by ID and returns a binding holding all of them, or throws naming the first one it
 * cannot find. Callers use getRoot as the item's view and set content through the public fields.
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

public final class WidgetSubMenuListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is a ConstraintLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView dotRedIv;

  @NonNull
  public final ImageView subMenuIconTv;

  @NonNull
  public final TextView subMenuNameTv;

  private WidgetSubMenuListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull ImageView dotRedIv, @NonNull ImageView subMenuIconTv,
      @NonNull TextView subMenuNameTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.dotRedIv = dotRedIv;
    this.subMenuIconTv = subMenuIconTv;
    this.subMenuNameTv = subMenuNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSubMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so root layout params from the XML are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSubMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params. It is attached solely by
    // the addView call below, when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_sub_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSubMenuListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so breaking out leaves it holding the ID of the first missing
    // view. Checks run in field order and stop at the first failure.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.dot_red_iv;
      ImageView dotRedIv = ViewBindings.findChildViewById(rootView, id);
      if (dotRedIv == null) {
        break missingId;
      }

      id = R.id.sub_menu_icon_tv;
      ImageView subMenuIconTv = ViewBindings.findChildViewById(rootView, id);
      if (subMenuIconTv == null) {
        break missingId;
      }

      id = R.id.sub_menu_name_tv;
      TextView subMenuNameTv = ViewBindings.findChildViewById(rootView, id);
      if (subMenuNameTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the layout is not a ConstraintLayout.
      return new WidgetSubMenuListBinding((ConstraintLayout) rootView, bgIv, dotRedIv, subMenuIconTv,
          subMenuNameTv);
    }
    // Resolves the ID to its resource name so the thrown message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
