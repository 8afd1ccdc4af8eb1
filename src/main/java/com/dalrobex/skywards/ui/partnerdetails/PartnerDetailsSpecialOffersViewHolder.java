/*
 * Shows special offers as a carousel with a page indicator. Each bind builds a new item adapter
 * from the row's offers and sets it on the carousel view. When there are at least two offers, it
 * then links the indicator TabLayout to the carousel with a TabLayoutMediator so the tabs follow
 * the pages. The mediator is kept between binds so the previous one can be detached before a new
 * adapter is set.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.databinding.EarnListSpecialOffersCarouselItemBinding;
import com.dalrobex.internal.data.skywards.entity.SpecialOfferDbModel;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListAdapter;
import com.dalrobex.skywards.ui.earnspend.partners.specialoffers.PartnerListSpecialOfferItemsAdapter;
import com.dalrobex.skywards.ui.earnspend.partners.specialoffers.PartnerListSpecialOffersItem;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class PartnerDetailsSpecialOffersViewHolder extends PartnerDetailsBaseViewHolder {

    private EarnListSpecialOffersCarouselItemBinding viewBinding;
    private PartnerListAdapter.OnSpecialOfferClickListener specialOfferClickListener;
    private TranslationProvider translationProvider;
    private PagerSnapHelper snapHelper;
    /**
     * Passed unchanged to every new item adapter; the component adapter always constructs this
     * holder with false.
     */
    private boolean needToShowBanner;
    /**
     * Mediator from the last bind that had two or more offers, otherwise null. It ties the
     * indicator to the carousel and must be detached before the carousel receives a new adapter.
     */
    private TabLayoutMediator tabLayoutMediator;

    public PartnerDetailsSpecialOffersViewHolder(EarnListSpecialOffersCarouselItemBinding viewBinding, PartnerListAdapter.OnSpecialOfferClickListener specialOfferClickListener, TranslationProvider provider, boolean showBanner) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        this.specialOfferClickListener = specialOfferClickListener;
        this.translationProvider = provider;
        this.needToShowBanner = showBanner;
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public void bind(PartnerDetailsItem item) {
        if(item instanceof PartnerDetailsSpecialOffersItem){
            List<SpecialOfferDbModel> specialOffers = ((PartnerDetailsSpecialOffersItem) item).getSpecialOffers();
            // Offers are wrapped in PartnerListSpecialOffersItem, which is the input the item
            // adapter takes.
            PartnerListSpecialOffersItem partnerListSpecialOffersItem = new PartnerListSpecialOffersItem(specialOffers);
            PartnerListSpecialOfferItemsAdapter itemsAdapter = new PartnerListSpecialOfferItemsAdapter(viewBinding.getRoot().getContext(), partnerListSpecialOffersItem, specialOfferClickListener, translationProvider, needToShowBanner);
            // A recycled holder may still have a mediator from an earlier bind. Detaching it first
            // stops it from tracking the adapter that is about to be replaced.
            if (tabLayoutMediator != null) {
                tabLayoutMediator.detach();
                tabLayoutMediator = null;
            }
            viewBinding.recyclerViewSpecialItems.setAdapter(itemsAdapter);
            viewBinding.executePendingBindings();

            // The indicator appears only for two or more offers. For example, 1 offer hides it,
            // while 3 offers attach a mediator that creates 3 tabs. isNotEmpty also guards against
            // a null list before size is read.
            if (CollectionUtils.isNotEmpty(partnerListSpecialOffersItem.getSpecialOffers()) && partnerListSpecialOffersItem.getSpecialOffers().size() > 1) {
                viewBinding.recyclerviewPagerIndicator.setVisibility(View.VISIBLE);
                // The configure callback leaves each tab as it is, so the tabs carry no text or
                // icon.
                tabLayoutMediator = new TabLayoutMediator(viewBinding.recyclerviewPagerIndicator, viewBinding.recyclerViewSpecialItems, (tab, position) -> {
                    //Just setup TabLayoutMediator tab indicator
                });
                tabLayoutMediator.attach();
            } else {
                // GONE hides the indicator and removes its space when there is zero or one offer.
                viewBinding.recyclerviewPagerIndicator.setVisibility(View.GONE);
            }
        }
    }
}
