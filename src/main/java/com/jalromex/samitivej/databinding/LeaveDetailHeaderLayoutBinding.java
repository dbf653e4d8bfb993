/*
 * Wraps the leave_detail_header_layout layout: three Guidelines and four TextViews under a
 * ConstraintLayout root. Its fields and lookups are the same as in
 * LeaveAheadListHeaderLayoutBinding, because R.id values are project-wide; only the layout
 * resource in inflate differs. inflate loads that layout detached, optionally adds it to a parent,
 * and passes the root to bind. bind resolves the seven ids in order and throws at the first
 * missing one, so the returned binding always has every view.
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

public final class LeaveDetailHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same guideline ids as the other leave bindings; each lookup is scoped to this layout's own
     * root.
     */
    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    /**
     * The hd TextViews share their ids with the list header binding, so changing an id name in one
     * layout affects which views both bindings can find.
     */
    @NonNull
    public final TextView hdOTStatus;

    @NonNull
    public final TextView hdStartDate;

    @NonNull
    public final TextView hdStartTime;

    @NonNull
    public final TextView hdTimeLimit;

    /**
     * Private; bind is the only caller, and it passes views already checked for null.
     */
    private LeaveDetailHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
            @NonNull Guideline guidelineRight, @NonNull TextView hdOTStatus,
            @NonNull TextView hdStartDate, @NonNull TextView hdStartTime,
            @NonNull TextView hdTimeLimit) {
        this.rootView = rootView;
        this.guidelineCenter = guidelineCenter;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.hdOTStatus = hdOTStatus;
        this.hdStartDate = hdStartDate;
        this.hdStartTime = hdStartTime;
        this.hdTimeLimit = hdTimeLimit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, which is the inflated layout and not any parent.
        return rootView;
    }

    @NonNull
    public static LeaveDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes without a container and the view
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeaveDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using false returns the inflated root, which bind needs, while still letting the parent
        // build layout params.
        View root = inflater.inflate(R.layout.leave_detail_header_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeaveDetailHeaderLayoutBinding bind(@NonNull View rootView) {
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

            // The hd lookups start only after all three guidelines have been found.
            id = R.id.hdOTStatus;
            TextView hdOTStatus = ViewBindings.findChildViewById(rootView, id);
            if (hdOTStatus == null) {
                break missingId;
            }

            id = R.id.hdStartDate;
            TextView hdStartDate = ViewBindings.findChildViewById(rootView, id);
            if (hdStartDate == null) {
                break missingId;
            }

            id = R.id.hdStartTime;
            TextView hdStartTime = ViewBindings.findChildViewById(rootView, id);
            if (hdStartTime == null) {
                break missingId;
            }

            id = R.id.hdTimeLimit;
            TextView hdTimeLimit = ViewBindings.findChildViewById(rootView, id);
            if (hdTimeLimit == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new LeaveDetailHeaderLayoutBinding((ConstraintLayout) rootView,
                    guidelineCenter, guidelineLeft, guidelineRight, hdOTStatus, hdStartDate,
                    hdStartTime, hdTimeLimit);
        }
        // Only a break reaches this line. For example, if guideline_left is absent,
        // guideline_center passed, the remaining five lookups are skipped, and the message names
        // guideline_left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
