package com.dalrobex.newmytrips.chauffeur.ui.common

import androidx.compose.runtime.Composable

import com.dalrobex.newmytrips.chauffeur.state.ChauffeurInfoDescription

// Sample content for previewing the expandable info component
internal val chauffeurDriveExpandableInfoComponentSample: @Composable () -> Unit = {
    ChauffeurDriveExpandableInfoComponent(
        "Chauffeur-drive mile restriction",
        listOf(
            ChauffeurInfoDescription.Paragraph("Within XX miles from XX XX airport\n\n"),
            ChauffeurInfoDescription.Heading("Notes\n"),
            ChauffeurInfoDescription.HtmlFormattedText("<p>Chauffeur drive is available for both First Class and Business Class customers for cities and wards that are within the free zone radius. <a href=\"https://documents.example/chauffeur-drive/free-zone-radius.pdf\">View PDF of areas covered.</a></p><p>Excess mileage for cities or wards not listed is charged at JPY 500 per additional km for all vehicle types. Applicable tax/ VAT to be added. Excess mileage payments shall be made by cash or credit card directly to the driver by the passenger.</p><p>Maximum chauffeur drive limit is 200 kms, including any excess mileage.</p>")
        ),
        onLinkClicked = { }
    )
}
