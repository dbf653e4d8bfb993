/*
 * Displays one leave request as a list row. The layout is inflated into the view itself, its text
 * views are looked up, and the status view is given a bold font; callers then fill the row through
 * the setters. Start and end dates pass through a MangkudMethod converter before display, and the
 * status code chooses both the color and the label. onMeasure forces a fixed height of one eighth
 * of the offered width. Saved state wraps the superclass state in a BundleSavedState, which
 * restore unwraps.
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

public class LeaveRequestListItem extends ConstraintLayout {

    private TextView txtRequestName;
    private TextView txtStartDate;
    private TextView txtEndDate;
    private TextView txtTypeRequest;
    private TextView txtStatus;

    /**
     * Date converter created once per row in initInstances and used by both date setters.
     */
    private MangkudMethod mangkudMethod;

    public LeaveRequestListItem(Context context) {
        super(context);
        // Inflation must run before initInstances, because the text views it looks up are children
        // added by the layout; in the reverse order findViewById returns null and the typeface
        // call fails.
        initInflate();
        initInstances();
    }

    public LeaveRequestListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    public LeaveRequestListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    private void initInflate() {
        inflate(getContext(), R.layout.leave_request_list_row_layout, this);
    }

    private void initInstances() {
        mangkudMethod = new MangkudMethod();

        txtRequestName = findViewById(R.id.txtRequestName);
        txtStartDate = findViewById(R.id.txtStartDate);
        txtEndDate = findViewById(R.id.txtEndDate);
        txtTypeRequest = findViewById(R.id.txtTypeRequest);
        txtStatus = findViewById(R.id.txtStatus);


        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
        txtStatus.setTypeface(typeface);
        // Drops the extra top and bottom font padding so the bold status text sits tighter within
        // the short row.
        txtStatus.setIncludeFontPadding(false);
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

        // The cast relies on onSaveInstanceState having produced a BundleSavedState; any other
        // Parcelable throws ClassCastException here.
        BundleSavedState ss = (BundleSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        ss.getBundle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height is width / 8 by integer division, e.g. an offered width of 1080 gives 135 and
        // 1001 gives 125; the spec's mode is not consulted, only its size.
        int desiredHeight = desiredWidth * 1 / 8;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY);
        // super measures the children against the forced exact height, and setMeasuredDimension
        // then pins the row itself to exactly width by width / 8.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    public void setTxtRequestName(String strRequestName) {
        txtRequestName.setText(strRequestName);
    }

    public void setTxtStartDate(String strStartDate) {
        // The string shown is the result of chgDateToPickerDate2DigitBuddhaYear, not the raw
        // input, so the input must be in whatever form that converter accepts.
        String strStartDateCE = mangkudMethod.chgDateToPickerDate2DigitBuddhaYear(strStartDate);
        txtStartDate.setText(strStartDateCE);
    }

    public void setTxtEndDate(String strEndDate) {
        String strEndDateCE = mangkudMethod.chgDateToPickerDate2DigitBuddhaYear(strEndDate);
        txtEndDate.setText(strEndDateCE);
    }

    public void setTxtTypeRequest(String strTypeRequest) {
        txtTypeRequest.setText(strTypeRequest);
    }

    public void setTxtStatus(String strAppStatus) {
        // Status "1" gives green with the first Thai label, "2" red with the second, and every
        // other value, including "0" or an empty string, the yellow color resource with the third;
        // a null status throws NullPointerException.
        if (strAppStatus.equals("1")) {
            txtStatus.setTextColor(getResources().getColor(R.color.colorGreen));
            txtStatus.setText("อนุมัติ");
        } else if (strAppStatus.equals("2")) {
            txtStatus.setTextColor(getResources().getColor(R.color.colorRed));
            txtStatus.setText("ไม่อนุมัติ");
        } else {
            txtStatus.setTextColor(getResources().getColor(R.color.colorYellow_Samitivej));
            txtStatus.setText("รออนุมัติ");
        }
    }

}
