/*
 * Binds the views of the list_item_calendar layout: a ConstraintLayout root holding an ImageView,
 * two LinearLayout containers, an EmojiTextView from the vanniktech emoji library, and seven
 * TextView views. inflate creates the layout and passes its root to bind. bind looks up each of
 * the eleven children by id in a fixed order, throws NullPointerException naming the first one it
 * cannot find, and otherwise passes all of them to the private constructor. Each field is final
 * and assigned once.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;
import com.vanniktech.emoji.EmojiTextView;

/**
 * Since only bind can construct an instance, holding one means every child view, including cakeEj,
 * was found with the expected type.
 */
public final class ListItemCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgColorList;

  @NonNull
  public final EmojiTextView cakeEj;

  @NonNull
  public final TextView dateMiniNameTv;

  @NonNull
  public final TextView dateNameTv;

  @NonNull
  public final TextView dateNumberTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final LinearLayout divideLinear;

  @NonNull
  public final TextView hbd1Tv;

  @NonNull
  public final TextView hbd2Tv;

  @NonNull
  public final LinearLayout leftSideLinear;

  @NonNull
  public final TextView titleTv;

  /**
   * The order of the constructor parameters matches the order of the fields and of the lookups in
   * bind.
   */
  private ListItemCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgColorList, @NonNull EmojiTextView cakeEj,
      @NonNull TextView dateMiniNameTv, @NonNull TextView dateNameTv, @NonNull TextView dateNumberTv,
      @NonNull TextView descriptionTv, @NonNull LinearLayout divideLinear, @NonNull TextView hbd1Tv,
      @NonNull TextView hbd2Tv, @NonNull LinearLayout leftSideLinear, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bgColorList = bgColorList;
    this.cakeEj = cakeEj;
    this.dateMiniNameTv = dateMiniNameTv;
    this.dateNameTv = dateNameTv;
    this.dateNumberTv = dateNumberTv;
    this.descriptionTv = descriptionTv;
    this.divideLinear = divideLinear;
    this.hbd1Tv = hbd1Tv;
    this.hbd2Tv = hbd2Tv;
    this.leftSideLinear = leftSideLinear;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ListItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so that attaching happens only in the
    // explicit addView below.
    View root = inflater.inflate(R.layout.list_item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eleven lookups stop at the first missing id. For example, if both hbd_1_tv and title_tv
   * are absent, the exception names hbd_1_tv.
   */
  @NonNull
  public static ListItemCalendarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_color_list;
      ImageView bgColorList = ViewBindings.findChildViewById(rootView, id);
      if (bgColorList == null) {
        break missingId;
      }

      // The result of findChildViewById is cast to EmojiTextView at this assignment. If a view
      // with this id exists but is a plain TextView, a ClassCastException is thrown instead of the
      // missing-view error.
      id = R.id.cake_ej;
      EmojiTextView cakeEj = ViewBindings.findChildViewById(rootView, id);
      if (cakeEj == null) {
        break missingId;
      }

      id = R.id.date_mini_name_tv;
      TextView dateMiniNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dateMiniNameTv == null) {
        break missingId;
      }

      id = R.id.date_name_tv;
      TextView dateNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dateNameTv == null) {
        break missingId;
      }

      id = R.id.date_number_tv;
      TextView dateNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (dateNumberTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.divide_linear;
      LinearLayout divideLinear = ViewBindings.findChildViewById(rootView, id);
      if (divideLinear == null) {
        break missingId;
      }

      id = R.id.hbd_1_tv;
      TextView hbd1Tv = ViewBindings.findChildViewById(rootView, id);
      if (hbd1Tv == null) {
        break missingId;
      }

      id = R.id.hbd_2_tv;
      TextView hbd2Tv = ViewBindings.findChildViewById(rootView, id);
      if (hbd2Tv == null) {
        break missingId;
      }

      id = R.id.leftSide_linear;
      LinearLayout leftSideLinear = ViewBindings.findChildViewById(rootView, id);
      if (leftSideLinear == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all eleven children have been
      // resolved.
      return new ListItemCalendarBinding((ConstraintLayout) rootView, bgColorList, cakeEj,
          dateMiniNameTv, dateNameTv, dateNumberTv, descriptionTv, divideLinear, hbd1Tv, hbd2Tv,
          leftSideLinear, titleTv);
    }
    // This point is reached only through a break, with id still holding the failed lookup.
    // getResourceName turns that id into the name given in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
