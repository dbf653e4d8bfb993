/*
 * Renders one absence-request row in the same way as the approver row, but inflates
 * absence_request_list_row_layout instead. The constructors inflate first and then bind four text
 * cells. The setters write a converted date, two plain strings and a coloured status label into
 * those cells. onMeasure pins the row height to a ninth of the given width, whatever height the
 * parent asked for.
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

public class AbsenceRequestListItem extends ConstraintLayout {

	/**
	 * Bound from the inflated layout in initInstances. setTxtTimeLimit writes into txtTypeDetail.
	 */
	private TextView txtDateDetail, txtTimeDetail, txtTypeDetail, txtStatusDetail;
	private MangkudMethod mangkudMethod;

	public AbsenceRequestListItem(Context context) {
		super(context);
		// initInstances depends on this inflation having added the child views. Without it every
		// findViewById would return null.
		initInflate();
		initInstances();
	}

	public AbsenceRequestListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initInflate();
		initInstances();
		initWithAttrs(attrs, 0, 0);
	}

	public AbsenceRequestListItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initInflate();
		initInstances();
		initWithAttrs(attrs, 0, 0);
	}

	private void initInflate() {
		inflate(getContext(), R.layout.absence_request_list_row_layout, this);
	}

	private void initInstances() {
		mangkudMethod = new MangkudMethod();
		txtDateDetail = findViewById(R.id.txtDateDetail);
		txtTimeDetail = findViewById(R.id.txtTimeDetail);
		txtTypeDetail = findViewById(R.id.txtTypeDetail);
		txtStatusDetail = findViewById(R.id.txtStatusDetail);

		// Each row instance creates its own Typeface from the asset file. The font is applied to
		// the status label only.
		Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
		txtStatusDetail.setTypeface(myTypeface);
		txtStatusDetail.setIncludeFontPadding(false); // vertical center text view sheet problem.
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		// The returned object must be a BundleSavedState, because onRestoreInstanceState below
		// casts to that type.
		return new BundleSavedState(superState);
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// A state object not produced by onSaveInstanceState would make this cast throw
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

		// With a width of 720 the height becomes 720 * 1 / 9 = 80. For widths not divisible by
		// nine the remainder is dropped, so 725 also gives 80.
		int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
		// Overrides the superclass's measured result so the reported size is exactly the computed
		// width and height.
		setMeasuredDimension(childWidthSize, childHeightSize);
	}

	private void initWithAttrs(AttributeSet attrs, int defStyle, int defStyleRes) {
	}

	public void setTxtStartDate(String txtStartDate) {
		// The incoming string is passed through MangkudMethod before it is shown. The time and
		// type setters below do no conversion.
		txtDateDetail.setText(mangkudMethod.chgDateServerToFormatSlash(txtStartDate));
	}

	public void setTxtStartTime(String txtStartTime) {
		txtTimeDetail.setText(txtStartTime);
	}

	public void setTxtTimeLimit(String txtTimeLimit) {
		txtTypeDetail.setText(txtTimeLimit);
	}

	/**
	 * Codes are compared as exact strings: "0" to "4" each pick a colour and label, and anything
	 * else takes the final branch. A null argument throws NullPointerException at the first
	 * equals.
	 */
	public void setTxtOTStatus(String txtOTStatus) {
		if (txtOTStatus.equals("0")) { // กำลังสร้างเอกสาร
			txtStatusDetail.setTextColor(getResources().getColor(R.color.colorBlackGray));
			txtStatusDetail.setText(getResources().getString(R.string.main_create_document_text));
		} else if (txtOTStatus.equals("1")) { //กำลังรออนุมัติ
			txtStatusDetail.setTextColor(getResources().getColor(R.color.colorYellow_Samitivej));
			txtStatusDetail.setText(getResources().getString(R.string.main_waiting_approve_text));
		} else if (txtOTStatus.equals("2")) { //อนุมัติ
			txtStatusDetail.setTextColor(getResources().getColor(R.color.colorGreen));
			txtStatusDetail.setText(getResources().getString(R.string.main_approve_text));
		} else if (txtOTStatus.equals("3")) { //ไม่อนุมัติ
			txtStatusDetail.setTextColor(getResources().getColor(R.color.colorRed));
			txtStatusDetail.setText(getResources().getString(R.string.main_not_approve_text));
		} else if (txtOTStatus.equals("4")) { //รอแก้ไข
			txtStatusDetail.setTextColor(getResources().getColor(R.color.colorRed));
			txtStatusDetail.setText(getResources().getString(R.string.wait_for_edit_show_text));
		} else { //ลบ
			// Reached by any unmatched code, including an empty string, and shows the
			// delete-document text in black.
			txtStatusDetail.setTextColor(getResources().getColor(R.color.colorBlack));
			txtStatusDetail.setText(getResources().getString(R.string.main_delete_document_button_text));
		}
	}
}
