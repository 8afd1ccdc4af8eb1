/*
 * Chooses the ViewModelProvider.Factory for the fragment's lazily created view model.
 */
package com.dalrobex.book.onewayandretrurn

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

// Uses the owner's default factory if it has one, otherwise the fragment's.
class OneWayAndReturnFragmentSpecialInlinedViewModelsDefault5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Forces the owner lazy. An owner without a default factory, or with a null one, falls
        // back to the fragment's own factory.
        val viewModelProviderFactory = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        return viewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
