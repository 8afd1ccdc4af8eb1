/*
 * Common type for display rows; getViewType returns the string that selects the row's view holder.
 */
package com.dalrobex.skywards.ui.partnerdetails;

public interface PartnerDetailsItem {

    String getViewType();

}
