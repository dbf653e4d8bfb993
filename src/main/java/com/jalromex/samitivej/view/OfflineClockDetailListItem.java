/*
 * Shows one offline clock record as a list row of three text views: a date, a date-out value and a
 * start time. Construction inflates the layout, finds the three views and trims their font
 * padding. Callers set each text and may then override its color with decimal RGB strings, while
 * setTxtDate also picks a color from the text it receives. onMeasure fixes the row height at one
 * ninth of the width, and saved state is wrapped in a BundleSavedState.
 */
package com.jalromex.samitivej.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.favre.lib.armadillo.Armadillo;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.state.BundleSavedState;

public class OfflineClockDetailListItem extends ConstraintLayout {

    private TextView txtDate;

    private TextView txtDateOut;

    private TextView txtStartTime;

    private MangkudMethod mangkudMethod;

    public OfflineClockDetailListItem(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public OfflineClockDetailListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    public OfflineClockDetailListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    private void initInflate() {
        // Must precede initInstances, which finds txtDate, txtDateOut and txtStartTime among the
        // children this adds.
        inflate(getContext(), R.layout.offline_clock_row_layout, this);
    }

    private void initInstances() {
        mangkudMethod = new MangkudMethod();

        txtDate = findViewById(R.id.txtDate);
        txtDateOut = findViewById(R.id.txtDateOut);
        txtStartTime = findViewById(R.id.txtStartTime);

        Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
        // Font padding is dropped on all three views to keep the text tight within the short row.
        txtDate.setIncludeFontPadding(false);
        txtDateOut.setIncludeFontPadding(false);
        txtStartTime.setIncludeFontPadding(false);

        Armadillo.create(getContext(), "Login")
                .encryptionFingerprint(getContext())
                .enableKitKatSupport(true)
                .build()
                .getString("admin_user_id", "");

    }

    private void initWithAttrs(AttributeSet attrs, int defStyle, int defStyleRes) {

    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new BundleSavedState(superState);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {

        // The cast expects the BundleSavedState built in onSaveInstanceState; any other Parcelable
        // throws ClassCastException.
        BundleSavedState ss = (BundleSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        ss.getBundle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height is width / 9 in integer math, e.g. 1080 gives 120 and 1000 gives 111.
        int desiredHeight = desiredWidth * 1 / 9;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // After the children are measured at the exact height, the row reports the offered width
        // and that height as its own size.
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    public void setTxtDate(String date) {
        txtDate.setText(date);
        // Only an exact match with the fixed Thai label gets colorPrimary; any other text,
        // including an empty one, gets colorRed. A null date is shown as empty and then throws
        // NullPointerException at this comparison.
        if (date.equals("เข้างาน")) {
            txtDate.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        } else {
            txtDate.setTextColor(getContext().getResources().getColor(R.color.colorRed));
        }
    }

    public void setTxtDateOut(String dateOut) {
        txtDateOut.setText(dateOut);
    }

    public void setTxtStartTime(String time) {
        txtStartTime.setText(time);
    }

    /**
     * Parses each trimmed decimal component, e.g. " 255", "0 ", "128" become Color.rgb(255, 0,
     * 128); a blank or non-numeric part throws NumberFormatException. Components belong in 0 to
     * 255 because Color.rgb packs them as shifted bits without clamping. Called after setTxtDate,
     * it replaces the color that setTxtDate chose, since the last call wins.
     */
    public void setTxtDateColor(String r, String g, String b) {
        int strR = Integer.parseInt(r.trim());
        int strG = Integer.parseInt(g.trim());
        int strB = Integer.parseInt(b.trim());
        txtDate.setTextColor(Color.rgb(strR, strG, strB));
    }

    /**
     * Same parsing and 0 to 255 range as setTxtDateColor, applied to the date-out view.
     */
    public void setTxtDateOutColor(String r, String g, String b) {
        int strR = Integer.parseInt(r.trim());
        int strG = Integer.parseInt(g.trim());
        int strB = Integer.parseInt(b.trim());
        txtDateOut.setTextColor(Color.rgb(strR, strG, strB));
    }

    /**
     * Same parsing as the other color setters; the start time view has no color rule of its own,
     * so its color changes only here.
     */
    public void setTxtStartTimeColor(String r, String g, String b) {
        int strR = Integer.parseInt(r.trim());
        int strG = Integer.parseInt(g.trim());
        int strB = Integer.parseInt(b.trim());
        txtStartTime.setTextColor(Color.rgb(strR, strG, strB));
    }

}
