package com.dalrobex.presentation.registerskywards.view

import com.google.internal.ViewModelHost
import com.google.internal.ViewModelSupplier

/**
 * Reads the owner's default factory on each call, not at construction.
 */
class ViewModelFactoryLambda(
        private val owner: ViewModelHost
) : () -> ViewModelSupplier.Factory {
    override fun invoke(): ViewModelSupplier.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
