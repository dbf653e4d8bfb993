/*
 * Hosts two swipeable pages of switch-shift lists, a request list and a response list, under a
 * fixed two-tab bar with custom bold-font labels. Page changes drive the host's floating buttons
 * through MainEventListener: the first page shows the switch-shift button and the second hides all
 * of them. The opening page is chosen once from an encrypted "E_Request_ID" preference, which is
 * cleared right after it is read. onAttach must supply the listener and context before
 * initInstances runs.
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
import com.jalromex.samitivej.listener.MainEventListener;
import com.jalromex.samitivej.method.MangkudMethod;

public class SwitchShiftMainFragment extends Fragment {

    private Context mContext;
    private Activity mActivity;
    private FragmentActivity mFragment;
    private MainEventListener listener;
    private MangkudMethod mangkudMethod;
    private Typeface customFont;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    public static SwitchShiftMainFragment newInstance() {
        SwitchShiftMainFragment fragment = new SwitchShiftMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_switch_shift_main, container, false);
        initInstances(view);
        return view;
    }

    private void initInstances(View rootView) {
        customFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");
        mangkudMethod = new MangkudMethod();
        // Sets the buttons for the first page up front, because moving to page 0 when it is
        // already current does not fire onPageSelected.
        listener.hideAllFloatButton();
        listener.showFloatButtonForSwitchShift();

        viewPager = rootView.findViewById(R.id.viewPager);
        // Pages are made on demand in the child fragment manager, so each list fragment follows
        // this fragment's lifecycle.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return SwitchShiftRequestListFragment.newInstance();
                    case 1:
                        return SwitchShiftResponseListFragment.newInstance();
                }
                // Not reached while getCount returns 2.
                return null;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles stay empty because createTabIcon replaces each tab with its own custom
                // view.
                return "";
            }
        });

        // Registered before setCurrentItem so moving to page 1 below also hides the floating
        // buttons.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                if (position == 1) {
                    listener.hideAllFloatButton();
                } else {
                    listener.hideAllFloatButton();
                    listener.showFloatButtonForSwitchShift();
                }
            }
        });

        SharedPreferences prefs = Armadillo.create(mContext, "E_Request_ID")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        // 0, the default when nothing is stored, opens the request page; any other value opens the
        // response page.
        int pageID = prefs.getInt("page_id", 0);
        if (pageID == 0) {
            viewPager.setCurrentItem(0);
            SharedPreferences.Editor editor = prefs.edit();
            // The preference is cleared in both branches so the page choice applies only to this
            // one opening.
            editor.clear().apply();
        } else {
            viewPager.setCurrentItem(1);
            SharedPreferences.Editor editor = prefs.edit();
            editor.clear().apply();
        }

        tabLayout = rootView.findViewById(R.id.tabLayout);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(getResources().getColorStateList(R.color.colorPurple));
        // Creates one tab per adapter page, so tabs 0 and 1 exist before createTabIcon looks them
        // up.
        tabLayout.setupWithViewPager(viewPager);

        createTabIcon();
    }

    /**
     * Must run after setupWithViewPager, or getTabAt would return null for tabs not yet created.
     */
    private void createTabIcon() {
        TextView tabOne = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_layout, null);
        tabOne.setText(getResources().getString(R.string.switch_shift_tab_one_topic));
        tabOne.setTypeface(customFont);
        tabLayout.getTabAt(0).setCustomView(tabOne);

        TextView tabTwo = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_layout, null);
        tabTwo.setText(getResources().getString(R.string.switch_shift_tab_two_topic));
        tabTwo.setTypeface(customFont);
        tabLayout.getTabAt(1).setCustomView(tabTwo);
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
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
        mFragment = (FragmentActivity) context;
        try {
            // Left null when the host does not implement MainEventListener; initInstances calls it
            // without a check.
            listener = (MainEventListener) context;
        } catch (ClassCastException e) {
        }
    }
}
