/*
 * Declares a composable that takes three navigation callbacks: back, success and passcode.
 */
package com.dalrobex.ice.thales.ui.screens.qrscanner.compose

import androidx.compose.runtime.Composable

@Composable
fun QrScannerScreen(
    onBack: () -> Unit,
    onSuccess: () -> Unit,
    navigateToPasscode: () -> Unit,
) {
}
