/*
 * Dagger subcomponent whose inject method fills an OlciNextOfKinFragment's injected members.
 */
package com.dalrobex.mytrips.tripdetail.olci.nextOfKin;

import dagger.Subcomponent;

@Subcomponent
public interface OlciNextOfKinComponent {

    void inject(OlciNextOfKinFragment olciNextOfKinFragment);
}
