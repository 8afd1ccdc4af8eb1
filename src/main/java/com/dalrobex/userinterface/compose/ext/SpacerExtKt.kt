/*
 * Composable spacers that insert fixed gaps given as whole dp counts.
 */
package com.dalrobex.userinterface.compose.ext

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun horizontalSpace(width: Int) {
    // The Int becomes dp, so 8 gives an 8dp horizontal gap.
    Spacer(
        modifier = Modifier
            .width(width.dp)
    )
}

@Composable
fun verticalSpace(height: Int) {
    // Gives vertical spacing in a Column, for example 16 gives 16dp.
    Spacer(
        modifier = Modifier
            .height(height.dp)
    )
}
