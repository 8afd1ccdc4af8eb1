/*
 * Dagger subcomponent that fills the injected fields of OlciEBoardingPassFragment.
 */
package com.dalrobex.mytrips.tripdetail.olci.intermediate.ebp;

import dagger.Subcomponent;

@Subcomponent
public interface OlciEBoardingPassComponent {
    void inject(OlciEBoardingPassFragment olciEBoardingPassActivity);
}
