/*
 * Shows one row of a responder's shift-swap list: a date, a name and a coloured status. It
 * inflates the same switch_shift_request_row_layout and binds the same three ids as the request
 * list item, so both rows look alike. Setters fill the views after construction, with the date
 * passed through MangkudMethod. setTxtStatus maps a code to a label and a colour. onMeasure
 * derives the row height from its width.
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

public class SwitchShiftProcessListForResponseListItem extends ConstraintLayout {

    /**
     * Created in initInstances and reused by setTxtStartDate for every date this row shows.
     */
    private MangkudMethod mangkudMethod;

    private TextView txtDate;
    private TextView txtResponseName;
    private TextView txtStatus;

    public SwitchShiftProcessListForResponseListItem(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public SwitchShiftProcessListForResponseListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    public SwitchShiftProcessListForResponseListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    private void initInflate() {
        // Inflating must precede initInstances, because findViewById only finds children that
        // already exist.
        inflate(getContext(), R.layout.switch_shift_request_row_layout, this);
    }

    private void initInstances() {
        mangkudMethod = new MangkudMethod();

        txtDate = findViewById(R.id.txtDate);
        txtResponseName = findViewById(R.id.txtResponseName);
        txtStatus = findViewById(R.id.txtStatus);

        Typeface myTypefaceBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");

        // Only the status text gets the bold face, and its font padding is removed.
        txtStatus.setTypeface(myTypefaceBold);
        txtStatus.setIncludeFontPadding(false);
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

        // Children are measured with an exact height spec; the row itself is one ninth of the width high
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division rounds down: width 1080 gives 120 and width 1000 gives 111.
        int height = width * 1 / 9;

        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);

        // Replaces the size that ConstraintLayout computed, so the row is exactly width by height.
        setMeasuredDimension(width, height);

    }

    public void setTxtStartDate(String txtStartDate) {
        // The raw server date is reformatted by chgDateServerToFormatSlash, and the returned text
        // is shown unchanged.
        this.txtDate.setText(mangkudMethod.chgDateServerToFormatSlash(txtStartDate));
    }

    public void setTxtResponseName(String txtResponseName) {
        this.txtResponseName.setText(txtResponseName);
    }

    /**
     * Status must not be null, since equals is called on it. "0" and "1" show yellow, "2" green,
     * and "4" red not-accepted. Anything else, such as "3", shows the red not-approved label.
     */
    public void setTxtStatus(String status) {
        if (status.equals("0")) { //Waiting for partner accept
            this.txtStatus.setTextColor(getResources().getColor(R.color.colorYellow_Samitivej));
            this.txtStatus.setText(getResources().getString(R.string.main_waiting_accept_text));
        } else if (status.equals("1")) { //Waiting for approve
            this.txtStatus.setTextColor(getResources().getColor(R.color.colorYellow_Samitivej));
            this.txtStatus.setText(getResources().getString(R.string.main_waiting_approve_text));
        } else if (status.equals("2")) { //Approve
            this.txtStatus.setTextColor(getResources().getColor(R.color.colorGreen));
            this.txtStatus.setText(getResources().getString(R.string.main_approve_text));
        } else if (status.equals("4")) { //Partner not accept
            this.txtStatus.setTextColor(getResources().getColor(R.color.colorRed));
            this.txtStatus.setText(getResources().getString(R.string.main_not_accept_text));
        } else { //Not approve
            this.txtStatus.setTextColor(getResources().getColor(R.color.colorRed));
            this.txtStatus.setText(getResources().getString(R.string.main_not_approve_text));
        }
    }

    private void initWithAttrs(AttributeSet attrs, int defStyle, int defStyleRes) {
    }

}
