/*
 * Row for the special offers header; it holds a string resource id and reports the
 * special_offers_header view type.
 */
package com.dalrobex.skywards.ui.partnerdetails;

public class PartnerDetailsHeaderItem implements PartnerDetailsItem {

    private final int title;

    public PartnerDetailsHeaderItem(int title) {
        this.title = title;
    }

    public int getTitle() {
        return title;
    }

    @Override
    public String getViewType() {
        return "special_offers_header";
    }
}
