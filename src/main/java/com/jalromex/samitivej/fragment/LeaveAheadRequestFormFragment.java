/*
 * Shows one leave-ahead request as a form and lets the signed-in user create, edit or delete it,
 * or approve or deny it, through the MobileApi server. onAttach keeps the host activity.
 * onCreateView inflates the layout, and initInstances reads the user from encrypted preferences.
 * insertData then picks a mode from the host intent's extras and the request's status code, and
 * wires the two buttons to match. Each of the six button listeners opens a styled confirm dialog
 * whose OK button calls one request method. That method builds a path-style URL, greys out the
 * buttons and enqueues a Retrofit call. On a success status it shows a loading dialog and opens a
 * list screen after two seconds; on any other result it re-enables the buttons.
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
import com.jalromex.samitivej.activity.LeaveAheadListActivity;
import com.jalromex.samitivej.activity.LeaveAheadListForApproverActivity;
import com.jalromex.samitivej.dao.CreateLeaveAheadRequestFormCollectionItemDao;
import com.jalromex.samitivej.dao.LeaveAheadRequestModStatusCollectionItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All state lives in fields that are filled once, during onAttach and onCreateView. The same two
 * buttons are relabelled and rewired by insertData, so what a tap does depends on the mode and
 * status chosen there. Once wired, a button keeps its listener for the life of the view.
 */
public class LeaveAheadRequestFormFragment extends Fragment
{
    /**
     * Both references are set in onAttach, which runs before onCreateView. mContext is used as the
     * Armadillo fingerprint source, and mActivity supplies the launch intent's extras and the
     * dialogs shown after an edit.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * Helper created in initInstances. It converts dates between display and request formats,
     * opens the calendar pickers and shows the loading, error and alert dialogs.
     */
    private MangkudMethod mangkudMethod;
    /**
     * The signed-in user, read from the "Login" preferences, with each value defaulting to "".
     * userID is compared with the request's user_id to decide ownership, and it is also the first
     * path segment of the create URL.
     */
    private String userID, userName, userLastName;

    /**
     * Shows the requester's name. detail_2_tv and detail_3_tv hold the start and end dates as
     * display text, which the calendar picker writes and the create and edit requests convert back
     * before sending.
     */
    private TextView detail_1_tv;
    private EditText detail_2_tv;
    private EditText detail_3_tv;
    private EditText reason_ed;
    /**
     * Their labels, listeners and visibility are all set by insertData according to the mode and
     * status.
     */
    private Button confirm_request_form_btn, deny_request_form_btn;

    /**
     * These fields are copied from the host intent in view mode. Java applies the trailing = ""
     * only to approver_id, so the other nine stay null in create mode, where insertData never
     * assigns them. The request methods that read these fields are only wired to buttons in view
     * mode.
     */
    private String la_id,user_id,name,start_date,end_date,reason,status,status_text,reason_approver,approver_id = "";

    /**
     * The arguments Bundle stays empty. Everything the form shows comes from the host activity's
     * intent extras, which insertData reads, not from fragment arguments.
     */
    public static LeaveAheadRequestFormFragment newInstance()
    {
        LeaveAheadRequestFormFragment fragment = new LeaveAheadRequestFormFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Passes attachToRoot=false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_leave_ahead_form, container, false);
        initInstances(view);

        return view;
    }

    /**
     * The order here matters. The preferences must be read and the views found before insertData
     * runs, because insertData compares against userID and writes into these views.
     */
    private void initInstances(View rootView)
    {
        mangkudMethod = new MangkudMethod();

        // Opens encrypted SharedPreferences named "Login", keyed with a fingerprint built from
        // mContext. This is why onAttach must have run first. KitKat support is turned on, so the
        // store also works on older devices.
        SharedPreferences sp = Armadillo.create(getContext(), "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();

        // A missing key yields "". An empty userID will then never equal a non-empty user_id from
        // the extras, so the owner-only branches in insertData stay closed.
        userID = sp.getString("user_id", "");
        userName = sp.getString("name", "");
        userLastName = sp.getString("lastname", "");

        detail_1_tv = rootView.findViewById(R.id.detail_1_tv);
        detail_2_tv = rootView.findViewById(R.id.detail_2_tv);
        detail_3_tv = rootView.findViewById(R.id.detail_3_tv);
        reason_ed = rootView.findViewById(R.id.reason_ed);
        confirm_request_form_btn = rootView.findViewById(R.id.confirm_request_form_btn);
        deny_request_form_btn = rootView.findViewById(R.id.deny_request_form_btn);

        // Called last so that every view field it touches is already bound.
        insertData();
    }

    /**
     * Chooses between create mode and view mode. The "create" extra is read with a default of
     * "no". When the extra is absent or equal to "no", the form shows an existing request and
     * branches on its status code. Any other value opens an empty form for a new request. Every
     * check is an exact string match, so a status of " 1" or "01" falls through to the final else.
     */
    private void insertData()
    {
        Bundle extras = mActivity.getIntent().getExtras();
        if(extras.getString("create","no").equals("no"))
        {
            // Each extra defaults to "" when absent. The raw start_date and end_date are kept as
            // received, because approve and deny send them back to the server unchanged.
            la_id = extras.getString("la_id", "");
            user_id = extras.getString("user_id", "");
            name = extras.getString("user_name", "");
            start_date = extras.getString("start_date", "");
            end_date = extras.getString("end_date", "");
            reason = extras.getString("reason", "");
            status = extras.getString("status", "");
            status_text = extras.getString("status_text", "");
            reason_approver = extras.getString("reason_approver", "");
            approver_id = extras.getString("approver_id", "");

            detail_1_tv.setText(name);
            // The dates arrive in the server's format and are converted to picker display text.
            // The create and edit requests reverse this conversion with
            // getDateTypeYMDFromShortMonth before sending.
            detail_2_tv.setText(mangkudMethod.chgDateToPickerDate4DigitChrisYear(start_date));
            detail_3_tv.setText(mangkudMethod.chgDateToPickerDate4DigitChrisYear(end_date));
            reason_ed.setText(reason);

            // Status "0" with a non-empty approver_id shows both approve and deny buttons and
            // locks the reason field. The check only looks at approver_id, not at whether the
            // signed-in user is that approver.
            if(status.equals("0") && !approver_id.equals(""))
            {
                confirm_request_form_btn.setVisibility(View.VISIBLE);
                deny_request_form_btn.setVisibility(View.VISIBLE);

                confirm_request_form_btn.setText(getResources().getString(R.string.approve_document_text));
                deny_request_form_btn.setText(getResources().getString(R.string.deny_document_text));

                // Approve sends status 1 and deny sends status 2, both through the
                // leaveAheadModStatus path. Each goes through its own confirm dialog first.
                confirm_request_form_btn.setOnClickListener(approverRequestFormListener);
                deny_request_form_btn.setOnClickListener(denyRequestFormListener);
                reason_ed.setFocusable(false);
            }
            else if(status.equals("0") && approver_id.equals("") && user_id.equals(userID))
            {
                // This branch handles a pending request with no approver_id that belongs to the
                // signed-in user. The deny button is relabelled as delete and wired to the
                // approver-list variant of delete. Visibility is not changed here, so both buttons
                // keep the state the layout gives them, and the reason field stays editable.
                deny_request_form_btn.setText(getResources().getString(R.string.main_delete_document_button_text));
                deny_request_form_btn.setOnClickListener(deleteRequestForApproverListener);
            }
            else if(status.equals("1"))
            {
                // Status "1" turns the confirm button into a completed label with no click
                // listener, so tapping it does nothing. The deny button is removed from layout
                // with GONE.
                reason_ed.setFocusable(false);
                confirm_request_form_btn.setVisibility(View.VISIBLE);
                deny_request_form_btn.setVisibility(View.GONE);

                confirm_request_form_btn.setText(getResources().getString(R.string.process_complete_show_text));
            }
            else if(status.equals("2"))
            {
                // Status "2" mirrors the approved case. Only the deny button shows, as a denied
                // label with no listener.
                reason_ed.setFocusable(false);
                confirm_request_form_btn.setVisibility(View.GONE);
                deny_request_form_btn.setVisibility(View.VISIBLE);

                deny_request_form_btn.setText(getResources().getString(R.string.deny_show_text));
            }
            else if(status.equals("3"))
            {
                // Status "3" shows a waiting-for-edit label on the deny button, but tapping it
                // still runs the delete confirm flow. That flow returns to LeaveAheadListActivity.
                reason_ed.setFocusable(false);
                confirm_request_form_btn.setVisibility(View.GONE);
                deny_request_form_btn.setVisibility(View.VISIBLE);

                deny_request_form_btn.setText(getResources().getString(R.string.wait_for_edit_show_text));
                deny_request_form_btn.setOnClickListener(deleteRequestListener);
            }
            else if(status.equals("6") && user_id.equals(userID))
            {
                // Status "6" on the user's own request makes the form editable again. Both date
                // fields open the picker, and editRequestFormListener later sends the new dates,
                // the reason and the unchanged status "6".
                detail_2_tv.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // The picker is given the EditText itself and writes the chosen date into
                        // it as display text.
                        mangkudMethod.showCalendarWithMinDateNoFallback(getActivity(), detail_2_tv);
                    }
                });

                detail_3_tv.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        mangkudMethod.showCalendarWithMinDateNoFallback(getActivity(), detail_3_tv);
                    }
                });

                // Only here is the reason field explicitly enabled. The other locked branches use
                // setFocusable(false), which blocks typing but keeps the text visible.
                reason_ed.setEnabled(true);
                confirm_request_form_btn.setVisibility(View.VISIBLE);
                deny_request_form_btn.setVisibility(View.VISIBLE);

                confirm_request_form_btn.setText(getResources().getString(R.string.main_edit_document_button_text));
                deny_request_form_btn.setText(getResources().getString(R.string.main_delete_document_button_text));

                confirm_request_form_btn.setOnClickListener(editRequestFormListener);
                deny_request_form_btn.setOnClickListener(deleteRequestListener);
            }
            else
            {
                // This covers every other status code, including "6" when the request belongs to
                // someone else. The reason is locked and the confirm button hidden, while the deny
                // button keeps the layout's default text and has no listener.
                reason_ed.setFocusable(false);
                confirm_request_form_btn.setVisibility(View.GONE);
            }
        }
        else
        {
            // Create mode fills in the signed-in user's full name. None of the request fields are
            // read, and deny_request_form_btn is left as the layout sets it.
            detail_1_tv.setText(userName + " " + userLastName);

            // Tapping either date field opens the calendar picker. The picked value becomes the
            // display text that createRequestFormListener checks and sendRequestProcess converts.
            detail_2_tv.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    mangkudMethod.showCalendarWithMinDateNoFallback(getActivity(), detail_2_tv);
                }
            });

            detail_3_tv.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    mangkudMethod.showCalendarWithMinDateNoFallback(getActivity(), detail_3_tv);
                }
            });

            confirm_request_form_btn.setVisibility(View.VISIBLE);
            // The button is wired before it is relabelled. Both steps happen inside insertData, so
            // no tap can reach it in between.
            confirm_request_form_btn.setOnClickListener(createRequestFormListener);
            confirm_request_form_btn.setText(getResources().getString(R.string.main_send_document_button_text));
        }
    }

    /**
     * Checks the form before asking for confirmation. The start date is checked first, then the
     * end date, then the reason, and the first empty one shows its own error and stops. Only an
     * exact empty string fails, so a reason made only of spaces passes. The order of the two dates
     * is not compared here.
     */
    final View.OnClickListener createRequestFormListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            if(!detail_2_tv.getText().toString().equals(""))
            {
                if(!detail_3_tv.getText().toString().equals(""))
                {
                    if(!reason_ed.getText().toString().equals(""))
                    {
                        // The dialog is built fresh on every tap, so repeated taps create separate
                        // dialogs. The local pDialog is effectively final, which lets the inner
                        // listeners capture it.
                        SweetAlertDialog pDialog = new SweetAlertDialog(LeaveAheadRequestFormFragment.this.getContext());
                        pDialog.setTitleText("");
                        pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
                        pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
                        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener()
                        {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog)
                            {
                                // The dialog is dismissed before sendRequestProcess starts, so it
                                // is gone while the request is in flight and the greyed button is
                                // visible.
                                pDialog.dismiss();
                                sendRequestProcess();
                            }
                        });
                        pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
                        pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener()
                        {
                            @Override
                            public void onClick(SweetAlertDialog sDialog)
                            {
                                pDialog.dismiss();
                            }
                        });

                        // The styling runs in onShow because the title, content and button views
                        // exist only once the dialog has been shown. findViewById before show()
                        // would return nothing to style.
                        pDialog.setOnShowListener(new DialogInterface.OnShowListener()
                        {
                            @Override
                            public void onShow(DialogInterface dialog)
                            {

                                SweetAlertDialog sdl = (SweetAlertDialog) dialog;
                                TextView titleTextView = sdl.findViewById(R.id.title_text);
                                TextView contentTextView = sdl.findViewById(R.id.content_text);
                                // The font asset name comes from a string resource, and the fonts
                                // are loaded through the application-wide context from Contextor
                                // rather than this fragment's context.
                                Typeface font = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                                float dp = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size);
                                // getDimension returns pixels. For a dimension declared as 16dp on
                                // a screen with density 2.0, it returns 32, and dividing by the
                                // density gives back 16. That value is then applied as 16 sp, so
                                // the text also follows the user's font-scale setting.
                                float sp = dp / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                                titleTextView.setTypeface(font);
                                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
                                // Removing the font's extra top and bottom padding keeps the
                                // custom typeface vertically centred in the dialog.
                                titleTextView.setIncludeFontPadding(false);

                                Typeface font2 = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                                float dp2 = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size);
                                float sp2 = dp2 / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                                contentTextView.setTypeface(font2);
                                contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                                contentTextView.setIncludeFontPadding(false);

                                // The content font and size computed above are reused for both
                                // buttons, so the title is the only bold text in the dialog.
                                Button b1 = pDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM);
                                b1.setTypeface(font2);
                                b1.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                                b1.setIncludeFontPadding(false);
                                // Context.getColor(int) exists only from API 23. On older versions
                                // the button gets a fixed literal colour instead of the resource.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                    b1.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                                else
                                    b1.setBackgroundColor(Color.parseColor("#B2BB1E"));

                                Button b2 = pDialog.getButton(SweetAlertDialog.BUTTON_CANCEL);
                                b2.setTypeface(font2);
                                b2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                                b2.setIncludeFontPadding(false);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                    b2.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                                else
                                    b2.setBackgroundColor(Color.parseColor("#B2BB1E"));
                            }
                        });
                        pDialog.show();
                    }
                    else
                    {
                        // Each missing field gets its own fixed error message, titled "Form
                        // Error", shown through the helper's error dialog.
                        mangkudMethod.showLoadingForContextError(getContext(), "Form Error", "กรุณากรอกเหตุผลของท่าน !");
                    }
                }
                else
                {
                    mangkudMethod.showLoadingForContextError(getContext(), "Form Error", "กรุณาเลือกถึงวันที่ !");
                }
            }
            else
            {
                mangkudMethod.showLoadingForContextError(getContext(), "Form Error", "กรุณาเลือกตั้งแต่วันที่ !");
            }

        }
    };

    /**
     * Unlike create, approval has no form check, because the reason field is locked in this mode.
     * On OK it calls approveRequestProcess with the values received from the intent.
     */
    final View.OnClickListener approverRequestFormListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            SweetAlertDialog pDialog = new SweetAlertDialog(LeaveAheadRequestFormFragment.this.getContext());
            pDialog.setTitleText("");
            pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
            pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener()
            {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog)
                {
                    // Dismisses first so the dialog is closed before both buttons are greyed out
                    // by approveRequestProcess.
                    pDialog.dismiss();
                    approveRequestProcess();
                }
            });
            pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
            pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener()
            {
                @Override
                public void onClick(SweetAlertDialog sDialog)
                {
                    pDialog.dismiss();
                }
            });

            pDialog.setOnShowListener(new DialogInterface.OnShowListener()
            {
                @Override
                public void onShow(DialogInterface dialog)
                {

                    // The styling is the same as in the create dialog: a bold title, regular
                    // content and button text, and both sizes converted from the same dimension
                    // resource.
                    SweetAlertDialog sdl = (SweetAlertDialog) dialog;
                    TextView titleTextView = sdl.findViewById(R.id.title_text);
                    TextView contentTextView = sdl.findViewById(R.id.content_text);
                    Typeface font = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                    float dp = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size);
                    float sp = dp / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                    titleTextView.setTypeface(font);
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
                    titleTextView.setIncludeFontPadding(false);

                    Typeface font2 = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                    float dp2 = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size);
                    float sp2 = dp2 / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                    contentTextView.setTypeface(font2);
                    contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                    contentTextView.setIncludeFontPadding(false);

                    Button b1 = pDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM);
                    b1.setTypeface(font2);
                    b1.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                    b1.setIncludeFontPadding(false);
                    // Falls back to the literal colour below API 23, where Context.getColor(int)
                    // is not available.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        b1.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                    else
                        b1.setBackgroundColor(Color.parseColor("#B2BB1E"));

                    Button b2 = pDialog.getButton(SweetAlertDialog.BUTTON_CANCEL);
                    b2.setTypeface(font2);
                    b2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                    b2.setIncludeFontPadding(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        b2.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                    else
                        b2.setBackgroundColor(Color.parseColor("#B2BB1E"));
                }
            });
            pDialog.show();
        }
    };

    /**
     * The deny dialog matches the approve dialog. Only the OK action differs: it calls
     * denyRequestProcess, which sends status 2.
     */
    final View.OnClickListener denyRequestFormListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            SweetAlertDialog pDialog = new SweetAlertDialog(LeaveAheadRequestFormFragment.this.getContext());
            pDialog.setTitleText("");
            pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
            pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener()
            {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog)
                {
                    // Dismisses, then sends the denial. The request uses the stored dates and
                    // reason, not whatever the fields show.
                    pDialog.dismiss();
                    denyRequestProcess();
                }
            });
            pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
            pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener()
            {
                @Override
                public void onClick(SweetAlertDialog sDialog)
                {
                    pDialog.dismiss();
                }
            });

            pDialog.setOnShowListener(new DialogInterface.OnShowListener()
            {
                @Override
                public void onShow(DialogInterface dialog)
                {

                    // The views exist only after show(), so all styling waits for onShow.
                    SweetAlertDialog sdl = (SweetAlertDialog) dialog;
                    TextView titleTextView = sdl.findViewById(R.id.title_text);
                    TextView contentTextView = sdl.findViewById(R.id.content_text);
                    Typeface font = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                    float dp = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size);
                    float sp = dp / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                    titleTextView.setTypeface(font);
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
                    titleTextView.setIncludeFontPadding(false);

                    Typeface font2 = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                    float dp2 = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size);
                    float sp2 = dp2 / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                    contentTextView.setTypeface(font2);
                    contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                    contentTextView.setIncludeFontPadding(false);

                    Button b1 = pDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM);
                    b1.setTypeface(font2);
                    b1.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                    b1.setIncludeFontPadding(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        b1.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                    else
                        b1.setBackgroundColor(Color.parseColor("#B2BB1E"));

                    Button b2 = pDialog.getButton(SweetAlertDialog.BUTTON_CANCEL);
                    b2.setTypeface(font2);
                    b2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                    b2.setIncludeFontPadding(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        b2.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                    else
                        b2.setBackgroundColor(Color.parseColor("#B2BB1E"));
                }
            });
            pDialog.show();
        }
    };

    /**
     * Used for status "3" and for the owner's status "6" request. After confirmation it deletes by
     * la_id and, on success, returns to LeaveAheadListActivity.
     */
    final View.OnClickListener deleteRequestListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            SweetAlertDialog pDialog = new SweetAlertDialog(LeaveAheadRequestFormFragment.this.getContext());
            pDialog.setTitleText("");
            pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
            pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener()
            {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog)
                {
                    pDialog.dismiss();
                    // Hands off to deleteRequestProcess, which disables both buttons until the
                    // server answers.
                    deleteRequestProcess();
                }
            });
            pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
            pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener()
            {
                @Override
                public void onClick(SweetAlertDialog sDialog)
                {
                    pDialog.dismiss();
                }
            });

            pDialog.setOnShowListener(new DialogInterface.OnShowListener()
            {
                @Override
                public void onShow(DialogInterface dialog)
                {

                    SweetAlertDialog sdl = (SweetAlertDialog) dialog;
                    TextView titleTextView = sdl.findViewById(R.id.title_text);
                    TextView contentTextView = sdl.findViewById(R.id.content_text);
                    // The bold font goes to the title and the regular font to the content and
                    // buttons. The two sizes are computed the same way, so they end up equal.
                    Typeface font = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                    float dp = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size);
                    float sp = dp / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                    titleTextView.setTypeface(font);
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
                    titleTextView.setIncludeFontPadding(false);

                    Typeface font2 = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                    float dp2 = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size);
                    float sp2 = dp2 / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                    contentTextView.setTypeface(font2);
                    contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                    contentTextView.setIncludeFontPadding(false);

                    Button b1 = pDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM);
                    b1.setTypeface(font2);
                    b1.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                    b1.setIncludeFontPadding(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        b1.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                    else
                        b1.setBackgroundColor(Color.parseColor("#B2BB1E"));

                    Button b2 = pDialog.getButton(SweetAlertDialog.BUTTON_CANCEL);
                    b2.setTypeface(font2);
                    b2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                    b2.setIncludeFontPadding(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        b2.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                    else
                        b2.setBackgroundColor(Color.parseColor("#B2BB1E"));
                }
            });
            pDialog.show();
        }
    };

    /**
     * Used only for the owner's pending request with no approver_id. It sends the same delete
     * request as deleteRequestListener, but on success it opens LeaveAheadListForApproverActivity.
     */
    final View.OnClickListener deleteRequestForApproverListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            SweetAlertDialog pDialog = new SweetAlertDialog(LeaveAheadRequestFormFragment.this.getContext());
            pDialog.setTitleText("");
            pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
            pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener()
            {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog)
                {
                    pDialog.dismiss();
                    // Hands off to deleteRequestForApproverProcess after the dialog closes.
                    deleteRequestForApproverProcess();
                }
            });
            pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
            pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener()
            {
                @Override
                public void onClick(SweetAlertDialog sDialog)
                {
                    pDialog.dismiss();
                }
            });

            pDialog.setOnShowListener(new DialogInterface.OnShowListener()
            {
                @Override
                public void onShow(DialogInterface dialog)
                {

                    SweetAlertDialog sdl = (SweetAlertDialog) dialog;
                    TextView titleTextView = sdl.findViewById(R.id.title_text);
                    TextView contentTextView = sdl.findViewById(R.id.content_text);
                    Typeface font = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                    float dp = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size);
                    float sp = dp / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                    titleTextView.setTypeface(font);
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
                    titleTextView.setIncludeFontPadding(false);

                    Typeface font2 = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                    float dp2 = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size);
                    float sp2 = dp2 / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                    contentTextView.setTypeface(font2);
                    contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                    contentTextView.setIncludeFontPadding(false);

                    Button b1 = pDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM);
                    b1.setTypeface(font2);
                    b1.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                    b1.setIncludeFontPadding(false);
                    // Below API 23 both buttons get the same literal colour, because the colour
                    // resources cannot be read through Context.getColor(int) there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        b1.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                    else
                        b1.setBackgroundColor(Color.parseColor("#B2BB1E"));

                    Button b2 = pDialog.getButton(SweetAlertDialog.BUTTON_CANCEL);
                    b2.setTypeface(font2);
                    b2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                    b2.setIncludeFontPadding(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        b2.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                    else
                        b2.setBackgroundColor(Color.parseColor("#B2BB1E"));
                }
            });
            pDialog.show();
        }
    };

    /**
     * Used only for the owner's status "6" request. There is no form check, so an empty reason or
     * date is sent as it is after confirmation.
     */
    final View.OnClickListener editRequestFormListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            SweetAlertDialog pDialog = new SweetAlertDialog(LeaveAheadRequestFormFragment.this.getContext());
            pDialog.setTitleText("");
            pDialog.setContentText(getResources().getString(R.string.dialog_confirm_process_text));
            pDialog.setConfirmText(getResources().getString(R.string.ok_btn_text));
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener()
            {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog)
                {
                    pDialog.dismiss();
                    // Hands off to editRequestProcess, which reads the current field values when
                    // it runs, after the dialog is dismissed.
                    editRequestProcess();
                }
            });
            pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
            pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener()
            {
                @Override
                public void onClick(SweetAlertDialog sDialog)
                {
                    pDialog.dismiss();
                }
            });

            pDialog.setOnShowListener(new DialogInterface.OnShowListener()
            {
                @Override
                public void onShow(DialogInterface dialog)
                {

                    SweetAlertDialog sdl = (SweetAlertDialog) dialog;
                    TextView titleTextView = sdl.findViewById(R.id.title_text);
                    TextView contentTextView = sdl.findViewById(R.id.content_text);
                    Typeface font = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                    float dp = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size);
                    float sp = dp / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                    titleTextView.setTypeface(font);
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
                    titleTextView.setIncludeFontPadding(false);

                    Typeface font2 = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                    float dp2 = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size);
                    float sp2 = dp2 / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                    contentTextView.setTypeface(font2);
                    contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                    contentTextView.setIncludeFontPadding(false);

                    // Same button styling as the other confirm dialogs.
                    Button b1 = pDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM);
                    b1.setTypeface(font2);
                    b1.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                    b1.setIncludeFontPadding(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        b1.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                    else
                        b1.setBackgroundColor(Color.parseColor("#B2BB1E"));

                    Button b2 = pDialog.getButton(SweetAlertDialog.BUTTON_CANCEL);
                    b2.setTypeface(font2);
                    b2.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                    b2.setIncludeFontPadding(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        b2.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                    else
                        b2.setBackgroundColor(Color.parseColor("#B2BB1E"));
                }
            });
            pDialog.show();
        }
    };

    /**
     * These lifecycle overrides only call the superclass. No field is saved to outState, so after
     * recreation onCreateView runs insertData again from the intent extras and any unsent edits in
     * the fields are not kept by this code.
     */
    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Submits a new request. It converts both display dates, builds the create URL, greys out the
     * confirm button and enqueues the call. Retrofit on Android delivers the callbacks on the main
     * thread, so they can touch the views directly.
     */
    private void sendRequestProcess()
    {
        // The display text is converted back with the reverse of the conversion insertData uses.
        // Empty text is already ruled out by createRequestFormListener.
        String startDate = mangkudMethod.getDateTypeYMDFromShortMonth(detail_2_tv.getText().toString());
        String endDate = mangkudMethod.getDateTypeYMDFromShortMonth(detail_3_tv.getText().toString());
        // Every value is a path segment. The reason is passed through Uri.encode so spaces and
        // slashes cannot split the path; for example, "a/b c" becomes "a%2Fb%20c". userID and the
        // converted dates are joined without encoding.
        String url = "index.php?MobileApi/createLeaveAheadRequest/" + userID + "/" + startDate + "/" + endDate + "/" + Uri.encode(reason_ed.getText().toString());

        // Greying out and disabling the button keeps a second tap from enqueuing a duplicate
        // request while this one is pending.
        confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        confirm_request_form_btn.setEnabled(false);
        HttpManager.getInstance().getCreateLeaveAheadRequestFormApiService().request(url).enqueue(new Callback<CreateLeaveAheadRequestFormCollectionItemDao>()
        {
            @Override
            public void onResponse(Call<CreateLeaveAheadRequestFormCollectionItemDao> call, Response<CreateLeaveAheadRequestFormCollectionItemDao> response)
            {
                CreateLeaveAheadRequestFormCollectionItemDao responseDao = response.body();
                // A null body, for example from a non-2xx response or a failed conversion, counts
                // as an error, just like any status other than "success".
                if(responseDao != null && responseDao.getStatus().equals("success"))
                {
                    mangkudMethod.showLoadingForContext(getActivity(),"Create Request","กำลังสร้างเอกสาร....");
                    // The two-second pause runs on a new thread so the main thread can keep
                    // drawing the loading dialog. The thread only sleeps and then starts the next
                    // activity.
                    new Thread()
                    {
                        public void run()
                        {
                            try
                            {
                                sleep(2000);
                                // getActivity() is read after the sleep. If the fragment was
                                // detached in those two seconds it returns null, and no activity
                                // is started.
                                Activity activity = getActivity();
                                if(activity != null)
                                {
                                    Intent intent = new Intent(activity,LeaveAheadListActivity.class);
                                    activity.startActivity(intent);
                                }
                            }
                            catch (InterruptedException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
                else
                {
                    // Shows the server's message when a body arrived, and otherwise Retrofit's
                    // HTTP reason phrase. The button is then restored to colorPrimary and enabled
                    // so the user can try again.
                    mangkudMethod.showLoadingForContextError(getActivity(),"Create Request Error",responseDao != null ? responseDao.getMessage() : response.message());
                    confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    confirm_request_form_btn.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<CreateLeaveAheadRequestFormCollectionItemDao> call, Throwable t)
            {
                // Returns early once the fragment is detached, because getResources() and the cast
                // below need an attached context. The cast to FragmentActivity holds for any host
                // that is a FragmentActivity.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                confirm_request_form_btn.setEnabled(true);
            }
        });
    }

    /**
     * Approves a pending request by sending status 1 with the request's original values. Both
     * buttons are greyed out during the call. On success it opens the approver's list, and on
     * failure it restores confirm to colorPrimary and deny to colorRed.
     */
    private void approveRequestProcess()
    {
        // Uses start_date and end_date exactly as received in the extras, not the display text,
        // and the original reason rather than the locked field. The trailing "/1/" is the new
        // status. For la_id "15", the URL starts "index.php?MobileApi/leaveAheadModStatus/15/".
        String url = "index.php?MobileApi/leaveAheadModStatus/" + la_id + "/" + start_date + "/" + end_date + "/" + Uri.encode(reason) + "/1/";

        confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        confirm_request_form_btn.setEnabled(false);

        // Both buttons are disabled, because approve and deny share this screen and either would
        // race the pending call.
        deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        deny_request_form_btn.setEnabled(false);

        HttpManager.getInstance().getLeaveAheadModStatusApiService().request(url).enqueue(new Callback<LeaveAheadRequestModStatusCollectionItemDao>()
        {
            @Override
            public void onResponse(Call<LeaveAheadRequestModStatusCollectionItemDao> call, Response<LeaveAheadRequestModStatusCollectionItemDao> response)
            {
                LeaveAheadRequestModStatusCollectionItemDao responseDao = response.body();
                // Any non-"success" status or a null body falls to the fixed error message below.
                if(responseDao != null && responseDao.getStatus().equals("success"))
                {
                    mangkudMethod.showLoadingForContext(getActivity(),"Approve Document","อนุมัติเอกสาร....");
                    new Thread()
                    {
                        public void run()
                        {
                            try
                            {
                                sleep(2000);
                                Activity activity = getActivity();
                                if(activity != null)
                                {
                                    // After approval the user is sent to the approver's list, not
                                    // the requester's list.
                                    Intent intent = new Intent(activity,LeaveAheadListForApproverActivity.class);
                                    activity.startActivity(intent);
                                }
                            }
                            catch (InterruptedException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
                else
                {
                    // Shows a fixed approve-error message, whatever the server said, then restores
                    // both buttons to their enabled colours.
                    mangkudMethod.showLoadingForContextError(getActivity(),"Approve Request Error","ไม่สามารถอนุมัติเอกสารได้.");
                    confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    confirm_request_form_btn.setEnabled(true);

                    deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorRed));
                    deny_request_form_btn.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<LeaveAheadRequestModStatusCollectionItemDao> call, Throwable t)
            {
                // If the fragment is detached there is nothing to restore, so it returns before
                // touching resources.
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
     * Denies a request. It is identical to approveRequestProcess except that it sends status 2 and
     * shows its own loading message; its error dialog reuses the approve title and message.
     */
    private void denyRequestProcess()
    {
        // The trailing "/2/" is the only difference in the URL from approval. The dates and reason
        // are again the originals from the extras.
        String url = "index.php?MobileApi/leaveAheadModStatus/" + la_id + "/" + start_date + "/" + end_date + "/" + Uri.encode(reason) + "/2/";

        confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        confirm_request_form_btn.setEnabled(false);

        deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        deny_request_form_btn.setEnabled(false);

        HttpManager.getInstance().getLeaveAheadModStatusApiService().request(url).enqueue(new Callback<LeaveAheadRequestModStatusCollectionItemDao>()
        {
            @Override
            public void onResponse(Call<LeaveAheadRequestModStatusCollectionItemDao> call, Response<LeaveAheadRequestModStatusCollectionItemDao> response)
            {
                LeaveAheadRequestModStatusCollectionItemDao responseDao = response.body();
                if(responseDao != null && responseDao.getStatus().equals("success"))
                {
                    // The loading title is shared with approval; only the message text differs.
                    mangkudMethod.showLoadingForContext(getActivity(),"Approve Document","ไม่อนุมัติเอกสาร....");
                    new Thread()
                    {
                        public void run()
                        {
                            try
                            {
                                sleep(2000);
                                Activity activity = getActivity();
                                if(activity != null)
                                {
                                    // Like approval, a successful denial returns to the approver's
                                    // list.
                                    Intent intent = new Intent(activity,LeaveAheadListForApproverActivity.class);
                                    activity.startActivity(intent);
                                }
                            }
                            catch (InterruptedException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
                else
                {
                    // Both buttons are restored so the approver can retry either action.
                    mangkudMethod.showLoadingForContextError(getActivity(),"Approve Request Error","ไม่สามารถอนุมัติเอกสารได้.");
                    confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    confirm_request_form_btn.setEnabled(true);

                    deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorRed));
                    deny_request_form_btn.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<LeaveAheadRequestModStatusCollectionItemDao> call, Throwable t)
            {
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
     * Deletes the request with id la_id, reusing the mod-status service and its response type. On
     * success it opens LeaveAheadListActivity.
     */
    private void deleteRequestProcess()
    {
        // la_id is the only segment. In view mode it is "" when the extra was missing, which
        // produces a URL ending in "leaveAheadDeleteData/".
        String url = "index.php?MobileApi/leaveAheadDeleteData/" + la_id;

        confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        confirm_request_form_btn.setEnabled(false);

        deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        deny_request_form_btn.setEnabled(false);

        HttpManager.getInstance().getLeaveAheadModStatusApiService().request(url).enqueue(new Callback<LeaveAheadRequestModStatusCollectionItemDao>()
        {
            @Override
            public void onResponse(Call<LeaveAheadRequestModStatusCollectionItemDao> call, Response<LeaveAheadRequestModStatusCollectionItemDao> response)
            {
                LeaveAheadRequestModStatusCollectionItemDao responseDao = response.body();
                if(responseDao != null && responseDao.getStatus().equals("success"))
                {
                    // The loading dialog covers the two-second wait before the list screen opens.
                    mangkudMethod.showLoadingForContext(getActivity(),"Delete Request","กำลังลบเอกสาร....");
                    new Thread()
                    {
                        public void run()
                        {
                            try
                            {
                                sleep(2000);
                                Activity activity = getActivity();
                                if(activity != null)
                                {
                                    // Returns the requester to their own list, because this path
                                    // serves status "3" and the owner's status "6" requests.
                                    Intent intent = new Intent(activity,LeaveAheadListActivity.class);
                                    activity.startActivity(intent);
                                }
                            }
                            catch (InterruptedException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
                else
                {
                    // Any non-success result shows the same fixed cannot-delete message; the
                    // server's own message is not shown.
                    mangkudMethod.showLoadingForContextError(getActivity(),"Delete Request Error","เอกสารมีการสร้างแล้ว ไม่สามารถลบได้ !");
                    confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    confirm_request_form_btn.setEnabled(true);

                    deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorRed));
                    deny_request_form_btn.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<LeaveAheadRequestModStatusCollectionItemDao> call, Throwable t)
            {
                // Returns if the fragment is detached, then shows the no-connection alert and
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

    /**
     * Sends the same delete request as deleteRequestProcess. The only difference is where a
     * successful delete leads: LeaveAheadListForApproverActivity.
     */
    private void deleteRequestForApproverProcess()
    {
        // Same path as deleteRequestProcess, with la_id as the only segment.
        String url = "index.php?MobileApi/leaveAheadDeleteData/" + la_id;

        confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        confirm_request_form_btn.setEnabled(false);

        deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        deny_request_form_btn.setEnabled(false);

        HttpManager.getInstance().getLeaveAheadModStatusApiService().request(url).enqueue(new Callback<LeaveAheadRequestModStatusCollectionItemDao>()
        {
            @Override
            public void onResponse(Call<LeaveAheadRequestModStatusCollectionItemDao> call, Response<LeaveAheadRequestModStatusCollectionItemDao> response)
            {
                LeaveAheadRequestModStatusCollectionItemDao responseDao = response.body();
                if(responseDao != null && responseDao.getStatus().equals("success"))
                {
                    mangkudMethod.showLoadingForContext(getActivity(),"Delete Request","กำลังลบเอกสาร....");
                    new Thread()
                    {
                        public void run()
                        {
                            try
                            {
                                sleep(2000);
                                Activity activity = getActivity();
                                if(activity != null)
                                {
                                    // The only change from deleteRequestProcess: after two seconds
                                    // the approver's list is opened instead.
                                    Intent intent = new Intent(activity,LeaveAheadListForApproverActivity.class);
                                    activity.startActivity(intent);
                                }
                            }
                            catch (InterruptedException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
                else
                {
                    // Same fixed error message as the other delete path, followed by restoring
                    // both buttons.
                    mangkudMethod.showLoadingForContextError(getActivity(),"Delete Request Error","เอกสารมีการสร้างแล้ว ไม่สามารถลบได้ !");
                    confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    confirm_request_form_btn.setEnabled(true);

                    deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorRed));
                    deny_request_form_btn.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<LeaveAheadRequestModStatusCollectionItemDao> call, Throwable t)
            {
                // The detached check guards getResources() and the FragmentActivity cast that
                // follow.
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
     * Saves an edited request through the mod-status path. It reads the current date fields and
     * reason, and sends the unchanged status. On success it returns to LeaveAheadListActivity.
     */
    private void editRequestProcess()
    {
        String startDate = mangkudMethod.getDateTypeYMDFromShortMonth(detail_2_tv.getText().toString());
        String endDate = mangkudMethod.getDateTypeYMDFromShortMonth(detail_3_tv.getText().toString());
        // Unlike approve and deny, the dates come from the edited fields and the reason from
        // reason_ed, both read at the moment the method runs. The status segment is the stored
        // status, which is "6" whenever this is reached through editRequestFormListener, so the
        // request's status stays the same.
        String url = "index.php?MobileApi/leaveAheadModStatus/" + la_id + "/" + startDate + "/" + endDate + "/" + Uri.encode(reason_ed.getText().toString()) + "/" + status + "/";

        confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        confirm_request_form_btn.setEnabled(false);

        // Both buttons are disabled, because edit and delete share this screen in status "6".
        deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorGray));
        deny_request_form_btn.setEnabled(false);

        HttpManager.getInstance().getLeaveAheadModStatusApiService().request(url).enqueue(new Callback<LeaveAheadRequestModStatusCollectionItemDao>()
        {
            @Override
            public void onResponse(Call<LeaveAheadRequestModStatusCollectionItemDao> call, Response<LeaveAheadRequestModStatusCollectionItemDao> response)
            {
                LeaveAheadRequestModStatusCollectionItemDao responseDao = response.body();
                if(responseDao != null && responseDao.getStatus().equals("success"))
                {
                    // This method uses the mActivity stored in onAttach rather than getActivity().
                    // mActivity stays set even if the fragment has been detached.
                    mangkudMethod.showLoadingForContext(mActivity,"Edit Document","แก้ไขเอกสาร....");
                    new Thread()
                    {
                        public void run()
                        {
                            try
                            {
                                sleep(2000);
                                Activity activity = getActivity();
                                if(activity != null)
                                {
                                    // The two-second thread still re-reads getActivity() before
                                    // starting the list screen.
                                    Intent intent = new Intent(activity,LeaveAheadListActivity.class);
                                    activity.startActivity(intent);
                                }
                            }
                            catch (InterruptedException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
                else
                {
                    // Shows a fixed cannot-edit message under an approve-error title, then
                    // restores both buttons.
                    mangkudMethod.showLoadingForContextError(mActivity,"Approve Request Error","ไม่สามารถแก้ไขเอกสารได้.");
                    confirm_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    confirm_request_form_btn.setEnabled(true);

                    deny_request_form_btn.setBackgroundColor(getResources().getColor(R.color.colorRed));
                    deny_request_form_btn.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<LeaveAheadRequestModStatusCollectionItemDao> call, Throwable t)
            {
                // Detached fragments skip the alert and the button restore.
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
     * Runs before onCreateView, so the context references are ready for initInstances and
     * insertData.
     */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        this.mContext = context;
        // The cast throws ClassCastException if the host context is not an Activity. mActivity
        // must be set here because insertData reads the launch intent through it.
        this.mActivity = (Activity) context;
    }
}
