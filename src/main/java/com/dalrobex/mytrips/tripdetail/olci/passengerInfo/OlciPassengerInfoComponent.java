/*
 * Dagger subcomponent whose inject method fills an OlciPassengerInfoFragment's injected members.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerInfo;

import dagger.Subcomponent;

@Subcomponent
public interface OlciPassengerInfoComponent {

    void inject(OlciPassengerInfoFragment olciPassengerInfoFragment);
}
