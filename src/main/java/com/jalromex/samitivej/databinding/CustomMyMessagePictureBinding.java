/*
 * Binds the custom_my_message_picture layout: a RelativeLayout root with a date text view and a
 * picture image view. inflate always routes through bind, which checks both children in order,
 * date then picture_iv, and either returns a binding with both set or throws naming the first
 * missing id.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class CustomMyMessagePictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView pictureIv;

  private CustomMyMessagePictureBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView pictureIv) {
    this.rootView = rootView;
    this.date = date;
    this.pictureIv = pictureIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMyMessagePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMyMessagePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given; attaching happens only in the next step,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_my_message_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMyMessagePictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.picture_iv;
      ImageView pictureIv = ViewBindings.findChildViewById(rootView, R.id.picture_iv);
      if (pictureIv == null) {
        break missingId;
      }

      return new CustomMyMessagePictureBinding((RelativeLayout) rootView, date, pictureIv);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
