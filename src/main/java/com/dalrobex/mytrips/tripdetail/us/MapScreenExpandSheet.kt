package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.material3.SheetState

internal class MapScreenExpandSheet(
    private val sheetState: SheetState,
) {
    suspend fun run() {
        // Suspends until the sheet finishes expanding or the coroutine is cancelled.
        sheetState.expand()
    }
}
