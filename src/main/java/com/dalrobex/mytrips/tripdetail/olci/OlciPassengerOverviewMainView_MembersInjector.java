/*
 * Writes a TridionManager straight into an OlciPassengerOverviewMainView field, so that field must
 * not be private.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import o.MembersInjector;
import o.TridionManager;

public final class OlciPassengerOverviewMainView_MembersInjector implements MembersInjector<OlciPassengerOverviewMainView> {
    public static void injectTridionManager(OlciPassengerOverviewMainView instance,
                                            TridionManager tridionManager) {
        instance.tridionManager = tridionManager;
    }
}
