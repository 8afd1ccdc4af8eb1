/*
 * Renders the delivery screen from the view model's state flow: each new state recomposes the
 * toolbar, the map and the card list. The column gives the map and the list one equal weight each,
 * so each takes half the height below the toolbar. Every card routes its call buttons through one
 * shared onCall lambda, which opens the dialer with the chosen number. With no deliveries the list
 * is empty and the toolbar title is blank.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.map

import android.content.ActivityNotFoundException
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalrobex.common.PhoneDialer
import com.dalrobex.newmytrips.lastmiledelivery.ui.map.LastMileDeliveryState.Delivery
import com.dalrobex.userinterface.compose.material3.AppToolbar
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * The delivery tracking screen: the map over the list of deliveries, each card with its driver,
 * claim reference (PIR), bag count, address and the baggage services contact. The call buttons
 * open the dialer with the driver's or the contact's number.
 */
@Composable
fun LastMileDeliveryMapScreen(
    onBack: () -> Unit,
    model: LastMileDeliveryMapViewModel = hiltViewModel(),
) {
    // collectAsState turns each emission of the view model's state into a recomposition, and `by`
    // unwraps the current value.
    val state by model.state.collectAsState()
    val context = LocalContext.current
    // One lambda serves the driver and contact buttons of every card; only the phone string passed
    // in differs.
    val onCall: (String) -> Unit = {
        // No dialer on the device only logs, so the tap leaves the screen as it was.
        try {
            PhoneDialer.openPhoneDialer(context = context, phone = it)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
    // The title comes from the first delivery's PIR value; an empty list makes firstOrNull null,
    // and orEmpty gives a blank title.
    Scaffold(
        topBar = {
            AppToolbar(
                title = state.deliveries.firstOrNull()?.pir?.value.orEmpty(),
                onNavigationClick = onBack
            )
        }
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // The camera state is remembered across recompositions and starts at its default
            // position. No markers or overlays are passed, so the map shows only base tiles.
            GoogleMap(
                modifier = Modifier.fillMaxWidth().weight(1f),
                cameraPositionState = rememberCameraPositionState(),
            )
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // Renders one card per delivery, in list order, keyed by position because no key
                // is given.
                items(state.deliveries) { DeliveryCard(it, onCall) }
            }
        }
    }
}

@Composable
private fun DeliveryCard(delivery: Delivery, onCall: (String) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(delivery.travelingCard.headline, fontWeight = FontWeight.Bold)
            Text(delivery.travelingCard.title, style = MaterialTheme.typography.bodyMedium)
            Text(delivery.travelingCard.name, style = MaterialTheme.typography.bodyMedium)
            HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
            // The row shows the driver's name but dials driver.phone, so the displayed text and
            // the dialed number can differ.
            CallRow(delivery.driver.title, delivery.driver.name, delivery.driver.cta) { onCall(delivery.driver.phone) }
            InfoRow(delivery.pir.title, delivery.pir.value)
            InfoRow(delivery.bags.title, delivery.bags.value)
            InfoRow(delivery.address.title, delivery.address.value)
            HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
            // The contact row shows contact.value as its text and dials contact.phone.
            CallRow(delivery.contact.title, delivery.contact.value, delivery.contact.cta) { onCall(delivery.contact.phone) }
        }
    }
}

@Composable
private fun InfoRow(title: String, value: String) {
    // A small title sits above its value, with an 8 dp gap before the next row.
    Text(title, style = MaterialTheme.typography.bodySmall)
    Text(value, style = MaterialTheme.typography.bodyMedium)
    Spacer(Modifier.height(8.dp))
}

@Composable
private fun CallRow(title: String, value: String, cta: Delivery.Cta, onClick: () -> Unit) {
    // From the Cta, only the title is used, as the button label; the click action is supplied by
    // the caller.
    InfoRow(title, value)
    TextButton(onClick = onClick) { Text(cta.title) }
}
