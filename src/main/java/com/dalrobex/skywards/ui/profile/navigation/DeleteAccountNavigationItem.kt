/*
 * Names the deletion flow's destinations, and each name is used as a route string.
 */
package com.dalrobex.skywards.ui.profile.navigation

enum class DeleteAccountNavigationItem {
    DeleteAccountDetails,
    DeleteAccountConfirmation,
    DeleteAccountSuccess,
    DeleteAccountError
}
