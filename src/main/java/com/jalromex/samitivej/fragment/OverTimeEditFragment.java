/*
 * Shows one overtime record fetched from the server, lets the user change its date, start time,
 * hours and reason, and sends either an update or a delete request for it. onAttach stores the
 * host as mContext and mActivity. onCreateView then calls initInstances, which wires the views and
 * starts requestOverTimeData; that call fills the form and builds the hour choices from the
 * record's time limit. The edit request reads otSelectID and selectOverTimeLimit, and the second
 * stays null until the detail response succeeds. After a successful edit or delete, both paths
 * lock the buttons, wait two seconds, write completion values to encrypted preferences and start
 * MainActivity.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.MainActivity;
import com.jalromex.samitivej.dao.OverTimeDetailCollectionItemDao;
import com.jalromex.samitivej.dao.OverTimeDetailItemDao;
import com.jalromex.samitivej.dao.OverTimeEditCollectionItemDao;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class OverTimeEditFragment extends Fragment {

    /**
     * Set in onAttach, which runs before onCreateView. Every picker, request callback and
     * preference write uses this context or mActivity.
     */
    private Context mContext;
    private Activity mActivity;
    private MangkudMethod mangkudMethod;
    /**
     * Read from the host activity's intent extra "ot_id", defaulting to an empty string when the
     * key is absent. It is appended unencoded as a path segment of all three request links.
     */
    private String otSelectID;
    /**
     * Hours sent by the edit request, as text such as "2" or "2.30". It is first set to the
     * server's raw time limit, then to whichever spinner entry is chosen, or "0" when the spinner
     * reports no selection.
     */
    private String selectOverTimeLimit;
    private EditText otStartDateED, otStartTimeED, otEndTimeED, otReasonED;
    private Spinner otHoursSP;
    private Button editOTBtn, deleteOTBtn;

    private final List<String> timeRequestArray = new ArrayList<>();

    public OverTimeEditFragment() {
        // Required empty public constructor.
    }

    /**
     * The arguments bundle stays empty because the record id comes from the activity intent, not
     * from fragment arguments. The host must therefore be started with the "ot_id" extra.
     */
    public static OverTimeEditFragment newInstance() {
        OverTimeEditFragment fragment = new OverTimeEditFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment.
        View view = inflater.inflate(R.layout.fragment_overtime_edit, container, false);
        initInstances(view);
        return view;
    }

    /**
     * Needs mActivity from onAttach to read the intent. The detail request is started last, after
     * every view field is assigned, because its callback writes into those fields.
     */
    private void initInstances(View rootView) {
        mangkudMethod = new MangkudMethod();
        otSelectID = mActivity.getIntent().getExtras().getString("ot_id", "");

        otStartDateED = rootView.findViewById(R.id.ot_start_date_et);
        otStartTimeED = rootView.findViewById(R.id.ot_start_time_et);
        otEndTimeED = rootView.findViewById(R.id.ot_end_time_et);
        otHoursSP = rootView.findViewById(R.id.ot_hours_spin);
        otReasonED = rootView.findViewById(R.id.ot_reason_ed);

        editOTBtn = rootView.findViewById(R.id.edit_ot_btn);
        deleteOTBtn = rootView.findViewById(R.id.delete_ot_btn);
        editOTBtn.setOnClickListener(editOTClickListener);
        deleteOTBtn.setOnClickListener(deleteOTClickListener);

        otStartDateED.requestFocus();
        otStartDateED.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mangkudMethod.showCalendarWithMinDate((FragmentActivity) mActivity, otStartDateED);
            }
        });
        // The end time field gets no picker and is not part of the edit request. It only displays
        // the real end time returned by the server.
        otStartTimeED.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mangkudMethod.showTimePicker((FragmentActivity) mActivity, otStartTimeED);
            }
        });
        requestOverTimeData();
    }

    final View.OnClickListener editOTClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The date field holds the format produced by chgDateToPickerDate when the form was
            // filled. getDateTypeDMY converts it back before it goes into the path.
            String startDate = mangkudMethod.getDateTypeDMY(otStartDateED.getText().toString());
            String startTime = otStartTimeED.getText().toString();
            String reason = otReasonED.getText().toString();
            // The server reads these path segments by position: id, date, start time, hours,
            // reason. The reason is percent-encoded.
            String requestLink = "index.php?MobileApi/updateOvertimeData/" + otSelectID + "/" + startDate + "/" + startTime + "/" + selectOverTimeLimit + "/" + Uri.encode(reason);
            HttpManager.getInstance().getOvertimeEditApiService().otEdit(requestLink).enqueue(new Callback<OverTimeEditCollectionItemDao>() {
                @Override
                public void onResponse(Call<OverTimeEditCollectionItemDao> call, Response<OverTimeEditCollectionItemDao> response) {
                    // isSuccessful only means a 2xx status. Whether the server accepted the change
                    // is decided by the body's status text being exactly "success".
                    if (response.isSuccessful()) {
                        OverTimeEditCollectionItemDao dao = response.body();
                        if (dao.getStatus().equals("success")) {
                            mangkudMethod.showToast(getResources().getString(R.string.edit_show_text));
                            // Both buttons are disabled and grayed so that no second edit or
                            // delete can be sent during the pause before leaving.
                            editOTBtn.setEnabled(false);
                            editOTBtn.setBackgroundResource(R.drawable.btn_gray);
                            deleteOTBtn.setEnabled(false);
                            deleteOTBtn.setBackgroundResource(R.drawable.btn_gray);

                            // Retrofit delivers these callbacks on the Android main thread, so the
                            // two-second wait runs on a new thread to keep the UI responsive while
                            // the toast shows.
                            new Thread() {
                                public void run() {
                                    try {
                                        sleep(2000);

                                        // Armadillo builds an encrypted SharedPreferences file
                                        // keyed by a fingerprint derived from the context.
                                        // add_flag is set to "Complete" in the "Check_Leave_Add"
                                        // store.
                                        SharedPreferences addLeaveStatusSP = Armadillo.create(mContext, "Check_Leave_Add")
                                                .encryptionFingerprint(mContext)
                                                .enableKitKatSupport(true)
                                                .build();
                                        SharedPreferences.Editor addLeaveStatusEditor = addLeaveStatusSP.edit();
                                        addLeaveStatusEditor.putString("add_flag", "Complete");
                                        addLeaveStatusEditor.apply();

                                        // page_id is set to 1 in the separate "E_Request_ID"
                                        // store. apply writes asynchronously, so both values are
                                        // queued before MainActivity is started.
                                        SharedPreferences ePageSP = Armadillo.create(mContext, "E_Request_ID")
                                                .encryptionFingerprint(mContext)
                                                .enableKitKatSupport(true)
                                                .build();
                                        SharedPreferences.Editor epageEditor = ePageSP.edit();
                                        epageEditor.putInt("page_id", 1);
                                        epageEditor.apply();

                                        // Starts MainActivity from the background thread using the
                                        // stored context. The current activity is not finished
                                        // here.
                                        Intent intent = new Intent(mContext, MainActivity.class);
                                        mContext.startActivity(intent);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.start();
                        } else {
                            mangkudMethod.showToast(getResources().getString(R.string.can_not_edit_show_text));
                        }
                    } else {
                        try {
                            // For a non-2xx status, the raw error body text is shown as a toast.
                            // Reading that body can throw IOException, which is only printed.
                            mangkudMethod.showToast(response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<OverTimeEditCollectionItemDao> call, Throwable t) {
                    // The request can finish after the fragment has been detached. getContext is
                    // then null and getResources would throw, so the alert is skipped.
                    if (getContext() == null) return;
                    mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                }
            });
        }
    };

    final View.OnClickListener deleteOTClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Delete goes through the same otEdit service and response type as edit, with only the
            // record id in the path. Success and failure are handled the same way, apart from the
            // toast text.
            String requestLink = "index.php?MobileApi/deleteOvertimeData/" + otSelectID;
            HttpManager.getInstance().getOvertimeEditApiService().otEdit(requestLink).enqueue(new Callback<OverTimeEditCollectionItemDao>() {
                @Override
                public void onResponse(Call<OverTimeEditCollectionItemDao> call, Response<OverTimeEditCollectionItemDao> response) {
                    if (response.isSuccessful()) {
                        OverTimeEditCollectionItemDao dao = response.body();
                        if (dao.getStatus().equals("success")) {
                            mangkudMethod.showToast(getResources().getString(R.string.delete_show_text));

                            editOTBtn.setEnabled(false);
                            editOTBtn.setBackgroundResource(R.drawable.btn_gray);
                            deleteOTBtn.setEnabled(false);
                            deleteOTBtn.setBackgroundResource(R.drawable.btn_gray);

                            new Thread() {
                                public void run() {
                                    try {
                                        sleep(2000);

                                        SharedPreferences addLeaveStatusSP = Armadillo.create(mContext, "Check_Leave_Add")
                                                .encryptionFingerprint(mContext)
                                                .enableKitKatSupport(true)
                                                .build();
                                        SharedPreferences.Editor addLeaveStatusEditor = addLeaveStatusSP.edit();
                                        addLeaveStatusEditor.putString("add_flag", "Complete");
                                        addLeaveStatusEditor.apply();

                                        SharedPreferences ePageSP = Armadillo.create(mContext, "E_Request_ID")
                                                .encryptionFingerprint(mContext)
                                                .enableKitKatSupport(true)
                                                .build();
                                        SharedPreferences.Editor epageEditor = ePageSP.edit();
                                        epageEditor.putInt("page_id", 1);
                                        epageEditor.apply();

                                        Intent intent = new Intent(mContext, MainActivity.class);
                                        mContext.startActivity(intent);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.start();
                        } else {
                            mangkudMethod.showToast(getResources().getString(R.string.can_not_delete_show_text));
                        }
                    } else {
                        try {
                            mangkudMethod.showToast(response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<OverTimeEditCollectionItemDao> call, Throwable t) {
                    if (getContext() == null) return;
                    mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                }
            });
        }
    };

    /**
     * Loads the record identified by otSelectID and fills the form from the first item of its data
     * list. The list must hold at least one item when the status is "success".
     */
    private void requestOverTimeData() {
        String getRequestLink = "index.php?MobileApi/getOverTimeDetail/" + otSelectID;
        HttpManager.getInstance().getOvertimeDetailApiService().otDetail(getRequestLink).enqueue(new Callback<OverTimeDetailCollectionItemDao>() {
            @Override
            public void onResponse(Call<OverTimeDetailCollectionItemDao> call, Response<OverTimeDetailCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    OverTimeDetailCollectionItemDao dao = response.body();
                    if (dao.getStatus().equals("success")) {
                        final String timeLimit = dao.getData().get(0).getTimeLimit();

                        int cal;
                        // This list is declared final because the spinner listener below captures
                        // it, so that listener reads from the same list the adapter displays.
                        final List<String> timeRequestArray = new ArrayList<>();
                        // Build half-hour steps up to the time limit.
                        String strH = "", strM = "";
                        // split takes a regular expression, so the dot is put in a character class
                        // to match it literally. For example, "3.5" gives hours "3" and minutes
                        // "5", while "3" gives hours "3" and minutes "0".
                        String s[] = timeLimit.split("[.]");
                        if (s.length > 1) {
                            strH = s[0];
                            strM = s[1];
                        } else {
                            strH = s[0];
                            strM = "0";
                        }

                        // Whole hours h above 1 give 2h-1 steps, covering 1 to h in half-hour
                        // increments. For example, "3" gives 5 steps (1, 1.30, 2, 2.30, 3), and
                        // any h of 1 or less gives a single step.
                        if (Integer.parseInt(strH) > 1) {
                            cal = Integer.parseInt(strH) + (Integer.parseInt(strH) - 1);
                        } else {
                            cal = 1;
                        }
                        // Any nonzero minute part adds one half-hour step, whatever its value. For
                        // example, "3.5" and "3.15" both give 6 steps, ending at "3.30".
                        if (Integer.parseInt(strM) > 0) {
                            cal = cal + 1;
                        }

                        // Odd values of i add the whole hour t, and even values add t followed by
                        // ".30" and then advance t. Tracing cal=6 gives 1, 1.30, 2, 2.30, 3, 3.30.
                        int t = 1;
                        for (int i = 1; i <= cal; i++) {
                            if (i % 2 == 0) {
                                timeRequestArray.add(t + ".30");
                                t++;
                            } else {
                                timeRequestArray.add(String.valueOf(t));
                            }
                        }

                        ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, timeRequestArray);
                        areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        areaAdapter.notifyDataSetChanged();
                        otHoursSP.setAdapter(areaAdapter);
                        otHoursSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                selectOverTimeLimit = timeRequestArray.get(i);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                                selectOverTimeLimit = "0";
                            }
                        });
                        // The preset value is the server's raw text. It stays in effect until the
                        // spinner reports a selection through the listener above.
                        selectOverTimeLimit = timeLimit;
                        // Matching uses exact string equality. "3" matches an entry, but a raw
                        // "3.5" never equals "3.30", so no setSelection call is made for it.
                        for (int i = 0; i < timeRequestArray.size(); i++) {
                            if (timeLimit.equals(timeRequestArray.get(i).toString())) {
                                otHoursSP.setSelection(i);
                                break;
                            }
                        }
                        otStartDateED.setText(mangkudMethod.chgDateToPickerDate(dao.getData().get(0).getDate().toString()));
                        otStartTimeED.setText(dao.getData().get(0).getReal_time_start());
                        otEndTimeED.setText(dao.getData().get(0).getReal_time_end());
                        otReasonED.setText(dao.getData().get(0).getReason().toString());

                        // A record status of "1" locks the form. The edit button is grayed and
                        // relabeled with approve_show_text, the delete button is hidden, and every
                        // input is disabled, so neither request can be sent.
                        if (dao.getData().get(0).getStatus().toString().equals("1")) {
                            editOTBtn.setBackgroundResource(R.drawable.btn_gray);
                            editOTBtn.setText(getResources().getString(R.string.approve_show_text));
                            editOTBtn.setEnabled(false);
                            deleteOTBtn.setEnabled(false);
                            deleteOTBtn.setVisibility(View.GONE);

                            otStartDateED.setEnabled(false);
                            otStartTimeED.setEnabled(false);
                            otHoursSP.setEnabled(false);
                            otReasonED.setEnabled(false);
                        }
                    } else {
                        // A successful HTTP reply whose status text is not "success" leaves the
                        // form empty and shows the not-found toast.
                        mangkudMethod.showToast(getResources().getString(R.string.data_not_found_show_text));
                    }
                } else {
                    try {
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<OverTimeDetailCollectionItemDao> call, Throwable t) {
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    /**
     * These lifecycle overrides only call the superclass. Nothing is written to outState, so
     * otSelectID and selectOverTimeLimit are rebuilt from the intent and the server each time the
     * view is created.
     */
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

    /**
     * Runs before onCreateView, so both fields are set before initInstances reads them. The cast
     * assumes the host context is an Activity and throws ClassCastException otherwise.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

}
