/*
 * Shows one activity card as a square compound view: an image, a topic, a participant count and an
 * HTML description. The constructor inflates the layout, binds the views, removes font padding and
 * reads the user id from encrypted preferences. An adapter then fills the card through the
 * setters. Glide loads the image, and the description is reduced from HTML to trimmed plain text.
 */
package com.jalromex.samitivej.view;

import android.content.SharedPreferences;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.favre.lib.armadillo.Armadillo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.state.BundleSavedState;

public class WeActivityListItem extends ConstraintLayout {

    private String reward_id = "";

    private ImageView main_img;
    private TextView topic_tv;
    private TextView registerd_detail_tv;
    private TextView activity_detail_tv;

    /**
     * Read in initInstances from the encrypted "Login" preferences, or "" when there is no
     * "user_id" entry.
     */
    private String userID;

    public WeActivityListItem(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public WeActivityListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    public WeActivityListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    private void initInflate() {
        // Must run before initInstances, which looks up the inflated children by id.
        inflate(getContext(), R.layout.list_item_we_activity, this);
    }

    private void initInstances() {

        MangkudMethod mangkudMethod = new MangkudMethod();

        main_img = findViewById(R.id.main_img);
        topic_tv = findViewById(R.id.topic_tv);
        registerd_detail_tv = findViewById(R.id.registerd_detail_tv);
        activity_detail_tv = findViewById(R.id.activity_detail_tv);


        Typeface myTypefaceBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
        Typeface myTypefaceSemiBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-SemiBold.ttf");

        topic_tv.setIncludeFontPadding(false);
        registerd_detail_tv.setIncludeFontPadding(false);
        activity_detail_tv.setIncludeFontPadding(false);

        // Opens the encrypted "Login" preferences, keyed by this device's fingerprint, each time a
        // card is constructed.
        SharedPreferences armadillo = Armadillo.create(getContext(), "Login")
                .encryptionFingerprint(getContext())
                .enableKitKatSupport(true)
                .build();
        userID = armadillo.getString("user_id", "");

    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new BundleSavedState(superState);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {

        // The cast assumes the state came from onSaveInstanceState above; any other Parcelable
        // type throws ClassCastException.
        BundleSavedState ss = (BundleSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        Bundle bundle = ss.getBundle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Square item: height equals the width
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // width * 2 / 2 equals the width, for example 720 gives 720, so the card is square.
        int height = width * 2 / 2;

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Overrides the size that ConstraintLayout computed, so the card is exactly width by
        // width.
        setMeasuredDimension(width, height);
    }

    public void setImageUrl(String imageUrl) {

        // Glide loads the image asynchronously and scales it to fit inside main_img without
        // cropping, keeping its aspect ratio.
        Glide.with(getContext())
                .load(imageUrl)
                .apply(RequestOptions.fitCenterTransform())
                .into(main_img);

    }

    public void setTopic_tv(String topic) {
        this.topic_tv.setText(topic);
    }

    public void setActivity_detail_tv(String activity_detail) {
        // Only the plain text of the HTML is kept, and styling spans are dropped. Any "&AMP;" left
        // in that text becomes "&".
        Spanned sp = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sp = Html.fromHtml(activity_detail, Html.FROM_HTML_MODE_LEGACY);
            activity_detail = sp.toString().replace("&AMP;", "&");
        } else {
            sp = Html.fromHtml(activity_detail);
            activity_detail = sp.toString().replace("&AMP;", "&");
        }

        // trim drops the trailing newlines that fromHtml leaves after block tags, so "<p>Run</p>"
        // shows as "Run".
        this.activity_detail_tv.setText(activity_detail.trim());
    }

    public void setRegister_detail_tv(String register_current, String register_max) {
        // Shows a fixed label followed by current/max: "12" and "30" give the label plus "12/30".
        // A null argument appears as the text "null" through string concatenation.
        this.registerd_detail_tv.setText("จำนวนผู้ร่วมงาน : " + register_current + "/" + register_max);
    }

    private void initWithAttrs(AttributeSet attrs, int defStyle, int defStyleRes) {
    }

}
