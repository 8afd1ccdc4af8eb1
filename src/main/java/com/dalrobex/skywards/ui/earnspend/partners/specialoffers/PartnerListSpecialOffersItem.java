/*
 * Carries the list of special offers as one partner list entry of type 2. A null list becomes an
 * empty one, so callers can read its size and items without null checks.
 */
package com.dalrobex.skywards.ui.earnspend.partners.specialoffers;

import com.dalrobex.internal.data.skywards.entity.SpecialOfferDbModel;
import com.dalrobex.skywards.ui.earnspend.partners.items.PartnerListItem;

import java.util.Collections;
import java.util.List;

public class PartnerListSpecialOffersItem implements PartnerListItem {

    private List<SpecialOfferDbModel> specialOffers;

    public PartnerListSpecialOffersItem(List<SpecialOfferDbModel> specialOffers) {
        if (specialOffers != null) {
            // The wrapper blocks writes through this entry but still reflects later changes made
            // to the caller's list.
            this.specialOffers = Collections.unmodifiableList(specialOffers);
        } else {
            this.specialOffers = Collections.emptyList();
        }
    }

    public List<SpecialOfferDbModel> getSpecialOffers() {
        return specialOffers;
    }

    @Override
    public int getType() {
        return 2;
    }
}
