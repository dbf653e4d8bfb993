/*
 * Shows one reward as a list row whose height is about two fifths of its width, with setters for
 * the image, name, HTML detail and point total. The reward ID set through setReward_id is the only
 * value the redeem button passes on, in an Intent that opens RewardDetailActivity. Each
 * constructor inflates the row layout before looking up its children, and reads a user ID from
 * encrypted preferences named Login.
 */
package com.jalromex.samitivej.view;

import android.content.SharedPreferences;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Parcelable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.favre.lib.armadillo.Armadillo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.RewardDetailActivity;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.state.BundleSavedState;

public class WeRewardListItem extends ConstraintLayout {

    private String userID;
    /**
     * Starts empty, so a tap before setReward_id sends an empty string rather than null.
     */
    private String reward_id = "";

    private ImageView product_iv;
    private TextView product_name_tv;
    private TextView product_detail_tv;
    private TextView reward_point_tv;
    private Button redeem_btn;

    public WeRewardListItem(Context context) {
        super(context);
        // The layout must be inflated before initInstances, whose findViewById calls need the
        // children in place.
        initInflate();
        initInstances();
    }

    public WeRewardListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    public WeRewardListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    private void initInflate() {
        inflate(getContext(), R.layout.list_item_we_reward, this);
    }

    private void initInstances() {
        // findViewById here
        new MangkudMethod();

        product_iv = findViewById(R.id.product_iv);
        product_name_tv = findViewById(R.id.product_name_tv);
        product_detail_tv = findViewById(R.id.product_detail_tv);
        reward_point_tv = findViewById(R.id.reward_point_tv);
        redeem_btn = findViewById(R.id.redeem_btn);

        // The bold face goes to the point total only, and the name and detail keep the layout's
        // font.
        Typeface fontName2 = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");

        product_name_tv.setIncludeFontPadding(false);
        product_detail_tv.setIncludeFontPadding(false);
        reward_point_tv.setTypeface(fontName2);
        reward_point_tv.setIncludeFontPadding(false);

        redeem_btn.setOnClickListener(redeemOnClickListener);

        // get User ID
        SharedPreferences armadillo = Armadillo.create(getContext(), "Login")
                .encryptionFingerprint(getContext())
                .enableKitKatSupport(true)
                .build();

        // Gives an empty string when the Login preferences hold no user_id.
        userID = armadillo.getString("user_id", "");

    }

    private void initWithAttrs(AttributeSet attrs, int defStyle, int valueHere) {
        // init View properties using attrs here
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new BundleSavedState(superState);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the BundleSavedState built in onSaveInstanceState, and any other state type
        // fails the cast.
        BundleSavedState savedState = (BundleSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        savedState.getBundle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mw = MeasureSpec.getSize(widthMeasureSpec);
        // A width of 1080 gives 1080*2 = 2160, then 2160/5 = 432, so this row is taller than the
        // QR-code row, which divides by 6. Only the size of the width spec is used, so a size of 0
        // gives a height of 0.
        int mh = mw * 2/5;
        // Fixing the height as EXACTLY makes the children lay out against the computed height
        // rather than the parent's request.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(mh, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mw, mh);
    }

    public void setImageUrl(String image_cover) {
        // Glide loads the image asynchronously and fits it within the ImageView while keeping its
        // aspect ratio.
        Glide.with(getContext()).load(image_cover).apply(RequestOptions.fitCenterTransform()).into(product_iv);
    }

    public void setProduct_name_tv(String product_name) {
        product_name_tv.setText(product_name);
    }

    public void setProduct_detail_tv(String product_detail) {
        // API 24 and up uses the overload with a flag. A leftover "&AMP;" becomes "&", and trim
        // strips whitespace around the text.
        String html = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                ? Html.fromHtml(product_detail, Html.FROM_HTML_MODE_LEGACY).toString().replace("&AMP;", "&")
                : Html.fromHtml(product_detail).toString().replace("&AMP;", "&");
        product_detail_tv.setText(html.trim());
    }

    public void setReward_point_tv(String reward_point) {
        // Appends a space and P, so "120" shows as "120 P". A null argument shows as "null P"
        // through string concatenation.
        reward_point_tv.setText(reward_point + " P");
    }

    public void setReward_id(String reward_id) { this.reward_id = reward_id; }

    final View.OnClickListener redeemOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // open reward detail activity
            Intent intent = new Intent(getContext(), RewardDetailActivity.class);
            // The field is read at tap time, so the last value given to setReward_id is the one
            // sent.
            intent.putExtra("reward_id", reward_id);
            getContext().startActivity(intent);
        }
    };
}
