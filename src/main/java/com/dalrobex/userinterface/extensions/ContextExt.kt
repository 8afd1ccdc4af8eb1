/*
 * Finds the Activity behind a Context by recursively unwrapping ContextWrapper base contexts, and
 * returns null when no Activity is reached.
 */
package com.dalrobex.userinterface.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}
