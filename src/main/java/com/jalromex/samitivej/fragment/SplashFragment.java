/*
 * Runs the startup screen. It reads the stored user id from Armadillo-encrypted "Login"
 * preferences, asks the server for the current app version, and compares that with a fixed local
 * version name. A mismatch shows a dialog: confirming clears the login and opens the store
 * listing, while cancelling carries on. A match or an unusable reply also carries on through
 * loadingNormal, but a network failure opens OfflineClockActivity instead. Carrying on means going
 * to login after a delay when no user id is stored; otherwise it saves server settings, uploads
 * any offline clock records kept in the local database, and after a delay opens MainActivity or
 * LoginActivity depending on a stored banner link.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.LoginActivity;
import com.jalromex.samitivej.activity.MainActivity;
import com.jalromex.samitivej.activity.OfflineClockActivity;
import com.jalromex.samitivej.dao.CheckAndroidVersionCollectionItemDao;
import com.jalromex.samitivej.dao.CheckAndroidVersionItemDao;
import com.jalromex.samitivej.dao.ClockInOutCollectionItemDao;
import com.jalromex.samitivej.dao.OfflineClockCollectionItemDao;
import com.jalromex.samitivej.dao.OfflineClockItemDao;
import com.jalromex.samitivej.manager.CalendarListManager;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.manager.LeaveDetailListManager;
import com.jalromex.samitivej.manager.myDBAdapter;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The host must be a FragmentActivity, because onAttach casts the context to it. Each navigation
 * starts a new activity, and the fragment never finishes its host itself.
 */
public class SplashFragment extends Fragment {

    /**
     * Set in onAttach, before onCreateView runs. It is used for preferences, dialogs, the local
     * database and intents, including from background threads after a delay.
     */
    private Context mContext;
    private FragmentActivity mFragment;

    /**
     * Used in chkOfflineClock as the FragmentActivity for the loading dialog and for the
     * HTTP-error alert.
     */
    private Activity mActivity;

    private int versionCode = 0;
    /**
     * Compared with the server's version by exact string equality, so "4.5" and "4.50" count as
     * different and bring up the update dialog.
     */
    private String versionName = "";
    /**
     * Empty when no user is stored, because the preference lookup defaults to ""; loadingNormal
     * treats empty as logged out.
     */
    private String userID;
    private MangkudMethod mangkudMethod;

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public and take no parameters.
     */
    public SplashFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument Bundle; no code in this fragment reads its arguments.
     */
    public static SplashFragment newInstance() {
        SplashFragment fragment = new SplashFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The version request starts as soon as the view is inflated; onAttach has already set
        // mContext by this point, which initInstances depends on.
        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        initInstances(view);
        return view;
    }

    private void initInstances(View view) {
        mangkudMethod = new MangkudMethod();

        // Every method that touches the store repeats this same builder chain with the same name
        // and fingerprint, so they all read and write one shared set of encrypted values.
        SharedPreferences prefs = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        userID = prefs.getString("user_id", "");

        // Fixed version compared against the server's version
        versionCode = 99;
        versionName = "4.5";
        // Only queues the request. The callback, not this method, decides where navigation goes
        // next.
        checkAndroidVersion();
    }

    private void checkAndroidVersion() {
        // The whole request path is passed as a string. enqueue runs the call asynchronously and
        // delivers the outcome to onResponse or onFailure.
        Call<CheckAndroidVersionCollectionItemDao> call = HttpManager.getInstance().getCheckAndroidVersionApiService().version("index.php?MobileApi/checkAndroidVersion");
        call.enqueue(new Callback<CheckAndroidVersionCollectionItemDao>() {
            @Override
            public void onResponse(Call<CheckAndroidVersionCollectionItemDao> call, Response<CheckAndroidVersionCollectionItemDao> response) {
                CheckAndroidVersionCollectionItemDao res = response.body();

                // An error reply without a body, or any status other than "success", skips the
                // update prompt and continues as if the app were current.
                if (res != null && res.getStatus().equals("success")) {
                    // Only the first entry of the reply's data list is read as the server's
                    // current version.
                    CheckAndroidVersionItemDao item = res.getData().get(0);

                    // An exact match proceeds normally. For example, server "4.6" against local
                    // "4.5" fails the comparison and builds the update dialog.
                    if (item.getVersion().equals(versionName)) {
                        loadingNormal(userID);
                    } else {
                        final SweetAlertDialog pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
                        pDialog.getProgressHelper().setBarColor(Color.parseColor("#FF0000"));
                        pDialog.setTitleText("");
                        pDialog.setContentText(getResources().getString(R.string.dialog_update_application_process_text));
                        pDialog.setConfirmText(getResources().getString(R.string.goto_store_btn_text));
                        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                pDialog.dismiss();

                                // Confirming the update clears every stored preference, including
                                // user_id and banner_link_url, and resets both cached list
                                // managers, so the next launch starts logged out.
                                SharedPreferences prefs = Armadillo.create(mContext, "Login")
                                        .encryptionFingerprint(mContext)
                                        .enableKitKatSupport(true)
                                        .build();
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.clear().apply();

                                CalendarListManager.getInstance().resetObject();
                                LeaveDetailListManager.getInstance().resetObject();

                                // After the store is opened, the fragment starts no further
                                // navigation.
                                gotoPlayStore();
                            }
                        });
                        pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
                        pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // Declining the update continues startup exactly as a matching
                                // version would.
                                pDialog.dismiss();

                                loadingNormal(userID);
                            }
                        });
                        // Fonts and colors are applied in onShow because the dialog's title,
                        // content and buttons are only looked up once it is shown.
                        pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {
                                SweetAlertDialog dialog = (SweetAlertDialog) dialogInterface;

                                TextView txtTitle = (TextView) dialog.findViewById(R.id.title_text);
                                TextView txtContent = (TextView) dialog.findViewById(R.id.content_text);
                                final Typeface fontBold = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                                // getDimension returns pixels, so dividing by density gives a dp
                                // number that is then applied as sp. For example, 24px at density
                                // 2.0 becomes 12sp.
                                float fontSizeTitle = (Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size)) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                                txtTitle.setTypeface(fontBold);
                                txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeTitle);
                                txtTitle.setIncludeFontPadding(false);

                                final Typeface fontMain = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                                float fontSizeContent = (Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size)) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                                txtContent.setTypeface(fontMain);
                                txtContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeContent);
                                txtContent.setIncludeFontPadding(false);

                                Button btnConfirm = (Button) pDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM);
                                btnConfirm.setTypeface(fontMain);
                                btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeContent);
                                btnConfirm.setIncludeFontPadding(false);
                                // Context.getColor requires API 23, so older devices get a fixed
                                // parsed color instead of the color resource.
                                if (Build.VERSION.SDK_INT >= 23) {
                                    btnConfirm.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                                } else {
                                    btnConfirm.setBackgroundColor(Color.parseColor("#B2BB1E"));
                                }

                                Button btnCancel = (Button) pDialog.getButton(SweetAlertDialog.BUTTON_CANCEL);
                                btnCancel.setTypeface(fontMain);
                                btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeContent);
                                btnCancel.setIncludeFontPadding(false);
                                if (Build.VERSION.SDK_INT >= 23) {
                                    btnCancel.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                                } else {
                                    btnCancel.setBackgroundColor(Color.parseColor("#B2BB1E"));
                                }
                            }
                        });
                        pDialog.show();
                    }
                } else {
                    loadingNormal(userID);
                }
            }

            @Override
            public void onFailure(Call<CheckAndroidVersionCollectionItemDao> call, Throwable t) {
                // If the fragment is detached by the time the request fails, getContext() returns
                // null and no activity is started.
                if (getContext() == null) return;
                // Only a transport failure of the version check reaches here; a reply with a bad
                // status goes through onResponse and carries on normally.
                Intent intent = new Intent(mContext, OfflineClockActivity.class);
                startActivity(intent);
            }
        });
    }

    private void gotoPlayStore() {
        String packageName = mContext.getPackageName();
        try {
            // The market scheme is handled by an installed store app. Without one, startActivity
            // throws ActivityNotFoundException and the web listing is opened in a browser instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    private void loadingNormal(String userID) {
        // An empty id, the default when nothing is stored, means no logged-in user, so startup
        // goes straight to login.
        if (userID.equals("")) {
            Thread background = new Thread() {
                public void run() {
                    try {
                        // Keeps the splash visible for three seconds on a worker thread so the
                        // main thread is not blocked.
                        sleep(3 * 1000);

                        Intent intent = new Intent(mContext, LoginActivity.class);
                        // getContext() is checked after the sleep because the fragment may have
                        // been detached during the wait.
                        Context context = getContext();
                        if (context != null) context.startActivity(intent);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            background.start();
        } else {
            SharedPreferences prefs = Armadillo.create(mContext, "Login")
                    .encryptionFingerprint(mContext)
                    .enableKitKatSupport(true)
                    .build();
            SharedPreferences.Editor editor = prefs.edit();
            // Server settings are written before chkOfflineClock runs; apply() saves them
            // asynchronously.
            editor.putString("server_url", getResources().getString(R.string.main_url));
            editor.putString("server_name", "SPM");
            editor.apply();

            chkOfflineClock();
        }
    }

    private void chkOfflineClock() {
        // Opens the local database that holds clock records saved while offline.
        final myDBAdapter helper = new myDBAdapter(mContext);
        final OfflineClockCollectionItemDao dataDao = helper.getDataDao();

        SharedPreferences prefs = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        // Read once here and captured by the delayed threads, so they do not see changes made to
        // this preference during the wait.
        final String banner_link_url = prefs.getString("banner_link_url", "");

        // There are three cases. Stored records mean uploading them and then waiting five seconds;
        // a false chkData or an empty list means waiting three seconds. All three cases then use
        // the same banner-link rule to choose the next screen.
        if (dataDao.chkData()) {
            if (dataDao.getData().size() > 0) {
                // The loading dialog runs for five seconds, the same length as the wait before
                // navigation below.
                mangkudMethod.showLoadingWithDealy((FragmentActivity) mActivity, "On Process", "Update Offline Clock...", 5000);

                // Send each stored offline clock record and delete it once accepted
                for (int i = 0; i < dataDao.getData().size(); i++) {
                    OfflineClockItemDao daoItem = dataDao.getData().get(i);

                    final String status = daoItem.getClock_status();
                    final String offline = daoItem.getOffline_status();
                    final String db_datetime = daoItem.getClock_date();
                    final String db_time = daoItem.getClock_time();
                    final String qr_time = daoItem.getQr_time();

                    final OfflineClockItemDao finalDaoItem = daoItem;

                    // Each field becomes one path segment. For example, user U, date D, time T,
                    // status S, qr time Q and offline flag O give
                    // index.php?MobileApi/clockInClockOutDataOffline/U/D/T/S/0/0/-/Q/O, where the
                    // 0, 0 and - segments are fixed.
                    String url = "index.php?MobileApi/clockInClockOutDataOffline/" + daoItem.getUser_id() + "/" + db_datetime + "/" + db_time + "/" + status + "/0/0/-/" + qr_time + "/" + offline;

                    Call<ClockInOutCollectionItemDao> call = HttpManager.getInstance().getClockInOutApiService().clockInOut(url);
                    call.enqueue(new Callback<ClockInOutCollectionItemDao>() {
                        @Override
                        public void onResponse(Call<ClockInOutCollectionItemDao> call, Response<ClockInOutCollectionItemDao> response) {
                            if (response.isSuccessful()) {
                                ClockInOutCollectionItemDao res = response.body();
                                if (res.getStatus().equals("success")) {
                                    // A record is deleted from the local database only when the
                                    // server reports success. Otherwise it stays stored and is
                                    // sent again on a later run of this method.
                                    helper.delete(finalDaoItem.getClock_id());
                                }
                            } else {
                                try {
                                    // An HTTP error status shows an alert and logs the error body
                                    // under a fixed Timber tag; the record is left in the
                                    // database.
                                    mangkudMethod.showAlertOK((FragmentActivity) mActivity, "Error", "ระบบการเข้า - ออกงาน Offline มีปัญหา กรุณาลองใหม่อีกครั้ง !");
                                    Timber.tag("ClockOfflineSamitivej").v(response.errorBody().string());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ClockInOutCollectionItemDao> call, Throwable t) {
                            // A transport failure skips the alert when the fragment is detached;
                            // in either case the record is left in the database.
                            if (getContext() == null) return;
                            mangkudMethod.showAlertOK((FragmentActivity) getContext(), "Error", "ระบบการเข้า - ออกงาน Offline มีปัญหา กรุณาลองใหม่อีกครั้ง !");
                        }
                    });
                }

                // The wait starts as soon as all the requests are queued and runs independently of
                // their callbacks.
                Thread background = new Thread() {
                    public void run() {
                        try {
                            sleep(5 * 1000);

                            // A non-empty banner link opens MainActivity. An empty one clears all
                            // Login preferences, resets both list managers and opens
                            // LoginActivity.
                            if (!banner_link_url.equals("")) {
                                Intent intent = new Intent(mContext, MainActivity.class);
                                Context context = getContext();
                                if (context != null) context.startActivity(intent);
                            } else {
                                SharedPreferences prefs = Armadillo.create(mContext, "Login")
                                        .encryptionFingerprint(mContext)
                                        .enableKitKatSupport(true)
                                        .build();
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.clear().apply();

                                CalendarListManager.getInstance().resetObject();
                                LeaveDetailListManager.getInstance().resetObject();

                                Intent intent = new Intent(mContext, LoginActivity.class);
                                Context context = getContext();
                                if (context != null) context.startActivity(intent);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                };
                background.start();
            } else {
                // The stored-data flag is set but the list holds no records, so there is nothing
                // to upload and the three-second path is taken.
                Thread background = new Thread() {
                    public void run() {
                        try {
                            sleep(3 * 1000);

                            if (!banner_link_url.equals("")) {
                                Intent intent = new Intent(mContext, MainActivity.class);
                                Context context = getContext();
                                if (context != null) context.startActivity(intent);
                            } else {
                                SharedPreferences prefs = Armadillo.create(mContext, "Login")
                                        .encryptionFingerprint(mContext)
                                        .enableKitKatSupport(true)
                                        .build();
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.clear().apply();

                                CalendarListManager.getInstance().resetObject();
                                LeaveDetailListManager.getInstance().resetObject();

                                Intent intent = new Intent(mContext, LoginActivity.class);
                                Context context = getContext();
                                if (context != null) context.startActivity(intent);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                };
                background.start();
            }
        } else {
            // chkData reports no stored data: nothing is uploaded, and only the delayed choice of
            // screen runs.
            Thread background = new Thread() {
                public void run() {
                    try {
                        sleep(3 * 1000);

                        if (!banner_link_url.equals("")) {
                            Intent intent = new Intent(mContext, MainActivity.class);
                            Context context = getContext();
                            if (context != null) context.startActivity(intent);
                        } else {
                            SharedPreferences prefs = Armadillo.create(mContext, "Login")
                                    .encryptionFingerprint(mContext)
                                    .enableKitKatSupport(true)
                                    .build();
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.clear().apply();

                            CalendarListManager.getInstance().resetObject();
                            LeaveDetailListManager.getInstance().resetObject();

                            Intent intent = new Intent(mContext, LoginActivity.class);
                            Context context = getContext();
                            if (context != null) context.startActivity(intent);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            background.start();
        }
    }

    /**
     * These lifecycle overrides only call the superclass and add no behavior of their own.
     */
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
        // mContext, mActivity and mFragment all refer to the same host object. The casts throw
        // ClassCastException if the host is not a FragmentActivity.
        this.mContext = context;

        mActivity = (Activity) context;
        mFragment = (FragmentActivity) context;
    }
}
