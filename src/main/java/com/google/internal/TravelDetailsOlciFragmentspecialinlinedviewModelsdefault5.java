/*
 * Callback contract that takes a PartnerDetailsActivity through getDescriptor and returns nothing.
 */
package com.google.internal;

import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsActivity;

public interface TravelDetailsOlciFragmentspecialinlinedviewModelsdefault5 {
    void getDescriptor(PartnerDetailsActivity partnerDetailsActivity);
}
