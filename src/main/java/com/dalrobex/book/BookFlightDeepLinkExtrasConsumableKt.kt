/*
 * Hands any pending deep-link information to the handler once, clearing it before the handler
 * runs.
 */
@file:JvmName("BookFlightDeepLinkExtrasConsumableKt")

package com.dalrobex.book

inline fun BookFlightDeepLinkExtrasConsumable.consumeDeepLinkInfo(deepLinkInfoHandler: (DeepLinkInformation) -> Unit) {
    informationExtra?.let {
        clearInformationExtra()
        deepLinkInfoHandler(it)
    }
}
