/*
 * Renders the map picker's confirm button label in the enabled button text colour, taking the
 * label from the picker's selected-address mode.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.dalrobex.userinterface.R

internal class OlciUSInfoMapActivityBottomConfirmSectionButtonContent(
    private val picker: OlciUSInfoViewModel.MapUiState.MapPicker,
) {
    @Composable
    fun invoke(
        button: RowScope
    ) {
        // The cast throws ClassCastException unless picker.mode is SelectedAddress, so build this
        // only for that mode.
        Text(
            text = (picker.mode as OlciUSInfoViewModel.MapUiState.MapPicker.MapPickerMode.SelectedAddress).buttonLabel,
            color = colorResource(id = R.color.button_enabled_text_color)
        )
    }
}
