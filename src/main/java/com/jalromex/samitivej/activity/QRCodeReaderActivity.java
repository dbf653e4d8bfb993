/*
 * Turns one scanned QR code into an online clock-in or clock-out. The scanner's listener calls
 * readTimeAndClock, which fetches the server date and time with Volley. clockInOut then reformats
 * them and sends the clock path through Retrofit. A successful reply leads to clockComplete, which
 * saves the status and returns to MainActivity after a delay. The clock process, location and user
 * id are read once in onCreate and spliced into the path. onDestroy clears the handler and the
 * tagged requests so late callbacks do not act on a closed screen.
 */
package com.jalromex.samitivej.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.ClockInOutCollectionItemDao;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import org.json.JSONException;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;

import timber.log.Timber;

/**
 * QR scanner for the online clock, started by the clock-in and clock-out fragments with the extras
 * clock_process ("1" in / "2" out), userLat and userLng. On the first code read it takes the date
 * and time from the time server and sends the clock with the scanned code. On success it stores
 * the clock status, shows the result for a second, sets Check_Read_QR_In/clock_in_flag to
 * "Complete" and returns to MainActivity (which opens the clock tab); a refusal shows an alert and
 * leaves the screen open.
 */
public class QRCodeReaderActivity extends AppCompatActivity {

    /**
     * Every time request carries this tag so onDestroy can cancel the ones still pending.
     */
    public static final String VOLLEYTAG = "REQUEST_TIME";

    private Toolbar toolbar;
    private MangkudMethod mangkudMethod;
    private QRCodeScanner scanner;
    /**
     * Runs the one-second step before returning to MainActivity.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created on the first scan and reused; stays null if no code was read, which onDestroy
     * checks.
     */
    private RequestQueue mRequestQueue;

    /**
     * Set once in onCreate and used unchanged in the clock path, so an empty value leaves an empty
     * segment between slashes.
     */
    private String clockProcess, userLat, userLng, userID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_header_no_bottom);

        mangkudMethod = new MangkudMethod();

        // The permission-granted path of the fragments passes clock_process only, so a missing
        // location is sent as an empty segment, as in the WFH clock.
        clockProcess = valueOrDefault(getIntent().getStringExtra("clock_process"), "1");
        userLat = valueOrDefault(getIntent().getStringExtra("userLat"), "");
        userLng = valueOrDefault(getIntent().getStringExtra("userLng"), "");

        SharedPreferences sharedPreferencesLogin = Armadillo.create(this, "Login")
                .encryptionFingerprint(this)
                .enableKitKatSupport(true)
                .build();
        // The user id comes from the encrypted "Login" preferences; when it is absent, the empty
        // default leaves the user segment empty.
        userID = sharedPreferencesLogin.getString("user_id", "");

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        getSupportActionBar().setTitle("");
        TextView topic = (TextView) findViewById(R.id.actionBarTopic);
        topic.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Kanit-SemiBold.ttf"));
        topic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.header_topic_size));
        // Any value other than "2" counts as clock-in here and in every later choice of text and
        // time server.
        topic.setText(clockProcess.equals("2") ? "Scan QR Code Clock Out" : "Scan QR Code Clock In");

        // The method reference is the scanner's listener, so the time request and the clock run
        // once, for the first code read.
        scanner = new QRCodeScanner(this::readTimeAndClock);
    }

    private static String valueOrDefault(String value, String defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * Reads the date and time from the same time server the calling fragment shows, then clocks
     * with them.
     */
    private void readTimeAndClock(final String qrCode) {
        // The user cannot dismiss this dialog; the response, error and failure paths below close
        // it.
        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(this, "On Process",
                clockProcess.equals("2") ? "Wait For Clock Out..." : "Wait For Clock In...");

        // The time server is chosen by clockProcess: "2" uses the first, any other value the
        // second.
        String url = clockProcess.equals("2")
                ? "https://m.clocktime.example/index.php?MobileTime/getDateTime"
                : "http://m.clock-service.example/index.php?MobileTime/getDateTime";

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            try {
                // The response must have string fields "date" and "time"; a missing field throws
                // JSONException and leads to the alert below.
                clockInOut(qrCode, response.getString("date"), response.getString("time"), pDialog);
            } catch (JSONException e) {
                e.printStackTrace();
                pDialog.dismiss();
                mangkudMethod.showAlertOK(this, "Error", problemText() + "ลองใหม่อีกครั้งค่ะ !");
            }
        }, error -> {
            // Any Volley error, including a timeout or an HTTP error status, is reported as no
            // internet connection.
            pDialog.dismiss();
            mangkudMethod.showAlertOK(this,
                    getResources().getString(R.string.no_internet_connection_header),
                    getResources().getString(R.string.no_internet_connection_text));
        });
        jsObjRequest.setTag(VOLLEYTAG);
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(this);
        }
        mRequestQueue.add(jsObjRequest);
    }

    /**
     * Sends the clock like the WFH clock of the fragments, with the scanned code in place of the
     * WFH device id. The time server gives the date as yyyy-MM-dd and the time as HH:mm:ss; the
     * clock is sent as dd-MM-yyyy and HH:mm:00.
     */
    private void clockInOut(String qrCode, String dateNow, String timeNow, final SweetAlertDialog pDialog) {
        // dateSep[2] is the day and dateSep[0] the year, so the parts are reversed. For example,
        // the time 14:05:37 becomes 14:05:00, because the seconds are always dropped.
        String[] dateSep = dateNow.split("-");
        String[] timeSep = timeNow.split(":");
        String clock_date = dateSep[2] + "-" + dateSep[1] + "-" + dateSep[0];
        String clock_time = timeSep[0] + ":" + timeSep[1] + ":00";
        String mac_address = mangkudMethod.getMacAddress();

        // Segments are joined with slashes in this fixed order: user, date, time, process,
        // latitude, longitude, device address, code.
        String fullURL = "index.php?MobileApi/clockInClockOutDataQR/" + userID + "/" + clock_date + "/"
                + clock_time + "/" + clockProcess + "/" + userLat + "/"
                + userLng + "/" + mac_address + "/" + qrCode;

        HttpManager.getInstance().getClockInOutApiService()
                .clockInOut(fullURL).enqueue(new Callback<ClockInOutCollectionItemDao>() {
            @Override
            public void onResponse(@NonNull Call<ClockInOutCollectionItemDao> call, @NonNull retrofit2.Response<ClockInOutCollectionItemDao> response) {
                pDialog.dismiss();
                // Only an HTTP success whose body has status "success" counts as clocked. A null
                // body or any other status shows the retry alert. The scanner has already used its
                // one read, so the screen stays open but does not scan again.
                if (response.isSuccessful()) {
                    ClockInOutCollectionItemDao dao = response.body();
                    if (dao != null && "success".equals(dao.getStatus())) {
                        clockComplete();
                    } else {
                        mangkudMethod.showAlertOK(QRCodeReaderActivity.this, "Error", problemText() + "ลองใหม่อีกครั้งค่ะ !");
                    }
                } else {
                    mangkudMethod.showAlertOK(QRCodeReaderActivity.this, "Error", problemText() + "กรุณาตรวจสอบข้อมูลในแผนกของท่าน !");
                    try {
                        // The error body is logged for diagnosis; reading it can throw
                        // IOException, which is only printed.
                        Timber.tag("QRCodeReader").v(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ClockInOutCollectionItemDao> call, @NonNull Throwable t) {
                pDialog.dismiss();
                // A network failure shows the same alert as an HTTP error status.
                mangkudMethod.showAlertOK(QRCodeReaderActivity.this, "Error", problemText() + "กรุณาตรวจสอบข้อมูลในแผนกของท่าน !");
            }
        });
    }

    private String problemText() {
        // Gives the prefix of the Thai error alerts; each caller appends its own second sentence.
        return clockProcess.equals("2") ? "ระบบการออกงานมีปัญหา " : "ระบบการเข้างานมีปัญหา ";
    }

    private void clockComplete() {
        SharedPreferences.Editor editor_clock_status = Armadillo.create(this, "clock")
                .encryptionFingerprint(this)
                .enableKitKatSupport(true)
                .build()
                .edit();
        // The "clock" preferences store the process value as the latest clock status.
        editor_clock_status.putString("status", clockProcess);
        editor_clock_status.apply();

        mangkudMethod.showLoadingForContext(this, "ดำเนินการ",
                clockProcess.equals("2") ? "ออกงานเรียบร้อยแล้ว" : "เข้างานเรียบร้อยแล้ว");

        /* 1 sec delay Go to MainActivity Screen  */
        handler.postDelayed(() -> {
            SharedPreferences.Editor editor_Read_QR = Armadillo.create(this, "Check_Read_QR_In")
                    .encryptionFingerprint(this)
                    .enableKitKatSupport(true)
                    .build()
                    .edit();
            // The flag is written only inside the delayed step. If onDestroy removes the callback
            // first, neither the flag nor the navigation happens, while the status above is
            // already saved.
            editor_Read_QR.putString("clock_in_flag", "Complete");
            editor_Read_QR.apply();

            // CLEAR_TOP recreates the MainActivity below, which reads the flag in onCreate.
            Intent main = new Intent(this, MainActivity.class);
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(main);
            finish();
        }, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scanning runs only while the screen is resumed; after a read, start does nothing.
        scanner.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanner.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all callbacks drops the pending one-second step when the screen is destroyed
        // first.
        handler.removeCallbacksAndMessages(null);
        if (mRequestQueue != null) {
            // Cancelling the tagged requests stops their listeners from opening dialogs on a
            // destroyed activity.
            mRequestQueue.cancelAll(VOLLEYTAG);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        overrideConfiguration.fontScale = (float) 1.0;
        applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Leaving by Up closes the scanner without a clock and sets no result.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
