/*
 * Static helpers that write a TridionManager and a BaggageAllowanceUtility straight into an
 * OlciPassengerCardView's fields. Because these are plain field writes, those fields must not be
 * private and are set only when a caller invokes the helpers.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import o.BaggageAllowanceUtility;
import o.MembersInjector;
import o.TridionManager;

public final class OlciPassengerCardView_MembersInjector implements MembersInjector<OlciPassengerCardView> {
    public static void injectTridionManager(OlciPassengerCardView instance,
                                            TridionManager tridionManager) {
        instance.tridionManager = tridionManager;
    }

    public static void injectBaggageAllowanceUtility(OlciPassengerCardView instance,
                                                     BaggageAllowanceUtility baggageAllowanceUtility) {
        instance.baggageAllowanceUtility = baggageAllowanceUtility;
    }
}
