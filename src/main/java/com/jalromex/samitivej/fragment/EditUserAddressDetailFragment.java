/*
 * Edits one of two stored addresses of the logged-in user, chosen by the host activity's
 * "addressFlag" extra: "0" selects the local address and any other value the permanent one.
 * initInstances reads user_id from the Armadillo "Login" store, wires the views and loads the
 * current address into the five text fields. Tapping the auto-address field opens Places
 * autocomplete limited to addresses in Thailand. The picked place comes back through
 * onActivityResult and is split into the four lower fields. The save button checks that all five
 * fields are non-empty, then sends them as path segments of one request URL and stays disabled
 * until that request ends.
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
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.EmpProfileDetailCollectionItemDao;
import com.jalromex.samitivej.dao.EmpProfileDetailItemDao;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class EditUserAddressDetailFragment extends Fragment {

    private static final String TAG = "EditUserAddress";

    public static EditUserAddressDetailFragment newInstance() {
        EditUserAddressDetailFragment fragment = new EditUserAddressDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private Context mContext;
    private Activity mActivity;

    // Manager
    private MangkudMethod mangkudMethod;

    // Xml variables
    private EditText address_et;
    private EditText sub_district_et;
    private EditText district_et;
    private EditText province_et;
    private EditText postcode_et;
    private EditText auto_address_et;
    private Button edit_address_btn;

    // Other variables
    private String userID;
    /**
     * Read once in initInstances. It selects both which getters fill the form and which update
     * endpoint the save uses.
     */
    private String addressFlag;

    // URL
    private String fullTopicURL;

    // PLACES API
    private int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_edit_address, container, false);

        // set variables and perform any additional work to the onCreate() method
        initInstances(fragmentView);

        // Inflate the layout for this fragment
        return fragmentView;
    }

    /**
     * Depends on mContext and mActivity from onAttach. It also needs the host intent to carry
     * extras, because getExtras() is dereferenced directly.
     */
    private void initInstances(View rootView) {

        mangkudMethod = new MangkudMethod();

        SharedPreferences preferences = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        userID = preferences.getString("user_id", "");
        // Built once per view creation. An absent user_id leaves the path ending right after the
        // slash.
        fullTopicURL = "index.php?MobileApi/empProfileDetail/" + userID;

        // Falls back to "0", the local address, when the extras lack the key.
        addressFlag = mActivity.getIntent().getExtras().getString("addressFlag", "0");

        // Init xml variables
        address_et = (EditText) rootView.findViewById(R.id.address_et);
        auto_address_et = (EditText) rootView.findViewById(R.id.auto_address_et);
        sub_district_et = (EditText) rootView.findViewById(R.id.sub_district_et);
        district_et = (EditText) rootView.findViewById(R.id.district_et);
        province_et = (EditText) rootView.findViewById(R.id.province_et);
        postcode_et = (EditText) rootView.findViewById(R.id.postcode_et);
        edit_address_btn = (Button) rootView.findViewById(R.id.edit_address_btn);

        edit_address_btn.setOnClickListener(editAddressListener);

        // If Play services is missing or needs repair, both exceptions are caught and the tap
        // simply does nothing.
        auto_address_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                            .setTypeFilter(AutocompleteFilter.TYPE_FILTER_ADDRESS)
                            .setCountry("TH")
                            .build();

                    Intent intent =
                            new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY)
                                    .setFilter(typeFilter)
                                    .build(mActivity);
                    // Called on the fragment rather than the activity, so the result is delivered
                    // to this fragment's onActivityResult with the same request code.
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
                } catch (GooglePlayServicesRepairableException e) {
                } catch (GooglePlayServicesNotAvailableException e) {
                }
            }
        });

        loadAddressDetail(addressFlag);
    }

    /**
     * The parameter carries the same value as the addressFlag field it shadows.
     */
    private void loadAddressDetail(final String addressFlag) {
        HttpManager.getInstance().getEmpProfileDetailApiService()
                .empProfile(fullTopicURL)
                .enqueue(new Callback<EmpProfileDetailCollectionItemDao>() {
                    @Override
                    public void onResponse(Call<EmpProfileDetailCollectionItemDao> call, Response<EmpProfileDetailCollectionItemDao> response) {
                        if(response.isSuccessful()) {
                            // Read data
                            EmpProfileDetailCollectionItemDao collection = response.body();
                            if (collection.getStatus().equals("success")) {
                                final EmpProfileDetailItemDao data = collection.getData().get(0);
                                // Fills the local address fields for "0" and the permanent ones
                                // otherwise. auto_address_et is never filled from the server.
                                if (addressFlag.equals("0")) {
                                    address_et.setText(data.getLocalAddress());
                                    sub_district_et.setText(data.getLocalMemberTumbon());
                                    district_et.setText(data.getLocalMemberAmphor());
                                    province_et.setText(data.getLocalMemberCity());
                                    postcode_et.setText(data.getLocalMemberPostCode());
                                } else {
                                    address_et.setText(data.getAddressPermanent());
                                    sub_district_et.setText(data.getMemberTumbonPermanent());
                                    district_et.setText(data.getMemberAmphorPermanent());
                                    province_et.setText(data.getMemberCityPermanent());
                                    postcode_et.setText(data.getMemberPostCodePermanent());
                                }
                            } else {
                                // A non-success status leaves the fields as they were.
                                mangkudMethod.showToast("ไม่พบข้อมูลของท่านค่ะ !");
                            }
                        }else{
                            try {
                                mangkudMethod.showToast(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<EmpProfileDetailCollectionItemDao> call, Throwable t) {
                        // Returns when the fragment is detached, because getResources needs an
                        // attached fragment.
                        if (getContext() == null) return;
                        mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                    }
                });
    }

    /*
     *  Initial OnClickListener for Edit Address Button
     */
    final View.OnClickListener editAddressListener = new View.OnClickListener() {
        // The checks run in field order: address, sub-district, district, province, postcode. The
        // first empty field gets its own toast and nothing is sent. Only an exact empty string is
        // rejected, so whitespace passes. Example: address and sub-district filled but district
        // empty gives the toast in the district branch.
        @Override
        public void onClick(View v) {
            if (!address_et.getText().toString().equals("")) {
                if (!sub_district_et.getText().toString().equals("")) {
                    if (!district_et.getText().toString().equals("")) {
                        if (!province_et.getText().toString().equals("")) {
                            if (!postcode_et.getText().toString().equals("")) {

                                // Set edit address button
                                edit_address_btn.setEnabled(false);
                                // The button is disabled and grayed together, so a second tap
                                // cannot send a duplicate request. The callbacks restore it to
                                // enabled and green.
                                edit_address_btn.setBackground(getResources().getDrawable(R.drawable.btn_gray));

                                // The dialog cannot be dismissed by the user. Each callback path
                                // dismisses it.
                                final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss((FragmentActivity) mActivity, "Waiting", "Save Data On Process...");

                                // Encode address
                                String address = address_et.getText().toString();
                                // The address line is Base64-encoded. The other four fields are
                                // percent-encoded, so a "/" in them stays in its segment.
                                String locationAddressEncode = mangkudMethod.encodeBase64(address);

                                // Build URL
                                String urlSend;
                                // Example: userID "42" with flag "0" starts the path as
                                // "index.php?MobileApi/UpdateUserLocalAdd/42/".
                                if (addressFlag.equals("0")) { // Case Local Address
                                    urlSend = "index.php?MobileApi/UpdateUserLocalAdd/" + userID + "/";
                                } else { // Case Permanent Address
                                    urlSend = "index.php?MobileApi/UpdateUserPermanentAdd/" + userID + "/";
                                }

                                // Five segments follow in fixed order: the address, sub-district,
                                // district, province and postcode. Example: a sub-district "A B"
                                // is sent as "A%20B".
                                urlSend += locationAddressEncode + "/" + Uri.encode(sub_district_et.getText().toString()) + "/" + Uri.encode(district_et.getText().toString()) + "/"
                                        + Uri.encode(province_et.getText().toString()) + "/" + Uri.encode(postcode_et.getText().toString());

                                // Send request
                                HttpManager.getInstance().getNoResponseApiService()
                                        .request(urlSend)
                                        .enqueue(new Callback<Object>() {
                                            @Override
                                            public void onResponse(Call<Object> call, Response<Object> response) {
                                                // Any 2xx reply counts as saved, because the body is
                                                // never read.
                                                if(response.isSuccessful()) {
                                                    pDialog.dismiss();

                                                    mangkudMethod.showToast("ดำเนินการบันทึกข้อมูลเรียบร้อยแล้วค่ะ.");

                                                    edit_address_btn.setEnabled(true);
                                                    edit_address_btn.setBackground(getResources().getDrawable(R.drawable.btn_green));
                                                }else{
                                                    try {
                                                        mangkudMethod.showToast(response.errorBody().string());
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }

                                                    pDialog.dismiss();

                                                    edit_address_btn.setEnabled(true);
                                                    edit_address_btn.setBackground(getResources().getDrawable(R.drawable.btn_green));
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<Object> call, Throwable t) {
                                                // The dialog is dismissed before the detach check,
                                                // so it closes even when the fragment has gone.
                                                pDialog.dismiss();

                                                if (getContext() == null) return;
                                                mangkudMethod.showAlertOK((FragmentActivity) mContext, getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));

                                                edit_address_btn.setEnabled(true);
                                                edit_address_btn.setBackground(getResources().getDrawable(R.drawable.btn_green));
                                            }
                                        });

                            } else {
                                mangkudMethod.showToast("กรุณากรอกข้อมูลรหัสไปษณีย์ด้วยค่ะ !");
                            }
                        } else {
                            mangkudMethod.showToast("กรุณากรอกข้อมูลจังหวัดด้วยค่ะ !");
                        }
                    } else {
                        mangkudMethod.showToast("กรุณากรอกข้อมูลเขต/อำเภอด้วยค่ะ !");
                    }
                } else {
                    mangkudMethod.showToast("กรุณากรอกข้อมูลแขวง/ตำบลด้วยค่ะ !");
                }
            } else {
                mangkudMethod.showToast("กรุณากรอกข้อมูลที่อยู่ด้วยค่ะ !");
            }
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

    @Override
    public void onResume() {
        super.onResume();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored. For this one, a cancel changes nothing and an error is
        // only logged through Timber.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(mActivity, data);

                insertAddressToTextView((String) place.getName(), (String) place.getAddress());
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                Status status = PlaceAutocomplete.getStatus(mActivity, data);
                Timber.i(status.getStatusMessage());

            }
        }
    }

    /**
     * Removes the place name, the country word and four administrative prefix words, trims the
     * text and replaces double spaces, then splits on single spaces. The token count picks where
     * each part goes, and address_et is never touched. Example: a remainder "S D P 10110" splits
     * into four tokens that fill sub-district, district, province and postcode.
     */
    private void insertAddressToTextView(String name, String address) {
        String localAddress = address;

        // The place name goes first, because autocomplete puts it at the front of the full
        // address.
        localAddress = localAddress.replace(name, "").replace("ประเทศไทย", "").replace("แขวง", "").replace("เขต", "")
                .replace("ตำบล", "").replace("อำเภอ", "");
        localAddress = localAddress.trim().replace("  ", " ");

        String[] split = localAddress.split(" ");

        if (split.length == 4) {
            sub_district_et.setText(split[0]);
            district_et.setText(split[1]);
            province_et.setText(split[2]);
            postcode_et.setText(split[3]);
        } else if(split.length == 3){
            // Five characters is taken as a postcode. Example: "D P 10110" clears sub-district and
            // fills district, province and postcode, while "S D P" fills the three names and
            // clears the postcode.
            if(split[2].length() == 5){
                sub_district_et.setText("");
                district_et.setText(split[0]);
                province_et.setText(split[1]);
                postcode_et.setText(split[2]);
            }else{
                sub_district_et.setText(split[0]);
                district_et.setText(split[1]);
                province_et.setText(split[2]);
                postcode_et.setText("");
            }
        }else{
            // Any other token count clears all four fields. This includes text whose prefix words
            // were not in Thai and so survived the replacements.
            sub_district_et.setText("");
            district_et.setText("");
            province_et.setText("");
            postcode_et.setText("");

            mangkudMethod.showToast("ขออภัยค่ะ\nภาษาหลักของเครื่องต้องเป็นไทยเท่านั้นค่ะ");
        }
    }

    @Override
    public void onAttach(Context context) {
        // The context must be an Activity for the cast, and mActivity is then used for the intent
        // extras, the autocomplete intent and the loading dialog.
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }
}
