/*
 * Maps view model events to navigation: cancel pops back with a flag, and add navigates to the
 * event's url.
 */
package com.dalrobex.newmytrips.chauffeur.ui.viewbooking

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector

internal class ChauffeurDriveEventCollector(private val navController: NavHostController) :
    FlowCollector<ChauffeurDriveViewViewModel.Events> {
    override suspend fun emit(value: ChauffeurDriveViewViewModel.Events) {
        when (value) {
            is ChauffeurDriveViewViewModel.Events.CancelBooking -> {
                // Set before popping, while previousBackStackEntry is still the screen being
                // returned to; if there is none, only the pop runs.
                navController.previousBackStackEntry?.savedStateHandle?.set("justDeleted", true)
                navController.popBackStack()
            }
            is ChauffeurDriveViewViewModel.Events.AddBooking -> {
                navController.navigate(value.url)
            }
        }
    }
}
