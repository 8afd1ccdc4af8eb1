/*
 * Dagger subcomponent interface that injects dependencies into the check-in confirmation fragment.
 */
package com.dalrobex.mytrips.tripdetail.olci.confirmation;

import dagger.Subcomponent;

@Subcomponent
public interface OlciCheckinConfirmationComponent {

    void inject(OlciCheckinConfirmationFragment confirmationFragment);
}
