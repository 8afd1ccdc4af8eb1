package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.material3.SheetState

internal suspend fun SheetState.showSheet() {
    // Suspends until the show animation ends, so callers can sequence work after it.
    show()
}
