/*
 * Pages for the swiping activity: one TierBenefitsDetailsFragment per item id, all given the same
 * tier, with the page count equal to the size of the list.
 */
package com.dalrobex.skywards.ui.tierbenefitsdetails;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrobex.skywards.data.tiers.TierTypeContent;

import java.util.List;

public class TierBenefitsDetailsSwipingAdapter extends FragmentStatePagerAdapter {
    private final TierTypeContent tierTypeContent;
    private final List<String> itemsId;

    public TierBenefitsDetailsSwipingAdapter(
            FragmentManager fragmentManager,
            TierTypeContent tierTypeContent,
            List<String> itemsId) {
        super(fragmentManager);
        this.tierTypeContent = tierTypeContent;
        this.itemsId = itemsId;
    }

    /**
     * position must lie between 0 and size minus 1. The list is kept by reference, not copied.
     */
    public Fragment getItem(int position) {
        return TierBenefitsDetailsFragment.newInstance(tierTypeContent, itemsId.get(position));
    }

    public int getCount() {
        return itemsId.size();
    }
}
