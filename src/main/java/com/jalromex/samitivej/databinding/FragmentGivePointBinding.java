/*
 * Binds the give-point layout. The inflate overloads inflate it and pass the root to bind, which
 * finds seventeen child views by id, including two Spinner views and a Guideline, and builds an
 * instance holding them. The first view that cannot be found stops bind with a
 * NullPointerException naming that id, so an instance exists only when every lookup succeeded.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

/**
 * Final, with a private constructor, so instances come only through bind or inflate.
 */
public final class FragmentGivePointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressEtLine;

  @NonNull
  public final Button confirmBtn;

  /**
   * A ConstraintLayout helper view. It is looked up and held like the others, so it must exist in
   * the layout or bind throws.
   */
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final TextView headerTopic1;

  @NonNull
  public final TextView notEnoughtPointTv;

  @NonNull
  public final EditText otherReasonEt;

  @NonNull
  public final ImageView otherReasonEtLine;

  @NonNull
  public final TextView otherReasonTv;

  /**
   * The view with this id in the layout must be a Spinner or a subclass, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final Spinner reasonSp;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final ImageView remainPointEtLine;

  @NonNull
  public final Spinner remainPointSp;

  @NonNull
  public final TextView remainPointTv;

  @NonNull
  public final Button scanQrBtn;

  @NonNull
  public final ImageView subDistrictEtLine;

  @NonNull
  public final EditText userIdEt;

  @NonNull
  public final TextView userIdTv;

  /**
   * Parameters follow the alphabetical order of the fields. Several neighbours share a type, so a
   * swapped argument in bind would compile but bind the wrong view.
   */
  private FragmentGivePointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressEtLine, @NonNull Button confirmBtn,
      @NonNull Guideline guidelineVertical, @NonNull TextView headerTopic1,
      @NonNull TextView notEnoughtPointTv, @NonNull EditText otherReasonEt,
      @NonNull ImageView otherReasonEtLine, @NonNull TextView otherReasonTv, @NonNull Spinner reasonSp,
      @NonNull TextView reasonTv, @NonNull ImageView remainPointEtLine, @NonNull Spinner remainPointSp,
      @NonNull TextView remainPointTv, @NonNull Button scanQrBtn, @NonNull ImageView subDistrictEtLine,
      @NonNull EditText userIdEt, @NonNull TextView userIdTv) {
    this.rootView = rootView;
    this.addressEtLine = addressEtLine;
    this.confirmBtn = confirmBtn;
    this.guidelineVertical = guidelineVertical;
    this.headerTopic1 = headerTopic1;
    this.notEnoughtPointTv = notEnoughtPointTv;
    this.otherReasonEt = otherReasonEt;
    this.otherReasonEtLine = otherReasonEtLine;
    this.otherReasonTv = otherReasonTv;
    this.reasonSp = reasonSp;
    this.reasonTv = reasonTv;
    this.remainPointEtLine = remainPointEtLine;
    this.remainPointSp = remainPointSp;
    this.remainPointTv = remainPointTv;
    this.scanQrBtn = scanQrBtn;
    this.subDistrictEtLine = subDistrictEtLine;
    this.userIdEt = userIdEt;
    this.userIdTv = userIdTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentGivePointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGivePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps root equal to the layout's own
    // root, which bind needs. The parent is still used to build layout params. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_give_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGivePointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Single failure exit: a break skips the return and reaches the throw, with id set to the
    // failed lookup.
    missingId: {
      id = R.id.address_et_line;
      ImageView addressEtLine = ViewBindings.findChildViewById(rootView, id);
      if (addressEtLine == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      // For example, if header_topic_1 is absent, id holds R.id.header_topic_1 at the break, and
      // the message ends with that entry's resource name. Views after it in the order are not
      // checked.
      id = R.id.header_topic_1;
      TextView headerTopic1 = ViewBindings.findChildViewById(rootView, id);
      if (headerTopic1 == null) {
        break missingId;
      }

      id = R.id.not_enought_point_tv;
      TextView notEnoughtPointTv = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughtPointTv == null) {
        break missingId;
      }

      id = R.id.other_reason_et;
      EditText otherReasonEt = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonEt == null) {
        break missingId;
      }

      id = R.id.other_reason_et_line;
      ImageView otherReasonEtLine = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonEtLine == null) {
        break missingId;
      }

      id = R.id.other_reason_tv;
      TextView otherReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonTv == null) {
        break missingId;
      }

      id = R.id.reason_sp;
      Spinner reasonSp = ViewBindings.findChildViewById(rootView, id);
      if (reasonSp == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.remain_point_et_line;
      ImageView remainPointEtLine = ViewBindings.findChildViewById(rootView, id);
      if (remainPointEtLine == null) {
        break missingId;
      }

      id = R.id.remain_point_sp;
      Spinner remainPointSp = ViewBindings.findChildViewById(rootView, id);
      if (remainPointSp == null) {
        break missingId;
      }

      id = R.id.remain_point_tv;
      TextView remainPointTv = ViewBindings.findChildViewById(rootView, id);
      if (remainPointTv == null) {
        break missingId;
      }

      id = R.id.scan_qr_btn;
      Button scanQrBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanQrBtn == null) {
        break missingId;
      }

      id = R.id.sub_district_et_line;
      ImageView subDistrictEtLine = ViewBindings.findChildViewById(rootView, id);
      if (subDistrictEtLine == null) {
        break missingId;
      }

      id = R.id.user_id_et;
      EditText userIdEt = ViewBindings.findChildViewById(rootView, id);
      if (userIdEt == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The ConstraintLayout cast is the last
      // check and throws a ClassCastException if the root is another type.
      return new FragmentGivePointBinding((ConstraintLayout) rootView, addressEtLine, confirmBtn,
          guidelineVertical, headerTopic1, notEnoughtPointTv, otherReasonEt, otherReasonEtLine,
          otherReasonTv, reasonSp, reasonTv, remainPointEtLine, remainPointSp, remainPointTv,
          scanQrBtn, subDistrictEtLine, userIdEt, userIdTv);
    }
    // Converts the numeric id to its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
