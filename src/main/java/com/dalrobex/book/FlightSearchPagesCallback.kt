/*
 * The contract page fragments use to reach their host. The host passes each selection on to every
 * page and exposes its shared view model. onDatesSelected defaults to no end date and flexible
 * dates off, so a one-way caller can pass only the start date; clearPromoCode and
 * displayDialogClearPromoCode separate clearing directly from asking first.
 */
package com.dalrobex.book

import com.dalrobex.book.accountswitch.AccountType
import com.dalrobex.book.airportpicker.StationUiModel
import com.dalrobex.book.operator.data.Operator
import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity
import com.dalrobex.network.skywards.models.Passenger
import com.dalrobex.network.skywards.models.SkySurferAccount
import java.util.Calendar

interface FlightSearchPagesCallback {

    fun takeFlightSearchViewModel(): FlightSearchViewModel

    fun onOperatorSelected(operator: Operator)

    fun onSkySurferSelected(skySurferAccount: SkySurferAccount)

    fun onFromAirportSelected(airport: StationUiModel?)

    fun onToAirportSelected(airport: StationUiModel?)

    fun onDatesSelected(
        selectedStartDate: Calendar,
        selectedEndDate: Calendar? = null,
        isFlexibleDateEnabled: Boolean = false
    )

    fun onPassengersSelected(selectedPassengersAndCabinClass: SelectPassengersAndCabinClassActivity.SelectedPassengers)

    fun onAccountSelected(selectedAccountType: AccountType, passengerList: List<Passenger>?)

    fun onAppliedPromoCode(appliedPromoCode: AppliedPromoCode)

    fun clearPromoCode()

    fun displayDialogClearPromoCode()

    fun onSelectedPassengers(selectedPassengers: List<Passenger>?)

    fun swapStations()

    fun resetMulticityFields()
}
