/*
 * Dagger subcomponent whose single method injects dependencies into the visa requirement fragment.
 */
package com.dalrobex.mytrips.tripdetail.olci.visarequirement;

import dagger.Subcomponent;

@Subcomponent
public interface OlciVisaRequirementComponent
{
    void inject(OlciVisaRequirementFragment fragment);
}
