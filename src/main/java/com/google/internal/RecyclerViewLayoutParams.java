/*
 * Assigns dependencies into a NewSearchByNumberFragment. Each static method writes one field on
 * the given fragment: the translation provider, the BaseItem held as tridionTripsUtils, or the
 * postOnAnimation callback. The methods keep no state, can run in any order, and overwrite their
 * field on every call.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.flightstatus.search.byNumber.NewSearchByNumberFragment;

public final class RecyclerViewLayoutParams implements onUpgradeAvailablelambda0<NewSearchByNumberFragment> {
    public static void deserialize(NewSearchByNumberFragment newSearchByNumberFragment, TranslationProvider translationProvider) {
        newSearchByNumberFragment.translationProvider = translationProvider;
    }

    public static void getDescriptor(NewSearchByNumberFragment newSearchByNumberFragment, BaseItem tridionTripsUtils) {
        newSearchByNumberFragment.tridionTripsUtils = tridionTripsUtils;
    }

    public static void Aircraft(NewSearchByNumberFragment newSearchByNumberFragment, postOnAnimation newFlightStatusCallback) {
        newSearchByNumberFragment.newFlightStatusCallback = newFlightStatusCallback;
    }
}
