/*
 * Renders one calendar entry: a day number and names, a title and description, two colour areas,
 * and optional birthday lines with an emoji. Construction inflates list_item_calendar, binds the
 * views, applies a bold asset font to the number, title and birthday texts, and hides the birthday
 * group. Callers then fill the texts, set the colours from decimal red, green and blue strings,
 * and toggle the birthday group with setHBD. The row height is always 2/7 of its width.
 */
package com.jalromex.samitivej.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.state.BundleSavedState;
import com.vanniktech.emoji.EmojiTextView;

public class CalendarListItem extends ConstraintLayout {

	/**
	 * The hbd views and cake_ej form one group whose visibility only setHBD and initInstances
	 * change.
	 */
	private TextView date_number_tv, date_mini_name_tv, date_name_tv, title_tv, description_tv, hbd_1_tv, hbd_2_tv;
	private LinearLayout leftSide_linear;
	private ImageView bg_color_list;
	private EmojiTextView cake_ej;

	public CalendarListItem(Context context) {
		super(context);
		// initInstances looks up the views that this inflation adds, so it must run afterwards.
		// Otherwise the fields are null and the typeface calls throw.
		initInflate();
		initInstances();
	}

	public CalendarListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initInflate();
		initInstances();
		initWithAttrs(attrs, 0, 0);
	}

	public CalendarListItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initInflate();
		initInstances();
		initWithAttrs(attrs, 0, 0);
	}

	private void initInflate() {
		inflate(getContext(), R.layout.list_item_calendar, this);
	}

	private void initInstances() {
		new MangkudMethod();
		date_number_tv = findViewById(R.id.date_number_tv);
		date_mini_name_tv = findViewById(R.id.date_mini_name_tv);
		date_name_tv = findViewById(R.id.date_name_tv);
		title_tv = findViewById(R.id.title_tv);
		description_tv = findViewById(R.id.description_tv);
		leftSide_linear = findViewById(R.id.leftSide_linear);
		bg_color_list = findViewById(R.id.bg_color_list);
		hbd_1_tv = findViewById(R.id.hbd_1_tv);
		hbd_2_tv = findViewById(R.id.hbd_2_tv);
		// The typeface is created once per row and shared by the four labels below.
		Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
		date_number_tv.setTypeface(myTypeface);
		date_number_tv.setIncludeFontPadding(false); // vertical center text view sheet problem.

		title_tv.setTypeface(myTypeface);
		title_tv.setIncludeFontPadding(false); // vertical center text view sheet problem.

		hbd_1_tv.setTypeface(myTypeface);
		hbd_1_tv.setIncludeFontPadding(false); // vertical center text view sheet problem.
		hbd_2_tv.setTypeface(myTypeface);
		hbd_2_tv.setIncludeFontPadding(false); // vertical center text view sheet problem.

		cake_ej = findViewById(R.id.cake_ej);
		// EmojiTextView from the vanniktech library renders this fixed text. It is set once here,
		// and only its visibility changes later.
		cake_ej.setText("\uD83C\uDF82 \uD83C\uDF89");

		// All three birthday views start GONE, so a row shows them only after setHBD receives "1".
		hbd_1_tv.setVisibility(View.GONE);
		hbd_2_tv.setVisibility(View.GONE);
		cake_ej.setVisibility(View.GONE);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		// The restore method casts back to BundleSavedState, so both methods must use this same
		// type.
		return new BundleSavedState(superState);
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// Throws ClassCastException if the state did not come from onSaveInstanceState.
		BundleSavedState bss = (BundleSavedState) state;
		super.onRestoreInstanceState(bss.getSuperState());

		bss.getBundle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Children are just made to fill our space.
		int childWidthSize = MeasureSpec.getSize(widthMeasureSpec);

		// height is 2/7 of the width
		int childHeightSize = childWidthSize * 2 / 7;

		// heightMeasureSpec is overwritten in place. A width of 1050 gives 1050 * 2 / 7 = 300, and
		// a width of 1080 gives 2160 / 7 = 308 after truncation.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Overrides the superclass result so the row reports exactly width by 2/7 of the width.
		setMeasuredDimension(childWidthSize, childHeightSize);
	}

	private void initWithAttrs(AttributeSet attrs, int defStyle, int defStyleRes) {
	}

	public void setDateNumber(String dateNumber) {
		this.date_number_tv.setText(dateNumber);
	}

	public void setDateName(String dateName) {
		this.date_name_tv.setText(dateName);
	}

	public void setDateMiniName(String dateMiniName) {
		this.date_mini_name_tv.setText(dateMiniName);
	}

	public void setTitle(String title) {
		this.title_tv.setText(title);
	}

	public void setDescription(String description) {
		this.description_tv.setText(description);
	}

	/**
	 * Each component is trimmed and then parsed as a decimal int, so " 200" becomes 200. A null or
	 * non-numeric string throws. Color.rgb packs the three components with full alpha, so "200",
	 * "30", "40" gives an opaque colour with red 200, green 30 and blue 40. Each component is
	 * expected to be in the range 0 to 255.
	 */
	public void setLeftSideLinear(String red, String green, String blue) {
		int red1 = Integer.parseInt(red.trim());
		int green1 = Integer.parseInt(green.trim());
		int blue1 = Integer.parseInt(blue.trim());
		this.leftSide_linear.setBackgroundColor(Color.rgb(red1, green1, blue1));
	}

	/**
	 * Uses the same trimming and parsing as setLeftSideLinear, but colours the background of the
	 * bg_color_list ImageView instead of the LinearLayout.
	 */
	public void setBackGroundColor(String red, String green, String blue) {
		int red1 = Integer.parseInt(red.trim());
		int green1 = Integer.parseInt(green.trim());
		int blue1 = Integer.parseInt(blue.trim());
		this.bg_color_list.setBackgroundColor(Color.rgb(red1, green1, blue1));
	}

	public void setHBD(String txtHBD) {
		// Only the exact string "1" shows the group. The else branch hides it again, so a row
		// shown by an earlier "1" hides once it gets any other value. A null argument throws
		// NullPointerException.
		if(txtHBD.equals("1")){
			hbd_1_tv.setVisibility(View.VISIBLE);
			hbd_2_tv.setVisibility(View.VISIBLE);
			cake_ej.setVisibility(View.VISIBLE);
		}else {
			hbd_1_tv.setVisibility(View.GONE);
			hbd_2_tv.setVisibility(View.GONE);
			cake_ej.setVisibility(View.GONE);
		}
	}

	/**
	 * Sets the text only. Whether the text is visible is still decided by setHBD, so a title set
	 * without setHBD("1") stays hidden.
	 */
	public void setHBDTitle(String title) {
		this.hbd_1_tv.setText(title);
	}

	public void setHBDDescription(String description) {
		// Like setHBDTitle, this leaves visibility unchanged.
		this.hbd_2_tv.setText(description);
	}
}
