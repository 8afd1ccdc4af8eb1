/*
 * Defines a reusable composable that draws the primary-tinted close icon at the extra-extra-large
 * padding size, so screens can share one lambda instance.
 */
package com.dalrobex.book.accountswitch

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dalrobex.userinterface.compose.defaults.PaddingDefaults

internal val accountSwitchCloseIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Close, "Close", Modifier.size(PaddingDefaults.Size.XXLarge), MaterialTheme.colors.primary)
}
