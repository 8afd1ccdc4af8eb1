/*
 * Lambda shortcuts that attach debounced click listeners to one view or to many.
 */
@file:JvmName("DebounceOnClickListenerKt")

package com.dalrobex.base.utils

import android.view.View

fun View.setOnClickListenerDebounced(listener: (View) -> Unit) {
    DebounceClickListener(View.OnClickListener { listener(it) }).run { setOnClickListener(this) }
}

/**
 * One shared listener serves every view, so a click on any of them blocks clicks on the others for
 * the window.
 */
fun Iterable<View>.setOnClickListenerDebounced(listener: (View) -> Unit) {
    DebounceClickListener(View.OnClickListener { listener(it) })
        .run { forEach { it.setOnClickListener(this) } }
}
