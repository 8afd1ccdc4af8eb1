package com.dalrobex.newmytrips.chauffeur.ui.address

import androidx.compose.runtime.Composable
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDrive

/**
 * Fixed sample state whose callbacks all do nothing. Each field's error text repeats its own
 * maxLength: 40 for villa and building, 18 for street and area. Change the number and the message
 * together, or they will disagree. Every field has enabled = true, and flightInfo holds
 * literal sample codes and a sample date.
 */
private val chauffeurDriveAddressFormWithoutMapLambda1: @Composable () -> Unit = {
    ChauffeurDriveAddressFormWithoutMapScreen(
        state = ChauffeurDriveAddressFormWithoutMapViewModel.State(title = "Chauffeur Drive",
            subtitle = "CHAUFFEUR DRIVE DEPARTURE AIRPORT",
            flightInfo = ChauffeurDrive.FlightInfo(airportName = "DXB",
                cityName = "LHR",
                date = "Mon 17 Apr 23"),
            locationTitle = "Pickup location",
            villa = ChauffeurDriveAddressFormWithoutMapViewModel.State.Field(label = "Flat/Villa number",
                value = "Golf Vista Tower B",
                maxLength = 40,
                enabled = true,
                error = "You can enter max 40 characters"),
            street = ChauffeurDriveAddressFormWithoutMapViewModel.State.Field(label = "Street",
                value = "DAMAC Hilld",
                maxLength = 18,
                enabled = true,
                error = "You can enter max 18 characters"),
            building = ChauffeurDriveAddressFormWithoutMapViewModel.State.Field(label = "Building/Villa name",
                value = "b401",
                maxLength = 40,
                enabled = true,
                error = "You can enter max 40 characters"),
            area = ChauffeurDriveAddressFormWithoutMapViewModel.State.Field(label = "Area",
                value = "Dubai, United Arab Emirates",
                maxLength = 18,
                enabled = true,
                error = "You can enter max 18 characters"),
            button = "Save & Continue"),
        onBackClick = {
        },
        onClearClick = {
        },
        onFlightNumberClick = {
        },
        onTextChanged = {
        },
        onSelectAddressClick = {
        },
        onSubmit = {
        })
}
