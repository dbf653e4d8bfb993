/*
 * Binds the layout fragment_v_card to typed fields for thirteen child views. The views are images,
 * text views and guidelines. inflate creates the tree and passes its root to bind. bind looks up
 * each view by ID in a fixed order and builds the binding through the private constructor only
 * when all are found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

/**
 * A binding that exists always holds all thirteen views, since bind is the only path to the
 * constructor.
 */
public final class FragmentVCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bnhLogo;

  @NonNull
  public final TextView codeTopicTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final ImageView greenBg;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineMiddleGreen;

  @NonNull
  public final Guideline guidelineUpperGreen;

  @NonNull
  public final TextView lastnameTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView personIv;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView spmLogo;

  @NonNull
  public final ImageView whiteBg;

  /**
   * Private; it copies the references without checks, so it relies on bind having rejected any
   * missing view.
   */
  private FragmentVCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bnhLogo,
      @NonNull TextView codeTopicTv, @NonNull TextView codeTv, @NonNull ImageView greenBg,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineMiddleGreen,
      @NonNull Guideline guidelineUpperGreen, @NonNull TextView lastnameTv,
      @NonNull TextView nameTv, @NonNull ImageView personIv, @NonNull ImageView qrCode,
      @NonNull ImageView spmLogo, @NonNull ImageView whiteBg) {
    this.rootView = rootView;
    this.bnhLogo = bnhLogo;
    this.codeTopicTv = codeTopicTv;
    this.codeTv = codeTv;
    this.greenBg = greenBg;
    this.guidelineBottom = guidelineBottom;
    this.guidelineMiddleGreen = guidelineMiddleGreen;
    this.guidelineUpperGreen = guidelineUpperGreen;
    this.lastnameTv = lastnameTv;
    this.nameTv = nameTv;
    this.personIv = personIv;
    this.qrCode = qrCode;
    this.spmLogo = spmLogo;
    this.whiteBg = whiteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent, so the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater's return value as the layout's own root, which bind
    // and the cast to ConstraintLayout need. Attachment is done separately below.
    View root = inflater.inflate(R.layout.fragment_v_card, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, so when several views are missing only the first one in this
    // sequence is named in the exception.
    missingId: {
      id = R.id.bnh_logo;
      // The generic result is cast to ImageView on assignment; an ID bound to another view type
      // throws ClassCastException here instead of taking the missing-view path.
      ImageView bnhLogo = ViewBindings.findChildViewById(rootView, id);
      if (bnhLogo == null) {
        break missingId;
      }

      id = R.id.code_topic_tv;
      TextView codeTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTopicTv == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.green_bg;
      ImageView greenBg = ViewBindings.findChildViewById(rootView, id);
      if (greenBg == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_middle_green;
      Guideline guidelineMiddleGreen = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddleGreen == null) {
        break missingId;
      }

      id = R.id.guideline_upper_green;
      Guideline guidelineUpperGreen = ViewBindings.findChildViewById(rootView, id);
      if (guidelineUpperGreen == null) {
        break missingId;
      }

      id = R.id.lastname_tv;
      TextView lastnameTv = ViewBindings.findChildViewById(rootView, id);
      if (lastnameTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.person_iv;
      ImageView personIv = ViewBindings.findChildViewById(rootView, id);
      if (personIv == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.spm_logo;
      ImageView spmLogo = ViewBindings.findChildViewById(rootView, id);
      if (spmLogo == null) {
        break missingId;
      }

      id = R.id.white_bg;
      ImageView whiteBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteBg == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout; any other root type throws ClassCastException
      // even though every child was found.
      return new FragmentVCardBinding((ConstraintLayout) rootView, bnhLogo, codeTopicTv, codeTv,
          greenBg, guidelineBottom, guidelineMiddleGreen, guidelineUpperGreen, lastnameTv, nameTv,
          personIv, qrCode, spmLogo, whiteBg);
    }
    // id still holds the ID of the failed lookup, so the message names that view. For example, a
    // missing qr_code gives a name ending in id/qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
