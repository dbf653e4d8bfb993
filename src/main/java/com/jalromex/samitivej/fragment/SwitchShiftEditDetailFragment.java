/*
 * Shows one shift-switch request fetched from the server by its id and lets the current user
 * accept or deny it. onAttach keeps the host activity as the context. onCreateView then calls
 * initInstances, which reads the logged-in user id from encrypted preferences and the request id
 * and authorize flag from the host intent, binds the views, hides both buttons and calls loadData.
 * loadData fills the texts and picks which buttons appear from the record's status, the responder
 * id and the authorize flag. Each button opens a confirmation dialog; confirming calls
 * sendRequestProcess with a code chosen by authorize, and on success a background thread opens the
 * next screen.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.jalromex.samitivej.activity.MainActivity;
import com.jalromex.samitivej.activity.SwitchShiftListForApproverActivity;
import com.jalromex.samitivej.dao.SwitchShiftAnswerProcessCollectionItemDao;
import com.jalromex.samitivej.dao.SwitchShiftDetailDataCollectionItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be hosted by a FragmentActivity, because onAttach casts the attached context to that type
 * and loadData passes it to the loading dialog.
 */
public class SwitchShiftEditDetailFragment extends Fragment {

    /**
     * Builds the loading, error and alert dialogs used by every network path in this class.
     */
    private MangkudMethod mangkudMethod;

    private TextView switch_shift_request_name_tv;
    private TextView switch_shift_request_list_tv;
    private TextView switch_shift_response_name_tv;
    private TextView switch_shift_response_shift_tv;
    /**
     * Both action buttons start hidden. Only loadData shows, relabels or disables them once the
     * record's status is known, and sendRequestProcess greys them out while an answer is in
     * flight.
     */
    private Button confirm_request_form_btn;
    private Button deny_request_form_btn;
    private TextView comment_topic_tv;
    private TextView comment_detail_tv;

    /**
     * Id of the request, read from the intent extras and appended to both API paths.
     */
    private String ssid;
    /**
     * Compared with the record's responder id to decide whether this user may answer a status "0"
     * request.
     */
    private String userID;
    /**
     * "1" switches the labels of the shown buttons, the process codes sent and the screen opened
     * after success; any other value, including the default "0", takes the other branch each time.
     */
    private String authorize;

    /**
     * Set in onAttach. The fragment lifecycle runs onAttach before onCreateView, so these are
     * non-null when initInstances and the listeners use them.
     */
    private Context mContext;
    private Activity mActivity;
    private FragmentActivity mFragment;

    /**
     * The argument bundle stays empty; the request id and authorize flag are read from the host
     * activity's intent instead, so getArguments carries nothing here.
     */
    public static SwitchShiftEditDetailFragment newInstance() {
        SwitchShiftEditDetailFragment fragment = new SwitchShiftEditDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_edit_switch_shift_request, container, false);
        // Binding views and starting the load during creation lets the async callback write into
        // views that already exist.
        initInstances(view);
        return view;
    }

    private void initInstances(View view) {

        mangkudMethod = new MangkudMethod();

        SharedPreferences sharedPreferences = Armadillo.create(mContext,"Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();

        sharedPreferences.getString("admin_user_id", "");
        // Falls back to an empty string when no user id has been stored.
        userID = sharedPreferences.getString("user_id", "");

        // Precondition: the launching intent must carry an extras bundle. A missing "ssid" falls
        // back to an empty string and a missing "authorize" falls back to "0".
        Bundle extras = mActivity.getIntent().getExtras();
        ssid = extras.getString("ssid", "");
        authorize = extras.getString("authorize", "0");

        switch_shift_request_name_tv = view.findViewById(R.id.switch_shift_request_name_tv);
        switch_shift_request_list_tv = view.findViewById(R.id.switch_shift_request_list_tv);
        switch_shift_response_name_tv = view.findViewById(R.id.switch_shift_response_name_tv);
        switch_shift_response_shift_tv = view.findViewById(R.id.switch_shift_response_shift_tv);

        confirm_request_form_btn = view.findViewById(R.id.confirm_request_form_btn);
        confirm_request_form_btn.setOnClickListener(acceptRequestListener);

        deny_request_form_btn = view.findViewById(R.id.deny_request_form_btn);
        deny_request_form_btn.setOnClickListener(denyRequestListener);

        comment_topic_tv = view.findViewById(R.id.comment_topic_tv);
        comment_detail_tv = view.findViewById(R.id.comment_detail_tv);

        // Hidden until the status is loaded, so no answer can be sent for a record whose state is
        // unknown.
        confirm_request_form_btn.setVisibility(View.GONE);
        deny_request_form_btn.setVisibility(View.GONE);

        // Called last, after the fields and listeners are set, because the response callback
        // writes to those fields.
        loadData();
    }

    private void loadData() {

        // The user cannot dismiss this dialog, so every branch of the callback below closes it
        // itself.
        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(mFragment,"Loading","Wait For Loading...");

        // For example, an ssid of "15" gives "index.php?MobileApi/switchShiftDetailData/15", which
        // is handed to the API service as its path.
        String addurl = "index.php?MobileApi/switchShiftDetailData/" + ssid;

        Call<SwitchShiftDetailDataCollectionItemDao> call = HttpManager.getInstance().getSwitchShiftDetailDataApiService().shift(addurl);
        // The call runs asynchronously; Retrofit on Android delivers callbacks on the main thread,
        // so the handlers can update views directly.
        call.enqueue(new Callback<SwitchShiftDetailDataCollectionItemDao>() {
            @Override
            public void onResponse(Call<SwitchShiftDetailDataCollectionItemDao> call, final Response<SwitchShiftDetailDataCollectionItemDao> response) {
                SwitchShiftDetailDataCollectionItemDao obj = response.body();
                // Success needs both a non-null body and status "success". Every line after this
                // reads only the first element of getData, so a successful reply must contain at
                // least one record.
                if(obj != null && obj.getStatus().equals("success")) {
                    mangkudMethod.chgDateToPickerDateFullMonth(obj.getData().get(0).getRequestDate());
                    String request_shift = obj.getData().get(0).getShiftDetailThai();
                    switch_shift_request_list_tv.setText(request_shift);
                    String response_shift = obj.getData().get(0).getResponseShiftDetailThai();
                    switch_shift_response_shift_tv.setText(response_shift);
                    switch_shift_request_name_tv.setText(obj.getData().get(0).getRequestUserName());
                    switch_shift_response_name_tv.setText(obj.getData().get(0).getResponseUserName());
                    // Only the user named as responder, and only while the status is "0", gets
                    // both buttons with the labels the layout defines.
                    if(userID.equals(obj.getData().get(0).getResponseUserId()) && obj.getData().get(0).getStatus().equals("0")) {
                        confirm_request_form_btn.setVisibility(View.VISIBLE);
                        deny_request_form_btn.setVisibility(View.VISIBLE);
                    }

                    // These status checks are independent. Tracing the cases: "1" with authorize
                    // "1" shows both buttons relabelled for approval; "2" shows only a disabled
                    // confirm button; "3" and "4" each show only a disabled deny button with its
                    // own text.
                    if(authorize.equals("1") && obj.getData().get(0).getStatus().equals("1")) {
                        confirm_request_form_btn.setText(getResources().getString(R.string.switch_shift_approve_form_confirm_btn));
                        confirm_request_form_btn.setVisibility(View.VISIBLE);
                        deny_request_form_btn.setText(getResources().getString(R.string.switch_shift_approve_form_cancle_btn));
                        deny_request_form_btn.setVisibility(View.VISIBLE);
                    }

                    if(obj.getData().get(0).getStatus().equals("2")) {
                        confirm_request_form_btn.setText(getResources().getString(R.string.approve_show_text));
                        confirm_request_form_btn.setVisibility(View.VISIBLE);
                        confirm_request_form_btn.setEnabled(false);
                    }

                    if(obj.getData().get(0).getStatus().equals("3")) {
                        deny_request_form_btn.setText(getResources().getString(R.string.deny_show_text));
                        deny_request_form_btn.setVisibility(View.VISIBLE);
                        deny_request_form_btn.setEnabled(false);
                    }

                    if(obj.getData().get(0).getStatus().equals("4")) {
                        deny_request_form_btn.setText(getResources().getString(R.string.not_accept_show_text));
                        deny_request_form_btn.setVisibility(View.VISIBLE);
                        deny_request_form_btn.setEnabled(false);
                    }

                    // A non-empty work rule reveals the comment heading and body. An empty one
                    // leaves both views as the layout defines them.
                    if(!obj.getData().get(0).getWorkRule().equals("")) {
                        comment_topic_tv.setVisibility(View.VISIBLE);
                        comment_detail_tv.setVisibility(View.VISIBLE);
                        comment_detail_tv.setText(obj.getData().get(0).getWorkRule());
                    }

                    // Dismissed only after all views are filled, so the user never sees a
                    // half-populated screen.
                    pDialog.dismiss();
                }else{
                    pDialog.dismiss();
                    // Reached both for a null body and for any status other than "success".
                    mangkudMethod.showLoadingForContextError(mContext,"Retrive Error","ไม่พบเอกสารที่ท่านต้องการ !");
                }
            }

            @Override
            public void onFailure(Call<SwitchShiftDetailDataCollectionItemDao> call, Throwable t) {
                pDialog.dismiss();
                // The dialog is closed before this check, so it closes even when the fragment has
                // detached. The return avoids calling getResources on a detached fragment.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    /**
     * Confirming sends process "2" when authorize is "1" and "1" otherwise. The deny listener
     * pairs these with "3" and "4", which are the status values loadData renders as finished,
     * disabled buttons.
     */
    final View.OnClickListener acceptRequestListener = new View.OnClickListener() {
        public void onClick(View v) {
            final SweetAlertDialog pDialog = new SweetAlertDialog(mContext);
            pDialog.setTitleText("");
            pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));

            pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    // The dialog is closed before sending, so it is not left open while the
                    // request runs.
                    pDialog.dismiss();
                    if(authorize.equals("1")) {
                        sendRequestProcess("2");
                    }else{
                        sendRequestProcess("1");
                    }
                }
            });

            pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
            pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    pDialog.dismiss();
                }
            });

            // Styling runs once the dialog is shown, when its title, content and buttons can be
            // looked up.
            pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    SweetAlertDialog dialog = (SweetAlertDialog) dialogInterface;

                    TextView title = (TextView)  dialog.findViewById(R.id.title_text);
                    TextView content = (TextView)  dialog.findViewById(R.id.content_text);
                    Typeface tf_head = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                    // getDimension returns pixels, and dividing by the display density gives a
                    // value in dp. For example, 32 px at density 2.0 gives 16, which is then
                    // applied as 16 sp.
                    float plus_text_size = (Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size)) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                    title.setTypeface(tf_head);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, plus_text_size);
                    title.setIncludeFontPadding(false);
                    Typeface tf_content = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                    plus_text_size = (Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size)) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                    content.setTypeface(tf_content);
                    content.setTextSize(TypedValue.COMPLEX_UNIT_SP, plus_text_size);
                    content.setIncludeFontPadding(false);

                    // The confirm button gets the bold-free content font, the shared size and the
                    // OK colour.
                    Button btn = pDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    btn.setTypeface(tf_content);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, plus_text_size);
                    btn.setIncludeFontPadding(false);
                    // Context.getColor(int) exists only from API 23, so older devices use a fixed
                    // colour instead.
                    if (Build.VERSION.SDK_INT >= 23){
                        btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                    }else{
                        btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                    }

                    // On API 23 and above the cancel button takes its own colour resource; below
                    // that it gets the same fixed colour as the confirm button.
                    btn = pDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    btn.setTypeface(tf_content);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, plus_text_size);
                    btn.setIncludeFontPadding(false);
                    if (Build.VERSION.SDK_INT >= 23){
                        btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                    }else{
                        btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                    }
                }
            });
            pDialog.show();
        }
    };

    /**
     * Same dialog as the accept listener, but confirming sends "3" when authorize is "1" and "4"
     * otherwise.
     */
    final View.OnClickListener denyRequestListener = new View.OnClickListener() {
        public void onClick(View v) {
            final SweetAlertDialog pDialog = new SweetAlertDialog(mContext);
            pDialog.setTitleText("");
            pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));

            pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    pDialog.dismiss();
                    if(authorize.equals("1")) {
                        sendRequestProcess("3");
                    }else{
                        sendRequestProcess("4");
                    }
                }
            });

            pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
            pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    pDialog.dismiss();
                }
            });

            // Identical styling to the accept dialog; a change to one should be made to both.
            pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    SweetAlertDialog dialog = (SweetAlertDialog) dialogInterface;

                    TextView title = (TextView)  dialog.findViewById(R.id.title_text);
                    TextView content = (TextView)  dialog.findViewById(R.id.content_text);
                    Typeface tf_head = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                    float plus_text_size = (Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size)) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                    title.setTypeface(tf_head);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, plus_text_size);
                    title.setIncludeFontPadding(false);
                    Typeface tf_content = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                    plus_text_size = (Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size)) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                    content.setTypeface(tf_content);
                    content.setTextSize(TypedValue.COMPLEX_UNIT_SP, plus_text_size);
                    content.setIncludeFontPadding(false);

                    Button btn = pDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    btn.setTypeface(tf_content);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, plus_text_size);
                    btn.setIncludeFontPadding(false);
                    if (Build.VERSION.SDK_INT >= 23){
                        btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                    }else{
                        btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                    }

                    btn = pDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    btn.setTypeface(tf_content);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, plus_text_size);
                    btn.setIncludeFontPadding(false);
                    if (Build.VERSION.SDK_INT >= 23){
                        btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                    }else{
                        btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                    }
                }
            });
            pDialog.show();
        }
    };

    /**
     * These lifecycle overrides only call super and hold no state of their own.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Notice that setRetainInstance() is not set
    }

    @Override
    public void onStop() {
        super.onStop();
        // Notice that setRetainInstance() is not set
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
     * Builds the path from the request id and the process code. For example, ssid "15" with
     * process "2" gives "index.php?MobileApi/switchShiftAnswerProcess/15/2".
     */
    private void sendRequestProcess(String process) {
        String addurl = "index.php?MobileApi/switchShiftAnswerProcess/" + ssid + "/" + process;

        // Both buttons are greyed and disabled before the call, so a second tap cannot submit
        // again while this one is pending.
        confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        confirm_request_form_btn.setEnabled(false);
        deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        deny_request_form_btn.setEnabled(false);

        Call<SwitchShiftAnswerProcessCollectionItemDao> call = HttpManager.getInstance().getSwitchShiftAnswerProcessApiService().shift(addurl);
        call.enqueue(new Callback<SwitchShiftAnswerProcessCollectionItemDao>() {
            @Override
            public void onResponse(Call<SwitchShiftAnswerProcessCollectionItemDao> call, Response<SwitchShiftAnswerProcessCollectionItemDao> response) {
                SwitchShiftAnswerProcessCollectionItemDao obj = response.body();
                // A null body becomes an empty status and falls through to the error branch.
                String status = obj != null ? obj.getStatus() : "";
                if(status.equals("success")) {
                    mangkudMethod.showLoadingForContext(mContext, "Update Request", "อยู่ระหว่างดำเนินการ....");
                    // A background thread waits 2000 ms, then records completion and opens the
                    // next screen. The buttons stay disabled on this path, because only the error
                    // and failure branches re-enable them.
                    Thread d = new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(2000);

                                SharedPreferences sharedPreferences = Armadillo.create(mContext,"Check_Create_Shift")
                                        .encryptionFingerprint(mContext)
                                        .enableKitKatSupport(true)
                                        .build();

                                SharedPreferences.Editor mEditor = sharedPreferences.edit();
                                // Stores "Complete" under "create_flag" in the encrypted
                                // "Check_Create_Shift" store; apply writes the value
                                // asynchronously.
                                mEditor.putString("create_flag","Complete");
                                mEditor.apply();

                                Intent intent;
                                // Approvers return to the approver list; everyone else returns to
                                // MainActivity.
                                if(authorize.equals("1")) {
                                    intent = new Intent(mContext, SwitchShiftListForApproverActivity.class);
                                }else{
                                    intent = new Intent(mContext, MainActivity.class);
                                }
                                mContext.startActivity(intent);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    d.start();
                }else{
                    mangkudMethod.showLoadingForContextError(mContext, "Update Error", "ไม่สามารถทำรายการได้.");
                    // The error path shows a message and re-enables both buttons with the primary
                    // and red colours, so the user can try again.
                    confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    confirm_request_form_btn.setEnabled(true);
                    deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorRed));
                    deny_request_form_btn.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<SwitchShiftAnswerProcessCollectionItemDao> call, Throwable t) {
                // Returns early when the fragment has detached, because getResources needs an
                // attached fragment; in that case the buttons are not restored.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                confirm_request_form_btn.setEnabled(true);
                deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorRed));
                deny_request_form_btn.setEnabled(true);
            }
        });
    }

    /**
     * Runs before onCreateView, so initInstances finds mContext, mActivity and mFragment already
     * set. A host that is not a FragmentActivity throws ClassCastException here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        this.mActivity = (Activity) context;
        this.mFragment = (FragmentActivity) this.mActivity;
    }
}
