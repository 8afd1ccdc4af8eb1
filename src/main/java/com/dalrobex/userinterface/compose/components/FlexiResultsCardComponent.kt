package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.dalrobex.userinterface.snapshot.IgnoreScreenshotTest

/**
 * Internal keys are visible only within this module, while ROW_COMPONENT_HEADER below is public.
 */
internal const val ROW_COMPONENT_HEADER_WITH_BACKGROUND = "rowComponent.header.background"
internal const val ROW_COMPONENT_UNAVAILABLE = "rowComponent.unavailable"
private const val ROW_COMPONENT_SELECTED = "rowComponent.selected"

const val ROW_COMPONENT_HEADER = "rowComponent.header"

/**
 * Empty placeholder preview, excluded from screenshot tests.
 */
@Preview(showBackground = true)
@Composable
@IgnoreScreenshotTest("Render problem")
fun preview() {
    Surface {
    }
}
