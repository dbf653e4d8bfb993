/*
 * Shows an employee profile by hosting MainProfileVCardFragment under a back-arrow toolbar, and
 * decides whether a give-point button appears. onCreate builds the views with the button hidden.
 * checkAuthorizePermission then reads the stored user_id from encrypted preferences and asks the
 * server for that user's permissions. The Retrofit callback shows the button when either
 * permission flag is "1". A loading dialog covers the screen from the request until a response or
 * failure arrives.
 */
package com.jalromex.samitivej.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.AuthorizePermissionCollectionItemDao;
import com.jalromex.samitivej.dao.AuthorizePermissionItemDao;
import com.jalromex.samitivej.fragment.MainProfileVCardFragment;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmpProfileDetailActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private MangkudMethod mangkudMethod;

    /**
     * Starts hidden and is only made visible by the permission callback, so the user cannot open
     * GivePointActivity until the server has answered.
     */
    private Button give_point_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_emp_profile_detail);

        // After recreation, such as a rotation, the fragment manager restores the existing
        // fragment, so adding only when there is no saved state avoids stacking a second profile
        // fragment in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentContainer, MainProfileVCardFragment.newInstance())
                    .commit();
        }

        mangkudMethod = new MangkudMethod();

        //toolbar ตั้งค่าทั่วไป
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar once setSupportActionBar has run, so these
        // calls must stay below it.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        // The built-in title is blanked because the heading is drawn by the actionBarTopic view
        // instead.
        getSupportActionBar().setTitle("");
        TextView actionBarTopic = findViewById(R.id.actionBarTopic);
        actionBarTopic.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Kanit-SemiBold.ttf"));
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        actionBarTopic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.header_topic_size));

        // Runs before give_point_btn is looked up. The Retrofit callback is delivered on the main
        // thread after onCreate returns, so by then the field is set.
        checkAuthorizePermission();

        give_point_btn = findViewById(R.id.give_point_btn);
        give_point_btn.setVisibility(View.GONE);

        give_point_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EmpProfileDetailActivity.this.getApplication(), GivePointActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        // Copies the current configuration and forces fontScale to 1.0, so text ignores the system
        // font-size setting. The ViewPump wrap lets inflated views pick up the custom font.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Starts MainActivity rather than calling finish(), so the up arrow does not
                // simply pop this screen.
                startActivity(new Intent(EmpProfileDetailActivity.this, MainActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * mangkudMethod must already exist because the loading dialog comes from it.
     */
    private void checkAuthorizePermission() {
        //sweetSLoading
        SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(EmpProfileDetailActivity.this, "Loading", "Wait For Loading...");

        //getEncryptionSharedPreferences
        SharedPreferences myPref = Armadillo.create(getApplication(), "Login")
                .encryptionFingerprint(getApplication())
                .enableKitKatSupport(true)
                .build();

        String params = "index.php?MobileApi/UserAuthorize/";

        String user_id = myPref.getString("user_id", "");
        // The user id is appended raw, so user_id "42" gives
        // "index.php?MobileApi/UserAuthorize/42". A missing id gives the path ending in the slash.
        params += user_id;

        HttpManager.getInstance().getAuthorizePermissionApiService().check(params).enqueue(new Callback<AuthorizePermissionCollectionItemDao>() {
            @Override
            public void onResponse(Call<AuthorizePermissionCollectionItemDao> call, Response<AuthorizePermissionCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    AuthorizePermissionCollectionItemDao rs = response.body();
                    // Only the first entry of the data list is read. Any status other than
                    // "success" leaves the button hidden, but the dialog is still dismissed below.
                    if (rs.getStatus().equals("success")) {
                        AuthorizePermissionItemDao data = rs.getData().get(0);
                        // Either flag set to "1" shows the button, so leaveOt "0" with
                        // swapShiftStatus "1" still shows it. The flags are compared as strings,
                        // so only exactly "1" counts.
                        if (data.getLeaveOt().equals("1") || data.getSwapShiftStatus().equals("1")) {
                            give_point_btn.setVisibility(View.VISIBLE);
                        } else {
                            give_point_btn.setVisibility(View.GONE);
                        }
                    }
                    pDialog.dismiss();
                } else {
                    //onError
                    try {
                        // A non-2xx reply shows the server's error body as a toast. Reading that
                        // body can throw IOException, which is only logged.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<AuthorizePermissionCollectionItemDao> call, Throwable t) {
                // On a network or conversion failure the loader is closed first, then the
                // no-connection alert is shown, and the button stays hidden.
                pDialog.dismiss();
                mangkudMethod.showAlertOK(EmpProfileDetailActivity.this, getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });

    }

}
