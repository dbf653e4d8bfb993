/*
 * Binds the custom_their_message_picture layout: a RelativeLayout root with an avatar view, date
 * and name text views, and two image views, person_avatar and picture_iv. inflate delegates to
 * bind, which checks each child in turn and either returns a binding holding all five or throws a
 * NullPointerException naming the first missing id. There is no message_body lookup here;
 * picture_iv is required instead.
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

public final class CustomTheirMessagePictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View avatar;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView personAvatar;

  @NonNull
  public final ImageView pictureIv;

  private CustomTheirMessagePictureBinding(@NonNull RelativeLayout rootView, @NonNull View avatar,
      @NonNull TextView date, @NonNull TextView name, @NonNull ImageView personAvatar,
      @NonNull ImageView pictureIv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.date = date;
    this.name = name;
    this.personAvatar = personAvatar;
    this.pictureIv = pictureIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTheirMessagePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout params; the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTheirMessagePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_their_message_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTheirMessagePictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: the first null among avatar, date, name, person_avatar
      // and picture_iv decides which id is reported, even if later ones are also missing.
      id = R.id.avatar;
      View avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.person_avatar;
      ImageView personAvatar = ViewBindings.findChildViewById(rootView, R.id.person_avatar);
      if (personAvatar == null) {
        break missingId;
      }

      id = R.id.picture_iv;
      ImageView pictureIv = ViewBindings.findChildViewById(rootView, R.id.picture_iv);
      if (pictureIv == null) {
        break missingId;
      }

      return new CustomTheirMessagePictureBinding((RelativeLayout) rootView, avatar, date, name,
          personAvatar, pictureIv);
    }
    // Reached only after a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
