/*
 * Dagger subcomponent whose inject method fills an OlciPassportInfoFragment's injected members.
 */
package com.dalrobex.mytrips.tripdetail.olci.passportInfo;

import dagger.Subcomponent;

@Subcomponent
public interface OlciPassportInfoComponent {

    void inject(OlciPassportInfoFragment mOlciPassportInfoFragment);
}
