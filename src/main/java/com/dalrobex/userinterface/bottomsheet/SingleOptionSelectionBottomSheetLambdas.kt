/*
 * Groups both stored composable lambdas under backtick names; lambda-2 wraps lambda-1 in a
 * Surface.
 */
package com.dalrobex.userinterface.bottomsheet

import androidx.compose.runtime.Composable

internal object SingleOptionSelectionBottomSheetLambdas {
    internal val `lambda-1`: @Composable () -> Unit = SingleOptionSelectionBottomSheetLambda1

    internal val `lambda-2`: @Composable () -> Unit = SingleOptionSelectionBottomSheetLambda2
}
