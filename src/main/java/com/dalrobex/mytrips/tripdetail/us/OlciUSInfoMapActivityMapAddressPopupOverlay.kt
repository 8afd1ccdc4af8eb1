/*
 * Places an address popup card over the map, pinned to the on-screen position of a coordinate and
 * lifted by a pixel amount. Invalid popups get an icon slot, and a separate content class chooses
 * the card body by popup type. Dismissal is passed straight through to the card.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.offset
import com.dalrobex.newmytrips.lastmiledelivery.ui.map.MapOverlayScope
import com.google.android.gms.maps.model.LatLng

internal class OlciUSInfoMapActivityMapAddressPopupOverlay(
    private val addressPopup: OlciUSInfoMapActivity.MapAddressPopup,
    private val activity: OlciUSInfoMapActivity,
    private val onDismiss: () -> Unit,
    private val anchor: LatLng,
    private val anchorOffsetPx: Int,
) {
    @Composable
    fun invoke(
        mapOverlay: MapOverlayScope
    ) {
        val modifier = Modifier
            .wrapContentWidth(align = Alignment.CenterHorizontally)
            .padding(5.dp)
            .let {
                mapOverlay.align(
                    modifier = it,
                    alignment = Alignment.BottomCenter
                )
            }
            // Places the popup above the anchor's on-screen position
            .offset {
                // The coordinate is converted to pixels on each placement pass; e.g. a pin at
                // (300, 800) px with anchorOffsetPx 120 gives IntOffset(300, 680).
                val pin = mapOverlay.toPx(coordinate = anchor)
                IntOffset(
                    x = pin.x,
                    y = pin.y - anchorOffsetPx
                )
            }

        with(activity) {
            // Only Invalid popups pass an icon; for any other type the card gets null.
            val icon: (@Composable () -> Unit)? = if (addressPopup is OlciUSInfoMapActivity.MapAddressPopup.Invalid) {
                { OlciUSInfoMapActivityMapAddressPopupOverlayIconContent(activity).invoke() }
            } else {
                null
            }

            // Inside with(activity), this is the activity, which the content class needs for the
            // Valid layout.
            MapAddressPopupCard(
                onDismiss = onDismiss,
                modifier = modifier,
                icon = icon,
                content = { OlciUSInfoMapActivityMapAddressPopupOverlayPopupContent(addressPopup, this).invoke() }
            )
        }
    }
}
