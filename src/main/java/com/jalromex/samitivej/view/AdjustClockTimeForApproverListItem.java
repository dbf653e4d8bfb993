/*
 * Displays one clock-time adjustment request in an approver's list: a converted date, a requester
 * name, a type string and a coloured status label. Construction inflates the row layout, binds the
 * four text views and gives the status label a bold asset font. The setters then fill the cells
 * independently, in any order. The row is always measured at a height of one ninth of its width.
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

public class AdjustClockTimeForApproverListItem extends ConstraintLayout {

	/**
	 * Unlike the absence rows, this row holds a request-name cell in place of a time cell.
	 */
	private TextView txtDateDetail, txtRequestNameDetail, txtTypeDetail, txtStatusDetail;
	private MangkudMethod mangkudMethod;

	public AdjustClockTimeForApproverListItem(Context context) {
		super(context);
		// Inflation must run first so that initInstances can find the child views. Otherwise the
		// fields stay null and the typeface call throws.
		initInflate();
		initInstances();
	}

	public AdjustClockTimeForApproverListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initInflate();
		initInstances();
		initWithAttrs(attrs, 0, 0);
	}

	public AdjustClockTimeForApproverListItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initInflate();
		initInstances();
		initWithAttrs(attrs, 0, 0);
	}

	private void initInflate() {
		inflate(getContext(), R.layout.adjust_clock_time_list_for_approver_row_layout, this);
	}

	private void initInstances() {
		mangkudMethod = new MangkudMethod();
		txtDateDetail = findViewById(R.id.txtDateDetail);
		txtRequestNameDetail = findViewById(R.id.txtRequestNameDetail);
		txtTypeDetail = findViewById(R.id.txtTypeDetail);
		txtStatusDetail = findViewById(R.id.txtStatusDetail);

		Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
		txtStatusDetail.setTypeface(myTypeface);
		txtStatusDetail.setIncludeFontPadding(false); // vertical center text view sheet problem.
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		// Only the superclass state is wrapped here. onRestoreInstanceState relies on getting this
		// type back.
		return new BundleSavedState(superState);
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// Throws ClassCastException if the restored parcelable is not a BundleSavedState.
		BundleSavedState bss = (BundleSavedState) state;
		super.onRestoreInstanceState(bss.getSuperState());

		bss.getBundle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int childWidthSize = MeasureSpec.getSize(widthMeasureSpec);

		// row height is a ninth of the width
		int childHeightSize = childWidthSize * 1 / 9;

		// A width of 1080 gives a height of 120. The EXACTLY mode makes the children measure
		// against this height instead of the parent's original height spec.
		int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
		setMeasuredDimension(childWidthSize, childHeightSize);
	}

	private void initWithAttrs(AttributeSet attrs, int defStyle, int defStyleRes) {
	}

	public void setTxtStartDate(String txtStartDate) {
		// The date is reformatted by MangkudMethod before it is displayed.
		txtDateDetail.setText(mangkudMethod.chgDateServerToFormatSlash(txtStartDate));
	}

	public void setTxtRequestName(String txtRequestName) {
		txtRequestNameDetail.setText(txtRequestName);
	}

	public void setTxtTypeDetail(String txtTypeDetail) {
		// The parameter shares the field's name, so this. is needed to reach the TextView. Without
		// it the call would target the String parameter and would not compile.
		this.txtTypeDetail.setText(txtTypeDetail);
	}

	/**
	 * The codes differ from the absence rows: here "1" is approved in green, "2" is not approved
	 * in red and "0" is waiting in yellow. Only exact matches count, and a null argument throws
	 * NullPointerException.
	 */
	public void setTxtStatus(String txtStatus) {
		if (txtStatus.equals("1")) {
			txtStatusDetail.setTextColor(getResources().getColor(R.color.colorGreen));
			txtStatusDetail.setText(getResources().getString(R.string.main_approve_text));
		} else if (txtStatus.equals("2")) {
			txtStatusDetail.setTextColor(getResources().getColor(R.color.colorRed));
			txtStatusDetail.setText(getResources().getString(R.string.main_not_approve_text));
		} else if (txtStatus.equals("0")) {
			txtStatusDetail.setTextColor(getResources().getColor(R.color.colorYellow_Samitivej));
			txtStatusDetail.setText(getResources().getString(R.string.main_waiting_approve_text));
		} else {
			// Any other value, including an empty string or "3", shows the create-document text in
			// black-grey.
			txtStatusDetail.setTextColor(getResources().getColor(R.color.colorBlackGray));
			txtStatusDetail.setText(getResources().getString(R.string.main_create_document_text));
		}
	}
}
