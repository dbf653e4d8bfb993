/*
 * Builds the profile screen's tabbed pager inside this fragment's own view. onAttach stores the
 * context before onCreateView runs, and initInstances needs it to load the Kanit-Bold font from
 * assets. initInstances then fills the ViewPager through a FragmentStatePagerAdapter on the child
 * fragment manager, links the TabLayout to it, and finally calls createTabIcon. createTabIcon
 * replaces each generated tab with a custom TextView, so the tab count, the adapter's getCount and
 * the getItem cases must stay equal.
 */
package com.jalromex.samitivej.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalromex.samitivej.R;

/**
 * Content of EmpProfileDetailActivity: a three-tab pager with the vCard first, the profile detail
 * second and the contact details third.
 */
public class MainProfileVCardFragment extends Fragment {

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so initInstances can
     * read assets through it.
     */
    private Context mContext;
    /**
     * Loaded once per view creation and shared by all three custom tab views.
     */
    private Typeface customFont;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * The arguments bundle is empty and nothing here reads it.
     */
    public static MainProfileVCardFragment newInstance() {
        MainProfileVCardFragment fragment = new MainProfileVCardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_with_tab, container, false);
        initInstances(view);
        return view;
    }

    private void initInstances(View rootView) {
        // Typeface.createFromAsset throws a RuntimeException when the asset path is missing, so
        // renaming the font file breaks this screen.
        customFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");

        viewPager = rootView.findViewById(R.id.viewPager);
        // The child fragment manager makes the pages belong to this fragment rather than the
        // activity.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                // This count must match the cases in getItem and the three tabs that
                // createTabIcon looks up.
                return 3;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return EmpVCardFragment.newInstance();
                    case 1:
                        return EmpProfileDetailSamitivejFragment.newInstance();
                    case 2:
                        return EmpProfileContactSamitivejFragment.newInstance();
                }
                // Not reached while getCount returns 3, because the pager only asks for positions
                // 0 to 2.
                return null;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are empty because the tab text comes from the custom views in
                // createTabIcon.
                return "";
            }
        });
        // Position 0 is the vCard page, so the screen opens on it.
        viewPager.setCurrentItem(0);

        tabLayout = rootView.findViewById(R.id.tabLayout);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(getResources().getColorStateList(R.color.colorPurple));
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views must be
        // set after it.
        tabLayout.setupWithViewPager(viewPager);

        createTabIcon();
    }

    /**
     * getTabAt(0..2) only returns tabs once setupWithViewPager has made one tab per adapter page;
     * with fewer pages, getTabAt returns null and the setCustomView calls below throw.
     */
    private void createTabIcon() {
        // Inflating with a null root ignores the layout_* attributes of the inflated root, so the
        // tab decides the view's size.
        TextView tabOne = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_layout, null);
        tabOne.setText(getResources().getString(R.string.profile_vcard_tab_text));
        tabOne.setTypeface(customFont);
        tabLayout.getTabAt(0).setCustomView(tabOne);

        TextView tabTwo = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_layout, null);
        tabTwo.setText(getResources().getString(R.string.profile_detail_tab_text));
        tabTwo.setTypeface(customFont);
        tabLayout.getTabAt(1).setCustomView(tabTwo);

        TextView tabThree = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_layout, null);
        tabThree.setText(getResources().getString(R.string.profile_contact_tab_text));
        tabThree.setTypeface(customFont);
        tabLayout.getTabAt(2).setCustomView(tabThree);
    }

    /**
     * These lifecycle overrides only call super and add no behaviour.
     */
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
    }
}
