/*
 * Groups linked SkySurfer accounts, a reassignable selected account and display texts into one
 * Serializable value.
 */
package com.dalrobex.book

import com.dalrobex.network.skywards.models.SkySurferAccount
import java.io.Serializable

data class SkySurferData(
    val linkedAccounts: List<SkySurferAccount>,
    var selectedAccount: SkySurferAccount,
    val accountText: String,
    val linkedAccountsNotification: String,
    val milesText: String,
) : Serializable
