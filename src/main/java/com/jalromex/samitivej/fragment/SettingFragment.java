/*
 * Settings screen with a link to the change-password screen and a switch that chooses which
 * main-screen layout is shown. The choice is stored as main_activity_flag in the encrypted "Login"
 * preferences: "1" when the switch is off and "2" when it is on. initInstances reads the flag to
 * set the switch when the view is created. Each toggle writes the new value back and shows a
 * confirmation alert. mContext and mActivity come from onAttach and must be set before
 * initInstances runs.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.ChangePasswordActivity;
import com.jalromex.samitivej.method.MangkudMethod;

public class SettingFragment extends Fragment {

    private String userID, main_activity_flag;

    private Context mContext;
    private Activity mActivity;

    private MangkudMethod mangkudMethod;
    /**
     * TODO Mandatory Empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public SettingFragment() {
    }

    public static SettingFragment newInstance() {
        SettingFragment fragment = new SettingFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_setting, container, false);

        initInstances(view);

        return view;
    }

    private void initInstances(View view) {

        mangkudMethod = new MangkudMethod();

        // SharePreference get user id
        SharedPreferences armadillo1 = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        userID = armadillo1.getString("user_id", "");
        // The default "1" means a user with no stored flag sees the switch off.
        main_activity_flag = armadillo1.getString("main_activity_flag", "1");

        TextView topicTv = (TextView) view.findViewById(R.id.header_topic_1);
        TextView detailTv2 = (TextView) view.findViewById(R.id.detail_tv_2);
        TextView detailTv3 = (TextView) view.findViewById(R.id.detail_tv_3);
        Switch notificationSwitch = (Switch) view.findViewById(R.id.notification_switch);
        // Any stored value other than "1" turns the switch on, for example "2".
        if (main_activity_flag.equals("1")) {
            notificationSwitch.setChecked(false);
        } else {
            notificationSwitch.setChecked(true);
        }

        // Only detail_tv_2 is clickable; the other looked-up text views are left as laid out.
        detailTv2.setOnClickListener(v -> startActivity(new Intent(mContext, ChangePasswordActivity.class)));

        // The listener is registered after setChecked, so setting the initial state does not write
        // the flag again or show an alert.
        notificationSwitch.setOnCheckedChangeListener((view1, isChecked) -> {

            if (isChecked) {

                // A fresh preferences instance is built for each toggle, using the same name and
                // options as the read above, so the write goes to the same store.
                SharedPreferences armadillo = Armadillo.create(mContext, "Login")
                        .encryptionFingerprint(mContext)
                        .enableKitKatSupport(true)
                        .build();
                SharedPreferences.Editor editor = armadillo.edit();
                editor.putString("main_activity_flag", "2");
                // apply saves asynchronously and reports no result, so the alert appears without
                // waiting for the write to finish.
                editor.apply();

                // showAlertSuccess takes a FragmentActivity, so this cast throws if the host
                // activity is not one.
                mangkudMethod.showAlertSuccess((FragmentActivity) mActivity, "Change Success", "หน้าหลักแสดงเข้า - ออกงาน");
            } else {

                SharedPreferences armadillo = Armadillo.create(mContext, "Login")
                        .encryptionFingerprint(mContext)
                        .enableKitKatSupport(true)
                        .build();
                SharedPreferences.Editor editor = armadillo.edit();
                editor.putString("main_activity_flag", "1");
                editor.apply();

                mangkudMethod.showAlertSuccess((FragmentActivity) mActivity, "Change Success", "หน้าหลักแสดงรายการเมนู");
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
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Throws ClassCastException if the host context is not an Activity; the lifecycle runs
        // this before onCreateView, which uses both fields.
        mActivity = (Activity) context;
    }
}
