/*
 * A clock-in/clock-out row showing a date in, a date out, a start time and an end time, each with
 * its own text setter and color setter. Construction inflates the row layout, binds the four text
 * views and reads "admin_user_id" from the encrypted "Login" preferences. Callers then fill the
 * row through the setters in any order. Measuring gives each row a height of one ninth of its
 * width.
 */
package com.jalromex.samitivej.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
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

public class ClockInOutUserDetailListItem extends ConstraintLayout {

    private MangkudMethod mangkudMethod;
    private TextView txtDate, txtDateOut, txtStartTime, txtEndTime;

    public ClockInOutUserDetailListItem(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public ClockInOutUserDetailListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    public ClockInOutUserDetailListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    private void initInflate() {
        inflate(getContext(), R.layout.clock_in_out_row_layout, this);
    }

    /**
     * Binds the four text views from the layout, so it must run after initInflate; run first,
     * every field would be null and each setter would throw. Font padding is turned off on all
     * four so the text fits the short row.
     */
    private void initInstances() {
        // findViewById here
        mangkudMethod = new MangkudMethod();
        txtDate = findViewById(R.id.txtDate);
        txtDateOut = findViewById(R.id.txtDateOut);
        txtStartTime = findViewById(R.id.txtStartTime);
        txtEndTime = findViewById(R.id.txtEndTime);

        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
        txtDate.setIncludeFontPadding(false);
        txtDateOut.setIncludeFontPadding(false);
        txtStartTime.setIncludeFontPadding(false);
        txtEndTime.setIncludeFontPadding(false);

        // Armadillo encrypts the stored values with a key tied to this device's fingerprint. A
        // missing "admin_user_id" comes back as an empty string.
        SharedPreferences preferences = Armadillo.create(getContext(), "Login")
                .encryptionFingerprint(getContext())
                .enableKitKatSupport(true)
                .build();
        String userID = preferences.getString("admin_user_id", "");
    }

    private void initWithAttrs(AttributeSet attrs, int defStyle, int defStyleRes) {
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        BundleSavedState savedState = new BundleSavedState(superState);
        return savedState;
    }

    /**
     * The state must be the BundleSavedState from onSaveInstanceState; any other Parcelable throws
     * ClassCastException here.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        BundleSavedState savedState = (BundleSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        Bundle bundle = savedState.getBundle();
    }

    /**
     * Height is the width divided by nine with integer division, so 720 gives 80. Despite its
     * name, fullWidthMeasureSpec holds the exact height spec that is passed to the parent.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = width * 1 / 9;
        int fullWidthMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, fullWidthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void setTxtDate(String day) {
        txtDate.setText(day);
    }

    public void setTxtDateOut(String day) {
        txtDateOut.setText(day);
    }

    public void setTxtStartTime(String time) {
        txtStartTime.setText(time);
    }

    public void setTxtEndTime(String time) {
        txtEndTime.setText(time);
    }

    /**
     * Each channel is trimmed and then parsed, so " 255", "0 " and "0" give opaque red through
     * Color.rgb. Text that is not a number throws NumberFormatException and a null channel throws
     * NullPointerException; either way the old color stays.
     */
    public void setTxtDateColor(String r, String g, String b) {
        int rint = Integer.parseInt(r.trim());
        int gint = Integer.parseInt(g.trim());
        int bint = Integer.parseInt(b.trim());
        txtDate.setTextColor(Color.rgb(rint, gint, bint));
    }

    /**
     * Uses the same trimming and parsing rules as setTxtDateColor, applied to the date-out text.
     */
    public void setTxtDateOutColor(String r, String g, String b) {
        int rint = Integer.parseInt(r.trim());
        int gint = Integer.parseInt(g.trim());
        int bint = Integer.parseInt(b.trim());
        txtDateOut.setTextColor(Color.rgb(rint, gint, bint));
    }

    /**
     * Uses the same trimming and parsing rules as setTxtDateColor, applied to the start-time text.
     */
    public void setTxtStartTimeColor(String r, String g, String b) {
        int rint = Integer.parseInt(r.trim());
        int gint = Integer.parseInt(g.trim());
        int bint = Integer.parseInt(b.trim());
        txtStartTime.setTextColor(Color.rgb(rint, gint, bint));
    }

    /**
     * Uses the same trimming and parsing rules as setTxtDateColor, applied to the end-time text.
     */
    public void setTxtEndTimeColor(String r, String g, String b) {
        int rint = Integer.parseInt(r.trim());
        int gint = Integer.parseInt(g.trim());
        int bint = Integer.parseInt(b.trim());
        txtEndTime.setTextColor(Color.rgb(rint, gint, bint));
    }
}
