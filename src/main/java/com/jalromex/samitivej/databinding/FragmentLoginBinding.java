/*
 * Binds the login layout's views. inflate builds R.layout.fragment_login with attachToRoot false
 * and returns bind's result for its root. bind looks up six required children (two buttons, an
 * image, two edit texts and a text view) in a fixed order. The first missing id stops the lookups
 * and becomes a NullPointerException naming that resource, so an instance exists only when every
 * field holds a real view. getRoot hands back the ConstraintLayout root for placing on screen.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button forgetPassButton;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText loginPassEdittext;

  @NonNull
  public final EditText loginUserEdittext;

  @NonNull
  public final TextView textView;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button forgetPassButton, @NonNull ImageView imageView2, @NonNull Button loginButton,
      @NonNull EditText loginPassEdittext, @NonNull EditText loginUserEdittext,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.forgetPassButton = forgetPassButton;
    this.imageView2 = imageView2;
    this.loginButton = loginButton;
    this.loginPassEdittext = loginPassEdittext;
    this.loginUserEdittext = loginUserEdittext;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root stays detached and gets no layout params from a container.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so LayoutInflater returns the login layout's own root for
    // bind. The parent, if given, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Example: if forget_pass_button, imageView2 and login_button are found but
    // login_pass_edittext is not, id is left at R.id.login_pass_edittext. The remaining two
    // lookups never run, and the message reports that resource name.
    missingId: {
      id = R.id.forget_pass_button;
      Button forgetPassButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassButton == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_pass_edittext;
      EditText loginPassEdittext = ViewBindings.findChildViewById(rootView, id);
      if (loginPassEdittext == null) {
        break missingId;
      }

      id = R.id.login_user_edittext;
      EditText loginUserEdittext = ViewBindings.findChildViewById(rootView, id);
      if (loginUserEdittext == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast requires the layout's root to be a
      // ConstraintLayout; any other root throws a ClassCastException.
      return new FragmentLoginBinding((ConstraintLayout) rootView, forgetPassButton, imageView2,
          loginButton, loginPassEdittext, loginUserEdittext, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
