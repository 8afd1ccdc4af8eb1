/*
 * Picks creation extras in priority order. It takes the caller's producer when that yields
 * non-null, then the owner's default extras, and otherwise empty extras.
 */
package com.dalrobex.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelsDefault4(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the owner.
        var extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        val owner = ownerDelegate.value
        // Owners without default factory support get CreationExtras.Empty.
        return if (
            owner is HasDefaultViewModelProviderFactory
        ) {
            owner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}
