/*
 * Keeps the current family selection and, on proceed, sends it once as a SetResults event that the
 * activity turns into its result.
 */
package com.dalrobex.book.passengerselection

import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.network.skywards.models.Passenger
import javax.inject.Inject

class FamilySelectionViewModel @Inject constructor(): ViewModel() {
    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()
    /**
     * Starts as an empty list, so proceeding with no prior setSelectedFamily call returns an empty
     * list. A null passed to setSelectedFamily is kept and returned as null.
     */
    private var selectedFamily: MutableList<Passenger>? = ArrayList()

    fun proceedClicked() {
        oneShotEvents.send(Events.SetResults(FamilySelectionActivity.SelectedFamily(selectedFamilyList = selectedFamily)))
    }

    fun setSelectedFamily(selectedFamily: MutableList<Passenger>?) {
        this.selectedFamily = selectedFamily
    }

    sealed class Events {
        data class SetResults(val selectedPassengers: FamilySelectionActivity.SelectedFamily) : Events()
    }
}
