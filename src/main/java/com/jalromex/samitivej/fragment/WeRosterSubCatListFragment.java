/*
 * Shows a three-row list of roster months for one department and opens ShiftPDFWebViewActivity for
 * the month that is tapped. The department and months come from the host activity's intent extras.
 * onAttach stores the context and activity first. onCreateView then inflates the layout and calls
 * initInstances, which reads the extras, builds the row labels and wires up the adapter and click
 * listener. The click listener maps the row position back to the previous, current or next month
 * string and sends it on with the department id. Pull-to-refresh only clears its own spinner.
 */
package com.jalromex.samitivej.fragment;

import android.content.SharedPreferences;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.favre.lib.armadillo.Armadillo;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.ShiftPDFWebViewActivity;
import com.jalromex.samitivej.listener.MainEventListener;
import com.jalromex.samitivej.method.MangkudMethod;

import java.util.ArrayList;
import java.util.List;

public class WeRosterSubCatListFragment extends Fragment {

    private Context mContext;
    private Activity mActivity;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MainEventListener listener;
    private String userID;
    private MangkudMethod mangkudMethod;

    private ListView listView;
    private TextView not_found_alert_tv;

    /**
     * Raw month strings from the extras. They are kept so the click listener can send the
     * unformatted value, since the rows show only formatted labels.
     */
    private String department_id, monthPrev, monthNow, monthNext;
    private String fullURL;

    public WeRosterSubCatListFragment() {
        //Required
    }

    /**
     * The argument bundle stays empty, because every input is read from the host activity's intent
     * instead.
     */
    public static WeRosterSubCatListFragment newInstance() {
        WeRosterSubCatListFragment fragment = new WeRosterSubCatListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_menu_subcat_list, container, false);
        // initInstances depends on mContext and mActivity, which onAttach sets before onCreateView
        // runs.
        initInstances(view);
        return view;
    }

    private void initInstances(View rootView) {
        // Init 'View' instance(s) with rootView.findViewById here
        mangkudMethod = new MangkudMethod();

        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");
        // Opens the encrypted preference store named "Login", tied to the device through
        // encryptionFingerprint, and reads "user_id" from it. A missing entry yields an empty
        // string.
        SharedPreferences armadillo = Armadillo
                .create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        userID = armadillo.getString("user_id", "");

        Bundle data = mActivity.getIntent().getExtras();
        // Each missing key falls back to an empty string. The rows are still built, using whatever
        // showMonthFullInThaiMY returns for that value.
        department_id = data.getString("department_id", "");
        String department_code = data.getString("department_code", "");

        monthPrev = data.getString("monthPrev", "");
        monthNow = data.getString("monthNow", "");
        monthNext = data.getString("monthNext", "");

        // Row order is a contract: index 0 is monthPrev, 1 is monthNow and 2 is monthNext.
        // listViewClickListener relies on this same order to pick the month.
        List<String> monthItems = new ArrayList<>();
        monthItems.add("- " + department_code + " เดือน" + mangkudMethod.showMonthFullInThaiMY(monthPrev));
        monthItems.add("- " + department_code + " เดือน" + mangkudMethod.showMonthFullInThaiMY(monthNow));
        monthItems.add("- " + department_code + " เดือน" + mangkudMethod.showMonthFullInThaiMY(monthNext));

        not_found_alert_tv = (TextView) rootView.findViewById(R.id.not_found_alert_tv);

        /** init listView on screen **/
        listView = (ListView) rootView.findViewById(R.id.listView);
        ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, monthItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Stripes rows by position: odd positions get the yellow colour and even ones get
                // white, so with three rows only the middle row (position 1) is yellow. Both
                // branches set a colour because convertView may be a recycled row that still has
                // the other colour.
                if (position % 2 == 1) {
                    view.setBackgroundColor(getResources().getColor(R.color.colorYellowReduce_Samitivej));
                } else {
                    view.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }
                return view;
            }
        };

        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(listViewClickListener);
        listView.setVisibility(View.VISIBLE);

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the refresh indicator immediately; pulling down does not reload the list.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem == 0)
                    swipeRefreshLayout.setEnabled(true);
                else
                    swipeRefreshLayout.setEnabled(false);
            }
        };
    }

    /**
     * This initializer runs when the fragment is constructed, but the month fields are read only
     * at click time, after initInstances has filled them.
     */
    final AdapterView.OnItemClickListener listViewClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String monthSelect;
            // Position 0 maps to monthPrev and position 2 to monthNext; any other position, which
            // is 1 for three rows, falls through to monthNow. For example, tapping the third row
            // sends monthNext.
            if (position == 0) {
                monthSelect = monthPrev;
            } else if (position == 2) {
                monthSelect = monthNext;
            } else {
                monthSelect = monthNow;
            }

            Intent dataIntent = new Intent(mContext, ShiftPDFWebViewActivity.class);
            dataIntent.putExtra("department_id", department_id);
            dataIntent.putExtra("monthSelect", monthSelect);
            startActivity(dataIntent);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // The cast requires the fragment to be hosted by an Activity.
        mActivity = (Activity) mContext;
        try {
            // If the host does not implement MainEventListener, the ClassCastException is
            // swallowed and listener stays null.
            listener = (MainEventListener) context;
        } catch (ClassCastException e) {
            //Do Nothing
        }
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

}
