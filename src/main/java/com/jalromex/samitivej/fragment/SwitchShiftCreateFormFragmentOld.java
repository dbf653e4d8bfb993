/*
 * Lets the user ask to swap a shift with a colleague on a chosen date. Picking a date in the date
 * field fetches, for that date, the list of users who can take the shift, fills the spinner with
 * their names and shows the shift times. The create button then asks for confirmation and sends a
 * request built from the logged-in user id, the chosen colleague id and the date. On success it
 * stores a completion flag in encrypted preferences and opens MainActivity. The date must be
 * chosen before the list loads, and both date and colleague must be set before a request is sent.
 */
package com.jalromex.samitivej.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.MainActivity;
import com.jalromex.samitivej.dao.CreateSwitchShiftRequestCollectionItemDao;
import com.jalromex.samitivej.dao.ResponseSwitchShiftUserListCollectionItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the form's state in fields shared by the date listener, the list callback and the create
 * flow: userID comes from the login preferences, selectSwitchDate from the date picker and
 * selectUserIDList from the spinner.
 */
public class SwitchShiftCreateFormFragmentOld extends Fragment {
    private MangkudMethod mangkudMethod;
    private String userID;
    /**
     * "0" means no colleague is chosen yet. The click listener refuses to send while it holds this
     * value, and each list reload resets it to "0".
     */
    private String selectUserIDList = "0";
    /**
     * Empty until a date is picked. After that it holds the date as dd-MM-yyyy and is used as the
     * last path segment of the create URL.
     */
    private String selectSwitchDate = "";
    private TextView shift_detail_tv;
    private Spinner switch_shift_user_name_spn;
    /**
     * Parallel lists: index i of topicIDArray holds the user id for the display name at index i of
     * topicArray, so a spinner position maps straight to an id.
     */
    private List<String> topicIDArray, topicArray;
    private Button create_request_form_btn;
    private ImageView leave_topic_ed_line;
    private TextView switch_shift_user_name_tv;
    private EditText startDateED;
    private String selectOverTimeLimit;

    public SwitchShiftCreateFormFragmentOld() {
    }

    /**
     * Attaches an empty argument Bundle; nothing is read from it later.
     */
    public static SwitchShiftCreateFormFragmentOld newInstance() {
        SwitchShiftCreateFormFragmentOld fragment = new SwitchShiftCreateFormFragmentOld();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_create_swift_shift_request, container, false);

        initInstances(view);

        return view;
    }

    // Init
    private void initInstances(View view) {
        mangkudMethod = new MangkudMethod();

        // Opens Armadillo encrypted preferences named "Login", keyed to this device's fingerprint.
        // The value under "user_id" becomes the requester id in both request URLs; if it is
        // missing it is the empty string.
        SharedPreferences prefs = Armadillo.create(getContext(), "Login")
                .encryptionFingerprint(getContext())
                .enableKitKatSupport(true)
                .build();

        prefs.getString("admin_user_id", "");
        userID = prefs.getString("user_id", "");

        startDateED = view.findViewById(R.id.ot_start_date_et);
        switch_shift_user_name_spn = view.findViewById(R.id.switch_shift_user_name_spn);
        shift_detail_tv = view.findViewById(R.id.shift_detail_tv);
        create_request_form_btn = view.findViewById(R.id.create_request_form_btn);
        // createRequestListener is a field initialised when the object is built, so it is already
        // set by the time this runs.
        create_request_form_btn.setOnClickListener(createRequestListener);


        switch_shift_user_name_tv = view.findViewById(R.id.switch_shift_user_name_tv);
        leave_topic_ed_line = view.findViewById(R.id.leave_topic_ed_line);


        startDateED.requestFocus();
        startDateED.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The picker opens on today's date in the default time zone.
                Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        getActivity(), new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The field shows the day, the month name from getMonthInThai and the
                        // year. The machine form kept in selectSwitchDate is built separately
                        // below.
                        startDateED.setText(dayOfMonth + " " + mangkudMethod.getMonthInThai(monthOfYear) + " " + year);

                        String month;
                        String day;
                        String msgDay = "";
                        String msgMonth = "";

                        // Days below 10 get a leading zero, so day 5 becomes "05". Otherwise the
                        // number is used as is.
                        if (dayOfMonth < 10) {
                            month = "0" + dayOfMonth;
                            day = String.valueOf(month);
                        } else {
                            day = String.valueOf(dayOfMonth);
                        }

                        // DatePicker months are zero-based, so 1 is added before padding. With
                        // dayOfMonth 5 and monthOfYear 2, selectDate becomes "05-03-" followed by
                        // the year.
                        if ((monthOfYear + 1) < 10) {
                            month = "0" + (monthOfYear + 1);

                        } else {
                            month = String.valueOf((monthOfYear + 1));
                        }

                        msgDay = day;
                        msgMonth = month;

                        String selectDate = msgDay + "-" + msgMonth + "-" + year;

                        selectSwitchDate = selectDate;

                        // Each new date starts a fresh load of the colleague list for that date.
                        createSwitchShiftSpinner(selectDate);
                    }

                }, mYear, mMonth, mDay);
                datePickerDialog.setTitle("กรุณาเลือกวันที่");
                datePickerDialog.show();

            }
        });


    }

    private void createSwitchShiftSpinner(String selectDate) {
        // Fresh lists on each reload, so entries from an earlier date never mix into the spinner.
        // The chosen colleague is cleared too until the new list picks one.
        topicIDArray = new ArrayList<>();
        topicArray = new ArrayList<>();
        selectUserIDList = "0";

        // The path carries the requester id and the dd-MM-yyyy date as separate segments.
        String url = "index.php?MobileApi/responseSwitchShiftUserList/" + userID + "/" + selectDate;

        // Clears the previous date's shift text while the new list loads.
        shift_detail_tv.setText("");


        // Runs asynchronously through Retrofit. On Android the callbacks arrive on the main
        // thread, so they can touch the views directly.
        HttpManager.getInstance().getResponseSwitchShiftUserListApiService().shift(url).enqueue(new Callback<ResponseSwitchShiftUserListCollectionItemDao>() {
            // Filled from the first list entry only and shown once the spinner is set up.
            private String shiftDetail = "";

            @Override
            public void onResponse(Call<ResponseSwitchShiftUserListCollectionItemDao> call, Response<ResponseSwitchShiftUserListCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    ResponseSwitchShiftUserListCollectionItemDao responseItemDao = response.body();
                    // Only "success" fills the spinner. Any other status hides the colleague
                    // controls and the create button.
                    if (responseItemDao.getStatus().equals("success")) {

                        mangkudMethod.showLoadingForContext(getContext(), "Loading Data", "Wait for loading...");

                        for (int i = 0; i < responseItemDao.getData().size(); i++) {
                            topicIDArray.add(responseItemDao.getData().get(i).getUserId());

                            topicArray.add(responseItemDao.getData().get(i).getName() + " " + responseItemDao.getData().get(i).getLastName());

                            // The shift start and end times are read only from the first entry.
                            if (i == 0) {
                                shiftDetail = "เวลาเข้าเวร : " + responseItemDao.getData().get(i).getRequestUserShiftStartTime() + " น. - " + responseItemDao.getData().get(i).getRequestUserShiftEndTime() + " น.";
                            }
                        }

                        // Overrides both the closed view and the drop-down rows, so every spinner
                        // text uses the app font and the default text size.
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, topicArray) {
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {
                                View v = super.getView(position, convertView, parent);
                                TextView tv = (TextView) v;
                                mangkudMethod.setupFontApp(tv, getResources().getString(R.string.font_main), getResources().getDimension(R.dimen.default_text_size));
                                return v;
                            }

                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View v = super.getDropDownView(position, convertView, parent);
                                TextView tv = (TextView) v;
                                mangkudMethod.setupFontApp(tv, getResources().getString(R.string.font_main), getResources().getDimension(R.dimen.default_text_size));
                                return v;
                            }
                        };
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        adapter.notifyDataSetChanged();
                        switch_shift_user_name_spn.setAdapter(adapter);
                        // Translates the chosen position into the matching user id through the
                        // parallel list.
                        switch_shift_user_name_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                selectUserIDList = topicIDArray.get(i);
                            }

                            public void onNothingSelected(AdapterView<?> adapterView) {
                                selectUserIDList = topicIDArray.get(0);
                            }
                        });

                        // Position 0 is the first colleague. Once the listener reports it,
                        // selectUserIDList holds that id instead of "0".
                        switch_shift_user_name_spn.setSelection(0);
                        shift_detail_tv.setText(shiftDetail);


                        // The colleague picker and create button stay hidden until a list has
                        // loaded successfully.
                        switch_shift_user_name_tv.setVisibility(View.VISIBLE);
                        switch_shift_user_name_spn.setVisibility(View.VISIBLE);
                        leave_topic_ed_line.setVisibility(View.VISIBLE);
                        create_request_form_btn.setVisibility(View.VISIBLE);
                    } else {
                        mangkudMethod.showLoadingForContextError(getContext(), "Data Not Found", "ไม่พบรายชื่อผู้เข้าเวรแทน...");

                        // With the controls gone, no request can be made for a date that has no
                        // colleagues.
                        switch_shift_user_name_tv.setVisibility(View.GONE);
                        switch_shift_user_name_spn.setVisibility(View.GONE);
                        leave_topic_ed_line.setVisibility(View.GONE);
                        create_request_form_btn.setVisibility(View.GONE);
                    }

                } else {
                    // An unsuccessful HTTP status shows the raw error body as a toast. Reading the
                    // body can throw IOException, which is only printed.
                    try {
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseSwitchShiftUserListCollectionItemDao> call, Throwable t) {
                // The fragment may be detached when the failure arrives. getResources() would then
                // throw, so the callback stops first.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // Sends the switch shift request for the selected user and date
    private void createRequestProcess() {
        // The path carries the requester id, the chosen colleague id and the chosen date, in that
        // order.
        String url = "index.php?MobileApi/createSwitchShiftRequest/" + userID + "/" + selectUserIDList + "/" + selectSwitchDate;
        // Greys out and disables the button so it cannot be tapped again while the request is in
        // flight. Only the error and failure paths turn it back on.
        create_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        create_request_form_btn.setEnabled(false);

        HttpManager.getInstance().getCreateSwitchShiftRequestApiService().shift(url).enqueue(new Callback<CreateSwitchShiftRequestCollectionItemDao>() {
            @Override
            public void onResponse(Call<CreateSwitchShiftRequestCollectionItemDao> call, Response<CreateSwitchShiftRequestCollectionItemDao> response) {
                CreateSwitchShiftRequestCollectionItemDao createSwitchShiftRequestCollectionItemDao = response.body();
                // A null body, which Retrofit gives for an unsuccessful status, goes to the error
                // branch together with any non-"success" status.
                if (createSwitchShiftRequestCollectionItemDao != null && createSwitchShiftRequestCollectionItemDao.getStatus().equals("success")) {
                    mangkudMethod.showLoadingForContext(getActivity(), "Create Request", "กำลังสร้างเอกสาร....");

                    // A background thread waits 2 seconds while the loading dialog shows, then
                    // writes the flag and opens MainActivity.
                    new Thread() {
                        public void run() {
                            try {
                                sleep(2000);
                                Context context = getContext();
                                // After the wait the fragment may be detached, which leaves no
                                // context for the preferences or the Intent.
                                if (context == null) return;
                                SharedPreferences prefs = Armadillo.create(context, "Check_Create_Shift")
                                        .encryptionFingerprint(context)
                                        .enableKitKatSupport(true)
                                        .build();

                                SharedPreferences.Editor editor = prefs.edit();
                                // Stores "Complete" under "create_flag" in the separate encrypted
                                // "Check_Create_Shift" preferences. apply() writes to disk in the
                                // background.
                                editor.putString("create_flag", "Complete");
                                editor.apply();



                                Intent mainIntent = new Intent(context, MainActivity.class);
                                context.startActivity(mainIntent);

                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();



                } else {
                    // The error dialog appears before the context check, and the button is turned
                    // back on only while the fragment is still attached.
                    mangkudMethod.showLoadingForContextError(getActivity(), "Create Request Error", "เอกสารซ้ำ กรุณาเลือกวันที่ใหม่อีกครั้ง.");
                    if (getContext() == null) return;

                    create_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    create_request_form_btn.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<CreateSwitchShiftRequestCollectionItemDao> call, Throwable t) {
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));

                // Restores the button so the user can send again.
                create_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                create_request_form_btn.setEnabled(true);
            }
        });
    }



    // Create RequestListener
    final View.OnClickListener createRequestListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The date is checked first, then the colleague. Each missing value produces its own
            // toast, and the dialog opens only when both are set.
            if (!selectSwitchDate.equals("")) {
                if (!selectUserIDList.equals("0")) {
                    SweetAlertDialog pDialog = new SweetAlertDialog(getContext());
                    pDialog.setTitleText("");
                    pDialog.setContentText(getResources().getString(R.string.dialog_confirm_create_request_text));
                    pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));

                    pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // Closes the dialog before sending, so the request starts only after
                            // an explicit confirm.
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

                    // The title, content and button views exist only once the dialog is shown, so
                    // fonts and colours are applied here.
                    pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            SweetAlertDialog alertDialog = (SweetAlertDialog) dialog;

                            TextView title = alertDialog.findViewById(R.id.title_text);
                            TextView content = alertDialog.findViewById(R.id.content_text);

                            Typeface fontMainBold = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                            // getDimension returns pixels. Dividing by density gives a dp value
                            // that is then passed as SP, so a dimen of 36 px on a density-3 screen
                            // becomes 12.
                            float sizeTitle = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                            title.setTypeface(fontMainBold);
                            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTitle);
                            title.setIncludeFontPadding(false);

                            Typeface fontMain = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                            float sizeOthers = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                            content.setTypeface(fontMain);
                            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeOthers);
                            content.setIncludeFontPadding(false);

                            Button confirmAppBtn = pDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            confirmAppBtn.setTypeface(fontMain);
                            confirmAppBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeOthers);
                            confirmAppBtn.setIncludeFontPadding(false);
                            // Context.getColor needs API 23 (M). Older devices get a fixed hex
                            // colour instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                confirmAppBtn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                            } else {
                                confirmAppBtn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                            }

                            // The cancel button gets the same font, size and padding as the
                            // confirm button, with its own colour resource on API 23 and later.
                            Button confirmAppCancelBtn = pDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            confirmAppCancelBtn.setTypeface(fontMain);
                            confirmAppCancelBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeOthers);
                            confirmAppCancelBtn.setIncludeFontPadding(false);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                confirmAppCancelBtn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                            } else {
                                confirmAppCancelBtn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                            }
                        }
                    });
                    pDialog.show();
                } else {
                    mangkudMethod.showToast("กรุณาเลือกผู้ที่ท่านต้องการแลกเวร");
                }
            } else {
                mangkudMethod.showToast("กรุณาเลือกวันที่ต้องการแลกเวร");
            }
        }
    };
}
