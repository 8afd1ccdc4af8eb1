/*
 * Design-time preview for the caption component; it applies the app theme but renders nothing
 * inside it.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.dalrobex.userinterface.compose.theme.EmiratesTheme

@Preview(showBackground = true)
@Composable
fun PreviewCaptionComponent() {
     EmiratesTheme{

     }
}
