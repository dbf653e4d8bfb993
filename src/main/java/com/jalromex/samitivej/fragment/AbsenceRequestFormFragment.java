/*
 * Shows one absence request taken from the host activity's intent extras, and offers the actions
 * its status allows: sending or deleting a request with status "0", or approving and denying one
 * with status "1" when an approver id is present. onAttach stores the context and activity.
 * onCreateView inflates the layout and calls initInstances, which reads the logged-in user id and
 * then calls insertData to fill the views and wire the buttons. Each wired button opens a styled
 * SweetAlertDialog; confirming it calls one of four process methods, which build a MobileApi URL,
 * disable both buttons and enqueue the call through HttpManager. On a "success" reply a loading
 * dialog stays up for two seconds on a background thread before navigation; other outcomes show an
 * error and, while attached, re-enable buttons.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.AbsenceRequestListForApproverActivity;
import com.jalromex.samitivej.activity.MainActivity;
import com.jalromex.samitivej.dao.CreateAbsenceRequestFormCollectionItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Hosted by an Activity whose intent carries the request extras; the fragment's own arguments
 * Bundle stays empty and is never read.
 */
public class AbsenceRequestFormFragment extends Fragment {

    /**
     * Read-only detail rows filled in insertData: the requester's name, the reformatted shift
     * date, and the on/off duty range followed by a minute label.
     */
    private TextView absence_request_detail_1_tv,absence_request_detail_2_tv,absence_request_detail_3_tv;
    /**
     * Holds the request reason. It is prefilled with the stored comment and stays editable only in
     * status "0"; its text is what sendRequestProcess sends.
     */
    private EditText absence_request_reason_ed;
    /**
     * Their labels, visibility and listeners depend on status. Every process method grays and
     * disables both while its request is in flight.
     */
    private Button confirm_request_form_btn,deny_request_form_btn;

    /**
     * Both are set in onAttach, which runs before onCreateView, so initInstances, insertData and
     * the listeners can use them.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * Created in initInstances; formats the shift date and shows the loading, error and OK dialogs
     * used after each request.
     */
    private MangkudMethod mangkudMethod;

    /**
     * Copies of the intent extras taken in insertData. Each defaults to an empty string when
     * absent, so the status comparisons never see null; user_id and ab_id go into the
     * status-change URLs.
     */
    private String ab_id,user_id,name,shift_date,shift_id,on_duty,off_duty,comment,status;

    /**
     * Overwritten from the extras in insertData; only a non-empty value lets status "1" show the
     * approve and deny buttons.
     */
    private String approver_id = "";

    /**
     * Attaches an empty arguments Bundle; the request data is not passed through here but read
     * later from the host activity's intent.
     */
    public static AbsenceRequestFormFragment newInstance() {
        AbsenceRequestFormFragment fragment = new AbsenceRequestFormFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Public no-argument constructor, which the framework needs when it recreates the fragment.
     */
    public AbsenceRequestFormFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_absence_request_form, container, false);
        // Fills every view and sets the listeners before the view is returned.
        initInstances(rootView);
        return rootView;
    }

    /**
     * The logged-in user's id from the encrypted "Login" preferences, or empty if it was never
     * stored. Only sendRequestProcess uses it; the approve, deny and delete calls use user_id from
     * the intent instead.
     */
    private String userID;

    private void initInstances(View rootView) {

        // Created first because insertData needs it to format the shift date.
        mangkudMethod = new MangkudMethod();

        // Opens the "Login" preferences through Armadillo's encrypted SharedPreferences, with a
        // fingerprint built from mContext, so onAttach must already have run.
        SharedPreferences armadillo = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        // The SharedPreferences default applies when the key is missing, giving an empty id.
        userID = armadillo.getString("user_id", "");

        absence_request_detail_1_tv = rootView.findViewById(R.id.absence_request_detail_1_tv);
        absence_request_detail_2_tv = rootView.findViewById(R.id.absence_request_detail_2_tv);
        absence_request_detail_3_tv = rootView.findViewById(R.id.absence_request_detail_3_tv);

        absence_request_reason_ed = rootView.findViewById(R.id.absence_request_reason_ed);

        confirm_request_form_btn = rootView.findViewById(R.id.confirm_request_form_btn);
        deny_request_form_btn = rootView.findViewById(R.id.deny_request_form_btn);

        // Runs last, after all view lookups, because it writes into every one of these views.
        insertData();
    }

    // Set Data to TextView For Each Request
    private void insertData(){

        // Precondition: the host intent must carry extras, since the Bundle from getExtras() is
        // used without a null check.
        Intent intent = mActivity.getIntent();
        Bundle bundle = intent.getExtras();
        ab_id = bundle.getString("ab_id","");
        user_id = bundle.getString("user_id","");
        name = bundle.getString("name","");
        shift_date = bundle.getString("shift_date","");
        shift_id = bundle.getString("shift_id","");
        on_duty = bundle.getString("on_duty","");
        off_duty = bundle.getString("off_duty","");
        comment = bundle.getString("comment","");
        status = bundle.getString("status","");
        // Only this value, together with status "1", decides whether the approver actions appear.
        approver_id = bundle.getString("approver_id","");

        absence_request_detail_1_tv.setText(name);
        // The raw server date is reformatted by MangkudMethod before it is shown.
        absence_request_detail_2_tv.setText(mangkudMethod.chgDateServerToFormatSlash(shift_date));
        // For on_duty "08:00" and off_duty "17:00" this shows "08:00 - 17:00 " followed by the
        // main_time_minute_text string.
        absence_request_detail_3_tv.setText(
                on_duty
                        +" - "
                        +off_duty
                        + " " +
                        getResources().getString(R.string.main_time_minute_text));

        // The stored comment prefills the reason; in status "0" the user may edit it before
        // sending.
        absence_request_reason_ed.setText(comment);


        // Default label, kept only in status "0". Branches "1" and "2" replace it, and the other
        // branches hide the confirm button.
        confirm_request_form_btn.setText(getResources().getString(R.string.main_send_document_button_text));

        // Status picks the layout. "0" lets the owner send or delete, "1" with an approver id lets
        // the approver approve or deny, and "2", "3" and "4" show a read-only label. Anything
        // else, including "1" without an approver id or an empty status, hides confirm and locks
        // the reason.
        if(status.equals("0")){

            confirm_request_form_btn.setVisibility(View.VISIBLE);
            // Sending is the only path that reads the reason field, which stays focusable in this
            // branch.
            confirm_request_form_btn.setOnClickListener(createRequestFormListener);



            deny_request_form_btn.setText(getResources().getString(R.string.main_delete_document_button_text));
            deny_request_form_btn.setVisibility(View.VISIBLE);
            // Delete goes through deleteAutoRequestListener, which later posts status "5" for this
            // request.
            deny_request_form_btn.setOnClickListener(deleteAutoRequestListener);



        }else if(status.equals("1") && !approver_id.equals("")){

            confirm_request_form_btn.setVisibility(View.VISIBLE);
            deny_request_form_btn.setVisibility(View.VISIBLE);

            confirm_request_form_btn.setText(getResources().getString(R.string.approve_document_text));
            deny_request_form_btn.setText(getResources().getString(R.string.deny_document_text));

            // Approve posts status "2" and deny posts status "3", through the confirmation dialogs
            // below.
            confirm_request_form_btn.setOnClickListener(approverRequestFormListener);
            deny_request_form_btn.setOnClickListener(denyRequestFormListener);

            // The approver sees the reason but cannot edit it; setFocusable(false) blocks typing
            // into it.
            absence_request_reason_ed.setFocusable(false);

        }else if(status.equals("2")){

            absence_request_reason_ed.setFocusable(false);

            confirm_request_form_btn.setVisibility(View.VISIBLE);
            deny_request_form_btn.setVisibility(View.GONE);

            // No click listener is attached, so this visible button only acts as a label. Status
            // "2" is also the value approveRequestProcess posts.
            confirm_request_form_btn.setText(getResources().getString(R.string.approve_show_text));


        }else if(status.equals("3")){

            absence_request_reason_ed.setFocusable(false);

            confirm_request_form_btn.setVisibility(View.GONE);
            // Only the deny button shows, with no listener, as a label. Status "3" is the value
            // denyRequestProcess posts.
            deny_request_form_btn.setVisibility(View.VISIBLE);

            deny_request_form_btn.setText(getResources().getString(R.string.deny_show_text));


        }else if(status.equals("4")){

            absence_request_reason_ed.setFocusable(false);

            confirm_request_form_btn.setVisibility(View.GONE);
            deny_request_form_btn.setVisibility(View.VISIBLE);

            // Same read-only label layout as status "3", with a different text.
            deny_request_form_btn.setText(getResources().getString(R.string.wait_for_edit_show_text));


        }else{

            // The deny button's visibility and text are left as the layout defines them.
            absence_request_reason_ed.setFocusable(false);

            confirm_request_form_btn.setVisibility(View.GONE);
        }
    }

    // Create Absence Request Form Listener
    final View.OnClickListener createRequestFormListener = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            // The reason must be non-empty before anything is sent; a reason made only of spaces
            // still passes this check.
            if(!absence_request_reason_ed.getText().toString().equals("")) {

                // A fresh dialog is built on each click, so the listeners below capture this
                // instance through pDialog.
                final SweetAlertDialog pDialog = new SweetAlertDialog(mContext);
                pDialog.setTitleText("");
                pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
                pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
                pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The confirm dialog is closed before sendRequestProcess starts the
                        // request.
                        pDialog.dismiss();
                        sendRequestProcess();
                    }
                });
                pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
                pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        pDialog.dismiss();
                    }
                });
                // The styling runs each time the dialog is shown, after its views exist.
                pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {

                        // The callback receives the dialog as a DialogInterface; the cast gives
                        // access to its views.
                        SweetAlertDialog alertDialog = (SweetAlertDialog) dialog;

                        // title_text and content_text are view ids inside the SweetAlertDialog
                        // layout; they are not views of this fragment's own layout.
                        TextView pDialogTitleText = alertDialog.findViewById(R.id.title_text);
                        TextView pDialogContentText = alertDialog.findViewById(R.id.content_text);

                        // Fonts are loaded from the asset paths named by font_main_bold and
                        // font_main, using the application-wide context from Contextor rather than
                        // mContext.
                        final Typeface tfBold = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                        // getDimension returns pixels, so dividing by density gives a dp figure
                        // that is then applied as sp. For example, a 24px dimension at density 2.0
                        // gives 12, set as 12sp.
                        float boldSize = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                        pDialogTitleText.setTypeface(tfBold);
                        pDialogTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, boldSize);
                        // Turning off font padding drops the extra space above and below the text
                        // that the custom font would otherwise add.
                        pDialogTitleText.setIncludeFontPadding(false);

                        final Typeface tfMain = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                        // Computed from the same plus_text_size dimension as boldSize, so title,
                        // content and buttons all end up the same size.
                        float mainSize = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                        pDialogContentText.setTypeface(tfMain);
                        pDialogContentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mainSize);
                        pDialogContentText.setIncludeFontPadding(false);

                        // The buttons are looked up on pDialog, the same object as alertDialog
                        // here.
                        Button confirm_btn = pDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM);
                        confirm_btn.setTypeface(tfMain);
                        confirm_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, mainSize);
                        confirm_btn.setIncludeFontPadding(false);

                        // Context.getColor exists only from API 23 (M); older devices get a fixed
                        // parsed colour instead.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            confirm_btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                        }else{
                            confirm_btn.setBackgroundColor(Color.parseColor("#B2BB1E"));

                        }

                        // Below API 23 the cancel button gets the same fixed colour as the confirm
                        // button.
                        Button cancel_btn = pDialog.getButton(SweetAlertDialog.BUTTON_CANCEL);
                        cancel_btn.setTypeface(tfMain);
                        cancel_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, mainSize);
                        cancel_btn.setIncludeFontPadding(false);

                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            cancel_btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                        }else{
                            cancel_btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                        }

                    }
                });
                // show() triggers the onShow styling above.
                pDialog.show();

            }else{


                // With an empty reason no dialog opens and no request is sent; only this error
                // dialog appears.
                mangkudMethod.showLoadingForContextError(
                        mContext,
                        "Form Error",
                        "กรุณากรอกเหตุผลของท่าน !"
                );
            }
        }
    };

    // Approver Request Form Listener
    final View.OnClickListener approverRequestFormListener = new View.OnClickListener(){

        // Same confirmation dialog and styling as createRequestFormListener but without a reason
        // check, since status "1" locks the reason field. Confirming calls approveRequestProcess.
        @Override
        public void onClick(View v) {

            final SweetAlertDialog pDialog = new SweetAlertDialog(mContext);
            pDialog.setTitleText("");
            pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
            pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    pDialog.dismiss();
                    approveRequestProcess();
                }
            });
            pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
            pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    pDialog.dismiss();
                }
            });
            // This onShow block repeats the create dialog's styling. A change to one of the four
            // copies must be made in all of them for the dialogs to stay alike.
            pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {

                    SweetAlertDialog alertDialog = (SweetAlertDialog) dialog;

                    TextView pDialogTitleText = alertDialog.findViewById(R.id.title_text);
                    TextView pDialogContentText = alertDialog.findViewById(R.id.content_text);

                    final Typeface tfBold = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                    float boldSize = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                    pDialogTitleText.setTypeface(tfBold);
                    pDialogTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, boldSize);
                    pDialogTitleText.setIncludeFontPadding(false);

                    final Typeface tfMain = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                    float mainSize = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                    pDialogContentText.setTypeface(tfMain);
                    pDialogContentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mainSize);
                    pDialogContentText.setIncludeFontPadding(false);

                    Button confirm_btn = pDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM);
                    confirm_btn.setTypeface(tfMain);
                    confirm_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, mainSize);
                    confirm_btn.setIncludeFontPadding(false);

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        confirm_btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                    }else{
                        confirm_btn.setBackgroundColor(Color.parseColor("#B2BB1E"));

                    }

                    Button cancel_btn = pDialog.getButton(SweetAlertDialog.BUTTON_CANCEL);
                    cancel_btn.setTypeface(tfMain);
                    cancel_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, mainSize);
                    cancel_btn.setIncludeFontPadding(false);

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        cancel_btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                    }else{
                        cancel_btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                    }

                }
            });
            pDialog.show();
        }
    };

    // Deny Request Form Listener
    final View.OnClickListener denyRequestFormListener = new View.OnClickListener(){

        // Same flow as approverRequestFormListener, except that confirming calls
        // denyRequestProcess.
        @Override
        public void onClick(View v) {

            final SweetAlertDialog pDialog = new SweetAlertDialog(mContext);
            pDialog.setTitleText("");
            pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
            pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    pDialog.dismiss();
                    denyRequestProcess();
                }
            });
            pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
            pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    pDialog.dismiss();
                }
            });
            pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {

                    SweetAlertDialog alertDialog = (SweetAlertDialog) dialog;

                    TextView pDialogTitleText = alertDialog.findViewById(R.id.title_text);
                    TextView pDialogContentText = alertDialog.findViewById(R.id.content_text);

                    final Typeface tfBold = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                    float boldSize = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                    pDialogTitleText.setTypeface(tfBold);
                    pDialogTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, boldSize);
                    pDialogTitleText.setIncludeFontPadding(false);

                    final Typeface tfMain = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                    float mainSize = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                    pDialogContentText.setTypeface(tfMain);
                    pDialogContentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mainSize);
                    pDialogContentText.setIncludeFontPadding(false);

                    Button confirm_btn = pDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM);
                    confirm_btn.setTypeface(tfMain);
                    confirm_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, mainSize);
                    confirm_btn.setIncludeFontPadding(false);

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        confirm_btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                    }else{
                        confirm_btn.setBackgroundColor(Color.parseColor("#B2BB1E"));

                    }

                    Button cancel_btn = pDialog.getButton(SweetAlertDialog.BUTTON_CANCEL);
                    cancel_btn.setTypeface(tfMain);
                    cancel_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, mainSize);
                    cancel_btn.setIncludeFontPadding(false);

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        cancel_btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                    }else{
                        cancel_btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                    }

                }
            });
            pDialog.show();
        }
    };

    // Delete Auto Request Form Listener
    final View.OnClickListener deleteAutoRequestListener = new View.OnClickListener(){

        // Wired only in status "0". It shows the same confirmation dialog, and confirming calls
        // deleteAutoRequestProcess.
        @Override
        public void onClick(View v) {

            final SweetAlertDialog pDialog = new SweetAlertDialog(mContext);
            pDialog.setTitleText("");
            pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
            pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    pDialog.dismiss();
                    deleteAutoRequestProcess();
                }
            });
            pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
            pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    pDialog.dismiss();
                }
            });
            pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {

                    SweetAlertDialog alertDialog = (SweetAlertDialog) dialog;

                    TextView pDialogTitleText = alertDialog.findViewById(R.id.title_text);
                    TextView pDialogContentText = alertDialog.findViewById(R.id.content_text);

                    final Typeface tfBold = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                    float boldSize = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                    pDialogTitleText.setTypeface(tfBold);
                    pDialogTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, boldSize);
                    pDialogTitleText.setIncludeFontPadding(false);

                    final Typeface tfMain = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                    float mainSize = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                    pDialogContentText.setTypeface(tfMain);
                    pDialogContentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mainSize);
                    pDialogContentText.setIncludeFontPadding(false);

                    Button confirm_btn = pDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM);
                    confirm_btn.setTypeface(tfMain);
                    confirm_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, mainSize);
                    confirm_btn.setIncludeFontPadding(false);

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        confirm_btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                    }else{
                        confirm_btn.setBackgroundColor(Color.parseColor("#B2BB1E"));

                    }

                    Button cancel_btn = pDialog.getButton(SweetAlertDialog.BUTTON_CANCEL);
                    cancel_btn.setTypeface(tfMain);
                    cancel_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, mainSize);
                    cancel_btn.setIncludeFontPadding(false);

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        cancel_btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                    }else{
                        cancel_btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                    }

                }
            });
            pDialog.show();
        }
    };

    /**
     * Runs before onCreateView, which is why initInstances and insertData can use mContext and
     * mActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast throws ClassCastException if the host context is not an Activity.
        mActivity = (Activity) context;
    }

    /**
     * These lifecycle overrides only call through to the superclass.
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

    // Send Request Process
    private void sendRequestProcess(){

        // For userID "u1", ab_id "a9" and reason "late" this builds
        // "index.php?MobileApi/createAbsenceRequest/u1/a9/late". The reason text is
        // percent-encoded, so a '/' in it stays in its segment.
        final String url = "index.php?MobileApi/createAbsenceRequest/" +
                userID + "/"
                + ab_id + "/"
                + Uri.encode(absence_request_reason_ed.getText().toString());

        // Both buttons are grayed and disabled before the call is enqueued, so a second tap cannot
        // send the request again while this one is pending.
        confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        confirm_request_form_btn.setEnabled(false);

        deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        deny_request_form_btn.setEnabled(false);

        // The call runs asynchronously. Retrofit delivers onResponse and onFailure on the Android
        // main thread after this method has returned.
        HttpManager.getInstance().getCreateAbsenceRequestFormApiService().request(url).enqueue(new Callback<CreateAbsenceRequestFormCollectionItemDao>() {
            @Override
            public void onResponse(Call<CreateAbsenceRequestFormCollectionItemDao> call, final retrofit2.Response<CreateAbsenceRequestFormCollectionItemDao> response) {
                // Any status other than "success" takes the error branch. These callbacks run
                // after the reply arrives; once the fragment is detached the error branch shows its
                // text as a toast and leaves the buttons alone.
                if(response.body() != null && response.body().getStatus().equals("success")){
                    // On success this dialog stays up until the background thread below dismisses
                    // it.
                    final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(
                            getActivity(),
                            "Create Request",
                            "กำลังสร้างเอกสาร...."
                    );
                    // A plain thread waits 2000 ms so the loading dialog stays visible, then
                    // writes the flags and navigates. It keeps using the mContext captured in
                    // onAttach.
                    new Thread(){
                        public void run(){
                            try {
                                sleep(2000);

                                // Refresh Status
                                SharedPreferences armadillo = Armadillo.create(mContext, "Check_Create_Absence")
                                        .encryptionFingerprint(mContext)
                                        .enableKitKatSupport(true)
                                        .build();

                                SharedPreferences.Editor editor = armadillo.edit();
                                // Sets create_flag to "Complete" in the encrypted
                                // "Check_Create_Absence" preferences; deleteAutoRequestProcess
                                // writes the same value to the same two files.
                                editor.putString("create_flag","Complete");
                                editor.apply();


                                // Refresh Status
                                SharedPreferences armadilloOffline = Armadillo.create(mContext, "Check_Create_Absence_Tab")
                                        .encryptionFingerprint(mContext)
                                        .enableKitKatSupport(true)
                                        .build();

                                SharedPreferences.Editor editorOffline = armadilloOffline.edit();
                                // The second file, "Check_Create_Absence_Tab", gets the same key
                                // and value.
                                editorOffline.putString("create_flag","Complete");
                                editorOffline.apply();


                                // The dialog is dismissed only after both flags are written.
                                pDialog.dismiss();


                                // Navigation happens only on this success path; MainActivity is
                                // started from the stored context.
                                Intent intent = new Intent(mContext,MainActivity.class);
                                mContext.startActivity(intent);

                            } catch (InterruptedException e) {
                                // If the wait is interrupted, the dialog closes but no flags are
                                // written, no navigation happens, and both buttons stay disabled.
                                e.printStackTrace();
                                pDialog.dismiss();
                            }
                        }
                    }.start();
                }else{
                    mangkudMethod.showLoadingForContextError(
                            getActivity(),
                            "Create Request Error",
                            "เอกสารซ้ำ ไม่สามารถสร้างเอกสารได้."
                    );
                    // Only the confirm button is re-enabled in this branch; the deny button stays
                    // gray and disabled.
                    if (getContext() == null) return;
                    confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    confirm_request_form_btn.setEnabled(true);
                }


            }

            @Override
            public void onFailure(Call<CreateAbsenceRequestFormCollectionItemDao> call, Throwable t) {
                // Both buttons are re-enabled here, so the user can send again after a network
                // failure.
                if (getContext() == null) return;
                // The cast needs mContext to be a FragmentActivity.
                mangkudMethod.showAlertOK(
                        (FragmentActivity) mContext,
                        getResources().getString(R.string.no_internet_connection_header),
                        getResources().getString(R.string.no_internet_connection_text)
                );

                confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                confirm_request_form_btn.setEnabled(true);

                deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorRed));
                deny_request_form_btn.setEnabled(true);
            }
        });

    }

    // Approve Request Process
    private void approveRequestProcess(){

        // Uses user_id from the intent extras, not userID from the login preferences. For user_id
        // "u1" and ab_id "a9" this gives "index.php?MobileApi/modAbsenceRequestStatus/u1/a9/2".
        // Neither id is percent-encoded, unlike the reason in sendRequestProcess.
        final String url = "index.php?MobileApi/modAbsenceRequestStatus/" +
                user_id + "/"
                + ab_id + "/"
                + "2";

        // Both buttons are locked while the status change is pending, as in sendRequestProcess.
        confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        confirm_request_form_btn.setEnabled(false);

        deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        deny_request_form_btn.setEnabled(false);

        // The status change goes through the same API service and reply type as creation; only the
        // URL differs.
        HttpManager.getInstance().getCreateAbsenceRequestFormApiService().request(url).enqueue(new Callback<CreateAbsenceRequestFormCollectionItemDao>() {
            @Override
            public void onResponse(Call<CreateAbsenceRequestFormCollectionItemDao> call, final retrofit2.Response<CreateAbsenceRequestFormCollectionItemDao> response) {

                // A reply counts as done only when its body is present and its status is
                // "success".
                if(response.body() != null && response.body().getStatus().equals("success")){
                    final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(
                            getActivity(),
                            "Approve Document",
                            "อนุมัติเอกสาร...."
                    );
                    // Unlike create and delete, no preference flags are written. After the 2000 ms
                    // wait the user is sent to AbsenceRequestListForApproverActivity.
                    new Thread(){
                        public void run(){
                            try {
                                sleep(2000);

                                pDialog.dismiss();


                                Intent intent = new Intent(mContext,AbsenceRequestListForApproverActivity.class);
                                mContext.startActivity(intent);

                            } catch (InterruptedException e) {
                                // An interrupted wait closes the dialog and leaves both buttons
                                // disabled.
                                e.printStackTrace();
                                pDialog.dismiss();
                            }
                        }
                    }.start();
                }else{
                    // This dialog is shown before the attachment check. The check below only
                    // guards the button updates, which restore confirm to the primary colour and
                    // deny to red.
                    mangkudMethod.showLoadingForContextError(
                            getActivity(),
                            "Approve Request Error",
                            "ไม่สามารถอนุมัติเอกสารได้."
                    );
                    if (getContext() == null) return;
                    confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    confirm_request_form_btn.setEnabled(true);

                    deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorRed));
                    deny_request_form_btn.setEnabled(true);
                }


            }

            @Override
            public void onFailure(Call<CreateAbsenceRequestFormCollectionItemDao> call, Throwable t) {
                // Here the attachment check comes first, so a detached fragment shows no alert at
                // all.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK(
                        (FragmentActivity) mContext,
                        getResources().getString(R.string.no_internet_connection_header),
                        getResources().getString(R.string.no_internet_connection_text)
                );

                confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                confirm_request_form_btn.setEnabled(true);

                deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorRed));
                deny_request_form_btn.setEnabled(true);
            }
        });

    }

    // Deny Request Process
    private void denyRequestProcess(){

        // Same URL shape as approveRequestProcess but with status "3": for user_id "u1" and ab_id
        // "a9" it is "index.php?MobileApi/modAbsenceRequestStatus/u1/a9/3".
        final String url = "index.php?MobileApi/modAbsenceRequestStatus/" +
                user_id + "/"
                + ab_id + "/"
                + "3";

        confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        confirm_request_form_btn.setEnabled(false);

        deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        deny_request_form_btn.setEnabled(false);

        // Reply handling mirrors approveRequestProcess; on success only the loading dialog's text
        // differs.
        HttpManager.getInstance().getCreateAbsenceRequestFormApiService().request(url).enqueue(new Callback<CreateAbsenceRequestFormCollectionItemDao>() {
            @Override
            public void onResponse(Call<CreateAbsenceRequestFormCollectionItemDao> call, final retrofit2.Response<CreateAbsenceRequestFormCollectionItemDao> response) {


                if(response.body() != null && response.body().getStatus().equals("success")){
                    final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(
                            getActivity(),
                            "Deny Document",
                            "ไม่อนุมัติเอกสาร...."
                    );
                    // After 2000 ms the user lands on the approver list, with no preference flags
                    // written.
                    new Thread(){
                        public void run(){
                            try {
                                sleep(2000);

                                pDialog.dismiss();


                                Intent intent = new Intent(mContext,AbsenceRequestListForApproverActivity.class);
                                mContext.startActivity(intent);


                            } catch (InterruptedException e) {
                                pDialog.dismiss();
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }else{
                    mangkudMethod.showLoadingForContextError(
                            getActivity(),
                            "Approve Request Error",
                            "ไม่สามารถอนุมัติเอกสารได้."
                    );
                    // Both buttons are restored here, whereas the send error branch re-enables
                    // only confirm.
                    if (getContext() == null) return;
                    confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    confirm_request_form_btn.setEnabled(true);

                    deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorRed));
                    deny_request_form_btn.setEnabled(true);
                }


            }

            @Override
            public void onFailure(Call<CreateAbsenceRequestFormCollectionItemDao> call, Throwable t) {
                if (getContext() == null) return;
                mangkudMethod.showAlertOK(
                        (FragmentActivity) mContext,
                        getResources().getString(R.string.no_internet_connection_header),
                        getResources().getString(R.string.no_internet_connection_text)
                );

                confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                confirm_request_form_btn.setEnabled(true);

                deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorRed));
                deny_request_form_btn.setEnabled(true);
            }
        });

    }

    // Delete Auto Request Process
    private void deleteAutoRequestProcess(){

        // Posts status "5"; for user_id "u1" and ab_id "a9" the URL ends in "/u1/a9/5".
        final String url = "index.php?MobileApi/modAbsenceRequestStatus/" +
                user_id + "/"
                + ab_id + "/"
                + "5";

        confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        confirm_request_form_btn.setEnabled(false);

        deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        deny_request_form_btn.setEnabled(false);

        // On success this follows sendRequestProcess: it sets the same two flags, then starts
        // MainActivity.
        HttpManager.getInstance().getCreateAbsenceRequestFormApiService().request(url).enqueue(new Callback<CreateAbsenceRequestFormCollectionItemDao>() {
            @Override
            public void onResponse(Call<CreateAbsenceRequestFormCollectionItemDao> call, final retrofit2.Response<CreateAbsenceRequestFormCollectionItemDao> response) {


                if(response.body() != null && response.body().getStatus().equals("success")){
                    final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(
                            getActivity(),
                            "Delete Request",
                            "กำลังลบเอกสาร...."
                    );
                    // After the wait, the same two create_flag entries as in sendRequestProcess
                    // are set to "Complete" before MainActivity starts.
                    new Thread(){
                        public void run(){
                            try {
                                sleep(2000);


                                // Refresh Status
                                SharedPreferences armadillo = Armadillo.create(mContext, "Check_Create_Absence")
                                        .encryptionFingerprint(mContext)
                                        .enableKitKatSupport(true)
                                        .build();

                                SharedPreferences.Editor editor = armadillo.edit();
                                editor.putString("create_flag","Complete");
                                editor.apply();


                                // Refresh Status
                                SharedPreferences armadilloOffline = Armadillo.create(mContext, "Check_Create_Absence_Tab")
                                        .encryptionFingerprint(mContext)
                                        .enableKitKatSupport(true)
                                        .build();

                                SharedPreferences.Editor editorOffline = armadilloOffline.edit();
                                editorOffline.putString("create_flag","Complete");
                                editorOffline.apply();


                                pDialog.dismiss();


                                Intent intent = new Intent(mContext,MainActivity.class);
                                mContext.startActivity(intent);


                            } catch (InterruptedException e) {
                                pDialog.dismiss();
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }else{
                    // The delete error shows its own message, then re-enables both buttons while
                    // the fragment is still attached.
                    mangkudMethod.showLoadingForContextError(
                            getActivity(),
                            "Delete Request Error",
                            "เอกสารมีการสร้างแล้ว ไม่สามารถลบได้ !"
                    );
                    if (getContext() == null) return;
                    confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    confirm_request_form_btn.setEnabled(true);

                    deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorRed));
                    deny_request_form_btn.setEnabled(true);
                }


            }

            @Override
            public void onFailure(Call<CreateAbsenceRequestFormCollectionItemDao> call, Throwable t) {
                if (getContext() == null) return;
                mangkudMethod.showAlertOK(
                        (FragmentActivity) mContext,
                        getResources().getString(R.string.no_internet_connection_header),
                        getResources().getString(R.string.no_internet_connection_text)
                );

                confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                confirm_request_form_btn.setEnabled(true);

                deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorRed));
                deny_request_form_btn.setEnabled(true);
            }
        });

    }

}
