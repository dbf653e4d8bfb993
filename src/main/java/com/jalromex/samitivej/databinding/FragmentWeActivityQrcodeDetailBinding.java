/*
 * Gives typed access to the sixteen required child views of the fragment_we_activity_qrcode_detail
 * layout: four Guidelines, two LinearLayouts, two ImageViews, seven TextViews and a ScrollView,
 * all under a ConstraintLayout root. inflate builds the layout without attaching it, adds it to a
 * parent only on request, and hands the new root to bind. bind resolves the ids one at a time in
 * the order the fields are declared and stops at the first absent one, so an instance exists only
 * when all sixteen were found. Every field is final and public, so holders read the views directly
 * and the binding never changes after construction.
 */
package com.jalromex.samitivej.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.samitivej.R;

public final class FragmentWeActivityQrcodeDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four Guideline fields are required as strictly as the visible views: if any of them is
     * removed from the layout, bind throws instead of returning a binding.
     */
    @NonNull
    public final Guideline guidelineHoriImg;

    @NonNull
    public final Guideline guidelineHoriProductName;

    @NonNull
    public final Guideline guidelineVerImg;

    @NonNull
    public final Guideline guidelineVerMain;

    /**
     * These two LinearLayouts are checked for presence like every other field; a layout that drops
     * either one makes bind fail.
     */
    @NonNull
    public final LinearLayout lineUnderDateTime;

    @NonNull
    public final LinearLayout lineUnderImg;

    @NonNull
    public final ImageView productImg;

    @NonNull
    public final TextView productNameTv;

    /**
     * qrCode has the same type as productImg, and this binding only stores the reference and sets
     * no image on it.
     */
    @NonNull
    public final ImageView qrCode;

    /**
     * Seven TextViews follow, each resolved by its own id. The topic and value views are separate
     * fields, so each must exist in the layout on its own.
     */
    @NonNull
    public final TextView redeemDateTopicTv;

    @NonNull
    public final TextView redeemDateTv;

    @NonNull
    public final TextView redeemStatusTv;

    @NonNull
    public final TextView redeemTimeTopicTv;

    @NonNull
    public final TextView redeemTimeTv;

    @NonNull
    public final TextView rewardPointTv;

    @NonNull
    public final ScrollView scrollView;

    /**
     * The parameters follow the lookup order in bind. Swapping two arguments of the same type,
     * such as two TextViews, would still compile but would wire the wrong views to the fields.
     */
    private FragmentWeActivityQrcodeDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineHoriImg, @NonNull Guideline guidelineHoriProductName,
            @NonNull Guideline guidelineVerImg, @NonNull Guideline guidelineVerMain,
            @NonNull LinearLayout lineUnderDateTime, @NonNull LinearLayout lineUnderImg,
            @NonNull ImageView productImg, @NonNull TextView productNameTv,
            @NonNull ImageView qrCode, @NonNull TextView redeemDateTopicTv,
            @NonNull TextView redeemDateTv, @NonNull TextView redeemStatusTv,
            @NonNull TextView redeemTimeTopicTv, @NonNull TextView redeemTimeTv,
            @NonNull TextView rewardPointTv, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.guidelineHoriImg = guidelineHoriImg;
        this.guidelineHoriProductName = guidelineHoriProductName;
        this.guidelineVerImg = guidelineVerImg;
        this.guidelineVerMain = guidelineVerMain;
        this.lineUnderDateTime = lineUnderDateTime;
        this.lineUnderImg = lineUnderImg;
        this.productImg = productImg;
        this.productNameTv = productNameTv;
        this.qrCode = qrCode;
        this.redeemDateTopicTv = redeemDateTopicTv;
        this.redeemDateTv = redeemDateTv;
        this.redeemStatusTv = redeemStatusTv;
        this.redeemTimeTopicTv = redeemTimeTopicTv;
        this.redeemTimeTv = redeemTimeTv;
        this.rewardPointTv = rewardPointTv;
        this.scrollView = scrollView;
    }

    /**
     * Returns the same view bind received, which is the inflated layout root and not the parent
     * passed to inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is left unattached; the
     * caller must add it somewhere itself.
     */
    @NonNull
    public static FragmentWeActivityQrcodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeActivityQrcodeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets the parent generate the root's layout params. It also returns
        // the inflated root itself, which bind must search from, whereas true would return the
        // parent.
        View root = inflater.inflate(R.layout.fragment_we_activity_qrcode_detail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; the nullable annotation
            // applies only to the detached case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWeActivityQrcodeDetailBinding bind(@NonNull View rootView) {
        // Any lookup that fails breaks out so the missing id can be reported.
        int id;
        missingId: {
            // The guidelines are looked up first. So a layout missing both a guideline and a
            // TextView reports the guideline, and the later missing view only shows up after that
            // one is restored.
            id = R.id.guideline_hori_img;
            Guideline guidelineHoriImg = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHoriImg == null) {
                break missingId;
            }

            id = R.id.guideline_hori_product_name;
            Guideline guidelineHoriProductName = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHoriProductName == null) {
                break missingId;
            }

            id = R.id.guideline_ver_img;
            Guideline guidelineVerImg = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVerImg == null) {
                break missingId;
            }

            id = R.id.guideline_ver_main;
            Guideline guidelineVerMain = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVerMain == null) {
                break missingId;
            }

            id = R.id.line_under_date_time;
            LinearLayout lineUnderDateTime = ViewBindings.findChildViewById(rootView, id);
            if (lineUnderDateTime == null) {
                break missingId;
            }

            id = R.id.line_under_img;
            LinearLayout lineUnderImg = ViewBindings.findChildViewById(rootView, id);
            if (lineUnderImg == null) {
                break missingId;
            }

            id = R.id.product_img;
            ImageView productImg = ViewBindings.findChildViewById(rootView, id);
            if (productImg == null) {
                break missingId;
            }

            id = R.id.product_name_tv;
            TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
            if (productNameTv == null) {
                break missingId;
            }

            // From here on, each lookup is reached only if all fifteen earlier ones, counting this
            // one, would otherwise have passed; a failure stops the chain at once.
            id = R.id.qr_code;
            ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
            if (qrCode == null) {
                break missingId;
            }

            id = R.id.redeem_date_topic_tv;
            TextView redeemDateTopicTv = ViewBindings.findChildViewById(rootView, id);
            if (redeemDateTopicTv == null) {
                break missingId;
            }

            id = R.id.redeem_date_tv;
            TextView redeemDateTv = ViewBindings.findChildViewById(rootView, id);
            if (redeemDateTv == null) {
                break missingId;
            }

            id = R.id.redeem_status_tv;
            TextView redeemStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (redeemStatusTv == null) {
                break missingId;
            }

            id = R.id.redeem_time_topic_tv;
            TextView redeemTimeTopicTv = ViewBindings.findChildViewById(rootView, id);
            if (redeemTimeTopicTv == null) {
                break missingId;
            }

            id = R.id.redeem_time_tv;
            TextView redeemTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (redeemTimeTv == null) {
                break missingId;
            }

            id = R.id.reward_point_tv;
            TextView rewardPointTv = ViewBindings.findChildViewById(rootView, id);
            if (rewardPointTv == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // throws ClassCastException rather than the missing-view error.
            return new FragmentWeActivityQrcodeDetailBinding((ConstraintLayout) rootView,
                    guidelineHoriImg, guidelineHoriProductName, guidelineVerImg, guidelineVerMain,
                    lineUnderDateTime, lineUnderImg, productImg, productNameTv, qrCode,
                    redeemDateTopicTv, redeemDateTv, redeemStatusTv, redeemTimeTopicTv,
                    redeemTimeTv, rewardPointTv, scrollView);
        }
        // id still holds the last value assigned before the break. For example, if qr_code is
        // absent, eight lookups have passed, the seven after it never run, and the exception names
        // qr_code's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
