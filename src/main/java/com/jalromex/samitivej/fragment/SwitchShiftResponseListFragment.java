/*
 * Shows the logged-in user's switch-shift process list for one month, plus a total working-hours
 * summary for that month. onAttach caches the host context, which initInstances needs, so it must
 * run before onCreateView. initInstances reads the user id from encrypted preferences and sets the
 * month field to the current month. It then wires the list, month picker and pull-to-refresh, and
 * calls reloadData. reloadData fetches the list for the user id and the selected date, stores it
 * in the shared singleton manager, then chains loadSummaryData. A row tap reads the same manager
 * back and opens the detail screen with that row's id.
 */
package com.jalromex.samitivej.fragment;

import android.content.SharedPreferences;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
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
import com.jalromex.samitivej.adapter.SwitchShiftProcessForResponseListAdapter;
import com.jalromex.samitivej.dao.ShiftSummaryReportCollectionItemDao;
import com.jalromex.samitivej.dao.ShiftSummaryReportItemDao;
import com.jalromex.samitivej.dao.SwitchProcessListForResponseCollectionItemDao;
import com.jalromex.samitivej.dao.SwitchProcessListForResponseItemDao;
import com.jalromex.samitivej.listener.MainEventListener;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.manager.SwitchShiftProcessForResponseListManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * this is a Switch Shift Response List view controller.
 * @see Fragment
 */
public class SwitchShiftResponseListFragment extends Fragment {

    /**
     * The same singleton that reloadData fills through getInstance(); the row click listener reads
     * rows back from it by list position.
     */
    private SwitchShiftProcessForResponseListManager switchShiftProcessForResponseListManager; // holds the list data loaded from server
    private SwitchShiftProcessForResponseListAdapter listAdapter;
    private MainEventListener listener;
    private Context mContext;
    private Activity mActivity;
    private FragmentActivity mFragment;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View headerView; // view top of listView title for column title
    private ListView listView;
    private EditText month_ed; // select month for show
    /**
     * Starts as today's date in dd-MM-yyyy; after a month is picked it becomes the first day of
     * that month. Both the list and summary URLs use it as their last path segment.
     */
    private String dateSelectFromCalendar = ""; // date sent to the API (dd-MM-yyyy)

    private String userID;

    private TextView shift_summary_header_1, shift_summary_detail_1, not_found_alert_tv;

    private MangkudMethod mangkudMethod;

    private String fullURL;

    /**
     * The arguments bundle is empty, so the fragment takes no parameters and gets the user and
     * month itself.
     */
    public static SwitchShiftResponseListFragment newInstance() {
        SwitchShiftResponseListFragment fragment = new SwitchShiftResponseListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_switch_shift_response_list, container, false);
        // Inflated with no parent so it stays detached until initInstances adds it as the list
        // header; that header takes list position 0.
        headerView = inflater.inflate(R.layout.switch_shift_request_header_layout, null, false);
        initInstances(view);
        return view;
    }

    private void initInstances(View view) {
        //Load Kanit Font for the header titles
        mangkudMethod = new MangkudMethod();
        // mContext is only set in onAttach, which the fragment lifecycle runs before onCreateView,
        // so it is non-null here.
        Typeface ThaiFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");

        // Encrypted SharedPreferences file "Login" read through Armadillo; a missing user_id falls
        // back to the default given below and still goes into both request URLs.
        SharedPreferences armadillo = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        userID = armadillo.getString("user_id", "");

        // Sets the three column titles of the header row to the bold Kanit typeface, with font
        // padding removed.
        TextView perMonthShiftStartDate = (TextView) headerView.findViewById(R.id.hdStartDate);
        perMonthShiftStartDate.setTypeface(ThaiFont);
        perMonthShiftStartDate.setIncludeFontPadding(false);
        perMonthShiftStartDate.setText(getResources().getString(R.string.switch_shift_response_date_topic));

        TextView perMonthShiftTimeLimit = (TextView) headerView.findViewById(R.id.hdTimeLimit);
        perMonthShiftTimeLimit.setTypeface(ThaiFont);
        perMonthShiftTimeLimit.setIncludeFontPadding(false);
        perMonthShiftTimeLimit.setText(getResources().getString(R.string.switch_shift_response_username_topic));

        TextView perMonthShiftOTStatus = (TextView) headerView.findViewById(R.id.hdOTStatus);
        perMonthShiftOTStatus.setTypeface(ThaiFont);
        perMonthShiftOTStatus.setIncludeFontPadding(false);
        perMonthShiftOTStatus.setText(getResources().getString(R.string.switch_shift_response_status_topic));

        month_ed = (EditText) view.findViewById(R.id.month_ed);
        month_ed.setOnClickListener(monthOnClickListener);
        // Not focusable, so a tap fires monthOnClickListener and opens the date picker instead of
        // the soft keyboard.
        month_ed.setFocusable(false);
        month_ed.setClickable(true);

        Long millisecond = System.currentTimeMillis();
        SimpleDateFormat dateFormatShowTitle = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat dateFormatForAPI = new SimpleDateFormat("dd-MM-yyyy");
        // Only the title format is pinned to GMT+07:00; the API date formatter below uses the
        // device's default time zone.
        dateFormatShowTitle.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));

        String dateTitle = dateFormatShowTitle.format(millisecond);
        dateSelectFromCalendar = dateFormatForAPI.format(millisecond);
        // The title keeps only year and month (yyyy-MM) and is turned into a Thai month label; the
        // API value keeps today's day.
        String formatTitle = mangkudMethod.showMonthFullInThai(dateTitle);
        month_ed.setText(formatTitle);

        shift_summary_header_1 = (TextView) view.findViewById(R.id.shift_summary_header_1);
        shift_summary_detail_1 = (TextView) view.findViewById(R.id.shift_summary_detail_1);
        not_found_alert_tv = (TextView) view.findViewById(R.id.not_found_alert_tv);

        listView = (ListView) view.findViewById(R.id.listView);
        // Added before setAdapter, so every data row is shifted down one position; the click
        // listener undoes this shift.
        listView.addHeaderView(headerView);
        listAdapter = new SwitchShiftProcessForResponseListAdapter();
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(listViewClickListener);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // Pulling down re-runs reloadData for the month currently held in dateSelectFromCalendar.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });

        // Swipe refresh scroll listener (created but not attached to the list)
        new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                swipeRefreshLayout.setEnabled(firstVisibleItem == 0);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        };

        //Calling Function To Reload Data List View
        reloadData();

        switchShiftProcessForResponseListManager = SwitchShiftProcessForResponseListManager.getInstance();

    }

    //Method Run When Click On Item List View
    final AdapterView.OnItemClickListener listViewClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the header, so the data index is position - 1. For example, tapping
            // position 3 opens the third loaded item (index 2). position > 0 skips the header, and
            // index < total stops taps past the loaded data.
            int total = switchShiftProcessForResponseListManager.getDao().getData().size();
            int index = position - 1;
            if(index < total && position > 0) {
                SwitchProcessListForResponseItemDao dao = switchShiftProcessForResponseListManager.getDao().getData().get(index);

                Intent intent = new Intent(getContext(), SwitchShiftEditDetailActivity.class);
                // The detail screen receives the row's ID under the key "ssid".
                intent.putExtra("ssid", dao.getID());
                startActivity(intent);
            }
        }
    };

    // Event for Show month selection
    final View.OnClickListener monthOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picker always opens on today's date, not on the month that is currently shown.
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
            // date picker dialog
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // set month and year value in the edit text
                            String addZeroBeforeNumber = "";
                            // monthOfYear is zero-based, so values 0 to 8 (months 1 to 9) get a
                            // leading zero. For example, 2 becomes "03" and 10 becomes "11".
                            if (monthOfYear < 9) {
                                addZeroBeforeNumber = "0" + (monthOfYear + 1);
                            } else {
                                addZeroBeforeNumber = String.valueOf(monthOfYear + 1);
                            }

                            String getSelectDate = year + "-" + addZeroBeforeNumber;
                            String dateSelectShow = mangkudMethod.showMonthFullInThai(getSelectDate);
                            month_ed.setText(dateSelectShow);
                            // The picked day is discarded: the API date is always the first of the
                            // month, in the same dd-MM-yyyy shape as the initial value.
                            dateSelectFromCalendar = "01-" + addZeroBeforeNumber + "-" + year;
                            reloadData();
                        }

                    }, mYear, mMonth, mDay);
            datePickerDialog.setTitle("กรุณาเลือกเดือนค่ะ");
            datePickerDialog.show();
        }
    };

    private void reloadData() {
        // The loading dialog cannot be dismissed by the user, so each callback branch below
        // dismisses it itself.
        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(mFragment, "Loading", "Wait For Loading...");

        // A relative path with user id and date as path segments, resolved by the service that
        // HttpManager supplies.
        fullURL = "index.php?MobileApi/switchProcessListForResponse/" + userID + "/" + dateSelectFromCalendar;

        HttpManager.getInstance().getSwitchProcessListForResponseApiService().shift(fullURL).enqueue(new Callback<SwitchProcessListForResponseCollectionItemDao>() {
            @Override
            public void onResponse(Call<SwitchProcessListForResponseCollectionItemDao> call, Response<SwitchProcessListForResponseCollectionItemDao> response) {
                // Stops the pull-to-refresh spinner whether or not this load was started by a
                // swipe.
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    SwitchProcessListForResponseCollectionItemDao dao = response.body();
                    // Only a "success" status shows the list. Any other status hides the list,
                    // shows the not-found text and resets the shared manager.
                    if (dao.getStatus().equals("success")) {
                        not_found_alert_tv.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        //Bind To Dao
                        SwitchShiftProcessForResponseListManager.getInstance().setDao(dao);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        not_found_alert_tv.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        SwitchShiftProcessForResponseListManager.getInstance().resetObject();
                    }

                    // The summary request is chained only after an HTTP-successful list response,
                    // in either status branch. An HTTP error or network failure skips it.
                    loadSummaryData();
                    pDialog.dismiss();


                } else {
                    try {
                        // A non-2xx response shows the raw error body as a toast; an IOException
                        // while reading it is only logged.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<SwitchProcessListForResponseCollectionItemDao> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                pDialog.dismiss();
                // The fragment may be detached by the time the callback runs; with no context,
                // getResources would fail, so nothing is shown.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));

            }
        });

    }

    private void loadSummaryData() {
        // Uses the same user id and date segments as the list request, so the summary covers the
        // same month.
        String url = "index.php?MobileApi/shiftSummaryReport/" + userID + "/" + dateSelectFromCalendar;
        HttpManager.getInstance().getShiftSummaryReportApiService().shift(url).enqueue(new Callback<ShiftSummaryReportCollectionItemDao>() {
            @Override
            public void onResponse(Call<ShiftSummaryReportCollectionItemDao> call, Response<ShiftSummaryReportCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    ShiftSummaryReportCollectionItemDao dao = response.body();
                    // A non-success status leaves the previous summary texts unchanged.
                    if (dao.getStatus().equals("success")) {
                        List<ShiftSummaryReportItemDao> data = dao.getData();
                        shift_summary_header_1.setText("การเข้างานรวม");
                        // Reads only the first element and joins hours and minutes with a dot, not
                        // as a decimal fraction. For example, 8 hours and 30 minutes are shown as
                        // "8.30" plus the unit word.
                        shift_summary_detail_1.setText(data.get(0).getWorkHours() + "." + data.get(0).getWorkMinutes() + " ชั่วโมง");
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
            public void onFailure(Call<ShiftSummaryReportCollectionItemDao> call, Throwable t) {
                // Same detached-fragment guard as in reloadData before the no-connection alert is
                // shown.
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
        // The host must be a FragmentActivity: both casts sit outside the try block, so any other
        // host throws ClassCastException here.
        mContext = context;
        mActivity = (Activity) context;
        mFragment = (FragmentActivity) context;
        // A host that does not implement MainEventListener is tolerated; the exception is
        // swallowed and listener stays null.
        try {
            listener = (MainEventListener) context;
        } catch (final ClassCastException e) {
        }
    }
}
