/*
 * Binds the list_item_calendar_month_name layout to a typed field, so callers need no repeated
 * findViewById lookups. The layout's root is a ConstraintLayout holding one TextView. Callers
 * either inflate the layout through one of the two inflate methods, both of which end in bind, or
 * pass an already inflated view to bind directly. bind checks that the required view is present
 * and then builds the holder, whose fields are final.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class ListItemCalendarMonthNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView monthShowTv;

  private ListItemCalendarMonthNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView monthShowTv) {
    this.rootView = rootView;
    this.monthShowTv = monthShowTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new layout resource instance from the LayoutInflater.
   */
  @NonNull
  public static ListItemCalendarMonthNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new layout resource instance from the LayoutInflater.
   */
  @NonNull
  public static ListItemCalendarMonthNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root. The parent still supplies layout params. The root is added by hand
    // only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_calendar_month_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCalendarMonthNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.month_show_tv;
      TextView monthShowTv = ViewBindings.findChildViewById(rootView, id);
      if (monthShowTv == null) {
        break missingId;
      }

      return new ListItemCalendarMonthNameBinding((ConstraintLayout) rootView, monthShowTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
