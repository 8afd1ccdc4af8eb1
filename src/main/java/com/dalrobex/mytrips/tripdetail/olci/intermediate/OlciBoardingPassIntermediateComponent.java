/*
 * Dagger subcomponent whose single member fills the injected fields of the
 * OlciBoardingPassIntermediateFragment passed to it.
 */
package com.dalrobex.mytrips.tripdetail.olci.intermediate;

import com.dalrobex.mytrips.tripdetail.olci.intermediate.mbp.OlciBoardingPassIntermediateFragment;

import dagger.Subcomponent;

@Subcomponent
public interface OlciBoardingPassIntermediateComponent {
    void inject(OlciBoardingPassIntermediateFragment olciBoardingPassIntermediateFragment);
}
