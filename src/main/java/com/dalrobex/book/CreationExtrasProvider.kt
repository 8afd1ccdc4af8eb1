/*
 * Supplies the extras used when creating a view model: the given producer's result wins, and if
 * the producer is absent or returns null, the lazily resolved owner's default extras are used,
 * falling back to CreationExtras.Empty.
 */
package com.dalrobex.book

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
	private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		return extrasProducer?.invoke() ?: ownerDelegate.value.let {
			(it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
		}
	}
}
