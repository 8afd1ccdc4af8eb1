/*
 * Wraps one partner database model as a partner list entry, tagged type 1 so it can be told apart
 * from the special-offers entry, which returns 2.
 */
package com.dalrobex.skywards.ui.earnspend.partners.items;

import com.dalrobex.internal.data.skywards.entity.PartnerDbModel;

public class PartnerListContentItem implements PartnerListItem {

    private PartnerDbModel model;

    public PartnerListContentItem(PartnerDbModel model) {

        this.model = model;
    }

    public PartnerDbModel getPartnerModel() {
        return model;
    }

    @Override
    public int getType() {
        return 1;
    }
}
