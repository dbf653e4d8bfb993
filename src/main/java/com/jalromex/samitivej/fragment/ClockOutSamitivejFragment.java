/*
 * Shows a server-supplied clock, lets the user clock out by QR scan or by work-from-home, and
 * lists the user's clock-in/out records for a chosen month. initInstances reads the user id and a
 * work-from-home flag from the encrypted "Login" preferences, wires the views, then starts a
 * clock-out status check, a server time request, a one-second ticker thread and the first list
 * load. chkClockStatus fills chkClickClick and getCurrentTime fills dateNow and timeNow; the
 * ticker enables the buttons from these shared fields, and wfh_clock_out_process builds its
 * request from the same fields. onAttach must run first because initInstances uses mContext;
 * onPause stops the ticker and cancels time requests, and onResume restarts both.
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
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ClockOutSamitivejFragment extends Fragment {

    /**
     * Get a instance of this fragment
     *
     * @return instance of this fragment {@link ClockOutSamitivejFragment}
     */
    public static ClockOutSamitivejFragment newInstance() {
        // The arguments bundle stays empty; nothing in this fragment reads getArguments back.
        ClockOutSamitivejFragment fragment = new ClockOutSamitivejFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflated separately in onCreateView so initInstances can attach it to the list as a header
     * row.
     */
    private View headerView;
    /**
     * Set in onAttach; every preference read, permission check and request queue in this class
     * depends on it being non-null.
     */
    private Context mContext;
    private Activity mActivity;
    // routines
    private MangkudMethod mangkudMethod;
    private LocationManager locationManager;
    // volley request
    private RequestQueue mRequestQueue;
    /**
     * Overwritten by each getCurrentTime call; the tag is what lets later calls and onPause cancel
     * it.
     */
    private JsonObjectRequest jsObjRequest;
    public static final String VOLLEYTAG = "REQUEST_TIME";
    // Date & Time
    private TextView timeTV;
    /**
     * Both stay empty until a server time response arrives; the ticker keeps the work-from-home
     * button disabled while dateNow is empty.
     */
    private String dateNow = "";
    private String timeNow = "";
    private EditText month_ed;
    /**
     * Uses the dd-MM-yyyy form that reloadData puts into its URL; it holds today at start and the
     * first day of the picked month after a pick.
     */
    private String dateSelectFromCalendar;

    // Process
    private String fullURL;
    /**
     * Set to "2" by wfh_clock_out_process and compared in its response handler to choose the
     * stored status and the message.
     */
    private String clockProcess = "";
    private String userID;
    // Class ตรวจสอบข้อมูล
    private static CheckClockInOutCollectionItemDao chkClockDao;
    /**
     * Starts at "0" in chkClockStatus and becomes the server's clock-out button value; only "1"
     * lets the ticker enable the buttons.
     */
    private String chkClickClick;
    // Location
    private String userLat = "";
    private String userLng = "";
    // ListView
    private SwipeRefreshLayout swipeRefreshLayout;
    private ListView listView;
    private ClockInOutUserDetailListAdapter listAdapter;
    private TextView not_found_alert_tv;
    private ClockInOutUserDetailListManager clockInOutUserDetailListManager;
    // QR Code Button
    private OmegaCenterIconButton qr_code_clock_btn;
    // WFH Button
    private OmegaCenterIconButton wfh_clock_btn;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The header is inflated with no parent so ListView.addHeaderView can give it list layout
        // params later.
        View rootView = inflater.inflate(R.layout.fragment_clock_out_samitivej, container, false);
        headerView = inflater.inflate(R.layout.clock_in_out_header_layout, null, false);
        // initInstances reads mContext, so onAttach has to have run before this point, which the
        // fragment lifecycle ensures.
        initInstances(rootView);

        return rootView;
    }

    /**
     * This method for init all object (Java type)
     */
    private void initInstances(final View rootView) {

        mangkudMethod = new MangkudMethod();

        // Set a font Typeface
        Typeface clockFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");

        // get user data from auto login
        SharedPreferences getPassword = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        // A missing id gives an empty string, which is placed unchanged into every request path
        // built below.
        userID = getPassword.getString("user_id", "");
        // Any value other than "1", including the "0" default, selects the QR button further down.
        String wfh_status = getPassword.getString("wfh_status", "0");

        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        // Runs asynchronously; its first step sets chkClickClick to "0" at once, so the ticker
        // started below never reads a null value.
        chkClockStatus();

        // Warning Finding View
        not_found_alert_tv = rootView.findViewById(R.id.not_found_alert_tv);

        // Show Clock Time TextView
        timeTV = rootView.findViewById(R.id.clock_time);
        timeTV.setTypeface(clockFont);

        // Show Location TextView
        TextView location_clock_out_show_tv = rootView.findViewById(R.id.location_clock_out_show_tv);
        location_clock_out_show_tv.setTypeface(clockFont);

        // Show Month EditText
        month_ed = rootView.findViewById(R.id.month_ed);
        month_ed.setOnClickListener(monthOnClickListener);
        // Not focusable but clickable, so a tap opens the month picker instead of the keyboard.
        month_ed.setFocusable(false);
        month_ed.setClickable(true);

        long unixTime = System.currentTimeMillis();

        SimpleDateFormat formatMonth = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat formatDate = new SimpleDateFormat("dd-MM-yyyy");
        // Only formatMonth is pinned to GMT+07:00; formatDate below formats with the device's
        // default zone.
        formatMonth.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
        String monthSetDate = formatMonth.format(unixTime);
        dateSelectFromCalendar = formatDate.format(unixTime);
        // Passes the same yyyy-MM shape that the picker handler builds, so both paths produce the
        // label the same way.
        String monthStr = mangkudMethod.showMonthFullInThai(monthSetDate);
        month_ed.setText(monthStr);

        // QR Code Button
        qr_code_clock_btn = rootView.findViewById(R.id.qr_code_clock_btn);
        // Both buttons start disabled and grey; only the ticker thread switches them on, and
        // nothing here switches them off.
        qr_code_clock_btn.setBackgroundResource(R.drawable.disable_button);
        qr_code_clock_btn.setEnabled(false);
        qr_code_clock_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // launchActivity handles the camera permission before the scanner opens.
                launchActivity(QRCodeReaderActivity.class);
            }
        });

        // WFH Button
        wfh_clock_btn = rootView.findViewById(R.id.wfh_clock_btn);
        wfh_clock_btn.setBackgroundResource(R.drawable.disable_button);
        wfh_clock_btn.setEnabled(false);
        wfh_clock_btn.setOnClickListener(v -> {
            // A permission request is made only when both fine and coarse location are denied;
            // holding either one leads straight to the confirm dialog.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                // This branch shows no dialog, so after granting the user has to tap the button
                // again to clock out.
                ActivityCompat.requestPermissions((Activity) mContext,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            } else {
                SweetAlertDialog pDialog = new SweetAlertDialog(mContext);
                pDialog.setTitleText("");
                pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
                pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
                // The dialog is dismissed before the clock-out starts, so wfh_clock_out_process
                // can show its own loading dialog in its place.
                pDialog.setConfirmClickListener(sweetAlertDialog -> {
                    pDialog.dismiss();
                    wfh_clock_out_process();
                });
                pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
                pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {pDialog.dismiss();}
                });
                // Styling is done in onShow because the title, content and button views exist only
                // after the dialog is shown.
                pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        SweetAlertDialog alertDialog = (SweetAlertDialog) dialogInterface;
                        TextView title = alertDialog.findViewById(R.id.title_text);
                        TextView content = alertDialog.findViewById(R.id.content_text);
                        Typeface typeface = Typeface
                                .createFromAsset(Contextor.getInstance().getContext().getAssets(),
                                        Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                        // Divides the dimension in pixels by the display density to get a value in
                        // density units, which is then applied as SP; for example 24 px at density
                        // 2 gives 12.
                        float titleTextSize = Contextor.getInstance().getContext().getResources()
                                .getDimension(R.dimen.plus_text_size)
                                / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                        title.setTypeface(typeface);
                        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
                        title.setIncludeFontPadding(false);
                        typeface = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(),
                                Contextor.getInstance().getContext().getString(R.string.font_main));
                        float contentTextSize = Contextor.getInstance().getContext().getResources()
                                .getDimension(R.dimen.plus_text_size)
                                / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                        content.setTypeface(typeface);
                        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
                        content.setIncludeFontPadding(false);
                        Button btn = pDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        btn.setTypeface(typeface);
                        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
                        btn.setIncludeFontPadding(false);

                        // Context.getColor(int) needs API 23; older devices get a fixed parsed
                        // colour instead of the resource.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            btn.setBackgroundColor(Contextor.getInstance().getContext()
                                    .getColor(R.color.colorPopupOKButton));
                        } else {
                            btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                        }

                        btn = pDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        btn.setTypeface(typeface);
                        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
                        btn.setIncludeFontPadding(false);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            btn.setBackgroundColor(Contextor.getInstance().getContext()
                                    .getColor(R.color.colorPopupCancelButton));
                        } else {
                            btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                        }
                    }
                });
                pDialog.show();
            }
        });

        // Only one clock-out channel is visible at a time: the work-from-home button when the
        // stored flag is "1", otherwise the QR button.
        if (wfh_status.equals("1")) {
            qr_code_clock_btn.setVisibility(View.GONE);
            wfh_clock_btn.setVisibility(View.VISIBLE);
        } else {
            qr_code_clock_btn.setVisibility(View.VISIBLE);
            wfh_clock_btn.setVisibility(View.GONE);
        }

        // The time request goes out before the ticker starts, so dateNow may already be set by the
        // first ticks.
        getCurrentTime();
        threadProcess();

        // =============== Listview ===============
        TextView hdDate = headerView.findViewById(R.id.hdDate);
        hdDate.setTypeface(clockFont);
        hdDate.setIncludeFontPadding(false);
        TextView hdDateOut = headerView.findViewById(R.id.hdDateOut);
        hdDateOut.setTypeface(clockFont);
        hdDateOut.setIncludeFontPadding(false);
        TextView hdStartTime = headerView.findViewById(R.id.hdStartTime);
        hdStartTime.setTypeface(clockFont);
        hdStartTime.setIncludeFontPadding(false);
        TextView hdEndTime = headerView.findViewById(R.id.hdEndTime);
        hdEndTime.setTypeface(clockFont);
        hdEndTime.setIncludeFontPadding(false);

        listView = rootView.findViewById(R.id.listView);
        // Adding the header before setAdapter keeps this working on older platforms, where
        // addHeaderView after setAdapter throws.
        listView.addHeaderView(headerView);
        listAdapter = new ClockInOutUserDetailListAdapter();
        listView.setAdapter(listAdapter);

        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        // A pull reloads the month in dateSelectFromCalendar; the success and failure callbacks of
        // reloadData both clear the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });

        new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                swipeRefreshLayout.setEnabled(firstVisibleItem==0);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
        };

        // The first load uses today's date, as set in dateSelectFromCalendar above.
        reloadData();

        // =============== End Listview ===============
        clockInOutUserDetailListManager = ClockInOutUserDetailListManager.getInstance();
    }

    /**
     * When the camera is denied, the target class is kept in mClss and the permission is
     * requested; onRequestPermissionsResult starts it after a grant.
     */
    private void launchActivity(Class<?> cls) {

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            mClss = cls;
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA},
                    ZXING_CAMERA_PERMISSION);

        } else {
            Intent i = new Intent(mContext, cls);
            // "2" marks clock-out for the scanner screen; the coordinates are only those a
            // previous work-from-home attempt stored, or empty strings.
            i.putExtra("clock_process", "2");
            i.putExtra("userLat", userLat);
            i.putExtra("userLng", userLng);
            startActivity(i);
        }
    }

    private Class<?> mClss;
    private static final int ZXING_CAMERA_PERMISSION = 1;
    static final int REQUEST_LOCATION = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case ZXING_CAMERA_PERMISSION:
                // An empty grantResults array, which can happen when the request is interrupted,
                // is handled as a denial and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mClss != null) {
                        // This path starts the scanner with only the clock_process extra, without
                        // the coordinates that launchActivity adds.
                        Intent intent = new Intent(mContext, mClss);
                        intent.putExtra("clock_process", "2");
                        startActivity(intent);
                    }
                } else {
                    mangkudMethod.showToast("Please grant camera permission to use the QR Scanner");
                }
                break;
        }
    }

    /*
    -------------------------------- DATE & TIME [START] --------------------------------
     */

    // ตรวจสอบสถานะการ ClockOut
    volatile boolean activityStopped = false;
    private Thread t;
    /**
     * Counts the ticks since the last server time response and is reset to 0 by that response.
     */
    private int startSecondCount = 0;

    /**
     * One-second ticker while the fragment is resumed. Each tick enables the clock buttons once
     * chkClickClick is "1", the work-from-home one only once the server time has come; the ticker
     * never disables them again. After 60 ticks without a time
     * update it asks the server again. onPause stops it by setting activityStopped and
     * interrupting the sleep.
     */
    private void threadProcess() {
        // A new thread is created on each call and t points only to the latest one, which onPause
        // and onResume check.
        t = new Thread() {
            @Override
            public void run() {
                try {
                    while (!activityStopped) {
                        Thread.sleep(1000);
                        // Once the fragment is detached getActivity returns null and the thread
                        // ends instead of posting work.
                        if (getActivity() == null) return;
                        // Buttons and the request queue are touched only on the main thread, so
                        // each tick posts its work there.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // ตรวจสอบสถานะการ ClockOut
                                if (chkClickClick.equals("1")) {
                                    qr_code_clock_btn.setBackgroundResource(R.drawable.confirm_red_button);
                                    qr_code_clock_btn.setEnabled(true);
                                    // Work from home also needs the server time.
                                    if (!dateNow.isEmpty()) {
                                        wfh_clock_btn.setBackgroundResource(R.drawable.confirm_red_button);
                                        wfh_clock_btn.setEnabled(true);
                                    }
                                }

                                // With no response, the count stays at 60 and every following tick
                                // calls getCurrentTime again. Each call cancels the previous one,
                                // so one request is in flight per second until a response resets
                                // the count.
                                if (startSecondCount >= 60) {
                                    getCurrentTime();
                                } else {
                                    startSecondCount++;
                                }

                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        t.start();
    }

    /**
     * Fetches the server date and time; the clock-out request is built from these, not from the
     * device clock. On a network error it retries at once with no delay or limit. Each call
     * cancels earlier requests tagged VOLLEYTAG, then adds to the one queue it keeps.
     */
    private void getCurrentTime() {
        try {
            jsObjRequest = new JsonObjectRequest(Request.Method.GET, "https://m.clocktime.example/index.php?MobileTime/getDateTime",
                    null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // A response without "date" or "time" throws JSONException, which is only
                        // printed, and the previous values stay in place.
                        String dateFull = response.getString("date");
                        String timeFull = response.getString("time");
                        String dateFullTemp = dateFull;
                        String timeFullTemp = timeFull;

                        // The shown clock changes only when a response arrives; the ticker does
                        // not advance it between responses.
                        timeTV.setText(timeFullTemp);
                        // Resetting the count gives 60 more ticks before the next time request.
                        startSecondCount = 0;
                        dateNow = dateFullTemp;
                        timeNow = timeFullTemp;
                        Log.v("testAndroid_Out", dateNow);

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
            if (mRequestQueue != null) {
                // Cancelling by tag before adding keeps only the newest time request active in the
                // queue.
                mRequestQueue.cancelAll(VOLLEYTAG);
            }
            if (mRequestQueue == null) {
                // The queue is created lazily from mContext once and reused by every later call.
                mRequestQueue = Volley.newRequestQueue(mContext);
            }
            mRequestQueue.add(jsObjRequest);
        } catch (Exception e) {
            Timber.e(Arrays.toString(e.getStackTrace()));
            e.printStackTrace();
        }
    }

    private void getCurrentTime_Old() {
        try {
            jsObjRequest = new JsonObjectRequest(Request.Method.GET,
                    "https://api.geonames.org/timezoneJSON?lat=13.75541&lng=100.49607&username=YOUR_GEONAMES_USERNAME",
                    null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    try {
                        String dateTime = response.getString("time");
                        String[] separated = dateTime.split(" ");
                        String dateFullTemp = separated[0];
                        String timeFullTemp = separated[1];

                        timeTV.setText(timeFullTemp);
                        startSecondCount = 0;
                        dateNow = dateFullTemp;
                        timeNow = timeFullTemp;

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
            if (mRequestQueue != null) {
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
     * Get current location
     */
    private void getLocation() {
        // When both location permissions are denied, the request is made and the method returns
        // with userLat and userLng unchanged.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            // Reads only the network provider's cached fix and starts no new location request; a
            // null fix leaves the previous coordinates in place.
            Location currentLoc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (currentLoc != null) {
                userLat = String.valueOf(currentLoc.getLatitude());
                userLng = String.valueOf(currentLoc.getLongitude());
            }
        }
    }

    /**
     * Month ed on click listener
     */
    final View.OnClickListener monthOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picker opens on the device's current date; only the year and month of the picked
            // date are used.
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
            // date picker dialog
            DatePickerDialog picker = new DatePickerDialog(mActivity,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            String monthStr;
                            // DatePicker months start at 0, so indexes 0 to 8 get a leading zero:
                            // index 2 gives "03", and index 10 gives "11".
                            if (month < 9) {
                                monthStr = "0" + (month + 1);
                            } else {
                                monthStr = String.valueOf(month + 1);
                            }
                            // Built as yyyy-MM, the same shape initInstances passes to
                            // showMonthFullInThai for the label.
                            String dateSelect = year + "-" + monthStr;
                            String monthStrThai = mangkudMethod.showMonthFullInThai(dateSelect);
                            month_ed.setText(monthStrThai);

                            // Always the first of the picked month in dd-MM-yyyy, the form
                            // reloadData expects; the picked day is dropped.
                            dateSelectFromCalendar = "01" +  "-" + monthStr + "-" + year;
                            reloadData();
                        }
                    }, mYear, mMonth, mDay);

            picker.setTitle("กรุณาเลือกวันที่ค่ะ");
            picker.show();
        }
    };

    /*
    -------------------------------- DATE & TIME [END] --------------------------------
    */

    /*
    -------------------------------- LISTVIEW REST API [START] --------------------------------
    */

    /**
     * ตรวจสอบสถานะการเลิกงาน
     */
    private void chkClockStatus() {
        // Reset before the request, so the buttons stay disabled until a successful response sets
        // a new value.
        chkClickClick = "0";
        // get user data form auto login
        SharedPreferences getPassword = Armadillo.create(getContext(), "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        // A local copy that hides the userID field; it is read again from the same "Login"
        // preferences.
        String userID = getPassword.getString("user_id", "");

        long unixTime = System.currentTimeMillis();
        SimpleDateFormat formatDate = new SimpleDateFormat("dd-MM-yyyy");
        formatDate.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
        // The status path ends with today's date in dd-MM-yyyy, computed in GMT+07:00.
        fullURL = "index.php?MobileApi/clockInClockOutData/" + userID + "/"
                + formatDate.format(unixTime);

        HttpManager.getInstance().getChkClockInOutApiService()
                .chkClockInOut(fullURL).enqueue(new Callback<CheckClockInOutCollectionItemDao>() {

            @Override
            public void onResponse(@NonNull Call<CheckClockInOutCollectionItemDao> call, @NonNull final retrofit2.Response<CheckClockInOutCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    chkClockDao = response.body();
                    // Only a "success" status changes the flag, and only the first element of data
                    // is read.
                    if (chkClockDao.getStatus().toString().equals("success")) {
                        chkClickClick = chkClockDao.getData().get(0).getClockOutBtn().toString();
                    }
                } else {
                    try {
                        // A non-2xx reply shows the raw error body as a toast, and chkClickClick
                        // stays "0".
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckClockInOutCollectionItemDao> call, @NonNull Throwable t) {
                // Returns when the fragment is detached, since getResources needs an attached
                // context.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) ClockOutSamitivejFragment.this.getContext(),
                        getResources().getString(R.string.no_internet_connection_header),
                        getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    private void reloadData() {
        // Requests the month or day held in dateSelectFromCalendar for the user id read in
        // initInstances.
        String url = "index.php?MobileApi/getClockInOutUserDetail/" + userID + "/" + dateSelectFromCalendar;

        HttpManager.getInstance().getClockInOutUserDetailListApiService()
                .list(url).enqueue(new Callback<ClockInOutUserDetailListCollectionItemDao>() {
            @Override
            public void onResponse(@NonNull Call<ClockInOutUserDetailListCollectionItemDao> call, @NonNull retrofit2.Response<ClockInOutUserDetailListCollectionItemDao> response) {
                // The spinner is cleared before any branch runs, so it stops on success, on a
                // non-success status and on an HTTP error.
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    ClockInOutUserDetailListCollectionItemDao dao = response.body();
                    // Any status other than "success" hides the list and shows the not-found text,
                    // leaving the previous data in the manager.
                    if (dao.getStatus().equals("success")) {
                        listView.setVisibility(View.VISIBLE);
                        not_found_alert_tv.setVisibility(View.GONE);
                        // The response goes into the shared manager singleton, and the adapter is
                        // then told to redraw.
                        ClockInOutUserDetailListManager.getInstance().setDao(dao);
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
            public void onFailure(@NonNull Call<ClockInOutUserDetailListCollectionItemDao> call, @NonNull Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) ClockOutSamitivejFragment.this.getContext(),
                        getResources().getString(R.string.no_internet_connection_header),
                        getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }


    /*
    -------------------------------- LISTVIEW REST API [END] --------------------------------
    */

    /*
    -------------------------------- CLOCK CHANNEL -------------------------------------
    */
    /**
     * WFH Clock out process
     */
    private void wfh_clock_out_process() {
        // Runs synchronously and reads only a cached fix; without a permission it requests one and
        // the URL below uses whatever coordinates are already stored.
        getLocation();
        clockProcess = "2";

        // The loading dialog stays open until a callback dismisses it.
        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss((FragmentActivity) mActivity, "On Process", "Wait For Clock In...");

        // Expects dateNow as year-month-day from the server time response. The button is enabled
        // only once that response has set it.
        String[] dateSep = dateNow.split("-");
        String year = dateSep[0];
        String month = dateSep[1];
        String day = dateSep[2];

        // timeNow is split on ":" and only the hour and minute are kept. For example "14:05:37"
        // becomes the clock_time "14:05:00", and the date parts are reordered into day-month-year.
        String[] timeSep = timeNow.split(":");
        String hour = timeSep[0];
        String minute = timeSep[1];
        // clock_date
        String clock_date = day + "-" + month + "-" + year;
        // clock_time
        String clock_time = hour + ":" + minute + ":00";
        // mac_address
        String mac_address = mangkudMethod.getMacAddress();
        // clock URL
        String fullURL = "index.php?MobileApi/clockInClockOutDataWFH/" + userID + "/" + clock_date + "/"
                + clock_time + "/" + clockProcess + "/" + userLat + "/"
                + userLng + "/" + mac_address + "/9999";

        HttpManager.getInstance().getClockInOutApiService()
                .clockInOut(fullURL).enqueue(new Callback<ClockInOutCollectionItemDao>() {

            // Each request gets its own callback object, so the message is not shared between
            // requests.
            private String messageShowClock;

            @Override
            public void onResponse(@NonNull Call<ClockInOutCollectionItemDao> call, @NonNull final retrofit2.Response<ClockInOutCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    ClockInOutCollectionItemDao dao = response.body();
                    // The loading dialog closes first, so the result message or alert is not
                    // hidden behind it.
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }

                    if (dao.getStatus().equals("success")) {
                        // Each branch writes its process number to the "status" key of the
                        // encrypted "clock" preferences and picks the matching message.
                        if (clockProcess.equals("1")) {
                            messageShowClock = "เข้างานเรียบร้อยแล้ว";
                            SharedPreferences getClock = Armadillo.create(mContext, "clock")
                                    .encryptionFingerprint(mContext)
                                    .enableKitKatSupport(true)
                                    .build();
                            SharedPreferences.Editor editor = getClock.edit();
                            editor.putString("status", "1");
                            editor.apply();
                        } else if (clockProcess.equals("2")) {
                            messageShowClock = "ออกงานเรียบร้อยแล้ว";
                            SharedPreferences getClock = Armadillo.create(mContext, "clock")
                                    .encryptionFingerprint(mContext)
                                    .enableKitKatSupport(true)
                                    .build();
                            SharedPreferences.Editor editor = getClock.edit();
                            editor.putString("status", "2");
                            editor.apply();
                        }
                        mangkudMethod.showLoadingForContext(mContext, "ดำเนินการ", messageShowClock);

                        /* 1 sec delay Go to MainActivity Screen  */
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {

                                SharedPreferences clockInFlagGet = Armadillo.create(mContext, "Check_Read_QR_In")
                                        .encryptionFingerprint(mContext)
                                        .enableKitKatSupport(true)
                                        .build();
                                SharedPreferences.Editor editor = clockInFlagGet.edit();
                                editor.putString("clock_in_flag", "Complete");
                                editor.apply();
                                Intent mainPage = new Intent(mContext, MainActivity.class);
                                startActivity(mainPage);
                            }
                        }, 1000);

                    } else {
                        // An HTTP success with a non-success status gets an alert and no stored
                        // change, so the user stays on this screen.
                        mangkudMethod.showAlertOK((FragmentActivity) mActivity, "Error", "ระบบการออกงานมีปัญหา ลองใหม่อีกครั้งค่ะ !");
                    }

                } else {
                    // A non-2xx reply closes the dialog, shows an alert and logs the error body
                    // under a tag.
                    pDialog.dismiss();
                    try {
                        mangkudMethod.showAlertOK((FragmentActivity) mActivity, "Error", "ระบบการออกงานมีปัญหา กรุณาตรวจสอบข้อมูลในแผนกของท่าน !");
                        Timber.tag("ClockInSamitivej").v(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ClockInOutCollectionItemDao> call, @NonNull Throwable t) {
                // The dialog is dismissed before the detach check, so it closes even when no alert
                // can be shown.
                pDialog.dismiss();
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) ClockOutSamitivejFragment.this.getContext(), "Error", "ระบบการออกงานมีปัญหา กรุณาตรวจสอบข้อมูลในแผนกของท่าน !");
            }
        });
    }

    /*
    -------------------------------- CLOCK CHANNEL -------------------------------------
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast throws ClassCastException if the host is not an Activity; both fields must be
        // set before onCreateView runs initInstances.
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

    @Override
    public void onPause() {
        super.onPause();
        // Setting the flag and then interrupting the sleep stops the ticker right away instead of
        // after its current second.
        activityStopped = true;
        if (t.isAlive()) {
            t.interrupt();
        }
        if (mRequestQueue != null) {
            // Pending time requests are dropped, so a response or a retry cannot arrive while the
            // fragment is paused.
            mRequestQueue.cancelAll(VOLLEYTAG);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume after creation finds the ticker from initInstances still alive and does
        // nothing; later resumes find the stopped thread and restart it.
        if (!t.isAlive()) {
            // the flag was set in onPause; clear it so the restarted thread keeps running
            activityStopped = false;
            // A fresh time request replaces the one cancelled in onPause, and a new ticker is
            // started.
            getCurrentTime();
            threadProcess();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
