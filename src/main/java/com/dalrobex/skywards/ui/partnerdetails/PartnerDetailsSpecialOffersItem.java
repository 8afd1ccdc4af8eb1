/*
 * Row that carries the whole special offers list for one carousel. The list is stored as given,
 * without a copy, and the view type is fixed to special_offers.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import com.dalrobex.internal.data.skywards.entity.SpecialOfferDbModel;

import java.util.List;

public class PartnerDetailsSpecialOffersItem implements PartnerDetailsItem {

    private final List<SpecialOfferDbModel> specialOffers;

    public PartnerDetailsSpecialOffersItem(List<SpecialOfferDbModel> specialOffers) {
        this.specialOffers = specialOffers;
    }

    public List<SpecialOfferDbModel> getSpecialOffers() {
        return specialOffers;
    }

    @Override
    public String getViewType() {
        return "special_offers";
    }
}
