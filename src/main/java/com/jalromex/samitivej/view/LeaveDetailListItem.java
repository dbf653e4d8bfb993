/*
 * A leave row showing a start date, an end date, a leave type and an approval status. Construction
 * inflates the layout, binds the text views, and builds a request path from "admin_user_id" in the
 * encrypted "Login" preferences. Both dates go through chgDateServerToFormatSlash. The leave type
 * is not set directly: each call fetches the whole leave-topic list over the network and writes
 * the matching description when the response arrives. The status setter maps a code to both a Thai
 * label and a color.
 */
package com.jalromex.samitivej.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.LeaveTopicListCollectionItemDao;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.state.BundleSavedState;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveDetailListItem extends ConstraintLayout {

    private MangkudMethod mangkudMethod;
    private TextView txtStartDate, txtEndDate, txtLeaveType, txtLeaveStatus, txtLeaveEdit;
    /**
     * Relative request path built once at construction and reused by every setTxtLeaveType call on
     * this row.
     */
    private String fullURL;

    public LeaveDetailListItem(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public LeaveDetailListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    public LeaveDetailListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs, 0, 0);
    }

    private void initInflate() {
        inflate(getContext(), R.layout.leave_detail_row_layout, this);
    }

    private void initInstances() {
        // findViewById here
        mangkudMethod = new MangkudMethod();
        txtStartDate = findViewById(R.id.txtStartDate);
        // The end date and leave type are bound to the layout ids txtStartTime and txtTimeLimit,
        // and the status to txtOTStatus.
        txtEndDate = findViewById(R.id.txtStartTime);
        txtLeaveType = findViewById(R.id.txtTimeLimit);
        txtLeaveStatus = findViewById(R.id.txtOTStatus);

        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");
        txtLeaveStatus.setTypeface(font);
        txtLeaveStatus.setIncludeFontPadding(false);

        SharedPreferences preferences = Armadillo.create(getContext(), "Login")
                .encryptionFingerprint(getContext())
                .enableKitKatSupport(true)
                .build();
        // With a stored id of "42" the path ends in "getLeaveTopicList/42". With no stored id it
        // ends in "getLeaveTopicList/" with nothing after the slash.
        fullURL = "index.php?MobileApi/getLeaveTopicList/" + preferences.getString("admin_user_id", "");
    }

    private void initWithAttrs(AttributeSet attrs, int defStyle, int defStyleRes) {
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        com.jalromex.samitivej.view.state.BundleSavedState savedState = new com.jalromex.samitivej.view.state.BundleSavedState(superState);
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        com.jalromex.samitivej.view.state.BundleSavedState savedState = (com.jalromex.samitivej.view.state.BundleSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        Bundle bundle = savedState.getBundle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = width * 1 / 9;
        int fullWidthMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, fullWidthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void setTxtStartDate(String day) {
        txtStartDate.setText(mangkudMethod.chgDateServerToFormatSlash(day));
    }

    public void setTxtEndDate(String time) {
        txtEndDate.setText(mangkudMethod.chgDateServerToFormatSlash(time));
    }

    /**
     * Sends an asynchronous Retrofit request, so the type text stays as it was until the callback
     * runs. Each call starts a new request even for a leaveDetailId seen before.
     */
    public void setTxtLeaveType(String leaveDetailId) {
        HttpManager.getInstance().getLeaveTopicListApiService().leavetopic(fullURL).enqueue(new Callback<LeaveTopicListCollectionItemDao>() {
            @Override
            public void onResponse(Call<LeaveTopicListCollectionItemDao> call, Response<LeaveTopicListCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    LeaveTopicListCollectionItemDao loginAppAdminCollectionItemDao = response.body();
                    // Only a body whose status is exactly "success" is used; any other status
                    // leaves the text untouched without any message.
                    if (loginAppAdminCollectionItemDao.getStatus().equals("success")) {
                        // Goes through every entry rather than stopping at the first match, so if
                        // several entries share the id, the last one's description is shown. With
                        // no match the text does not change.
                        for (int i = 0; i < loginAppAdminCollectionItemDao.getData().size(); i++) {
                            if (loginAppAdminCollectionItemDao.getData().get(i).getLeaveDetailId().equals(leaveDetailId)) {
                                txtLeaveType.setText(loginAppAdminCollectionItemDao.getData().get(i).getLeaveDetail().toString());
                            }
                        }
                    }
                } else {
                    // A non-2xx reply shows its raw error body as a toast. If reading that body
                    // fails, the IOException is only printed.
                    try {
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<LeaveTopicListCollectionItemDao> call, Throwable t) {
                // On a transport failure, shows the no-internet alert. The cast needs this view's
                // context to be a FragmentActivity, or it throws ClassCastException.
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    /**
     * "1" shows a green Thai word for approved and "2" a red one for not approved. Every other
     * value, including an empty string, shows yellow text meaning awaiting approval. A null status
     * throws NullPointerException.
     */
    public void setTxtLeaveStatus(String status) {

        if (status.equals("1") == true) {
            txtLeaveStatus.setTextColor(getResources().getColor(R.color.colorGreen));
            txtLeaveStatus.setText("อนุมัติ");
        } else if (status.equals("2") == true) {
            txtLeaveStatus.setTextColor(getResources().getColor(R.color.colorRed));
            txtLeaveStatus.setText("ไม่อนุมัติ");
        } else {
            txtLeaveStatus.setTextColor(getResources().getColor(R.color.colorYellow_Samitivej));
            txtLeaveStatus.setText("รออนุมัติ");
        }
    }
}
