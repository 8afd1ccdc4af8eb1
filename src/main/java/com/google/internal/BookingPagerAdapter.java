/*
 * Supplies three booking pages to a ViewPager2 hosted by the given fragment. Page 0 is a
 * OneWayAndReturnFragment in RETURN mode, page 1 is the same fragment in ONE_WAY mode, and page 2
 * is a MultiCityFragment. Each createFragment call builds a fresh instance.
 */
package com.google.internal;

import androidx.fragment.app.Fragment;

import com.dalrobex.book.multicity.MultiCityFragment;
import com.dalrobex.book.onewayandretrurn.OneWayAndReturnFragment;
import com.dalrobex.book.onewayandretrurn.OneWayOrReturn;

public final class BookingPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        return 3;
    }

    @Override
    public final Fragment createFragment(int i) {
        if (i == 0) {
            return OneWayAndReturnFragment.Companion.newInstance(OneWayOrReturn.RETURN);
        }
        if (i == 1) {
            return OneWayAndReturnFragment.Companion.newInstance(OneWayOrReturn.ONE_WAY);
        }
        if (i == 2) {
            return new MultiCityFragment();
        }
        // The pager only asks for positions below getItemCount, which is 3, so any other value
        // fails fast here.
        throw new RuntimeException("Position should not exceed 2");
    }

    public BookingPagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
