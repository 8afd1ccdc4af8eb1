/*
 * Supplies the two small composables the flight filter is built from: a full-width confirm button
 * bound to an optional behaviour, and a tappable row with a circular selection marker and a label.
 * Both take their state from the caller and report taps through lambdas, holding no state of their
 * own.
 */
@file:JvmName("FlightFilterComponentKt")

package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.compose.theme.spanishGray

import unnamed.Behaviour

// Stays disabled until an option has been selected.
@Composable
internal fun Button(text: String, behaviour: Behaviour?, onClick: (Behaviour) -> Unit) {
    // The named arguments modifier and enabled, plus the trailing content, select the Material
    // Button overload here rather than this function itself.
    Button(
        modifier = Modifier
            .then(DTFunctionNameModifier("Button"))
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 16.dp),
        onClick = {
            behaviour?.let {
                // The let guard hands a non-null behaviour to onClick, whose parameter is not
                // nullable; a null behaviour makes the tap do nothing.
                onClick.invoke(behaviour)
            }
        },
        enabled = behaviour != null
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(8.dp),
            style = MaterialTheme.typography.button
        )
    }
}

@Composable
internal fun RadioButton(text: String, selected: Boolean, onClick: () -> Unit) {
    // The whole row, marker and label together, is one tap target that calls onClick.
    Row(
        modifier = Modifier.then(DTFunctionNameModifier("RadioButton"))
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .then(DTFunctionNameModifier("RadioButton"))
                .semantics(mergeDescendants = false) {
                    // Only the marker carries the label as its description; mergeDescendants =
                    // false keeps it from merging its children's semantics.
                    contentDescription = text
                }
                .clip(CircleShape)
                .border(0.5.dp, spanishGray.copy(alpha = 0.5f), CircleShape)
                .size(32.dp),
        ) {
            // A selected row draws a centred 16dp filled dot inside the 32dp ring, leaving an 8dp
            // margin on each side.
            if (selected) {
                Box(
                    modifier = Modifier
                        .then(DTFunctionNameModifier("RadioButton"))
                        .align(Alignment.Center)
                        .clip(CircleShape)
                        .size(16.dp)
                        .background(MaterialTheme.colors.primary)
                )
            }
        }
        // Keeps 16dp between the marker and its label.
        Spacer(Modifier.then(DTFunctionNameModifier("RadioButton")).width(16.dp))
        Text(
            text = text,
        )
    }
}
