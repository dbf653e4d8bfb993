/*
 * Builds a form in which the signed-in user picks one of their own shifts, a colleague, and one of
 * that colleague's shifts, then sends a shift-swap request to the server. On view creation the
 * user ID is read from encrypted preferences, and a chain of Retrofit calls fills the spinners:
 * first the user's own shifts, then, if that succeeds, the colleague list, and then each time a
 * colleague is picked, that colleague's shifts. The three chosen IDs are kept in fields where "0"
 * marks a spinner's prompt row. Once all three are non-zero, each selection change runs a server
 * work-rule check, and any warning it returns is kept and later sent with the request. The create
 * button checks the three IDs, asks for confirmation and posts the request; on success it sets a
 * completion flag in encrypted preferences and opens MainActivity, so onAttach must run before
 * onCreateView because the setup code relies on the context it stores.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.MainActivity;
import com.jalromex.samitivej.dao.ChkWorkRuleBefCreateSwitchShiftRequestCollectionItemDao;
import com.jalromex.samitivej.dao.ChkWorkRuleBefCreateSwitchShiftRequestItemDao;
import com.jalromex.samitivej.dao.CreateSwitchShiftRequestCollectionItemDao;
import com.jalromex.samitivej.dao.ResponseSwitchShiftUserListCollectionItemDao;
import com.jalromex.samitivej.dao.ResponseSwitchShiftUserListItemDao;
import com.jalromex.samitivej.dao.SwitchShiftListForCreateRequestCollectionItemDao;
import com.jalromex.samitivej.dao.SwitchShiftListForCreateRequestItemDao;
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
 * Keeps view references and the current selection as fields shared by the network callbacks.
 * Retrofit delivers enqueued callbacks on the Android main thread, so those callbacks can touch
 * these views directly.
 */
public class SwitchShiftCreateFormFragment extends Fragment {

    /**
     * This field, mActivity and mFragment all hold the same host context set in onAttach.
     * mFragment is the owner passed to the blocking loading dialogs.
     */
    private Context mContext;
    private Activity mActivity;
    private FragmentActivity mFragment;
    /**
     * Created in initInstances before any request is queued, so every network callback below finds
     * it set.
     */
    private MangkudMethod mangkudMethod;

    private TextView switch_shift_user_name_tv;
    private Spinner switch_shift_user_name_spn;
    private Spinner switch_shift_request_list_spn;
    private Spinner switch_shift_response_list_spn;
    private ImageView leave_topic_ed_line;
    private TextView shift_detail_tv;
    private TextView shift_detail_response_tv;
    private ImageView switch_shift_response_list_ed_line;
    private ImageView bottomline_section_3;
    private TextView switch_shift_response_list_tv;
    private ImageView bottomline_section_4;
    private ImageView bottomline_section_5;
    private Button create_request_form_btn;
    /**
     * These two comment rows appear only when the work-rule check returns a message. They are
     * hidden again whenever the own-shift or colleague selection changes.
     */
    private TextView comment_topic_tv;
    private TextView comment_detail_tv;

    /**
     * Comes from the "Login" preferences and falls back to "" when the key is absent. In that case
     * each URL built from it ends right after the endpoint name and its slash.
     */
    private String userID;
    /**
     * "0" is the ID stored under each spinner's prompt row. Both chkWorkRuleBefCreate and the
     * create button treat "0" as "nothing chosen yet".
     */
    private String selectRequestShiftID = "0";
    private String selectResponseUserID = "0";
    private String selectResponseShiftID = "0";
    /**
     * Holds the message from the latest work-rule check. It is reset to "" when a new check starts
     * and is appended, URL-encoded, as the last path segment of the create request.
     */
    private String workRule_WarningText = "";

    /**
     * Each pair is a set of parallel lists: the label at index i belongs to the ID at index i, and
     * index 0 is always the prompt row with ID "0". A spinner position indexes both lists. For
     * example, position 3 shows topicArray.get(3) and selects topicIDArray.get(3).
     */
    private List<String> topicArray, topicIDArray;
    private List<String> responseListArray, responseListIDArray;
    private List<String> responseShiftListArray, responseShiftListIDArray;

    /**
     * Returns a fragment with an empty arguments bundle. All of its data comes from preferences
     * and the server rather than from arguments.
     */
    public static SwitchShiftCreateFormFragment newInstance() {
        SwitchShiftCreateFormFragment fragment = new SwitchShiftCreateFormFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager itself adds the returned view to the
        // container.
        View layout = inflater.inflate(R.layout.fragment_create_swift_shift_request, container, false);

        // Binds the views and starts the first network request. This uses mContext, which onAttach
        // has already set by this point in the lifecycle.
        initInstances(layout);

        return layout;
    }

    /**
     * Reads the signed-in user from encrypted preferences, binds every view field and fires the
     * first request. The spinners stay empty until the replies arrive.
     */
    private void initInstances(View layout) {

        mangkudMethod = new MangkudMethod();

        // Opens the "Login" preferences through Armadillo, which encrypts keys and values with a
        // key tied to a device fingerprint. Keys that are missing come back as the "" default.
        SharedPreferences userPrefs_Admin = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();

        userPrefs_Admin.getString("admin_user_id", "");
        // userID is the first path segment in the own-shift list, the colleague list, the
        // work-rule check and the create request.
        userID = userPrefs_Admin.getString("user_id", "");
        String userName = userPrefs_Admin.getString("name", "");
        String userLastname = userPrefs_Admin.getString("lastname", "");

        TextView switch_shift_request_name_tv = (TextView) layout.findViewById(R.id.switch_shift_request_name_tv);
        switch_shift_request_list_spn = (Spinner) layout.findViewById(R.id.switch_shift_request_list_spn);
        shift_detail_tv = (TextView) layout.findViewById(R.id.shift_detail_tv);
        switch_shift_user_name_tv = (TextView) layout.findViewById(R.id.switch_shift_user_name_tv);
        switch_shift_user_name_spn = (Spinner) layout.findViewById(R.id.switch_shift_user_name_spn);
        leave_topic_ed_line = (ImageView) layout.findViewById(R.id.leave_topic_ed_line);
        bottomline_section_3 = (ImageView) layout.findViewById(R.id.bottomline_section_3);
        switch_shift_response_list_tv = (TextView) layout.findViewById(R.id.switch_shift_response_list_tv);
        switch_shift_response_list_spn = (Spinner) layout.findViewById(R.id.switch_shift_response_list_spn);
        switch_shift_response_list_ed_line = (ImageView) layout.findViewById(R.id.switch_shift_response_list_ed_line);
        bottomline_section_4 = (ImageView) layout.findViewById(R.id.bottomline_section_4);
        shift_detail_response_tv = (TextView) layout.findViewById(R.id.shift_detail_response_tv);
        bottomline_section_5 = (ImageView) layout.findViewById(R.id.bottomline_section_5);
        create_request_form_btn = (Button) layout.findViewById(R.id.create_request_form_btn);
        // The listener field is assigned during construction, so it is already non-null when it is
        // attached here.
        create_request_form_btn.setOnClickListener(createRequestFormListener);
        comment_topic_tv = (TextView) layout.findViewById(R.id.comment_topic_tv);
        comment_detail_tv = (TextView) layout.findViewById(R.id.comment_detail_tv);

        // Shows the requester's first name and last name after a fixed prefix, joined by a single
        // space.
        switch_shift_request_name_tv.setText("คุณ" + userName + " " + userLastname);

        // Starts the loading chain. The colleague list is requested only from the success branch
        // of this call.
        createSwitchShiftRequestSpinner();

    }

    //====================================================================================================================================================
    // Switch Shift Request Process
    //====================================================================================================================================================

    private void createSwitchShiftRequestSpinner() {

        // Fresh lists are made on each call so that a repeated load never adds a second prompt row
        // or duplicate shifts.
        topicIDArray = new ArrayList<>();
        topicArray = new ArrayList<>();

        // This blocking dialog is dismissed on all three outcomes: a 2xx reply, a non-2xx reply
        // and a transport failure. Without that, the form would stay covered.
        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(mFragment, "Loading", "Wait For Loading...");

        // The relative path carries the user ID as its last segment. For example, userID "42"
        // gives "index.php?MobileApi/switchShiftListForCreateRequest/42".
        String url = "index.php?MobileApi/switchShiftListForCreateRequest/" + userID;

        HttpManager.getInstance().getSwitchShiftListForCreateRequestApiService().list(url)
                .enqueue(new Callback<SwitchShiftListForCreateRequestCollectionItemDao>() {
                    @Override
                    public void onResponse(Call<SwitchShiftListForCreateRequestCollectionItemDao> call, Response<SwitchShiftListForCreateRequestCollectionItemDao> response) {

                        // isSuccessful means an HTTP 2xx reply. Whether the server actually found
                        // shifts is reported separately by the status field in the body.
                        if (response.isSuccessful()) {

                            SwitchShiftListForCreateRequestCollectionItemDao Dao = response.body();

                            pDialog.dismiss();

                            // Any status other than "success" is handled as "no shifts for this
                            // user". In that case the colleague section and the create button are
                            // hidden and the colleague list is never requested.
                            if (Dao.getStatus().equals("success")) {

                                mangkudMethod.showLoadingForContext(mFragment, "Loading", "Wait for loading...");

                                // The prompt row goes in first so that server items start at
                                // position 1, and so that ID "0" means nothing is chosen.
                                topicIDArray.add("0");
                                topicArray.add("-- กรุณาระบุเวรที่ท่านต้องการ --");

                                // Each server item adds one ID and one label. For example, an item
                                // with on-duty "08:00" and off-duty "16:00" gets a label that ends
                                // in " (08:00 - 16:00)", after the date as formatted by
                                // chgDateServerToFormatSlash.
                                for (int i = 0; i < Dao.getData().size(); i++) {

                                    topicIDArray.add(Dao.getData().get(i).getShiftEmployeeId());
                                    topicArray.add("วันที่ " + mangkudMethod.chgDateServerToFormatSlash(Dao.getData().get(i).getShiftDate()) + " (" + Dao.getData().get(i).getShiftOnDuty() + " - " + Dao.getData().get(i).getShiftOffDuty() + ")");

                                }

                                // The anonymous adapter applies the app font and default text size
                                // to both the closed view and each dropdown row. The cast to
                                // TextView holds because the framework's simple spinner layouts
                                // are single TextViews.
                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, topicArray) {
                                    @Override
                                    public View getView(int position, View convertView, ViewGroup parent) {
                                        View v = super.getView(position, convertView, parent);

                                        mangkudMethod.setupFontApp((TextView) v, getResources().getString(R.string.font_main), getResources().getDimension(R.dimen.default_text_size));

                                        return v;
                                    }

                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        View v = super.getDropDownView(position, convertView, parent);

                                        mangkudMethod.setupFontApp((TextView) v, getResources().getString(R.string.font_main), getResources().getDimension(R.dimen.default_text_size));

                                        return v;
                                    }
                                };

                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                adapter.notifyDataSetChanged();
                                switch_shift_request_list_spn.setAdapter(adapter);

                                // Every selection stores the chosen shift ID and reruns the
                                // work-rule check. That check does nothing until the colleague and
                                // the colleague's shift are also chosen.
                                switch_shift_request_list_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                        // The position maps straight into the ID list. For
                                        // example, position 1 yields the first server shift's
                                        // employee-shift ID, and position 0 yields "0".
                                        selectRequestShiftID = topicIDArray.get(position);

                                        // Any warning shown so far belonged to the previous
                                        // combination, so it is hidden before a new check can run.
                                        comment_topic_tv.setVisibility(View.GONE);
                                        comment_detail_tv.setVisibility(View.GONE);

                                        chkWorkRuleBefCreate();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                        selectRequestShiftID = topicIDArray.get(0);

                                    }
                                });

                                // Starts with the prompt row selected, so selectRequestShiftID
                                // begins as "0" until the user picks a shift.
                                switch_shift_request_list_spn.setSelection(0);

                                // The colleague list is chained here so that it loads only after
                                // the user's own shifts have loaded successfully.
                                createResponseListSpinner();

                            } else {

                                // Tells the user that no shifts were found and leaves the form
                                // unable to submit.
                                mangkudMethod.showLoadingForContextError(mContext, "Data Not Found", "ไม่พบข้อมูลเวรของท่าน...");

                                switch_shift_response_list_tv.setVisibility(View.GONE);
                                switch_shift_response_list_spn.setVisibility(View.GONE);
                                switch_shift_response_list_ed_line.setVisibility(View.GONE);
                                bottomline_section_4.setVisibility(View.GONE);
                                bottomline_section_5.setVisibility(View.GONE);
                                create_request_form_btn.setVisibility(View.GONE);

                            }

                        } else {
                            // Shows the raw error body as a toast. Reading the body can throw an
                            // IOException, which is only printed to the log.
                            try {
                                mangkudMethod.showToast(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            pDialog.dismiss();
                        }

                    }

                    @Override
                    public void onFailure(Call<SwitchShiftListForCreateRequestCollectionItemDao> call, Throwable t) {

                        // The dialog is dismissed first. After that, a detached fragment has no
                        // context, so the method returns before casting it or reading resources.
                        pDialog.dismiss();
                        if (getContext() == null) return;
                        mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));

                    }
                });

    }

    /**
     * Loads the colleagues who can take the swap into the second spinner. Picking one then loads
     * that colleague's shifts. Unlike the other loaders, this method opens no blocking dialog of
     * its own.
     */
    private void createResponseListSpinner() {

        responseListIDArray = new ArrayList<>();
        responseListArray = new ArrayList<>();

        // For example, userID "42" gives "index.php?MobileApi/responseSwitchShiftUserList/42". The
        // server derives the candidates from the requester's ID.
        String url = "index.php?MobileApi/responseSwitchShiftUserList/" + userID;

        HttpManager.getInstance().getResponseSwitchShiftUserListApiService().shift(url)
                .enqueue(new Callback<ResponseSwitchShiftUserListCollectionItemDao>() {
                    @Override
                    public void onResponse(Call<ResponseSwitchShiftUserListCollectionItemDao> call, Response<ResponseSwitchShiftUserListCollectionItemDao> response) {

                        if (response.isSuccessful()) {

                            ResponseSwitchShiftUserListCollectionItemDao Dao = response.body();

                            if (Dao.getStatus().equals("success")) {

                                // This prompt row, with ID "0", lets the user go back to "no
                                // colleague", which hides the colleague-shift section.
                                responseListIDArray.add("0");
                                responseListArray.add("-- กรุณาระบุผู้รับแลกเวร --");

                                for (int j = 0; j < Dao.getData().size(); j++) {

                                    responseListIDArray.add(Dao.getData().get(j).getUserId());
                                    // The label is the colleague's first name and last name joined
                                    // by one space. The matching user ID goes to the same index in
                                    // responseListIDArray.
                                    responseListArray.add(Dao.getData().get(j).getName() + " " + Dao.getData().get(j).getLastName());

                                }

                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, responseListArray) {
                                    @Override
                                    public View getView(int position, View convertView, ViewGroup parent) {
                                        View v = super.getView(position, convertView, parent);

                                        mangkudMethod.setupFontApp((TextView) v, getResources().getString(R.string.font_main), getResources().getDimension(R.dimen.default_text_size));

                                        return v;
                                    }

                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        View v = super.getDropDownView(position, convertView, parent);

                                        mangkudMethod.setupFontApp((TextView) v, getResources().getString(R.string.font_main), getResources().getDimension(R.dimen.default_text_size));

                                        return v;
                                    }
                                };

                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                adapter.notifyDataSetChanged();
                                switch_shift_user_name_spn.setAdapter(adapter);

                                // A real colleague, meaning any position other than 0, triggers a
                                // fresh load of that colleague's shifts. Position 0 clears and
                                // hides everything that depends on a colleague.
                                switch_shift_user_name_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                        selectResponseUserID = responseListIDArray.get(position);

                                        // Position 0 is the prompt row, so only positions from 1
                                        // upward carry a real user ID that can be used in a URL.
                                        if (position != 0) {

                                            comment_topic_tv.setVisibility(View.GONE);
                                            comment_detail_tv.setVisibility(View.GONE);

                                            // Hides any old warning and requests the shift list of
                                            // the newly chosen colleague. That list replaces the
                                            // previous colleague's shifts.
                                            createResponseShiftListSpinner(selectResponseUserID);

                                        } else {

                                            // Removes the adapter so that the previous colleague's
                                            // shifts cannot stay selectable while the section is
                                            // hidden.
                                            switch_shift_response_list_spn.setAdapter(null);
                                            switch_shift_response_list_tv.setVisibility(View.GONE);
                                            switch_shift_response_list_spn.setVisibility(View.GONE);
                                            switch_shift_response_list_ed_line.setVisibility(View.GONE);
                                            bottomline_section_4.setVisibility(View.GONE);
                                            bottomline_section_5.setVisibility(View.GONE);
                                            create_request_form_btn.setVisibility(View.GONE);

                                        }

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                        selectResponseUserID = responseListIDArray.get(0);
                                    }
                                });

                                // Starts with the prompt row, so selectResponseUserID begins as
                                // "0".
                                switch_shift_user_name_spn.setSelection(0);

                            } else {

                                // When the server has no candidates, the colleague-shift section
                                // and the create button are hidden, so no request can be built.
                                mangkudMethod.showLoadingForContextError(mContext, "Data Not Found", "ไม่พบข้อมูลรายชื่อผู้เข้าเวรแทน...");

                                switch_shift_response_list_spn.setAdapter(null);
                                switch_shift_response_list_tv.setVisibility(View.GONE);
                                switch_shift_response_list_spn.setVisibility(View.GONE);
                                switch_shift_response_list_ed_line.setVisibility(View.GONE);
                                bottomline_section_4.setVisibility(View.GONE);
                                bottomline_section_5.setVisibility(View.GONE);
                                create_request_form_btn.setVisibility(View.GONE);

                            }

                        } else {
                            // Only a toast is shown on a non-2xx reply, because this loader opened
                            // no dialog that would need dismissing.
                            try {
                                mangkudMethod.showToast(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseSwitchShiftUserListCollectionItemDao> call, Throwable t) {

                        // Skips the alert when the fragment is detached, because both the cast and
                        // getResources need a live host.
                        if (getContext() == null) return;
                        mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));

                    }
                });

    }

    /**
     * The parameter shadows the field of the same name. Callers pass in the field's current value,
     * which is the chosen colleague's user ID.
     */
    private void createResponseShiftListSpinner(String selectResponseUserID) {

        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(mFragment, "Loading", "Wait For Loading...");

        // Drops the old adapter and shows the section before the reply arrives. This way the
        // previous colleague's shifts are never visible while the new list is loading.
        switch_shift_response_list_spn.setAdapter(null);
        switch_shift_response_list_tv.setVisibility(View.VISIBLE);
        switch_shift_response_list_spn.setVisibility(View.VISIBLE);
        switch_shift_response_list_ed_line.setVisibility(View.VISIBLE);
        bottomline_section_4.setVisibility(View.VISIBLE);
        bottomline_section_5.setVisibility(View.VISIBLE);
        create_request_form_btn.setVisibility(View.VISIBLE);

        // Uses the same endpoint as the user's own shifts, with the colleague's ID in its place.
        // For example, colleague "77" gives
        // "index.php?MobileApi/switchShiftListForCreateRequest/77".
        String url = "index.php?MobileApi/switchShiftListForCreateRequest/" + selectResponseUserID;

        HttpManager.getInstance().getSwitchShiftListForCreateRequestApiService().list(url)
                .enqueue(new Callback<SwitchShiftListForCreateRequestCollectionItemDao>() {
                    @Override
                    public void onResponse(Call<SwitchShiftListForCreateRequestCollectionItemDao> call, Response<SwitchShiftListForCreateRequestCollectionItemDao> response) {

                        if (response.isSuccessful()) {

                            SwitchShiftListForCreateRequestCollectionItemDao Dao = response.body();

                            pDialog.dismiss();

                            if (Dao.getStatus().equals("success")) {

                                mangkudMethod.showLoadingForContext(mContext, "Loading Data", "Wait for loading...");

                                // New lists on each reply, so switching users never mixes two users' shifts.
                                responseShiftListIDArray = new ArrayList<>();
                                responseShiftListArray = new ArrayList<>();

                                // The prompt row takes index 0 with ID "0", so
                                // selectResponseShiftID stays "0" until the user picks a real
                                // shift.
                                responseShiftListIDArray.add("0");
                                responseShiftListArray.add("-- กรุณาระบุเวรของผู้รับแลก --");

                                for (int j = 0; j < Dao.getData().size(); j++) {

                                    responseShiftListIDArray.add(Dao.getData().get(j).getShiftEmployeeId());
                                    // Builds the labels in the same format as the user's own
                                    // shifts, so both spinners read alike.
                                    responseShiftListArray.add("วันที่ " + mangkudMethod.chgDateServerToFormatSlash(Dao.getData().get(j).getShiftDate()) + " (" + Dao.getData().get(j).getShiftOnDuty() + " - " + Dao.getData().get(j).getShiftOffDuty() + ")");

                                }

                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, responseShiftListArray) {
                                    @Override
                                    public View getView(int position, View convertView, ViewGroup parent) {
                                        View v = super.getView(position, convertView, parent);

                                        mangkudMethod.setupFontApp((TextView) v, getResources().getString(R.string.font_main), getResources().getDimension(R.dimen.default_text_size));

                                        return v;
                                    }

                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        View v = super.getDropDownView(position, convertView, parent);

                                        mangkudMethod.setupFontApp((TextView) v, getResources().getString(R.string.font_main), getResources().getDimension(R.dimen.default_text_size));

                                        return v;
                                    }
                                };

                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                adapter.notifyDataSetChanged();
                                switch_shift_response_list_spn.setAdapter(adapter);

                                // Every pick stores the colleague's shift ID and reruns the
                                // work-rule check. With all three IDs set, this is the step that
                                // usually completes the combination.
                                switch_shift_response_list_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                        selectResponseShiftID = responseShiftListIDArray.get(position);

                                        chkWorkRuleBefCreate();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                        selectResponseShiftID = responseShiftListIDArray.get(0);
                                    }
                                });

                                // Starts on the prompt row, so the colleague's shift counts as
                                // unchosen until the user picks one.
                                switch_shift_response_list_spn.setSelection(0);

                            } else {

                                // When the colleague has no shifts, the section and the create
                                // button are hidden again. This undoes the VISIBLE state that was
                                // set before the call.
                                mangkudMethod.showLoadingForContextError(mContext, "Data Not Found", "ไม่พบข้อมูลเวรของผู้รับแลกเวร...");

                                switch_shift_response_list_spn.setAdapter(null);
                                switch_shift_response_list_tv.setVisibility(View.GONE);
                                switch_shift_response_list_spn.setVisibility(View.GONE);
                                switch_shift_response_list_ed_line.setVisibility(View.GONE);
                                bottomline_section_4.setVisibility(View.GONE);
                                bottomline_section_5.setVisibility(View.GONE);
                                create_request_form_btn.setVisibility(View.GONE);

                            }

                        } else {
                            // Shows the error body as a toast. The loading dialog is dismissed
                            // after the toast, whether or not reading the body succeeded.
                            try {
                                mangkudMethod.showToast(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            pDialog.dismiss();
                        }

                    }

                    @Override
                    public void onFailure(Call<SwitchShiftListForCreateRequestCollectionItemDao> call, Throwable t) {

                        // The dialog is closed before the context check, so a detached fragment
                        // does not leave it on screen.
                        pDialog.dismiss();
                        if (getContext() == null) return;
                        mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));

                    }
                });

    }

    /**
     * Asks the server whether the chosen swap breaks a work rule. Any message it returns is shown
     * and kept for the create request. The check runs only when all three IDs are real, and it is
     * called from both shift spinners.
     */
    private void chkWorkRuleBefCreate() {

        // All three IDs must differ from the "0" prompt value. For example, IDs "5", "0" and "9"
        // make the method return without any request.
        if (!selectRequestShiftID.equals("0") && !selectResponseUserID.equals("0") && !selectResponseShiftID.equals("0")) {

            final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(mFragment, "Checking", "Wait For Checking Workrule...");

            // Cleared before each new check so that a warning from an earlier combination is never
            // sent with a different one. If the check fails, or returns no message, the text stays
            // "".
            workRule_WarningText = "";

            // The path carries four segments. For example, user 12, own shift 34, colleague 56 and
            // colleague shift 78 give ".../chkWorkRuleBefCreateSwitchShiftRequest/12/34/56/78".
            String url = "index.php?MobileApi/chkWorkRuleBefCreateSwitchShiftRequest/" + userID + "/" + selectRequestShiftID + "/" + selectResponseUserID + "/" + selectResponseShiftID;

            HttpManager.getInstance().getChkWorkRuleBefCreateSwitchShiftRequestApiService().check(url)
                    .enqueue(new Callback<ChkWorkRuleBefCreateSwitchShiftRequestCollectionItemDao>() {
                        @Override
                        public void onResponse(Call<ChkWorkRuleBefCreateSwitchShiftRequestCollectionItemDao> call, Response<ChkWorkRuleBefCreateSwitchShiftRequestCollectionItemDao> response) {

                            // On a non-2xx reply Retrofit's body() is null. That case is covered
                            // by the null test below, which then shows nothing.
                            ChkWorkRuleBefCreateSwitchShiftRequestCollectionItemDao Dao = response.body();

                            pDialog.dismiss();

                            // Only the first data item is read. An empty error message there means
                            // the swap passes the rules, and no warning is shown.
                            if (Dao != null && Dao.getStatus().equals("success")) {

                                // A non-empty message is shown in a dialog and in the comment
                                // rows, and is also stored. The warning does not block creation;
                                // it is forwarded with the request instead.
                                if (!Dao.getData().get(0).getErrorMsg().equals("")) {

                                    mangkudMethod.showLoadingForContextError(getActivity(), "Warning", Dao.getData().get(0).getErrorMsg());

                                    comment_topic_tv.setVisibility(View.VISIBLE);
                                    comment_detail_tv.setVisibility(View.VISIBLE);
                                    comment_detail_tv.setText(Dao.getData().get(0).getErrorMsg());

                                    workRule_WarningText = Dao.getData().get(0).getErrorMsg();

                                }

                            }

                        }

                        @Override
                        public void onFailure(Call<ChkWorkRuleBefCreateSwitchShiftRequestCollectionItemDao> call, Throwable t) {

                            // Dismisses the loading dialog, then shows the offline alert only when
                            // the fragment is still attached.
                            pDialog.dismiss();
                            if (getContext() == null) return;
                            mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));

                        }
                    });

        }

    }

    //====================================================================================================================================================
    // END Switch Shift Request Process
    //====================================================================================================================================================

    /** Create Request Button Listener */
    final View.OnClickListener createRequestFormListener = new View.OnClickListener() {
        // Checks the selections in order: own shift, then colleague, then colleague's shift. The
        // first one still at "0" gets its own error dialog, and only a complete selection opens
        // the confirmation.
        @Override
        public void onClick(View v) {

            if (!selectRequestShiftID.equals("0")) {

                if (!selectResponseUserID.equals("0")) {

                    if (!selectResponseShiftID.equals("0")) {

                        // This confirmation dialog is built by hand rather than through the
                        // helper, so the font and colour styling that follows is applied here.
                        final SweetAlertDialog pDialog = new SweetAlertDialog(mContext);
                        pDialog.setTitleText("");
                        pDialog.setContentText(getResources().getString(R.string.dialog_confirm_create_request_text));
                        pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));

                        // Confirm closes the dialog first and then sends the request, so the
                        // dialog cannot be tapped twice during the send.
                        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                pDialog.dismiss();
                                createRequestProcess();
                            }
                        });

                        pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
                        // Cancel only closes the dialog. Nothing is sent, and the selections are
                        // kept.
                        pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                pDialog.dismiss();
                            }
                        });

                        // The styling runs in the show listener because the dialog's title,
                        // content and button views can be looked up at that point.
                        pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {

                                SweetAlertDialog alertDialog = (SweetAlertDialog) dialog;

                                TextView title = (TextView) alertDialog.findViewById(R.id.title_text);
                                TextView content = (TextView) alertDialog.findViewById(R.id.content_text);

                                // Fonts are loaded from assets through Contextor's context, using
                                // the asset names stored in string resources.
                                Typeface fontBold = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                                // getDimension returns pixels, so dividing by density turns the
                                // value back into density-independent units before it is applied
                                // as sp. For example, 24 px at density 2.0 gives 12, which is set
                                // as 12 sp.
                                float sizeBold = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                                title.setTypeface(fontBold);
                                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeBold);
                                title.setIncludeFontPadding(false);

                                Typeface fontMain = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                                // The content text uses the same dimension as the title, but with
                                // the regular font instead of the bold one.
                                float sizeMain = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                                content.setTypeface(fontMain);
                                content.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeMain);
                                content.setIncludeFontPadding(false);

                                // The buttons are fetched from the dialog that is showing, and get
                                // the same font and size as the content text.
                                Button button = pDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM);
                                button.setTypeface(fontMain);
                                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeMain);
                                button.setIncludeFontPadding(false);

                                // Context.getColor(int) exists only from API 23 (M). Older devices
                                // get a parsed colour literal instead.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    button.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                                } else {
                                    button.setBackgroundColor(Color.parseColor("#B2BB1E"));
                                }

                                Button cancelButton = pDialog.getButton(SweetAlertDialog.BUTTON_CANCEL);
                                cancelButton.setTypeface(fontMain);
                                cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeMain);
                                cancelButton.setIncludeFontPadding(false);

                                // The same API-level split applies to the cancel button's
                                // background colour.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    cancelButton.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                                } else {
                                    cancelButton.setBackgroundColor(Color.parseColor("#B2BB1E"));
                                }

                            }
                        });

                        // Showing the dialog triggers the OnShowListener above, which styles its
                        // views.
                        pDialog.show();

                    } else {
                        // Each missing selection has its own message, so the user learns which of
                        // the three spinners still needs a choice.
                        mangkudMethod.showLoadingForContextError(mContext, "Form Error", "กรุณาเลือกเวรของผู้รับแลก !");
                    }

                } else {
                    mangkudMethod.showLoadingForContextError(mContext, "Form Error", "กรุณาเลือกผู้รับแลกเวร !");
                }

            } else {
                mangkudMethod.showLoadingForContextError(mContext, "Form Error", "กรุณาเลือกเวรของท่าน !");
            }

        }
    };

    /**
     * Sends the swap request with all three IDs and any work-rule warning, encoded as one path
     * segment. Example: IDs 12, 34,
     * 56, 78 and no warning give ".../createSwitchShiftRequest/12/34/56/78/".
     */
    private void createRequestProcess() {

        // Uri.encode percent-encodes every character outside the unreserved set, so spaces or
        // slashes in the warning stay inside the final segment. For example, "a b/c" becomes
        // "a%20b%2Fc".
        String url = "index.php?MobileApi/createSwitchShiftRequest/" + userID + "/" + selectRequestShiftID + "/" + selectResponseUserID + "/" + selectResponseShiftID + "/" + Uri.encode(workRule_WarningText);

        // Greys out and disables the button before the call, so taps during the request cannot
        // send a second one. It is re-enabled on a non-success status or a failed call.
        create_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        create_request_form_btn.setEnabled(false);

        // The request runs asynchronously. The disabled button is restored only on the error and
        // failure paths.
        HttpManager.getInstance().getCreateSwitchShiftRequestApiService().shift(url)
                .enqueue(new Callback<CreateSwitchShiftRequestCollectionItemDao>() {
                    @Override
                    public void onResponse(Call<CreateSwitchShiftRequestCollectionItemDao> call, Response<CreateSwitchShiftRequestCollectionItemDao> response) {

                        // A non-2xx reply has a null body, which sends it to the error branch
                        // below. That branch re-enables the button.
                        CreateSwitchShiftRequestCollectionItemDao Dao = response.body();

                        if (Dao != null && Dao.getStatus().equals("success")) {

                            mangkudMethod.showLoadingForContext(mContext, "Create Request", "กำลังสร้างเอกสาร....");

                            // A worker thread waits 2000 ms while the message is shown, then
                            // records completion and opens MainActivity. Sleeping here keeps the
                            // main thread free.
                            new Thread() {
                                public void run() {
                                    try {
                                        sleep(2000);

                                        // The completion flag goes into a separate encrypted
                                        // preferences file, "Check_Create_Shift", under the key
                                        // "create_flag".
                                        SharedPreferences checkCreateLeavePrefs_Alert = Armadillo.create(mContext, "Check_Create_Shift")
                                                .encryptionFingerprint(mContext)
                                                .enableKitKatSupport(true)
                                                .build();

                                        SharedPreferences.Editor checkCreateLeavePrefsEditor_Alert = checkCreateLeavePrefs_Alert.edit();
                                        checkCreateLeavePrefsEditor_Alert.putString("create_flag", "Complete");
                                        // apply() updates the in-memory values at once and writes
                                        // to disk later. The flag can therefore already be read
                                        // when MainActivity starts.
                                        checkCreateLeavePrefsEditor_Alert.apply();

                                        // Builds the intent from the stored host context, which is
                                        // an Activity. That allows it to be started without extra
                                        // intent flags.
                                        Intent intent = new Intent(mContext, MainActivity.class);
                                        mContext.startActivity(intent);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.start();

                        } else {

                            // Both a non-success status and a missing body lead to this one
                            // message.
                            mangkudMethod.showLoadingForContextError(mContext, "Create Request Error", "เอกสารซ้ำ กรุณาเลือกวันที่ใหม่อีกครั้ง.");

                            // Restores the primary colour and re-enables the button so that the
                            // user can change the selection and submit again.
                            create_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                            create_request_form_btn.setEnabled(true);

                        }

                    }

                    @Override
                    public void onFailure(Call<CreateSwitchShiftRequestCollectionItemDao> call, Throwable t) {

                        if (getContext() == null) return;
                        mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));

                        // After a transport failure the button is restored in the same way, so the
                        // request can be retried.
                        create_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        create_request_form_btn.setEnabled(true);

                    }
                });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.mContext = context;
        mActivity = (Activity) context;
        mFragment = (FragmentActivity) context;
    }

    @Override
    public void onStart() {
        // onStart and onStop add nothing. Requests in flight are not cancelled, so their callbacks
        // can still arrive after the fragment stops. The failure handlers check getContext() for
        // that reason.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves nothing beyond the base state, so the three selected IDs and the warning text do
        // not survive recreation. A recreated fragment starts again from "0" and reloads its lists
        // in onCreateView.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Delegates to the superclass only. All setup happens in onCreateView.
        super.onActivityCreated(savedInstanceState);
    }

}
