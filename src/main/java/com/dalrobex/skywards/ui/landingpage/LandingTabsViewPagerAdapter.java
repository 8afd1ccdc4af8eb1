/*
 * Pages two tabs, Miles at position 0 and Tier at position 1, through a state-saving fragment
 * pager. The adapter keeps the fragment instances it hands out so refreshFragments can tell both
 * tabs to reload.
 */
package com.dalrobex.skywards.ui.landingpage;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabFragment;
import com.dalrobex.skywards.ui.landingpage.skywardstier.TierTabFragment;

/**
 * Landing view pager adapter holding references to the Miles and Tier fragments so they can be refreshed.
 */

public class LandingTabsViewPagerAdapter extends FragmentStatePagerAdapter {

    private static final int NUMBER_OF_TABS = 2;
    private MilesTabFragment milesTabFragment;
    private TierTabFragment tierTabFragment;

    LandingTabsViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // getCount is fixed at 2, so only positions 0 and 1 reach this switch.
        switch (position) {
            case 0:
                return MilesTabFragment.newInstance();
            case 1:
                return TierTabFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return NUMBER_OF_TABS;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // super.instantiateItem may return a fragment restored from saved state rather than one
        // from getItem. The fields are captured here so they point at the fragment actually shown.
        Fragment createdFragment = (Fragment) super.instantiateItem(container, position);

        switch (position) {
            case 0:
                milesTabFragment = (MilesTabFragment) createdFragment;
                break;
            case 1:
                tierTabFragment = (TierTabFragment) createdFragment;
                break;
            default:
                return null;
        }

        return createdFragment;
    }

    /*package*/ void refreshFragments() {
        // Both fields are dereferenced, so this must only run after the pager has instantiated
        // both positions.
        milesTabFragment.onRefreshed();
        tierTabFragment.onRefreshed();
    }
}
