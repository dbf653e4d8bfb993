/*
 * Runs a form for filing, editing or withdrawing an overtime request. onAttach stores the host
 * context and activity first, because onCreateView then uses them to build the pickers, read the
 * signed-in user id from an encrypted preferences store and prefill the form from the host
 * activity's intent extras. The add button checks the fields, asks for confirmation and calls
 * createRequestProcess. The delete button is shown only for an existing request; it confirms and
 * calls deleteRequestProcess. Both requests are sent asynchronously through HttpManager, and on
 * success they grey out both buttons, wait two seconds on a worker thread, write completion values
 * to two encrypted stores and open MainActivity.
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
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.MainActivity;
import com.jalromex.samitivej.dao.OverTimeAddCollectionItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// ================================================================================================
//
// OverTimeAddFragment
//
// ================================================================================================

public class OverTimeAddFragment extends Fragment {

    /********************************************** VARIABLES *********************************************************************************************************/

    private MangkudMethod mangkudMethod;

    /**
     * Bound once in initInstances and read later by the click listeners, the picker callbacks and
     * the network callbacks. Whatever text these fields hold when the user confirms is exactly
     * what createRequestProcess puts into the request path.
     */
    private EditText otStartDateED;
    private EditText otStartTimeED;
    private EditText otEndTimeED;
    /**
     * Offers half-hour steps built in loadAutoCreateRequest. It receives an adapter only when the
     * host intent carries extras; otherwise it stays empty and selectOverTimeLimit keeps its
     * initial "0".
     */
    private Spinner otHoursSP;
    private EditText otReasonED;
    private Button addOTBtn;
    /**
     * Made visible only in loadAutoCreateRequest, when ota_id is neither empty nor "0", which
     * means the screen was opened for an existing request.
     */
    private Button deleteOTABtn;

    /**
     * Read from the "Login" store with an empty default. If nothing is stored, both request URLs
     * get an empty segment where the user id belongs.
     */
    private String userID;
    /**
     * Holds the hours value sent with a create request, such as "1" or "2.30" from the spinner, or
     * the raw time_limit extra. The add button treats "0" as nothing chosen and refuses to send.
     */
    private String selectOverTimeLimit = "0";
    /**
     * Starts as "0". loadAutoCreateRequest replaces it with the ota_id extra, or with "" if the
     * extras lack one. Every check here treats both "" and "0" as a new request.
     */
    private String ota_id = "0";

    /********************************************** OTHERS *********************************************************************************************************/

    private Context mContext;
    /**
     * Set in onAttach, so it is available before onCreateView runs. The picker calls cast it to
     * FragmentActivity, which requires the host to be one.
     */
    private Activity mActivity;

    /********************************************** CONSTRUCTOR *********************************************************************************************************/

    public OverTimeAddFragment() {   // Required empty public constructor
    }

    public static OverTimeAddFragment newInstance() {
        OverTimeAddFragment fragment = new OverTimeAddFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /******************************************** FRAGMENT INLIFECYCLE METHODS ******************************************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {   // Inflate the layout for this fragment
        // Passing false for attachToRoot means the container only supplies layout parameters; the
        // fragment manager adds the returned view itself.
        final View view = inflater.inflate(R.layout.fragment_overtime_add, container, false);
        initInstances(view);
        return view;
    }

    // Init Instances ==============================================================================================================================================================
    private void initInstances(View view) {

        // A new helper is created on each view creation, and the same instance is used by the
        // pickers, validation messages, toasts and alerts below.
        mangkudMethod = new MangkudMethod();
        // mContext is already set at this point because onAttach always runs before onCreateView.
        mangkudMethod.showLoadingForContext(mContext, "Loading Data", "Wait for loading...");

        // Gets your encrypted SharedPreferences instance
        final SharedPreferences reader_ = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();

        reader_.getString("admin_user_id", "");
        // The user id is read once, here; both request paths later take it from this field, not
        // from the store.
        userID = reader_.getString("user_id", "");

        otStartDateED = (EditText) view.findViewById(R.id.ot_start_date_et);
        otStartTimeED = (EditText) view.findViewById(R.id.ot_start_time_et);
        otEndTimeED = (EditText) view.findViewById(R.id.ot_end_time_et);
        otHoursSP = (Spinner) view.findViewById(R.id.ot_hours_spin);
        otReasonED = (EditText) view.findViewById(R.id.ot_reason_ed);
        // The add button is bound through the add_leave_btn id of this layout, so that id must
        // exist in fragment_overtime_add.
        addOTBtn = (Button) view.findViewById(R.id.add_leave_btn);
        deleteOTABtn = (Button) view.findViewById(R.id.delete_ota_btn);

        // Both listeners are field initializers that run when the fragment is constructed, so they
        // already exist when they are attached here.
        addOTBtn.setOnClickListener(addOverTimeListener);
        deleteOTABtn.setOnClickListener(deleteOTAListener);

        otStartDateED.requestFocus();

        // The picker writes the chosen date straight into this field. Validation and
        // createRequestProcess read only the field's text. Tapping throws ClassCastException if
        // the host is not a FragmentActivity.
        otStartDateED.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mangkudMethod.showCalendarWithMinDate((FragmentActivity) mActivity, otStartDateED);       // Show calendar form
            }
        });

        // Works the same way for the start time. The end-time field has no picker and is filled
        // only when an existing request is loaded.
        otStartTimeED.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mangkudMethod.showTimePicker((FragmentActivity) mActivity, otStartTimeED);           // Show boxes for select time
            }
        });

        // Runs last, after every view is bound, because it writes into the fields and may reveal
        // the delete button.
        loadAutoCreateRequest();

    }

    // Load Auto Create Request ==============================================================================================================================================================
    private void loadAutoCreateRequest() {

        // Request data comes from the hosting activity's intent extras, not from this fragment's
        // arguments. When there are no extras, the spinner gets no adapter and selectOverTimeLimit
        // stays "0", so the form asks for hours.
        Bundle extras = mActivity.getIntent().getExtras();
        // getExtras returns null when the intent carries no extras. In that case the whole
        // prefill, including the spinner's adapter and listener, is skipped.
        if (extras != null) {
            // The default here is "", unlike the field's initial "0"; later checks treat both as a
            // new request.
            ota_id = extras.getString("ota_id", "");
            String date = extras.getString("date", "");
            extras.getString("start_time", "");
            // time_limit must be a whole number, or two numbers joined by one dot, such as "3" or
            // "3.30". Each part goes through Integer.parseInt, which throws NumberFormatException
            // on an empty or non-numeric part, including an extra that is absent and defaults to
            // "".
            String timeLimit = extras.getString("time_limit", "");
            String realTimeStart = extras.getString("real_time_start", "");
            String realTimeEnd = extras.getString("real_time_end", "");

            // This is a raw List, so the selection listener casts each entry back to String.
            final List timeRequestArray = new ArrayList();

            String timeHourLimit, timeMinutesLimit;

            // The character class "[.]" matches a literal dot, whereas a bare "." regex would
            // match any character. For example, "3.30" gives ["3","30"] and "2" gives ["2"].
            String[] splitTimeLimit = timeLimit.split("[.]");     // Split . from string time limit

            if (splitTimeLimit.length > 1) {
                timeHourLimit = splitTimeLimit[0];
                timeMinutesLimit = splitTimeLimit[1];
            } else {
                timeHourLimit = splitTimeLimit[0];
                timeMinutesLimit = "0";
            }

            int hourForSpin, valueLoop;

            // Counts the entries needed: one for the first hour, then two per further hour (a
            // half-hour step and a whole hour). A limit of 3 gives 3+(3-1)=5 entries. A limit of
            // 1, 0 or a negative value gives a single entry.
            if (Integer.parseInt(timeHourLimit) > 1) {
                hourForSpin = Integer.parseInt(timeHourLimit) + (Integer.parseInt(timeHourLimit) - 1);
            } else {
                hourForSpin = 1;
            }

            // Any nonzero minutes part adds one more half-hour entry. Both "3.30" and "3.15"
            // therefore give 6 entries, so the top step is the limit rounded up to the next half
            // hour.
            if (Integer.parseInt(timeMinutesLimit) > 0) {
                hourForSpin = hourForSpin + 1;
            }

            // valueLoop is the whole hour the next entries are built from; it advances only after
            // its ".30" entry is added.
            valueLoop = 1;

            // An odd i adds the whole hour and an even i adds that hour plus ".30". With 6 entries
            // the list is 1, 1.30, 2, 2.30, 3, 3.30; with 3 entries it is 1, 1.30, 2.
            for (int i = 1; i <= hourForSpin; i++) {
                if (i % 2 == 0) {
                    timeRequestArray.add(valueLoop + ".30");
                    valueLoop++;
                } else {
                    timeRequestArray.add(String.valueOf(valueLoop));
                }
            }

            // Built with the host activity as its context, so the inbuilt spinner rows take that
            // activity's theme.
            ArrayAdapter spinTime = new ArrayAdapter(
                    mActivity, android.R.layout.simple_spinner_item, timeRequestArray);   // Initialize an array adapter and use inbuilt resource file (simple spinner item) from android
            spinTime.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);        // Set the layout resource to create the drop down views. (R.layout.simple_spinner_dropdown_item)
            spinTime.notifyDataSetChanged();

            otHoursSP.setAdapter(spinTime);

            // The spinner also delivers an event for its initial selection once it is laid out.
            // That event replaces the value assigned from the extras just below.
            otHoursSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {                      // --> On Item Selected Listener <--
                    // The position indexes the same list the adapter shows, so the stored value is
                    // always one of the generated entry strings.
                    selectOverTimeLimit = (String) timeRequestArray.get(position);   // Get the current selected item
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                    // Going back to "0" makes the add button refuse to send until a new step is
                    // chosen.
                    selectOverTimeLimit = "0";
                }
            });

            // Holds the limit from the extras until the spinner reports a selection. A limit of
            // "0" left here makes the add button refuse to send.
            selectOverTimeLimit = timeLimit;

            // This is the same edit-mode test createRequestProcess uses to choose which id it
            // sends.
            if ((!ota_id.equals("") && !ota_id.equals("0"))) {
                // The date extra goes through chgDateToPickerDate before display. On confirm,
                // createRequestProcess passes the field's text through getDateTypeDMY.
                otStartDateED.setText(mangkudMethod.chgDateToPickerDate(date));
                otStartTimeED.setText(realTimeStart);
                otEndTimeED.setText(realTimeEnd);
                // hourForSpin - 1 is the index of the last, largest step. For "3.30" that is index
                // 5, which holds "3.30".
                otHoursSP.setSelection(hourForSpin - 1);
                deleteOTABtn.setVisibility(View.VISIBLE);
            }
        }
    }

    // When Fragment Attached ==============================================================================================================================================================
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast throws ClassCastException if the host context is not an Activity. The same
        // context later starts MainActivity.
        mActivity = (Activity) context;
    }

    // When Fragment Started ==============================================================================================================================================================
    @Override
    public void onStart() {
        super.onStart();
    }

    // When Fragment Stopped ==============================================================================================================================================================
    @Override
    public void onStop() {
        super.onStop();
    }

    // When Fragment State Saved ==============================================================================================================================================================
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    // When Fragment Activity Created ==============================================================================================================================================================
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    final View.OnClickListener addOverTimeListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {

            // Checks run in order: date, start time, reason, then hours. The first empty one shows
            // its own message under the "Form Error" title and nothing is sent. The end-time field
            // is not checked.
            if (!otStartDateED.getText().toString().equals("")) {
                if (!otStartTimeED.getText().toString().equals("")) {
                    if (!otReasonED.getText().toString().equals("")) {
                        // "0" covers both cases: no choice made, and no spinner data because the
                        // intent had no extras.
                        if (!selectOverTimeLimit.equals("0")) {

                            // A new dialog is built on every tap. Nothing is sent unless the
                            // confirm button is pressed; cancel only dismisses.
                            final SweetAlertDialog pDialog = new SweetAlertDialog(mContext);
                            pDialog.setTitleText("");
                            pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
                            pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
                            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    pDialog.dismiss();

                                    createRequestProcess();

                                }
                            });
                            pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
                            pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    pDialog.dismiss();
                                }
                            });

                            // The styling is applied in onShow because the dialog's text views and
                            // buttons exist only once it has been created and shown.
                            pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialog) {
                                    SweetAlertDialog d = (SweetAlertDialog) dialog;

                                    TextView titleTextView = (TextView) d.findViewById(R.id.title_text);
                                    TextView contentTextView = (TextView) d.findViewById(R.id.content_text);

                                    // Fonts are loaded from assets through the app-wide Contextor
                                    // context, with each asset path taken from a string resource.
                                    Typeface titleTypeface = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                                    // getDimension returns pixels; dividing by the screen density
                                    // gives the dp value, which is then applied as sp. For
                                    // example, 36 px at density 2.0 gives 18, set as 18 sp.
                                    float titleTextSize = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / (Contextor.getInstance().getContext().getResources().getDisplayMetrics().density);
                                    titleTextView.setTypeface(titleTypeface);
                                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);         // Set text font size
                                    titleTextView.setIncludeFontPadding(false);

                                    Typeface contentTypeface = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                                    float contentTextSize = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / (Contextor.getInstance().getContext().getResources().getDisplayMetrics().density);
                                    contentTextView.setTypeface(contentTypeface);
                                    contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);         // Set text font size
                                    contentTextView.setIncludeFontPadding(false);

                                    Button okButton = d.getButton(DialogInterface.BUTTON_POSITIVE);
                                    okButton.setTypeface(contentTypeface);
                                    okButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);         // Set text font size
                                    okButton.setIncludeFontPadding(false);
                                    // Context.getColor(int) exists only from API 23 (M). Older
                                    // devices get a fixed color parsed from a hex literal instead.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        okButton.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                                    } else {
                                        okButton.setBackgroundColor(Color.parseColor("#B2BB1E"));
                                    }

                                    Button cancelButton = d.getButton(DialogInterface.BUTTON_NEGATIVE);
                                    cancelButton.setTypeface(contentTypeface);
                                    cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);         // Set text font size
                                    cancelButton.setIncludeFontPadding(false);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        cancelButton.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                                    } else {
                                        cancelButton.setBackgroundColor(Color.parseColor("#B2BB1E"));
                                    }

                                }
                            });
                            pDialog.show();

                        } else
                            mangkudMethod.showLoadingForContextError(getContext(), "Form Error", "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e08\u0e33\u0e19\u0e27\u0e19\u0e0a\u0e31\u0e48\u0e27\u0e42\u0e21\u0e07\u0e17\u0e35\u0e48\u0e02\u0e2d\u0e04\u0e48\u0e30 !");
                    } else
                        mangkudMethod.showLoadingForContextError(getContext(), "Form Error", "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e01\u0e23\u0e2d\u0e01\u0e40\u0e2b\u0e15\u0e38\u0e1c\u0e25\u0e04\u0e48\u0e30 !");
                } else
                    mangkudMethod.showLoadingForContextError(getContext(), "Form Error", "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e40\u0e27\u0e25\u0e32\u0e40\u0e23\u0e34\u0e48\u0e21\u0e15\u0e49\u0e19\u0e04\u0e48\u0e30 !");
            } else
                mangkudMethod.showLoadingForContextError(getContext(), "Form Error", "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e02\u0e2d\u0e04\u0e48\u0e30 !");
        }
    };

    /**
     * Uses the same confirm dialog and styling as the add button. It validates no fields, because
     * deleteRequestProcess needs only userID and ota_id.
     */
    final View.OnClickListener deleteOTAListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {

            final SweetAlertDialog pDialog = new SweetAlertDialog(mContext);
            pDialog.setTitleText("");
            pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
            pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    pDialog.dismiss();

                    // The dialog is dismissed before the request is enqueued, so the callbacks run
                    // with no dialog on screen.
                    deleteRequestProcess();

                }
            });
            pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
            pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    pDialog.dismiss();
                }
            });

            pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    SweetAlertDialog d = (SweetAlertDialog) dialog;

                    TextView titleTextView = (TextView) d.findViewById(R.id.title_text);
                    TextView contentTextView = (TextView) d.findViewById(R.id.content_text);

                    Typeface titleTypeface = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                    float titleTextSize = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / (Contextor.getInstance().getContext().getResources().getDisplayMetrics().density);
                    titleTextView.setTypeface(titleTypeface);
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);         // Set text font size
                    titleTextView.setIncludeFontPadding(false);

                    Typeface contentTypeface = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                    float contentTextSize = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / (Contextor.getInstance().getContext().getResources().getDisplayMetrics().density);
                    contentTextView.setTypeface(contentTypeface);
                    contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);         // Set text font size
                    contentTextView.setIncludeFontPadding(false);

                    Button okButton = d.getButton(DialogInterface.BUTTON_POSITIVE);
                    okButton.setTypeface(contentTypeface);
                    okButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);         // Set text font size
                    okButton.setIncludeFontPadding(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        okButton.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                    } else {
                        okButton.setBackgroundColor(Color.parseColor("#B2BB1E"));
                    }

                    Button cancelButton = d.getButton(DialogInterface.BUTTON_NEGATIVE);
                    cancelButton.setTypeface(contentTypeface);
                    cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);         // Set text font size
                    cancelButton.setIncludeFontPadding(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        cancelButton.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                    } else {
                        cancelButton.setBackgroundColor(Color.parseColor("#B2BB1E"));
                    }

                }
            });
            pDialog.show();
        }
    };

    /********************************************** -- REST API -- *********************************************************************************************************/

    // REST Delete Request Process ==============================================================================================================================================================
    private void deleteRequestProcess() {

        // The path carries the user id, the request id and a trailing 2. The create path uses 1 in
        // the same place and calls the same service method.
        String urlRegister = "index.php?MobileApi/deleteOvertimeAutoData/" + userID + "/" + ota_id + "/2";   // Set path for delete

        // enqueue runs the call in the background. Retrofit on Android delivers the callbacks on
        // the main thread, which is why they can change the buttons directly.
        HttpManager.getInstance().getOvertimeAddApiService().otAdd(urlRegister)
                .enqueue(new Callback<OverTimeAddCollectionItemDao>() {
                    @Override
                    public void onResponse(Call<OverTimeAddCollectionItemDao> call, Response<OverTimeAddCollectionItemDao> response) {

                        // A 2xx reply still needs status "success" in the body. Any other status
                        // gets a generic failure toast, and the buttons stay enabled.
                        if (response.isSuccessful()) {
                            // Request was successful, but check for an application error
                            if (response.body().getStatus().equals("success")) {

                                // Both buttons are disabled at once so the request cannot be sent
                                // again during the pause before leaving.
                                addOTBtn.setEnabled(false);
                                addOTBtn.setBackgroundResource(R.drawable.btn_gray);
                                deleteOTABtn.setEnabled(false);
                                deleteOTABtn.setBackgroundResource(R.drawable.btn_gray);

                                // A plain worker thread does the pause, so the two-second wait
                                // does not block the UI thread.
                                Thread t = new Thread() {
                                    public void run() {
                                        try {
                                            // If the sleep is interrupted, the stack trace is
                                            // printed and the store writes and navigation are both
                                            // skipped.
                                            sleep(2000);

                                            // Gets your encrypted SharedPreferences instance
                                            SharedPreferences writer = Armadillo.create(mContext, "Check_Leave_Add")
                                                    .encryptionFingerprint(mContext)
                                                    .enableKitKatSupport(true)
                                                    .build();

                                            // apply updates the in-memory values immediately and
                                            // writes to disk in the background, so the values are
                                            // in place before MainActivity starts.
                                            SharedPreferences.Editor writer_edit_vacation_date = writer.edit();
                                            writer_edit_vacation_date.putString("add_flag", "Complete");
                                            writer_edit_vacation_date.apply();

                                            // Gets your encrypted SharedPreferences instance
                                            SharedPreferences writer_request_id = Armadillo.create(mContext, "E_Request_ID")
                                                    .encryptionFingerprint(mContext)
                                                    .enableKitKatSupport(true)
                                                    .build();

                                            // Writes page_id 1 to the "E_Request_ID" store, the
                                            // same values the create path writes.
                                            SharedPreferences.Editor writer_edit_request_id = writer_request_id.edit();
                                            writer_edit_request_id.putInt("page_id", 1);
                                            writer_edit_request_id.apply();

                                            // Here the intent uses the context captured in
                                            // onAttach, which stays set even if the fragment is
                                            // detached when the pause ends.
                                            Intent i = new Intent(mContext, MainActivity.class);
                                            // Because mContext is the host activity, no new-task
                                            // flag is needed, and starting an activity from this
                                            // worker thread is permitted.
                                            mContext.startActivity(i);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                };
                                t.start();

                            } else {
                                mangkudMethod.showToast(getResources().getString(R.string.can_not_send_request_show_text));
                            }
                        } else {
                            // Request not successful. Use errorBody and output some error message or handle request failure in another way.
                            try {
                                // errorBody().string() reads the whole error body as text for the
                                // toast. An IOException while reading only prints a stack trace.
                                mangkudMethod.showToast(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<OverTimeAddCollectionItemDao> call, Throwable t) {
                        // getResources and the cast both need an attached fragment. Returning when
                        // the context is gone avoids an IllegalStateException after the user has
                        // left.
                        if (getContext() == null) return;
                        mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                    }
                });
    }

    // function for call rest api for create overtime request ====================================================================================================================
    private void createRequestProcess() {

        // The field holds the date as the picker wrote it; getDateTypeDMY produces the form placed
        // in the path.
        String vacationDate = mangkudMethod.getDateTypeDMY(otStartDateED.getText().toString());

        String urlRegister;
        // Only the ota_id segment differs between the two branches: an existing request sends its
        // own id, and a fresh one sends "0". The reason is percent-encoded; other values are joined as typed.
        if((!ota_id.equals("") && !ota_id.equals("0"))) {
            // As an example, a reason typed as "extra work" goes into the path as "extra%20work".
            // Slashes in the reason are encoded too, so they cannot add path segments.
            urlRegister = "index.php?MobileApi/createOvertimeDataNew/" + userID + "/" + vacationDate + "/" + otStartTimeED.getText().toString() + "/" + selectOverTimeLimit + "/" + Uri.encode(otReasonED.getText().toString()) + "/" + ota_id + "/1";
        }
        else {
            urlRegister = "index.php?MobileApi/createOvertimeDataNew/" + userID + "/" + vacationDate + "/" + otStartTimeED.getText().toString() + "/" + selectOverTimeLimit + "/" + Uri.encode(otReasonED.getText().toString()) + "/0/1";
        }

        // This uses the same service method as delete; only the path string differs between the
        // two requests.
        HttpManager.getInstance().getOvertimeAddApiService().otAdd(urlRegister)
                .enqueue(new Callback<OverTimeAddCollectionItemDao>() {
                    @Override
                    public void onResponse(Call<OverTimeAddCollectionItemDao> call, Response<OverTimeAddCollectionItemDao> response) {

                        if (response.isSuccessful()) {
                            // Request was successful, but check for an application error
                            if (response.body().getStatus().equals("success")) {

                                // Unlike the delete path, a successful create shows a confirmation
                                // toast before the buttons are disabled.
                                mangkudMethod.showToast(getResources().getString(R.string.send_request_show_text));
                                addOTBtn.setEnabled(false);
                                addOTBtn.setBackgroundResource(R.drawable.btn_gray);
                                deleteOTABtn.setEnabled(false);
                                deleteOTABtn.setBackgroundResource(R.drawable.btn_gray);

                                // Uses the same two-second pause, store writes and navigation as
                                // the delete path, so both outcomes return the user to
                                // MainActivity with identical flags.
                                Thread t = new Thread() {
                                    public void run() {
                                        try {
                                            sleep(2000);

                                            // Gets your encrypted SharedPreferences instance
                                            SharedPreferences writer = Armadillo.create(mContext, "Check_Leave_Add")
                                                    .encryptionFingerprint(mContext)
                                                    .enableKitKatSupport(true)
                                                    .build();

                                            SharedPreferences.Editor writer_edit_vacation_date = writer.edit();
                                            writer_edit_vacation_date.putString("add_flag", "Complete");
                                            writer_edit_vacation_date.apply();

                                            // Gets your encrypted SharedPreferences instance
                                            SharedPreferences writer_request_id = Armadillo.create(mContext, "E_Request_ID")
                                                    .encryptionFingerprint(mContext)
                                                    .enableKitKatSupport(true)
                                                    .build();

                                            SharedPreferences.Editor writer_edit_request_id = writer_request_id.edit();
                                            writer_edit_request_id.putInt("page_id", 1);
                                            writer_edit_request_id.apply();

                                            Intent i = new Intent(mContext, MainActivity.class);
                                            mContext.startActivity(i);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                };
                                t.start();

                            } else {
                                mangkudMethod.showToast(getResources().getString(R.string.can_not_send_request_show_text));
                            }
                        } else {
                            // Request not successful. Use errorBody and output some error message or handle request failure in another way.
                            try {
                                // As in delete, a non-2xx reply shows the raw error body as a
                                // toast and leaves both buttons enabled for another attempt.
                                mangkudMethod.showToast(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<OverTimeAddCollectionItemDao> call, Throwable t) {
                        // Checked for the same reason as in delete: once detached, getResources
                        // would throw, so no alert is shown.
                        if (getContext() == null) return;
                        mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                    }
                });
    }

}
