/*
 * Preview that maps previewPayload with VisitFlightsMapper, passes the result to
 * ComponentFactory.create and renders the returned component inside EmiratesTheme, excluded from
 * screenshot tests.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.snapshot.IgnoreScreenshotTest

/**
 * Preview function for the validation of the scaffold view.
 */
@IgnoreScreenshotTest
@Preview(showBackground = true, device = Devices.PIXEL_3)
@Composable
private fun Preview_ScaffoldComponent() = EmiratesTheme {

    val schema = VisitFlightsMapper.map(previewPayload)
    // The empty lambda drops every Behaviour, so clicks in the preview do nothing.
    val scaffold = ComponentFactory.create(schema) { }
    scaffold.Render()

}
