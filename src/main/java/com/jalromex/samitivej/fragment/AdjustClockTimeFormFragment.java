/*
 * Shows one clock-in/clock-out time adjustment request, built from the hosting activity's intent
 * extras, and lets the user submit or delete it, or lets an approver approve or deny it. onAttach
 * stores the host context and activity. onCreateView inflates the layout, and initInstances binds
 * the views and reads the logged-in user id from encrypted preferences. insertData then fills the
 * fields and uses the status and approver_id extras to choose which buttons appear and which
 * listener each gets. Each listener opens a confirmation dialog whose OK button runs one of four
 * request methods. Each method greys out both buttons, enqueues a Retrofit call with a relative
 * path, and on success waits two seconds on a background thread before opening the next screen;
 * otherwise it shows an error and restores the buttons.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.AdjustClockTimeListForApproverActivity;
import com.jalromex.samitivej.activity.MainActivity;
import com.jalromex.samitivej.dao.AdjustClockInClockOutStatusCollectionItemDao;
import com.jalromex.samitivej.dao.CreateClockInClockOutAdjustTimeCollectionItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form state lives in the fields below and is filled once per view creation. newInstance passes an
 * empty argument bundle, so every request value comes from the host activity's intent, never from
 * fragment arguments.
 */
public class AdjustClockTimeFormFragment extends Fragment {

    /**
     * Created in initInstances and used for the date text in insertData and for every error, alert
     * and non-dismissable loading dialog shown by this fragment.
     */
    private MangkudMethod mangkudMethod;

    /**
     * Detail rows: 1 shows the employee name, 2 shows the duty date and time, and 3 shows the
     * clocked date and time, as built in insertData.
     */
    private TextView adjust_time_detail_1_tv;
    private TextView adjust_time_detail_2_tv;
    private TextView adjust_time_detail_3_tv;
    /**
     * Holds the reason typed by the requester. It is editable only when status is empty; every
     * other status branch makes it non-focusable.
     */
    private EditText adjust_time_reason_ed;
    /**
     * Topic labels for detail rows 2 and 3; their text depends on clock_type.
     */
    private TextView adjust_time_topic_2_tv;
    private TextView adjust_time_topic_3_tv;

    /**
     * The confirm button serves as submit, approve, or a read-only "approved" label, and the deny
     * button as delete, deny, or a "denied" label, depending on the status branch in insertData.
     */
    private Button confirm_request_form_btn;
    private Button deny_request_form_btn;

    /**
     * Both are set in onAttach and are needed before onCreateView, because initInstances reads
     * preferences through mContext and insertData reads the intent from mActivity.
     */
    private Context mContext;
    private Activity mActivity;

    /**
     * Logged-in user id from the encrypted "Login" preferences, or "" when the key is absent. It
     * is used only in the create and delete request paths.
     */
    private String userID;

    /**
     * Request values copied from the intent extras, each defaulting to "" when missing. Only
     * approver_id has an initializer; the rest are null until insertData runs.
     */
    private String clock_id, user_id, name, clock_date_duty, clock_duty, clock, clock_date, clock_type, clock_type_name, status, adjust_id, reason, approver_id = "";

    /**
     * The argument bundle stays empty; callers supply the data through the activity intent
     * instead.
     */
    public static AdjustClockTimeFormFragment newInstance() {
        AdjustClockTimeFormFragment adjustClockTimeFormFragment = new AdjustClockTimeFormFragment();
        Bundle args = new Bundle();
        adjustClockTimeFormFragment.setArguments(args);
        return adjustClockTimeFormFragment;
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment after a
     * configuration change or process restore.
     */
    public AdjustClockTimeFormFragment() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View fragmentView = inflater.inflate(R.layout.fragment_adjust_clock_time_form, container, false);
        // The views must be bound and filled before the view is returned, so initInstances runs
        // here rather than in a later lifecycle callback.
        initInstances(fragmentView);
        return fragmentView;
    }

    private void initInstances(View rootView) {
        // Init 'View' instance(s) with rootView.findViewById here
        mangkudMethod = new MangkudMethod();
        // Opens the Armadillo-encrypted preference file "Login", keyed to this device's
        // fingerprint. getString falls back to "" when no user id has been stored.
        userID = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build().getString("user_id", "");

        // The casts assume the layout declares these ids with these widget types.
        adjust_time_detail_1_tv = (TextView) rootView.findViewById(R.id.adjust_time_detail_1_tv);
        adjust_time_detail_2_tv = (TextView) rootView.findViewById(R.id.adjust_time_detail_2_tv);
        adjust_time_detail_3_tv = (TextView) rootView.findViewById(R.id.adjust_time_detail_3_tv);

        adjust_time_reason_ed = (EditText) rootView.findViewById(R.id.adjust_time_reason_ed);
        adjust_time_topic_2_tv = (TextView) rootView.findViewById(R.id.adjust_time_topic_2_tv);
        adjust_time_topic_3_tv = (TextView) rootView.findViewById(R.id.adjust_time_topic_3_tv);

        // Both buttons get their text, visibility and click listener later, in insertData.
        confirm_request_form_btn = (Button) rootView.findViewById(R.id.confirm_request_form_btn);
        deny_request_form_btn = (Button) rootView.findViewById(R.id.deny_request_form_btn);

        // Runs last because it writes into every view bound above.
        insertData();

    }

    /**
     * Copies the extras into fields, fills the labels and detail rows, then picks one of five
     * button layouts from status and approver_id.
     */
    private void insertData() {
        // The host activity's intent must carry extras; getExtras returns null when there are
        // none, and the getString calls below would then fail.
        Bundle bundle = mActivity.getIntent().getExtras();
        clock_id = bundle.getString("clock_id", "");
        user_id = bundle.getString("user_id", "");
        name = bundle.getString("name", "");
        clock_date_duty = bundle.getString("clock_date_duty", "");
        clock_duty = bundle.getString("clock_duty", "");
        clock = bundle.getString("clock", "");
        clock_date = bundle.getString("clock_date", "");
        clock_type = bundle.getString("clock_type", "");
        clock_type_name = bundle.getString("clock_type_name", "");
        status = bundle.getString("status", "");
        adjust_id = bundle.getString("adjust_id", "");
        reason = bundle.getString("reason", "");
        approver_id = bundle.getString("approver_id", "");

        // Only the exact string "1" selects the first label pair; any other clock_type, including
        // "", selects the "_1" pair.
        if (clock_type.equals("1")) {
            adjust_time_topic_2_tv.setText(getResources().getString(R.string.adjust_time_topic_2));
            adjust_time_topic_3_tv.setText(getResources().getString(R.string.adjust_time_topic_3));
        } else {
            adjust_time_topic_2_tv.setText(getResources().getString(R.string.adjust_time_topic_2_1));
            adjust_time_topic_3_tv.setText(getResources().getString(R.string.adjust_time_topic_3_1));
        }

        adjust_time_detail_1_tv.setText(name);

        // The text is assembled as date label, space, formatted date, two spaces, time label,
        // space, time, space, minute label. For example, with clock_duty "08:00" the time part
        // reads "<time label> 08:00 <minute label>".
        adjust_time_detail_2_tv.setText(getResources().getString(R.string.main_date_text) + " " + mangkudMethod.chgDateServerToFormatSlash(clock_date_duty) + "  " + getResources().getString(R.string.main_time_text) + " " + clock_duty + " " + getResources().getString(R.string.main_time_minute_text));
        // Same layout as row 2, but with the clocked date and time instead of the duty values.
        adjust_time_detail_3_tv.setText(getResources().getString(R.string.main_date_text) + " " + mangkudMethod.chgDateServerToFormatSlash(clock_date) + "  " + getResources().getString(R.string.main_time_text) + " " + clock + " " + getResources().getString(R.string.main_time_minute_text));

        // Preloads any existing reason so reviewers and readers of closed requests see what was
        // submitted.
        adjust_time_reason_ed.setText(reason);
        // Default submit text. Only the empty-status branch keeps it; the other branches overwrite
        // it or hide the button.
        confirm_request_form_btn.setText(getResources().getString(R.string.main_send_document_button_text));

        // Empty status is a request not yet created, so the requester gets submit and delete
        // buttons and an editable reason.
        if (status.equals("")) {
            confirm_request_form_btn.setVisibility(View.VISIBLE);
            confirm_request_form_btn.setOnClickListener(createRequestFormListener);

            deny_request_form_btn.setText(getResources().getString(R.string.main_delete_document_button_text));
            deny_request_form_btn.setVisibility(View.VISIBLE);
            deny_request_form_btn.setOnClickListener(deleteAutoRequestListener);
        } else if (status.equals("0") && !approver_id.equals("")) {
            confirm_request_form_btn.setVisibility(View.VISIBLE);
            deny_request_form_btn.setVisibility(View.VISIBLE);

            confirm_request_form_btn.setText(getResources().getString(R.string.approve_document_text));
            deny_request_form_btn.setText(getResources().getString(R.string.deny_document_text));

            confirm_request_form_btn.setOnClickListener(approverRequestFormListener);
            deny_request_form_btn.setOnClickListener(denyRequestFormListener);

            adjust_time_reason_ed.setFocusable(false);
        } else if (status.equals("1")) {
            adjust_time_reason_ed.setFocusable(false);
            confirm_request_form_btn.setVisibility(View.VISIBLE);
            deny_request_form_btn.setVisibility(View.GONE);
            confirm_request_form_btn.setText(getResources().getString(R.string.approve_show_text));
        } else if (status.equals("2")) {
            adjust_time_reason_ed.setFocusable(false);
            confirm_request_form_btn.setVisibility(View.GONE);
            deny_request_form_btn.setVisibility(View.VISIBLE);
            deny_request_form_btn.setText(getResources().getString(R.string.deny_show_text));
        } else {
            adjust_time_reason_ed.setFocusable(false);
            confirm_request_form_btn.setVisibility(View.GONE);
        }

    }


    /**
     * Submit handler. It checks that the reason is not exactly "", then asks for confirmation
     * before sending. A reason made only of spaces passes this check.
     */
    final View.OnClickListener createRequestFormListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (!adjust_time_reason_ed.getText().toString().equals("")) {
                final SweetAlertDialog pDialog = new SweetAlertDialog(mContext);
                pDialog.setTitleText("");
                pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
                pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
                pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // The dialog is closed before the request starts, so it never stays on
                        // screen while the loading dialog is shown.
                        pDialog.dismiss();
                        sendRequestProcess();
                    }
                });
                pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
                pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        pDialog.dismiss();
                    }
                });
                // Styling runs in onShow, once the dialog's title, content and buttons exist and
                // can be looked up.
                pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        SweetAlertDialog sDialog = (SweetAlertDialog) dialog;
                        TextView title = (TextView) sDialog.findViewById(R.id.title_text);
                        TextView content = (TextView) sDialog.findViewById(R.id.content_text);

                        Typeface bold_font = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                        // getDimension returns pixels, and dividing by density converts them back
                        // to a dp value, which is then applied as sp. For example, a dimension
                        // resolving to 36 px on a density-2.0 screen gives 18, so setTextSize(SP,
                        // 18).
                        float bold_font_size = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                        title.setTypeface(bold_font);
                        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, bold_font_size);
                        title.setIncludeFontPadding(false);

                        // Both sizes come from the same dimension, so the title and content differ
                        // only in typeface.
                        Typeface main_font = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                        float main_font_size = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                        content.setTypeface(main_font);
                        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, main_font_size);
                        content.setIncludeFontPadding(false);

                        Button btn = pDialog.getButton(DialogInterface.BUTTON_POSITIVE);

                        btn.setTypeface(main_font);
                        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, main_font_size);
                        btn.setIncludeFontPadding(false);

                        // Context.getColor(int) exists only from API 23 (M). Older devices use the
                        // fixed literal instead, and that literal is the same for both the OK and
                        // Cancel buttons.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                        } else {
                            btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                        }

                        btn = pDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

                        btn.setTypeface(main_font);
                        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, main_font_size);
                        btn.setIncludeFontPadding(false);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                        } else {
                            btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                        }
                    }
                });
                pDialog.show();
            } else {
                // Validation failure: an error dialog is shown and no request is sent.
                mangkudMethod.showLoadingForContextError(getContext(), "Form Error", "กรุณากรอกเหตุผลของท่าน !");
            }
        }
    };

    /**
     * Approve handler. It has no reason check, because the approval request sends only adjust_id
     * and a status code. The dialog styling matches the submit handler's.
     */
    final View.OnClickListener approverRequestFormListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final SweetAlertDialog pDialog = new SweetAlertDialog(getContext());
            pDialog.setTitleText("");
            pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
            pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    pDialog.dismiss();
                    approveRequestProcess();
                }
            });
            pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
            pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    pDialog.dismiss();
                }
            });
            pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    SweetAlertDialog sDialog = (SweetAlertDialog) dialog;
                    TextView title = (TextView) sDialog.findViewById(R.id.title_text);
                    TextView content = (TextView) sDialog.findViewById(R.id.content_text);

                    Typeface bold_font = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                    float bold_font_size = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                    title.setTypeface(bold_font);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, bold_font_size);
                    title.setIncludeFontPadding(false);

                    Typeface main_font = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                    float main_font_size = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                    content.setTypeface(main_font);
                    content.setTextSize(TypedValue.COMPLEX_UNIT_SP, main_font_size);
                    content.setIncludeFontPadding(false);

                    Button btn = pDialog.getButton(DialogInterface.BUTTON_POSITIVE);

                    btn.setTypeface(main_font);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, main_font_size);
                    btn.setIncludeFontPadding(false);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                    } else {
                        btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                    }

                    btn = pDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

                    btn.setTypeface(main_font);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, main_font_size);
                    btn.setIncludeFontPadding(false);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                    } else {
                        btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                    }
                }
            });
            pDialog.show();
        }
    };

    /**
     * Deny handler. It is built like the approve handler, but its OK button runs
     * denyRequestProcess.
     */
    final View.OnClickListener denyRequestFormListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final SweetAlertDialog pDialog = new SweetAlertDialog(getContext());
            pDialog.setTitleText("");
            pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
            pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    pDialog.dismiss();
                    denyRequestProcess();
                }
            });
            pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
            pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    pDialog.dismiss();
                }
            });
            pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    SweetAlertDialog sDialog = (SweetAlertDialog) dialog;
                    TextView title = (TextView) sDialog.findViewById(R.id.title_text);
                    TextView content = (TextView) sDialog.findViewById(R.id.content_text);

                    Typeface bold_font = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                    float bold_font_size = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                    title.setTypeface(bold_font);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, bold_font_size);
                    title.setIncludeFontPadding(false);

                    Typeface main_font = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                    float main_font_size = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                    content.setTypeface(main_font);
                    content.setTextSize(TypedValue.COMPLEX_UNIT_SP, main_font_size);
                    content.setIncludeFontPadding(false);

                    Button btn = pDialog.getButton(DialogInterface.BUTTON_POSITIVE);

                    btn.setTypeface(main_font);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, main_font_size);
                    btn.setIncludeFontPadding(false);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                    } else {
                        btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                    }

                    btn = pDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

                    btn.setTypeface(main_font);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, main_font_size);
                    btn.setIncludeFontPadding(false);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                    } else {
                        btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                    }
                }
            });
            pDialog.show();
        }
    };

    /**
     * Delete handler for a request not yet submitted. Its OK button runs deleteAutoRequestProcess,
     * and the dialog styling is the same as in the other handlers.
     */
    final View.OnClickListener deleteAutoRequestListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final SweetAlertDialog pDialog = new SweetAlertDialog(getContext());
            pDialog.setTitleText("");
            pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
            pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    pDialog.dismiss();
                    deleteAutoRequestProcess();
                }
            });
            pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
            pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    pDialog.dismiss();
                }
            });
            pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    SweetAlertDialog sDialog = (SweetAlertDialog) dialog;
                    TextView title = (TextView) sDialog.findViewById(R.id.title_text);
                    TextView content = (TextView) sDialog.findViewById(R.id.content_text);

                    Typeface bold_font = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                    float bold_font_size = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                    title.setTypeface(bold_font);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, bold_font_size);
                    title.setIncludeFontPadding(false);

                    Typeface main_font = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                    float main_font_size = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size) / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;

                    content.setTypeface(main_font);
                    content.setTextSize(TypedValue.COMPLEX_UNIT_SP, main_font_size);
                    content.setIncludeFontPadding(false);

                    Button btn = pDialog.getButton(DialogInterface.BUTTON_POSITIVE);

                    btn.setTypeface(main_font);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, main_font_size);
                    btn.setIncludeFontPadding(false);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                    } else {
                        btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                    }

                    btn = pDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

                    btn.setTypeface(main_font);
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, main_font_size);
                    btn.setIncludeFontPadding(false);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        btn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                    } else {
                        btn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                    }
                }
            });
            pDialog.show();
        }
    };

    /**
     * Runs before onCreateView, which is why initInstances can use mContext and insertData can use
     * mActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast requires the host context to be an Activity; this fragment expects to be hosted
        // directly by one.
        mActivity = (Activity)context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Nothing is saved, so on recreation the form is rebuilt entirely from the intent extras by
     * insertData.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Path segments in order: userID, clock_id, clock_date, clock_duty, clock_type, then the
     * reason, percent-encoded. The other values are concatenated without encoding, so a '/' in any
     * of them adds extra segments.
     */
    private void sendRequestProcess() {
        //send data
        String URL = "index.php?MobileApi/createClockInClockOutAdjustTime/" + userID + "/" + clock_id + "/" + clock_date + "/" + clock_duty + "/" + clock_type + "/" + Uri.encode(adjust_time_reason_ed.getText().toString());
        // Both buttons are greyed and disabled before the call is enqueued, so a second tap cannot
        // send a duplicate request while this one is pending.
        confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        confirm_request_form_btn.setEnabled(false);

        deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        deny_request_form_btn.setEnabled(false);
        // The same service method is also used by deleteAutoRequestProcess; only the relative path
        // differs, and the base URL comes from HttpManager.
        Call<CreateClockInClockOutAdjustTimeCollectionItemDao> adjustTimeRequest = HttpManager.getInstance().getCreateClockInClockOutAdjustTimeApiService().create(URL);
        adjustTimeRequest.enqueue(new Callback<CreateClockInClockOutAdjustTimeCollectionItemDao>() {
            @Override
            public void onResponse(Call<CreateClockInClockOutAdjustTimeCollectionItemDao> call, Response<CreateClockInClockOutAdjustTimeCollectionItemDao> response) {
                // Success requires both a parsed body and a status of exactly "success". Retrofit
                // gives a null body for non-2xx responses, so HTTP errors take the else branch.
                if (response.body() != null && response.body().getStatus().equals("success")) {
                    // A loading dialog the user cannot dismiss; the background thread below closes
                    // it.
                    final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Create Request", "กำลังสร้างเอกสาร....");
                    // The two-second pause keeps the loading dialog visible before navigation, and
                    // the preference writes and the activity start happen on this thread after it.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(2000);
                                // Stores create_flag = "Complete" in two separate encrypted files,
                                // "Check_Create_Adjust" and "Check_Create_Adjust_Tab". apply()
                                // commits asynchronously and does not report errors.
                                SharedPreferences preferences_create_success = Armadillo.create(mContext, "Check_Create_Adjust")
                                        .encryptionFingerprint(mContext)
                                        .enableKitKatSupport(true)
                                        .build();

                                SharedPreferences.Editor prefsEditor = preferences_create_success.edit();
                                prefsEditor.putString("create_flag", "Complete");
                                prefsEditor.apply();

                                SharedPreferences preferences_create_success_tab = Armadillo.create(mContext, "Check_Create_Adjust_Tab")
                                        .encryptionFingerprint(mContext)
                                        .enableKitKatSupport(true)
                                        .build();

                                SharedPreferences.Editor prefsEditor_tab = preferences_create_success_tab.edit();
                                prefsEditor_tab.putString("create_flag", "Complete");
                                prefsEditor_tab.apply();


                                pDialog.dismiss();

                                // mContext is the host activity, so MainActivity can be started
                                // without a new-task flag.
                                Intent intent = new Intent(mContext, MainActivity.class);
                                mContext.startActivity(intent);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                pDialog.dismiss();
                            }
                        }
                    }.start();
                } else {
                    // Any reply that is not a success, including a body with another status, shows
                    // this server-refusal dialog.
                    mangkudMethod.showLoadingForContextError(getActivity(), "Create Request Error", "เอกสารซ้ำ ไม่สามารถสร้างเอกสารได้.");
                    // A null context means the fragment has been detached; returning here avoids
                    // calling getResources, which throws on a detached fragment.
                    if (getContext() == null) return;

                    confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    confirm_request_form_btn.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<CreateClockInClockOutAdjustTimeCollectionItemDao> call, Throwable t) {
                // The same no-connection alert is shown for every Throwable. Both buttons are
                // re-enabled on this path.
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
     * Sends status code "1" for adjust_id. This matches the "1" value that insertData treats as
     * approved.
     */
    private void approveRequestProcess() {
        //send data
        String URL = "index.php?MobileApi/adjustClockInClockOutStatus/" + adjust_id + "/1";
        confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        confirm_request_form_btn.setEnabled(false);

        deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        deny_request_form_btn.setEnabled(false);
        // Uses the status-update service, which returns a different DAO type from the create and
        // delete service.
        Call<AdjustClockInClockOutStatusCollectionItemDao> adjustTimeRequest = HttpManager.getInstance().getAdjustClockInClockOutStatusApiService().request(URL);
        adjustTimeRequest.enqueue(new Callback<AdjustClockInClockOutStatusCollectionItemDao>() {
            @Override
            public void onResponse(Call<AdjustClockInClockOutStatusCollectionItemDao> call, Response<AdjustClockInClockOutStatusCollectionItemDao> response) {
                // The success test is the same as in sendRequestProcess: a non-null body whose
                // status equals "success".
                if (response.body() != null && response.body().getStatus().equals("success")) {
                    final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Approve Document", "อนุมัติเอกสาร....");
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(2000);

                                pDialog.dismiss();
                                // After approval the user is taken to the approver's request list
                                // rather than to MainActivity, and no preference flags are
                                // written.
                                Intent intent = new Intent(mContext, AdjustClockTimeListForApproverActivity.class);
                                mContext.startActivity(intent);
                            } catch (InterruptedException e) {
                                // On interruption only the loading dialog is closed; no screen is
                                // opened.
                                e.printStackTrace();
                                pDialog.dismiss();
                            }
                        }
                    }.start();
                } else {
                    // Any non-success reply restores both buttons to their enabled colours after
                    // the error dialog, unless the fragment is detached.
                    mangkudMethod.showLoadingForContextError(getActivity(), "Create Request Error", "ไม่สามารถอนุมัติเอกสารได้.");
                    if (getContext() == null) return;

                    confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    confirm_request_form_btn.setEnabled(true);

                    deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorRed));
                    deny_request_form_btn.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<AdjustClockInClockOutStatusCollectionItemDao> call, Throwable t) {
                // Any Throwable, including a parse failure, shows the same no-connection alert and
                // then re-enables both buttons.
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
     * Same flow as approveRequestProcess, but sends status code "2", the value insertData treats
     * as denied.
     */
    private void denyRequestProcess() {
        //send data
        String URL = "index.php?MobileApi/adjustClockInClockOutStatus/" + adjust_id + "/2";
        confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        confirm_request_form_btn.setEnabled(false);

        deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        deny_request_form_btn.setEnabled(false);
        // Both the approve and deny paths go through this service with the same path shape; only
        // the last segment differs.
        Call<AdjustClockInClockOutStatusCollectionItemDao> adjustTimeRequest = HttpManager.getInstance().getAdjustClockInClockOutStatusApiService().request(URL);
        adjustTimeRequest.enqueue(new Callback<AdjustClockInClockOutStatusCollectionItemDao>() {
            @Override
            public void onResponse(Call<AdjustClockInClockOutStatusCollectionItemDao> call, Response<AdjustClockInClockOutStatusCollectionItemDao> response) {
                if (response.body() != null && response.body().getStatus().equals("success")) {
                    // Success returns to the approver's request list after the two-second loading
                    // dialog, as approval does.
                    final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Deny Document", "ไม่อนุมัติเอกสาร....");
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(2000);

                                pDialog.dismiss();
                                Intent intent = new Intent(mContext, AdjustClockTimeListForApproverActivity.class);
                                mContext.startActivity(intent);
                            } catch (InterruptedException e) {
                                pDialog.dismiss();
                                e.printStackTrace();
                            }
                        }
                    }.start();
                } else {
                    // A non-success reply shows an error dialog and restores both buttons to their
                    // enabled colours.
                    mangkudMethod.showLoadingForContextError(getActivity(), "Create Request Error", "ไม่สามารถอนุมัติเอกสารได้.");
                    if (getContext() == null) return;

                    confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    confirm_request_form_btn.setEnabled(true);

                    deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorRed));
                    deny_request_form_btn.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<AdjustClockInClockOutStatusCollectionItemDao> call, Throwable t) {
                // A transport failure shows the no-connection alert, then re-enables both buttons
                // so the approver can retry.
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
     * Removes a request that has not been submitted. The path carries the same segments as the
     * create call, in the same order, minus the reason, and none of them is percent-encoded.
     */
    private void deleteAutoRequestProcess() {
        //send data
        String URL = "index.php?MobileApi/deleteClockInClockOutLateData/" + userID + "/" + clock_id + "/" + clock_date + "/" + clock_duty + "/" + clock_type;
        confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        confirm_request_form_btn.setEnabled(false);

        deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        deny_request_form_btn.setEnabled(false);
        // Reuses the create service and DAO type; only the endpoint name in the path differs.
        Call<CreateClockInClockOutAdjustTimeCollectionItemDao> adjustTimeRequest = HttpManager.getInstance().getCreateClockInClockOutAdjustTimeApiService().create(URL);
        adjustTimeRequest.enqueue(new Callback<CreateClockInClockOutAdjustTimeCollectionItemDao>() {
            @Override
            public void onResponse(Call<CreateClockInClockOutAdjustTimeCollectionItemDao> call, Response<CreateClockInClockOutAdjustTimeCollectionItemDao> response) {
                // The success test is the same as elsewhere: a non-null body with status exactly
                // "success".
                if (response.body() != null && response.body().getStatus().equals("success")) {
                    final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Delete Request", "กำลังลบเอกสาร....");
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(2000);
                                // On a successful delete the same two preference files get the
                                // same create_flag value as after a create, then MainActivity is
                                // opened.
                                SharedPreferences preferences_create_success = Armadillo.create(mContext, "Check_Create_Adjust")
                                        .encryptionFingerprint(mContext)
                                        .enableKitKatSupport(true)
                                        .build();

                                SharedPreferences.Editor prefsEditor = preferences_create_success.edit();
                                prefsEditor.putString("create_flag", "Complete");
                                prefsEditor.apply();

                                SharedPreferences preferences_create_success_tab = Armadillo.create(mContext, "Check_Create_Adjust_Tab")
                                        .encryptionFingerprint(mContext)
                                        .enableKitKatSupport(true)
                                        .build();

                                SharedPreferences.Editor prefsEditor_tab = preferences_create_success_tab.edit();
                                prefsEditor_tab.putString("create_flag", "Complete");
                                prefsEditor_tab.apply();


                                pDialog.dismiss();

                                Intent intent = new Intent(mContext, MainActivity.class);
                                mContext.startActivity(intent);
                            } catch (InterruptedException e) {
                                // On interruption the loading dialog is closed; no flags are
                                // written and no screen is opened.
                                pDialog.dismiss();
                                e.printStackTrace();
                            }
                        }
                    }.start();
                } else {
                    // A non-success reply shows this refusal dialog, then both buttons are
                    // restored so the user can try again or submit instead.
                    mangkudMethod.showLoadingForContextError(getActivity(), "Delete Request Error", "เอกสารมีการสร้างแล้ว ไม่สามารถลบได้ !");
                    if (getContext() == null) return;

                    confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    confirm_request_form_btn.setEnabled(true);

                    deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorRed));
                    deny_request_form_btn.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<CreateClockInClockOutAdjustTimeCollectionItemDao> call, Throwable t) {
                // Returns early if detached; otherwise it shows the no-connection alert and
                // re-enables both buttons.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));

                confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                confirm_request_form_btn.setEnabled(true);

                deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorRed));
                deny_request_form_btn.setEnabled(true);
            }
        });
    }
}
