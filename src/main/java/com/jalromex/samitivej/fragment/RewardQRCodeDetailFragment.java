/*
 * Shows one already-redeemed reward and its QR code from values the host activity passes as intent
 * extras, with no network request. onCreateView calls initInstances, which reads the extras and
 * the stored user id, binds the views, sets fonts and then calls loadData. loadData fills the
 * name, points, redeem date, time and status. It then encodes the qr string as a square bitmap
 * sized to the screen's shorter side, or shows an alert when that string is empty.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.method.MangkudMethod;

public class RewardQRCodeDetailFragment extends Fragment {

    // ****************************************************************************************
    // *************************************** Variables **************************************
    // ****************************************************************************************
    private ImageView product_img, qr_code;
    private TextView product_name_tv, reward_point_tv, redeem_date_tv, redeem_time_tv, redeem_status_tv;

    /**
     * Hold the last encoded QR image; they are set only when the qr extra is non-empty.
     */
    private QRGEncoder qrgEncoder;
    private Bitmap bitmap;
    private String savePath = Environment.getExternalStorageDirectory().getPath() + "/QRCode/";

    /**
     * Filled from intent extras in initInstances, each defaulting to an empty string when its key
     * is absent; loadData reads date, status, qr, cover_img, redeem and score.
     */
    private String id_redeem_user, redeem, content, date, status, qr, cover_img, score, userID;

    private Context mContext;
    private Activity mActivity;
    private MangkudMethod mangkudMethod;

    // ****************************************************************************************
    // ****************************************** UI ******************************************
    // ****************************************************************************************
    public RewardQRCodeDetailFragment() {

    }

    /**
     * The arguments Bundle stays empty; all displayed data comes from the host activity's intent.
     */
    public static RewardQRCodeDetailFragment newInstance() {
        RewardQRCodeDetailFragment fragment = new RewardQRCodeDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_reward_qrcode_detail, container, false);

        initInstances(fragmentView);

        return fragmentView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because onAttach runs before onCreateView; initInstances uses mContext for
        // fonts and preferences and mActivity for the intent.
        mContext = context;
        mActivity = (Activity) context;
    }

    // ****************************************************************************************
    // ************************************* init Object **************************************
    // ****************************************************************************************
    private void initInstances(View rootView) {
        // Init 'View' instance(s) with rootView.findViewById here

        mangkudMethod = new MangkudMethod();

        Typeface custom_bold_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");
        // Both Kanit fonts come from assets: medium goes to the name label and bold to the points
        // label.
        Typeface custom_medium_font = Typeface.createFromAsset(getContext().getAssets(),  "fonts/Kanit-Medium.ttf");
        userID = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build()
                .getString("user_id", "");

        // The host activity must be started with an extras Bundle carrying these keys.
        Bundle bundle = mActivity.getIntent().getExtras();
        id_redeem_user = bundle.getString("id_redeem_user", "");
        redeem = bundle.getString("redeem", "");
        content = bundle.getString("content", "");
        date = bundle.getString("date", "");
        status = bundle.getString("status", "");
        qr = bundle.getString("qr", "");
        cover_img = bundle.getString("cover_img", "");
        score = bundle.getString("score", "");

        product_img = rootView.findViewById(R.id.product_img);
        product_name_tv = rootView.findViewById(R.id.product_name_tv);
        reward_point_tv = rootView.findViewById(R.id.reward_point_tv);
        redeem_date_tv = rootView.findViewById(R.id.redeem_date_tv);
        redeem_time_tv = rootView.findViewById(R.id.redeem_time_tv);
        redeem_status_tv = rootView.findViewById(R.id.redeem_status_tv);
        qr_code = rootView.findViewById(R.id.qr_code);

        product_name_tv.setTypeface(custom_medium_font);
        product_name_tv.setIncludeFontPadding(false);
        redeem_date_tv.setIncludeFontPadding(false);
        redeem_time_tv.setIncludeFontPadding(false);
        reward_point_tv.setTypeface(custom_bold_font);
        reward_point_tv.setIncludeFontPadding(false);

        loadData();

    }

    private void loadData() {
        // The loading dialog goes through showLoadingWithDealy with 3000, and nothing in this
        // method dismisses it; the views below are filled synchronously.
        mangkudMethod.showLoadingWithDealy(getActivity(), "Loading", "Wait For Loading...", 3000);

        // date is split on spaces: the first part is converted for display and the second is shown
        // as the time.
        String[] date_time = date.split(" ");
        redeem_date_tv.setText(mangkudMethod.chgDateToPickerDate(date_time[0]));
        redeem_time_tv.setText(date_time[1]);

        Glide.with(getContext())
                .load(cover_img)
                .apply(RequestOptions.fitCenterTransform())
                .into(product_img);
        product_name_tv.setText(redeem);
        reward_point_tv.setText(score + " คะแนน");

        // Only the exact status "1" counts as ready and gets the primary color; any other value,
        // including an empty one, shows the used text in red.
        if (status.equals("1")) {
            // Ready
            redeem_status_tv.setText("นำ QR นี้ไปแลกสินค้า");
            redeem_status_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            // Used
            redeem_status_tv.setText("QR นี้ถูกใช้แลกสินค้าแล้ว");
            redeem_status_tv.setTextColor(getResources().getColor(R.color.colorRed));
        }

        // An empty qr string shows the not-found alert and leaves qr_code without an image.
        if (qr.length() > 0) {
            WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            int width = point.x;
            int height = point.y;
            // The QR bitmap is square, with the shorter screen side as its edge: a 1080 by 1920
            // screen gives 1080.
            int smallerDimension = width < height ? width : height;

            qrgEncoder = new QRGEncoder(qr, null, "TEXT_TYPE", smallerDimension);
            qrgEncoder.setColorBlack(Color.BLACK);
            qrgEncoder.setColorWhite(Color.WHITE);
            // Encoding failures are only logged, so the image view then stays empty.
            try {
                bitmap = qrgEncoder.getBitmap();
                qr_code.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mangkudMethod.showAlertOK((FragmentActivity) getContext(),
                    getResources().getString(R.string.not_found_data_header),
                    "ไม่พบข้อมูล QR Code ค่ะ !");
        }
    }

    // ****************************************************************************************
    // ********************************* Fragment lifecycles **********************************
    // ****************************************************************************************
    @Override
    public void onStart() {
        // These overrides only delegate to super.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // ****************************************************************************************
    // ************************************ Fragment args *************************************
    // ****************************************************************************************
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
