/*
 * Text and flags that the consent screen shows; link and showOfflinePanel are optional.
 */
package com.dalrobex.dialogs.bottomsheet.consent

data class ConsentModel(
    val title: String, val description: String, val information: String,
    val link: String? = null, val primaryButtonText: String, val secondaryButtonText: String,
    val showOfflinePanel: Boolean? = false,val offlineMessage: String
)
