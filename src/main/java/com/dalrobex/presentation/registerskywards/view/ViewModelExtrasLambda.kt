package com.dalrobex.presentation.registerskywards.view

import com.google.internal.ViewModelCreationData
import com.google.internal.ViewModelHost

class ViewModelExtrasLambda(
        private val extrasProducer: (() -> ViewModelCreationData?)?,
        private val owner: ViewModelHost
) : () -> ViewModelCreationData {
    /**
     * Falls back to the owner's default extras when there is no producer or it returns null, so
     * never returns null.
     */
    override fun invoke(): ViewModelCreationData {
        val extras: ViewModelCreationData?
        return if (extrasProducer != null) {
            extras = extrasProducer.invoke()
            extras ?: owner.defaultViewModelCreationExtras
        } else {
            owner.defaultViewModelCreationExtras
        }
    }
}
