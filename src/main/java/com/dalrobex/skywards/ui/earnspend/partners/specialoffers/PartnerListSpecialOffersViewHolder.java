/*
 * Shows the special offers as a horizontal carousel row in the partner list. Each bind replaces
 * the inner adapter with one built for the new entry, always asking for the banner. It links the
 * tab strip to the carousel as a page indicator only when there is more than one offer. The tab
 * mediator is the one piece of state kept between binds, and it is detached before any new adapter
 * goes in.
 */
package com.dalrobex.skywards.ui.earnspend.partners.specialoffers;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.databinding.EarnListSpecialOffersCarouselItemBinding;
import com.dalrobex.skywards.ui.earnspend.partners.BasePartnerListViewHolder;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter;
import com.dalrobex.skywards.ui.earnspend.partners.items.PartnerListItem;
import com.google.android.material.tabs.TabLayoutMediator;

import org.apache.commons.collections4.CollectionUtils;

public class PartnerListSpecialOffersViewHolder extends BasePartnerListViewHolder {

    private EarnListSpecialOffersCarouselItemBinding viewBinding;
    private TranslationProvider translationProvider;
    private final PagerSnapHelper snapHelper;
    private PartnerListAdapter.OnSpecialOfferClickListener specialOfferClickListener;
    private TabLayoutMediator tabLayoutMediator;

    public PartnerListSpecialOffersViewHolder(
            EarnListSpecialOffersCarouselItemBinding viewBinding,
            TranslationProvider translationProvider,
            PartnerListAdapter.OnSpecialOfferClickListener specialOfferClickListener) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        this.translationProvider = translationProvider;
        this.snapHelper = new PagerSnapHelper();
        this.specialOfferClickListener = specialOfferClickListener;
    }

    @Override
    public void bind(PartnerListItem item) {

        PartnerListSpecialOffersItem specialOffersModel = (PartnerListSpecialOffersItem) item;

        // A recycled holder may still hold a mediator tied to the previous entry's adapter, so it
        // is detached first to keep that old link from driving the tabs after the swap.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
            tabLayoutMediator = null;
        }

        PartnerListSpecialOfferItemsAdapter adapter = new PartnerListSpecialOfferItemsAdapter(viewBinding.getRoot().getContext(), specialOffersModel, specialOfferClickListener, translationProvider, true);
        viewBinding.recyclerViewSpecialItems.setAdapter(adapter);

        // CollectionUtils.size returns 0 for null. With zero or one offer the indicator is hidden
        // and no mediator is kept, so the next bind has nothing to detach.
        if (CollectionUtils.size(specialOffersModel.getSpecialOffers()) > 1) {
            tabLayoutMediator = new TabLayoutMediator(viewBinding.recyclerviewPagerIndicator, viewBinding.recyclerViewSpecialItems, (tab, position) -> {
                // Tabs act only as page indicators and need no setup.
            });
            tabLayoutMediator.attach();
            viewBinding.recyclerviewPagerIndicator.setVisibility(View.VISIBLE);
        } else {
            viewBinding.recyclerviewPagerIndicator.setVisibility(View.GONE);
        }

        viewBinding.executePendingBindings();
    }
}
