/*
 * Shows one month's payslip for the signed-in user: the payroll code, salary, allowance,
 * deduction, net amount and paid status. initInstances reads the user id and name from encrypted
 * preferences, builds a base URL that ends in a slash, and immediately requests the current month
 * as "yyyy-MM". Tapping the month field opens a date picker whose chosen year and month are
 * formatted the same way and passed to the same insertDataToFiele request. That request fills
 * every payslip field on success, or shows a toast or alert otherwise.
 */
package com.jalromex.samitivej.fragment;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.PayrollDetailCollectionItemDao;
import com.jalromex.samitivej.dao.PayrollDetailItemDao;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayrollFragment extends Fragment {

    private TextView payslip_detail_tv, empname_detail_tv, date_detail_tv, status_detail_tv, salary_detail_tv, allowance_detail_tv, deduction_detail_tv, net_salary_detail_tv, allowance_topic_tv, deduction_topic_tv, net_salary_topic_tv, salary_topic_tv;

    private MangkudMethod mangkudMethod;
    private EditText month_ed;
    /**
     * fullURL holds the request prefix, ending in a slash, to which a "yyyy-MM" month is appended.
     * showDate keeps the Thai month text from the last successful load.
     */
    private String showDate, userName, fullURL;

    public static PayrollFragment newInstance() {
        PayrollFragment fragment = new PayrollFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payroll, container, false);
        initInstances(view);
        return view;
    }


    private void initInstances(View view) {
        mangkudMethod = new MangkudMethod();
        // getContext is non-null here because initInstances runs inside onCreateView while the
        // fragment is attached.
        Typeface face = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Bold.ttf");

        // The same encrypted "Login" store that supplies the user id also supplies the name fields
        // below. Missing keys fall back to empty text.
        SharedPreferences localDeviceStorage = Armadillo.create(getContext(), "Login")
                .encryptionFingerprint(getContext())
                .enableKitKatSupport(true)
                .build();

        // The trailing slash lets insertDataToFiele append the month directly, giving
        // prefix/userId/yyyy-MM.
        fullURL = "index.php?MobileApi/payroll_detail/" + localDeviceStorage.getString("user_id", "") + "/";


        payslip_detail_tv = view.findViewById(R.id.payslip_detail_tv);
        empname_detail_tv = view.findViewById(R.id.empname_detail_tv);
        date_detail_tv = view.findViewById(R.id.date_detail_tv);
        status_detail_tv = view.findViewById(R.id.status_detail_tv);
        salary_topic_tv = view.findViewById(R.id.salary_topic_tv);
        allowance_topic_tv = view.findViewById(R.id.allowance_topic_tv);
        deduction_topic_tv = view.findViewById(R.id.deduction_topic_tv);
        net_salary_topic_tv = view.findViewById(R.id.net_salary_topic_tv);
        salary_detail_tv = view.findViewById(R.id.salary_detail_tv);
        allowance_detail_tv = view.findViewById(R.id.allowance_detail_tv);
        deduction_detail_tv = view.findViewById(R.id.deduction_detail_tv);
        net_salary_detail_tv = view.findViewById(R.id.net_salary_detail_tv);
        month_ed = view.findViewById(R.id.month_ed);
        month_ed.setOnClickListener(monthOnClickListener);
        //Disable keyboard, open the picker on click instead
        month_ed.setFocusable(false);
        month_ed.setClickable(true);

        salary_topic_tv.setTypeface(face);
        salary_topic_tv.setIncludeFontPadding(false);

        allowance_topic_tv.setTypeface(face);
        allowance_topic_tv.setIncludeFontPadding(false);

        deduction_topic_tv.setTypeface(face);
        deduction_topic_tv.setIncludeFontPadding(false);

        net_salary_topic_tv.setTypeface(face);
        net_salary_topic_tv.setIncludeFontPadding(false);

        allowance_detail_tv.setTypeface(face);
        allowance_detail_tv.setIncludeFontPadding(false);

        deduction_detail_tv.setTypeface(face);
        deduction_detail_tv.setIncludeFontPadding(false);

        net_salary_detail_tv.setTypeface(face);
        net_salary_detail_tv.setIncludeFontPadding(false);

        salary_detail_tv.setTypeface(face);
        salary_detail_tv.setIncludeFontPadding(false);

        // The displayed name is a Thai honorific prefix, then the stored first name, a space and
        // the stored last name.
        empname_detail_tv.setText("คุณ" + localDeviceStorage.getString("name", "") + " " + localDeviceStorage.getString("lastname", ""));

        //SHOW CURRENT MONTH
        long date = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        // The starting month is computed in a fixed UTC+7 zone rather than the device zone, so
        // near a month boundary it can differ from the month the device shows.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
        String dateString = sdf.format(date);
        insertDataToFiele(dateString);
    }

    final View.OnClickListener monthOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picker opens on today's date in the device's default zone. Only its year and
            // month are used later, and the day is ignored.
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                // DATE SELECT LISTENER.
                public void onDateSet(DatePicker datePicker, int mYear, int mMonth, int mDay) {
                    String month;
                    // DatePicker months are zero-based, so the value is incremented and then
                    // zero-padded to two digits: mMonth 2 gives "03", and mMonth 10 gives "11".
                    if (mMonth + 1 < 10) {
                        month = "0" + (mMonth + 1);
                    } else {
                        month = String.valueOf((mMonth + 1));
                    }

                    String select_date = mYear + "-" + month;
                    // A new month triggers a fresh request. The month field itself is updated only
                    // if that request succeeds.
                    insertDataToFiele(select_date);
                }
            }, year, month, day);
            dialog.setTitle("กรุณาเลือกวันที่ค่ะ");
            dialog.show();
        }
    };

    /********************************************
     * ** Function of Fragment API ** *
     ******************************************/
    private void insertDataToFiele(String startMonthSalary) {
        // Each call appends the "yyyy-MM" month to the prefix, so the server sees one month per
        // request.
        HttpManager.getInstance().getPayrollDetailApiService().payrollDetail(fullURL + startMonthSalary).enqueue(new Callback<PayrollDetailCollectionItemDao>() {
            @Override
            public void onResponse(Call<PayrollDetailCollectionItemDao> call, Response<PayrollDetailCollectionItemDao> response) {
                // A response that arrives after the fragment is detached is dropped, because
                // getResources and the views need a live context.
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    //Get dao and show
                    PayrollDetailCollectionItemDao responseDao = response.body();
                    if (responseDao.getStatus().equals("success")) {
                        //set payslip and status payslip
                        PayrollDetailItemDao tempData = responseDao.getData().get(0);

                        payslip_detail_tv.setText(tempData.getPayrollCode().toString());
                        salary_detail_tv.setText("฿ " + tempData.getJoiningSalary().toString());
                        allowance_detail_tv.setText("฿ " + tempData.getTotalAllowance().toString());
                        deduction_detail_tv.setText("฿ " + tempData.getTotalDeduction().toString());
                        net_salary_detail_tv.setText("฿ " + tempData.getNetSalary().toString());

                        // Only the exact string "Paid" gives the green paid label. Any other
                        // status shows the red pending label.
                        if (tempData.getPayrollStatus().toString().equals("Paid")) {
                            status_detail_tv.setText("จ่ายแล้ว");
                            status_detail_tv.setTextColor(getResources().getColor(R.color.colorGreen));
                        } else {
                            status_detail_tv.setText("รอการดำเนินการ");
                            status_detail_tv.setTextColor(getResources().getColor(R.color.colorRed));
                        }
                        //Set month in Thai
                        showDate = mangkudMethod.showMonthFullInThai(startMonthSalary);
                        month_ed.setText(showDate);
                        date_detail_tv.setText(showDate);
                    } else {
                        // A non-"success" status shows a Thai no-data toast and leaves every field
                        // from the previous month unchanged.
                        mangkudMethod.showToast("ไม่พบข้อมูลเงินเดือนของท่านค่ะ !");
                    }

                } else {
                    // Error, show error body to toast.
                    try {
                        // A non-2xx reply shows its raw error body as a toast. An IOException
                        // while reading that body is only printed.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<PayrollDetailCollectionItemDao> call, Throwable t) {
                // Network failures show the no-connection alert, but only when the fragment still
                // has a context to show it in.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }



    /**********************************
     * ** Activity Life Cycle ** *
     ********************************/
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

}
