/*
 * A list row showing a start date, a start time, a time limit and a colored status label.
 * Construction inflates the layout and binds the four text views. The start-time and time-limit
 * setters send their input through MangkudMethod's chgDateServerToFormatSlash before showing it,
 * while the start date is shown as given. The status setter picks only the color from a code; the
 * label text comes from the caller. Rows measure to one ninth of their width.
 */
package com.jalromex.samitivej.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.state.BundleSavedState;

public class LeaveAheadListItem extends ConstraintLayout {

    /**
     * Made once per row and reused by both setters that convert server values.
     */
    private MangkudMethod mangkudMethod;
    private TextView txtStartDate, txtStartTime, txtTimeLimit, txtOTStatus;

    public LeaveAheadListItem(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public LeaveAheadListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    public LeaveAheadListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    private void initInflate() {
        inflate(getContext(), R.layout.leave_ahead_row_layout, this);
    }

    /**
     * Only the status label gets the bold asset face and loses font padding; the other three views
     * keep the layout's styling.
     */
    private void initInstances() {
        // findViewById here
        mangkudMethod = new MangkudMethod();
        txtStartDate = findViewById(R.id.txtStartDate);
        txtStartTime = findViewById(R.id.txtStartTime);
        txtTimeLimit = findViewById(R.id.txtTimeLimit);
        txtOTStatus = findViewById(R.id.txtOTStatus);

        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
        txtOTStatus.setTypeface(font);
        txtOTStatus.setIncludeFontPadding(false);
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
        int height = width * 1 / 9;
        int fullWidthMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, fullWidthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void setTxtStartDate(String day) {
        txtStartDate.setText(day);
    }

    /**
     * Converted with chgDateServerToFormatSlash, the same call setTxtTimeLimit uses, so the input
     * must be in a form that method accepts.
     */
    public void setTxtStartTime(String time) {
        txtStartTime.setText(mangkudMethod.chgDateServerToFormatSlash(time));
    }

    public void setTxtTimeLimit(String day) {
        txtTimeLimit.setText(mangkudMethod.chgDateServerToFormatSlash(day));
    }

    /**
     * The code chooses only the color: "1" is green, "2", "3" and "5" are red, "0" is yellow, and
     * "4" or any other value is black-gray. For example, status "3" shows the given label in red.
     * Matching is exact, so " 1" falls through to black-gray, and a null status throws
     * NullPointerException before the text changes.
     */
    public void setTxtOTStatus(String status, String statusText) {

        if (status.equals("1") == true) {
            txtOTStatus.setTextColor(getResources().getColor(R.color.colorGreen));
        } else if (status.equals("2") == true) {
            txtOTStatus.setTextColor(getResources().getColor(R.color.colorRed));
        } else if (status.equals("0") == true) {
            txtOTStatus.setTextColor(getResources().getColor(R.color.colorYellow_Samitivej));
        } else if (status.equals("3") == true) {
            txtOTStatus.setTextColor(getResources().getColor(R.color.colorRed));
        } else if (status.equals("4") == true) {
            txtOTStatus.setTextColor(getResources().getColor(R.color.colorBlackGray));
        } else if (status.equals("5") == true) {
            txtOTStatus.setTextColor(getResources().getColor(R.color.colorRed));
        } else {
            txtOTStatus.setTextColor(getResources().getColor(R.color.colorBlackGray));
        }
        txtOTStatus.setText(statusText);
    }
}
