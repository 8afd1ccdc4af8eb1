/*
 * Members injector that assigns the TridionManager dependency straight to a package-visible field
 * of the visa requirement view.
 */
package com.dalrobex.mytrips.tripdetail.olci.visarequirement;

import o.Injector;
import o.TridionManager;

public final class OlciVisaRequirementView_MembersInjector implements Injector<OlciVisaRequirementView>
{
    public static void injectTridionManager(OlciVisaRequirementView olciVisaRequirementView, TridionManager tridionManager)
    {
        olciVisaRequirementView.tridionManager = tridionManager;
    }
}
