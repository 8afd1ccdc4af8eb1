package com.dalrobex.presentation.registerskywards.view

import com.google.internal.ViewModelHost
import com.google.internal.ViewModelStorage

/**
 * Reads the owner's store on each call, not at construction.
 */
class ViewModelStoreLambda(
        private val owner: ViewModelHost
) : () -> ViewModelStorage {
    override fun invoke(): ViewModelStorage {
        return owner.viewModelStore
    }
}
