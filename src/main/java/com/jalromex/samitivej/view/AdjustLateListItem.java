/*
 * Shows one late-time adjustment entry as a fixed-ratio row with date, time, type and status
 * cells. The constructors inflate adjust_time_list_row_layout into this view, then bind the cells
 * and give the status cell a bold asset font. Callers fill the cells through the setters. The date
 * is converted by MangkudMethod and the status code becomes a coloured label. onMeasure always
 * makes the row a ninth as tall as it is wide.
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

public class AdjustLateListItem extends ConstraintLayout {

	/**
	 * setTxtTimeLimit fills txtTypeDetail, and these views exist only after initInflate has run.
	 */
	private TextView txtDateDetail, txtTimeDetail, txtTypeDetail, txtStatusDetail;
	private MangkudMethod mangkudMethod;

	public AdjustLateListItem(Context context) {
		super(context);
		// The order matters: initInstances searches the children this inflation adds. Reversed,
		// the lookups return null and setTypeface throws NullPointerException.
		initInflate();
		initInstances();
	}

	public AdjustLateListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initInflate();
		initInstances();
		initWithAttrs(attrs, 0, 0);
	}

	public AdjustLateListItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initInflate();
		initInstances();
		initWithAttrs(attrs, 0, 0);
	}

	private void initInflate() {
		inflate(getContext(), R.layout.adjust_time_list_row_layout, this);
	}

	private void initInstances() {
		mangkudMethod = new MangkudMethod();
		txtDateDetail = (TextView) findViewById(R.id.txtDateDetail);
		txtTimeDetail = (TextView) findViewById(R.id.txtTimeDetail);
		txtTypeDetail = (TextView) findViewById(R.id.txtTypeDetail);
		txtStatusDetail = (TextView) findViewById(R.id.txtStatusDetail);

		// Creates a new Typeface from assets for each row and applies it to the status label
		// alone.
		Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
		txtStatusDetail.setTypeface(myTypeface);
		txtStatusDetail.setIncludeFontPadding(false); // vertical center text view sheet problem.
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		// onRestoreInstanceState casts back to BundleSavedState, so this wrapper type must stay in
		// step with that cast.
		return new BundleSavedState(superState);
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// Assumes the parcelable came from onSaveInstanceState above. Any other type throws
		// ClassCastException.
		BundleSavedState bss = (BundleSavedState) state;
		super.onRestoreInstanceState(bss.getSuperState());

		bss.getBundle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int childWidthSize = MeasureSpec.getSize(widthMeasureSpec);

		// row height is a ninth of the width
		int childHeightSize = childWidthSize * 1 / 9;

		// For example, a width of 900 gives 900 / 9 = 100, and 905 also gives 100 after
		// truncation. The height is forced EXACTLY, whatever the parent requested.
		int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
		// Replaces the superclass's measured size so that the row reports exactly the computed
		// dimensions.
		setMeasuredDimension(childWidthSize, childHeightSize);
	}

	private void initWithAttrs(AttributeSet attrs, int defStyle, int defStyleRes) {
	}

	public void setTxtStartDate(String txtStartDate) {
		// Only this setter converts its input through MangkudMethod. The time and type text is
		// shown as passed.
		txtDateDetail.setText(mangkudMethod.chgDateServerToFormatSlash(txtStartDate));
	}

	public void setTxtStartTime(String txtStartTime) {
		txtTimeDetail.setText(txtStartTime);
	}

	public void setTxtTimeLimit(String txtTimeLimit) {
		txtTypeDetail.setText(txtTimeLimit);
	}

	public void setTxtOTStatus(String txtOTStatus) {
//		If statusid = 1 then approve
//		If statusid = 2 then Disapprove
//		If statusid = 0 then Waiting Approve
//		Otherwise own document

		if (txtOTStatus.equals("1")) {
			txtStatusDetail.setTextColor(getResources().getColor(R.color.colorGreen));
			txtStatusDetail.setText(getResources().getString(R.string.main_approve_text));
		} else if (txtOTStatus.equals("2")) {
			txtStatusDetail.setTextColor(getResources().getColor(R.color.colorRed));
			txtStatusDetail.setText(getResources().getString(R.string.main_not_approve_text));
		} else if (txtOTStatus.equals("0")) {
			txtStatusDetail.setTextColor(getResources().getColor(R.color.colorYellow_Samitivej));
			txtStatusDetail.setText(getResources().getString(R.string.main_waiting_approve_text));
		} else {
			// Matching is by exact string, so "1.0" or " 1" also land here and show the
			// create-document text in black-grey. A null status throws NullPointerException before
			// any branch is chosen.
			txtStatusDetail.setTextColor(getResources().getColor(R.color.colorBlackGray));
			txtStatusDetail.setText(getResources().getString(R.string.main_create_document_text));
		}
	}
}
