/*
 * Shows one activity's join or registration details and a QR code, using string extras from the
 * host activity's launch intent. initInstances reads the user id from encrypted preferences and
 * the extras, looks up and styles the views, then calls loadData. loadData uses the joined
 * timestamp when it is present and the booking timestamp otherwise, loads the cover image with
 * Glide, and encodes the qr extra into a square bitmap sized to the screen's shorter side. An
 * empty qr extra shows an alert instead of a code.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.method.MangkudMethod;

public class WeActivityQRCodeDetailFragment extends Fragment {

    private Context mContext;
    private Activity mActivity;
    private ImageView product_img, qr_code;
    private TextView product_name_tv, reward_point_tv, redeem_date_tv, redeem_time_tv, redeem_status_tv;
    private TextView redeem_date_topic_tv, redeem_time_topic_tv;
    private MangkudMethod mangkudMethod;
    /**
     * Each extra-backed field defaults to "" when its key is absent from the intent.
     */
    private String userID, title, content, date, date_booking, department_code, qr, score, cover_img, id, savePath = Environment.getExternalStorageDirectory().getPath()+"/QRCode/";
    private QRGEncoder qrgEncoder;
    private Bitmap bitmap;

    public static WeActivityQRCodeDetailFragment newInstance() {
        WeActivityQRCodeDetailFragment fragment = new WeActivityQRCodeDetailFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_we_activity_qrcode_detail, container, false);

        initInstances(rootView);

        return rootView;
    }

    private void initInstances(View rootView) {
        mangkudMethod = new MangkudMethod();

        Typeface md2_kanit_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");
        Typeface md2_kanit_medium = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Medium.ttf");

        // Read the logged-in user id from encrypted preferences
        SharedPreferences preferences = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        userID = preferences.getString("user_id", "");

        // The extras come from the host activity's intent, not from this fragment's arguments,
        // which newInstance leaves empty.
        Bundle bundle = mActivity.getIntent().getExtras();
        id = bundle.getString("id", "");
        title = bundle.getString("title", "");
        content = bundle.getString("content", "");
        date = bundle.getString("date", "");
        date_booking = bundle.getString("date_booking", "");
        department_code = bundle.getString("department_code", "");
        qr = bundle.getString("qr", "");
        cover_img = bundle.getString("cover_img", "");
        score = bundle.getString("score", "");



        product_img = (ImageView) rootView.findViewById(R.id.product_img);
        product_name_tv = (TextView) rootView.findViewById(R.id.product_name_tv);
        reward_point_tv = (TextView) rootView.findViewById(R.id.reward_point_tv);
        redeem_date_tv = (TextView) rootView.findViewById(R.id.redeem_date_tv);
        redeem_time_tv = (TextView) rootView.findViewById(R.id.redeem_time_tv);
        redeem_status_tv = (TextView) rootView.findViewById(R.id.redeem_status_tv);
        qr_code = (ImageView) rootView.findViewById(R.id.qr_code);
        redeem_date_topic_tv = (TextView) rootView.findViewById(R.id.redeem_date_topic_tv);
        redeem_time_topic_tv = (TextView) rootView.findViewById(R.id.redeem_time_topic_tv);

        product_name_tv.setTypeface(md2_kanit_medium);
        product_name_tv.setIncludeFontPadding(false);

        redeem_date_tv.setIncludeFontPadding(false);
        redeem_time_tv.setIncludeFontPadding(false);

        reward_point_tv.setTypeface(md2_kanit_bold);
        reward_point_tv.setIncludeFontPadding(false);

        // The status label is always hidden on this screen.
        redeem_status_tv.setVisibility(View.GONE);

        loadData();
    }

    private void loadData() {
        // The dialog is shown before any field is filled, and the remaining work in this method
        // runs synchronously on the calling thread.
        mangkudMethod.showLoadingWithDealy(getActivity(), "Loading", "Wait For Loading...", 3000);

        String[] dateFormat;

        // A non-empty date means the user has joined, so the joined labels and timestamp are used;
        // otherwise the booking labels and date_booking are used. Both values must hold a date and
        // a time separated by a space: "<day> <time>" splits into the date in [0], which is
        // reformatted, and the time in [1], which is shown as it is.
        if(!date.equals("")) {
            dateFormat = date.split(" ");

            redeem_date_topic_tv.setText("วันที่เข้าร่วมกิจกรรม :");
            redeem_time_topic_tv.setText("เวลาที่เข้าร่วมกิจกรรม :");

            redeem_date_tv.setText(mangkudMethod.chgDateToPickerDate(dateFormat[0]));
            redeem_time_tv.setText(dateFormat[1]);
        }else{
            dateFormat = date_booking.split(" ");

            redeem_date_topic_tv.setText("วันที่ลงทะเบียนร่วมกิจกรรม :");
            redeem_time_topic_tv.setText("เวลาที่ลงทะเบียนร่วมกิจกรรม :");

            redeem_date_tv.setText(mangkudMethod.chgDateToPickerDate(dateFormat[0]));
            redeem_time_tv.setText(dateFormat[1]);
        }

        // Load Picture
        Glide
                .with(getContext())
                .load(cover_img)
                .apply(RequestOptions.fitCenterTransform())
                .into(product_img);

        // Load Data
        product_name_tv.setText(title);
        reward_point_tv.setText(score + " คะแนน");

        // Generate QR Code
        if (qr.length() > 0) {
            WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

            Display display = manager.getDefaultDisplay();

            Point point = new Point();
            display.getSize(point);

            int width = point.x;
            int height = point.y;

            // For example, a 1080 by 2340 display gives 1080, so the square code fits the narrower
            // side in either orientation.
            int smallerDimension = width < height ? width : height;

            // Initializing the QR Encoder with the value to be encoded, the QR code type and the size of the QR code
            qrgEncoder = new QRGEncoder(qr, null, "TEXT_TYPE", smallerDimension);
            qrgEncoder.setColorBlack(Color.BLACK);
            qrgEncoder.setColorWhite(Color.WHITE);
            try {
                // Getting QR-Code as Bitmap
                bitmap = qrgEncoder.getBitmap();
                // Setting Bitmap to ImageView
                qr_code.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Uses the not-found header string with a fixed message; the date, image and title
            // fields are filled anyway.
            mangkudMethod.showAlertOK((FragmentActivity) getContext(),
                    getResources().getString(R.string.not_found_data_header),
                    "ไม่พบข้อมูล QR Code ค่ะ !");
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
     * The cast requires the host to be an Activity; mActivity supplies the intent that
     * initInstances reads.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }
}
