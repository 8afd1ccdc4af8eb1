/*
 * Calls a block on each ON_RESUME event of the current lifecycle owner and ignores all other
 * events.
 */
package com.dalrobex.userinterface.extensions

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle

@Composable
fun OnResume(onResume: () -> Unit) {
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume()
        }
    }
}
