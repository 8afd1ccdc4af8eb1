/*
 * Defines design-time previews of the sort selection component inside the app theme, shown on a
 * Nexus 5 device frame.
 */
package com.dalrobex.userinterface.compose.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.dalrobex.userinterface.compose.theme.EmiratesTheme

@Composable
@Preview(name = "Light Theme Sort Selection Component", device = Devices.NEXUS_5)
@Preview(
    name = "Dark Theme Sort Selection Component",
    uiMode = UI_MODE_NIGHT_YES,
    showBackground = true,
    device = Devices.NEXUS_5
)
private fun Preview_SortSelectionComponent() {
    EmiratesTheme {
    }
}
