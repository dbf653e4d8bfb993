/*
 * Displays one overtime record as a list row: start date, start time, hour limit and an approval
 * status, with the status set in a bold font. The start date is reformatted by MangkudMethod, the
 * limit gets a unit suffix, and the status code selects both a color and a text from string
 * resources. onMeasure fixes the height at one ninth of the width, and saved state wraps the
 * superclass state in a BundleSavedState.
 */
package com.jalromex.samitivej.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.state.BundleSavedState;

public class OverTimeListItem extends ConstraintLayout {

    private TextView txtStartDate;
    private TextView txtStartTime;
    private TextView txtTimeLimit;
    private TextView txtOTStatus;

    /**
     * Converter created in initInstances and used only by setTxtStartDate.
     */
    private MangkudMethod mangkudMethod;

    public OverTimeListItem(Context context) {
        super(context);
        // Inflation has to come before initInstances, which looks up the four text views among the
        // inflated children.
        initInflate();
        initInstances();
    }

    public OverTimeListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    public OverTimeListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    private void initInflate() {
        inflate(getContext(), R.layout.overtime_detail_row_layout, this);
    }

    private void initInstances() {
        mangkudMethod = new MangkudMethod();

        txtStartDate = findViewById(R.id.txtStartDate);
        txtStartTime = findViewById(R.id.txtStartTime);
        txtTimeLimit = findViewById(R.id.txtTimeLimit);
        txtOTStatus = findViewById(R.id.txtOTStatus);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
        txtOTStatus.setTypeface(typeface);
        // The status text drops font padding so the bold face fits the fixed row height.
        txtOTStatus.setIncludeFontPadding(false);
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

        // The cast assumes the state came from onSaveInstanceState; another Parcelable type throws
        // ClassCastException.
        BundleSavedState ss = (BundleSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        ss.getBundle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height is width / 9 with truncation, e.g. 1080 gives 120 and 1000 gives 111.
        int desiredHeight = desiredWidth * 1 / 9;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super lays out the children within the exact height, and setMeasuredDimension then fixes
        // the row at width by width / 9.
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    public void setTxtStartDate(String strStartDate) {
        // The raw server string goes through chgDateServerToFormatSlash, and only its result is
        // displayed.
        txtStartDate.setText(mangkudMethod.chgDateServerToFormatSlash(strStartDate));
    }

    public void setTxtStartTime(String strStartTime) {
        txtStartTime.setText(strStartTime);
    }

    public void setTxtTimeLimit(String strTimeLimit) {
        // Appends a space and a fixed Thai unit suffix without parsing the value, so "2.5" shows
        // as 2.5 followed by the suffix, and null shows as "null" plus the suffix.
        txtTimeLimit.setText(strTimeLimit + " ชม.");
    }

    public void setTxtOTStatus(String strAppStatus) {
        // Four outcomes: "1" gives green with main_approve_text, "2" red with
        // main_not_approve_text, "0" the yellow color resource with main_waiting_approve_text, and
        // any other value, such as "3" or an empty string, colorBlackGray with
        // main_create_document_text. Unlike the leave and overtime request rows, "0" and unknown
        // codes differ here. A null status throws NullPointerException.
        if (strAppStatus.equals("1")) {
            txtOTStatus.setTextColor(getResources().getColor(R.color.colorGreen));
            txtOTStatus.setText(getResources().getString(R.string.main_approve_text));
        } else if (strAppStatus.equals("2")) {
            txtOTStatus.setTextColor(getResources().getColor(R.color.colorRed));
            txtOTStatus.setText(getResources().getString(R.string.main_not_approve_text));
        } else if (strAppStatus.equals("0")) {
            txtOTStatus.setTextColor(getResources().getColor(R.color.colorYellow_Samitivej));
            txtOTStatus.setText(getResources().getString(R.string.main_waiting_approve_text));
        } else {
            txtOTStatus.setTextColor(getResources().getColor(R.color.colorBlackGray));
            txtOTStatus.setText(getResources().getString(R.string.main_create_document_text));
        }

    }

}
