/*
 * Invokes onStart whenever OnLifecycleEvent passes an ON_START event and ignores every other
 * event.
 */
package com.dalrobex.userinterface.extensions

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle

@Composable
fun OnStart(onStart: () -> Unit) {
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_START) {
            onStart()
        }
    }
}
