/*
 * Draws the invalid-address popup icon by calling the activity's InvalidAddressPopupIcon
 * composable.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.runtime.Composable

internal class OlciUSInfoMapActivityMapAddressPopupOverlayIconContent(
    private val activity: OlciUSInfoMapActivity,
) {
    @Composable
    fun invoke() {
        with(activity) { InvalidAddressPopupIcon() }
    }
}
