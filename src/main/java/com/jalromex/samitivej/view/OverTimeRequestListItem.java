/*
 * Displays one overtime request as a list row with name, date, start time, hours and an approval
 * status, the status set in a bold font. The layout is inflated first and its five text views are
 * looked up. The date passes through a MangkudMethod converter, and time and hours get fixed Thai
 * suffixes. The status code picks both a color and a literal label. onMeasure forces a height of
 * one eighth of the width, and saved state is wrapped in a BundleSavedState.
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

public class OverTimeRequestListItem extends ConstraintLayout {

    private TextView txtOTName;
    private TextView txtOTDate;
    private TextView txtOTTime;
    private TextView txtOTHours;
    private TextView txtOTStatus;

    /**
     * Converter created in initInstances and used by setTxtOTDate.
     */
    private MangkudMethod mangkudMethod;

    public OverTimeRequestListItem(Context context) {
        super(context);
        // The view lookups in initInstances find children only after this inflation has added
        // them.
        initInflate();
        initInstances();
    }

    public OverTimeRequestListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    public OverTimeRequestListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    private void initInflate() {
        inflate(getContext(), R.layout.overtime_request_list_row_layout, this);
    }

    private void initInstances() {
        mangkudMethod = new MangkudMethod();

        txtOTName = findViewById(R.id.txtOTName);
        txtOTDate = findViewById(R.id.txtOTDate);
        txtOTTime = findViewById(R.id.txtOTTime);
        txtOTHours = findViewById(R.id.txtOTHours);
        txtOTStatus = findViewById(R.id.txtOTStatus);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
        txtOTStatus.setTypeface(typeface);
        // Removing font padding tightens the bold status text within the fixed-height row.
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

        // Restore expects the BundleSavedState produced by onSaveInstanceState; another Parcelable
        // throws ClassCastException.
        BundleSavedState ss = (BundleSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        ss.getBundle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height is width / 8, e.g. 1080 gives 135; integer division drops remainders, so 1001
        // gives 125.
        int desiredHeight = desiredWidth * 1 / 8;

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The children are measured at the exact height first, and then the row's own size is
        // pinned to width by width / 8.
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    public void setTxtOTName(String strOTName) {
        txtOTName.setText(strOTName);
    }

    public void setTxtOTDate(String strOTDate) {
        // The displayed date is the output of chgDateToPickerDate2DigitBuddhaYear, so the input
        // must be in the form that converter expects.
        String strOTDateCE = mangkudMethod.chgDateToPickerDate2DigitBuddhaYear(strOTDate);
        txtOTDate.setText(strOTDateCE);
    }

    public void setTxtOTTime(String strTimeIn) {
        // Appends a space and a fixed Thai suffix to the time as given, e.g. "18:30" plus the
        // suffix; the time is not parsed here.
        txtOTTime.setText(strTimeIn + " น.");
    }

    public void setTxtOTHours(String strHours) {
        // The hours string is shown unchanged apart from a space and a fixed Thai unit suffix.
        txtOTHours.setText(strHours + " ชม.");
    }

    public void setTxtOTStatus(String strAppStatus) {
        // Status "1" gives green with the first Thai label, "2" red with the second, and every
        // other value, "0" or empty included, the yellow color resource with the third; a null
        // status throws NullPointerException.
        if (strAppStatus.equals("1")) {
            txtOTStatus.setTextColor(getResources().getColor(R.color.colorGreen));
            txtOTStatus.setText("อนุมัติ");
        } else if (strAppStatus.equals("2")) {
            txtOTStatus.setTextColor(getResources().getColor(R.color.colorRed));
            txtOTStatus.setText("ไม่อนุมัติ");
        } else {
            txtOTStatus.setTextColor(getResources().getColor(R.color.colorYellow_Samitivej));
            txtOTStatus.setText("รออนุมัติ");
        }
    }

}
