/*
 * Shows and edits the signed-in employee's profile. It reads a user id from encrypted shared
 * preferences, fetches that user's profile from the server and fills text fields, three spinners
 * and a photo from the first record returned. Each spinner keeps its chosen server code in a
 * select*Topic field, using a code list whose positions match the spinner labels. The save button
 * checks the fields in a fixed order and then sends every value as path segments of one update
 * request. The two address buttons open an editor activity, and onResume reloads the profile so
 * changes made there appear on return.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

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
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Fragment whose views are built in onCreateView. It depends on onAttach having already stored
 * the host context, which the Fragment lifecycle guarantees.
 */
public class EmpProfileDetailFragment extends Fragment {
    /**
     * Set in onAttach and used for the encrypted preferences, Glide and the date picker. mActivity
     * is the same object cast to Activity.
     */
    private Context mContext;
    private Activity mActivity;
    private MangkudMethod mangkudMethod;
    /**
     * Falls back to an empty string when no "user_id" is stored. Both request paths are still
     * built with it, so that case yields paths ending in "/".
     */
    private String userID;
    private EditText name_et, lastname_et, gc_id_et, date_of_birth_et, phone_et, address_et, address_in_card_et;
    private Spinner sex_spinner, national_spinner, status_spinner;
    /**
     * Parallel to the spinner label lists. Index i of a spinner always maps to the code at index i
     * here.
     */
    private List<String> sexIDArray, nationalIDArray, statusIDArray;
    /**
     * These three fields hold the codes sent on save. They start at the first code of each list
     * and are updated by the spinner listeners and by the result of each load.
     */
    private String selectSexTopic = "male";
    private String selectNationalTopic = "ไทย";
    private String selectStatusTopic = "unmarried";
    /**
     * Built once in initInstances. For example, user id 42 gives
     * "index.php?MobileApi/empProfileDetail/42".
     */
    private String fullTopicURL;
    private ImageView photo_iv;
    private Button edit_profile_btn ,edit_address_btn, edit_address_in_card_btn;


    /**
     * The arguments Bundle is empty. The fragment needs no arguments because it reads the user id
     * from preferences.
     */
    public static EmpProfileDetailFragment newInstance() {

        EmpProfileDetailFragment fragment = new EmpProfileDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_emp_profile_detail, container, false);
        initInstances(rootView);
        return rootView;
    }

    private void initInstances(View rootView) {
        mangkudMethod = new MangkudMethod();

        // Get user id from share preferences
        SharedPreferences spLogin = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        userID = spLogin.getString("user_id", "");

        fullTopicURL = "index.php?MobileApi/empProfileDetail/" + userID;

        name_et = (EditText) rootView.findViewById(R.id.ot_start_date_et);
        lastname_et = (EditText) rootView.findViewById(R.id.ot_start_time_et);
        gc_id_et = (EditText) rootView.findViewById(R.id.confirm_new_password_et);
        date_of_birth_et = (EditText) rootView.findViewById(R.id.date_of_birth_et);
        sex_spinner = (Spinner) rootView.findViewById(R.id.sex_et);
        phone_et = (EditText) rootView.findViewById(R.id.phone_et);
        national_spinner = (Spinner) rootView.findViewById(R.id.national_et);
        status_spinner = (Spinner) rootView.findViewById(R.id.status_et);
        address_et = (EditText) rootView.findViewById(R.id.address_et);
        photo_iv = (ImageView) rootView.findViewById(R.id.photo_iv);
        address_in_card_et = (EditText) rootView.findViewById(R.id.address_in_card_et);

        edit_profile_btn = (Button) rootView.findViewById(R.id.edit_profile_btn);
        // Only the profile button is wired here. Address editing goes through a separate activity.
        edit_profile_btn.setOnClickListener(editProfileListener);

        edit_address_btn = (Button) rootView.findViewById(R.id.edit_address_btn);
        edit_address_in_card_btn = (Button) rootView.findViewById(R.id.edit_address_in_card_btn);

        edit_address_btn.setOnClickListener(editAddressListener);
        edit_address_in_card_btn.setOnClickListener(editAddressInCardListener);


        // The picker writes its formatted date into this field. On save that text is converted
        // back with getDateTypeYMDFromFullMonth, so the two helpers must agree on the format.
        date_of_birth_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast needs the host to be a FragmentActivity. mActivity comes from onAttach.
                mangkudMethod.showCalendarWithMinDateFullMonth((FragmentActivity) mActivity, date_of_birth_et);

            }
        });

        // Create Sex spinner
        createSexSpinner();

        // Create National spinner
        createNationalSpinner();

        // Create Status spinner
        createStatusSpinner();

        // then load data
        reloadEmpDataDetail();
    }


    /**
     * Builds the status spinner and must run before reloadEmpDataDetail, because the load callback
     * passes statusIDArray to setSpinnerSelection. Codes and Thai labels share an index, so
     * position 1 means "married".
     */
    private void createStatusSpinner() {
        statusIDArray = new ArrayList<>();
        statusIDArray.add("unmarried");
        statusIDArray.add("married");
        statusIDArray.add("divorce");

        String unmarried = "โสด";
        String married = "แต่งงาน";
        String divorce = "หย่าร้าง";

        // These labels must stay in the same order as statusIDArray, or the wrong code is sent for
        // a chosen label.
        List<String> mainTypeList = new ArrayList<>();
        mainTypeList.add(unmarried);
        mainTypeList.add(married);
        mainTypeList.add(divorce);

        // set spinner item
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, mainTypeList) {
            // Overriding getView styles only the closed spinner display with the light typeface
            // and 14 size. Dropdown rows use the default dropdown layout unchanged.
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                mangkudMethod.setTypeTextLight(((TextView) v));
                ((TextView) v).setTextSize(14);
                return v;
            }
        };
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAdapter.notifyDataSetChanged();
        status_spinner.setAdapter(spinnerAdapter);
        // The listener also fires when the selection is set in code, such as by
        // setSpinnerSelection during a load. The stored code therefore follows programmatic
        // changes as well as user picks.
        status_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectStatusTopic = statusIDArray.get(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to the first code when nothing is selected.
                selectStatusTopic = "unmarried";
            }
        });
    }

    /**
     * Offers a single entry. Its code and its label are the same Thai string, and that code is
     * placed in the update path as is.
     */
    private void createNationalSpinner() {
        nationalIDArray = new ArrayList<>();
        nationalIDArray.add("ไทย");

        String thai = "ไทย";

        List<String> nationalTypeList = new ArrayList<>();
        nationalTypeList.add(thai);

        // set spinner item
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, nationalTypeList) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                mangkudMethod.setTypeTextLight(((TextView) v));
                ((TextView) v).setTextSize(14);
                return v;
            }
        };
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAdapter.notifyDataSetChanged();
        national_spinner.setAdapter(spinnerAdapter);
        national_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectNationalTopic = nationalIDArray.get(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                selectNationalTopic = "ไทย";
            }
        });
    }

    /**
     * Sex spinner with codes "male" and "female" at positions 0 and 1, matching the two labels.
     */
    private void createSexSpinner() {
        sexIDArray = new ArrayList<>();
        sexIDArray.add("male");
        sexIDArray.add("female");

        String male = "เพศชาย";
        String female = "เพศหญิง";

        List<String> mainTypeList = new ArrayList<>();
        mainTypeList.add(male);
        mainTypeList.add(female);

        // set spinner item
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, mainTypeList) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                mangkudMethod.setTypeTextLight(((TextView) v));
                ((TextView) v).setTextSize(14);
                return v;
            }
        };
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAdapter.notifyDataSetChanged();
        sex_spinner.setAdapter(spinnerAdapter);
        sex_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectSexTopic = sexIDArray.get(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // As with the other spinners, having nothing selected resets the code to the first
                // entry.
                selectSexTopic = "male";
            }
        });
    }

    /**
     * Makes an asynchronous Retrofit call and handles the result on the callback. It runs from
     * initInstances and again from onResume, so the first display issues two requests. View fields
     * are written only after a 2xx response whose status is exactly "success".
     */
    private void reloadEmpDataDetail() {
        // Call Data
        HttpManager.getInstance().getEmpProfileDetailApiService().empProfile(fullTopicURL).enqueue(new Callback<EmpProfileDetailCollectionItemDao>() {
            @Override
            public void onResponse(Call<EmpProfileDetailCollectionItemDao> call, Response<EmpProfileDetailCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    EmpProfileDetailCollectionItemDao itemDao = response.body();
                    String status = itemDao.getStatus();
                    if (status.equals("success")) {
                        // Uses only the first record in the data list.
                        EmpProfileDetailItemDao dao = itemDao.getData().get(0);
                        String dobDate = "";
                        // Both "" and "-" count as no birth date. The field is then set to "",
                        // which the save check rejects until a date is picked.
                        if (!dao.getDateOfBirth().equals("") && !dao.getDateOfBirth().equals("-")) {
                            dobDate = mangkudMethod.chgDateToPickerDateFullMonth(dao.getDateOfBirth());
                        }
                        name_et.setText(dao.getName());
                        lastname_et.setText(dao.getLastname());
                        gc_id_et.setText(dao.getGreenCard());
                        date_of_birth_et.setText(dobDate);
                        // setSpinnerSelection receives the server value, the spinner, a fallback
                        // code and the code list. Its return value becomes the code sent on the
                        // next save.
                        selectSexTopic = mangkudMethod.setSpinnerSelection(dao.getGender(), sex_spinner, "male", sexIDArray);
                        selectNationalTopic = mangkudMethod.setSpinnerSelection(dao.getNationality(), national_spinner, "ไทย", nationalIDArray);
                        selectStatusTopic = mangkudMethod.setSpinnerSelection(dao.getMartialStatus(), status_spinner, "unmarried", statusIDArray);
                        phone_et.setText(dao.getPhone());

                        // Joins the local address into three lines: address, then two area fields
                        // separated by a space, then city and postcode. For example "12 Main",
                        // "A", "B", "C" and "10110" become "12 Main\nA B\nC 10110".
                        String mFullAddress = dao.getLocalAddress() + "\n" + dao.getLocalMemberTumbon() + " " + dao.getLocalMemberAmphor() + "\n" + dao.getLocalMemberCity() + " " + dao.getLocalMemberPostCode();

                        address_et.setText(mFullAddress);

                        // Same three-line layout for the permanent address shown in the
                        // card-address field.
                        String mAddressInCard = dao.getAddressPermanent() + "\n" + dao.getMemberTumbonPermanent() + " " + dao.getMemberAmphorPermanent() + "\n" + dao.getMemberCityPermanent() + " " + dao.getMemberPostCodePermanent();

                        address_in_card_et.setText(mAddressInCard);

                        // An empty photo string skips loading, so the ImageView keeps whatever it
                        // showed before.
                        if (!dao.getPhoto().equals("")) {
                            Glide.with(mContext).load(dao.getPhoto())
                                    .apply(RequestOptions.centerCropTransform())
                                    .into(photo_iv);
                        }

                    } else {
                        // A 2xx response whose status is anything other than "success" leaves the
                        // fields untouched and shows a toast.
                        mangkudMethod.showToast("ไม่พบข้อมูลของท่านค่ะ !");
                    }
                } else {
                    // For a non-2xx response the raw error body text is shown as a toast. Reading
                    // it can throw IOException, which is only printed.
                    try {
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<EmpProfileDetailCollectionItemDao> call, Throwable t) {
                // The callback can arrive after the fragment is detached. In that case
                // getContext() is null and the alert is skipped.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    /**
     * Checks run in order: name, last name, id number, birth date (not "" or "-"), phone not
     * empty, then phone length exactly 10. The first failing check shows its own toast and stops
     * the save.
     */
    final View.OnClickListener editProfileListener = new View.OnClickListener() {
        public void onClick(View v) {

            if (!name_et.getText().toString().equals("")) {
                if (!lastname_et.getText().toString().equals("")) {
                    if (!gc_id_et.getText().toString().equals("")) {
                        if (!date_of_birth_et.getText().toString().equals("") && !date_of_birth_et.getText().toString().equals("-")) {
                            if (!phone_et.getText().toString().equals("")) {
                                // Counts characters, not digits. "081234567" (9) shows the length
                                // toast, while any 10-character text passes.
                                if (phone_et.getText().toString().length() == 10) {

                                    // Disable button
                                    edit_profile_btn.setEnabled(false);
                                    edit_profile_btn.setBackground(getResources().getDrawable(R.drawable.btn_gray));

                                    // This dialog cannot be dismissed by the user. Every callback
                                    // branch below dismisses it.
                                    final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Waiting", "Save Data On Process...");
                                    final String birthDateStr = mangkudMethod.getDateTypeYMDFromFullMonth(date_of_birth_et.getText().toString());
                                    // Free-text values are passed through Uri.encode so spaces or
                                    // "/" cannot split the path. The date, user id and spinner
                                    // codes are inserted as they are. For example:
                                    // ".../UpdateUserDetail/42/Ann/Lee/1990-01-31/female/0812345678/ไทย/married/123",
                                    // assuming the date helper returns that form.
                                    String topic = "index.php?MobileApi/UpdateUserDetail/" + userID + "/" + Uri.encode(name_et.getText().toString()) + "/" + Uri.encode(lastname_et.getText().toString()) + "/" + birthDateStr + "/" + selectSexTopic + "/" + Uri.encode(phone_et.getText().toString()) + "/" + selectNationalTopic + "/" + selectStatusTopic + "/" + Uri.encode(gc_id_et.getText().toString());

                                    // Call Data
                                    HttpManager.getInstance().getNoResponseApiService().request(topic).enqueue(new Callback<Object>() {
                                        @Override
                                        public void onResponse(Call<Object> call, Response<Object> response) {
                                            // On success the form keeps its current values and no
                                            // reload happens.
                                            if (response.isSuccessful()) {
                                                pDialog.dismiss();
                                                mangkudMethod.showToast("ดำเนินการบันทึกข้อมูลเรียบร้อยแล้วค่ะ.");
                                                // Enable button
                                                edit_profile_btn.setEnabled(true);
                                                edit_profile_btn.setBackground(getResources().getDrawable(R.drawable.btn_green));

                                            } else {
                                                // The error body is shown as a toast, and an
                                                // IOException while reading it is only printed. The
                                                // dialog and button are restored either way.
                                                try {
                                                    mangkudMethod.showToast(response.errorBody().string());
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                                pDialog.dismiss();

                                                edit_profile_btn.setEnabled(true);
                                                edit_profile_btn.setBackground(getResources().getDrawable(R.drawable.btn_green));
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<Object> call, Throwable t) {
                                            // The dialog is dismissed before the detach check so
                                            // it never stays open. If the fragment is detached,
                                            // the button is not re-enabled.
                                            pDialog.dismiss();
                                            if (getContext() == null) return;
                                            mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));

                                            edit_profile_btn.setEnabled(true);
                                            edit_profile_btn.setBackground(getResources().getDrawable(R.drawable.btn_green));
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
     * Both address buttons start the same activity and differ only in the "addressFlag" extra, "0"
     * here and "1" below. No result is read back; onResume's reload picks up any change.
     */
    final View.OnClickListener editAddressListener = new View.OnClickListener() {
        public void onClick(View v) {
            final Intent goEditUserAddressDetailActivity = new Intent(getContext(), EditUserAddressDetailActivity.class);
            goEditUserAddressDetailActivity.putExtra("addressFlag", "0");
            startActivity(goEditUserAddressDetailActivity);
        }
    };

    /**
     * Same as above, with "addressFlag" set to "1".
     */
    final View.OnClickListener editAddressInCardListener = new View.OnClickListener() {
        public void onClick(View v) {
            final Intent goEditUserAddressDetailActivity = new Intent(getContext(), EditUserAddressDetailActivity.class);
            goEditUserAddressDetailActivity.putExtra("addressFlag", "1");
            startActivity(goEditUserAddressDetailActivity);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Runs on every resume, including a return from the address editor, so the screen shows the
     * latest server data. Unsaved edits in the form are overwritten by the reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Re load employee detail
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
        // The cast assumes the host context is an Activity. The date picker later casts it further
        // to FragmentActivity.
        mContext = context;
        mActivity = (Activity) context;
    }
}
