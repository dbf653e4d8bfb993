/*
 * Shows the signed-in employee's card, with name, last name, employee code, photo and a QR code,
 * filled from a profile request for the user ID stored in Armadillo encrypted preferences named
 * "Login". onAttach keeps the context and activity, and onCreateView inflates the layout and hands
 * it to initInstances. initInstances binds the views, sets fonts, wires a hidden logo-tap logout
 * and starts loadEmpDataDetail. The Retrofit request runs asynchronously, and its callbacks write
 * into the bound view fields while a loading dialog the user cannot dismiss stays on screen.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.LoginActivity;
import com.jalromex.samitivej.dao.EmpProfileDetailCollectionItemDao;
import com.jalromex.samitivej.dao.EmpProfileDetailItemDao;
import com.jalromex.samitivej.manager.CalendarListManager;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.manager.LeaveDetailListManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmpVCardFragment extends Fragment {

    /**
     * Both fields hold the same object, assigned in onAttach, which runs before onCreateView, so
     * initInstances and the network callbacks can rely on them.
     */
    private Context mContext;
    private Activity mActivity;

    private MangkudMethod mangkudMethod;
    private String userID;
    /**
     * A relative API path built once in initInstances, so every load in this view's life asks for
     * the same user.
     */
    private String url;

    private String savePath = Environment.getExternalStorageDirectory().getPath() + "/QRCode/";
    /**
     * The encoder and the bitmap are rebuilt on each successful load that has an employee code.
     */
    private QRGEncoder qrgEncoder;
    private Bitmap bitmap;

    private TextView name_tv, code_topic_tv, code_tv, lastname_tv;
    private ImageView person_iv, qr_code;

    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * The arguments bundle is empty and nothing here reads it.
     */
    public static EmpVCardFragment newInstance() {
        EmpVCardFragment fragment = new EmpVCardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public EmpVCardFragment() {
        // Required empty public constructor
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_v_card, container, false);

        initInstances(view);

        return view;
    }

    /**
     * The view fields must be assigned here before loadEmpDataDetail starts, because its callback
     * writes to them when the response arrives.
     */
    private void initInstances(View v) {

        mangkudMethod = new MangkudMethod();

        // If no user_id is stored, the default is "", so the request path ends right after the
        // trailing slash.
        userID = Armadillo.create(mContext, "Login").encryptionFingerprint(mContext).enableKitKatSupport(true).build()
                .getString("user_id", "");
        url = "index.php?MobileApi/empProfileDetail/" + userID;

        name_tv = v.findViewById(R.id.name_tv);
        lastname_tv = v.findViewById(R.id.lastname_tv);
        code_topic_tv = v.findViewById(R.id.code_topic_tv);
        code_tv = v.findViewById(R.id.code_tv);
        person_iv = v.findViewById(R.id.person_iv);
        qr_code = v.findViewById(R.id.qr_code);
        ImageView spm_logo = v.findViewById(R.id.spm_logo);

        mangkudMethod.setFont(name_tv, getResources().getString(R.string.font_main_bold), getResources().getDimension(R.dimen.plus_text_size));
        mangkudMethod.setFont(lastname_tv, getResources().getString(R.string.font_main), getResources().getDimension(R.dimen.default_text_size));
        mangkudMethod.setFont(code_topic_tv, getResources().getString(R.string.font_main), getResources().getDimension(R.dimen.default_text_size));
        mangkudMethod.setFont(code_tv, getResources().getString(R.string.font_main_bold), getResources().getDimension(R.dimen.default_text_size));

        // A one-element array lets the anonymous listener change the count, since captured locals
        // must be effectively final. It is created anew with each view, so recreating the view
        // restarts the count.
        int count[] = {0};

        // Tapping the logo twelve times clears the stored login and opens the login screen.
        spm_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count[0] < 11) {
                    count[0]++;
                } else {
                    // The count goes back to zero so that another twelve taps are needed before
                    // the next logout.
                    count[0] = 0;
                    Armadillo.create(mContext, "Login").encryptionFingerprint(mContext).enableKitKatSupport(true).build()
                            .edit().clear().apply();
                    CalendarListManager.getInstance().resetObject();
                    LeaveDetailListManager.getInstance().resetObject();
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        loadEmpDataDetail();

    }

    private void loadEmpDataDetail() {
        // The user cannot dismiss this dialog, so each callback branch below closes it itself.
        SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss((FragmentActivity) mActivity, "Loading", "Wait For Loading...");

        Call<EmpProfileDetailCollectionItemDao> callFlight = HttpManager.getInstance().getEmpProfileDetailApiService().empProfile(url);
        callFlight.enqueue(new Callback<EmpProfileDetailCollectionItemDao>() {
            @Override
            public void onResponse(Call<EmpProfileDetailCollectionItemDao> call, Response<EmpProfileDetailCollectionItemDao> response) {
                // After the fragment detaches, getContext returns null, and getResources and the
                // dialogs would fail. Only the loading dialog is closed in that case.
                if (getContext() == null) {
                    pDialog.dismiss();
                    return;
                }
                if (response.isSuccessful()) {
                    EmpProfileDetailCollectionItemDao dao = response.body();

                    if (dao.getStatus().equals("success")) {
                        // Only the first entry of the returned list is shown.
                        EmpProfileDetailItemDao emp = dao.getData().get(0);

                        name_tv.setText(emp.getName());
                        lastname_tv.setText(emp.getLastname());
                        code_tv.setText(emp.getAc_no());

                        // An empty photo string skips loading and leaves the layout's image in
                        // place. Any Throwable from Glide is swallowed, so a bad photo never stops
                        // the rest of the card from filling.
                        if (!emp.getPhoto().equals("")) {

                            try {
                                Glide.with(mContext).load(emp.getPhoto()).apply(RequestOptions.centerCropTransform()).into(person_iv);
                            } catch (Throwable t) {
                            }
                        }
                        // The QR image is drawn only when the employee code is non-empty, although
                        // the text it encodes comes from the separate qr_code field.
                        if (emp.getAc_no().length() > 0) {
                            // initializing a variable for default display.
                            Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

                            // getting the screen size.
                            Point point = new Point();
                            display.getSize(point);

                            // getting width and
                            // height of a point
                            int width = point.x;
                            int height = point.y;

                            // generating dimension from width and height.
                            int dimen = width < height ? width : height;
                            // The QR side is half the shorter screen side, using integer
                            // arithmetic. For example, 1080 by 1920 gives 1080 * 2 / 4 = 540
                            // pixels, and 1081 gives 2162 / 4 = 540.
                            dimen = dimen * 2 / 4;

                            // setting this dimensions inside our qr code
                            // encoder to generate our qr code.
                            String qrix = emp.getQr_code();
                            // No extra bundle is passed, and the content is encoded as plain text
                            // at the computed square size.
                            qrgEncoder = new QRGEncoder(qrix, null, "TEXT_TYPE", dimen);
                            qrgEncoder.setColorBlack(Color.BLACK);
                            qrgEncoder.setColorWhite(Color.WHITE);
                            // the bitmap is set inside our image view using .setimagebitmap method.
                            try {
                                bitmap = qrgEncoder.getBitmap();
                                // If encoding throws, the stack trace is printed and the ImageView
                                // keeps whatever image it had.
                                qr_code.setImageBitmap(bitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // With no employee code, an alert with a fixed message is shown
                            // instead of the QR, and the dialog is still closed right after.
                            mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.not_found_data_header), "ไม่พบข้อมูลรหัสพนักงานค่ะ !");
                        }

                        pDialog.dismiss();
                    } else {
                        pDialog.dismiss();
                        // Any status other than "success" means no profile, so the loading dialog
                        // closes first and then an alert is shown.
                        mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.not_found_data_header), "ไม่พบข้อมูลของท่านค่ะ !");
                    }

                } else {
                    try {
                        // For a non-2xx reply, the raw error body text is shown as a toast.
                        // Reading that body can throw IOException, which is only printed.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<EmpProfileDetailCollectionItemDao> call, Throwable t) {
                // The dialog is dismissed before the detach check, so it closes even when no alert
                // can be shown.
                pDialog.dismiss();
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast requires the host to be an Activity; any other context throws
        // ClassCastException here.
        mActivity = (Activity) context;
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
