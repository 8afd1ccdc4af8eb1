/*
 * Supplies sample data for Compose previews of the flight card. Both previews wrap
 * FlightCardComponent in EmiratesTheme and take its FlightCardComponentModel from the lookup
 * returned by UIComponent.providePrerequisites(), asserting it non-null with !!. They differ only
 * in whether an empty onClick is passed. The private getters each build one hard-coded child
 * model, and getListOfComponents puts them in a fixed order in a list of
 * SearchResultBaseComponentModel.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.snapshot.IgnoreScreenshotTest
import unnamed.Aircraft
import unnamed.FlightCabinClassComponentModel
import unnamed.FlightCardComponentModel
import unnamed.FlightInfoComponentContent
import unnamed.FlightInfoComponentModel
import unnamed.FlightMetaInfoComponentsContent
import unnamed.FlightMetaInfoComponentsModel
import unnamed.HorizontalLayoutComponentModel
import unnamed.ImageCaptionComponentContent
import unnamed.ImageCaptionComponentModel
import unnamed.SpacerComponentContent
import unnamed.SpacerComponentModel
import unnamed.Style
import unnamed.TextComponentContent
import unnamed.TextComponentModel

// Previews written against another version of the component models; kept out of the build.

@IgnoreScreenshotTest("Render problem")
@Composable
@Preview
private fun Preview_FlightCardComponentWithLowestPrice() {
    // If componentByName returns null for FlightCardComponentModel, the !! throws
    // NullPointerException while the preview composes, instead of drawing an empty card.
    EmiratesTheme {
        FlightCardComponent(cardModel = UIComponent.providePrerequisites().componentByName(FlightCardComponentModel::class.java)!!)
    }
}

@IgnoreScreenshotTest("Render problem")
@Composable
@Preview
private fun Preview_FlightCardComponent() {
    EmiratesTheme {
        // Same model lookup as above, but with a no-op onClick, so the card is composed with a
        // click handler that does nothing.
        FlightCardComponent(
            cardModel = UIComponent.providePrerequisites().componentByName(FlightCardComponentModel::class.java)!!,
            onClick = {}
        )
    }
}

/**
 * lp is passed through unchanged as the content's tag, and the one caller here passes "Lowest
 * Price". The content describes a single aircraft on an LHR to DXB leg in cabin "Y".
 */
@Composable
private fun getFlightInfoComponentModel(lp: String): FlightInfoComponentModel {
    // "Non-stop", 1 and emptyMap() are unnamed, so they bind by position to
    // FlightInfoComponentContent's parameters. Changing that constructor's parameter order changes
    // which fields receive them.
    return FlightInfoComponentModel(
        FlightInfoComponentContent(
            listOf(
                Aircraft(
                    label = "Airbus A380-800",
                    id = "EK006",
                    airlineCode = "EK"
                )
            ),
            departureAirport = "LHR",
            arrivalAirport = "DXB",
            flightDurationLabel = "6hr 45min",
            "Non-stop",
            departureTime = "22:00",
            departureDate = "Tue 15 Sep",
            arrivalTime = "08:45",
            arrivalDate = "Tue 15 Sep",
            1,
            emptyMap(),
            tag = lp,
            cabinCode = "Y",
            fareLabel = "Selected"
        )
    )
}

@Composable
private fun getFlightStopComponentModel(): FlightMetaInfoComponentsModel {
    // Each map key is a row label and each value its sample text. mapOf keeps insertion order, so
    // iterating the map yields Stops, Arrival, Departure, Duration.
    return FlightMetaInfoComponentsModel(
        FlightMetaInfoComponentsContent(
            mapOf(
                "Stops" to "Kuala Lumpur",
                "Arrival" to "19.45, 01 Sep 22",
                "Departure" to "21.15, 01 Sep 22",
                "Duration" to "1 hr 30 mins"
            )
        )
    )
}

@Composable
private fun getFlightCabinClassComponentModel(): FlightCabinClassComponentModel {
    return FlightCabinClassComponentModel(getFlightCabinClassComponentContent())
}

@Composable
private fun getTextComponentModel(): TextComponentModel {
    // A fresh model is built on each call. getListOfComponents calls this twice, so its two text
    // entries are separate instances with the same content and style.
    return TextComponentModel(
        content = TextComponentContent("Scan Image from your folder or Internet. Do Image scan on any webpage [using your browser extension] on the internet or upload your image on our website to get text using our best accuracy OCR technology."),
        style = Style(id = "text.caption.date.bold")
    )
}

@Composable
fun getListOfComponents(): List<SearchResultBaseComponentModel> {
    // Order of the result: flight info, stop details, then three horizontal rows holding cabin
    // class, caption text, and finally an image caption, a spacer built with 16 and text.
    return listOf(
        getFlightInfoComponentModel("Lowest Price"),
        getFlightStopComponentModel(),
        HorizontalLayoutComponentModel(
            listOf(
                getFlightCabinClassComponentModel()
            )
        ),
        HorizontalLayoutComponentModel(
            listOf(
                getTextComponentModel()
            )
        ),
        HorizontalLayoutComponentModel(
            listOf(
                ImageCaptionComponentModel(
                    ImageCaptionComponentContent(
                        url = ""
                    )
                ),
                SpacerComponentModel(
                    SpacerComponentContent(16)
                ),
                getTextComponentModel()
            )
        ),
    )
}
