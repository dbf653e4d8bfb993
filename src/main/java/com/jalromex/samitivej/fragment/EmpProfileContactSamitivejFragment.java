/*
 * Shows the signed-in employee's contact details and lets them edit the social and extra-email
 * fields. The user id is read from encrypted "Login" preferences and used to build the relative
 * URLs for both HTTP calls. Details are fetched when the view is created and again on each resume,
 * and the first item of the reply fills the header and text fields. The edit button opens a
 * confirmation dialog; confirming sends the edited values as URL path segments and fetches the
 * details again on success. mContext must be set in onAttach before onCreateView, since the
 * preferences read and the image loading use it.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.EmpProfileDetailCollectionItemDao;
import com.jalromex.samitivej.dao.EmpProfileDetailItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmpProfileContactSamitivejFragment extends Fragment {

    /**
     * Both fields are set only in onAttach; mContext is what initInstances and the Glide load rely
     * on.
     */
    private Activity mActivity;
    private Context mContext;
    private MangkudMethod mangkudMethod;
    private String fullURL, userID;

    private CircleImageView photo_iv;
    private TextView username_tv;
    private EditText phone_et, email_et, extra_email_et, line_et, facebook_et, ig_et, linkedin_et;
    private Button edit_profile_btn;

    /**
     * The arguments Bundle is empty, so the fragment takes no input and gets its user from stored
     * preferences instead.
     */
    public static EmpProfileContactSamitivejFragment newInstance() {
        EmpProfileContactSamitivejFragment empProfileContactSamitivej = new EmpProfileContactSamitivejFragment();
        Bundle args = new Bundle();
        empProfileContactSamitivej.setArguments(args);
        return empProfileContactSamitivej;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        View v = inflater.inflate(R.layout.fragment_emp_profile_contact, container, false);

        initInstances(v);
        return v;
    }

    private void initInstances(View base) {

        mangkudMethod = new MangkudMethod();

        // If no "user_id" is stored, the default "" leaves fullURL ending in a bare "/" with no
        // id.
        userID = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build().getString("user_id", "");

        fullURL = "index.php?MobileApi/empProfileDetail/" + userID;

        // Several fields are looked up by ids whose names differ from the data they show; the
        // mapping here decides which value lands in which box.
        photo_iv = (CircleImageView)base.findViewById(R.id.user_header_nav_image);
        username_tv = (TextView)base.findViewById(R.id.user_header_nav_name);
        phone_et = (EditText)base.findViewById(R.id.ot_start_date_et);
        email_et = (EditText)base.findViewById(R.id.ot_start_time_et);
        extra_email_et = (EditText)base.findViewById(R.id.extra_email_et);
        line_et = (EditText)base.findViewById(R.id.confirm_new_password_et);
        facebook_et = (EditText)base.findViewById(R.id.node_et);
        ig_et = (EditText)base.findViewById(R.id.department_et);
        linkedin_et = (EditText)base.findViewById(R.id.sex_et);

        edit_profile_btn = (Button) base.findViewById(R.id.edit_profile_btn);
        edit_profile_btn.setOnClickListener(editProfileListener);

        // This first fetch runs during onCreateView; onResume then fetches again, so the first
        // display issues two requests.
        reloadEmpDataDetail();
    }

    /**
     * Loads the profile asynchronously through HttpManager and writes the first returned item into
     * the views on the callback.
     */
    private void reloadEmpDataDetail() {

        HttpManager httpManager = HttpManager.getInstance();

        httpManager.getEmpProfileDetailApiService().empProfile(
                fullURL
        ).enqueue(new Callback<EmpProfileDetailCollectionItemDao>() {
            @Override
            public void onResponse(Call<EmpProfileDetailCollectionItemDao> call, Response<EmpProfileDetailCollectionItemDao> response) {
                // A reply can arrive after the fragment is detached, when getResources would
                // throw, so it is dropped.
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    EmpProfileDetailCollectionItemDao collectionDao = response.body();
                    // A successful HTTP reply with any status other than "success" leaves the
                    // fields unchanged.
                    if (collectionDao.getStatus().equals("success")) {

                        // Only the first element of the data list is used; an empty list is not
                        // checked here.
                        EmpProfileDetailItemDao empProfileDetailItemDao =  collectionDao.getData().get(0);

                        // An empty photo string skips Glide and shows the default avatar directly.
                        if (!empProfileDetailItemDao.getPhoto().equals("")) {
                            try {
                                Glide
                                        .with(mContext)
                                        .load(empProfileDetailItemDao.getPhoto())
                                        .placeholder(getResources().getDrawable(R.drawable.personal_g))
                                        .apply(RequestOptions.fitCenterTransform())
                                        .into(photo_iv);
                            } catch (Throwable t) {
                                // Any failure while starting the Glide request falls back to the
                                // same default avatar.
                                photo_iv.setImageDrawable(getResources().getDrawable(R.drawable.personal_g));
                            }
                        } else {
                            photo_iv.setImageDrawable(getResources().getDrawable(R.drawable.personal_g));
                        }

                        // The header shows a fixed label, then the first and last name separated
                        // by one space.
                        username_tv.setText("พนักงาน : " + empProfileDetailItemDao.getName() + " " + empProfileDetailItemDao.getLastname());
                        phone_et.setText(empProfileDetailItemDao.getPhone());
                        email_et.setText(empProfileDetailItemDao.getEmail());
                        extra_email_et.setText(empProfileDetailItemDao.getPersonal_email());
                        line_et.setText(empProfileDetailItemDao.getLine_id());
                        facebook_et.setText(empProfileDetailItemDao.getFacebook_id());
                        ig_et.setText(empProfileDetailItemDao.getIg_id());
                        linkedin_et.setText(empProfileDetailItemDao.getLinkedin_id());

                    }
                } else {
                    try {
                        // Non-2xx replies show the raw error body as a toast; reading that body
                        // can throw IOException, which is only logged.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<EmpProfileDetailCollectionItemDao> call, Throwable t) {
                // Same detached-fragment guard as onResponse, needed before getResources and the
                // activity cast.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK(
                        (FragmentActivity) getContext(),
                        getResources().getString(R.string.no_internet_connection_header),
                        getResources().getString(R.string.no_internet_connection_text)
                );
            }
        });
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
     * Runs on every return to the screen, so edits made elsewhere show up without recreating the
     * view.
     */
    @Override
    public void onResume() {
        super.onResume();

        reloadEmpDataDetail();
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
     * Created during construction, so it already exists when initInstances attaches it to the
     * button.
     */
    final View.OnClickListener editProfileListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            final SweetAlertDialog pDialog = new SweetAlertDialog(mContext);
            pDialog
                    .setTitleText("")
                    .setContentText(getResources().getString(R.string.dialog_confirm_process_text))
                    .setConfirmText(getResources().getString(R.string.ok_btn_text));
            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    // The dialog is closed before the request starts, so it cannot be confirmed
                    // twice.
                    pDialog.dismiss();
                    updateDataProcess();
                }
            });
            pDialog.setCancelText(getResources().getString(R.string.cancel_btn_text));
            pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    pDialog.dismiss();
                }
            });
            // Styling happens in onShow because the dialog's title, content and buttons can only
            // be looked up once it is shown.
            pDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    SweetAlertDialog d = (SweetAlertDialog) dialogInterface;
                    TextView titleTextView = (TextView) d.findViewById(R.id.title_text);
                    TextView contentTextView = (TextView) d.findViewById(R.id.content_text);

                    // Fonts and sizes come from the application context via Contextor, so they do
                    // not depend on this fragment's context.
                    Typeface font = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main_bold));
                    float pixels = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size);
                    // getDimension returns pixels, and dividing by density turns that back into
                    // dp, which is then applied as sp. For example, 18dp at density 2.0 gives
                    // 36px, then 36 / 2 = 18, set as 18sp.
                    float sp = pixels / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                    titleTextView.setTypeface(font);
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
                    titleTextView.setIncludeFontPadding(false);

                    Typeface font2 = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_main));
                    float pixels2 = Contextor.getInstance().getContext().getResources().getDimension(R.dimen.plus_text_size);
                    float sp2 = pixels2 / Contextor.getInstance().getContext().getResources().getDisplayMetrics().density;
                    contentTextView.setTypeface(font2);
                    contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                    contentTextView.setIncludeFontPadding(false);

                    Button yesBtn = pDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    yesBtn.setTypeface(font2);
                    yesBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                    yesBtn.setIncludeFontPadding(false);
                    // Context.getColor exists only from API 23, so older devices get a fixed hex
                    // color instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        yesBtn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupOKButton));
                    } else {
                        yesBtn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                    }

                    Button noBtn = pDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    noBtn.setTypeface(font2);
                    noBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2);
                    noBtn.setIncludeFontPadding(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        noBtn.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorPopupCancelButton));
                    } else {
                        noBtn.setBackgroundColor(Color.parseColor("#B2BB1E"));
                    }

                }
            });
            pDialog.show();

        }
    };

    /**
     * Sends the edited line, Facebook, Instagram, LinkedIn and extra-email values, in that fixed
     * order, as path segments after the user id. The phone and email fields are shown but are not
     * part of this request.
     */
    private void updateDataProcess() {

        // Uri.encode escapes spaces and slashes, so each value stays a single segment, and an
        // empty field leaves an empty segment. For example, userID 42 with line "my id" and all
        // other fields empty gives "index.php?MobileApi/updateProfileContact/42/my%20id////".
        String url = "index.php?MobileApi/updateProfileContact/" + userID
                + "/" + Uri.encode(line_et.getText().toString())
                + "/" + Uri.encode(facebook_et.getText().toString())
                + "/" + Uri.encode(ig_et.getText().toString())
                + "/" + Uri.encode(linkedin_et.getText().toString())
                + "/" + Uri.encode(extra_email_et.getText().toString())
        ;

        HttpManager httpManager = HttpManager.getInstance();

        httpManager.getUpdateProfileContactApiService().update(url).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // After the server accepts the update, the profile is fetched again so the
                    // fields show what the server stored.
                    reloadEmpDataDetail();
                } else {
                    try {
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // The detached-fragment guard is needed here because the alert uses getContext and
                // getResources.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK(
                        (FragmentActivity) getContext(),
                        getResources().getString(R.string.no_internet_connection_header),
                        getResources().getString(R.string.no_internet_connection_text)
                );
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // The cast assumes the host is an Activity, which it is for a fragment attached to a
        // FragmentActivity.
        this.mActivity = (Activity) context;
    }
}
