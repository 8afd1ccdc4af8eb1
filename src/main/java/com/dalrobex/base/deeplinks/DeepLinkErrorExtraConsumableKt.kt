/*
 * Delivers a pending deep-link error only once, because it is cleared before the handler runs.
 */
@file:JvmName("DeepLinkErrorExtraConsumableKt")

package com.dalrobex.base.deeplinks

import com.dalrobex.base.webview.Error

fun DeepLinkErrorExtraConsumable.consumeDeepLinkError(errorHandler: (Error) -> Unit) {
    getErrorExtra()?.let { error ->
        clearErrorExtra()
        errorHandler(error)
    }
}
