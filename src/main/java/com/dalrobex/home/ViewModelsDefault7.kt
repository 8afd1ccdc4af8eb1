/*
 * Calls the wrapped owner producer each time and returns whichever owner it yields.
 */
package com.dalrobex.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault7(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
