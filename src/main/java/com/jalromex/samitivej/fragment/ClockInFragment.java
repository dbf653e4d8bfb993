/*
 * Shows a clock-in screen. The user can clock in only when the server allows it and the device's
 * last known position is close enough to one of the company locations. When the view is created,
 * it reads the position, asks the server for today's clock-in data (permission flag, company
 * locations and distance limit) and starts a ticker thread. Every second the ticker posts work to
 * the UI thread: it fetches the current time from a web time service, refreshes the position,
 * recomputes the range flag and enables or greys out the two buttons. The clock button sends the
 * shown time on the URL built by chkClockStatus, so that method must have run first. The QR button
 * opens a scanner activity with the current coordinates, and onPause/onResume stop and restart the
 * ticker.
 */
package com.jalromex.samitivej.fragment;

import android.Manifest;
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

public class ClockInFragment extends Fragment {

    /**
     * Request code passed to requestPermissions for the camera; onRequestPermissionsResult matches
     * on it to finish the pending QR launch.
     */
    private static final int ZXING_CAMERA_PERMISSION = 1;

    /**
     * Request code for the location permission prompt, which getLocation sends through the
     * activity rather than through this fragment.
     */
    static final int REQUEST_LOCATION = 1;
    /**
     * Loop condition of the ticker thread; volatile because onPause writes it on the UI thread
     * while the ticker reads it on its own thread.
     */
    volatile boolean activityStopped = false;

    private TextView timeTV, location_clock_in_show_text;
    private Button clockBtn;
    private RequestQueue mRequestQueue;
    private JsonObjectRequest jsObjRequest;
    /**
     * Tag put on each time request so onPause can cancel every still-queued one with a single
     * call.
     */
    public static final String VOLLEYTAG = "REQUEST_TIME";
    private MangkudMethod mangkudMethod;

    /**
     * Company locations from the latest successful status reply. It is null until then, or after a
     * non-success status, and while null loadMobileLocation leaves the range flag and text
     * untouched.
     */
    private List<CompanyLoctionItemDao> companyAllLocation;

    /**
     * Static, so the last status reply is shared by every instance of this fragment in the
     * process.
     */
    private static CheckClockInOutCollectionItemDao chkClockDao;

    private LocationManager locationManager;
    /**
     * Coordinates of the location last examined by loadMobileLocation, overwritten on each pass of
     * its loop.
     */
    private String companyLat = "";
    private String companyLng = "";

    /**
     * Device coordinates as strings; they stay empty until getLocation gets a non-null fix, and
     * loadMobileLocation treats empty as an unknown position.
     */
    private String userLat = "";
    private String userLng = "";

    private float distance = 0f;

    private Thread t;

    /**
     * Today's status URL built in chkClockStatus; the clock button appends the shown time and "/1"
     * to it.
     */
    private String fullURL;

    /**
     * Distance limit from the server as text: empty means no data, "0" accepts any position, and a
     * positive number turns on the range check.
     */
    private String distanceLimit = "";
    /**
     * Clock-in permission flag from the server; only "1" lets the ticker enable the buttons.
     * chkClockStatus sets it to "0" before each request, so the ticker never reads null.
     */
    private String chkClickClick;

    /**
     * True when the device is within range of a company location or no limit applies; cleared on
     * pause so a resumed screen waits for a fresh check.
     */
    private boolean flagInRange = false;

    /**
     * Makes getLocation ask for location permission at most once per fragment instance, even
     * though the ticker calls it every second.
     */
    private boolean locationPermissionRequested = false;

    private Button  qr_code_clock_btn;

    /**
     * Activity class remembered while the camera permission dialog is open, so the grant callback
     * can launch it.
     */
    private Class<?> mClss;

    public ClockInFragment() {
    }

    /**
     * The arguments bundle is empty; nothing in the fragment reads from it.
     */
    public static ClockInFragment newInstance() {
        ClockInFragment fragment = new ClockInFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_clock_in, container, false);
        initInstances(fragmentView);
        return fragmentView;
    }

    /**
     * Order matters here: chkClockStatus runs before threadProcess so chkClickClick is "0" on the
     * first tick. Both buttons start grey and disabled until the ticker decides otherwise.
     */
    private void initInstances(View fragmentView) {
        mangkudMethod = new MangkudMethod();
        Typeface fontKanitBD = Typeface.createFromAsset(
                getContext().getAssets(),
                "fonts/Kanit-Bold.ttf");

        //1.1 ตรวจสอบการอนุญาตตำแหน่งปัจจุบัน
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // First read of the position so the first tick may already have coordinates; without
        // permission this only shows the prompt.
        getLocation();

        //1.3 ตรวจสอบข้อมูลการเข้าออกงาน
        chkClockStatus();

        //2. create button
        clockBtn = (Button) fragmentView.findViewById(R.id.clock_in_btn);
        clockBtn.setOnClickListener(clockOnClickListener);
        clockBtn.setTypeface(fontKanitBD);

        // Stays disabled until a tick sees the server flag "1", an in-range position and a
        // received time.
        clockBtn.setBackgroundResource(R.drawable.btn_gray);
        clockBtn.setEnabled(false);

        location_clock_in_show_text = (TextView) fragmentView.findViewById(R.id.location_clock_in_show_tv);
        location_clock_in_show_text.setText(getResources().getText(R.string.chk_location_text));

        //3. time
        timeTV = (TextView) fragmentView.findViewById(R.id.clock_time);
        timeTV.setTypeface(fontKanitBD);

        //4.1 qr_code
        qr_code_clock_btn = (Button) fragmentView.findViewById(R.id.qr_code_clock_btn);
        qr_code_clock_btn.setTypeface(fontKanitBD);

        qr_code_clock_btn.setBackgroundResource(R.drawable.btn_gray);
        qr_code_clock_btn.setEnabled(false);
        qr_code_clock_btn.setOnClickListener(new View.OnClickListener(){
            @Override public void onClick(View view) {
                launchActivity(QRCodeReaderActivity.class);
            }
        });
        //End 4.1

        threadProcess();
    }

    /**
     * Launches clss with the clock-in extras if camera permission is held. Otherwise it stores
     * clss and asks for permission, and onRequestPermissionsResult does the launch after a grant.
     */
    private void launchActivity(Class<?> clss) {
        //Checks Permission for Camera.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //Asking Permission for Camera if not granted already.
            mClss = clss;
            requestPermissions(new String[]{Manifest.permission.CAMERA}, ZXING_CAMERA_PERMISSION);
        } else {
            //Permission already granted.
            Intent intent = new Intent(getContext(), clss);
            // The extras carry "1" as the process marker, the same value the clock button appends,
            // plus coordinates that may still be empty strings if no fix was obtained.
            intent.putExtra("clock_process", "1" );
            intent.putExtra("userLat", userLat);
            intent.putExtra("userLng", userLng);
            startActivity(intent);
        }
    }

    /**
     * Handles only the camera request; an empty grantResults array, as when the dialog is
     * cancelled, falls through to the refusal toast.
     */
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case ZXING_CAMERA_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //Camera Permission Granted
                    if (mClss != null) {
                        // Same extras as launchActivity, so a launch after a grant matches a
                        // launch made with permission already held.
                        Intent intent = new Intent(getContext(), mClss);
                        intent.putExtra("clock_process", "1" );
                        intent.putExtra("userLat", userLat);
                        intent.putExtra("userLng", userLng);
                        startActivity(intent);
                    }
                } else {
                    mangkudMethod.showToast("Please grant camera permission to use the QR Scanner");
                }
                break;
        }
    }

    /**
     * Sends a clock-in for the time on screen: with time text T the request URL is fullURL + "/" +
     * T + "/1".
     */
    final View.OnClickListener clockOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Calling of web service
            String clockUrl = fullURL + "/" +  timeTV.getText().toString() + "/1";

            Call<ClockInOutCollectionItemDao> call = HttpManager.getInstance().getClockInOutApiService().clockInOut(clockUrl);
            call.enqueue(new Callback<ClockInOutCollectionItemDao>() {
                @Override
                public void onResponse(Call<ClockInOutCollectionItemDao> call, Response<ClockInOutCollectionItemDao> response) {
                    if (response.isSuccessful()) {
                        ClockInOutCollectionItemDao clockDao = response.body();
                        if (clockDao.getStatus().toString().equals("success")) {
                            mangkudMethod.showToast("เข้างานเรียบร้อยแล้วค่ะ.");
                            // Greyed here because a tick re-enables it only while the flag is "1",
                            // and never disables it while in range. The status refreshed by
                            // chkClockStatus then decides whether it comes back.
                            clockBtn.setBackgroundResource(R.drawable.btn_gray);
                            clockBtn.setEnabled(false);

                            chkClockStatus();
                        } else {
                            mangkudMethod.showToast("ไม่สามารถติดต่อระบบเพื่อเข้างานได้ค่ะ !");
                        }
                    } else {
                        try {
                            // Shows the raw error body as the toast; reading it can throw
                            // IOException, which is only printed.
                            mangkudMethod.showToast(response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ClockInOutCollectionItemDao> call, Throwable t) {
                    // The callback can arrive after the fragment is detached, when there is no
                    // context to cast to an activity or to read resources from.
                    if (getContext() == null) return;
                    mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                }
            });
        }
    };

    /**
     * Creates a new ticker on each call and keeps it in t so onPause can interrupt it. onResume
     * only calls this after onPause has set activityStopped, so a normal pause/resume never leaves
     * two tickers running.
     */
    private void threadProcess() {
        t = new Thread() {
            @Override
            public void run() {
                try {
                    while (!activityStopped) {
                        // An interrupt from onPause during this sleep throws InterruptedException,
                        // which ends the loop through the empty catch.
                        sleep(1000);

                        // Stops when the fragment is no longer attached, since posting to the UI
                        // thread needs the activity.
                        if (getActivity() == null)
                            break;

                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getCurrentTime();
                                getLocation();
                                loadMobileLocation();
                                // Enabling needs the flag, the range check and a received time. An
                                // out-of-range position disables the button, while an in-range
                                // position with another flag leaves its state unchanged.
                                if (chkClickClick.equals("1") && flagInRange) {
                                    if(!timeTV.getText().equals("")){
                                        clockBtn.setBackgroundResource(R.drawable.confirm_button);
                                        clockBtn.setEnabled(true);
                                    }
                                } else if (!flagInRange) {
                                    clockBtn.setBackgroundResource(R.drawable.btn_gray);
                                    clockBtn.setEnabled(false);
                                }
                                // The QR button depends only on the server flag, not on the range
                                // check, and the ticker never disables it again.
                                if (chkClickClick.equals("1")) {
                                    qr_code_clock_btn.setBackgroundResource(R.drawable.confirm_button);
                                    qr_code_clock_btn.setEnabled(true);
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

    //Get Server Time
    private void getCurrentTime() {
        try {
            // Fixed coordinates and an account name go to the time-zone service; the reply's
            // "time" field supplies the shown time, independent of the device clock.
            String url = "http://api.geonames.org/timezoneJSON?lat=13.75541&lng=100.49607&username=GEONAMES_USERNAME";
            jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // Keeps the part after the first space of the "time" value, so a value "D
                        // T" shows "T".
                        String[] timeArray = response.getString("time").split(" ");
                        timeTV.setText(timeArray[1]);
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

            // Add the request to the RequestQueue.
            jsObjRequest.setTag(VOLLEYTAG );
            // The queue is created on the first tick and reused, so all time requests share it and
            // can be cancelled together by tag.
            if (mRequestQueue == null) {
                mRequestQueue = Volley.newRequestQueue(getContext());
            }
            mRequestQueue.add(jsObjRequest);

        } catch (Exception e) {
            Log.e("ClockInFragment", Arrays.toString(e.getStackTrace()));
            e.printStackTrace();
        }
    }
    //1. ดึงค่าตำแหน่งปัจจุบันของลูกค้า
    private void getLocation() {
        //1.1 ตรวจสอบการอนุญาตตำแหน่งปัจจุบัน
        if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getContext()),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Fine or coarse permission is enough to read a position. The prompt is shown once
            // even if the user denies, so later ticks just skip the read, and its result goes to
            // the activity, not to this fragment's onRequestPermissionsResult.
            if (!locationPermissionRequested) {
                locationPermissionRequested = true;
                ActivityCompat.requestPermissions(Objects.requireNonNull(getActivity()),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_LOCATION);
            }
        } else {
            //1.2 ดึงค่าตำแหน่งปัจจุบัน
            Location androidLoc = locationManager
                    .getLastKnownLocation( LocationManager.NETWORK_PROVIDER );

            // getLastKnownLocation returns null when the network provider has no cached fix; the
            // previous coordinates, or empty strings, are then kept.
            if (androidLoc != null) {
                userLat = String.valueOf(androidLoc.getLatitude());
                userLng = String.valueOf(androidLoc.getLongitude());
            }
        }
    }

    //2. ตำแหน่งของ Android User
    private void loadMobileLocation() {
        // Walks the company locations and stops at the first one in range, so flagInRange is true
        // if any location matches and otherwise reflects the last location checked.
        if (companyAllLocation != null) {

            for (int i = 0; i < companyAllLocation.size();i++){

                companyLat = companyAllLocation.get(i).getLat();
                companyLng = companyAllLocation.get(i).getLng();

                if (!distanceLimit.equals("") && Double.parseDouble(distanceLimit) > 0) { //ข้อมูลที่ดึงมาจำกัดพิกัดที่สามารถเข้างาน

                    // An empty coordinate on either side counts as a location error and marks this
                    // location out of range.
                    if (!userLat.equals("") && !userLng.equals("") && !companyLat.equals("") && !companyLng.equals("")) {
                        distance = mangkudMethod.calDistanceBetween2Point(companyLat, companyLng, userLat, userLng);
                        // The limit is scaled by 100000 and truncated to an int, then compared
                        // with the truncated distance. For example, a limit "0.005" gives 500, so
                        // a distance of 420.7 (compared as 420) is in range and 612.3 is not.
                        int dis = (int) (Double.parseDouble(distanceLimit) * 100000);

                        if (dis >= (int) distance) {

                            flagInRange = true;

                            location_clock_in_show_text.setText(getResources().getText(R.string.location_in_range_text));
                            location_clock_in_show_text.setTextColor(getResources().getColor(R.color.colorGreen));
                            break;
                        } else {
                            flagInRange = false;
                            location_clock_in_show_text.setText(getResources().getText(R.string.location_out_range_text));
                            location_clock_in_show_text.setTextColor(getResources().getColor(R.color.colorRed));
                        }
                    } else { //Android User ดึงพิกัดผิดพ่าด
                        flagInRange = false;
                        location_clock_in_show_text.setText(getResources().getText(R.string.chk_location_error_text));
                        location_clock_in_show_text.setTextColor(getResources().getColor(R.color.colorRed));
                    }
                } else if (!distanceLimit.equals("") && Double.parseDouble(distanceLimit) == 0) { //ข้อมูลที่ดึงมาไม่ได้จำกัดพิกัดที่สามารถเข้างาน
                    flagInRange = true;

                    location_clock_in_show_text.setText(getResources().getText(R.string.location_range_not_care_text));
                    location_clock_in_show_text.setTextColor(getResources().getColor(R.color.colorGreen));
                }
            }
        }
    }

    //Check Clock In Status
    private void chkClockStatus() {
        // Reset before the asynchronous request so the buttons stay off until a successful reply
        // supplies the server's flag.
        chkClickClick = "0";

        //1.3 ตรวจสอบข้อมูลการเข้าออกงาน
        //Clock In processing

        //Get ID of the logged-in user
        final SharedPreferences prefsLogin = Armadillo.create(getContext(), "Login")
                .encryptionFingerprint(getContext()).enableKitKatSupport(true).build();

        // The user id comes from encrypted preferences stored under "Login"; a missing id leaves
        // an empty segment in the URL.
        String idUser = prefsLogin.getString("user_id", "");

        long timeMilli = System.currentTimeMillis();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        // The day is computed in the fixed GMT+07:00 offset, not the device zone, and formatted as
        // dd-MM-yyyy.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
        String currOnDate = dateFormat.format(timeMilli);

        // Set before the request is sent, so it stays usable by the clock button even if this
        // request fails.
        fullURL = "index.php?MobileApi/clockInClockOutData/" + idUser + "/" + currOnDate;

        Call<CheckClockInOutCollectionItemDao> call = HttpManager.getInstance().getChkClockInOutApiService().chkClockInOut(fullURL);
        call.enqueue(new Callback<CheckClockInOutCollectionItemDao>() {
            @Override
            public void onResponse(Call<CheckClockInOutCollectionItemDao> call, Response<CheckClockInOutCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    // Only the first data entry is read; it supplies the clock-in flag, the
                    // company locations and the distance limit that the ticker uses.
                    chkClockDao = response.body();
                    if (chkClockDao.getStatus().toString().equals("success")) {
                        //Clock In Button Permission

                        //chkClick = 0 ตัวนี้ระบบดำหนดมาจากการที่มีข้อมูลเช็คอิน
                        chkClickClick = chkClockDao.getData().get(0).getClockInBtn().toString();
                        //ดึงพิกัดที่ดำหนดไว้
                        companyAllLocation = chkClockDao.getData().get(0).getLocation();
                        //ดึงระยะที่ดำหนดไว้
                        distanceLimit = chkClockDao.getData().get(0).getDistance().toString();
                    } else {
                        // A non-success status clears the locations and limit, so
                        // loadMobileLocation stops updating the range; the flag stays at "0".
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

    @Override public void onStart() {
        super.onStart();
    }

    @Override public void onStop() {
        super.onStop();
    }

    /**
     * Marks out of range, resets the location text to grey, stops the ticker and cancels pending
     * time requests, so nothing more updates the screen while paused.
     */
    @Override public void onPause() {
        super.onPause();

        flagInRange = false;
        activityStopped = true;
        location_clock_in_show_text.setText(getResources().getText(R.string.chk_location_text));
        location_clock_in_show_text.setTextColor(getResources().getColor(R.color.colorGray));

        // t was set when the view was created; the interrupt ends a sleep at once instead of
        // waiting for the next loop check.
        if (t.isAlive()) {
            t.interrupt();
        }

        if (mRequestQueue != null) {
            mRequestQueue.cancelAll( VOLLEYTAG );
        }
    }

    /**
     * On the first resume activityStopped is still false, so only the ticker started during view
     * creation runs; after a pause a fresh ticker replaces the interrupted one.
     */
    @Override public void onResume() {
        super.onResume();
        if (activityStopped) {
            activityStopped = false;
            threadProcess();
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
