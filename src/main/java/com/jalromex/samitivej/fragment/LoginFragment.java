/*
 * Runs the login screen. On creation it asks for camera and location permissions, then reads the
 * encrypted "Login" preferences to decide whether to open MainActivity at once or show the login
 * form. A stored user_id plus a non-empty banner_link_url counts as a complete session. A user_id
 * without that URL wipes the preferences and two cached list managers before the form appears. The
 * login button sends user name, password and device MAC address as path segments of the request
 * URL. A success reply writes the user's profile into the same preferences and opens MainActivity.
 * The forgotten-password button opens an input dialog and reports the server's answer in a toast.
 */
package com.jalromex.samitivej.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.AlertAdministratorActivity;
import com.jalromex.samitivej.activity.MainActivity;
import com.jalromex.samitivej.dao.ForgetPasswordCollectionItemDao;
import com.jalromex.samitivej.dao.LoginCollectionItemDao;
import com.jalromex.samitivej.dao.LoginItemDao;
import com.jalromex.samitivej.manager.CalendarListManager;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.manager.LeaveDetailListManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends Fragment {

    private Context mContext;
    private Activity mActivity;

    private EditText loginUserET, loginPassET;
    private Button loginBtn, forgetPassBtn;
    private MangkudMethod mangkudMethod;

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult. It
     * covers the location permissions as well as the camera.
     */
    private final static int ZXING_CAMERA_PERMISSION = 1;
    static final int REQUEST_LOCATION = 1;
    /**
     * The runtime permissions that grantPermission checks each time the login view is created.
     */
    String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        };
    /**
     * Returns a new instance of this fragment.
     */
    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // grantPermission uses mActivity for both checking and requesting, so the host must be an
        // Activity or this cast throws.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        initInstances(view);
        return view;
    }

    /**
     * There are three cases. With no stored user_id, the form is wired. With a user_id and a
     * banner URL, MainActivity starts and the form views and mangkudMethod are left unset. With a
     * user_id but no banner URL, the saved session is cleared and then the form is wired.
     */
    private void initInstances(View rootView) {
        // Init 'View' instance(s) with rootView.findViewById here
        grantPermission();
        SharedPreferences loginArmadillo = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        String ck_user_id = loginArmadillo.getString("user_id", "");
        String ck_banner_url = loginArmadillo.getString("banner_link_url", "");
        // An empty user_id, including the "" default when the key is absent, means no saved
        // session.
        if (ck_user_id.equals("")) {
            mangkudMethod = new MangkudMethod();
            loginUserET = (EditText) rootView.findViewById(R.id.login_user_edittext);
            loginPassET = (EditText) rootView.findViewById(R.id.login_pass_edittext);
            loginBtn = (Button) rootView.findViewById(R.id.login_button);
            loginBtn.setOnClickListener(loginClickListener);
            forgetPassBtn = (Button) rootView.findViewById(R.id.forget_pass_button);
            forgetPassBtn.setOnClickListener(forgetPassClickListener);
        } else {
            // banner_link_url is only written by a successful login below, so its presence is
            // taken as proof that the last login finished.
            if (!ck_banner_url.equals("")) {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
            } else {
                mangkudMethod = new MangkudMethod();
                // Clearing the preferences and resetting the calendar and leave-detail managers
                // leaves no data from the partial session behind. apply() writes the clear in the
                // background.
                Armadillo.create(mContext, "Login")
                        .encryptionFingerprint(mContext)
                        .enableKitKatSupport(true)
                        .build().edit().clear().apply();
                CalendarListManager.getInstance().resetObject();
                LeaveDetailListManager.getInstance().resetObject();
                loginUserET = (EditText) rootView.findViewById(R.id.login_user_edittext);
                loginPassET = (EditText) rootView.findViewById(R.id.login_pass_edittext);
                loginBtn = (Button) rootView.findViewById(R.id.login_button);
                loginBtn.setOnClickListener(loginClickListener);
                forgetPassBtn = (Button) rootView.findViewById(R.id.forget_pass_button);
                forgetPassBtn.setOnClickListener(forgetPassClickListener);
            }
        }


    }

    /**
     * Collects only the permissions not yet granted and, if any remain, requests them all in one
     * dialog, returning false. It returns true when every permission is already held. For example,
     * if only the camera is granted, just the two location permissions are requested.
     */
    private boolean grantPermission(){
        List<String> neededPermissions = new ArrayList<>();
        for (String permission: permissions) {
            if(ContextCompat.checkSelfPermission(mActivity,permission) != PackageManager.PERMISSION_GRANTED){
                neededPermissions.add(permission);
            }
        }
        if (!neededPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(mActivity, neededPermissions.toArray(new String[neededPermissions.size()]), ZXING_CAMERA_PERMISSION);
            return false;
        }else{
            return true;
        }
    }

    /**
     * Only the request code used by grantPermission is handled. An empty grantResults, as when the
     * request is cancelled, skips the loop. The method changes no fragment state.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case ZXING_CAMERA_PERMISSION:
                if (grantResults.length > 0) {
                    String deniedList = "";
                    for (int i=0; i<permissions.length; i++){
                        if(grantResults[0] == PackageManager.PERMISSION_DENIED) {
                            deniedList += "\n" + permissions[i];
                        }
                    }
                }
                break;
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Checks the user field first and then the password. Each empty field shows its own toast and
     * sends no request.
     */
    final View.OnClickListener loginClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(!loginUserET.getText().toString().equals("")){
                if(!loginPassET.getText().toString().equals("")){
                    String mac_address = mangkudMethod.getMacAddress();
                    // Uri.encode keeps user input from breaking the path, so "a b/c" becomes
                    // "a%20b%2Fc". The MAC address is appended as returned.
                    String fullUrl = "index.php?MobileApi/login/"+Uri.encode(loginUserET.getText().toString())+"/"+Uri.encode(loginPassET.getText().toString())+"/"+mac_address;
                    HttpManager.getInstance().getLoginApiService().loginUser(fullUrl).enqueue(new Callback<LoginCollectionItemDao>() {
                        @Override
                        public void onResponse(Call<LoginCollectionItemDao> call,
                                               Response<LoginCollectionItemDao> response) {
                            if (response.isSuccessful()) {
                                LoginCollectionItemDao dao = response.body();
                                // On "success", the first element of data holds the user's
                                // profile. Its fields go into the same "Login" preferences that
                                // initInstances and the list screens read back.
                                if (dao.getStatus().equals("success")) {
                                    SharedPreferences loginArmadillo = Armadillo.create(mContext, "Login")
                                            .encryptionFingerprint(mContext)
                                            .enableKitKatSupport(true)
                                            .build();
                                    SharedPreferences.Editor loginEditor = loginArmadillo.edit();
                                    loginEditor.putString("user_id", dao.getData().get(0).getUserId());
                                    loginEditor.putString("name", dao.getData().get(0).getName());
                                    loginEditor.putString("lastname", dao.getData().get(0).getLastname());
                                    loginEditor.putString("admin_user_id", dao.getData().get(0).getAdminUserId());
                                    loginEditor.putString("gender", dao.getData().get(0).getGender());
                                    loginEditor.putString("local_address", dao.getData().get(0).getLocalAddress());
                                    loginEditor.putString("permanent_address", dao.getData().get(0).getPermanentAddress());
                                    loginEditor.putString("department_id", dao.getData().get(0).getDepartmentId());
                                    loginEditor.putString("company_logo", dao.getData().get(0).getLogo());
                                    // This is the value initInstances checks on the next launch to
                                    // skip the login form.
                                    loginEditor.putString("banner_link_url", dao.getData().get(0).getBanner_link_url());

                                    loginEditor.putString("main_activity_flag","1");

                                    loginEditor.putString("server_url", dao.getData().get(0).getServer_url());
                                    loginEditor.putString("server_name",dao.getData().get(0).getServer_name());

                                    // apply() saves the edits without blocking, before
                                    // MainActivity is started.
                                    loginEditor.apply();

                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    startActivity(intent);
                                }else if (dao.getCode().toString().equals("err02")){
                                    Intent intent = new Intent(mContext, AlertAdministratorActivity.class);
                                    startActivity(intent);
                                } else {
                                    mangkudMethod.showToast("ข้อมูลการ Log in ไม่ถูกต้อง กรุณาลองใหม่อีกครั้งค่ะ !");
                                }

                            } else {
                                try {
                                    // A non-2xx reply shows the raw error body as the toast text.
                                    mangkudMethod.showToast(response.errorBody().string());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<LoginCollectionItemDao> call, Throwable t) {
                            // getResources needs an attached fragment, so a failure arriving after
                            // detach is dropped.
                            if (getContext() == null) return;
                            mangkudMethod.showAlertOK(
                                    (FragmentActivity) getContext(),
                                    getResources().getString(R.string.no_internet_connection_header),
                                    getResources().getString(R.string.no_internet_connection_text)
                            );
                        }
                    });
                }else{
                    mangkudMethod.showToast("กรุณากรอกรหัสผ่านของท่านค่ะ !");
                }

            }else{
                mangkudMethod.showToast("กรุณากรอกอีเมล์ / เบอร์โทรศัพท์ของท่านค่ะ !");
            }

        }
    };

    /**
     * Opens a dialog with an email-style text field. Confirming it sends the entered text to the
     * forgetPassword endpoint.
     */
    final View.OnClickListener forgetPassClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                new MaterialDialog.Builder(mContext)
                        .title(getResources().getString(R.string.forget_pass_topic_dialog))
                        .content(getResources().getString(R.string.forget_pass_detail_dialog))
                        .typeface("Kanit-Medium.ttf", "Kanit-Regular.ttf")
                        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        .input(getResources().getString(R.string.forget_pass_hint_dialog), "", new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                // The text is appended as typed, without the Uri.encode applied to
                                // the login fields.
                                String fullUrl = "index.php?MobileApi/forgetPassword/"+input.toString();
                                HttpManager.getInstance().getForgetPasswordApiService().forgetPass(fullUrl).enqueue(new Callback<ForgetPasswordCollectionItemDao>() {
                                    @Override
                                    public void onResponse(Call<ForgetPasswordCollectionItemDao> call, Response<ForgetPasswordCollectionItemDao> response) {
                                        if (response.isSuccessful()) {
                                            ForgetPasswordCollectionItemDao dao = response.body();
                                            // A "success" status shows the first message and any
                                            // other status shows the second. Neither case changes
                                            // stored state.
                                            if (dao.getStatus().toString().equals("success")) {
                                                mangkudMethod.showToast("ระบบจัดส่งรหัสผ่านให้\nทางอีเมล์เรียบร้อยแล้วค่ะ.");
                                            } else {
                                                mangkudMethod.showToast("ไม่พบอีเมล์ที่ท่านกรอก\nกรุณาตรวจสอบอีกครั้งค่ะ !");
                                            }
                                        } else {
                                            try {
                                                // A non-2xx reply shows the raw error body, as in
                                                // the login call.
                                                mangkudMethod.showToast(response.errorBody().string());
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ForgetPasswordCollectionItemDao> call, Throwable t) {
                                        // Same detach guard as the other requests, because the
                                        // dialog's callback can outlive the fragment.
                                        if (getContext() == null) return;
                                        mangkudMethod.showAlertOK(
                                                (FragmentActivity) getContext(),
                                                getResources().getString(R.string.no_internet_connection_header),
                                                getResources().getString(R.string.no_internet_connection_text)
                                        );
                                    }
                                });
                            }

                        }).show();
        }
    };

}
