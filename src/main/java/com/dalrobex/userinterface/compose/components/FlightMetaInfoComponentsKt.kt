/*
 * Renders a sample FlightMetaInfoComponents inside EmiratesTheme from four title and description
 * pairs. The list is typed as SearchResultBaseComponentModel, so it can be handed straight to
 * FlightMetaInfoComponentsModel as its components.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

import unnamed.FlightMetaInfoComponentContent
import unnamed.FlightMetaInfoComponentModel
import unnamed.FlightMetaInfoComponentsModel

@Composable
private fun Preview_FlightStopComponent() {
    EmiratesTheme {
        FlightMetaInfoComponents(
            FlightMetaInfoComponentsModel(
                components = getFlightMetaInfoComponentContentList()
            )
        ).Render()
    }
}


/**
 * Entries are stacked top to bottom in list order. The time and date strings are shown as written,
 * with no formatting applied.
 */
@Composable
private fun getFlightMetaInfoComponentContentList(): List<SearchResultBaseComponentModel> {
    return listOf(
        FlightMetaInfoComponentModel(FlightMetaInfoComponentContent("Stops", "Kuala Lumpur")),
        FlightMetaInfoComponentModel(FlightMetaInfoComponentContent("Arrival", "19.45, 01 Sep 22")),
        FlightMetaInfoComponentModel(FlightMetaInfoComponentContent("Departure", "21.15, 01 Sep 22")),
        FlightMetaInfoComponentModel(FlightMetaInfoComponentContent("Duration", "1 hr 30 mins"))
    )
}
