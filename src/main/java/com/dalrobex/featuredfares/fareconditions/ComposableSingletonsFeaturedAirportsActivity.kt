/*
 * Defines two composable lambdas that draw the airport picker with fixed data. The first calls
 * FeaturedFareAirportPickerScreen with the string "Departure", one section of three airports, and
 * two empty callbacks. The second places the first inside a Material Surface, which gives it a
 * background and content colour.
 */
package com.dalrobex.featuredfares.fareconditions

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.dalrobex.featuredfares.model.Airport
import com.dalrobex.featuredfares.model.FeaturedAirportsSection

// Airport picker filled with a fixed sample section of UK airports
internal val featuredAirportsPickerSample: @Composable () -> Unit = {
    FeaturedFareAirportPickerScreen(
        "Departure",
        listOf(
            FeaturedAirportsSection(
                "OTHER AIRPORTS IN THE UNITED KINGDOM",
                listOf(
                    Airport(
                        "Birmingham Internation Airport",
                        "BHX",
                        "London",
                        "United Kingdom"
                    ),
                    Airport(
                        "Glasgow",
                        "GLA",
                        "London",
                        "UK"
                    ),
                    Airport(
                        "London All Airports",
                        "LON",
                        "London",
                        "UK"
                    )
                )
            )
        ),
        {},
        {}
    )
}

/**
 * The sample lambda is passed directly as the Surface content slot, so the picker is drawn inside
 * the Surface.
 */
internal val featuredAirportsPickerSurface: @Composable () -> Unit = {
    Surface(content = featuredAirportsPickerSample)
}
