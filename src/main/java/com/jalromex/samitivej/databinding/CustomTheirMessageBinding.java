/*
 * Binds the custom_their_message layout: a RelativeLayout root holding five children, an avatar
 * view, date, message body and name text views, and a person avatar image view. Both inflate
 * overloads call bind, which looks the children up in a fixed order and either returns a binding
 * with all five set or throws for the first one missing. Every field is final and set once in the
 * private constructor, so a binding can only be obtained through inflate or bind.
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

public final class CustomTheirMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View avatar;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView personAvatar;

  private CustomTheirMessageBinding(@NonNull RelativeLayout rootView, @NonNull View avatar,
      @NonNull TextView date, @NonNull TextView messageBody, @NonNull TextView name,
      @NonNull ImageView personAvatar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.date = date;
    this.messageBody = messageBody;
    this.name = name;
    this.personAvatar = personAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTheirMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTheirMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_their_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTheirMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order; if avatar, date and message_body exist but name does
      // not, id holds R.id.name when the block is left and the message names that view.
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

      id = R.id.message_body;
      TextView messageBody = ViewBindings.findChildViewById(rootView, R.id.message_body);
      if (messageBody == null) {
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

      return new CustomTheirMessageBinding((RelativeLayout) rootView, avatar, date, messageBody,
          name, personAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
