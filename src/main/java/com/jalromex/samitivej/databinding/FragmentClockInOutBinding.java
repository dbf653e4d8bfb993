/*
 * Wraps the clock in/out layout, which holds a map, a tab strip and a view pager, in a typed
 * holder. bind takes the root itself as the main layout. It then looks up the guideline, MapView,
 * TabLayout and ViewPager in that order and throws naming the first absent one. The root is
 * exposed twice, privately as rootView and publicly as clockinoutMainLayout, because both hold the
 * same cast object.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import com.jalromex.samitivej.R;

public final class FragmentClockInOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clockinoutMainLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * The binding only locates the map and forwards none of MapView's lifecycle calls such as
   * onCreate and onResume. The code owning the binding has to forward them, or the map does not
   * draw.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentClockInOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clockinoutMainLayout, @NonNull Guideline guideline,
      @NonNull MapView mapView, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clockinoutMainLayout = clockinoutMainLayout;
    this.guideline = guideline;
    this.mapView = mapView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockInOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clock_in_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockInOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The main layout is not looked up because findChildViewById skips the root and searches
      // only its descendants. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clockinoutMainLayout = (ConstraintLayout) rootView;
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // If mapView is missing, id holds R.id.mapView at the break, and tabLayout and viewPager are
      // never searched for.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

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

      return new FragmentClockInOutBinding((ConstraintLayout) rootView, clockinoutMainLayout,
          guideline, mapView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
