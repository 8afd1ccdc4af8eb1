/*
 * List item for a partner-list header, holding an int title passed to the data binding unchanged
 * and reporting view type 0.
 */
package com.dalrobex.skywards.ui.earnspend.partners.header;

import com.dalrobex.skywards.ui.earnspend.partners.items.PartnerListItem;

public class PartnerListHeaderItem implements PartnerListItem {

    private int title;

    public PartnerListHeaderItem(int title) {
        this.title = title;
    }

    public int getTitle() {
        return title;
    }

    @Override
    public int getType() {
        return 0;
    }
}
