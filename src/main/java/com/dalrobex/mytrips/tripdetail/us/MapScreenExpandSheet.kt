/*
 * Suspending action that expands the given Material 3 sheet state and returns when expansion
 * completes.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class MapScreenExpandSheet(
    private val sheetState: SheetState,
) {
    suspend fun run() {
        sheetState.expand()
    }
}
