/*
 * Holds direct references to the views of the fragment_we_activity_qrcode layout: a ListView, a
 * TextView and a SwipeRefreshLayout under a ConstraintLayout root. inflate creates the layout,
 * optionally adds it to a parent, and passes the new root to bind. bind looks up each required id
 * in a fixed order and either builds the immutable binding or throws, naming the first id it could
 * not find.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class FragmentWeActivityQrcodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView notFoundAlertTv;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Private, so bind is the only way to get an instance, and every argument has already been
     * checked for null there.
     */
    private FragmentWeActivityQrcodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListView listView, @NonNull TextView notFoundAlertTv,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.listView = listView;
        this.notFoundAlertTv = notFoundAlertTv;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWeActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false still lets the parent supply layout params for the root. It also
        // makes inflate return the new root rather than the parent, and bind needs that root to
        // search from.
        View root = inflater.inflate(R.layout.fragment_we_activity_qrcode, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWeActivityQrcodeBinding bind(@NonNull View rootView) {
        // Any lookup that fails breaks out so the missing id can be reported.
        int id;
        missingId: {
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

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FragmentWeActivityQrcodeBinding((ConstraintLayout) rootView, listView,
                    notFoundAlertTv, swipeRefreshLayout);
        }
        // Only reached through a break, so id holds the lookup that failed. For example, if
        // not_found_alert_tv is absent, listView has passed, swipeRefreshLayout is never searched,
        // and the message names not_found_alert_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
