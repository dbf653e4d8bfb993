/*
 * Lays out one news entry as a list row holding an image and topic, date and detail texts, with
 * the topic set in a bold font. Construction inflates the layout into the view and then looks up
 * its children, so the lookups depend on inflation running first. onMeasure makes the row almost
 * square, its height ten elevenths of the offered width. Saved state is wrapped in a
 * BundleSavedState and unwrapped on restore.
 */
package com.jalromex.samitivej.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.view.state.BundleSavedState;

public class NewsListItem extends ConstraintLayout {

    private ImageView newsIV;
    private TextView topicTV;
    private TextView dateTV;
    private TextView detailTV;

    public NewsListItem(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public NewsListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    public NewsListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    private void initInflate() {
        // Inflates into this view, so the layout's children become direct content of the row and
        // are found by initInstances.
        inflate(getContext(), R.layout.list_item_news, this);
    }

    private void initInstances() {
        topicTV = findViewById(R.id.topic_tv);
        dateTV = findViewById(R.id.date_tv);
        detailTV = findViewById(R.id.detail_tv);
        newsIV = findViewById(R.id.news_iv);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
        topicTV.setTypeface(typeface);
        // Only the topic gets the bold font and tight padding; the date and detail views keep the
        // layout's styling.
        topicTV.setIncludeFontPadding(false);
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

        // The cast matches the type returned by onSaveInstanceState; a different Parcelable throws
        // ClassCastException.
        BundleSavedState ss = (BundleSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        ss.getBundle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Integer math: width 1100 gives 11000 / 11 = 1000, and width 1080 gives 10800 / 11 = 981
        // after truncation.
        int desiredHeight = desiredWidth * 10 / 11;

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY);

        // The exact height spec makes children lay out inside the fixed box, and
        // setMeasuredDimension then reports width by width * 10 / 11 as the row's size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

}
