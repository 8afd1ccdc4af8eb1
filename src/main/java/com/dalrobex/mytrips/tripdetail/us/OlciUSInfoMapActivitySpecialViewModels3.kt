/*
 * Chooses the CreationExtras for ViewModel creation. If a producer was passed in, every call uses
 * its result; if it is null, the activity's defaultViewModelCreationExtras are returned.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// CreationExtras producer for OlciUSInfoMapActivity's ViewModels delegate.
public class OlciUSInfoMapActivitySpecialViewModels3(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
