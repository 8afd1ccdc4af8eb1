/*
 * Draws the standard close icon, tinted with a color resource from the shared user interface
 * module. It carries a fixed Close description for accessibility.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

internal object ComposableSingletonsOlciUSInfoMapActivityKt1 {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            tint = colorResource(com.dalrobex.userinterface.R.color.emirates_red_color),
        )
    }
}
