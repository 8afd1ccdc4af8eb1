/*
 * Supplies the CreationExtras used when the lazily created view model is built.
 */
package com.dalrobex.book.onewayandretrurn

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

// Uses the producer's extras if any, otherwise the owner's defaults or empty extras.
class OneWayAndReturnFragmentSpecialInlinedViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The explicit producer wins. The owner lazy is forced only when there is no producer or
        // it returns null, and an owner without a default factory gets CreationExtras.Empty.
        val it = extrasProducer?.invoke()
        if (it != null) {
            return it
        } else {
            val owner = ownerDelegate.value
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
