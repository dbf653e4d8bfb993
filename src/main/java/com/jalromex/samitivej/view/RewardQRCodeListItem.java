/*
 * Builds one reward row as a compound view: it inflates its layout into itself, binds the child
 * views once, and offers setters that fill the image, name, HTML detail, date and time.
 * setAllParam only stores a redemption record in fields. The button listener later reads those
 * fields, copies them into Intent extras and opens RewardQRCodeDetailActivity. So the record must
 * be set before the button is tapped. onMeasure ties the height to the width, so the row keeps a
 * 2:1 shape whatever height the parent offers.
 */
package com.jalromex.samitivej.view;

import android.content.SharedPreferences;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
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
import com.jalromex.samitivej.activity.RewardQRCodeDetailActivity;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.state.BundleSavedState;

public class RewardQRCodeListItem extends ConstraintLayout {

    private ImageView product_iv;
    private TextView product_name_tv;
    private TextView product_detail_tv;
    private TextView redeem_date_tv;
    private TextView redeem_time_tv;

    private Button redeem_btn;

    /**
     * Holds the user id read from the encrypted "Login" preferences in initInstances, or "" when
     * there is no "user_id" entry.
     */
    private String userID;

    public RewardQRCodeListItem(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    /**
     * Inflating must come before initInstances, because findViewById returns null until the layout
     * is inflated and the setIncludeFontPadding calls would then throw.
     */
    public RewardQRCodeListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    public RewardQRCodeListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    private void initInflate() {
        inflate(getContext(), R.layout.list_item_reward_qrcode, this);
    }

    private void initInstances() {

        MangkudMethod mangkudMethod = new MangkudMethod();

        product_iv = findViewById(R.id.product_iv);
        product_name_tv = findViewById(R.id.product_name_tv);
        product_detail_tv = findViewById(R.id.product_detail_tv);
        redeem_date_tv = findViewById(R.id.redeem_date_tv);
        redeem_time_tv = findViewById(R.id.redeem_time_tv);

        redeem_btn = findViewById(R.id.redeem_btn);


        // The fonts are loaded from assets again for each item built; each path must match a file
        // under assets/fonts or createFromAsset fails.
        Typeface myTypefaceBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
        Typeface myTypefaceMedium = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Medium.ttf");

        product_name_tv.setTypeface(myTypefaceMedium);

        product_name_tv.setIncludeFontPadding(false);
        product_detail_tv.setIncludeFontPadding(false);
        redeem_date_tv.setIncludeFontPadding(false);
        redeem_time_tv.setIncludeFontPadding(false);

        // redeemOnClickListener is a field initializer, which runs before the constructor body, so
        // it is already non-null here.
        redeem_btn.setOnClickListener(redeemOnClickListener);

        // Opens the encrypted "Login" preferences, keyed by this device's fingerprint, every time
        // an item is constructed.
        SharedPreferences armadillo = Armadillo.create(getContext(), "Login")
                .encryptionFingerprint(getContext())
                .enableKitKatSupport(true)
                .build();
        userID = armadillo.getString("user_id", "");
    }

    /**
     * Only the superclass state is wrapped; nothing of this item's own is added to the bundle.
     */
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

        // Height is fixed to half of the width
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer arithmetic rounds down: width 1080 gives 1080 * 3 / 6 = 540, and width 1081 also
        // gives 540.
        int height = width * 3 / 6;

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        // The children are laid out for the forced height first, and setMeasuredDimension then
        // overrides whatever size ConstraintLayout computed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    public void setImageUrl(String imageUrl) {

        // Glide loads the image asynchronously and scales it to fit inside product_iv without
        // cropping, keeping its aspect ratio.
        Glide.with(getContext())
                .load(imageUrl)
                .apply(RequestOptions.fitCenterTransform())
                .into(product_iv);
    }

    public void setProduct_name_tv(String product_name) {
        this.product_name_tv.setText(product_name);
    }

    public void setProduct_detail_tv(String product_detail) {
        // Only the plain text of the HTML is kept, because toString drops all styling spans. Any
        // "&AMP;" left in that text becomes "&".
        Spanned sp = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sp = Html.fromHtml(product_detail, Html.FROM_HTML_MODE_LEGACY);
            product_detail = sp.toString().replace("&AMP;", "&");
        } else {
            sp = Html.fromHtml(product_detail);
            product_detail = sp.toString().replace("&AMP;", "&");
        }

        // trim removes the trailing newlines fromHtml leaves after block tags. "<p>Tom &amp;
        // Jerry</p>" ends up as "Tom & Jerry".
        this.product_detail_tv.setText(product_detail.trim());
    }

    public void setRedeem_date_tv(String redeem_date) {
        this.redeem_date_tv.setText(redeem_date);
    }

    public void setRedeem_time_tv(String redeem_time) {
        this.redeem_time_tv.setText(redeem_time);
    }

    /**
     * Nothing on screen changes here. The click listener reads these fields, so they stay null,
     * and the detail screen gets null extras, until this is called.
     */
    public void setAllParam(String id_redeem_user,
                            String redeem,
                            String content,
                            String date,
                            String status,
                            String qr,
                            String cover_img,
                            String score) {

        this.id_redeem_user = id_redeem_user;
        this.redeem = redeem;
        this.content = content;
        this.date = date;
        this.status = status;
        this.qr = qr;
        this.cover_img = cover_img;
        this.score = score;
    }

    private String id_redeem_user;
    private String redeem;
    private String content;
    private String date;
    private String status;
    private String qr;
    private String cover_img;
    private String score;

    /**
     * Builds an explicit intent with one String extra per stored field, using the field names as
     * keys, then starts the detail activity from this view's context.
     */
    final OnClickListener redeemOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(getContext(), RewardQRCodeDetailActivity.class);

            intent.putExtra("id_redeem_user", id_redeem_user);
            intent.putExtra("redeem", redeem);
            intent.putExtra("content", content);
            intent.putExtra("date", date);
            intent.putExtra("status", status);
            intent.putExtra("qr", qr);
            intent.putExtra("cover_img", cover_img);
            intent.putExtra("score", score);

            getContext().startActivity(intent);
        }
    };

    private void initWithAttrs(AttributeSet attrs, int defStyle, int defStyleRes) {
    }

}
