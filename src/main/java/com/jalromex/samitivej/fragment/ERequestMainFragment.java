/*
 * Hosts a three-page tabbed pager of request list fragments and keeps the host's two floating
 * buttons in step with the selected page and with permission flags fetched from the server.
 * onAttach must run first, because it stores the context and the MainEventListener cast that
 * initInstances uses at once. onCreateView then builds the pager and tabs and reads and clears
 * three Armadillo-encrypted preference stores to pick the starting page. Last, it starts an
 * asynchronous permission request whose two flags are shared with the page listener. Until the
 * reply arrives both flags are "0", so a page selected earlier shows neither button.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import at.favre.lib.armadillo.Armadillo;

import com.google.android.material.tabs.TabLayout;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.AuthorizePermissionCollectionItemDao;
import com.jalromex.samitivej.dao.AuthorizePermissionItemDao;
import com.jalromex.samitivej.listener.MainEventListener;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ERequestMainFragment extends Fragment {

    // FloatButton
    private MainEventListener listener;

    private Context mContext;
    private Activity mActivity;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Typeface custom_font;

    private MangkudMethod mangkudMethod;

    /**
     * Each flag shows its button only when it equals "1". Any other value, including the starting
     * "0", keeps the button hidden on every page.
     */
    private String overtimeButtonStatus = "0";
    private String leaveButtonStatus = "0";

    /**
     * The Bundle is empty and no argument is ever read back, so every instance starts the same
     * way.
     */
    public static ERequestMainFragment newInstance() {
        ERequestMainFragment fragment = new ERequestMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_e_request_main, container, false);

        // set variables and perform any additional work to the onCreate() method
        initInstances(fragmentView);

        // Inflate the layout for this fragment
        return fragmentView;
    }


    /**
     * The order matters. custom_font must exist before createTabIcon uses it. The page listener is
     * added before setCurrentItem. setupWithViewPager must come before createTabIcon, which
     * dresses the tabs it creates.
     */
    private void initInstances(View rootView) {

        // Tab & Fonts
        custom_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");

        mangkudMethod = new MangkudMethod();

        // Hide overtime float button
        listener.hideFloatButtonForOverTime();

        // Init ViewPager
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        // Three pages, one for each tab that createTabIcon dresses. The null from the default
        // branch is never requested while getCount stays 3.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return AdjustClockInOutListFragment.newInstance();
                    case 1:
                        return OverTimeListFragment.newInstance();
                    case 2:
                        return AbsenceRequestListFragment.newInstance();
                    default:
                        return null;
                }
            }

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }

        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Page 1 hides the leave button and may show the overtime one. Page 0 does the
            // reverse, and page 2 hides both. Example: with overtime "1" and leave "0", moving to
            // page 1 shows the overtime button, and moving back to 0 hides it and shows nothing.
            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    listener.hideFloatButtonForLeave();

                    if (overtimeButtonStatus.equals("1")) {
                        listener.showFloatButtonForOverTime();
                    }
                } else if (position == 0) {
                    listener.hideFloatButtonForOverTime();

                    if (leaveButtonStatus.equals("1")) {
                        listener.showFloatButtonForLeave();
                    }
                } else {
                    listener.hideFloatButtonForLeave();
                    listener.hideFloatButtonForOverTime();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Clear shared page_id E-Request
        SharedPreferences preferences = Armadillo.create(mContext, "E_Request_ID")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        // Defaults to 0, the first page, when nothing was stored.
        int pageId = preferences.getInt("page_id", 0);
        // clear() drops every key in the E_Request_ID store, not only page_id, so a stored page
        // (1, the overtime list, after an overtime request) opens once.
        preferences.edit().clear().apply();

        // Clear create adjust tab flag
        SharedPreferences createAdjustPreferences = Armadillo.create(mContext, "Check_Create_Adjust_Tab")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        createAdjustPreferences.getString("create_flag", "");
        createAdjustPreferences.edit().clear().apply();

        // An absence request sent or deleted opens the absence page
        SharedPreferences createAbsencePreferences = Armadillo.create(mContext, "Check_Create_Absence_Tab")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        // The absence flag overrides the stored page. Example: page_id 1 with create_flag
        // "Complete" opens page 2, and both stores are emptied afterwards.
        if (createAbsencePreferences.getString("create_flag", "").equals("Complete")) pageId = 2;
        createAbsencePreferences.edit().clear().apply();

        // Set current item of viewPager
        viewPager.setCurrentItem(pageId);

        // Set viewPager to TabLayout
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
        // Fixed mode spreads the three tabs across the full width instead of scrolling.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(getResources().getColorStateList(R.color.colorPurple));
        // This fills the TabLayout with one tab per adapter page, with the empty titles from
        // getPageTitle. Custom views can only be set after it has run.
        tabLayout.setupWithViewPager(viewPager);
        createTabIcon();

        // Check authorize permission
        checkAuthorizePermission();

    }

    /**
     * The same layout is inflated once per tab, and the cast needs its root to be a TextView. Tab
     * 0 takes e_request_tab_4, tab 1 e_request_tab_2 and tab 2 e_request_tab_3. getTabAt(0..2)
     * exist only because getCount is 3.
     */
    private void createTabIcon() {
        TextView SunTabOne = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_layout, null);
        SunTabOne.setText(getResources().getString(R.string.e_request_tab_4));
        SunTabOne.setTypeface(custom_font);
        tabLayout.getTabAt(0).setCustomView(SunTabOne);

        TextView SunTabTwo = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_layout, null);
        SunTabTwo.setText(getResources().getString(R.string.e_request_tab_2));
        SunTabTwo.setTypeface(custom_font);
        tabLayout.getTabAt(1).setCustomView(SunTabTwo);

        TextView SunTabThree = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_layout, null);
        SunTabThree.setText(getResources().getString(R.string.e_request_tab_3));
        SunTabThree.setTypeface(custom_font);
        tabLayout.getTabAt(2).setCustomView(SunTabThree);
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
    public void onPause() {
        super.onPause();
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
        // The context must be an Activity, or the cast throws. A host that does not implement
        // MainEventListener leaves listener null, but initInstances and the page listener call it
        // without checking, so the host must implement it.
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;

        try {
            listener = (MainEventListener) mContext;
        } catch (ClassCastException cce) {

        }
    }

    /*
     *  Set function for check authorize permission
     */
    private void checkAuthorizePermission() {

        SharedPreferences preferences = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        // An absent user_id yields "", which still gets appended to the request path.
        String userID = preferences.getString("user_id", "");

        String url = "index.php?MobileApi/UserAuthorize/" + userID;
        // The call is queued, and Retrofit on Android delivers the callback on the main thread, so
        // the view and listener calls inside it run on the UI thread.
        HttpManager.getInstance().getAuthorizePermissionApiService()
                .check(url)
                .enqueue(new Callback<AuthorizePermissionCollectionItemDao>() {
                    @Override
                    public void onResponse(Call<AuthorizePermissionCollectionItemDao> call, Response<AuthorizePermissionCollectionItemDao> response) {
                        if(response.isSuccessful()) {

                            AuthorizePermissionCollectionItemDao collection = response.body();
                            // Only a "success" status changes anything. The first data item's two
                            // flags then replace the defaults for all later page selections.
                            if (collection.getStatus().equals("success")) {
                                AuthorizePermissionItemDao data = collection.getData().get(0);

                                // Set status buttom
                                overtimeButtonStatus = data.getOt_request_btn();
                                leaveButtonStatus = data.getLeave_request_btn();

                                // Set default i Leave button
                                if (viewPager.getCurrentItem() == 1) {
                                    if (overtimeButtonStatus.equals("1")) listener.showFloatButtonForOverTime();
                                } else if (viewPager.getCurrentItem() == 0 && leaveButtonStatus.equals("1")) {
                                    // Page 0 is the page that shows the leave button. The flags
                                    // are also stored for use on a later page selection.
                                    listener.showFloatButtonForLeave();
                                }


                            }

                        }else{
                            // For a non-2xx reply, the raw error body text is shown as a toast and
                            // the flags stay "0".
                            try {
                                mangkudMethod.showToast(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AuthorizePermissionCollectionItemDao> call, Throwable t) {
                        // Returns when the fragment is detached, because getResources needs an
                        // attached fragment.
                        if (getContext() == null) return;
                        mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                    }
                });
    }

}
