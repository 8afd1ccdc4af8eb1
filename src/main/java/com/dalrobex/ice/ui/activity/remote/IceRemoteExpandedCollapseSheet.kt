package com.dalrobex.ice.ui.activity.remote

import androidx.compose.material.BottomSheetState

// Collapses the bottom sheet, if there is one.
internal suspend fun BottomSheetState?.collapseBottomSheet() {
    // A null receiver returns at once. Otherwise this suspends until the collapse finishes.
    this?.collapse()
}
