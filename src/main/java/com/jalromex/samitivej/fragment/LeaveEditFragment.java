/*
 * Shows one leave request, picked by the "leave_id" extra of the host activity's intent, and lets
 * the user edit or delete it. onAttach keeps the context; onCreateView binds the views and starts
 * a chain of async Retrofit calls. The chain first loads the topic list for the admin id stored in
 * the encrypted "Login" preferences, then loads the leave detail, so the stored topic id can be
 * matched to a spinner position. Edit and delete each send one path-style request. On success both
 * buttons are disabled, a flag is written after two seconds, and MainActivity is started.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.MainActivity;
import com.jalromex.samitivej.dao.LeaveDetailDataCollectionItemDao;
import com.jalromex.samitivej.dao.LeaveDetailDataItemDao;
import com.jalromex.samitivej.dao.LeaveEditCollectionItemDao;
import com.jalromex.samitivej.dao.LeaveTopicListCollectionItemDao;
import com.jalromex.samitivej.dao.LeaveTopicListItemDao;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveEditFragment extends Fragment {

    /**
     * Set in onAttach, which runs before onCreateView. The preference builders, the adapter and
     * the background navigation thread all rely on it.
     */
    private Context mContext;
    private Spinner leaveTopicSP;
    private EditText startDateED;
    private EditText endDateED;
    private Button editLeaveBtn;
    private Button deleteLeaveBtn;
    private Activity mActivity;
    private EditText leaveReasonED;
    /**
     * Built in initInstances from the stored admin id. It must be set before
     * createLeaveTopicSpinner reads it.
     */
    private String fullTopicURL;
    /**
     * topicIDArray and topicArray are parallel: index i of each holds the id and the label of the
     * same topic. This is what lets a spinner position be turned back into a topic id.
     */
    private List<String> topicIDArray;
    private List<String> topicArray;
    /**
     * Taken from the intent extras and reused as the last path segment of the detail and delete
     * URLs, and as the first segment of the update URL.
     */
    private String leaveSelectID;
    private MangkudMethod mangkudMethod;
    /**
     * Topic id sent with an edit. The spinner listener writes it, and it becomes "0" when nothing
     * is selected; until the listener first fires it is null.
     */
    private String selectLeaveTopic;

    /**
     * The bundle is empty. The fragment reads its input from the activity intent, not from its
     * arguments.
     */
    public static LeaveEditFragment newInstance() {
        LeaveEditFragment fragment = new LeaveEditFragment();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
// Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_leave_edit, container, false);
        // Needs mActivity and mContext, which onAttach has already stored by this point in the
        // fragment lifecycle.
        initInstances(rootView);
        return rootView;
    }
    private void initInstances(View rootView) {

        mangkudMethod = new MangkudMethod();
        // If the extras lack "leave_id", the id falls back to an empty string, and every URL built
        // from it ends at the preceding slash.
        leaveSelectID = mActivity.getIntent().getExtras().getString("leave_id", "");
        // Encrypted preferences named "Login", keyed with a fingerprint derived from the context.
        // They must be built with the same settings that were used when the admin id was written.
        SharedPreferences prefs = Armadillo.create( mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        String adminID = prefs.getString("admin_user_id", "");
        // A relative path with the admin id as its last segment. An empty admin id leaves the path
        // ending in a slash.
        fullTopicURL = "index.php?MobileApi/getLeaveTopicList/" + adminID;
        // The end-date field, topic spinner and reason field are bound to layout ids whose names
        // suggest other fields. Go by these ids when changing the layout.
        startDateED = rootView.findViewById(R.id.ot_start_date_et);
        endDateED = rootView.findViewById(R.id.ot_start_time_et);
        leaveTopicSP = rootView.findViewById(R.id.ot_hours_spin);
        leaveReasonED = rootView.findViewById(R.id.ot_reason_ed);
        editLeaveBtn = rootView.findViewById(R.id.edit_leave_btn);
        deleteLeaveBtn = rootView.findViewById(R.id.delete_leave_btn);
        // Both listeners are instance field initializers. They already hold their objects when
        // initInstances runs, because field initializers run at construction.
        editLeaveBtn.setOnClickListener(editLeaveClickListener);
        deleteLeaveBtn.setOnClickListener(deleteLeaveClickListener);


        startDateED.requestFocus();
        startDateED.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date picker receives the field itself, so the chosen date ends up in the
                // same EditText that the edit handler later reads.
                mangkudMethod.showCalendarWithMinDate(getActivity(), startDateED);
            }
        });
        endDateED.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                mangkudMethod.showCalendarWithMinDate(getActivity(), endDateED);
            }
        });
        // Started last so the views and fullTopicURL above are ready before the first response
        // arrives.
        createLeaveTopicSpinner();

    }
    final View.OnClickListener editLeaveClickListener = new View.OnClickListener() {
        public void onClick(final View v) {
            // Turns the displayed dates back into the form the API path takes. This reverses
            // chgDateToPickerDate, used when the detail loads.
            String startDateString = mangkudMethod.getDateTypeDMY(startDateED.getText().toString());
            String endDateString = mangkudMethod.getDateTypeDMY(endDateED.getText().toString());
            // The segment order is id, start date, end date, topic id, reason. Only the reason is
            // URI-encoded, so "sick / fever" goes out as "sick%20%2F%20fever" and its slash cannot
            // split the path.
            String fullURL = "index.php?MobileApi/updateLeaveData/" + leaveSelectID + "/" +
                    startDateString + "/" +
                    endDateString + "/" +
                    selectLeaveTopic + "/" +
                    Uri.encode(leaveReasonED.getText().toString());
            // Retrofit queues the call on its own thread and delivers the callback on the main
            // thread, so the callbacks may touch views directly.
            Call<LeaveEditCollectionItemDao> call = HttpManager.getInstance().getLeaveEditApiService().editLeave(fullURL);
            call.enqueue(new Callback<LeaveEditCollectionItemDao>() {
                @Override
                public void onResponse(@NonNull Call<LeaveEditCollectionItemDao> call, @NonNull Response<LeaveEditCollectionItemDao> response) {
                    // isSuccessful covers HTTP 2xx only. The body's status field then tells
                    // whether the server accepted the change.
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("success")) {
                            mangkudMethod.showToast(getResources().getString(R.string.edit_show_text));
                            // Disabling both buttons at once stops a second edit or delete from
                            // being sent during the two-second wait before navigation.
                            editLeaveBtn.setEnabled(false);
                            editLeaveBtn.setBackgroundResource(R.drawable.btn_gray);
                            deleteLeaveBtn.setEnabled(false);
                            deleteLeaveBtn.setBackgroundResource(R.drawable.btn_gray);
                            // The wait runs on a separate thread because sleeping on the main
                            // thread would freeze the UI and keep the toast from being drawn.
                            Thread t = new Thread(){
                                public void run(){
                                    try {
                                        sleep(2000);
                                        SharedPreferences loginPrefs = Armadillo.create( mContext, "Check_Leave_Add")
                                                .encryptionFingerprint(mContext)
                                                .enableKitKatSupport(true)
                                                .build();
                                        SharedPreferences.Editor loginPrefsEditor = loginPrefs.edit();
                                        // Writes "Complete" under "add_flag" in the encrypted
                                        // "Check_Leave_Add" preferences before MainActivity is
                                        // started, so the new activity sees the flag.
                                        loginPrefsEditor.putString("add_flag", "Complete");
                                        loginPrefsEditor.apply();
                                        // Started from the background thread with the stored
                                        // activity context. Because that context is an Activity,
                                        // no new-task flag is needed.
                                        Intent i = new Intent(mContext, MainActivity.class);
                                        mContext.startActivity(i);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            };
                            t.start();
                        }
                        else{
                            mangkudMethod.showToast(getResources().getString(R.string.can_not_edit_show_text));
                        }
                    }
                    else{
                        try {
                            // On a non-2xx reply the raw error body text is shown as a toast.
                            mangkudMethod.showToast(response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<LeaveEditCollectionItemDao> call, @NonNull Throwable t) {
                    // getContext is null once the fragment is detached. Returning here avoids
                    // getResources, which throws when the fragment has no context.
                    if (getContext() == null) return;
                    mangkudMethod.showAlertOK((FragmentActivity) (getContext()), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                }
            });
        }
    };
    final View.OnClickListener deleteLeaveClickListener = new View.OnClickListener() {
        public void onClick(final View v) {
            String startDateString = mangkudMethod.getDateTypeDMY(startDateED.getText().toString());
            String endDateString = mangkudMethod.getDateTypeDMY(endDateED.getText().toString());
            // The delete request carries only the leave id.
            String fullURL = "index.php?MobileApi/deleteLeaveData/" +
                    leaveSelectID;
            // Delete goes through the same service method and response type as edit; only the path
            // differs.
            Call<LeaveEditCollectionItemDao> call = HttpManager.getInstance().getLeaveEditApiService().editLeave(fullURL);
            call.enqueue(new Callback<LeaveEditCollectionItemDao>() {
                @Override
                public void onResponse(@NonNull Call<LeaveEditCollectionItemDao> call, @NonNull Response<LeaveEditCollectionItemDao> response) {
                    if (response.isSuccessful()) {
                        // Same success path as edit, with the delete message and the same delayed
                        // flag and navigation.
                        if (response.body().getStatus().equals("success")) {
                            mangkudMethod.showToast(getResources().getString(R.string.delete_show_text));
                            editLeaveBtn.setEnabled(false);
                            editLeaveBtn.setBackgroundResource(R.drawable.btn_gray);
                            deleteLeaveBtn.setEnabled(false);
                            deleteLeaveBtn.setBackgroundResource(R.drawable.btn_gray);
                            Thread t = new Thread(){
                                public void run(){
                                    try {
                                        sleep(2000);
                                        SharedPreferences loginPrefs = Armadillo.create( mContext, "Check_Leave_Add")
                                                .encryptionFingerprint(mContext)
                                                .enableKitKatSupport(true)
                                                .build();
                                        SharedPreferences.Editor loginPrefsEditor = loginPrefs.edit();
                                        loginPrefsEditor.putString("add_flag", "Complete");
                                        loginPrefsEditor.apply();
                                        Intent i = new Intent(mContext, MainActivity.class);
                                        mContext.startActivity(i);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            };
                            t.start();
                        }
                        else{
                            // The server answered but refused the delete; the buttons stay enabled
                            // so the user can retry.
                            mangkudMethod.showToast(getResources().getString(R.string.can_not_delete_show_text));
                        }
                    }
                    else{
                        try {
                            mangkudMethod.showToast(response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<LeaveEditCollectionItemDao> call, @NonNull Throwable t) {
                    if (getContext() == null) return;
                    mangkudMethod.showAlertOK((FragmentActivity) (getContext()), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                }
            });
        }
    };
    @Override
    public void onAttach(Context context) {
        // The cast assumes the host is an Activity. Any other context type throws
        // ClassCastException here.
        super.onAttach(context);
        mContext = context;
        // Kept for reading the intent extras in initInstances.
        mActivity = (Activity) context;
    }
    private void createLeaveTopicSpinner() {
        // Both lists are recreated on every call, so reloading the view never appends duplicate
        // topics.
        topicIDArray = new ArrayList<>();
        topicArray = new ArrayList<>();
        Call<LeaveTopicListCollectionItemDao> call = HttpManager.getInstance().getLeaveTopicListApiService().leavetopic(fullTopicURL);
        call.enqueue(new Callback<LeaveTopicListCollectionItemDao>() {
            @Override
            public void onResponse(@NonNull Call<LeaveTopicListCollectionItemDao> call, @NonNull Response<LeaveTopicListCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    LeaveTopicListCollectionItemDao leaveTopicListCollectionItemDao = response.body();
                    if (leaveTopicListCollectionItemDao.getStatus().equals("success")) {
                        // Each item adds its id and its label at the same index, which keeps the
                        // two lists parallel.
                        for (int i = 0; i < (leaveTopicListCollectionItemDao.getData()).size(); i++) {
                            topicIDArray.add(((LeaveTopicListItemDao) (leaveTopicListCollectionItemDao.getData()).get(i)).getLeaveDetailId().toString());
                            topicArray.add(((LeaveTopicListItemDao) (leaveTopicListCollectionItemDao.getData()).get(i)).getLeaveDetail().toString());
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, topicArray);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        adapter.notifyDataSetChanged();
                        // The adapter shows the labels only; the ids stay in topicIDArray.
                        leaveTopicSP.setAdapter(adapter);

                        // The listener keeps selectLeaveTopic in step with the spinner by reading
                        // the id at the chosen position.
                        leaveTopicSP.setOnItemSelectedListener(
                                new AdapterView.OnItemSelectedListener() {
                                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                                        // Position indexes topicIDArray because both lists were
                                        // filled in the same order.
                                        selectLeaveTopic = topicIDArray.get(position).toString();
                                    }
                                    public void onNothingSelected(AdapterView<?> arg0) {
                                        selectLeaveTopic = "0";
                                    }
                                });
                        // The detail is requested only after the spinner has its topics, so the
                        // matching loop there can find a position. If the topic status is not
                        // "success", the detail is never loaded and the form stays empty.
                        requestLeaveData();
                    }
                }
                else {
                    try {
                        // On a non-2xx topic reply the error text is shown and the detail request
                        // is never made.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(@NonNull Call<LeaveTopicListCollectionItemDao> call, @NonNull Throwable t) {
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) (getContext()), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }
    private void requestLeaveData() {
        // A relative path ending in the leave id, resolved by the detail service the same way as
        // the topic URL.
        String detailLeaveDataURL = "index.php?MobileApi/getLeaveDetail/" + leaveSelectID;
        Call<LeaveDetailDataCollectionItemDao> call = HttpManager.getInstance().getLeaveDetailDataApiService().showLeave(detailLeaveDataURL);
        call.enqueue(new Callback<LeaveDetailDataCollectionItemDao>() {
            @Override
            public void onResponse(@NonNull Call<LeaveDetailDataCollectionItemDao> call, @NonNull Response<LeaveDetailDataCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    LeaveDetailDataCollectionItemDao leaveDetailDataCollectionItemDao = response.body();
                    if (leaveDetailDataCollectionItemDao.getStatus().equals("success")) {
                        // Only the first data element is used.
                        String leaveDetailIDString = ((LeaveDetailDataItemDao) leaveDetailDataCollectionItemDao.getData().get(0)).getLeaveDetailId().toString();
                        // Linear search for the stored topic id. With ids ["3","5","7"] and a
                        // detail id of "5", the spinner moves to position 1. With no match, the
                        // spinner keeps its current position.
                        for (int j = 0; j < topicIDArray.size(); j++) {
                            if (leaveDetailIDString.equals(topicIDArray.get(j).toString())) {
                                leaveTopicSP.setSelection(j);
                                break;
                            }
                        }
                        // Server dates are converted into the form the picker fields display.
                        // getDateTypeDMY converts them back when editing.
                        startDateED.setText(mangkudMethod.chgDateToPickerDate(((LeaveDetailDataItemDao) leaveDetailDataCollectionItemDao.getData().get(0)).getStartDate().toString()));
                        endDateED.setText(mangkudMethod.chgDateToPickerDate(((LeaveDetailDataItemDao) leaveDetailDataCollectionItemDao.getData().get(0)).getEndDate().toString()));
                        // The reason is shown as sent; it was URI-encoded only in the update path.
                        leaveReasonED.setText(((LeaveDetailDataItemDao) leaveDetailDataCollectionItemDao.getData().get(0)).getReason().toString());
                        String statusString = ((LeaveDetailDataItemDao) leaveDetailDataCollectionItemDao.getData().get(0)).getStatus().toString();
                        // Status "1" locks the form: the edit button is greyed and relabelled,
                        // delete is hidden, and every input is disabled. Any other status leaves
                        // the form editable.
                        if (statusString.equals("1")) {
                            editLeaveBtn.setBackgroundResource(R.drawable.btn_gray);
                            editLeaveBtn.setText(getResources().getString(R.string.approve_show_text));
                            editLeaveBtn.setEnabled(false);
                            deleteLeaveBtn.setEnabled(false);
                            deleteLeaveBtn.setVisibility(View.GONE);
                            startDateED.setEnabled(false);
                            endDateED.setEnabled(false);
                            leaveTopicSP.setEnabled(false);
                            leaveReasonED.setEnabled(false);
                        }
                    }
                    else {
                        // The server answered but has no such leave; the fields keep their empty
                        // layout values.
                        mangkudMethod.showToast(getResources().getString(R.string.data_not_found_show_text));
                    }
                }
                else {
                    try {
                        // On a non-2xx detail reply the raw error body text is shown as a toast.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(@NonNull Call<LeaveDetailDataCollectionItemDao> call, @NonNull Throwable t) {
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) (getContext()), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }
    /**
     * These lifecycle overrides only delegate to the superclass. Nothing is saved in
     * onSaveInstanceState, so after recreation onCreateView runs again and the form reloads from
     * the server.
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


}
