/*
 * Shows the details of one activity fetched from the server and lets the signed-in user register
 * for it. onAttach keeps the host context, then onCreateView inflates the layout and calls
 * initInstances. initInstances reads the user id from encrypted preferences and the activity id
 * from the host intent, binds views and fonts, wires the register button and finally calls
 * loadData. loadData fills the views and enables the button only when the user has not registered
 * and places remain. The button opens a confirm dialog whose OK runs sendRegisterProcess, which
 * posts the registration with the same two ids.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.WeActivityDetailCollectionItemDao;
import com.jalromex.samitivej.dao.WeActivityDetailItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.HttpManagerHero;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeActivityDetailFragment extends Fragment {

    /**
     * Set in onAttach, which runs before onCreateView, so initInstances can use both when it loads
     * fonts, preferences and intent extras.
     */
    private Context mContext;
    private Activity mActivity;
    private MangkudMethod mangkudMethod;

    private TextView product_name_tv, product_detail_tv, redeem_count_tv, reward_point_tv, ending_redeem_tv;
    private Button redeem_btn;

    private ImageView product_img;

    private Typeface custom_font;
    /**
     * Empty string when no "user_id" key is stored; it is still sent in both the detail path and
     * the register call.
     */
    private String userID;

    /**
     * Read from the host activity's intent, not from this fragment's arguments.
     */
    private String activities_id;

    /**
     * The arguments bundle stays empty; the activity id must come from the launching intent's
     * extras.
     */
    public static WeActivityDetailFragment newInstance() {
        WeActivityDetailFragment fragment = new WeActivityDetailFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_we_activity_detail, viewGroup, false);
        initInstances(view);
        return view;
    }

    private void initInstances(View rootView) {
        // Shared helper for loading dialogs, alerts, toasts and date formatting used by every
        // callback below.
        mangkudMethod = new MangkudMethod();

        //  get typefaces
        custom_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");
        Typeface custom_font_normal = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-SemiBold.ttf");

        // get user_id from the encrypted login preferences
        SharedPreferences sharePrefs = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();

        // Armadillo decrypts the stored value, so the key must have been written through the same
        // "Login" store with the same fingerprint.
        userID = sharePrefs.getString("user_id", "");

        // getExtras returns null when the intent carries no extras, and the next line would then
        // throw, so the launching intent must supply "activities_id".
        Bundle bundle = mActivity.getIntent().getExtras();
        activities_id = bundle.getString("activities_id", "");

        product_img = rootView.findViewById(R.id.product_img);
        product_name_tv = rootView.findViewById(R.id.product_name_tv);
        product_detail_tv = rootView.findViewById(R.id.product_detail_tv);
        redeem_count_tv = rootView.findViewById(R.id.redeem_count_tv);
        reward_point_tv = rootView.findViewById(R.id.reward_point_tv);
        ending_redeem_tv = rootView.findViewById(R.id.ending_redeem_tv);
        redeem_btn = rootView.findViewById(R.id.redeem_btn);


        // Turning off font padding drops the extra space the font adds above and below the text.
        product_name_tv.setTypeface(custom_font);
        product_name_tv.setIncludeFontPadding(false);
        redeem_count_tv.setTypeface(custom_font_normal);
        redeem_count_tv.setIncludeFontPadding(false);

        reward_point_tv.setIncludeFontPadding(false);


        redeem_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap, so listeners never carry over between taps.
                final SweetAlertDialog pDialog = new SweetAlertDialog(mContext);

                pDialog.setTitleText("");
                pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
                pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
                // OK dismisses the dialog first and then starts the registration; Cancel only
                // dismisses it.
                pDialog.setConfirmClickListener(new  SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        pDialog.dismiss();

                        sendRegisterProcess();

                    }
                });

                pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
                pDialog.setCancelClickListener(new  SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        pDialog.dismiss();
                    }
                });

                // Styling runs once the dialog is shown, so the title, content and button views
                // can be looked up.
                pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        SweetAlertDialog alertDialog = (SweetAlertDialog) dialog;
                        final TextView btn_title = alertDialog.findViewById(R.id.title_text);
                        final TextView content_text = alertDialog.findViewById(R.id.content_text);

                        Typeface tf_bold = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(),
                                Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                        // getDimension returns pixels, and dividing by density gives the dp figure
                        // that is then applied as sp. For example, 24 px at density 1.5 gives 16,
                        // applied as 16 sp.
                        float size = (Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size)
                                / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density);

                        btn_title.setTypeface(tf_bold);
                        btn_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                        btn_title.setIncludeFontPadding(false);

                        Typeface tf = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(),
                                Contextor.getInstance().getContext().getString(R.string.font_main));
                        float size2 = (Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size)
                                / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density);

                        content_text.setTypeface(tf);
                        content_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size2);
                        content_text.setIncludeFontPadding(false);


                        // The same regular typeface and size as the content text are applied to
                        // both buttons.
                        Button btn = pDialog.getButton(SweetAlertDialog.BUTTON_POSITIVE);
                        btn.setTypeface(tf);
                        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, size2);
                        btn.setIncludeFontPadding(false);

                        // Context.getColor(int) exists only from API 23, so older devices get a
                        // fixed colour instead.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                        }else {
                            btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                        }

                        Button btn2 = pDialog.getButton(SweetAlertDialog.BUTTON_NEGATIVE);
                        btn2.setTypeface(tf);
                        btn2.setTextSize(TypedValue.COMPLEX_UNIT_SP, size2);
                        btn2.setIncludeFontPadding(false);

                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            btn2.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                        }else {
                            btn2.setBackgroundColor(Color.parseColor("#B2BB1E"));
                        }
                    }
                });
                pDialog.show();
            }

            // Declared inside the click listener, so only the confirm dialog's OK path can start a
            // registration.
            private void sendRegisterProcess() {

                // This loading dialog cannot be dismissed by the user; each callback closes it.
                SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Register", "Wait For Register Process...");

                // Disabling the button stops a second registration while the request is in flight.
                // onFailure and an error status enable it again.
                redeem_btn.setEnabled(false);

                // Both ids were set in initInstances before this listener could fire. The response
                // body is untyped, so only the status is checked.
                HttpManagerHero.getInstance().getWeActivityRegisterApiService().register(userID, activities_id).enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // A successful status leaves the button disabled. An error status shows the
                        // error body and enables the button again.
                        pDialog.dismiss();
                        if (!response.isSuccessful()) {
                            try {
                                mangkudMethod.showToast(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            redeem_btn.setEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        pDialog.dismiss();

                        // The fragment may be detached when the call fails; getResources would
                        // then throw, so the alert and the button reset are skipped.
                        if (getContext() == null) return;
                        mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                        redeem_btn.setEnabled(true);
                    }
                });

            }

        });

        loadData();
  }

    private void loadData() {

        // Closed in every branch of both callbacks, so the screen is not left blocked.
        SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(),"Loading", "Wait For Loading...");

        // The detail path is built as "event_info/<activities_id>/<userID>", so an empty user id
        // still produces a request.
        HttpManagerHero.getInstance().getWeActivityDetailApiService().detail("event_info/"+activities_id+"/"+userID).enqueue(new Callback<WeActivityDetailCollectionItemDao>() {
            @Override
            public void onResponse(Call<WeActivityDetailCollectionItemDao> call, Response<WeActivityDetailCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    WeActivityDetailCollectionItemDao weActivityDetailCollectionItemItemDao = response.body();

                    // A successful status with no data object shows the no-data alert instead of
                    // filling the views.
                    if (weActivityDetailCollectionItemItemDao.getData() != null) {
                            WeActivityDetailItemDao items = weActivityDetailCollectionItemItemDao.getData();

                            if(items.getCoverImg() != null){
                                // No image is loaded when the cover is null, so the view keeps its
                                // layout default.
                                Glide.with(getContext()).load(items.getCoverImg()).apply(RequestOptions.fitCenterTransform()).into(product_img);
                            }

                            product_name_tv.setText(items.getTitle());

                            String detail;

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // The replace runs on the decoded text. Only a literal "&AMP;"
                                // still left after decoding is turned into "&".
                                detail = Html.fromHtml(items.getContent(), Html.FROM_HTML_MODE_LEGACY).toString().replace("&AMP;","&");
                            } else {
                                detail = Html.fromHtml(items.getContent()).toString().replace("&AMP;","&");
                            }
                            // trim drops leading and trailing whitespace, such as the line breaks
                            // that block tags become after HTML conversion.
                            product_detail_tv.setText(detail.trim());


                            // Shows registered over available places; register 5 with amount "10"
                            // reads "5 / 10" after the fixed label.
                            redeem_count_tv.setText("จำนวนผู้ร่วมงาน : " + items.getRegister() + " / "  + items.getAmount());
                            reward_point_tv.setText("คะแนนที่ได้รับ : " + items.getScore() + " คะแนน");

                            // The end date must contain a space: the part before it goes through
                            // chgDateToPickerDate and the part after it is shown as is, otherwise
                            // reading endDate[1] throws.
                            String[] endDate = items.getDateEnd().split(" ");
                            ending_redeem_tv.setText("วันสิ้นสุดร่วมงาน : " + mangkudMethod.chgDateToPickerDate(endDate[0]) + " " + endDate[1]);

                            // getAmount must be a numeric string, or parseInt throws
                            // NumberFormatException. Example: userRegister 1, register 5, amount
                            // "10" disables the button. With register 10 and amount "10" the
                            // button is also disabled.
                            if(items.getUserRegister() != 0 || items.getRegister() >= Integer.parseInt(items.getAmount())){
                                redeem_btn.setEnabled(false);
                                // The grey background marks the disabled state, while the green
                                // one below marks an open slot.
                                redeem_btn.setBackground(getResources().getDrawable(R.drawable.redeem_gray_button));
                            } else {
                                redeem_btn.setEnabled(true);
                                redeem_btn.setBackground(getResources().getDrawable(R.drawable.redeem_green_button));
                            }

                        } else {
                            mangkudMethod.showAlertOK((FragmentActivity)getContext(), getResources().getString(R.string.no_data_found_header), getResources().getString(R.string.no_data_found_text));
                        }

                    // The dialog closes after the views or alert are set, so both outcomes dismiss
                    // it.
                    pDialog.dismiss();
                } else {

                        try {
                            // errorBody is read as a string once and shown as a toast; an
                            // IOException while reading only prints the trace.
                            mangkudMethod.showToast(response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<WeActivityDetailCollectionItemDao> call, Throwable t) {
                pDialog.dismiss();

                // After dismissing, a detached fragment skips the alert, because getResources and
                // the context cast both need a host.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity)getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));

            }
        });

    }

    /**
     * These lifecycle overrides only call super and add no behaviour.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
  }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void  onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

}
