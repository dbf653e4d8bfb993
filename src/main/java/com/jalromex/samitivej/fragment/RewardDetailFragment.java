/*
 * Shows one reward's details and lets the signed-in user redeem it. onCreateView builds the view
 * and calls initInstances, which reads the user id from the encrypted "Login" preferences and the
 * reward id from the host activity's intent extras, binds the views, wires the redeem button and
 * then calls loadData. loadData fetches the reward from the detail service and fills the views. It
 * enables the redeem button only when the user's remaining score covers the reward's score. A tap
 * on the button asks for confirmation, posts the redeem request and, on success, hands an intent
 * for the QR code screen to a redirect dialog.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.RewardQRCodeActivity;
import com.jalromex.samitivej.dao.RewardDetailCollectionItemDao;
import com.jalromex.samitivej.dao.RewardDetailItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.HttpManagerHero;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardDetailFragment extends Fragment {

    // ****************************************************************************************
    // *************************************** Variables **************************************
    // ****************************************************************************************
    private Typeface custom_font;
    /**
     * These view references are assigned in initInstances and written later by loadData's
     * callback, so they are null until onCreateView has run.
     */
    private ImageView product_img;
    private TextView product_name_tv, product_detail_tv, redeem_count_tv, reward_point_tv, ending_redeem_tv;
    private Button redeem_btn;

    /**
     * Both are read once in initInstances and reused for the detail request and the redeem
     * request; each falls back to an empty string when its key is absent.
     */
    private String reward_id;
    private String userID;

    /**
     * Set in onAttach, which runs before onCreateView, so initInstances can use them; mActivity is
     * a cast of the attached context, so the host must be an Activity.
     */
    private Context mContext;
    private Activity mActivity;
    private MangkudMethod mangkudMethod;

    // ****************************************************************************************
    // ****************************************** UI ******************************************
    // ****************************************************************************************
    public RewardDetailFragment() {

    }

    /**
     * Attaches an empty arguments Bundle; the reward id comes from the host activity's intent
     * extras, not from these arguments.
     */
    public static RewardDetailFragment newInstance() {
        RewardDetailFragment fragment = new RewardDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_reward_product_detail, container, false);

        // initInstances also starts the detail request, so a new request goes out each time the
        // view is created.
        initInstances(fragmentView);

        return fragmentView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    // ****************************************************************************************
    // ************************************* init Object **************************************
    // ****************************************************************************************
    private void initInstances(View rootView) {
        // Init 'View' instance(s) with rootView.findViewById here

        mangkudMethod = new MangkudMethod();

        // Loaded from assets on each view creation and applied only to the name and point labels
        // below.
        custom_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");
        // Reads user_id from the encrypted preference store named Login; when no user is stored
        // the empty default is used, and that value goes into both requests.
        userID = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build()
                .getString("user_id", "");
        // The host activity must be started with an extras Bundle; a missing reward_id key yields
        // an empty string.
        reward_id = mActivity.getIntent().getExtras().getString("reward_id", "");

        product_img = rootView.findViewById(R.id.product_img);
        product_name_tv = rootView.findViewById(R.id.product_name_tv);
        product_detail_tv = rootView.findViewById(R.id.product_detail_tv);
        redeem_count_tv = rootView.findViewById(R.id.redeem_count_tv);
        reward_point_tv = rootView.findViewById(R.id.reward_point_tv);
        ending_redeem_tv = rootView.findViewById(R.id.ending_redeem_tv);
        redeem_btn = rootView.findViewById(R.id.redeem_btn);

        // setIncludeFontPadding(false) drops the extra top and bottom font padding so the custom
        // font sits tight in its label.
        product_name_tv.setTypeface(custom_font);
        product_name_tv.setIncludeFontPadding(false);
        reward_point_tv.setTypeface(custom_font);
        reward_point_tv.setIncludeFontPadding(false);

        redeem_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new confirmation dialog is built on each tap; its OK handler sends the redeem
                // request, and its cancel handler only dismisses it.
                final SweetAlertDialog pDialog = new SweetAlertDialog(mContext);

                pDialog.setTitleText("");
                pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
                pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
                pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        pDialog.dismiss();

                        // Send redeem process
                        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Redeem", "Wait For Redeem Process...");
                        // Disabled for the length of the request so a second tap cannot send
                        // another redeem. An error status or a failure turns it back on.
                        redeem_btn.setEnabled(false);
                        // The pDialog used inside this callback is the loading dialog declared
                        // just above, which shadows the confirmation dialog; both callbacks
                        // dismiss it first. The request sends userID and reward_id, and the Object
                        // body of a successful response is not read.
                        HttpManagerHero.getInstance().getRewardRedeemApiService().redeem(userID, reward_id).enqueue(new Callback<Object>() {
                            @Override
                            public void onResponse(Call<Object> call, Response<Object> response) {
                                pDialog.dismiss();
                                // An error status shows the error body and turns the button back on.
                                if (!response.isSuccessful()) {
                                    try {
                                        mangkudMethod.showToast(response.errorBody().string());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    redeem_btn.setEnabled(true);
                                    return;
                                }
                                // On success the button is left disabled, and this intent for the
                                // QR code screen is passed to the helper's confirm dialog for the
                                // redirect.
                                Intent intent = new Intent(mContext, RewardQRCodeActivity.class);
                                mangkudMethod.showConfirmDialogWithRedirect(mActivity, "Confirm Redeem.", "แลกของเรียบร้อยแล้ว", "ตกลง", intent);
                            }

                            @Override
                            public void onFailure(Call<Object> call, Throwable t) {
                                pDialog.dismiss();
                                // When the fragment is detached this returns before the alert and
                                // before re-enabling the button, since getResources and the
                                // FragmentActivity cast need a context.
                                if (getContext() == null) return;
                                mangkudMethod.showAlertOK((FragmentActivity) getContext(),
                                        getResources().getString(R.string.no_internet_connection_header),
                                        getResources().getString(R.string.no_internet_connection_text));
                                redeem_btn.setEnabled(true);
                            }
                        });
                    }
                });
                pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
                pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        pDialog.dismiss();
                    }
                });

                // Styling runs in the show listener so it acts on the dialog's title, content and
                // buttons once the dialog is showing.
                pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {

                        SweetAlertDialog dialog = (SweetAlertDialog) dialogInterface;
                        TextView titleText = dialog.findViewById(R.id.title_text);
                        TextView contentText = dialog.findViewById(R.id.content_text);

                        Typeface textFontBold = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(),
                                Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                        // getDimension returns pixels, so dividing by density gives the dp value,
                        // which is then applied as sp; for example 24px at density 2.0 gives 12,
                        // set as 12sp.
                        float size = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) /
                                Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                        titleText.setTypeface(textFontBold);
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                        titleText.setIncludeFontPadding(false);

                        Typeface textFont = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(),
                                Contextor.getInstance().getContext().getString(R.string.font_main));
                        // Same computation as size, from the same dimension, used for the content
                        // text and both buttons.
                        float text = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) /
                                Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                        contentText.setTypeface(textFont);
                        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, text);
                        contentText.setIncludeFontPadding(false);

                        // The positive and negative buttons both get the regular font and the
                        // content's text size, and differ only in background color.
                        Button btn = pDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        btn.setTypeface(textFont);
                        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, text);
                        btn.setIncludeFontPadding(false);

                        // Context.getColor needs API 23 (M), so older devices get a fixed hex
                        // color instead of the color resource.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                        } else {
                            btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                        }

                        Button btn2 = pDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        btn2.setTypeface(textFont);
                        btn2.setTextSize(TypedValue.COMPLEX_UNIT_SP, text);
                        btn2.setIncludeFontPadding(false);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            btn2.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                        } else {
                            btn2.setBackgroundColor(Color.parseColor("#B2BB1E"));
                        }
                    }
                });

                pDialog.show();
            }
        });

        // Called after the click listener is set; the button's enabled state is decided later,
        // when the detail response arrives.
        loadData();

    }

    /**
     * Fetches the reward by a relative path built as redeem_info2/<reward_id>/<userID>. Retrofit
     * runs the callback on the main thread, so it can touch views directly. The loading dialog is
     * dismissed on each path: detached fragment, success with or without data, error status and
     * failure.
     */
    private void loadData() {
        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Loading", "Wait For Loading...");
        HttpManagerHero.getInstance().getRewardDetailApiService().detail("redeem_info2" + "/" + reward_id + "/" + userID).enqueue(new Callback<RewardDetailCollectionItemDao>() {
            @Override
            public void onResponse(Call<RewardDetailCollectionItemDao> call, Response<RewardDetailCollectionItemDao> response) {
                // Returns early when the fragment is detached, since every branch below needs the
                // context or resources.
                if (getContext() == null) {
                    pDialog.dismiss();
                    return;
                }
                if (response.isSuccessful()) {
                    RewardDetailCollectionItemDao rewardDetailCollectionItemDao = response.body();
                    // A successful body without data shows the no-data alert instead of filling
                    // the views.
                    if (rewardDetailCollectionItemDao.getData() != null) {
                        RewardDetailItemDao rewardDetailItemDao = rewardDetailCollectionItemDao.getData();

                        // The cover image is loaded only when its URL is non-null; otherwise the
                        // image view keeps whatever the layout gives it.
                        if (rewardDetailItemDao.getCoverImg() != null) {
                            Glide.with(getContext())
                                    .load(rewardDetailItemDao.getCoverImg())
                                    .apply(RequestOptions.fitCenterTransform())
                                    .into(product_img);
                        }
                        product_name_tv.setText(rewardDetailItemDao.getTitle());

                        String html = "";
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // fromHtml parses the markup, and toString keeps only the plain text.
                            // Only the upper-case "&AMP;" is replaced by hand.
                            html = Html.fromHtml(rewardDetailItemDao.getContent(), Html.FROM_HTML_MODE_LEGACY).toString().replace("&AMP;", "&");
                        } else {
                            // Below API 24 (N) the one-argument fromHtml overload is used, which
                            // takes no mode flag; the same replacement follows.
                            html = Html.fromHtml(rewardDetailItemDao.getContent()).toString().replace("&AMP;", "&");
                        }
                        // trim strips leading and trailing whitespace, such as the newlines that
                        // fromHtml's plain text keeps after block tags.
                        product_detail_tv.setText(html.trim());

                        // Shows redeemed count over total amount after a fixed Thai label; for
                        // example RedeemAll 12 and Amount 50 display as 12 / 50.
                        redeem_count_tv.setText("จำนวนผู้แลกรางวัล : " + rewardDetailItemDao.getRedeemAll() + " / " + rewardDetailItemDao.getAmount());
                        reward_point_tv.setText(rewardDetailItemDao.getScore() + " คะแนน");

                        // dateEnd is split on spaces: the first part is the date, converted by
                        // chgDateToPickerDate, and the second is shown unchanged as the time.
                        String[] time_des = rewardDetailItemDao.getDateEnd().split(" ");
                        ending_redeem_tv.setText("หมดเขตแลกรางวัล : " + mangkudMethod.chgDateToPickerDate(time_des[0]) + " " +time_des[1]);

                        // The score string is trimmed before parsing, so the button is enabled
                        // when the remaining score is at least the cost. A remaining 500 against "
                        // 300" enables it with the green background, while a remaining 200
                        // disables it with the gray one.
                        if (rewardDetailItemDao.getUser_remain_score() >= Integer.parseInt(rewardDetailItemDao.getScore().trim())) {
                            redeem_btn.setEnabled(true);
                            redeem_btn.setBackground(getResources().getDrawable(R.drawable.redeem_green_button));
                        } else {
                            redeem_btn.setEnabled(false);
                            redeem_btn.setBackground(getResources().getDrawable(R.drawable.redeem_gray_button));
                        }

                    } else {
                        mangkudMethod.showAlertOK((FragmentActivity) getContext(),
                                getResources().getString(R.string.no_data_found_header),
                                getResources().getString(R.string.no_data_found_text));
                    }
                    pDialog.dismiss();
                } else {
                    // On an error status the raw error body is shown as a toast; reading it can
                    // throw IOException, which is only logged.
                    try {
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<RewardDetailCollectionItemDao> call, Throwable t) {
                pDialog.dismiss();
                // The alert is skipped when detached because it needs the activity and resources.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(),
                        getResources().getString(R.string.no_internet_connection_header),
                        getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    // ****************************************************************************************
    // ********************************* Fragment lifecycles **********************************
    // ****************************************************************************************
    @Override
    public void onStart() {
        // This and the remaining lifecycle and state overrides only delegate to super.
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
