/*
 * Stored composable lambda that only calls BuildSingleOptionSelectionBottomSheet.
 */
package com.dalrobex.userinterface.bottomsheet

import androidx.compose.runtime.Composable

internal val SingleOptionSelectionBottomSheetLambda1: @Composable () -> Unit = {
    BuildSingleOptionSelectionBottomSheet()
}
