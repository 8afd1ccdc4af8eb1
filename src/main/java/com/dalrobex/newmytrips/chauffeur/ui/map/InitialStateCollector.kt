/*
 * Seeds the map view model from a received drive state, calling its setup for start location, then
 * coverage, then initial screen state.
 */
package com.dalrobex.newmytrips.chauffeur.ui.map

import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveState
import kotlinx.coroutines.flow.FlowCollector

internal class InitialStateCollector(private val viewModel: ChauffeurDriveMapViewModel) :
    FlowCollector<ChauffeurDriveState> {
    override suspend fun emit(value: ChauffeurDriveState) {
        viewModel.initializeStartLocation(value)
        viewModel.initializeCoverage(value)
        viewModel.initializeInitialState(value)
    }
}
