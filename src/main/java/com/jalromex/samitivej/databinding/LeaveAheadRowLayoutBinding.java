/*
 * Binds one row of the leave_ahead_row_layout layout: three Guidelines and four TextViews under a
 * ConstraintLayout root. It looks up the same guideline ids as both header bindings, but its
 * TextViews use txt ids in place of the headers' hd ids. The flow is the same as in the other
 * bindings: inflate loads the layout detached, attaches it only on request, and passes the root to
 * bind. bind stops at the first absent id and throws, so a returned binding always holds all seven
 * views.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class LeaveAheadRowLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The guideline ids match those in the header bindings. Because findChildViewById searches
     * only below the given root, each layout's own guidelines are found.
     */
    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    /**
     * These four TextViews are paired one-to-one with the header's hd views by their position in
     * the lookup order.
     */
    @NonNull
    public final TextView txtOTStatus;

    @NonNull
    public final TextView txtStartDate;

    @NonNull
    public final TextView txtStartTime;

    @NonNull
    public final TextView txtTimeLimit;

    /**
     * Private, so instances come only from bind, with every view already confirmed non-null.
     */
    private LeaveAheadRowLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
            @NonNull Guideline guidelineRight, @NonNull TextView txtOTStatus,
            @NonNull TextView txtStartDate, @NonNull TextView txtStartTime,
            @NonNull TextView txtTimeLimit) {
        this.rootView = rootView;
        this.guidelineCenter = guidelineCenter;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.txtOTStatus = txtOTStatus;
        this.txtStartDate = txtStartDate;
        this.txtStartTime = txtStartTime;
        this.txtTimeLimit = txtTimeLimit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the row's own root view, not the parent it may have been added to.
        return rootView;
    }

    @NonNull
    public static LeaveAheadRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated row has no container to resolve its layout_ attributes and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeaveAheadRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false still uses parent for layout params, and it returns the row root
        // that bind must search from.
        View root = inflater.inflate(R.layout.leave_ahead_row_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeaveAheadRowLayoutBinding bind(@NonNull View rootView) {
        // Any lookup that fails breaks out so the missing id can be reported.
        int id;
        missingId: {
            id = R.id.guideline_center;
            Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenter == null) {
                break missingId;
            }

            id = R.id.guideline_left;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guideline_right;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            // The TextView lookups begin here. They run only after all three guidelines were
            // found.
            id = R.id.txtOTStatus;
            TextView txtOTStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtOTStatus == null) {
                break missingId;
            }

            id = R.id.txtStartDate;
            TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
            if (txtStartDate == null) {
                break missingId;
            }

            id = R.id.txtStartTime;
            TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
            if (txtStartTime == null) {
                break missingId;
            }

            id = R.id.txtTimeLimit;
            TextView txtTimeLimit = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeLimit == null) {
                break missingId;
            }

            // A row layout whose root is not a ConstraintLayout fails here with
            // ClassCastException.
            return new LeaveAheadRowLayoutBinding((ConstraintLayout) rootView, guidelineCenter,
                    guidelineLeft, guidelineRight, txtOTStatus, txtStartDate, txtStartTime,
                    txtTimeLimit);
        }
        // id names the lookup that broke out. For example, if txtOTStatus is absent, the three
        // guideline lookups passed, the three later TextViews are skipped, and the message names
        // txtOTStatus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
