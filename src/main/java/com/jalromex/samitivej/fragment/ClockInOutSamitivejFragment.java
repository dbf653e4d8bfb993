/*
 * Builds MainActivity's time tab as a ViewPager with a clock-in page and a clock-out page, linked
 * to a fixed-mode TabLayout whose tabs show custom text views. onAttach stores the context and, if
 * the host implements it, the MainEventListener. onCreateView then calls initInstances, which uses
 * both. initInstances hides the host's float buttons, sets the pager adapter, picks the starting
 * page from the encrypted "clock" preferences, and only then builds the tabs. The pages live in
 * the child fragment manager, so they belong to this fragment.
 */
package com.jalromex.samitivej.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import at.favre.lib.armadillo.Armadillo;

import com.google.android.material.tabs.TabLayout;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.listener.MainEventListener;

/**
 * The time tab of MainActivity: a two-tab pager with clock in first and clock out second.
 */
public class ClockInOutSamitivejFragment extends Fragment {

    /**
     * Set in onAttach, which runs before onCreateView, so initInstances can use it for assets and
     * preferences.
     */
    private Context mContext;
    private MainEventListener listener;
    private Typeface customFont;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * The arguments bundle is empty because the fragment takes no parameters.
     */
    public static ClockInOutSamitivejFragment newInstance() {
        ClockInOutSamitivejFragment fragment = new ClockInOutSamitivejFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_clock_in_out_samitivej, container, false);
        initInstances(view);
        return view;
    }

    private void initInstances(View rootView) {
        // Kanit-Bold is loaded once here and shared by both tab views in createTabIcon, so
        // createTabIcon must run after this line.
        customFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");

        // The time tab has no float button. listener is null when the host does not implement
        // MainEventListener.
        if (listener != null) {
            listener.hideAllFloatButton();
        }

        viewPager = rootView.findViewById(R.id.viewPager);
        // The adapter uses getChildFragmentManager, so the clock-in and clock-out pages are child
        // fragments of this one and are saved and restored with it.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                // The pager always has two pages, and createTabIcon relies on this when it fetches
                // tabs 0 and 1.
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return ClockInSamitivejFragment.newInstance();
                    case 1:
                        return ClockOutSamitivejFragment.newInstance();
                }
                return null;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // setupWithViewPager names each tab from this empty title, and createTabIcon then
                // supplies the visible text through custom views.
                return "";
            }
        });

        // The clock fragments store "1" in the "clock" store after a clock in and "2" after a
        // clock out. After a clock in the pager opens on the clock-out tab; otherwise, or with
        // nothing stored, it opens on clock in.
        SharedPreferences clockPreferences = Armadillo.create(mContext, "clock")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        // Because the default is non-null, the equals call below has a string even when the key
        // was never written.
        String clockStatus = clockPreferences.getString("status", "2");
        if (clockStatus.equals("1")) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }

        tabLayout = rootView.findViewById(R.id.tabLayout);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(getResources().getColorStateList(R.color.colorPurple));
        // setupWithViewPager creates one tab per adapter page and selects the pager's current
        // item, so the page chosen above becomes the selected tab.
        tabLayout.setupWithViewPager(viewPager);

        // This must come after setupWithViewPager, because the tabs that getTabAt returns exist
        // only after it.
        createTabIcon();
    }

    private void createTabIcon() {
        // The view is inflated with no parent because a tab, not a container, will hold it. The
        // cast requires the root of custom_tab_layout to be a TextView.
        TextView tabOne = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_layout, null);
        tabOne.setText(getResources().getString(R.string.clock_in_tab_text));
        tabOne.setTypeface(customFont);
        tabLayout.getTabAt(0).setCustomView(tabOne);

        TextView tabTwo = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_layout, null);
        tabTwo.setText(getResources().getString(R.string.clock_out_tab_text));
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
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // A host that is not a MainEventListener makes this cast throw ClassCastException, which
        // is caught, so listener stays null.
        try {
            listener = (MainEventListener) context;
        } catch (ClassCastException e) {
        }
    }
}
