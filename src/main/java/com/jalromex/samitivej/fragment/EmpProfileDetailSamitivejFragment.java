/*
 * Shows the signed-in employee's profile, fetched from the server, and lets the user edit and save
 * the personal fields. onAttach stores the context first. onCreateView then inflates the layout,
 * and initInstances binds the views, reads the user id from encrypted preferences and calls
 * reloadEmpDataDetail, which onResume calls again. Loading fills the fields and the sex,
 * nationality and status values that a later save sends back. editProfileListener validates the
 * input and sends an update whose values are percent-encoded path segments; the two address
 * buttons open a separate activity.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.EditUserAddressDetailActivity;
import com.jalromex.samitivej.dao.EmpProfileDetailCollectionItemDao;
import com.jalromex.samitivej.dao.EmpProfileDetailItemDao;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmpProfileDetailSamitivejFragment extends Fragment {

    /**
     * Several of these are plain EditTexts despite their spinner names; the field each one holds
     * is decided by the findViewById calls and the setText calls in reloadEmpDataDetail.
     */
    private EditText name_et, lastname_et, date_of_birth_et, sex_spinner, phone_et, national_spinner, address_et, status_spinner,
            address_in_card_et, node_et, department_et, gc_id_et;
    private ImageView photo_iv;
    private Button edit_profile_btn, edit_address_in_card_btn, edit_address_btn;
    /**
     * Starting values sent by a save if no successful load has overwritten them yet; a load
     * replaces all three with the server's values.
     */
    private String selectSexTopic = "male", selectNationalTopic = "ไทย", selectStatusTopic = "unmarried";
    private MangkudMethod mangkudMethod;
    private List<String> sexIDArray, nationalIDArray, statusIDArray;
    /**
     * Read once in initInstances and reused both in the load URL and as the first segment of the
     * update URL.
     */
    private String userID;
    private String fullTopicURL;

    private Activity mActivity;
    private Context mContext;

    /**
     * Attaches an empty argument Bundle, so the fragment takes no parameters and gets all its data
     * from preferences and the server.
     */
    public static EmpProfileDetailSamitivejFragment newInstance() {
        EmpProfileDetailSamitivejFragment fragment = new EmpProfileDetailSamitivejFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_emp_profile_detail_samitivej, container,
                false);
        initInstances(view);
        return view;
    }

    private void initInstances(View rootView) {
        // Init 'View' instance(s) with rootView.findViewById here
        mangkudMethod = new MangkudMethod();
        // This relies on onAttach having already set mContext, which the fragment lifecycle
        // guarantees before onCreateView runs.
        SharedPreferences armadilloCash = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        // Falls back to an empty string when no user id is stored, so the load URL then ends in a
        // bare slash.
        userID = armadilloCash.getString("user_id", "");
        // The id is appended as is, unlike the update URL, which encodes every segment.
        fullTopicURL = "index.php?MobileApi/empProfileDetail/" + userID;
        name_et = (EditText) rootView.findViewById(R.id.ot_start_date_et);
        lastname_et = (EditText) rootView.findViewById(R.id.ot_start_time_et);
        gc_id_et = (EditText) rootView.findViewById(R.id.confirm_new_password_et);
        date_of_birth_et = (EditText) rootView.findViewById(R.id.date_of_birth_et);
        sex_spinner = (EditText) rootView.findViewById(R.id.sex_et);
        phone_et = (EditText) rootView.findViewById(R.id.phone_et);
        national_spinner = (EditText) rootView.findViewById(R.id.national_et);
        status_spinner = (EditText) rootView.findViewById(R.id.status_et);
        address_et = (EditText) rootView.findViewById(R.id.address_et);
        photo_iv = (ImageView) rootView.findViewById(R.id.photo_iv);
        address_in_card_et = (EditText) rootView.findViewById(R.id.address_in_card_et);
        node_et = (EditText) rootView.findViewById(R.id.node_et);
        department_et = (EditText) rootView.findViewById(R.id.department_et);
        edit_profile_btn = (Button) rootView.findViewById(R.id.edit_profile_btn);
        edit_profile_btn.setOnClickListener(editProfileListener);
        edit_address_btn = (Button) rootView.findViewById(R.id.edit_address_btn);
        edit_address_in_card_btn = (Button) rootView.findViewById(R.id.edit_address_in_card_btn);
        edit_address_btn.setOnClickListener(editAddressListener);
        edit_address_in_card_btn.setOnClickListener(editAddressInCardListener);

        // Tapping the birth date field hands the field to the calendar helper instead of relying
        // on typed input.
        date_of_birth_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mangkudMethod.showCalendarWithMinDateFullMonth(getActivity(), date_of_birth_et);
            }
        });

        // Starts the first fetch as soon as the views are bound, so that the callbacks have views
        // to write into.
        reloadEmpDataDetail();
    }

    /**
     * Checks are nested, so only the first failing check shows its toast and nothing is sent. The
     * order is name, last name, gc id, birth date (neither empty nor "-"), a non-empty phone, then
     * a phone of exactly 10 characters. For example, "081234567" has 9 characters and gets the
     * length toast.
     */
    final View.OnClickListener editProfileListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (!name_et.getText().toString().equals("")) {
                if (!lastname_et.getText().toString().equals("")) {
                    if (!gc_id_et.getText().toString().equals("")) {
                        if (!date_of_birth_et.getText().toString().equals("") && !date_of_birth_et.getText().toString().equals("-")) {
                            if (!phone_et.getText().toString().equals("")) {
                                if (phone_et.getText().toString().length() == 10) {
                                    // Disabled while the request is in flight so repeated taps do
                                    // not send duplicate updates; every outcome turns it back
                                    // on.
                                    edit_profile_btn.setEnabled(false);
                                    edit_profile_btn.setBackground(getResources().getDrawable(R.drawable.btn_gray));
                                    final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Waiting", "Save Data On Process...");
                                    // The picker's display text is converted by
                                    // getDateTypeYMDFromFullMonth before being sent.
                                    String date_of_birth = mangkudMethod.getDateTypeYMDFromFullMonth(date_of_birth_et.getText().toString());
                                    // The segment order is fixed: user id, first name, last name,
                                    // birth date, sex, phone, nationality, status, gc id. Each
                                    // value is encoded so that spaces or slashes in user input
                                    // cannot split or shift the path.
                                    final String url = "index.php?MobileApi/UpdateUserDetail" + "/" + encodePathSegment(userID) + "/" + encodePathSegment(name_et.getText().toString()) + "/" + encodePathSegment(lastname_et.getText().toString()) + "/" + encodePathSegment(date_of_birth) + "/" + encodePathSegment(selectSexTopic) + "/" + encodePathSegment(phone_et.getText().toString()) + "/" + encodePathSegment(selectNationalTopic) + "/" + encodePathSegment(selectStatusTopic) + "/" + encodePathSegment(gc_id_et.getText().toString());
                                    // The call is asynchronous, so the button and dialog stay
                                    // locked until one of the callbacks below runs.
                                    HttpManager.getInstance().getNoResponseApiService().request(url).enqueue(new Callback<Object>() {
                                        @Override
                                        public void onResponse(Call<Object> call, Response<Object> response) {
                                            if (response.isSuccessful()) {
                                                mangkudMethod.showToast("ดำเนินการบันทึกข้อมูลเรียบร้อยแล้วค่ะ.");
                                                edit_profile_btn.setEnabled(true);
                                                edit_profile_btn.setBackground(getResources().getDrawable(R.drawable.btn_green));
                                                pDialog.dismiss();
                                            } else {
                                                // Reading the error body can throw IOException,
                                                // which is only printed; the button and dialog are
                                                // still restored afterwards.
                                                try {
                                                    mangkudMethod.showToast(response.errorBody().string());
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                                edit_profile_btn.setEnabled(true);
                                                edit_profile_btn.setBackground(getResources().getDrawable(R.drawable.btn_green));
                                                pDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<Object> call, Throwable t) {
                                            // The button is re-enabled before the detach check,
                                            // but the background and alert need resources, so they
                                            // are skipped when the fragment is gone.
                                            edit_profile_btn.setEnabled(true);
                                            // A null context means the fragment has been detached.
                                            // getResources would then throw IllegalStateException,
                                            // so only the dialog is closed.
                                            if (getContext() == null) {
                                                pDialog.dismiss();
                                                return;
                                            }
                                            edit_profile_btn.setBackground(getResources().getDrawable(R.drawable.btn_green));
                                            pDialog.dismiss();
                                            mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                                        }
                                    });
                                } else {
                                    mangkudMethod.showToast("กรุณากรอกเบอร์โทรศัพท์ 10 หลักค่ะ !");
                                }
                            } else {
                                mangkudMethod.showToast("กรุณากรอกเบอร์โทรศัพท์ด้วยค่ะ !");
                            }
                        } else {
                            mangkudMethod.showToast("กรุณาเลือกวันเกิดด้วยค่ะ !");
                        }
                    } else {
                        mangkudMethod.showToast("กรุณากรอกเลขที่บัตรประชาชนด้วยค่ะ !");
                    }
                } else {
                    mangkudMethod.showToast("กรุณากรอกนามสกุลด้วยค่ะ !");
                }
            } else {
                mangkudMethod.showToast("กรุณากรอกชื่อด้วยค่ะ !");
            }
        }
    };
    /**
     * Both address buttons open the same activity and differ only in the addressFlag extra: "0"
     * comes from edit_address_btn and "1" from edit_address_in_card_btn.
     */
    final View.OnClickListener editAddressListener = new View.OnClickListener() {
        public void onClick(View v) {
            Intent intent = new Intent(getContext(), EditUserAddressDetailActivity.class);
            intent.putExtra("addressFlag", "0");
            EmpProfileDetailSamitivejFragment.this.startActivity(intent);
        }
    };
    final View.OnClickListener editAddressInCardListener = new View.OnClickListener() {
        public void onClick(View v) {
            Intent intent = new Intent(getContext(), EditUserAddressDetailActivity.class);
            intent.putExtra("addressFlag", "1");
            EmpProfileDetailSamitivejFragment.this.startActivity(intent);
        }
    };

    /**
     * Encodes one URL path segment as UTF-8 and maps null to an empty segment. URLEncoder follows
     * form encoding, which turns spaces into "+", and a "+" in a path is not read as a space.
     * Because a literal "+" is first encoded to %2B, the replace only touches spaces: "Mary Ann"
     * becomes "Mary+Ann" and then "Mary%20Ann".
     */
    private static String encodePathSegment(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run; it
            // only wraps the checked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fetches the profile and, on a "success" status, copies the first item of the returned data
     * list into the views and selection fields. Any other status shows a toast, and an HTTP error
     * shows the error body.
     */
    private void reloadEmpDataDetail() {
        HttpManager.getInstance().getEmpProfileDetailApiService().empProfile(fullTopicURL).enqueue(new Callback<EmpProfileDetailCollectionItemDao>() {
            @Override
            public void onResponse(Call<EmpProfileDetailCollectionItemDao> call, Response<EmpProfileDetailCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    EmpProfileDetailCollectionItemDao collectionItem = response.body();
                    if (collectionItem.getStatus().equals("success")) {
                        EmpProfileDetailItemDao item = collectionItem.getData().get(0);
                        String date_of_birth = "";
                        // Both an empty value and "-" mean no birth date, so the field is left
                        // blank in those cases.
                        if (!item.getDateOfBirth().equals("") && !item.getDateOfBirth().equals("-")) {
                            date_of_birth = mangkudMethod.chgDateToPickerDateFullMonth(item.getDateOfBirth());
                        }
                        name_et.setText(item.getName());
                        lastname_et.setText(item.getLastname());
                        gc_id_et.setText(item.getAc_no());
                        department_et.setText(item.getDepartment_name());
                        node_et.setText(item.getDepartment_branch());
                        date_of_birth_et.setText(date_of_birth);
                        sex_spinner.setText(item.getDesignation_name());
                        // No pickers here: saving sends back the stored sex, nationality and status.
                        selectSexTopic = item.getGender();
                        selectNationalTopic = item.getNationality();
                        selectStatusTopic = item.getMartialStatus();
                        // An empty nationality from the server falls back to the same default as
                        // the field's start value, in both the view and the value sent on save.
                        if (item.getNationality().equals("")) {
                            selectNationalTopic = "ไทย";
                            national_spinner.setText("ไทย");
                        } else {
                            national_spinner.setText(item.getNationality());
                        }
                        status_spinner.setText(item.getEmail());
                        phone_et.setText(item.getPhone());
                        // Builds three display lines: the street address, then tumbon and amphor,
                        // then city and postcode. The card address below uses the permanent fields
                        // in the same layout.
                        address_et.setText(item.getLocalAddress() + "\n" + item.getLocalMemberTumbon() + " " + item.getLocalMemberAmphor() + "\n" + item.getLocalMemberCity() + " " + item.getLocalMemberPostCode());
                        address_in_card_et.setText(item.getAddressPermanent() + "\n" + item.getMemberTumbonPermanent() + " " + item.getMemberAmphorPermanent() + "\n" + item.getMemberCityPermanent() + " " + item.getMemberPostCodePermanent());
                        // An empty photo URL skips Glide, so the image view keeps whatever the
                        // layout gives it.
                        if (!item.getPhoto().equals("")) {
                            Glide.with(mContext).load(item.getPhoto()).apply(RequestOptions.centerCropTransform()).into(photo_iv);
                        }
                    } else {
                        mangkudMethod.showToast("ไม่พบข้อมูลของท่านค่ะ !");
                    }
                } else {
                    try {
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<EmpProfileDetailCollectionItemDao> call, Throwable t) {
                // Same detach check as in the update callback, needed because getResources is used
                // next.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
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

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume brings back edits made in EditUserAddressDetailActivity once
        // the user returns. It also means the first display triggers a second fetch after the one
        // started from initInstances.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because initInstances and the Glide call use mContext rather than asking the
        // fragment for its context.
        mContext = context;
        mActivity = (Activity) context;
    }
}
