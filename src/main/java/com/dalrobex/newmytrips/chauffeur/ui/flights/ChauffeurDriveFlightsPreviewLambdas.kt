/*
 * Builds a Loaded flights state by hand and passes it straight to ChauffeurDriveFlightsScreen, so
 * the flights list can be drawn with fixed text and cards and no view model or loading step. Every
 * value is a literal, and the screen's three callbacks are empty.
 */
package com.dalrobex.newmytrips.chauffeur.ui.flights

import androidx.compose.runtime.Composable

private val flightsScreenPreview: @Composable () -> Unit = {
    ChauffeurDriveFlightsScreen(
        ChauffeurDriveFlightsViewModel.State.Loaded(
            title = "Select a flight",
            mmbRef = "Foo",
            chauffeurPolicyHeader = "Bar",
            chauffeurPolicyText = "Arrange your Chauffeur\u2011drive pick\u2011up at least 12 hours ahead of your flight.",
            items = listOf(
                ChauffeurDriveFlightsViewModel.State.Loaded.Card(
                    deeplink = "EK0343-EK0001",
                    origin = ChauffeurDriveFlightsViewModel.State.Loaded.Card.Destination(
                        date = "Mon 17 Apr 23",
                        time = "07:45",
                        code = "DXB",
                        city = "Dubai",
                    ),
                    destination = ChauffeurDriveFlightsViewModel.State.Loaded.Card.Destination(
                        date = "Mon 17 Apr 23",
                        time = "11:45",
                        code = "LHR",
                        city = "London",
                    ),
                    fin = listOf(
                        ChauffeurDriveFlightsViewModel.State.Loaded.Card.Fin(
                            flagDrawable = "icn_tail_ek",
                            finNumber = "EK123",
                            annotation = "",
                        )
                    ),
                ),
                ChauffeurDriveFlightsViewModel.State.Loaded.Card(
                    deeplink = "EK0343-EK0001",
                    origin = ChauffeurDriveFlightsViewModel.State.Loaded.Card.Destination(
                        date = "Mon 17 Apr 23",
                        time = "07:45",
                        code = "DXB",
                        city = "Dubai",
                    ),
                    destination = ChauffeurDriveFlightsViewModel.State.Loaded.Card.Destination(
                        date = "Mon 17 Apr 23",
                        time = "11:45",
                        code = "LHR",
                        city = "London",
                    ),
                    fin = listOf(
                        ChauffeurDriveFlightsViewModel.State.Loaded.Card.Fin(
                            flagDrawable = "icn_tail_ek",
                            finNumber = "EK123",
                            annotation = "",
                        ),
                        ChauffeurDriveFlightsViewModel.State.Loaded.Card.Fin(
                            flagDrawable = "icn_tail_lo",
                            finNumber = "LOT123",
                            annotation = "arrives the next day",
                        ),
                    ),
                ),
            ),
        ),
        scrollViewOnTouch = {},
        cardAction = {},
        navigateBack = {},
    )
}
