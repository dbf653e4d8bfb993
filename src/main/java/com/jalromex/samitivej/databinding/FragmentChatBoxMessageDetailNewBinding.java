/*
 * Wraps the message-detail layout in a typed holder exposing six required children: an edit text,
 * an image button, two image views, a list view and a guideline. inflate builds the tree and hands
 * its root to bind. bind resolves each child by id in field order and stops at the first absent
 * one, throwing with that view's resource name. The constructor is private and called only from
 * bind, so a holder exists only when every view was found.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class FragmentChatBoxMessageDetailNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final EditText chatboxEt;

  @NonNull
  public final ImageButton chatboxSendBtn;

  @NonNull
  public final Guideline guidelineChatBoxHorizontal;

  @NonNull
  public final ListView messagesView;

  @NonNull
  public final ImageView selectFileBtn;

  private FragmentChatBoxMessageDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomLine, @NonNull EditText chatboxEt,
      @NonNull ImageButton chatboxSendBtn, @NonNull Guideline guidelineChatBoxHorizontal,
      @NonNull ListView messagesView, @NonNull ImageView selectFileBtn) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.chatboxEt = chatboxEt;
    this.chatboxSendBtn = chatboxSendBtn;
    this.guidelineChatBoxHorizontal = guidelineChatBoxHorizontal;
    this.messagesView = messagesView;
    this.selectFileBtn = selectFileBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBoxMessageDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBoxMessageDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters because attachToRoot is false. With a null
    // parent, as from the one-argument inflate, the root's parent-dependent layout attributes are
    // ignored.
    View root = inflater.inflate(R.layout.fragment_chat_box_message_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBoxMessageDetailNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomLine;
      // findChildViewById returns a generic type, so if the view with this id is not an ImageView
      // the assignment throws ClassCastException rather than reaching the null check.
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // Checks run in sequence. If bottomLine is found but chatbox_et is not, id still holds
      // R.id.chatbox_et at the break and the four later views are never looked up.
      id = R.id.chatbox_et;
      EditText chatboxEt = ViewBindings.findChildViewById(rootView, id);
      if (chatboxEt == null) {
        break missingId;
      }

      id = R.id.chatbox_send_btn;
      ImageButton chatboxSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatboxSendBtn == null) {
        break missingId;
      }

      id = R.id.guideline_chat_box_horizontal;
      Guideline guidelineChatBoxHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineChatBoxHorizontal == null) {
        break missingId;
      }

      id = R.id.messages_view;
      ListView messagesView = ViewBindings.findChildViewById(rootView, id);
      if (messagesView == null) {
        break missingId;
      }

      id = R.id.select_file_btn;
      ImageView selectFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectFileBtn == null) {
        break missingId;
      }

      return new FragmentChatBoxMessageDetailNewBinding((ConstraintLayout) rootView, bottomLine,
          chatboxEt, chatboxSendBtn, guidelineChatBoxHorizontal, messagesView, selectFileBtn);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in a form like
    // id/chatbox_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
