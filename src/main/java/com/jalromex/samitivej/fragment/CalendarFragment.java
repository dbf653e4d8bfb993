/*
 * Shows the signed-in user's calendar as a list fetched from a remote API. onAttach keeps the
 * context that initInstances later uses to load a font and to read user_id from the encrypted
 * "Login" preferences, so the fragment must be attached before onCreateView runs. initInstances
 * builds the request path, gives the list a CalendarListAdapter, sets up swipe-to-refresh and then
 * calls reloadData. Each reload shows a loading dialog, stores a successful result in the
 * CalendarListManager singleton, notifies the adapter, and scrolls the list to the entry flagged
 * as today.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.adapter.CalendarListAdapter;
import com.jalromex.samitivej.dao.CalendarCollectionItemDao;
import com.jalromex.samitivej.manager.CalendarListManager;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalendarFragment extends Fragment {

    private Context mContext;
    private Activity mActivity;

    private MangkudMethod mangkudMethod;
    private CalendarListManager calendarListManager;
    private String fullURL;
    private CalendarListAdapter listAdapter;

    private TextView not_found_alert_tv;
    private ListView listView;
    private SwipeRefreshLayout swipeRefreshLayout;

    public CalendarFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle stays empty because the user id comes from stored preferences, not from
     * the caller.
     */
    public static CalendarFragment newInstance() {

        CalendarFragment fragment = new CalendarFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_calendar, container, false);
        initInstances(v);
        return v;
    }

    private void initInstances(View v) {
        mangkudMethod = new MangkudMethod();
        final Typeface typeFace_kanit_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");

        // A missing user_id falls back to an empty string rather than null, so the path below can
        // still be built.
        SharedPreferences prefs = Armadillo.create(mContext, "Login").encryptionFingerprint(mContext).enableKitKatSupport(true).build();
        String user_id = prefs.getString("user_id", "");

        // The path is built once here and reused by every reloadData call, so the user id stays
        // fixed for the life of this view.
        fullURL = "index.php?MobileApi/empCalendar/" + user_id;

        not_found_alert_tv = (TextView) v.findViewById(R.id.not_found_alert_tv);
        listView = (ListView) v.findViewById(R.id.listView);

        // The adapter gets no data here; the list shows new content only when notifyDataSetChanged
        // runs after the manager has been updated.
        listAdapter = new CalendarListAdapter();

        listView.setAdapter(listAdapter);

        swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });

        AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // allow pull-to-refresh only when the first item is at the top
                swipeRefreshLayout.setEnabled(firstVisibleItem == 0);
            }
        };

        // The first load starts as soon as the view is created, without waiting for a pull
        // gesture.
        reloadData();

        calendarListManager = CalendarListManager.getInstance();

    }

    /**
     * Each call starts a new request and opens its own dialog, so overlapping refreshes can show
     * more than one dialog. Every response and failure path dismisses the dialog and calls
     * setRefreshing(false) to stop the pull spinner.
     */
    private void reloadData() {
        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Loading", "Wait For Loading...");
        Call<CalendarCollectionItemDao> addpicSSY1C = HttpManager.getInstance().getCalendarApiService().calendarList(fullURL);

        addpicSSY1C.enqueue(new Callback<CalendarCollectionItemDao>() {
            @Override
            public void onResponse(Call<CalendarCollectionItemDao> call, Response<CalendarCollectionItemDao> response) {
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    CalendarCollectionItemDao dao = response.body();

                    if (dao.getStatus().equals("success")) {
                        not_found_alert_tv.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                        CalendarListManager.getInstance().setDao(dao);
                        listAdapter.notifyDataSetChanged();

                        setFocusOnListView(dao);

                    } else {
                        // Any status other than "success" clears the stored result and swaps the
                        // list for the not-found message.
                        CalendarListManager.getInstance().resetObject();
                        not_found_alert_tv.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                    }
                    pDialog.dismiss();
                } else {
                    // The server's error text is shown as a toast. If reading it throws
                    // IOException, the error is only logged, and the dialog is still dismissed
                    // below.
                    try {
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CalendarCollectionItemDao> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                pDialog.dismiss();
                // The callback can arrive after the fragment is detached, and getResources needs
                // an attached context, so it returns early.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    /**
     * Works out list positions on the assumption that each change of month takes one extra row
     * before its items. For items in months A, A, B with the today flag on the third, A's extra
     * row is 0 and its items are 1 and 2, B's extra row is 3, and the selection lands on 4. Each
     * date must be split by "-" with the year first and the month second.
     */
    private void setFocusOnListView(CalendarCollectionItemDao dao) {
        int currentPosition = 0;
        int lastYear = 0;
        int beforeMonth = 0;

        for (int i = 0; i < dao.getData().size(); i++) {
            String[] arrDate = dao.getData().get(i).getDate().split("-");

            int currentMonth = Integer.parseInt(arrDate[1]);
            int currentYear = Integer.parseInt(arrDate[0]);

            // When the year changes, beforeMonth is reset to 0, so the same month number in a new
            // year still counts as a new month. For example, month 3 followed by month 3 of the
            // next year adds an extra row.
            if (beforeMonth != 0) {
                if (lastYear != currentYear) {
                    lastYear = currentYear;
                    beforeMonth = 0;
                }

            } else {
                lastYear = currentYear;
            }

            // A new month uses up one position for its extra row before the item's own position is
            // counted.
            if (currentMonth != beforeMonth) {
                // set value for next item
                currentPosition++;

                // check for today
                if (dao.getData().get(i).getTodayFlag().equals("1")) {
                    listView.setSelection(currentPosition);
                }

                beforeMonth = currentMonth;
            } else {
                // check for today
                if (dao.getData().get(i).getTodayFlag().equals("1")) {
                    listView.setSelection(currentPosition);
                }
            }

            // set value for next item
            currentPosition++;
        }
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
        // Stores the context for initInstances. The cast assumes the host is an Activity and
        // throws ClassCastException otherwise.
        this.mContext = context;
        mActivity = (Activity) context;
    }


}
