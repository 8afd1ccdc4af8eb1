/*
 * Bundles a required font size with a color and a weight that default to unspecified and normal.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

data class TextType(val fontSize: TextUnit, val fontColor: Color = Color.Unspecified, val fontWeight: FontWeight = FontWeight.Normal)
