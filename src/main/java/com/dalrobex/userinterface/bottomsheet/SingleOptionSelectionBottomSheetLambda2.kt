package com.dalrobex.userinterface.bottomsheet

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

// Wraps the bottom sheet content in a default Surface
internal val SingleOptionSelectionBottomSheetLambda2: @Composable () -> Unit = {
    Surface(content = SingleOptionSelectionBottomSheetLambdas.`lambda-1`)
}
