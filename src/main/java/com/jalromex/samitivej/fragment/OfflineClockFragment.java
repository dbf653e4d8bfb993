/*
 * Runs a clock-in and clock-out screen that works with or without a network and records each punch
 * in a local database. When the view is created it picks a time source once. With a network it
 * fetches date and time from a web service, and a background thread counts seconds on top of that,
 * resyncing after 60. Without a network it reads the device clock about twice a second. Either
 * button opens the QR scanner activity with the request code held in clock_id_status, and the scan
 * result is stored with the latest date, time and counter. After each insert, buttonStatus
 * switches which button is enabled based on the stored clock state, and reloadData refreshes the
 * list.
 */
package com.jalromex.samitivej.fragment;

import android.content.SharedPreferences;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.favre.lib.armadillo.Armadillo;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.omega_r.libs.OmegaCenterIconButton;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.QRCodeClockOfflineReaderActivity;
import com.jalromex.samitivej.adapter.OfflineClockDetailListAdapter;
import com.jalromex.samitivej.dao.OfflineClockCollectionItemDao;
import com.jalromex.samitivej.manager.ClockInOutUserDetailListManager;
import com.jalromex.samitivej.manager.OfflineClockDetailListManager;
import com.jalromex.samitivej.manager.myDBAdapter;
import com.jalromex.samitivej.method.MangkudMethod;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class OfflineClockFragment extends Fragment {
    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult acts only on this
     * value.
     */
    private static final int ZXING_CAMERA_PERMISSION = 1;

    private OmegaCenterIconButton clock_in_btn, clock_out_btn;
    private TextView timeTV;
    /**
     * Seconds to add to timeNow. In online mode it counts up from 0 after each server reply and
     * stays at 60 while a resync is pending; in offline mode it holds the device's current
     * seconds. It is only changed on the main thread.
     */
    int startSecondCount = 0;
    int status_btn = 1;
    /**
     * Last date (yyyy-MM-dd) and time read from the server or the device. Both stay empty until
     * the first read, and addClockToDB refuses to save while dateNow is empty.
     */
    private String dateNow = "", timeNow = "";
    private View headerView;

    /**
     * Tag set on every time request, so onPause and each new request can cancel all pending ones
     * together.
     */
    public static final String VOLLEYTAG = "REQUEST_TIME";

    private RequestQueue mRequestQueue;
    private JsonObjectRequest jsObjRequest;

    private MangkudMethod mangkudMethod;

    private Activity mActivity;

    private OfflineClockDetailListAdapter listAdapter;
    private ListView listView;

    /**
     * Set by onPause and cleared by onResume. It is volatile because the online counting thread
     * reads it from a background thread; both time loops stop once it is true.
     */
    volatile boolean activityStopped = false;
    /**
     * Online counting thread. It is only created when chkNetworkStatus is 1, which is the only
     * case in which onResume and onPause touch it.
     */
    private Thread t;
    /**
     * True while an offline refresh chain is scheduled, so onResume does not start a second one.
     */
    private boolean offlineTimerRunning = false;

    private myDBAdapter helper;

    private String userID;

    /**
     * Stays 0 until initInstances runs, then becomes 1 for server time or 2 for device time. It is
     * not checked again later, and its value is saved with each record.
     */
    private int chkNetworkStatus = 0;
    private TextView not_found_alert_tv, error_status_tv;
    private ClockInOutUserDetailListManager clockInOutUserDetailListManager;

    /**
     * Request code for the scanner activity, which is also the clock status saved with the scan: 1
     * for clock-in, 2 for clock-out. buttonStatus sets it.
     */
    private int clock_id_status = 1;

    /**
     * Activity to open once camera permission is granted, kept while the permission prompt is
     * showing.
     */
    private Class<?> mClss;

    private SwipeRefreshLayout swipeRefreshLayout;
    private Context mContext;

    public OfflineClockFragment() {

    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static OfflineClockFragment newInstance() {
        OfflineClockFragment fragment = new OfflineClockFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline_clock_samitivej,
                container, false);

        // Header inflated without a parent; initInstances attaches it to the list later.
        headerView = inflater.inflate(R.layout.offline_clock_header_layout, null, false);

        initInstances(view);

        return view;
    }

    /**
     * Builds the screen: reads the user id, chooses the time source, wires the buttons and the
     * list, and loads the stored records. It relies on mContext and mActivity, which onAttach sets
     * before onCreateView runs.
     */
    private void initInstances(View rootView) {
        //initialize Helper Class
        mangkudMethod = new MangkudMethod();
        mangkudMethod.showLoadingWithDealy(((FragmentActivity) mActivity), "Loading", "Wait For Clock Process...", 1000 * 3);

        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Kanit-Bold.ttf");

        // Armadillo-encrypted preferences named "Login". A missing user id reads as an empty
        // string and is later saved with each record as it is.
        SharedPreferences instance = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();

        userID = instance.getString("user_id", "");

        //initialize database helper
        helper = new myDBAdapter(mContext);

        timeTV = rootView.findViewById(R.id.clock_time);
        TextView header_title = rootView.findViewById(R.id.header_offline_tv);
        timeTV.setTypeface(typeface);

        header_title.setTypeface(typeface);

        not_found_alert_tv = rootView.findViewById(R.id.not_found_alert_tv);
        error_status_tv = rootView.findViewById(R.id.error_status_tv);

        boolean isNetwork = mangkudMethod.isNetworkAvailable();

        //Check Network Connection
        if (isNetwork) {
            error_status_tv.setText("มีปัญหาในการเชื่อมต่อกับ Server");

            // With a network, the first server time is requested before the counting thread
            // starts, so the counter has a base to add to.
            getCurrentTime();

            threadProcess();

            chkNetworkStatus = 1;
        } else {
            error_status_tv.setText("ตรวจสอบไม่พบการเปิดใช้งาน Internet");

            // Without a network, the device clock is read at once and this call starts its refresh
            // chain.
            getMobileClock();

            chkNetworkStatus = 2;
        }

        clock_in_btn = rootView.findViewById(R.id.clock_in_btn);
        clock_out_btn = rootView.findViewById(R.id.clock_out_btn);

        // Both buttons open the same scanner. clock_id_status, set by buttonStatus, tells the
        // result which punch it is.
        clock_in_btn.setOnClickListener(view -> {
            launchActivity(QRCodeClockOfflineReaderActivity.class);

        });

        clock_out_btn.setOnClickListener(view -> {
            launchActivity(QRCodeClockOfflineReaderActivity.class);
        });

        // Must run after both buttons have been found, since it changes their state.
        buttonStatus();

        TextView hdDate = headerView.findViewById(R.id.hdDate);
        hdDate.setTypeface(typeface);
        hdDate.setIncludeFontPadding(false);

        TextView hdDateOut = headerView.findViewById(R.id.hdDateOut);
        hdDateOut.setTypeface(typeface);
        hdDateOut.setIncludeFontPadding(false);

        TextView hdStartTime = headerView.findViewById(R.id.hdStartTime);
        hdStartTime.setTypeface(typeface);
        hdStartTime.setIncludeFontPadding(false);

        listView = rootView.findViewById(R.id.listView);
        // The header is added before setAdapter, the order that older ListView versions require.
        listView.addHeaderView(headerView);

        listAdapter = new OfflineClockDetailListAdapter();
        listView.setAdapter(listAdapter);

        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);

        // Pulling down reloads the stored records, and reloadData ends the refresh spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> reloadData());

        new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                if (i == 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        };

        reloadData();
    }

    /**
     * Opens the scanner if camera permission is already granted. Otherwise it stores the target
     * and asks for permission, and onRequestPermissionsResult opens the scanner if the user grants
     * it.
     */
    private void launchActivity(Class<?> clss) {
        // Add permission camera for scan qr code android version >= 6
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mClss = clss;

            //Android Version >= 6
            requestPermissions(new String[]{Manifest.permission.CAMERA}, ZXING_CAMERA_PERMISSION);
        } else {
            //Open Camera
            Intent mIntent = new Intent(mContext, clss);
            // The request code comes back in onActivityResult as the clock status to save.
            startActivityForResult(mIntent, clock_id_status);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case ZXING_CAMERA_PERMISSION:
                // An empty grantResults, as from a cancelled prompt, is treated the same as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mClss != null) {
                        Intent intent = new Intent(mContext, mClss);
                        startActivityForResult(intent, clock_id_status);
                    }

                } else {
                    mangkudMethod.showAlertOK(((FragmentActivity) mActivity), "Error", "Please grant camera permission to use the QR Scanner");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two scanner request codes are handled, and the code itself becomes the saved
        // clock status.
        if (requestCode == 1 || requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // The scanner returns its text in the "qr_code" extra, which is stored with the
                // punch.
                String qrCodeData = data.getStringExtra("qr_code");

                addClockToDB(userID, String.valueOf(requestCode), qrCodeData);

            } else {
                mangkudMethod.showAlertOK(((FragmentActivity) mActivity), "Error !", "ไม่พบข้อมูล QR Code");
            }
        }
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
    public void onResume() {
        super.onResume();
        // Clearing the flag first lets the restarted loops run.
        activityStopped = false;

        // Online: the time is fetched again and a new counting thread starts only if the old one
        // has ended, so only one thread counts at a time.
        if(chkNetworkStatus == 1 && !t.isAlive()) {
            getCurrentTime();
            threadProcess();
        }

        // Offline: a chain still pending from before the pause finds activityStopped false and
        // carries on. A new chain is started only after the old one has marked itself finished.
        if (chkNetworkStatus == 2 && !offlineTimerRunning) {
            getMobileClock();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops both loops. The online thread checks this flag every second, and the offline chain
        // checks it at its next tick.
        activityStopped = true;
        if(chkNetworkStatus == 1) {
            if (t.isAlive()) {
                // Interrupting wakes the thread from its sleep, so it ends at once through the
                // caught InterruptedException.
                t.interrupt();
            }

            if (mRequestQueue != null) {
                // Drops any pending time request so its reply does not update the screen while the
                // fragment is paused.
                mRequestQueue.cancelAll(VOLLEYTAG);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here so that initInstances, which runs later from onCreateView, can use them.
        this.mContext = context;
        mActivity = ((Activity) context);
    }

    /**
     * Starts the online counting thread. Each second it posts to the main thread, which adds one
     * to startSecondCount or, once the count reaches 60, asks the server again. Counting on the
     * main thread keeps the counter in step with the reply handler that resets it.
     */
    private void threadProcess() {
        t = new Thread() {
            @Override
            public void run() {
                try {
                    while (!activityStopped) {
                        Thread.sleep(1000);

                        // Ends the thread once the fragment is detached, since there is no
                        // activity left to post to.
                        if (getActivity() == null)
                            return;

                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Resync with the server once a minute has been counted locally
                                if (startSecondCount >= 60) {
                                    // The counter is not advanced on this path, so a new request
                                    // goes out every second until a reply resets it to 0.
                                    getCurrentTime();
                                }
                                else {
                                    startSecondCount++;
                                }
                            }

                        });

                    }
                } catch (InterruptedException ignored) {
                }
            }
        };

        t.start();
    }

    /**
     * Fetches the date and time from the time service. On success the reply's time is shown and
     * stored with its date, and the counter restarts at 0.
     */
    private void getCurrentTime() {
        String url = "https://m.clock-api.example/index.php?MobileTime/getDateTime";

        try {
            jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null,

                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // The reply must hold "date" and "time" strings, which
                                // addClockToDB later splits on '-' and ':'. If a key is missing,
                                // the error is only printed and the old values remain.
                                String date_ = response.getString("date");
                                String time_ = response.getString("time");

                                timeTV.setText(time_);
                                startSecondCount = 0;
                                dateNow = date_;
                                timeNow = time_;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A failed request sends a new one straight away, so it keeps asking
                            // until a reply arrives.
                            getCurrentTime();
                        }
                    }
            );

            jsObjRequest.setTag(VOLLEYTAG);

            // Cancels the previous pending time request before the new one is added to the shared
            // queue. A late response from it would otherwise overwrite the newer time.
            if (mRequestQueue != null) {
                mRequestQueue.cancelAll(VOLLEYTAG);
            }

            if (mRequestQueue == null) {
                // The queue is created once, on first use, and reused by every later request.
                mRequestQueue = Volley.newRequestQueue(mContext);
            }
            mRequestQueue.add(jsObjRequest);

        } catch (Exception e) {
            // Any exception while building or queuing the request is logged, and the shown time
            // stays as it was.
            Timber.e(Arrays.toString(e.getStackTrace()));
            e.printStackTrace();
        }

    }

    private void getCurrentTime_Old() {
        String url = "https://api.geonames.org/timezoneJSON?lat=13.75541&lng=100.49607&username=YOUR_GEONAMES_USERNAME";
        try {
            jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null,

                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                String dateTime = response.getString("time");
                                String[] slipt = dateTime.split(" ");
                                String getTime = slipt[1];
                                timeTV.setText(getTime);
                                startSecondCount = 0;
                                dateNow = slipt[0];
                                timeNow = getTime;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },

                    error -> getCurrentTime()
            );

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
     * Offline reading: shows the device time as HH:mm, stores the date, and puts the device
     * seconds in startSecondCount. For example, 08:15:42 is kept as "08:15" plus 42. Each call
     * schedules the next one through startTimer.
     */
    private void getMobileClock() {
        Date dt = new Date();
        SimpleDateFormat df_date = new SimpleDateFormat("yyyy-MM-dd");
        // "HH" formats hours as 00 to 23, so midnight shows as 00:mm.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        SimpleDateFormat sdf = new SimpleDateFormat("ss");

        timeTV.setText(df.format(dt));
        dateNow = df_date.format(dt);
        timeNow = df.format(dt);
        startSecondCount = Integer.parseInt(sdf.format(dt));

        startTimer();
    }

    private void startTimer() {
        // Refresh the device clock again after a short delay
        final Handler handler = new Handler();
        // Each getMobileClock call schedules the next one after about 550 ms. The offline clock
        // therefore refreshes roughly twice a second until the fragment pauses, and onResume
        // starts the cycle again.
        offlineTimerRunning = true;
        // The delay runs on a separate thread. The Handler, created on the calling main thread,
        // brings the next read back to the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(550);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A chain stopped by onPause marks itself finished, so onResume may start
                        // a new one.
                        if (activityStopped) {
                            offlineTimerRunning = false;
                            return;
                        }
                        getMobileClock();
                    }
                });
            }
        }).start();

    }

    /**
     * Reloads the stored punches. If the database reports data and the list is not empty, the
     * shared list manager is given the dao; otherwise the manager is reset. The adapter is
     * notified in every case, and the pull-to-refresh spinner stops.
     */
    private void reloadData() {
        OfflineClockCollectionItemDao dao = helper.getDataDao();

        boolean isDataAvailable = dao.chkData();

        if (isDataAvailable) {
            int sizeData = dao.getData().size();
            if (sizeData > 0) {
                OfflineClockDetailListManager.getInstance().setDao(dao);
                listAdapter.notifyDataSetChanged();
            } else {
                OfflineClockDetailListManager.getInstance().resetObject();
                listAdapter.notifyDataSetChanged();
            }
        } else {
            OfflineClockDetailListManager.getInstance().resetObject();
            listAdapter.notifyDataSetChanged();
        }

        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Saves one punch at the current time, which is dateNow and timeNow plus startSecondCount,
     * then refreshes the buttons and the list.
     */
    private void addClockToDB(String userID, String clockStatus, String qrCodeData) {
        if (dateNow.isEmpty()) {
            mangkudMethod.showAlertOK(((FragmentActivity) mActivity), "Error !", "Time is not available yet, please try again");
            return;
        }

        mangkudMethod.showLoadingWithDealy(((FragmentActivity) mActivity), "On Process", "Wait For Clock Process...", 1000 * 3);

        // dateNow must already be in yyyy-MM-dd form. An empty value is turned away above. The
        // stored date is reordered to dd-MM-yyyy.
        String[] dateSplit = dateNow.split("-");
        String yy = dateSplit[0];
        String mm = dateSplit[1];
        String dd = dateSplit[2];

        // timeNow is the last time read: "HH:mm:ss" from the server, with the local counter
        // holding the seconds since then, or "HH:mm" from the device, with the counter holding the
        // device's seconds. The counter sits at 60 while a server resync is pending, so the sum
        // carries into the minute, the hour and the date.
        String[] timeSplit = timeNow.split(":");
        Calendar at = Calendar.getInstance();
        at.set(Integer.parseInt(yy), Integer.parseInt(mm) - 1, Integer.parseInt(dd), Integer.parseInt(timeSplit[0]),
                Integer.parseInt(timeSplit[1]), timeSplit.length > 2 ? Integer.parseInt(timeSplit[2]) : 0);
        // For example, a server time of 23:59:30 with the counter at 45 gives 00:00:15, and the
        // date moves to the next day.
        at.add(Calendar.SECOND, startSecondCount);

        // The fields are zero-padded, so 9:05:07 becomes 09:05:07, and Locale.US keeps the digits
        // ASCII whatever the device locale is.
        String date_str = String.format(Locale.US, "%1$td-%1$tm-%1$tY", at);
        String time_str = String.format(Locale.US, "%1$tH:%1$tM:%1$tS", at);

        String mac_address = mangkudMethod.getMacAddress();

        // chkNetworkStatus is saved as "1" or "2" to record which time source the punch used.
        helper.insertData(userID, date_str, time_str, clockStatus, mac_address, String.valueOf(chkNetworkStatus), qrCodeData);

        // Reads the new clock state so the other button becomes active for the next punch.
        buttonStatus();

        reloadData();
    }

    /**
     * Enables the button for the next punch based on the last stored clock state. A state of "1"
     * (clocked in) enables clock-out and sets request code 2. A state of "2" (clocked out) enables
     * clock-in with code 1.
     */
    private void buttonStatus() {
        String status = helper.getClockState();

        if (status.equals("1")) {
            //User clock in done and need clock out
            clock_in_btn.setBackgroundResource(R.drawable.disable_button);
            clock_in_btn.setEnabled(false);

            clock_out_btn.setBackgroundResource(R.drawable.confirm_red_button);
            clock_out_btn.setEnabled(true);

            clock_id_status = 2;
        } else if (status.equals("2")) {
            //User clock out done and need clock in
            clock_in_btn.setBackgroundResource(R.drawable.confirm_button);
            clock_in_btn.setEnabled(true);

            clock_out_btn.setBackgroundResource(R.drawable.disable_button);
            clock_out_btn.setEnabled(false);

            clock_id_status = 1;
        } else {
            //Fall back to the stored clock status
            SharedPreferences instance = Armadillo.create(mContext, "clock")
                    .encryptionFingerprint(mContext)
                    .enableKitKatSupport(true)
                    .build();

            // If no status is stored, the default "2" applies, so clock-in is offered first.
            String clock_key = instance.getString("status", "2");

            if (clock_key.equals("1")) {
                clock_in_btn.setBackgroundResource(R.drawable.disable_button);
                clock_in_btn.setEnabled(false);

                clock_out_btn.setBackgroundResource(R.drawable.confirm_red_button);
                clock_out_btn.setEnabled(true);

                clock_id_status = 2;
            } else {
                clock_in_btn.setBackgroundResource(R.drawable.confirm_button);
                clock_in_btn.setEnabled(true);

                clock_out_btn.setBackgroundResource(R.drawable.disable_button);
                clock_out_btn.setEnabled(false);

                clock_id_status = 1;
            }
        }
    }
}
