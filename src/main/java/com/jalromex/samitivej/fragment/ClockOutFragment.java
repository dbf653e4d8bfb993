/*
 * Shows a clock-out screen that, once a second, fetches the current time from a web time service,
 * refreshes the device's last network location and checks that location against the company
 * locations and distance limit returned by a clock-status request. chkClockStatus runs first from
 * initInstances and fills fullURL, chkClickClick, companyAllLocation and distanceLimit. The
 * background loop in threadProcess posts each tick to the UI thread, where getCurrentTime,
 * getLocation and loadMobileLocation update timeTV and flagInRange, and the two buttons are
 * enabled from those values. The clock button sends fullURL plus the shown time and "2", then
 * rechecks the status. onPause stops the loop and cancels the tagged time requests, and onResume
 * starts a new loop.
 */
package com.jalromex.samitivej.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.QRCodeReaderActivity;
import com.jalromex.samitivej.dao.CheckClockInOutCollectionItemDao;
import com.jalromex.samitivej.dao.ClockInOutCollectionItemDao;
import com.jalromex.samitivej.dao.CompanyLoctionItemDao;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClockOutFragment extends Fragment {

    /**
     * Written on the UI thread by onPause and onResume and read by the loop thread; volatile makes
     * the write visible so the loop exits at its next check.
     */
    volatile boolean activityStopped = false;

    private Button clockBtn;
    private Button qr_code_clock_btn;
    private TextView timeTV;

    /**
     * Holds only the most recently started loop, which is the one onPause interrupts.
     */
    private Thread thread;

    private TextView location_clock_out_show_text;
    private LocationManager locationManager;

    private MangkudMethod mangkudMethod;
    private RequestQueue mRequestQueue;
    private JsonObjectRequest jsObjRequest;
    public static final String VOLLEYTAG = "REQUEST_TIME";

    static final int REQUEST_LOCATION = 1;

    /**
     * Coordinates of the company location that loadMobileLocation examined last, kept as strings;
     * an empty string counts as unknown.
     */
    private String companyLat = "";
    private String companyLng = "";
    /**
     * Stay empty until getLocation gets a non-null last known location, and keep their previous
     * value when a later lookup returns null.
     */
    private String userLat = "";
    private String userLng = "";
    private float distance = 0;
    /**
     * Empty until a successful status reply. "0" makes any position count as in range, a positive
     * value is compared against the computed distance, and a negative value leaves flagInRange
     * unchanged.
     */
    private String distanceLimit = "";
    /**
     * Enables the clock button only together with chkClickClick being "1"; onPause resets it to
     * false.
     */
    private boolean flagInRange = false;

    /**
     * getLocation runs on every tick, so this flag limits the location permission prompt to once
     * per fragment instance.
     */
    private boolean locationPermissionRequested = false;

    /**
     * Static, so every instance of this fragment shares the last status reply.
     */
    private static CheckClockInOutCollectionItemDao chkClockDao;

    /**
     * Built synchronously by chkClockStatus before any button can be pressed; the clock button
     * appends the time and "2" to it.
     */
    private String fullURL;

    /**
     * Set to "0" at the start of each chkClockStatus call and replaced by the server's clock-out
     * button value when the reply succeeds; only "1" enables the buttons.
     */
    private String chkClickClick;

    /**
     * Null until a successful status reply and set back to null on a non-success status, in which
     * case loadMobileLocation changes nothing.
     */
    private List<CompanyLoctionItemDao> companyAllLocation;

    public ClockOutFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty and nothing in this fragment reads it.
     */
    public static ClockOutFragment newInstance() {
        ClockOutFragment fragment = new ClockOutFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_clock_out, container,
                false);
        initInstances(view);
        return view;
    }

    /**
     * Initialize Instances
     *
     * @param view View Interface
     */
    private void initInstances(View view) {
        mangkudMethod = new MangkudMethod();

        Typeface kanit_bold = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/Kanit-Bold.ttf");

        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        // The first lookup may trigger the location permission prompt before any view is bound.
        getLocation();

        chkClockStatus();

        clockBtn = (Button) view.findViewById(R.id.clock_out_btn);
        clockBtn.setOnClickListener(clockOnClickListener);
        clockBtn.setTypeface(kanit_bold);

        // Both buttons start gray and disabled; the loop enables them once the status reply and
        // the range check allow it.
        clockBtn.setBackgroundResource(R.drawable.btn_gray);
        clockBtn.setEnabled(false);

        location_clock_out_show_text = (TextView) view.findViewById(R.id.location_clock_out_show_tv);
        location_clock_out_show_text.setText(getResources().getText(R.string.chk_location_text));

        timeTV = (TextView) view.findViewById(R.id.clock_time);
        timeTV.setTypeface(kanit_bold);

        qr_code_clock_btn = (Button) view.findViewById(R.id.qr_code_clock_btn);
        qr_code_clock_btn.setTypeface(kanit_bold);

        qr_code_clock_btn.setBackgroundResource(R.drawable.btn_gray);
        qr_code_clock_btn.setEnabled(false);

        qr_code_clock_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                launchActivity(QRCodeReaderActivity.class);
            }

        });

        // Started here; onResume starts a loop only after onPause has stopped this one.
        threadProcess();

    }

    /**
     * Remembers which activity to open once the camera permission result arrives.
     */
    private Class<?> mClss;
    private static final int ZXING_CAMERA_PERMISSION = 1;

    /**
     * Launch a new activity specified by the given class
     *
     * @param clss
     */
    private void launchActivity(Class<?> clss) {

        // Without camera permission, the class is stored and the fragment's own requestPermissions
        // is used, so the result reaches onRequestPermissionsResult below.
        int rc = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        if (rc != PackageManager.PERMISSION_GRANTED) {
            mClss = clss;
            requestPermissions(new String[]{Manifest.permission.CAMERA}, ZXING_CAMERA_PERMISSION);

        } else {
            Intent intent = new Intent(getContext(), clss);
            // The same "2" marker that the clock button appends to its URL; the coordinates may
            // still be empty strings if no location was found yet.
            intent.putExtra("clock_process", "2");
            intent.putExtra("userLat", userLat);
            intent.putExtra("userLng", userLng);
            startActivity(intent);
        }

    }

    /**
     * OnRequestPermissionsResultCallback
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case ZXING_CAMERA_PERMISSION:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mClss != null) {
                        Intent intent = new Intent(getContext(), mClss);
                        intent.putExtra("clock_process", "2");
                        startActivity(intent);
                    }
                } else {
                    mangkudMethod.showToast("Please grant camera permission to use the QR Scanner");
                }
                return;
        }
    }

    private void threadProcess() {

        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Sleeps before each tick, so the first update comes about one second after
                    // the loop starts.
                    while (!activityStopped) {
                        Thread.sleep(1000);
                        // Once the fragment is detached there is no activity to post to, so the
                        // thread ends.
                        if (getActivity() == null) return;
                        // The tick touches views, so it must run on the UI thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getCurrentTime();
                                getLocation();
                                loadMobileLocation();
                                // With chkClickClick "1" and in range, the button turns red only
                                // after a time is shown; when out of range it is disabled whatever
                                // chkClickClick says; with "0" and in range its state is left as
                                // it was.
                                if (chkClickClick.equals("1") && flagInRange == true) {
                                    // The clock URL carries the displayed time, so the button
                                    // waits for the first time reply.
                                    if (!timeTV.getText().equals("")) {
                                        clockBtn.setBackgroundResource(R.drawable.btn_red);
                                        clockBtn.setEnabled(true);
                                    }
                                } else if (!flagInRange) {
                                    clockBtn.setBackgroundResource(R.drawable.btn_gray);
                                    clockBtn.setEnabled(false);
                                }
                                // The QR button depends on chkClickClick alone, not on the range
                                // check, and the loop never disables it again.
                                if (chkClickClick.equals("1")) {
                                    qr_code_clock_btn.setBackgroundResource(R.drawable.confirm_red_button);
                                    qr_code_clock_btn.setEnabled(true);
                                }
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        thread.start();
    }

    /**
     * Called every second. Each call adds to the one RequestQueue that the first call builds, and
     * onPause cancels the tagged requests on it.
     */
    private void getCurrentTime() {
        try {

            String URL = "http://api.geonames.org/timezoneJSON?lat=13.75541&lng=100.49607&username=YOUR_GEONAMES_USERNAME";

            // One GET request per tick. The reply's "time" field is split on spaces and the second
            // part is shown, so a value shaped like "date time" shows only the time.
            jsObjRequest = new JsonObjectRequest(Request.Method.GET, URL, null,
                    new com.android.volley.Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {

                            try {

                                String[] output = response.getString("time").split(" ");
                                timeTV.setText(output[1]);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new com.android.volley.Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {

                    mangkudMethod.showToast("เกิดปัญหาในการดึงข้อมูลเวลาค่ะ !");
                }
            });
            // Set the tag on the request.
            jsObjRequest.setTag(VOLLEYTAG);

            // Instantiate the RequestQueue.
            if (mRequestQueue == null) {
                // Built lazily and then reused, so there is one queue per fragment instance for
                // onPause to cancel on.
                mRequestQueue = Volley.newRequestQueue(getContext());
            }

            // Add the request to the RequestQueue.
            mRequestQueue.add(jsObjRequest);

        } catch (Exception e) {
            // Catches failures while building or queuing the request, such as getContext returning
            // null after detach.
            Log.e("DebugLog", Arrays.toString(e.getStackTrace()));
            e.printStackTrace();
        }
    }

    /*-----------------------------------------Location Manager-----------------------------------------*/

    private void getLocation() {

        Context context = getContext();
        // Throws if the fragment is no longer attached.
        Objects.requireNonNull(context);
        // The location is read if either the fine or the coarse permission is granted; the prompt
        // runs only when both are missing.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            // Fragment#requestPermissions should be called instead of ActivityCompat#requestPermissions because the result will be delivered to the Fragment's #onRequestPermissionsResult method. Fragment#shouldShowRequestPermissionRationale should be called instead of ActivityCompat#shouldShowRequestPermissionRationale.
            if (!locationPermissionRequested) {
                locationPermissionRequested = true;
                FragmentActivity fragmentActivity = getActivity();
                Objects.requireNonNull(fragmentActivity);
                ActivityCompat.requestPermissions((Activity) fragmentActivity,
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_LOCATION);
            }
        } else {
            // Only the network provider's cached fix is read; no updates are requested here, so
            // the value changes only when another component refreshes it.
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            if (location != null) {

                userLat = String.valueOf(location.getLatitude());
                userLng = String.valueOf(location.getLongitude());
            }
        }
    }

    /**
     * Runs on every tick, so moving out of range clears flagInRange again. The first location in
     * range ends the loop. Otherwise the text reflects the last location checked.
     */
    private void loadMobileLocation() {
        // Worked example: distanceLimit "0.001" scales to 100, and a distance of 85.7 truncates to
        // 85, so 100 >= 85 puts that location in range.
        if (companyAllLocation != null) {
            for (int i = 0; i < companyAllLocation.size(); i++) {
                companyLat = companyAllLocation.get(i).getLat();
                companyLng = companyAllLocation.get(i).getLng();
                if (!distanceLimit.equals("") && Double.parseDouble(distanceLimit) > 0) {
                    // An empty user or company coordinate shows the error text instead of
                    // comparing.
                    if (!userLat.equals("") && !userLng.equals("") && !companyLat.equals("") && !companyLng.equals("")) {
                        distance = mangkudMethod.calDistanceBetween2Point(companyLat, companyLng, userLat, userLng);
                        if ((int) ((Double.parseDouble(distanceLimit)) * 100000) >= (int) distance) {
                            flagInRange = true;
                            location_clock_out_show_text.setText(getResources().getText(R.string.location_in_range_text));
                            location_clock_out_show_text.setTextColor(getResources().getColor(R.color.colorGreen));
                            break;
                        } else {
                            flagInRange = false;
                            location_clock_out_show_text.setText(getResources().getText(R.string.location_out_range_text));
                            location_clock_out_show_text.setTextColor(getResources().getColor(R.color.colorRed));
                        }
                    } else {
                        flagInRange = false;
                        location_clock_out_show_text.setText(getResources().getText(R.string.chk_location_error_text));
                        location_clock_out_show_text.setTextColor(getResources().getColor(R.color.colorRed));
                    }
                } else if (!distanceLimit.equals("") && Double.parseDouble(distanceLimit) == 0) {
                    flagInRange = true;
                    location_clock_out_show_text.setText(getResources().getText(R.string.location_range_not_care_text));
                    location_clock_out_show_text.setTextColor(getResources().getColor(R.color.colorGreen));
                }
            }
        }
    }

    /* ---------------------- end process manage Location  ---------------------- */

    /* ---------------------- start process manage Clock   ---------------------- */

    final View.OnClickListener clockOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Produces fullURL + "/" + shown time + "/2", for example
            // "index.php?MobileApi/clockInClockOutData/<user_id>/<dd-MM-yyyy>/<time>/2".
            String URL = fullURL + "/" + timeTV.getText().toString() + "/" + "2";
            HttpManager.getInstance().getClockInOutApiService().clockInOut(URL).enqueue(new Callback<ClockInOutCollectionItemDao>() {
                @Override
                public void onResponse(Call<ClockInOutCollectionItemDao> call, Response<ClockInOutCollectionItemDao> response) {
                    if (response.isSuccessful()) {
                        String status = response.body().getStatus().toString();
                        if (status.equals("success")) {
                            mangkudMethod.showToast("ออกงานเรียบร้อยแล้วค่ะ.");
                            // Disabling the button and rerunning chkClockStatus resets
                            // chkClickClick to "0", so the loop cannot re-enable the button before
                            // the new status arrives.
                            clockBtn.setBackgroundResource(R.drawable.btn_gray);
                            clockBtn.setEnabled(false);
                            chkClockStatus();
                        } else {
                            mangkudMethod.showToast("ไม่สามารถติดต่อระบบเพื่อออกงานได้ค่ะ !");
                        }
                    } else {
                        try {
                            // An unsuccessful HTTP reply shows the raw error body as the toast
                            // text.
                            mangkudMethod.showToast(response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ClockInOutCollectionItemDao> call, Throwable t) {
                    // A detached fragment has no context for the alert.
                    if (getContext() == null) return;
                    mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                }
            });
        }
    };

    private void chkClockStatus() {

        chkClickClick = "0";

        // Reads user_id from the encrypted "Login" preferences, which are keyed to this device's
        // fingerprint; it is empty when no user has been saved.
        SharedPreferences sharedPreferences = Armadillo.create(getContext(), "Login")
                .encryptionFingerprint(getContext())
                .enableKitKatSupport(true)
                .build();
        String userId = sharedPreferences.getString("user_id", "");

        long dateNow = System.currentTimeMillis();
        // The date is formatted as dd-MM-yyyy at a fixed +07:00 offset, whatever the device's time
        // zone is.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+07:00")); // Bangkok time

        fullURL = "index.php?MobileApi/clockInClockOutData" + "/" + userId + "/" + sdf.format(dateNow);

        HttpManager.getInstance().getChkClockInOutApiService().chkClockInOut(fullURL).enqueue(new Callback<CheckClockInOutCollectionItemDao>() {
            @Override
            public void onResponse(Call<CheckClockInOutCollectionItemDao> call, Response<CheckClockInOutCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    chkClockDao = response.body();
                    String status = chkClockDao.getStatus().toString();
                    if (status.equals("success")) {
                        // Only the first element of the reply's data list is used.
                        chkClickClick = chkClockDao.getData().get(0).getClockOutBtn().toString();
                        companyAllLocation = chkClockDao.getData().get(0).getLocation();
                        distanceLimit = chkClockDao.getData().get(0).getDistance().toString();
                    } else {
                        // A non-success status clears the locations and the limit, and
                        // chkClickClick stays at the "0" set above.
                        companyAllLocation = null;
                        distanceLimit = "";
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
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    /* ---------------------- end   process manage Clock   ---------------------- */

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
        // Resets the range state and the text so the screen starts from the checking message after
        // resume.
        flagInRange = false;
        activityStopped = true;
        location_clock_out_show_text.setText(getResources().getText(R.string.chk_location_text));
        location_clock_out_show_text.setTextColor(getResources().getColor(R.color.colorGray));
        if (thread.isAlive()) {
            // The interrupt wakes the loop from its sleep, so it exits through the
            // InterruptedException catch.
            thread.interrupt();
        }
        if (mRequestQueue != null) {
            // Cancelled Volley requests deliver no response, so their listeners do not touch the
            // views while paused.
            mRequestQueue.cancelAll(VOLLEYTAG);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause set activityStopped, so a new loop starts even while the old thread has not yet
        // seen the flag; the old one ends at its interrupted sleep.
        if (activityStopped) {
            activityStopped = false;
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
