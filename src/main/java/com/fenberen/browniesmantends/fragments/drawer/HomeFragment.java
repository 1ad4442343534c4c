/*
 * Inflates the home layout through BaseFragment, then fills its ViewPager with three child tabs
 * that a FragmentPagerAdapter builds on demand, and links the TabLayout so the tab labels come
 * from getPageTitle. Because hasCustomToolbar returns true, BaseFragment installs the view with id
 * toolbar_tabbar as the drawer's action bar, titled with R.string.home.
 */
package com.fenberen.browniesmantends.fragments.drawer;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.fenberen.browniesmantends.R;
import com.fenberen.browniesmantends.fragments.BaseFragment;
import com.fenberen.browniesmantends.fragments.drawer.home.HistoryTabFragment;
import com.fenberen.browniesmantends.fragments.drawer.home.InfoTabFragment;
import com.fenberen.browniesmantends.fragments.drawer.home.RewardTabFragment;

/**
 * The drawer's home section: tabs Info, History and Reward over a pager.
 */
public class HomeFragment extends BaseFragment {
    /**
     * Sets both the number of tabs and their labels, so its index order must match the cases in
     * getItem.
     */
    private static final int[] TAB_TITLES = {R.string.info, R.string.history, R.string.reward};

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ViewPager viewPager = ButterKnife.findById(view, R.id.viewpager);
        // The child fragment manager makes the tab fragments belong to this section, so they go
        // away when the drawer replaces it.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Every position past 1 gives Reward; with three titles, only position 2 reaches
                // the default branch.
                switch (position) {
                    case 0:
                        return InfoTabFragment.newInstance();
                    case 1:
                        return HistoryTabFragment.newInstance();
                    default:
                        return RewardTabFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TAB_TITLES[position]);
            }
        });
        TabLayout tabLayout = ButterKnife.findById(view, R.id.tabs);
        // Creates one tab per page from getCount and getPageTitle and keeps the selected tab and
        // page in step.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar_tabbar;
    }

    @Override
    protected int getTitle() {
        return R.string.home;
    }

    @Override
    public boolean hasCustomToolbar() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }
}
