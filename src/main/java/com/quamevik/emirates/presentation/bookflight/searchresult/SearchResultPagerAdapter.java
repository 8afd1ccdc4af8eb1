package com.quamevik.emirates.presentation.bookflight.searchresult;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragments are keyed by position and getCount is the number of entries, so keys are expected to
 * run from 0 without gaps.
 */
public class SearchResultPagerAdapter extends FragmentPagerAdapter {
    
    private Map<Integer, BookFlightSearchResultFragment> fragments;
    private FragmentManager mFragmentManager;
    
    public SearchResultPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        fragments = new HashMap<Integer, BookFlightSearchResultFragment>();
        this.mFragmentManager = fragmentManager;
    }
    
    @Override
    public Fragment getItem(int pos) {
        // A position with no entry returns null.
        return fragments.get(pos);
    }
    
    @Override
    public int getCount() {
        return fragments.size();
    }
    
    public void addFragment(int pos, BookFlightSearchResultFragment fragment) {
        fragments.put(pos, fragment);
    }
    
    public void removeFragment(int pos) {
        // Only keys below the current size are removed. Later keys are shifted down by one, so the
        // keys keep running from 0 without gaps.
        if (pos < fragments.size()) {
            destroyItem(fragments.remove(pos));
            for (int i = pos + 1; fragments.containsKey(i); i++) {
                fragments.put(i - 1, fragments.remove(i));
            }
        }
    }
    
    /**
     * Keeps fragments that are still in the pager in place and lets removed ones be dropped.
     */
    @Override
    public int getItemPosition(Object object) {
        BookFlightSearchResultFragment result = (BookFlightSearchResultFragment) object;
        // Search for the fragment
        boolean exists = false;
        // Only keys 0 to size-1 are scanned, by identity, so a fragment stored under a higher key
        // reports POSITION_NONE.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) == result) {
                exists = true;
                break;
            }
        }
        
        if (exists) {
            return POSITION_UNCHANGED;
        } else {
            return POSITION_NONE;
        }
        
    }
    
    /**
     * Helper method to destroy BookFlightSearchResultFragment
     * 
     * @param fragment
     *            BookFlightSearchResultFragment
     */
    private void destroyItem(Fragment fragment) {
        mFragmentManager.beginTransaction().remove(fragment).commit();
    }
}
