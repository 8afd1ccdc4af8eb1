/*
 * Returns the owner activity's view-model store, read on each invocation rather than captured
 * once.
 */
package com.dalrobex.presentation.registerskywards.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(
        private val owner: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
