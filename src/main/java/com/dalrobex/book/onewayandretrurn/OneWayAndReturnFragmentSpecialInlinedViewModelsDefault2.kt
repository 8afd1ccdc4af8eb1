package com.dalrobex.book.onewayandretrurn

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the view model store owner from the given producer.
class OneWayAndReturnFragmentSpecialInlinedViewModelsDefault2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    /**
     * Calls the producer on each invoke, with no caching here.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
