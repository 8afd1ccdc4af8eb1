/*
 * Each invoke returns the activity's own viewModelStore, so ViewModels created through it share
 * the activity's scope and survive configuration changes.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// ViewModelStore producer for OlciUSInfoMapActivity's ViewModels delegate.
public class OlciUSInfoMapActivitySpecialViewModels2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
