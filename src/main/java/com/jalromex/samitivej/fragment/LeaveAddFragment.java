/*
 * Provides a form for submitting a leave request. On view creation it reads the admin and user ids
 * from encrypted "Login" preferences, hooks both date fields to a calendar helper and calls
 * createLeaveTopicSpinner. That method fetches the topic list for the admin id and fills parallel
 * name and id lists behind the spinner, whose listener stores the chosen id in selectLeaveTopic.
 * The add button checks start date, end date, reason and topic in that order, then enqueues a
 * createLeaveData request built from those values. On a "success" status the button is disabled,
 * and a background thread waits two seconds, writes a completion flag to encrypted
 * "Check_Leave_Add" preferences and starts MainActivity.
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
import com.jalromex.samitivej.dao.LeaveAddCollectionItemDao;
import com.jalromex.samitivej.dao.LeaveTopicListCollectionItemDao;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveAddFragment extends Fragment {

    private Activity mActivity;
    private Context mContext;
    private EditText startDateED, endDateED, leaveReasonED;
    private Spinner leaveTopicSP;
    private Button addLeaveBtn;
    private MangkudMethod mangkudMethod;
    /**
     * Parallel lists: entry i of each comes from the same data item, so a spinner position indexes
     * both the shown name and its id.
     */
    private List<String> topicArray, topicIDArray;
    /**
     * Stays null until the spinner reports a selection and is set to "0" when nothing is selected.
     * The submit check rejects both values.
     */
    private String selectLeaveTopic;
    private String userID, fullTopicURL;

    public static LeaveAddFragment newInstance() {
        LeaveAddFragment addLeaveFrag = new LeaveAddFragment();

        Bundle args = new Bundle();

        addLeaveFrag.setArguments(args);
        return addLeaveFrag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_leave_add, container, false);
        initInstances(rootView);
        return rootView;
    }

    private void initInstances(View rootView) {
        mangkudMethod = new MangkudMethod();

        final SharedPreferences prefs = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();

        String admin_userID = prefs.getString("admin_user_id", "");
        userID = prefs.getString("user_id", "");

        // The admin id defaults to the empty string when absent, which leaves the path ending in
        // "getLeaveTopicList/".
        fullTopicURL = "index.php?MobileApi/getLeaveTopicList/" + admin_userID;

        startDateED = (EditText)rootView.findViewById(R.id.ot_start_date_et);
        endDateED = (EditText)rootView.findViewById(R.id.ot_start_time_et);
        leaveTopicSP = (Spinner)rootView.findViewById(R.id.ot_hours_spin);
        leaveReasonED = (EditText)rootView.findViewById(R.id.ot_reason_ed);
        addLeaveBtn = (Button)rootView.findViewById(R.id.add_leave_btn);
        addLeaveBtn.setOnClickListener(addLeaveListener);

        startDateED.requestFocus();

        // Tapping a date field hands that same field to the calendar helper. Submission later
        // reads only the field's text.
        startDateED.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                mangkudMethod.showCalendarWithMinDate(getActivity(), startDateED);
            }
        });

        endDateED.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                mangkudMethod.showCalendarWithMinDate(getActivity(), endDateED);
            }
        });

        // The topic request starts only after every view above is bound, because its callback
        // writes to leaveTopicSP.
        createLeaveTopicSpinner();

    }

    /**
     * As a field initializer this listener exists before initInstances. Its onClick reads the view
     * fields, which are assigned before the listener is attached on the button.
     */
    final View.OnClickListener addLeaveListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {

            // The checks run outermost first. Only the first empty value produces a toast, so an
            // empty start date is reported even if everything else is also blank.
            if(!startDateED.getText().toString().equals("")){
                if(!endDateED.getText().toString().equals("")) {

                    if(!leaveReasonED.getText().toString().equals("")){
                        // "0" is the value onNothingSelected stores, and null means no selection
                        // event has arrived yet, for example when the topic fetch failed.
                        if(selectLeaveTopic != null && !selectLeaveTopic.equals("0")){

                            // Both dates pass through getDateTypeDMY before entering the URL.
                            // Unlike the reason, they are not percent-encoded.
                            String startDate = mangkudMethod.getDateTypeDMY(startDateED.getText().toString());
                            String endDate = mangkudMethod.getDateTypeDMY(endDateED.getText().toString());

                            // Every value becomes a path segment of the URL in this fixed order:
                            // user, start, end, topic id, reason. The reason is percent-encoded.
                            String url = "index.php?MobileApi/createLeaveData/"+userID+"/"+startDate+"/"+endDate+"/"+selectLeaveTopic+"/"+Uri.encode(leaveReasonED.getText().toString());

                            Call<LeaveAddCollectionItemDao> call = HttpManager.getInstance().
                                    getLeaveAddApiService().addLeave(url);
                            call.enqueue(new Callback<LeaveAddCollectionItemDao>() {

                                @Override
                                public void onResponse(Call<LeaveAddCollectionItemDao> call
                                        , Response<LeaveAddCollectionItemDao> response) {

                                    if (response.isSuccessful()) {
                                        LeaveAddCollectionItemDao dao = response.body();
                                        // Any status other than "success" gets the cannot-send
                                        // toast and leaves the button enabled for another try.
                                        if (dao.getStatus().equals("success")) {
                                            mangkudMethod.showToast(getResources().getString(R.string.send_request_show_text));
                                            // Disabling the button blocks a second submission
                                            // while the delayed thread below is still pending.
                                            addLeaveBtn.setEnabled(false);
                                            addLeaveBtn.setBackgroundResource(R.drawable.btn_gray);

                                            // The 2000 ms sleep runs on a separate thread, so the
                                            // UI thread stays free while the sent toast is
                                            // visible.
                                            Thread t = new Thread() {
                                                public void run() {
                                                    try {
                                                        sleep(2000);

                                                        // Mark leave request as added
                                                        SharedPreferences prefs = Armadillo.create(mContext, "Check_Leave_Add")
                                                                .encryptionFingerprint(mContext)
                                                                .enableKitKatSupport(true)
                                                                .build();
                                                        SharedPreferences.Editor editor = prefs.edit();
                                                        // apply() persists the flag asynchronously. The flag
                                                        // is written only after the server reported success.
                                                        editor.putString("add_flag", "Complete");
                                                        editor.apply();

                                                        // The intent is built from mContext, the activity
                                                        // captured in onAttach.
                                                        Intent intent = new Intent(mContext, MainActivity.class);
                                                        mContext.startActivity(intent);
                                                    } catch (InterruptedException e) {
                                                        // If the thread is interrupted during the sleep,
                                                        // neither the flag nor the navigation happens.
                                                        e.printStackTrace();
                                                    }
                                                }
                                            };
                                            t.start();

                                        } else {
                                            mangkudMethod.showToast(getResources().getString(R.string.can_not_send_request_show_text));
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
                                public void onFailure(Call<LeaveAddCollectionItemDao> call, Throwable t) {
                                    // Returns early when detached, since getResources would need
                                    // an attached fragment.
                                    if (getContext() == null) return;
                                    mangkudMethod.showAlertOK((FragmentActivity) mContext
                                            , getResources().getString(R.string.no_internet_connection_header)
                                            , getResources().getString(R.string.no_internet_connection_text));
                                }
                            });

                        }else {
                            mangkudMethod.showToast("กรุณาเลือกประเภทการลาค่ะ !");
                        }
                    }else {
                        mangkudMethod.showToast("กรุณากรอกเหตุผลค่ะ !");
                    }
                }else {
                    mangkudMethod.showToast("กรุณาเลือกวันที่สิ้นสุดค่ะ !");
                }
            }else {
                mangkudMethod.showToast("กรุณาเลือกวันที่เริ่มต้นค่ะ !");
            }
        }
    };

    private void createLeaveTopicSpinner() {
        // Both lists are recreated on each call, so a repeated fetch starts from empty instead of
        // appending to old entries.
        topicIDArray = new ArrayList<>();
        topicArray = new ArrayList<>();

        Call<LeaveTopicListCollectionItemDao> call = HttpManager.getInstance().
                getLeaveTopicListApiService().leavetopic(fullTopicURL);
        call.enqueue(new Callback<LeaveTopicListCollectionItemDao>() {
            @Override
            public void onResponse(Call<LeaveTopicListCollectionItemDao> call, Response<LeaveTopicListCollectionItemDao> response) {
                if (response.isSuccessful()) {

                    LeaveTopicListCollectionItemDao dao = response.body();
                    if (dao.getStatus().equals("success")) {
                        // Adding to both lists within the same iteration keeps their indices
                        // aligned.
                        for (int i = 0; i < dao.getData().size(); i++) {

                            topicIDArray.add(dao.getData().get(i).getLeaveDetailId().toString());
                            topicArray.add(dao.getData().get(i).getLeaveDetail().toString());

                        }

                        // The adapter uses mActivity from onAttach and wraps topicArray, so the
                        // spinner shows names while ids stay in topicIDArray.
                        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(mActivity,
                                android.R.layout.simple_spinner_item, topicArray);
                        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerAdapter.notifyDataSetChanged();
                        // Set Adapter
                        leaveTopicSP.setAdapter(spinnerAdapter);

                        // The listener is only installed after a "success" status. Otherwise the
                        // spinner stays empty and selectLeaveTopic stays null, which blocks
                        // submission.
                        leaveTopicSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                                // pos maps straight into the id list. Picking the third name (pos
                                // 2) stores topicIDArray.get(2), which is sent as the topic
                                // segment of the URL.
                                selectLeaveTopic = topicIDArray.get(pos).toString();

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                                selectLeaveTopic = "0";

                            }
                        });
                    }

                } else {
                    try {
                        // On a non-2xx reply the error body is shown as a toast and the spinner
                        // gets no adapter.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<LeaveTopicListCollectionItemDao> call, Throwable t) {
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext()
                        , getResources().getString(R.string.no_internet_connection_header)
                        , getResources().getString(R.string.no_internet_connection_text));
            }

        });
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
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // Attaching to a context that is not an Activity throws ClassCastException here.
        this.mActivity = (Activity) context;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
