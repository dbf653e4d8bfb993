/*
 * Wraps the tabbed clock in/out layout in a holder with a TabLayout and a ViewPager. bind uses the
 * root itself as the main layout, then looks up the two widgets among its descendants. It throws
 * naming the first absent one. Nothing here links the tabs to the pager or gives the pager an
 * adapter; the holder only hands out the views.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalromex.samitivej.R;

public final class FragmentClockInOutSamitivejBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind stores the cast root in both fields.
   */
  @NonNull
  public final ConstraintLayout clockinoutMainLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentClockInOutSamitivejBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clockinoutMainLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clockinoutMainLayout = clockinoutMainLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockInOutSamitivejBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockInOutSamitivejBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_clock_in_out_samitivej, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockInOutSamitivejBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      ConstraintLayout clockinoutMainLayout = (ConstraintLayout) rootView;
      // If tabLayout is absent, id is R.id.tabLayout at the break and viewPager is not looked up.
      // If only viewPager is absent, the message names viewPager.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentClockInOutSamitivejBinding((ConstraintLayout) rootView,
          clockinoutMainLayout, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
