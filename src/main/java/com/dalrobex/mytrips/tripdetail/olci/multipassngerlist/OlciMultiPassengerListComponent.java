/*
 * Dagger subcomponent whose inject method fills the injected members of an
 * OlciMultiPassengerListFragment.
 */
package com.dalrobex.mytrips.tripdetail.olci.multipassngerlist;

import dagger.Subcomponent;

@Subcomponent
public interface OlciMultiPassengerListComponent {

    void inject(OlciMultiPassengerListFragment mOlciMultiPassengerListFragment);
}
