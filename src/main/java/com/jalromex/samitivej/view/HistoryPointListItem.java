/*
 * A point-history row that shows an earned or spent point amount, a topic and a date. Construction
 * inflates the layout, binds the three text views, gives two of them faces from the app assets,
 * and stores "user_id" from the encrypted "Login" preferences in a field. Callers then set the
 * three texts. The detail setter picks its wording and color from a type string. Rows measure to
 * one third of their width.
 */
package com.jalromex.samitivej.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.favre.lib.armadillo.Armadillo;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.state.BundleSavedState;

public class HistoryPointListItem extends ConstraintLayout {

    private TextView point_detail_tv, point_topic_tv, point_date_tv;
    /**
     * Holds the "user_id" read during construction, or an empty string when none was stored.
     */
    private String userID;

    public HistoryPointListItem(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public HistoryPointListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    public HistoryPointListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    private void initInflate() {
        inflate(getContext(), R.layout.list_item_history_point, this);
    }

    /**
     * The detail text gets the semi-bold face and the topic the bold one. The date keeps the
     * layout's own face and only loses its font padding.
     */
    private void initInstances() {
        // findViewById here
        new MangkudMethod();
        point_detail_tv = findViewById(R.id.point_detail_tv);
        point_topic_tv = findViewById(R.id.point_topic_tv);
        point_date_tv = findViewById(R.id.point_date_tv);
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
        Typeface fontLight = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-SemiBold.ttf");
        point_detail_tv.setTypeface(fontLight);
        point_detail_tv.setIncludeFontPadding(false);
        point_date_tv.setIncludeFontPadding(false);
        point_topic_tv.setTypeface(font);
        point_topic_tv.setIncludeFontPadding(false);

        // Values are decrypted with a key tied to this device's fingerprint; a missing "user_id"
        // yields an empty string.
        SharedPreferences preferences = Armadillo.create(getContext(), "Login")
                .encryptionFingerprint(getContext())
                .enableKitKatSupport(true)
                .build();
        userID = preferences.getString("user_id", "");
    }

    private void initWithAttrs(AttributeSet attrs, int defStyle, int defStyleRes) {
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        BundleSavedState savedState = new BundleSavedState(superState);
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        BundleSavedState savedState = (BundleSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        Bundle bundle = savedState.getBundle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Multiplying before dividing keeps precision: a width of 1004 gives 3012 / 9 = 334, where
        // dividing first would give 111 * 3 = 333. A width of 1080 gives 360.
        int height = width * 3 / 9;
        int fullWidthMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, fullWidthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Only "redeem" changes the output, showing a red line saying N points were used. "event",
     * "manager" and every other value show the same primary-color line saying N points were
     * earned. For example, detail "50" with type "event" reads as 50 points earned. The check is
     * case-sensitive, and a null type throws NullPointerException before anything is set.
     */
    public void setProduct_detail_tv(String detail, String type) {

        if (type.equals("event")) {
            point_detail_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            point_detail_tv.setText("ได้คะแนน " + detail + " คะแนน");
        } else if (type.equals("redeem")) {
            point_detail_tv.setTextColor(getResources().getColor(R.color.colorRed));
            point_detail_tv.setText("ใช้คะแนน " + detail + " คะแนน");
        } else if (type.equals("manager")) {
            point_detail_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            point_detail_tv.setText("ได้คะแนน " + detail + " คะแนน");
        } else {
            point_detail_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            point_detail_tv.setText("ได้คะแนน " + detail + " คะแนน");
        }
    }

    public void setProduct_topic_tv(String topic) {
        point_topic_tv.setText(topic);
    }

    /**
     * Puts a Thai phrase meaning "on the date" before the date, which is shown exactly as passed
     * in.
     */
    public void setProduct_date_tv(String date) {
        point_date_tv.setText("เมื่อวันที่ " + date);
    }
}
