/*
 * A calendar row that shows one month name in a bold face loaded from the app assets. Each
 * constructor inflates the row layout into this view before looking up the text view, because
 * findViewById only finds children that inflation has already added.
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
import com.jalromex.samitivej.view.state.BundleSavedState;

public class CalendarMonthNameListItem extends ConstraintLayout {

    private TextView month_show_tv;

    public CalendarMonthNameListItem(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public CalendarMonthNameListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    public CalendarMonthNameListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    private void initInflate() {
        inflate(getContext(), R.layout.list_item_calendar_month_name, this);
    }

    /**
     * Loads the bold typeface from assets each time a row is built. It also turns off the font's
     * extra top and bottom padding so the month name fits inside the short row.
     */
    private void initInstances() {
        month_show_tv = findViewById(R.id.month_show_tv);
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
        month_show_tv.setTypeface(font);
        month_show_tv.setIncludeFontPadding(false);
    }

    private void initWithAttrs(AttributeSet attrs, int defStyle, int defStyleRes) {
    }

    /**
     * Wraps the parent state in a BundleSavedState and adds no values of its own, so only the
     * framework's state is kept.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        BundleSavedState savedState = new BundleSavedState(superState);
        return savedState;
    }

    /**
     * Expects the BundleSavedState made by onSaveInstanceState; any other Parcelable makes this
     * cast throw ClassCastException. The wrapped parent state is handed up so the framework
     * restores its own part.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        BundleSavedState savedState = (BundleSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        Bundle bundle = savedState.getBundle();
    }

    /**
     * Ignores the height the parent offers and forces the height to one ninth of the width, using
     * integer division: a width of 1080 gives 120 and a width of 1000 gives 111. The exact height
     * spec also goes to the parent, so the constraint children are laid out within that height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = width * 1 / 9;
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightSpec);
        setMeasuredDimension(width, height);
    }

    public void setMonthName(String name) {
        month_show_tv.setText(name);
    }
}
