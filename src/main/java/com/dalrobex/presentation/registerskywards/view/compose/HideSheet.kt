package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.material3.SheetState

internal suspend fun SheetState.hideSheet() {
    // Suspends until the hide animation ends, so callers can sequence work after it.
    hide()
}
