/*
 * Shows a single text entry as a list row: the layout is inflated into the view, its one text view
 * is set in a bold font, and the text is supplied through setMenuList. onMeasure fixes the row
 * height at one sixth of the offered width, and saved state wraps the superclass state in a
 * BundleSavedState.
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

public class MenuSubCatListItem extends ConstraintLayout {

    private TextView menu_list;

    private MangkudMethod mangkudMethod;

    public MenuSubCatListItem(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public MenuSubCatListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    public MenuSubCatListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    private void initInflate() {
        // Adds the row layout's children to this view; initInstances depends on this running first
        // to find menu_list.
        inflate(getContext(), R.layout.menu_sub_cat_list_row_layout, this);
    }

    private void initInstances() {
        mangkudMethod = new MangkudMethod();


        menu_list = findViewById(R.id.menu_list);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
        menu_list.setTypeface(typeface);
        // Removing font padding keeps the bold text from taking extra vertical space in a row
        // whose height is fixed by onMeasure.
        menu_list.setIncludeFontPadding(false);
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

        // Restore assumes the state came from onSaveInstanceState above; a Parcelable of another
        // type throws ClassCastException.
        BundleSavedState ss = (BundleSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        ss.getBundle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The ratio is applied as integer math on width * 2, e.g. 1080 gives 2160 / 12 = 180 and
        // 1000 gives 2000 / 12 = 166, so any remainder is dropped.
        int desiredHeight = desiredWidth * 2 / 12;
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
        // Children are measured against the exact height first, then the row's own size is fixed
        // to the offered width and the computed height.
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    public void setMenuList(String str) {
        menu_list.setText(str);
    }

}
