/*
 * Members injector for the visa requirement view holder. Each static method assigns one dependency
 * straight to a field of the holder, so those fields must stay non-private and visible within this
 * package.
 */
package com.dalrobex.mytrips.tripdetail.olci.visarequirement;

import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import o.Injector;
import o.TridionManager;

public final class OlciVisaRequirementViewHolder_MembersInjector implements Injector<OlciVisaRequirementViewHolder>
{
    public static void injectTridionTripsUtils(OlciVisaRequirementViewHolder olciVisaRequirementViewHolder, TridionTripsUtils tridionTripsUtils)
    {
        olciVisaRequirementViewHolder.tridionTripsUtils = tridionTripsUtils;
    }

    public static void injectTridionManager(OlciVisaRequirementViewHolder olciVisaRequirementViewHolder, TridionManager tridionManager)
    {
        olciVisaRequirementViewHolder.tridionManager = tridionManager;
    }
}
