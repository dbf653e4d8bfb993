/*
 * Lets the signed-in user change their password by sending the old and new values to a remote API.
 * initInstances, run from onCreateView, reads user_id from the encrypted "Login" preferences
 * through the context saved in onAttach, builds a base path, and attaches ChgPassClickListener to
 * the button. The listener checks the three fields in order and stops with a toast at the first
 * problem. Only when all three are filled and the new and confirm values match does it append both
 * URL-encoded passwords to the path and enqueue the call. A "success" status clears the fields,
 * and any other status shows a toast.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.ChangePasswordCollectionItemDao;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordFragment extends Fragment {

    private Context mContext;
    private Activity mActivity;

    private String userID, fullTopicURL;
    private MangkudMethod mangkudMethod;
    private EditText old_password_et, new_password_et, confirm_new_password_et;
    private Button change_password_btn;

    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle stays empty because the user id comes from stored preferences.
     */
    public static ChangePasswordFragment newInstance() {

        ChangePasswordFragment fragment = new ChangePasswordFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_change_password, container, false);
        initInstances(v);
        return v;
    }

    private void initInstances(View v) {
        mangkudMethod = new MangkudMethod();

        SharedPreferences prefs = Armadillo.create(mContext, "Login").encryptionFingerprint(mContext).enableKitKatSupport(true).build();
        userID = prefs.getString("user_id", "");

        // This is only the base path; each click appends the old and new password segments to it
        // without changing the field.
        fullTopicURL = "index.php?MobileApi/resetPassword/" + userID;

        old_password_et = (EditText) v.findViewById(R.id.ot_start_date_et);
        new_password_et = (EditText) v.findViewById(R.id.ot_start_time_et);
        confirm_new_password_et = (EditText) v.findViewById(R.id.confirm_new_password_et);

        change_password_btn = (Button) v.findViewById(R.id.change_password_btn);
        change_password_btn.setOnClickListener(ChgPassClickListener);
    }

    /**
     * The listener is created with the fragment but reads the EditText fields only when clicked,
     * which happens after initInstances has assigned them.
     */
    final View.OnClickListener ChgPassClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The checks run in order: old, new, confirm, then match. Because they test only
            // against "", a field holding just spaces counts as filled.
            if (!old_password_et.getText().toString().equals("")) {
                if (!new_password_et.getText().toString().equals("")) {
                    if (!confirm_new_password_et.getText().toString().equals("")) {
                        // The comparison is exact and case-sensitive, so "Abc1" and "abc1" are
                        // treated as a mismatch.
                        if (new_password_et.getText().toString().equals(confirm_new_password_et.getText ().toString())) {
                            // Uri.encode escapes characters such as "/" and spaces, so a password
                            // cannot split the path into extra segments. For example, "a/b" is
                            // sent as "a%2Fb".
                            Call<ChangePasswordCollectionItemDao> otCollectionItemCall = HttpManager.getInstance().getChangePasswordApiService().changePass(fullTopicURL + "/" + Uri.encode(old_password_et.getText().toString()) + "/" + Uri.encode(new_password_et.getText().toString()));
                            otCollectionItemCall.enqueue(new Callback<ChangePasswordCollectionItemDao>() {
                                @Override
                                public void onResponse(Call<ChangePasswordCollectionItemDao> call, Response<ChangePasswordCollectionItemDao> response) {

                                    if (response.isSuccessful()) {
                                        ChangePasswordCollectionItemDao dao = response.body();

                                        // Only "success" clears the fields. Any other status is
                                        // reported with a single toast, and the entered values are
                                        // left in place to be corrected.
                                        if (dao.getStatus().equals("success")) {
                                            mangkudMethod.showToast("ดำเนินการเปลี่ยนรหัสผ่านเรียบร้อยค่ะ.");
                                            old_password_et.setText("");
                                            new_password_et.setText("");
                                            confirm_new_password_et.setText("");
                                        } else {
                                            mangkudMethod.showToast("รหัสผ่านเดิมไม่ถูกต้อง กรุณาตรวจสอบอีกครั้งค่ะ !");
                                        }

                                    } else {
                                        // The server's error text is shown as a toast; an
                                        // IOException while reading it is only logged.
                                        try {
                                            mangkudMethod.showToast(response.errorBody().string());
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<ChangePasswordCollectionItemDao> call, Throwable t) {
                                    // The callback can arrive after the fragment is detached, and
                                    // getResources needs an attached context, so it returns early.
                                    if (getContext() == null) return;
                                    mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                                }
                            });
                        } else {
                            mangkudMethod.showToast("รหัสผ่านใหม่และยืนยันรหัสผ่านใหม่ไม่ตรงกัน กรุณาตรวจสอบอีกครั้งค่ะ !");
                        }
                    } else {
                        mangkudMethod.showToast("กรุณากรอกยืนยันรหัสผ่านใหม่ด้วยค่ะ !");
                    }
                } else {
                    mangkudMethod.showToast("กรุณากรอกรหัสผ่านใหม่ด้วยค่ะ !");
                }
            } else {
                mangkudMethod.showToast("กรุณากรอกรหัสผ่านเดิมด้วยค่ะ !");
            }

        }
    };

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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // initInstances uses this context to open the preferences. The cast below assumes the host
        // is an Activity.
        this.mContext = context;
        mActivity = (Activity) context;
    }



}
