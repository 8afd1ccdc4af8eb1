/*
 * Immutable snapshot of boarding pass data plus loading and wallet flags.
 */
package com.dalrobex.newmytrips.boardingpass.ui

data class BoardingPassState(
    val boardingPassData: BoardingPassData?,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val isSamsungWalletAvailable: Boolean
)
