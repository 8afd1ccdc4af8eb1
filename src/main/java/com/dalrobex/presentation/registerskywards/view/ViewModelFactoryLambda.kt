/*
 * Returns the activity's default view-model factory, read from the owner on each invocation rather
 * than at construction.
 */
package com.dalrobex.presentation.registerskywards.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(
        private val owner: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
