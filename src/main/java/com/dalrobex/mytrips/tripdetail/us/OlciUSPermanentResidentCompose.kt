/*
 * A yes/no radio control for permanent residency, built with Jetpack Compose.
 * PermanentResidentRadioGroup keeps the current choice in local state seeded from
 * initialPermanentResident and lays out two PermanentResidentRadioOption rows. Each option only
 * draws itself from the selected flag and passes taps back to the group. The group writes its
 * state and calls onSelectionChanged only when a tap actually changes the value.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.ek.android.R
import com.dalrobex.userinterface.R as UiR
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

@Composable
fun PermanentResidentRadioGroup(
    initialPermanentResident: Boolean,
    yesLabel: String,
    noLabel: String,
    onSelectionChanged: (Boolean) -> Unit,
) {
    // Selection state is reset whenever the initial value changes.
    var isPermanentResident by remember(initialPermanentResident) {
        // Because the key is the initial value, passing the same value again keeps the user's last
        // tap across recompositions, while passing a different value discards it.
        mutableStateOf(initialPermanentResident)
    }

    Row(
        modifier = Modifier.then(DTFunctionNameModifier("PermanentResidentRadioGroup")),
        horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With state true, tapping Yes fails the guard, so neither the state nor the callback
        // fires; repeated taps never report twice.
        PermanentResidentRadioOption(
            label = yesLabel,
            selected = isPermanentResident,
            onClick = {
                if (!isPermanentResident) {
                    isPermanentResident = true
                    onSelectionChanged(true)
                }
            },
        )
        PermanentResidentRadioOption(
            label = noLabel,
            selected = !isPermanentResident,
            onClick = {
                if (isPermanentResident) {
                    isPermanentResident = false
                    onSelectionChanged(false)
                }
            },
        )
    }
}

@Composable
private fun PermanentResidentRadioOption(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The outer ring always uses this separator color; selection is shown only by the inner dot in
    // selectedColor.
    val unselectedColor = colorResource(id = R.color.separator)
    val selectedColor = colorResource(id = UiR.color.emirates_red_color)

    // The clickable modifier sits on the whole row, so tapping the label also selects the option.
    Row(
        modifier = Modifier
            .then(DTFunctionNameModifier("PermanentResidentRadioOption"))
            .clickable { onClick() },
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .then(DTFunctionNameModifier("PermanentResidentRadioOption"))
                .size(24.dp)
                .background(color = Color.White, shape = CircleShape)
                .border(width = 1.dp, color = unselectedColor, shape = CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // When selected, the 12dp dot is centred in the 24dp circle, leaving a 6dp white band
            // on each side inside the ring.
            if (selected) {
                Box(
                    modifier = Modifier
                        .then(DTFunctionNameModifier("PermanentResidentRadioOption"))
                        .size(12.dp)
                        .background(color = selectedColor, shape = CircleShape),
                )
            }
        }
        Text(
            text = label,
            color = colorResource(id = UiR.color.text_color),
            fontSize = 13.sp,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PermanentResidentRadioGroupPreview() {
    // The preview starts on false, so it renders with No selected.
    EmiratesTheme {
        PermanentResidentRadioGroup(
            initialPermanentResident = false,
            yesLabel = "Yes",
            noLabel = "No",
            onSelectionChanged = {},
        )
    }
}
