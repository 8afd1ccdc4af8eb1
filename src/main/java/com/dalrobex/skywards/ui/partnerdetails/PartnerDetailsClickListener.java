/*
 * Callback for a button click inside a partner details component.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb;

public interface PartnerDetailsClickListener {
    void onButtonClicked(PartnerDetailsComponentDb partnerDetailsComponentDb);
}
