/*
 * Callback for a call-to-action button click, passing the clicked button and a title.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import com.dalrobex.network.skywards.models.CtaButton;

public interface PartnerDetailsCtaClickListener {

    void onButtonClicked(CtaButton button, String title);
}
