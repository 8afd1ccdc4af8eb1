/*
 * Supplies a view model factory. It uses the default factory of the lazily resolved owner when
 * that owner has one, and otherwise the fragment's default factory.
 */
package com.dalrobex.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelsDefault10(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call.
        val owner = ownerDelegate.value
        var content: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            content = owner.defaultViewModelProviderFactory
        }
        // A null factory from the owner also falls back to the fragment.
        return if (content != null) {
            content
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
