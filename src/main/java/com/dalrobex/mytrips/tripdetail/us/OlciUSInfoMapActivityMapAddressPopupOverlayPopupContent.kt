/*
 * Fills the address popup card by type. An Invalid popup shows its message as body2 text in the
 * app text colour, and a Valid popup hands its location to the activity's
 * ValidAddressPopupContent.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.dalrobex.userinterface.R

internal class OlciUSInfoMapActivityMapAddressPopupOverlayPopupContent(
    private val popup: OlciUSInfoMapActivity.MapAddressPopup,
    private val activity: OlciUSInfoMapActivity,
) {
    @Composable
    fun invoke() {
        when (popup) {
            is OlciUSInfoMapActivity.MapAddressPopup.Invalid -> Text(
                text = popup.message,
                color = colorResource(id = R.color.text_color),
                style = MaterialTheme.typography.body2
            )

            is OlciUSInfoMapActivity.MapAddressPopup.Valid -> with(activity) { ValidAddressPopupContent(address = popup.location) }
        }
    }
}
