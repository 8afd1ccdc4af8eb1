/*
 * Preview that maps previewPayload with SearchHeaderComponentMapper and renders the resulting
 * SearchHeaderComponent in EmiratesTheme, with a click handler that ignores every behaviour.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.dalrobex.userinterface.compose.theme.EmiratesTheme

@Preview(showBackground = true, device = Devices.PIXEL_3)
@Composable
private fun Preview_SearchHeaderComponent() = EmiratesTheme {
    val model = SearchHeaderComponentMapper.map(previewPayload)
    val component = SearchHeaderComponent(model) {}
    component.Render()
}
