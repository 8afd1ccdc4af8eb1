/*
 * Defines two private composable lambdas with fixed content. One draws a back-arrow icon with the
 * mirror modifier and the theme's primary tint. The other renders the address form screen with
 * sample state, and all of its callbacks are empty.
 */
package com.dalrobex.newmytrips.chauffeur.ui.address

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalrobex.userinterface.compose.ext.mirror

/**
 * The tint reads MaterialTheme.colors.primary, so the colour comes from the nearest enclosing
 * MaterialTheme, or the library defaults if there is none.
 */
private val chauffeurDriveAddressFormLambda1: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ArrowBack,
        contentDescription = "Back",
        modifier = Modifier.mirror(),
        tint = MaterialTheme.colors.primary
    )
}
/**
 * In this sample, street and area have visible = false, and only field carries an error string.
 * The map is marked available at coordinates 0.0, 0.0, and every callback ignores its input.
 */
private val chauffeurDriveAddressFormLambda2: @Composable () -> Unit = {
    ChauffeurDriveAddressFormScreen(
        state = ChauffeurDriveAddressFormViewModel.State(title = "Chauffeur Drive",
            mapAvailable = true,
            latitude = 0.0,
            longitude = 0.0,
            field = ChauffeurDriveAddressFormViewModel.State.Field(label = "Flat/Villa number",
                value = "Golf Vista Tower B",
                visible = true,
                error = "You can enter max 45 characters"),
            street = ChauffeurDriveAddressFormViewModel.State.Field(label = "Street",
                value = "DAMAC Hilld",
                visible = false),
            building = ChauffeurDriveAddressFormViewModel.State.Field(label = "Building/Villa name",
                value = "b401",
                visible = true),
            area = ChauffeurDriveAddressFormViewModel.State.Field(label = "Area",
                value = "Dubai, United Arab Emirates",
                visible = false),
            mapDisclaimer = "Map Unavailable",
            button = "Save & Continue"),
        onBackClick = {
        },
        onClearClick = {
        },
        onTextChanged = {
        },
        onSubmit = {
        })
}
