/*
 * Binds the fragment_alert_administrator layout, exposing a Button and a TextView found under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind returns a
 * binding only if both ids resolve, and otherwise throws NullPointerException naming the first one
 * missing.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class FragmentAlertAdministratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button logOutBtn;

  @NonNull
  public final TextView textView2;

  private FragmentAlertAdministratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button logOutBtn, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.logOutBtn = logOutBtn;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertAdministratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens next if requested, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alert_administrator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertAdministratorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Two lookups in order: if log_out_btn is missing, textView2 is never searched and the message
    // names log_out_btn.
    missingId: {
      id = R.id.log_out_btn;
      Button logOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logOutBtn == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAlertAdministratorBinding((ConstraintLayout) rootView, logOutBtn,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
