/*
 * Holds a shared composable lambda drawing the close icon tinted in the theme's primary color, at
 * its default size.
 */
package com.dalrobex.book.accountswitch

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

internal val skySurferCloseIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Close, "Close", tint = MaterialTheme.colors.primary)
}
