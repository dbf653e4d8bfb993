/*
 * Binds the fragment_overtime_list layout to typed fields, so callers can reach its list, summary
 * texts, refresh container and guidelines directly. inflate creates the tree and forwards its root
 * to bind. bind finds 15 child views by id in a fixed order, throws on the first one that is
 * absent, and otherwise builds the binding through the private constructor. Fields are final and
 * set once, so each instance stays tied to one inflated tree, whose ConstraintLayout root getRoot
 * returns.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

/**
 * Only bind creates instances, so every public field is non-null whenever a binding exists.
 */
public final class FragmentOvertimeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  /**
   * A ConstraintLayout nested under the root, separate from rootView; the two are held in
   * different fields.
   */
  @NonNull
  public final ConstraintLayout detailSummarySection;

  /**
   * Guidelines are looked up and null-checked like any other child, so a layout without them makes
   * bind fail as well.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView notFoundAlertTv;

  @NonNull
  public final TextView otSummaryDetail1;

  @NonNull
  public final TextView otSummaryDetail2;

  @NonNull
  public final TextView otSummaryDetail3;

  @NonNull
  public final TextView otSummaryHeader1;

  @NonNull
  public final TextView otSummaryHeader2;

  @NonNull
  public final TextView otSummaryHeader3;

  @NonNull
  public final TextView otSummaryTopic;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The parameter order matches the lookup order in bind. Swapping two arguments of the same type,
   * such as the three header TextViews, would compile but would bind the wrong views.
   */
  private FragmentOvertimeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomLine, @NonNull ConstraintLayout detailSummarySection,
      @NonNull Guideline guideline, @NonNull Guideline guidelineVertical,
      @NonNull ListView listView, @NonNull TextView notFoundAlertTv,
      @NonNull TextView otSummaryDetail1, @NonNull TextView otSummaryDetail2,
      @NonNull TextView otSummaryDetail3, @NonNull TextView otSummaryHeader1,
      @NonNull TextView otSummaryHeader2, @NonNull TextView otSummaryHeader3,
      @NonNull TextView otSummaryTopic, @NonNull ScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.detailSummarySection = detailSummarySection;
    this.guideline = guideline;
    this.guidelineVertical = guidelineVertical;
    this.listView = listView;
    this.notFoundAlertTv = notFoundAlertTv;
    this.otSummaryDetail1 = otSummaryDetail1;
    this.otSummaryDetail2 = otSummaryDetail2;
    this.otSummaryDetail3 = otSummaryDetail3;
    this.otSummaryHeader1 = otSummaryHeader1;
    this.otSummaryHeader2 = otSummaryHeader2;
    this.otSummaryHeader3 = otSummaryHeader3;
    this.otSummaryTopic = otSummaryTopic;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvertimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvertimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflated root, not the parent, is what bind receives.
    // Attaching is done by hand below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_overtime_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvertimeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed check jumps past the return to the throw. For example, if swipeRefreshLayout were
    // the only view absent, the 14 earlier lookups succeed, id ends as R.id.swipeRefreshLayout,
    // and that entry name goes into the message.
    missingId: {
      id = R.id.bottomLine;
      // findChildViewById yields null instead of throwing when no view under rootView has the id,
      // which is why each lookup is followed by its own null check.
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.detail_summary_section;
      ConstraintLayout detailSummarySection = ViewBindings.findChildViewById(rootView, id);
      if (detailSummarySection == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.not_found_alert_tv;
      TextView notFoundAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (notFoundAlertTv == null) {
        break missingId;
      }

      id = R.id.ot_summary_detail_1;
      TextView otSummaryDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (otSummaryDetail1 == null) {
        break missingId;
      }

      id = R.id.ot_summary_detail_2;
      TextView otSummaryDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (otSummaryDetail2 == null) {
        break missingId;
      }

      id = R.id.ot_summary_detail_3;
      TextView otSummaryDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (otSummaryDetail3 == null) {
        break missingId;
      }

      id = R.id.ot_summary_header_1;
      TextView otSummaryHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (otSummaryHeader1 == null) {
        break missingId;
      }

      id = R.id.ot_summary_header_2;
      TextView otSummaryHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (otSummaryHeader2 == null) {
        break missingId;
      }

      id = R.id.ot_summary_header_3;
      TextView otSummaryHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (otSummaryHeader3 == null) {
        break missingId;
      }

      id = R.id.ot_summary_topic;
      TextView otSummaryTopic = ViewBindings.findChildViewById(rootView, id);
      if (otSummaryTopic == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all 15 lookups found a view. The cast relies on the layout's top element
      // being a ConstraintLayout.
      return new FragmentOvertimeListBinding((ConstraintLayout) rootView, bottomLine,
          detailSummarySection, guideline, guidelineVertical, listView, notFoundAlertTv,
          otSummaryDetail1, otSummaryDetail2, otSummaryDetail3, otSummaryHeader1, otSummaryHeader2,
          otSummaryHeader3, otSummaryTopic, scrollView, swipeRefreshLayout);
    }
    // Resource name for the message, e.g. "com.jalromex.samitivej:id/listView".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind or inflate need no throws clause; only the first
    // missing view is ever named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
