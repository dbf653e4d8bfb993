/*
 * Shows the signed-in user's switch-shift requests for one month in a list, with a total-work-time
 * summary for that month above it. onAttach stores the host context, then onCreateView inflates
 * the views and initInstances sets up the header, the month field and the list, seeds the selected
 * date with today and calls reloadData. reloadData fetches the request list, stores it in the
 * shared SwitchShiftProcessForRequestListManager singleton and, after any successful HTTP
 * response, chains loadSummaryData. Choosing a month in the date dialog, or pulling to refresh,
 * reloads with the current date. Tapping a row reads the same singleton and opens
 * SwitchShiftEditDetailActivity for that request.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.SwitchShiftEditDetailActivity;
import com.jalromex.samitivej.adapter.SwitchShiftProcessForRequestListAdapter;
import com.jalromex.samitivej.dao.ShiftSummaryReportCollectionItemDao;
import com.jalromex.samitivej.dao.ShiftSummaryReportItemDao;
import com.jalromex.samitivej.dao.SwitchProcessListForRequestCollectionItemDao;
import com.jalromex.samitivej.dao.SwitchProcessListForRequestItemDao;
import com.jalromex.samitivej.listener.MainEventListener;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.manager.SwitchShiftProcessForRequestListManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SwitchShiftRequestListFragment extends Fragment {
    public SwitchShiftRequestListFragment() { }

    /**
     * A dd-MM-yyyy date used as the last path segment of both request URLs. It starts as today and
     * becomes the first day of the chosen month once the picker is used.
     */
    private String dateSelectFromCalendar = "";

    private Activity mActivity;
    private FragmentActivity mFragment;
    private Context mContext;
    private MainEventListener listener;
    private MangkudMethod mangkudMethod;
    private View headerView;

    private EditText month_ed;
    private TextView not_found_alert_tv;
    private TextView shift_summary_header_1;
    private TextView shift_summary_detail_1;
    private ListView listView;
    private SwitchShiftProcessForRequestListAdapter listAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SwitchShiftProcessForRequestListManager switchShiftProcessForRequestListManager;

    /**
     * The arguments Bundle is empty, and nothing in this fragment reads arguments back.
     */
    public static SwitchShiftRequestListFragment newInstance() {
        SwitchShiftRequestListFragment fragment = new SwitchShiftRequestListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_switch_shift_request_list, container, false);
        // Inflated with no parent because it is attached through listView.addHeaderView rather
        // than the container. It must exist before initInstances, which looks up the header's text
        // views.
        headerView = inflater.inflate(R.layout.switch_shift_request_header_layout, null, false);
        initInstances(rootView);
        return rootView;
    }

    private void initInstances(View rootView) {

        mangkudMethod = new MangkudMethod();
        // mContext is set in onAttach, which the fragment lifecycle runs before onCreateView.
        Typeface face = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");
        // The encrypted "Login" preferences supply the user id. If no id is stored it is "", and
        // the request URLs then carry an empty path segment.
        SharedPreferences mPref = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        userID = mPref.getString("user_id", "");
        TextView textView;
        textView = (TextView) headerView.findViewById(R.id.hdStartDate);
        textView.setTypeface(face);
        textView.setIncludeFontPadding(false);
        textView.setText(getResources().getString(R.string.switch_shift_request_date_topic));

        textView = (TextView) headerView.findViewById(R.id.hdTimeLimit);
        textView.setTypeface(face);
        textView.setIncludeFontPadding(false);
        textView.setText(getResources().getString(R.string.switch_shift_request_username_topic));

        textView = (TextView) headerView.findViewById(R.id.hdOTStatus);
        textView.setTypeface(face);
        textView.setIncludeFontPadding(false);
        textView.setText(getResources().getString(R.string.switch_shift_request_status_topic));

        month_ed = (EditText) rootView.findViewById(R.id.month_ed);
        month_ed.setOnClickListener(monthOnClickListener);
        // Not focusable, so a tap opens the month picker through the click listener instead of
        // bringing up a keyboard.
        month_ed.setFocusable(false);
        month_ed.setClickable(true);


        long now = System.currentTimeMillis();
        SimpleDateFormat curFormaterMonth = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat curFormaterDate = new SimpleDateFormat("dd-MM-yyyy");
        // Only the month formatter gets the fixed GMT+07:00 offset; curFormaterDate keeps the
        // device's default time zone.
        curFormaterMonth.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
        String dateStringMonth = curFormaterMonth.format(now);
        dateSelectFromCalendar = curFormaterDate.format(now);

        // Takes the yyyy-MM string; its result is the text shown in the month field.
        String dateStringFullMonth = mangkudMethod.showMonthFullInThai(dateStringMonth);
        month_ed.setText(dateStringFullMonth);

        shift_summary_header_1 = (TextView) rootView.findViewById(R.id.shift_summary_header_1);
        shift_summary_detail_1 = (TextView) rootView.findViewById(R.id.shift_summary_detail_1);
        not_found_alert_tv = (TextView) rootView.findViewById(R.id.not_found_alert_tv);
        listView = (ListView) rootView.findViewById(R.id.listView);
        // The header is added before setAdapter, which older ListView versions require. It takes
        // position 0, so every data row is shifted by one in click positions.
        listView.addHeaderView(headerView);
        listAdapter = new SwitchShiftProcessForRequestListAdapter();
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(listViewClickListener);

        swipeRefreshLayout=(SwipeRefreshLayout)rootView.findViewById(R.id.swipeRefreshLayout);

        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh reuses the date already in dateSelectFromCalendar, so it
                        // reloads the month currently shown.
                        reloadData();
                    }
                }
        );

        // Built but never attached to the list view.
        AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                swipeRefreshLayout.setEnabled(firstVisibleItem == 0);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
        };

        // The load starts before the manager field below is assigned. The callbacks call
        // getInstance() directly, and the field is read only by the row-click listener.
        reloadData();
        switchShiftProcessForRequestListManager = SwitchShiftProcessForRequestListManager.getInstance();
    }

    private String fullURL;
    private String userID;
    private void reloadData() {
        // The dialog cannot be dismissed by the user, so every outcome below must dismiss it.
        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(mFragment, "Loading", "Wait For Loading...");

        // A relative path built from the user id and the date. For example, user id "42" gives
        // "index.php?MobileApi/switchProcessListForRequest/42/" followed by the dd-MM-yyyy date.
        fullURL = "index.php?MobileApi/switchProcessListForRequest/"+userID+"/"+dateSelectFromCalendar;
        HttpManager.getInstance().getSwitchProcessListForRequestApiService().shift(fullURL).enqueue(new Callback<SwitchProcessListForRequestCollectionItemDao>() {
            @Override
            public void onResponse(Call<SwitchProcessListForRequestCollectionItemDao> call, Response<SwitchProcessListForRequestCollectionItemDao> response) {
                // Stops the pull-to-refresh spinner whatever the outcome, including loads not
                // started by a pull.
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    SwitchProcessListForRequestCollectionItemDao resultData = response.body();
                    // Any status other than "success" shows the not-found text, hides the list and
                    // resets the shared manager's object.
                    if(resultData.getStatus().equals("success")) {
                        not_found_alert_tv.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        // The result goes into the singleton, where the row-click listener looks
                        // up item ids; notifyDataSetChanged then redraws the list.
                        SwitchShiftProcessForRequestListManager.getInstance().setDao(resultData);
                        listAdapter.notifyDataSetChanged();
                    }
                    else {
                        not_found_alert_tv.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        SwitchShiftProcessForRequestListManager.getInstance().resetObject();
                    }
                    // Runs in both status branches, so the summary is requested for the same date
                    // after every successful HTTP response. An HTTP error or network failure skips
                    // it.
                    loadSummaryData();
                    pDialog.dismiss();
                }
                else {
                    try {
                        // The raw error body text is shown as a toast; an IOException while
                        // reading it is only printed.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<SwitchProcessListForRequestCollectionItemDao> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                pDialog.dismiss();
                // Once the fragment is detached getContext() returns null, so the alert is
                // skipped. The dialog and spinner have already been cleared by then.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(),getResources().getString(R.string.no_internet_connection_header),getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    /**
     * Uses the same user id and date as reloadData. On a "success" status it fills the summary
     * header and detail from the first list item. Any other status leaves the previous summary
     * text in place.
     */
    private void loadSummaryData(){

        String fullURL = "index.php?MobileApi/shiftSummaryReport/"+userID+"/"+dateSelectFromCalendar;

        com.jalromex.samitivej.manager.HttpManager.getInstance().getShiftSummaryReportApiService().shift(fullURL).enqueue(new Callback<ShiftSummaryReportCollectionItemDao>() {
            @Override
            public void onResponse(Call<ShiftSummaryReportCollectionItemDao> call, Response<ShiftSummaryReportCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    ShiftSummaryReportCollectionItemDao resultData = response.body();
                    if(resultData.getStatus().equals("success")) {
                        List<ShiftSummaryReportItemDao> listData = resultData.getData();
                        shift_summary_header_1.setText("การเข้างานรวม");
                        // Hours and minutes are joined with a dot and minutes are not zero-padded.
                        // For example, 7 hours 5 minutes shows as "7.5" followed by the unit text.
                        shift_summary_detail_1.setText(listData.get(0).getWorkHours()+"."+listData.get(0).getWorkMinutes()+" ชั่วโมง");
                    }
                }
                else {
                    try {
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ShiftSummaryReportCollectionItemDao> call, Throwable t) {
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(),getResources().getString(R.string.no_internet_connection_header),getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    final View.OnClickListener monthOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //Get the current date
            Calendar cal = Calendar.getInstance();

            // The picker always opens on today's date, not on the month currently selected.
            final int year = cal.get(Calendar.YEAR);
            final int month = cal.get(Calendar.MONTH);
            final int day = cal.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    mContext,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int selectedYear,
                                              int selectedMonth, int selectedDay) {

                            String chooseDay = "";
                            String chooseMonth = "";
                            String dateMonth = "";
                            // DatePicker months are 0-based, so 1 is added and single digits get a
                            // leading zero: selectedMonth 2 gives "03", and 11 gives "12".
                            if (selectedMonth + 1 < 10) {
                                chooseMonth = "0" + Integer.toString((selectedMonth + 1));
                            } else {
                                chooseMonth = Integer.toString((selectedMonth + 1));
                            }
                            dateMonth = selectedYear + "-" + chooseMonth;
                            String chooseYear = Integer.toString(selectedYear);
                            String monthCheckTextView = mangkudMethod.showMonthFullInThai(dateMonth);
                            month_ed.setText(monthCheckTextView);
                            // The picked day is discarded and the first of the month is used. For
                            // example, picking the 17th of March gives "01-03-" plus the year.
                            chooseDay = "01-" + chooseMonth + "-" + chooseYear;
                            dateSelectFromCalendar = chooseDay;
                            reloadData();
                        }
                    }, year, month, day);
            datePickerDialog.setTitle("กรุณาเลือกเดือนค่ะ");

            datePickerDialog.show();
        }
    };

    final AdapterView.OnItemClickListener listViewClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(final AdapterView<?> av, View view, final int index, long arg3) {
            // Position 0 is the list header
            int selectedIndex = index - 1;
            // The size check keeps selectedIndex below the item count, and index > 0 excludes the
            // header, whose selectedIndex would be -1.
            if (selectedIndex < switchShiftProcessForRequestListManager.getDao().getData().size()) {
                if(index>0) {
                    SwitchProcessListForRequestItemDao dao = switchShiftProcessForRequestListManager.getDao().getData().get(selectedIndex);
                    Intent intent = new Intent(getContext(), SwitchShiftEditDetailActivity.class);
                    // The detail activity receives the request's ID under the "ssid" key.
                    intent.putExtra("ssid", dao.getID());
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * These lifecycle overrides only call through to super.
     */
    @Override
    public void onStart() {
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
        mContext = context;
        // The casts require the host to be a FragmentActivity; any other host would throw
        // ClassCastException here.
        mActivity = (Activity) context;
        mFragment = (FragmentActivity) mActivity;
        // Implementing MainEventListener is optional for the host. If the cast fails the exception
        // is swallowed and listener stays null.
        try {
            listener = (MainEventListener) context;
        } catch (ClassCastException e) {
        }
    }
}
