/*
 * List entry holding a miles total as a boxed Integer, so it may be null; its view type 2 maps it
 * to SkywardsViewHolder.
 */
package com.dalrobex.skywards.ui.statements.adapter;

import com.dalrobex.skywards.ui.helpers.ListItem;

public class SkywardsMilesItem extends ListItem {
    private Integer skywardsMiles;

    public Integer getSkywardsMiles() {
        return skywardsMiles;
    }

    public void setSkywardsMiles(Integer skywardsMiles) {
        this.skywardsMiles = skywardsMiles;
    }

    @Override
    public int getType() {
        return 2;
    }
}
