/*
 * Provider for baggage allowance content that forwards each request to the response store.
 */
package com.dalrobex.translation;

import com.dalrobex.network.services.open.servermodel.BaggageAllowanceFlyResponse;
import com.dalrobex.translation.store.TridionResponseStore;

public class BaggageAllowanceTranslationProviderImpl implements BaggageAllowanceTranslationProvider {

    private final TridionResponseStore tridionResponseStore;

    public BaggageAllowanceTranslationProviderImpl(TridionResponseStore tridionResponseStore) {

        this.tridionResponseStore = tridionResponseStore;
    }

    @Override
    public BaggageAllowanceFlyResponse getBaggageAllowanceFly() {
        // There is no caching here: every call reads from the store, and whatever it returns,
        // including null, is passed through.
        return tridionResponseStore.getBaggageAllowanceFly();
    }
}
