/*
 * Each invoke returns the activity's defaultViewModelProviderFactory, so ViewModels requested
 * through this producer are built by the activity's standard factory.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Default factory producer for the OlciUSInfoMapActivity ViewModels delegate.
public class OlciUSInfoMapActivitySpecialViewModels1(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
