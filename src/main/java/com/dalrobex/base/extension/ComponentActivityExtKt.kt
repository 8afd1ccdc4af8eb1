/*
 * Adds a back-press handler to an activity that is tied to the given lifecycle owner.
 */
@file:JvmName("ComponentActivityExtKt")

package com.dalrobex.base.extension

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner

inline fun ComponentActivity.handleBackPressed(
    lifecycleOwner: LifecycleOwner,
    crossinline block: () -> Unit
) {
    // The callback is created enabled, so it takes every back press while the owner is at least
    // started. It is removed automatically when the owner is destroyed.
    this.onBackPressedDispatcher.addCallback(
        lifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                block()
            }
        }
    )
}
