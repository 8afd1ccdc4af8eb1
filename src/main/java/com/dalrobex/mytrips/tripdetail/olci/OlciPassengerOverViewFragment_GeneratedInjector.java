/*
 * Declares the single method a component uses to inject this fragment's dependencies.
 */
package com.dalrobex.mytrips.tripdetail.olci;

public interface OlciPassengerOverViewFragment_GeneratedInjector {
    void injectOlciPassengerOverViewFragment(OlciPassengerOverViewFragment olciPassengerOverViewFragment);
}
