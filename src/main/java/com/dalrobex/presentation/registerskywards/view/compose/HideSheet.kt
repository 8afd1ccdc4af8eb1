/*
 * Internal suspend extension that hides a Material 3 sheet through SheetState.hide, callable from
 * coroutines.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun SheetState.hideSheet() {
    hide()
}
