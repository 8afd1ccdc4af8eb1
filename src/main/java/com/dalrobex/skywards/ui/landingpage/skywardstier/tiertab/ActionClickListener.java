/*
 * Callback that holders call on a tap, with the owning group and the button data to act on.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import com.dalrobex.network.skywards.models.CtaButton;
import com.dalrobex.network.skywards.models.tiertab.Group;

public interface ActionClickListener {
    @SuppressWarnings("squid:S00100")
    void onActionClick(Group group, CtaButton ctaButton);
}
