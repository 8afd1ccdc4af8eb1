/*
 * Defines the three screen states the view model emits and the Activity renders.
 */
package com.dalrobex.presentation.mytrips.skywardmiles

import com.dalrobex.presentation.mytrips.skywardmiles.model.MilesBreakdown

interface TripMilesBreakdownContract {
    sealed class State {
        object Loading : State()
        data class Loaded(val milesBreakdown: MilesBreakdown) : State()
        data class Failed(val errorMessage: String) : State()
    }
}
