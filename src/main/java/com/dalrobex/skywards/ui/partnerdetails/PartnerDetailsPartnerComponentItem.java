/*
 * Wraps one stored partner component as a display row.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb;

public class PartnerDetailsPartnerComponentItem implements PartnerDetailsItem{

    private final PartnerDetailsComponentDb componentDb;

    public PartnerDetailsPartnerComponentItem(PartnerDetailsComponentDb componentDb) {
        this.componentDb = componentDb;
    }

    /**
     * The component's own type string becomes the view type, so it must match a case in the
     * adapter's onCreateViewHolder, such as alert or title.
     */
    @Override
    public String getViewType() {
        return componentDb.getType();
    }

    public PartnerDetailsComponentDb getComponentDb() {
        return componentDb;
    }
}
