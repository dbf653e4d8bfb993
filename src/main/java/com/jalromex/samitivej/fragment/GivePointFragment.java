/*
 * Runs a form in which the signed-in user gives points to another person, identified by a typed or
 * QR-scanned ID, with a chosen reason. `onAttach` stores the host context, and `onCreateView` then
 * calls `initInstances`. That method reads the stored user ID, wires the views and starts two
 * independent requests: one for the reason list and one for the user's remaining balance. The
 * balance decides whether the form is enabled and fills the point spinner with 1 to the balance.
 * The spinner listeners write `selectListID` and `selectPoint`, and `givePointProcess` reads them
 * after the confirmation dialog.
 */
package com.jalromex.samitivej.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.QRCodeReturnDataReaderActivity;
import com.jalromex.samitivej.dao.ManagerWeGiftsRemainPointCollectionItemDao;
import com.jalromex.samitivej.dao.WeGiftsGivePointProcessCollectionItemDao;
import com.jalromex.samitivej.dao.WeGiftsReasonListCollectionItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All network callbacks run asynchronously and update these views directly, so each callback
 * assumes the views built in `initInstances` still exist.
 */
public class GivePointFragment extends Fragment {

    private MangkudMethod mangkudMethod;
    private Context mContext;
    private Activity mActivity;
    /**
     * `userID` is the signed-in user's ID from encrypted preferences; it is appended to the
     * balance and give-point request paths.
     */
    private String userID, main_activity_flag;
    private EditText user_id_et, other_reason_et;
    private Spinner reason_sp, remain_point_sp;
    private Button confirm_btn, scan_qr_btn;
    private TextView other_reason_tv, not_enought_point_tv;
    private ImageView other_reason_et_line;
    /**
     * `selectListID` is the ID of the chosen reason; "0" is the placeholder row, which the confirm
     * handler rejects.
     */
    private String selectListID = "0";
    /**
     * `give_point` holds the remaining balance from the last successful balance response; it is
     * also the upper bound of the point spinner.
     */
    private int give_point = 0;
    /**
     * `selectPoint` is the chosen point count as a string; "0" is the placeholder row of the point
     * spinner.
     */
    private String selectPoint = "0";

    public GivePointFragment() {
    }

    /**
     * The arguments Bundle is empty; the fragment reads nothing from it.
     */
    public static GivePointFragment newInstance() {
        GivePointFragment fragment = new GivePointFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_give_point, container, false);

        // `initInstances` uses `mContext`, so it relies on `onAttach` having already run, which
        // the fragment lifecycle guarantees before `onCreateView`.
        initInstances(rootView);

        return rootView;
    }

    private void initInstances(View view) {
        mangkudMethod = new MangkudMethod();
        // The "Login" preferences are encrypted with a fingerprint derived from the context, so
        // values can only be read back the same way they were stored.
        SharedPreferences armadillo = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        // If no ID was stored, `userID` is empty and the request paths end with a bare "/" where
        // the ID would go.
        userID = armadillo.getString("user_id", "");

        TextView header_topic_1 = view.findViewById(R.id.header_topic_1);
        user_id_et = view.findViewById(R.id.user_id_et);
        reason_sp = view.findViewById(R.id.reason_sp);
        confirm_btn = view.findViewById(R.id.confirm_btn);
        scan_qr_btn = view.findViewById(R.id.scan_qr_btn);
        other_reason_tv = view.findViewById(R.id.other_reason_tv);
        other_reason_et = view.findViewById(R.id.other_reason_et);
        other_reason_et_line = view.findViewById(R.id.other_reason_et_line);
        not_enought_point_tv = view.findViewById(R.id.not_enought_point_tv);
        remain_point_sp = view.findViewById(R.id.remain_point_sp);

        // The free-text reason row starts hidden and only appears when the reason spinner picks
        // the matching ID.
        showHideOther(0);
        // The checks run in order: a non-empty recipient ID first, then a real reason (not "0");
        // the point selection is not checked here.
        confirm_btn.setOnClickListener(view1 -> {
            if (!user_id_et.getText().toString().equals("")) {
                if (!selectListID.equals("0")) {
                    SweetAlertDialog pDialog = new SweetAlertDialog(mContext);
                    pDialog.setTitleText("");
                    pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
                    pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
                    pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            pDialog.dismiss();
                            // The button is disabled before the request so it cannot be submitted
                            // twice; `givePointProcess` re-enables it on every error path.
                            confirm_btn.setEnabled(false);
                            givePointProcess();
                        }
                    });
                    pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
                    pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            pDialog.dismiss();
                        }
                    });
                    // Styling is applied in `onShow` because the dialog's title, content and
                    // button views only exist once it is shown.
                    pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            SweetAlertDialog pDialog = (SweetAlertDialog) dialog;

                            TextView title_text = pDialog.findViewById(R.id.title_text);
                            TextView content_text = pDialog.findViewById(R.id.content_text);

                            Typeface title_tf = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                            // `getDimension` returns pixels, and dividing by density gives a dp
                            // value that is then applied as sp; for example, 48 px at density 3
                            // becomes 16.
                            float title_size = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                            title_text.setTypeface(title_tf);
                            title_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, title_size);
                            title_text.setIncludeFontPadding(false);

                            Typeface tf = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                            float font_size = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                            content_text.setTypeface(tf);
                            content_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, font_size);
                            content_text.setIncludeFontPadding(false);

                            Button btnPositive = pDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            btnPositive.setTypeface(tf);
                            btnPositive.setTextSize(TypedValue.COMPLEX_UNIT_SP, font_size);
                            btnPositive.setIncludeFontPadding(false);
                            // `Context.getColor(int)` exists only from API 23, so older devices
                            // fall back to a fixed hex color for both buttons.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                btnPositive.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                            } else {
                                btnPositive.setBackgroundColor(Color.parseColor("#B2BB1E"));
                            }

                            Button btnNegative = pDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            btnNegative.setTypeface(tf);
                            btnNegative.setTextSize(TypedValue.COMPLEX_UNIT_SP, font_size);
                            btnNegative.setIncludeFontPadding(false);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                btnNegative.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                            } else {
                                btnNegative.setBackgroundColor(Color.parseColor("#B2BB1E"));
                            }
                        }
                    });
                    pDialog.show();
                } else {
                    mangkudMethod.showLoadingForContextError(mContext, "Error", "กรุณาเลือกเหตุผล !");
                }
            } else {
                mangkudMethod.showLoadingForContextError(mContext, "Error", "กรุณากรอก / Scan รหัสพนักงาน !");
            }
        });

        scan_qr_btn.setOnClickListener(view1 -> {
            // The scanner activity's result comes back in `onActivityResult` with request code 1.
            launchActivity(QRCodeReturnDataReaderActivity.class);
        });

        // The two requests are sent together and may finish in either order; each one only touches
        // its own spinner and form state.
        createSpinner();
        checkManagerPoint();
    }

    private void checkManagerPoint() {
        // The balance endpoint takes the user ID as the last path segment.
        String method = "index.php?MobileApi/manager_we_gifts_remain_point/" + userID;
        HttpManager.getInstance().getManagerWeGiftsRemainPointApiService().query(method).enqueue(new Callback<ManagerWeGiftsRemainPointCollectionItemDao>() {
            @Override
            public void onResponse(Call<ManagerWeGiftsRemainPointCollectionItemDao> call, Response<ManagerWeGiftsRemainPointCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    ManagerWeGiftsRemainPointCollectionItemDao result = response.body();

                    // A success status with a positive balance enables the form and fills the
                    // spinner from 1 to the balance. A zero or negative balance disables the form
                    // and leaves only the placeholder row.
                    if (result.getStatus().equals("success")) {
                        give_point = result.getData().get(0).getRemainPoint();
                        if (give_point > 0) {
                            enableDisabledForm(1);
                            createPointSpinner(give_point);
                        } else {
                            enableDisabledForm(0);
                            createPointSpinner(0);
                        }
                    } else {
                        // A non-success status disables the form without building the point
                        // spinner, so that spinner keeps whatever adapter it had.
                        enableDisabledForm(0);
                    }
                } else {
                    try {
                        // For an HTTP error status, the raw error body text is shown as a toast;
                        // reading that body can throw `IOException`.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ManagerWeGiftsRemainPointCollectionItemDao> call, Throwable t) {
                // If the fragment has already been detached, `getContext()` is null, so the alert
                // is skipped instead of casting null.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    private void createSpinner() {
        final List<String> topicIDArray = new ArrayList<String>();
        final List<String> topicArray = new ArrayList<String>();

        // This loading dialog cannot be dismissed by the user; each response and failure path
        // below dismisses it.
        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss((FragmentActivity) mActivity, "Loading", "Wait For Loading...");
        String method = "index.php?MobileApi/we_gifts_reason_list";
        HttpManager.getInstance().getWeGiftsReasonListApiService().list(method).enqueue(new Callback<WeGiftsReasonListCollectionItemDao>() {
            @Override
            public void onResponse(Call<WeGiftsReasonListCollectionItemDao> call, Response<WeGiftsReasonListCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    WeGiftsReasonListCollectionItemDao result = response.body();

                    pDialog.dismiss();

                    if (result.getStatus().equals("success")) {
                        // The placeholder is added first to both lists, so spinner position i maps
                        // to `topicIDArray.get(i)`; position 0 always means "0".
                        topicIDArray.add("0");
                        topicArray.add("-- กรุณาระบุเหตุผล --");

                        for (int i = 0; i < result.getData().size(); i++) {
                            topicIDArray.add(result.getData().get(i).getId());
                            topicArray.add(result.getData().get(i).getReason());
                        }

                        // Each position and its reason ID are logged at verbose level; this has no
                        // effect on the form.
                        for (int i = 0; i < topicIDArray.size(); i++) {
                            Log.v("testAndroid", i + "");
                            Log.v("testAndroid", topicIDArray.get(i));
                        }

                        // Both the closed view and the drop-down rows get the app font, because
                        // they come from different layouts.
                        ArrayAdapter<String> topic_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, topicArray) {
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {
                                View view = super.getView(position, convertView, parent);
                                mangkudMethod.setupFontApp((TextView) view, getResources().getString(R.string.font_main), getResources().getDimension(R.dimen.default_text_size));
                                return view;
                            }

                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View view = super.getDropDownView(position, convertView, parent);
                                mangkudMethod.setupFontApp((TextView) view, getResources().getString(R.string.font_main), getResources().getDimension(R.dimen.default_text_size));
                                return view;
                            }
                        };
                        topic_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        topic_adapter.notifyDataSetChanged();
                        reason_sp.setAdapter(topic_adapter);
                        reason_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // The ID is looked up by position in the parallel list, not from
                                // the visible label text.
                                selectListID = topicIDArray.get(i);
                                // reason "8" shows the free-text field for another reason
                                if(selectListID.equals("8")){
                                    showHideOther(1);
                                }else{
                                    showHideOther(0);
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                                // When nothing is selected, the placeholder ID "0" is used, which
                                // the confirm handler treats as no reason chosen.
                                selectListID = topicIDArray.get(0);
                            }
                        });
                        // Selecting position 0 fires `onItemSelected`, which sets `selectListID`
                        // to "0" and hides the free-text row.
                        reason_sp.setSelection(0);
                    }
                } else {
                    try {
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<WeGiftsReasonListCollectionItemDao> call, Throwable t) {
                pDialog.dismiss();
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    /**
     * Builds parallel lists in which the value at each position equals its index. For example,
     * value 3 gives IDs "0","1","2","3": the placeholder followed by three point labels. A value
     * of 0 or less leaves only the placeholder.
     */
    private void createPointSpinner(int value) {
        final List<String> pointIDArray = new ArrayList<String>();
        final List<String> pointArray = new ArrayList<String>();

        pointIDArray.add("0");
        pointArray.add("-- กรุณาระบุคะแนนที่ต้องการ --");
        for (int i = 1; i <= value; i++) {
            pointIDArray.add(String.valueOf(i));
            pointArray.add(i + " คะแนน");
        }

        ArrayAdapter<String> point_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, pointArray) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                mangkudMethod.setupFontApp((TextView) view, getResources().getString(R.string.font_main), getResources().getDimension(R.dimen.default_text_size));
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                mangkudMethod.setupFontApp((TextView) view, getResources().getString(R.string.font_main), getResources().getDimension(R.dimen.default_text_size));
                return view;
            }
        };
        point_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        point_adapter.notifyDataSetChanged();
        remain_point_sp.setAdapter(point_adapter);
        remain_point_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // `selectPoint` becomes the string form of the chosen count, which is sent
                // unchanged in the give-point path.
                selectPoint = pointIDArray.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                selectPoint = pointIDArray.get(0);
            }
        });
        // This resets `selectPoint` to "0" each time the spinner is rebuilt.
        remain_point_sp.setSelection(0);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast assumes the host context is an Activity; `mActivity` is later cast to
        // `FragmentActivity` for the dialog helpers.
        mActivity = (Activity) context;
    }

    /**
     * This request code links the camera permission request to its case in
     * `onRequestPermissionsResult`.
     */
    private static final int ZXING_CAMERA_PERMISSION = 1;
    /**
     * `pendingActivityClass` remembers which activity to open once the camera permission is
     * granted.
     */
    private Class<?> pendingActivityClass;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the scanner request; on `RESULT_OK`, the "emp_code" extra fills the recipient
        // field, and any other result shows an error alert.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    String emp_code = data.getStringExtra("emp_code");
                    user_id_et.setText(emp_code);
                } else {
                    mangkudMethod.showAlertOK((FragmentActivity) mActivity, "Error !", "ไม่พบข้อมูลรหัสพนักงาน");
                }
                break;
        }
    }

    private void launchActivity(Class<?> cls) {
        // Without camera permission, the target is stored and permission is requested; with it,
        // the scanner starts at once with request code 1.
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            pendingActivityClass = cls;
            // The request goes through the host activity using `ZXING_CAMERA_PERMISSION` as its
            // request code.
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.CAMERA},
                    ZXING_CAMERA_PERMISSION);
        } else {
            Intent intent = new Intent(mContext, cls);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case ZXING_CAMERA_PERMISSION:
                // An empty `grantResults` array, which Android delivers when the request is
                // interrupted, is treated as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After a grant, the scanner launch that `launchActivity` deferred is now
                    // started, with the same request code 1.
                    if (pendingActivityClass != null) {
                        Intent intent = new Intent(mContext, pendingActivityClass);
                        startActivityForResult(intent, 1);
                    }
                } else {
                    mangkudMethod.showAlertOK((FragmentActivity) mActivity, "Error", "Please grant camera permission to use the QR Scanner");
                }
        }
    }

    /**
     * Passing 0 hides the free-text row and clears its text, so text typed for the matching reason
     * is not sent with a different reason. Any other value shows the row.
     */
    private void showHideOther(int op) {
        if (op == 0) {
            other_reason_tv.setVisibility(View.GONE);
            other_reason_et.setVisibility(View.GONE);
            other_reason_et_line.setVisibility(View.GONE);
            other_reason_et.setText("");
        } else {
            other_reason_tv.setVisibility(View.VISIBLE);
            other_reason_et.setVisibility(View.VISIBLE);
            other_reason_et_line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passing 1 enables every input and hides the low-balance notice. Any other value disables
     * them all, swaps the confirm button to its disabled drawable and shows the notice.
     */
    private void enableDisabledForm(int op) {
        if (op == 1) {
            scan_qr_btn.setEnabled(true);
            user_id_et.setEnabled(true);
            reason_sp.setEnabled(true);
            remain_point_sp.setEnabled(true);
            other_reason_et.setEnabled(true);
            confirm_btn.setEnabled(true);
            confirm_btn.setBackground(getResources().getDrawable(R.drawable.confirm_button));
            not_enought_point_tv.setVisibility(View.GONE);
        } else {
            scan_qr_btn.setEnabled(false);
            user_id_et.setEnabled(false);
            reason_sp.setEnabled(false);
            remain_point_sp.setEnabled(false);
            other_reason_et.setEnabled(false);
            confirm_btn.setEnabled(false);
            confirm_btn.setBackground(getResources().getDrawable(R.drawable.disable_button));
            not_enought_point_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This is reached only from the confirm dialog, after the recipient and reason have been
     * checked and the confirm button has been disabled.
     */
    private void givePointProcess() {
        // This loading dialog stays up until a response or failure dismisses it.
        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss((FragmentActivity) mActivity, "On Process", "Wait For Process...");
        // user-typed values are encoded so they stay inside their own path segment
        String method = "index.php?MobileApi/give_point_process/" + userID + "/" + Uri.encode(user_id_et.getText().toString()) + "/" + selectListID + "/" + selectPoint + "/" + Uri.encode(other_reason_et.getText().toString());
        HttpManager.getInstance().getWeGiftsGivePointProcessApiService().process(method).enqueue(new Callback<WeGiftsGivePointProcessCollectionItemDao>() {
            @Override
            public void onResponse(Call<WeGiftsGivePointProcessCollectionItemDao> call, Response<WeGiftsGivePointProcessCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    WeGiftsGivePointProcessCollectionItemDao result = response.body();

                    pDialog.dismiss();
                    // On success the whole form is disabled, confirm included, so another award
                    // needs the fragment to be rebuilt and the balance fetched again.
                    if (result.getStatus().equals("success")) {
                        enableDisabledForm(0);
                        mangkudMethod.showAlertSuccess((FragmentActivity) mActivity, "Success", result.getData().get(0).getStatus_text());
                    } else {
                        // On a non-success status, only the confirm button is re-enabled so the
                        // user can correct the form and retry; the server's status text is shown.
                        confirm_btn.setEnabled(true);
                        mangkudMethod.showAlertOK((FragmentActivity) getContext(), "Error", result.getData().get(0).getStatus_text());
                    }
                } else {
                    try {
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // After an HTTP error, the confirm button is re-enabled so the submission can
                    // be retried.
                    confirm_btn.setEnabled(true);
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<WeGiftsGivePointProcessCollectionItemDao> call, Throwable t) {
                pDialog.dismiss();
                // The button is re-enabled before the detached-fragment check, so it is restored
                // even when no alert can be shown.
                confirm_btn.setEnabled(true);
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }
}
