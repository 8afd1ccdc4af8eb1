/*
 * Renders a full-screen passenger picker that lets the user tick passengers from a list,
 * optionally capped at a maximum count, and hands the chosen ones to a submit callback.
 * PassengerSelectionScreen owns the only selection state, a set seeded from the initial
 * passengers; PassengerList and PassengerRow only read it and report taps back through
 * onPassengerToggled. AddPassengersButton reads the same set to decide whether it is enabled and
 * submits it as a list. The maxSelectable limit is enforced in three places: the trim effect, the
 * toggle handler, and the disabled rows.
 */
package com.dalrobex.book.passengerselection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.accountswitch.AccountType
import com.dalrobex.network.skywards.models.Passenger
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.theme.infoBubbleBackground
import com.dalrobex.userinterface.compose.theme.infoBubbleTextColor

/**
 * A null passengerList shows no rows, a null initialPassengers starts with nothing ticked, and a
 * null maxSelectable means no cap.
 */
@Composable
fun PassengerSelectionScreen(
    onBackPressed: () -> Unit,
    passengerList: List<Passenger>?,
    initialPassengers: List<Passenger>?,
    onSubmit: (List<Passenger>) -> Unit,
    translationProvider: TranslationProvider,
    accountType: AccountType?,
    maxSelectable: Int?,
    isBrAdmin: Boolean,
) {
    val initialSelectedPassengers = remember(initialPassengers) {
        // toSet collapses duplicate initial passengers by equality, so two equal entries count as
        // one toward the cap.
        initialPassengers?.toSet() ?: emptySet()
    }
    // Every change assigns a fresh set instead of mutating this one. In-place mutation would not
    // be seen by Compose, and with the default structural policy a set with the same contents
    // triggers no recomposition.
    val selectedPassengers = remember { mutableStateOf(initialSelectedPassengers.toMutableSet()) }

    // Trim the current selection if it exceeds the allowed maximum
    LaunchedEffect(maxSelectable) {
        if (maxSelectable != null && selectedPassengers.value.size > maxSelectable) {
            // toMutableSet keeps insertion order, so take keeps the earliest entries. For example,
            // initial [A, B, C, D] with a cap of 2 leaves {A, B}. The effect runs after the first
            // composition and again whenever maxSelectable changes. A negative cap makes take
            // throw.
            selectedPassengers.value = selectedPassengers.value.take(maxSelectable).toMutableSet()
        }
    }

    Scaffold(
        modifier = Modifier.background(MaterialTheme.colors.surface),
        topBar = {
            AppToolbar(
                title = translationProvider.getValueForTridionKey(
                    if (isBrAdmin) "businessRewards.passengers.title" else "skywards.family.title.passengers"
                ),
                onNavigationClick = onBackPressed,
            )
        },
        bottomBar = {
            AddPassengersButton(
                translationProvider = translationProvider,
                selectedPassengers = selectedPassengers.value,
                onSubmit = onSubmit,
                isBrAdmin = isBrAdmin,
            )
        }
    ) {
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
                .background(MaterialTheme.colors.surface)
        ) {
            // A null accountType hides the card, just as a non-business one does.
            if (accountType?.isBusiness() == true) {
                MaximumPassengersCard(translationProvider)
            }

            PassengerList(
                list = passengerList,
                selectedPassengers = selectedPassengers.value,
                maxSelectable = maxSelectable,
                onPassengerToggled = { passenger ->
                    val currentSelection = selectedPassengers.value.toMutableSet()
                    if (currentSelection.contains(passenger)) {
                        // A selected passenger can always be removed, even at the cap; this is
                        // what lets a user swap one passenger for another.
                        currentSelection.remove(passenger)
                    } else {
                        if (maxSelectable == null) {
                            currentSelection.add(passenger)
                        } else if (currentSelection.size < maxSelectable) {
                            currentSelection.add(passenger)
                        }
                    }
                    selectedPassengers.value = currentSelection
                },
            )
        }
    }
}

@Composable
private fun MaximumPassengersCard(
    translationProvider: TranslationProvider
) {
    Spacer(modifier = Modifier.height(PaddingDefaults.Size.XLarge))
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = PaddingDefaults.Size.XLarge),
        shape = MaterialTheme.shapes.medium,
        backgroundColor = MaterialTheme.colors.infoBubbleBackground,
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(PaddingDefaults.Size.XLarge)) {
            Text(
                text = translationProvider.getValueForTridionKey("skywards.businessRewards.title"),
                color = MaterialTheme.colors.infoBubbleTextColor,
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.height(PaddingDefaults.Size.XLarge))
            Text(
                text = translationProvider.getValueForTridionKey("skywards.businessRewards.subtitle"),
                color = MaterialTheme.colors.infoBubbleTextColor,
                fontSize = 13.sp
            )
        }
    }
}

@Composable
private fun PassengerList(
    list: List<Passenger>?,
    selectedPassengers: Set<Passenger>,
    maxSelectable: Int?,
    onPassengerToggled: (Passenger) -> Unit,
) {
    // Computed once per composition from the set passed in, so every row in one pass sees the same
    // answer.
    val canSelectMorePassengers =
        maxSelectable == null || selectedPassengers.size < maxSelectable

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = PaddingDefaults.Size.XLarge),
        verticalArrangement = Arrangement.spacedBy(PaddingDefaults.Size.Large)
    ) {
        // With an empty or null list the column still shows the trailing spacer item.
        val passengers = list.orEmpty()
        // Rows are keyed by position only, so reordering the list moves selection visuals with the
        // index. Selection itself is tracked by passenger equality in the set.
        items(passengers.size) { index ->
            val passenger = passengers[index]
            val isSelected = selectedPassengers.contains(passenger)
            // Selected rows stay enabled at the cap so they can still be unticked. For example,
            // with a cap of 1 and A selected, A is enabled and all others are dimmed.
            val isEnabled = canSelectMorePassengers || isSelected

            PassengerRow(
                passenger = passenger,
                selected = isSelected,
                enabled = isEnabled,
                onClick = { onPassengerToggled(passenger) }
            )
        }

        item {
            AddPassengerForm()
        }
    }
}

@Composable
internal fun PassengerRow(
    passenger: Passenger,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.5f)
            .clickable(
                enabled = enabled,
                onClick = onClick
            )
            .padding(
                horizontal = PaddingDefaults.Size.XLarge,
                vertical = PaddingDefaults.Size.Large
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = if (selected) Icons.Filled.CheckCircle else Icons.Filled.RadioButtonUnchecked,
            contentDescription = "RadioButton",
            tint = when {
                // The selected case is checked first, so a ticked passenger always shows the
                // primary-colored check regardless of the enabled flag.
                selected -> MaterialTheme.colors.primary
                enabled -> Color.Gray
                else -> Color.Gray.copy(alpha = 0.5f)
            },
        )
        Spacer(modifier = Modifier.width(PaddingDefaults.Size.XLarge))
        Text(
            text = passenger.fullName,
            color = if (enabled) MaterialTheme.colors.onSurface
            else MaterialTheme.colors.onSurface.copy(alpha = 0.5f)
        )
    }
}

@Composable
private fun AddPassengersButton(
    translationProvider: TranslationProvider,
    selectedPassengers: Set<Passenger>,
    onSubmit: (List<Passenger>) -> Unit,
    isBrAdmin: Boolean
) {
    Surface(color = MaterialTheme.colors.surface) {
        // The list follows the set's insertion order, with initial passengers first and then taps
        // in the order they were made.
        Button(
            onClick = { onSubmit(selectedPassengers.toList()) },
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(PaddingDefaults.Size.XLarge),
            enabled = isBrAdmin || selectedPassengers.toList().isNotEmpty(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.primary
            )
        ) {
            Text(
                text = translationProvider.getValueForTridionKey(if (isBrAdmin) "skywards.family.confirm" else "skywards.family.addPassengers"),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button
            )
        }
    }
}

/**
 * Written from its one caller, which appends it after the passenger rows and passes nothing, so it
 * holds no fields of its own: it closes the list with the list's outer spacing, keeping the last
 * row clear of the bottom bar.
 */
@Composable
private fun AddPassengerForm() {
    Spacer(modifier = Modifier.height(PaddingDefaults.Size.XLarge))
}
