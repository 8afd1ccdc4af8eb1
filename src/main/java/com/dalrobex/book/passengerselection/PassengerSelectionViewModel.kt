/*
 * Holds the passenger list chosen on the selection screen and turns a proceed click into a
 * one-shot SetResults event, which the activity consumes to finish. It also computes a passenger
 * cap for business accounts and forwards analytics calls to the analytics helper.
 */
package com.dalrobex.book.passengerselection

import androidx.lifecycle.ViewModel
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.book.trackBusinessRewardsBookMaximumPassengerInfoMessage
import com.dalrobex.book.trackBusinessRewardsPassengerAddPassengerConfirmCTA
import com.dalrobex.book.accountswitch.AccountType
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity
import com.dalrobex.network.skywards.models.Passenger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PassengerSelectionViewModel @Inject constructor(
    private var analyticsHelper: AnalyticsHelper
) : ViewModel() {

    sealed class Events {
        data class SetResults(val selectedPassengers: PassengerSelectionActivity.SelectedPassengers) :
            Events()
    }

    /**
     * The cap is 9 minus the adults, ofws, teenagers and children already chosen elsewhere,
     * floored at 0, with null counts taken as 0. For example, 2 adults and 1 child give 6, and 10
     * passengers give 0. A null or non-business account type returns null.
     */
    fun getMaxSelectablePassengers(accountType: AccountType?, additionalPassengers: SelectPassengersAndCabinClassActivity.SelectedPassengers?):Int? {
        val additionalPassengersCount = ((additionalPassengers?.adults) ?: 0)  +
            ((additionalPassengers?.ofws) ?: 0) +
            ((additionalPassengers?.teenagers) ?: 0) +
            ((additionalPassengers?.children) ?: 0)

        return if (accountType?.isBusiness() != true) {
            null
        } else {
            (maxTotalPax - additionalPassengersCount).coerceAtLeast(0)
        }
    }

    /**
     * This starts as an empty list, so proceeding before any setSelectedPassengers returns an
     * empty selection. Null is also accepted and passed through to the result.
     */
    private var selectedPassengers: List<Passenger>? = arrayListOf()

    private val oneShotEvents: OneShotEvents<Events> = OneShotEvents()
    /**
     * The activity gets only this receive-only view, so only this view model can send events.
     */
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    private val maxTotalPax = 9

    fun proceedClicked() {
        oneShotEvents.send(
            Events.SetResults(
                PassengerSelectionActivity.SelectedPassengers(
                    selectedPassengerList = selectedPassengers
                )
            )
        )
    }

    /**
     * No event is tracked when accountType is null.
     */
    fun trackBusinessRewardsPassengerAddPassengerConfirmCTAClick(accountType: AccountType?) {
        accountType?.let {
            analyticsHelper.trackBusinessRewardsPassengerAddPassengerConfirmCTA(accountType = accountType)
        }
    }

    fun trackBusinessRewardsBookMaximumPassengerInfoMessage() {
        analyticsHelper.trackBusinessRewardsBookMaximumPassengerInfoMessage()
    }

    fun setSelectedPassengers(selectedPassengers: MutableList<Passenger>?) {
        this.selectedPassengers = selectedPassengers
    }
}
