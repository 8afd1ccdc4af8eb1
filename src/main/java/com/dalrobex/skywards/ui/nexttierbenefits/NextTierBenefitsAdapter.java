/*
 * Supplies a ViewPager with one data-bound card per entry of itemList. instantiateItem inflates
 * and binds the card for a position, adds it to the pager and returns its root view as the page
 * key; destroyItem removes that view again, and isViewFromObject matches pages to keys by
 * identity. The list is kept by reference, not copied, so getCount reports its current size.
 */
package com.dalrobex.skywards.ui.nexttierbenefits;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dalrobex.ek.android.databinding.SwNextTierBenefitsDetailsCardItemBinding;
import com.dalrobex.skywards.data.tiers.TierTypeContent;
import com.dalrobex.skywards.ui.currenttierbenefits.TierBenefitsItemClickListener;
import com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel;

import java.util.List;

/**
 * One card page per benefit of the next tier; the card shows the tier's padlock and hands its
 * clicks to the listener.
 */
public class NextTierBenefitsAdapter extends PagerAdapter {
    private final TierTypeContent tier;
    private final List<TierBenefitsContentModel> itemList;
    private final TierBenefitsItemClickListener clickListener;

    public NextTierBenefitsAdapter(TierTypeContent tier, List<TierBenefitsContentModel> itemList,
                                   TierBenefitsItemClickListener clickListener) {
        this.tier = tier;
        this.itemList = itemList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container by hand below; the
        // container is still passed so the root gets layout params for this parent.
        SwNextTierBenefitsDetailsCardItemBinding binding =
                SwNextTierBenefitsDetailsCardItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        binding.setItem(itemList.get(position));
        binding.setTierType(tier);
        binding.setTierClickListener(clickListener);
        // Applies the bindings at once instead of on the next frame, so the page already shows its
        // item when the pager measures it.
        binding.executePendingBindings();
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
