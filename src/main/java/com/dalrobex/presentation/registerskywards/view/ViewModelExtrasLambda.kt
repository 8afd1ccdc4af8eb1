/*
 * Supplies CreationExtras for a view-model lookup by calling the optional producer, falling back
 * to the activity's default extras when no producer is given or the producer returns null.
 */
package com.dalrobex.presentation.registerskywards.view

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.activity.ComponentActivity

class ViewModelExtrasLambda(
        private val extrasProducer: (() -> CreationExtras?)?,
        private val owner: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras?
        return if (extrasProducer != null) {
            extras = extrasProducer.invoke()
            extras ?: owner.defaultViewModelCreationExtras
        } else {
            owner.defaultViewModelCreationExtras
        }
    }
}
