/*
 * Shows the user's clock-in screen: a live server clock, a button to clock in by QR scan or, for
 * work-from-home users, by the device's location, and a month-filtered list of past clock records.
 * On creation it asks the server whether clock-in is currently allowed (chkClockStatus), fetches
 * the server time (getCurrentTime) and loads the current month's records (reloadData). A
 * background thread ticks once a second and, on the UI thread, enables the clock button once the
 * status reply says "1" and re-fetches the time every minute. The work-from-home path builds its
 * request from the last fetched server date and time plus the last known network location. Pausing
 * stops the thread and cancels pending time requests, and resuming restarts both.
 */
package com.jalromex.samitivej.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.omega_r.libs.OmegaCenterIconButton;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.MainActivity;
import com.jalromex.samitivej.activity.QRCodeReaderActivity;
import com.jalromex.samitivej.adapter.ClockInOutUserDetailListAdapter;
import com.jalromex.samitivej.dao.CheckClockInOutCollectionItemDao;
import com.jalromex.samitivej.dao.ClockInOutCollectionItemDao;
import com.jalromex.samitivej.dao.ClockInOutUserDetailListCollectionItemDao;
import com.jalromex.samitivej.manager.ClockInOutUserDetailListManager;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

import timber.log.Timber;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;

/**
 * Relies on onAttach having stored mContext and mActivity before onCreateView runs, since
 * initInstances uses both straight away.
 */
public class ClockInSamitivejFragment extends Fragment {

    /**
     * The arguments bundle is always empty; no field reads it back.
     */
    public static ClockInSamitivejFragment newInstance() {
        ClockInSamitivejFragment clockInSamitivejFragment = new ClockInSamitivejFragment();
        Bundle args = new Bundle();
        clockInSamitivejFragment.setArguments(args);
        return clockInSamitivejFragment;
    }

    /**
     * Both buttons start disabled and grey, and only the ticking thread turns them on.
     */
    private OmegaCenterIconButton qr_code_clock_btn, wfh_clock_btn;
    private EditText month_ed;

    /**
     * fullURL holds the last status-check path; dateSelectFromCalendar is the dd-MM-yyyy day sent
     * with the record-list request, always the first of the chosen month after a picker choice.
     */
    private String fullURL, dateSelectFromCalendar;
    private JsonObjectRequest jsObjRequest;
    private ClockInOutUserDetailListAdapter listAdapter;
    private ClockInOutUserDetailListManager clockInOutUserDetailListManager;

    private SwipeRefreshLayout swipeRefreshLayout;
    private Typeface custom_font;
    private TextView not_found_alert_tv;

    private MangkudMethod mangkudMethod;
    private LocationManager locationManager;

    private View headerView;
    /**
     * Static, so the last status reply is shared by every instance of this fragment.
     */
    private static CheckClockInOutCollectionItemDao chkClockDao;
    /**
     * Tag given to every server-time request, so one cancelAll call drops any that are still
     * pending.
     */
    public static final String VOLLEYTAG = "REQUEST_TIME";

    /**
     * Created lazily on the first time request and reused after that.
     */
    private RequestQueue mRequestQueue;
    private Context mContext;
    private Activity mActivity;

    /**
     * chkClickClick is "0" until the status reply sets it from the first data item's clock-in
     * flag; the ticker reads it every second.
     */
    private String chkClickClick, userID;
    /**
     * Kept as strings because they are pasted straight into request paths; they stay empty when no
     * location fix is available.
     */
    private String userLat = "", userLng = "";
    /**
     * Seconds since the last good time reply; the ticker raises it and a successful reply resets
     * it to 0.
     */
    private int startSecondCount = 0;

    /**
     * Written on the UI thread in onPause and onResume and read by the clock thread, so volatile
     * makes the change visible to the loop.
     */
    volatile boolean activityStopped = false;

    private Thread clockThread;

    /**
     * dateNow and timeNow hold the server's date and time from the last good reply; the
     * work-from-home request is built from them, so they must be filled before that button is
     * enabled.
     */
    private String dateNow = "", timeNow = "", clockProcess = "";
    private ListView listView;

    private TextView timeTV;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_clock_in_samitivej, container, false);
        // Inflated with no parent so it can be attached later as the list header.
        headerView = inflater.inflate(R.layout.clock_in_out_header_layout, null, false);
        initInstances(view);
        return view;
    }

    /**
     * Order matters here: userID must be read before chkClockStatus and reloadData, because both
     * put it into their request paths.
     */
    private void initInstances(View rootView) {
        mangkudMethod = new MangkudMethod();
        custom_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");
        // Login values live in an encrypted preference store tied to this device's fingerprint; a
        // missing user_id gives an empty string and wfh_status defaults to "0".
        SharedPreferences sharedPreferencesLogin = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        userID = sharedPreferencesLogin.getString("user_id", "");
        String wfhStatus = sharedPreferencesLogin.getString("wfh_status", "0");
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        // Asynchronous; until the reply comes back chkClickClick stays "0" and the clock buttons
        // stay disabled.
        chkClockStatus();

        not_found_alert_tv = rootView.findViewById(R.id.not_found_alert_tv);
        timeTV = rootView.findViewById(R.id.clock_time);
        timeTV.setTypeface(custom_font);
        TextView location_clock_in_show_tv = rootView.findViewById(R.id.location_clock_in_show_tv);
        location_clock_in_show_tv.setTypeface(custom_font);

        month_ed = rootView.findViewById(R.id.month_ed);
        month_ed.setOnClickListener(monthOnClickListener);
        month_ed.setFocusable(false);
        month_ed.setClickable(true);
        // The month label uses GMT+07:00 while the day string below uses the device's zone, so
        // around midnight the two can fall on different days.
        long unixTime = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat simpleFormat = new SimpleDateFormat("dd-MM-yyyy");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+07:00")); // give a timezone reference for formatting
        String dbPagamento = simpleDateFormat.format(unixTime);
        dateSelectFromCalendar = simpleFormat.format(unixTime);

        // The yyyy-MM string is turned into a month label for display; the request date is kept
        // separately in dateSelectFromCalendar.
        String mYear_Month = mangkudMethod.showMonthFullInThai(dbPagamento);
        month_ed.setText(mYear_Month);

        qr_code_clock_btn = rootView.findViewById(R.id.qr_code_clock_btn);
        qr_code_clock_btn.setBackgroundResource(R.drawable.disable_button);
        qr_code_clock_btn.setEnabled(false);
        // The QR button only opens the scanner; the scanner screen receives the clock process and
        // coordinates as extras.
        qr_code_clock_btn.setOnClickListener(v -> launchActivity(QRCodeReaderActivity.class));

        wfh_clock_btn = rootView.findViewById(R.id.wfh_clock_btn);
        wfh_clock_btn.setBackgroundResource(R.drawable.disable_button);
        wfh_clock_btn.setEnabled(false);
        wfh_clock_btn.setOnClickListener(v -> {
            // Asks for fine location only when neither fine nor coarse is granted; if either is
            // held it goes straight to the confirm dialog.
            if ((ContextCompat.checkSelfPermission(mContext, ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(mContext, ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED)) {
                // No lon/lat permission, request it
                ActivityCompat.requestPermissions(((Activity) mContext), new String[]{ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            } else {
                SweetAlertDialog pDialog = new SweetAlertDialog(mContext);
                pDialog.setTitleText("");
                pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
                pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
                // Dismiss first so the dialog is gone before the loading dialog of the clock-in
                // request appears.
                pDialog.setConfirmClickListener(dialog -> {
                    pDialog.dismiss();
                    wfh_clock_in_process();
                });
                pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
                pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        pDialog.dismiss();
                    }
                });
                // Styling is done in onShow because the dialog's title, content views and buttons
                // are only found after it is shown.
                pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {

                        SweetAlertDialog dialog = (SweetAlertDialog) dialogInterface;


                        TextView title_text = dialog.findViewById(R.id.title_text);
                        TextView content_text = dialog.findViewById(R.id.content_text);

                        Typeface tf = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                        // getDimension returns pixels, so dividing by density gives back a dp
                        // number that is then applied as sp; for example 36 px at density 2.0
                        // becomes 18, set as 18 sp.
                        float sizeTitle = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                        title_text.setTypeface(tf);
                        title_text.setTextSize(Dimension.SP, sizeTitle);
                        title_text.setIncludeFontPadding(false);

                        tf = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                        float sizeContent = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                        content_text.setTypeface(tf);
                        content_text.setTextSize(Dimension.SP, sizeContent);
                        content_text.setIncludeFontPadding(false);

                        // The confirm and cancel buttons get the regular font and the content
                        // size; on API 23 and up their colours come from resources, and below that
                        // a fixed colour is parsed.
                        Button confirmBtn = pDialog.getButton(BUTTON_POSITIVE);
                        confirmBtn.setTypeface(tf);
                        confirmBtn.setTextSize(Dimension.SP, sizeContent);
                        confirmBtn.setIncludeFontPadding(false);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            confirmBtn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                        } else {
                            confirmBtn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                        }

                        Button cancelBtn = pDialog.getButton(BUTTON_NEGATIVE);
                        cancelBtn.setTypeface(tf);
                        cancelBtn.setTextSize(Dimension.SP, sizeContent);
                        cancelBtn.setIncludeFontPadding(false);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            cancelBtn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                        } else {
                            cancelBtn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                        }
                    }
                });
                pDialog.show();
            }
        });

        // A wfh_status of "1" shows only the work-from-home button; any other value shows only the
        // QR button.
        if (wfhStatus.equals("1")) {
            qr_code_clock_btn.setVisibility(View.GONE);
            wfh_clock_btn.setVisibility(View.VISIBLE);
        } else {
            qr_code_clock_btn.setVisibility(View.VISIBLE);
            wfh_clock_btn.setVisibility(View.GONE);
        }

        // Start the first time fetch before the ticker so the clock label fills in without waiting
        // for the 60-second refresh.
        getCurrentTime();
        threadProcess();

        final TextView hdDate = headerView.findViewById(R.id.hdDate);
        hdDate.setTypeface(custom_font);
        hdDate.setIncludeFontPadding(false);

        final TextView hdDate_out = headerView.findViewById(R.id.hdDateOut);
        hdDate_out.setTypeface(custom_font);
        hdDate_out.setIncludeFontPadding(false);

        final TextView hdStart = headerView.findViewById(R.id.hdStartTime);
        hdStart.setTypeface(custom_font);
        hdStart.setIncludeFontPadding(false);

        final TextView hdEnd = headerView.findViewById(R.id.hdEndTime);
        hdEnd.setTypeface(custom_font);
        hdEnd.setIncludeFontPadding(false);

        listView = rootView.findViewById(R.id.listView);
        // The header must be added before setAdapter so it sits above the record rows.
        listView.addHeaderView(headerView);
        listAdapter = new ClockInOutUserDetailListAdapter();
        listView.setAdapter(listAdapter);

        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh reloads the records for the date already chosen; reloadData stops the
        // spinner in both of its callbacks.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });
        // This scroll listener is created but never attached to the list
        new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                swipeRefreshLayout.setEnabled(firstVisibleItem == 0);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        };
        // Loads the current day's records at once, using the date string set above.
        reloadData();
        clockInOutUserDetailListManager = ClockInOutUserDetailListManager.getInstance();
    }

    /**
     * REQUEST_LOCATION and ZXING_CAMERA_PERMISSION share the value 1; both are passed to the host
     * activity's permission request.
     */
    static final int REQUEST_LOCATION = 1;
    /**
     * Remembers which screen to open once camera permission comes back granted.
     */
    private Class<?> mClss;
    private static final int ZXING_CAMERA_PERMISSION = 1;

    /**
     * With camera permission the target opens at once with clock_process "1" and the current
     * coordinates; without it the target is stored and permission is requested.
     */
    private void launchActivity(Class<?> clss) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mClss = clss;
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA},
                    ZXING_CAMERA_PERMISSION);
        } else {
            Intent intent = new Intent(mContext, clss);
            intent.putExtra("clock_process", "1");
            intent.putExtra("userLat", userLat);
            intent.putExtra("userLng", userLng);
            startActivity(intent);
        }
    }

    /**
     * Only the camera request code is handled; a grant opens the remembered screen with
     * clock_process "1", and a denial or an empty result shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        if (requestCode == ZXING_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mClss != null) {
                    Intent intent = new Intent(getContext(), mClss);
                    intent.putExtra("clock_process", "1");
                    startActivity(intent);
                }
            } else {
                mangkudMethod.showToast("Please grant camera permission to use the QR Scanner");
            }
        }
    }

    /**
     * Each second the loop posts one UI update: it enables the buttons when clock-in is allowed
     * and counts toward the next time refresh. The loop ends when activityStopped turns true, when
     * the sleep is interrupted, or when the fragment has no activity.
     */
    private void threadProcess() {

        clockThread = new Thread() {

            @Override
            public void run() {

                try {
                    while (!activityStopped) {
                        // Sleeping first means the first check runs one second after start.
                        Thread.sleep(1000);
                        // Once detached, getActivity returns null, so the thread returns instead
                        // of posting to a missing activity.
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The QR button needs only the status flag; the work-from-home
                                // button also waits for a server date.
                                if (chkClickClick.equals("1")) {
                                    qr_code_clock_btn.setBackgroundResource(R.drawable.confirm_button);
                                    qr_code_clock_btn.setEnabled(true);

                                    // Work from home also needs the server time.
                                    if (!dateNow.isEmpty()) {
                                        wfh_clock_btn.setBackgroundResource(R.drawable.confirm_button);
                                        wfh_clock_btn.setEnabled(true);
                                    }
                                }

                                // After 60 ticks without a reset, each further tick calls
                                // getCurrentTime until a reply sets the count back to 0; each new
                                // call cancels the previous pending one.
                                if (startSecondCount >= 60) {
                                    getCurrentTime();
                                } else {
                                    startSecondCount++;
                                }
                            }
                        });
                    }
                } catch (InterruptedException ie) {
                }
            }
        };
        clockThread.start();
    }

    /**
     * Requests the server date and time with Volley; on success it shows the time, stores both
     * values and resets the tick count, and on any error it calls itself again straight away.
     */
    private void getCurrentTime() {
        try {
            String url = "http://m.clock-service.example/index.php?MobileTime/getDateTime";
            jsObjRequest = new JsonObjectRequest(Request.Method.GET,
                    url, null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // The reply must carry both "date" and "time" keys; a missing key throws
                        // JSONException and leaves the old values in place.
                        String dateTime = response.getString("date");
                        String timeText = response.getString("time");

                        timeTV.setText(timeText);
                        // The reset here is what stops the ticker from calling again every second
                        // after the 60-second mark.
                        startSecondCount = 0;

                        dateNow = dateTime;
                        timeNow = timeText;
                        Log.v("testAndroid_IN", dateNow);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Retries immediately with no delay or retry limit while errors continue.
                    getCurrentTime();

                }
            });
            // Cancelling before adding means only the newest time request is pending, and the new
            // request is not among those cancelled.
            jsObjRequest.setTag(VOLLEYTAG);
            if (this.mRequestQueue != null) {
                mRequestQueue.cancelAll(VOLLEYTAG);
            }
            if (mRequestQueue == null) {
                mRequestQueue = Volley.newRequestQueue(mContext);
            }
            mRequestQueue.add(jsObjRequest);
        } catch (Exception e) {
            Timber.e(Arrays.toString(e.getStackTrace()));
            e.printStackTrace();
        }
    }

    /**
     * Reads a combined "time" value, splits it at the first space into date and time, and then
     * stores them like getCurrentTime; its error path calls getCurrentTime rather than itself.
     */
    private void getCurrentTime_Old() {

        try {
            String url = "http://api.geonames.org/timezoneJSON?lat=13.75541&lng=100.49607&username=YOUR_GEONAMES_USERNAME";

            jsObjRequest = new JsonObjectRequest(Request.Method.GET,
                    url, null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    try {
                        String dateTimeText = response.getString("time");

                        // A value with no space leaves a single element, so reading index 1 would
                        // throw outside the JSONException catch.
                        String strArray[] = dateTimeText.split(" ");

                        String dateText = strArray[0];
                        String timeText = strArray[1];

                        timeTV.setText(timeText);
                        startSecondCount = 0;
                        dateNow = dateText;
                        timeNow = timeText;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {

                    getCurrentTime();
                }
            });


            jsObjRequest.setTag(VOLLEYTAG);
            if (this.mRequestQueue != null) {
                mRequestQueue.cancelAll(VOLLEYTAG);
            }
            // Adding request to request queue
            if (mRequestQueue == null) {
                mRequestQueue = Volley.newRequestQueue(mContext);
            }
            mRequestQueue.add(jsObjRequest);

        } catch (Exception e) {
            Timber.e(Arrays.toString(e.getStackTrace()));
            e.printStackTrace();
        }
    }

    /**
     * Fills userLat and userLng from the network provider's last known fix, without waiting for a
     * new one; with no fix the previous values are kept.
     */
    private void getLocation() {

        if ((ContextCompat.checkSelfPermission(mContext, ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(mContext, ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)) {
            // No lon/lat permission, request it
            ActivityCompat.requestPermissions(((Activity) mContext),
                    new String[]{ACCESS_FINE_LOCATION},
                    REQUEST_LOCATION);
        } else {
            // Returns null when the provider has no cached fix, which the next check covers.
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                userLat = String.valueOf(location.getLatitude());
                userLng = String.valueOf(location.getLongitude());
            }
        }
    }

    /**
     * Asks the server whether the user may clock in today and stores the answer in chkClickClick
     * for the ticker.
     */
    private void chkClockStatus() {
        // Reset first so the buttons stay disabled until a successful reply says otherwise.
        chkClickClick = "0";
        long unixTime = System.currentTimeMillis();
        // Today's day is taken in GMT+07:00; for example 18:30 UTC on the 31st formats as the 1st
        // of the next month.
        SimpleDateFormat simpleFormat = new SimpleDateFormat("dd-MM-yyyy");
        simpleFormat.setTimeZone(TimeZone.getTimeZone("GMT+07:00")); // give a timezone reference for formatting
        String dbCurrent = simpleFormat.format(unixTime);
        String url = "index.php?MobileApi/clockInClockOutData/" + userID + "/" + dbCurrent;
        fullURL = url;

        Call<CheckClockInOutCollectionItemDao> retrofit = HttpManager.getInstance().getChkClockInOutApiService().chkClockInOut(fullURL);
        retrofit.enqueue(new Callback<CheckClockInOutCollectionItemDao>() {
            @Override
            public void onResponse(Call<CheckClockInOutCollectionItemDao> call, retrofit2.Response<CheckClockInOutCollectionItemDao> response) {

                if (response.isSuccessful()) {

                    chkClockDao = response.body();
                    // Only the first data item's clock-in flag is used; a non-success status
                    // leaves chkClickClick at "0".
                    if (chkClockDao.getStatus().toString().equals("success")) {
                        chkClickClick = chkClockDao.getData().get(0).getClockInBtn().toString();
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
            public void onFailure(Call<CheckClockInOutCollectionItemDao> call, Throwable t) {
                // If the fragment has left its activity, the failure is dropped so no alert is
                // shown on a missing context.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK(((FragmentActivity) getContext()),
                        getResources().getString(R.string.no_internet_connection_header),
                        getResources().getString(R.string.no_internet_connection_text));

            }
        });
    }

    /**
     * Loads the clock records for dateSelectFromCalendar and shows either the list or the
     * not-found text.
     */
    private void reloadData() {

        // A local path here; the fullURL field from chkClockStatus is not changed.
        String fullURL = "index.php?MobileApi/getClockInOutUserDetail/" + userID + "/" + dateSelectFromCalendar;

        Call<ClockInOutUserDetailListCollectionItemDao> retrofit = HttpManager.getInstance().getClockInOutUserDetailListApiService().list(fullURL);
        retrofit.enqueue(new Callback<ClockInOutUserDetailListCollectionItemDao>() {
            @Override
            public void onResponse(Call<ClockInOutUserDetailListCollectionItemDao> call, retrofit2.Response<ClockInOutUserDetailListCollectionItemDao> response) {
                // Stops the pull-to-refresh spinner whatever the outcome, so it never stays
                // spinning.
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    ClockInOutUserDetailListCollectionItemDao daoNew = response.body();
                    // Any status other than "success" hides the list and shows the not-found
                    // message.
                    if (daoNew.getStatus().equals("success")) {
                        listView.setVisibility(View.VISIBLE);
                        not_found_alert_tv.setVisibility(View.GONE);
                        // The new result goes into the shared manager instance before the adapter
                        // is told to redraw.
                        ClockInOutUserDetailListManager.getInstance().setDao(daoNew);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        listView.setVisibility(View.GONE);
                        not_found_alert_tv.setVisibility(View.VISIBLE);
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
            public void onFailure(Call<ClockInOutUserDetailListCollectionItemDao> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                if (getContext() == null) return;
                mangkudMethod.showAlertOK(((FragmentActivity) getContext()),
                        getResources().getString(R.string.no_internet_connection_header),
                        getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    /**
     * Opens a date picker at today's date; choosing a date updates the month label and reloads
     * records from the first of that month.
     */
    final View.OnClickListener monthOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int i1, int i2) {

                    String month_Str = "";
                    // The picker's month is zero-based: index 2 becomes "03" and index 9 becomes
                    // "10", so two digits are always kept.
                    if (i1 < 9) {
                        month_Str = "0" + (i1 + 1);
                    } else {
                        month_Str = String.valueOf(i1 + 1);
                    }

                    String YearMonth = year + "-" + month_Str;

                    String mYear_Month = mangkudMethod.showMonthFullInThai(YearMonth);

                    month_ed.setText(mYear_Month);
                    // The day is fixed to 01, so any day picked gives the whole month's first day,
                    // for example "01-03-" followed by the year.
                    dateSelectFromCalendar = "01-" + month_Str + "-" + year;
                    reloadData();
                }
            }, year, month, day);
            datePickerDialog.setTitle("กรุณาเลือกวันที่ค่ะ");
            datePickerDialog.show();

        }
    };

    /**
     * Sends a work-from-home clock-in built from the server date and time, the user's coordinates,
     * the device's MAC address and a fixed device ID, then on success records the status and
     * returns to the main screen.
     */
    private void wfh_clock_in_process() {
        // Runs synchronously before the request is built, so the coordinates used are whatever it
        // could read right now.
        getLocation();

        // Process "1" picks the clock-in branch when the reply is handled below.
        clockProcess = "1";

        String deviceID = "9999";

        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(((FragmentActivity) mActivity), "On Process", "Wait For Clock In...");

        // dateNow is expected as year-month-day separated by "-"; the button that leads here is
        // only enabled once dateNow is not empty.
        String strArrayCurrentDate[] = dateNow.split("-");
        String dateY = strArrayCurrentDate[0];
        String dateM = strArrayCurrentDate[1];
        String dateD = strArrayCurrentDate[2];

        // Only hours and minutes are used; for example a time of 08:15:42 gives a time process of
        // 08:15:00.
        String strArrayTime[] = timeNow.split(":");
        String timeH = strArrayTime[0];
        String timeM = strArrayTime[1];

        // Reorders the server date into day-month-year, the same order as the other request paths.
        String dateProcess = dateD + "-" + dateM + "-" + dateY;
        String timeProcess = timeH + ":" + timeM + ":00";

        String macAddr = mangkudMethod.getMacAddress();

        // All values are joined as path segments, so an empty coordinate becomes an empty segment.
        String url = "index.php?MobileApi/clockInClockOutDataWFH/" + userID + "/" + dateProcess + "/" + timeProcess + "/" + clockProcess
                + "/" + userLat + "/" + userLng + "/" + macAddr + "/" + deviceID;

        Call<ClockInOutCollectionItemDao> retrofit = HttpManager.getInstance().getClockInOutApiService().clockInOut(url);
        retrofit.enqueue(new Callback<ClockInOutCollectionItemDao>() {

            private String messageShowClock;

            @Override
            public void onResponse(Call<ClockInOutCollectionItemDao> call, retrofit2.Response<ClockInOutCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    ClockInOutCollectionItemDao clockInOutCollectionItemDao = response.body();
                    // The loading dialog is closed before the outcome is shown on both the success
                    // and error branches.
                    if (pDialog != null) {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                    }

                    // A success status writes the clock state ("1" in or "2" out) to the encrypted
                    // "clock" store and shows a matching message.
                    if (clockInOutCollectionItemDao.getStatus().equals("success")) {
                        if (clockProcess.equals("1")) {
                            messageShowClock = "เข้างานเรียบร้อยแล้ว";
                            SharedPreferences.Editor editor_clock_status = Armadillo.create(mContext, "clock")
                                    .encryptionFingerprint(mContext)
                                    .enableKitKatSupport(true)
                                    .build()
                                    .edit();
                            editor_clock_status.putString("status", "1");
                            editor_clock_status.apply();
                        } else if (clockProcess.equals("2")) {
                            messageShowClock = "ออกงานเรียบร้อยแล้ว";
                            SharedPreferences.Editor editor_clock_status = Armadillo.create(mContext, "clock")
                                    .encryptionFingerprint(mContext)
                                    .enableKitKatSupport(true)
                                    .build()
                                    .edit();
                            editor_clock_status.putString("status", "2");
                            editor_clock_status.apply();
                        }

                        // The message here is chosen by clockProcess; if it is neither "1" nor "2"
                        // the message stays null.
                        mangkudMethod.showLoadingForContext(mContext, "ดำเนินการ", messageShowClock);

                        // Waits one second so the message can be seen, then marks the clock-in as
                        // complete and opens the main activity from the timer thread.
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // The completion flag is stored in the same encrypted preference
                                // form as the other clock values.
                                SharedPreferences.Editor editor_Read_QR = Armadillo.create(mContext, "Check_Read_QR_In")
                                        .encryptionFingerprint(mContext)
                                        .enableKitKatSupport(true)
                                        .build()
                                        .edit();
                                editor_Read_QR.putString("clock_in_flag", "Complete");
                                editor_Read_QR.apply();

                                Intent main = new Intent(mContext, MainActivity.class);
                                startActivity(main);
                            }
                        }, 1000);

                    } else {
                        // A reply whose status is not success keeps the user on this screen with
                        // an error alert.
                        mangkudMethod.showAlertOK(((FragmentActivity) mActivity), "Error", "ระบบการเข้างานมีปัญหา " + "ลองใหม่อีกครั้งค่ะ !");
                    }

                } else {
                    // An HTTP error closes the loading dialog, shows an alert and logs the error
                    // body.
                    pDialog.dismiss();
                    try {
                        mangkudMethod.showAlertOK(((FragmentActivity) mActivity), "Error", "ระบบการเข้างานมีปัญหา " + "กรุณาตรวจสอบข้อมูลในแผนกของท่าน !");
                        Timber.tag("ClockInSamitivej").v(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ClockInOutCollectionItemDao> call, Throwable t) {
                pDialog.dismiss();
                // The loading dialog is closed first, even when the fragment has already left its
                // activity.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK(((FragmentActivity) getContext()), "Error", "ระบบการเข้างานมีปัญหา " + "กรุณาตรวจสอบข้อมูลในแผนกของท่าน !");
            }
        });
    }

    /**
     * Stores the context and activity that every later step uses; the context is cast to Activity,
     * so the host must be one.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        mActivity = (Activity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Stops the ticker and any pending time requests while the screen is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Set before the interrupt so the loop ends even if the interrupt arrives between sleeps.
        activityStopped = true;
        // Interrupting breaks the one-second sleep, whose InterruptedException ends the loop.
        if (clockThread.isAlive()) {
            clockThread.interrupt();
        }
        if (this.mRequestQueue != null) {
            mRequestQueue.cancelAll(VOLLEYTAG);
        }
    }

    /**
     * Restarts the time fetch and ticker only if the old thread has ended, so the first resume
     * after creation does not start a second thread.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!clockThread.isAlive()) {
            activityStopped = false;
            getCurrentTime();
            threadProcess();
        }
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
