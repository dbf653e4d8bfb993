/*
 * Shows one activity QR-code entry as a list row whose height is about one third of its width,
 * filled through setters for the image, name, HTML detail, date and time. setAllParam stores the
 * entry's record in private fields. The redeem button's click listener later copies those fields
 * into an Intent that opens WeActivityQRCodeDetailActivity, so setAllParam has to run before the
 * button is tapped or the extras are null. Each constructor inflates the row layout into this view
 * before looking up its children, and reads a user ID from encrypted preferences named Login.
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
import com.jalromex.samitivej.activity.WeActivityQRCodeDetailActivity;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.state.BundleSavedState;

public class WeActivityQRCodeListItem extends ConstraintLayout {

    private String userID;

    private ImageView product_iv;
    private TextView product_name_tv;
    private TextView product_detail_tv;
    private TextView redeem_date_tv;
    private TextView redeem_time_tv;
    private Button redeem_btn;

    /**
     * These fields hold the entry's record as given to setAllParam, and only the click listener
     * reads them. It sends status under the key department_code.
     */
    private String id_redeem_user, redeem, content, date, status, qr, cover_img,score, date_booking;

    public WeActivityQRCodeListItem(Context context) {
        super(context);
        // Inflation has to come first, because initInstances looks up children that exist only
        // once the layout is attached to this view.
        initInflate();
        initInstances();
    }

    public WeActivityQRCodeListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    public WeActivityQRCodeListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    private void initInflate() {
        // Passing this as the root attaches the inflated layout's views directly under this
        // ConstraintLayout.
        inflate(getContext(), R.layout.list_item_we_activity_qrcode, this);
    }

    private void initInstances() {
        // findViewById here
        new MangkudMethod();

        product_iv = findViewById(R.id.product_iv);
        product_name_tv = findViewById(R.id.product_name_tv);
        product_detail_tv = findViewById(R.id.product_detail_tv);
        redeem_date_tv = findViewById(R.id.redeem_date_tv);
        redeem_time_tv = findViewById(R.id.redeem_time_tv);
        redeem_btn = findViewById(R.id.redeem_btn);

        Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
        // Only the product name gets the Kanit-Medium face, and the other texts keep the layout's
        // font.
        Typeface fontPrice = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Medium.ttf");

        product_name_tv.setTypeface(fontPrice);
        // Turning off font padding removes the extra space above and below the glyphs, so the text
        // sits tightly in the short row.
        product_name_tv.setIncludeFontPadding(false);
        product_detail_tv.setIncludeFontPadding(false);
        redeem_date_tv.setIncludeFontPadding(false);
        redeem_time_tv.setIncludeFontPadding(false);

        redeem_btn.setOnClickListener(redeemOnClickListener);

        // get User ID
        SharedPreferences armadillo = Armadillo.create(getContext(), "Login")
                .encryptionFingerprint(getContext())
                .enableKitKatSupport(true)
                .build();

        // Falls back to an empty string when no user_id is stored in the Login preferences.
        userID = armadillo.getString("user_id", "");

    }

    private void initWithAttrs(AttributeSet attrs, int defStyle, int valueHere) {
        // init View properties using attrs here
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Wraps the parent's state so that onRestoreInstanceState can unwrap it again.
        return new BundleSavedState(superState);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast needs the state produced by onSaveInstanceState above, and any other Parcelable
        // type throws ClassCastException.
        BundleSavedState savedState = (BundleSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        savedState.getBundle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mw = MeasureSpec.getSize(widthMeasureSpec);
        // Height comes from the width alone, using integer math applied left to right. For
        // example, a width of 1080 gives 1080*2 = 2160, then 2160/6 = 360. The mode of the width
        // spec is ignored, so a size of 0 yields a height of 0.
        int mh = mw * 2/6;
        // EXACTLY makes the children lay out against this fixed height whatever the parent asked
        // for.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(mh, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mw, mh);
    }

    public void setImageUrl(String image_cover) {
        // Glide loads the URL asynchronously and scales the image with fitCenter, keeping its
        // aspect ratio inside the ImageView.
        Glide.with(getContext()).load(image_cover).apply(RequestOptions.fitCenterTransform()).into(product_iv);
    }

    public void setProduct_name_tv(String product_name) {
        product_name_tv.setText(product_name);
    }

    public void setProduct_detail_tv(String product_detail) {
        // API 24 and up uses the overload with a flag, and older devices use the single-argument
        // form. Any "&AMP;" left in the plain text becomes "&", and trim drops surrounding
        // whitespace.
        String html = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                ? Html.fromHtml(product_detail, Html.FROM_HTML_MODE_LEGACY).toString().replace("&AMP;", "&")
                : Html.fromHtml(product_detail).toString().replace("&AMP;", "&");
        product_detail_tv.setText(html.trim());
    }

    public void setRedeem_date_tv(String redeem_date) {
        redeem_date_tv.setText(redeem_date);
    }

    public void setRedeem_time_tv(String redeem_time) {
        redeem_time_tv.setText(redeem_time);
    }

    /**
     * The arguments arrive with date_booking before status, which is not the order of the field
     * declarations. The values are only stored here, and nothing on screen changes.
     */
    public void setAllParam(String id_redeem_user, String  redeem, String  content, String  date, String date_booking, String  status,
                            String  qr, String  cover_img, String score) {
        this.id_redeem_user = id_redeem_user;
        this.redeem = redeem;
        this.content = content;
        this.date = date;
        this.status = status;
        this.qr = qr;
        this.cover_img = cover_img;
        this.score = score;
        this.date_booking = date_booking;
    }

    /**
     * The fields are read at tap time rather than when the listener is created, so the latest
     * setAllParam values are the ones sent.
     */
    final View.OnClickListener redeemOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // open detail activity
            Intent intent = new Intent(getContext(), WeActivityQRCodeDetailActivity.class);
            intent.putExtra("id", id_redeem_user);
            intent.putExtra("title", redeem);
            intent.putExtra("content", content);
            intent.putExtra("date", date);
            intent.putExtra("date_booking", date_booking);
            intent.putExtra("department_code", status);
            intent.putExtra("qr", qr);
            intent.putExtra("cover_img", cover_img);
            intent.putExtra("score", score);
            getContext().startActivity(intent);
        }
    };
}
