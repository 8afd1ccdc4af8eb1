/*
 * Drives a date-picking screen: it reads route, promo code, passenger and flexible-date inputs
 * from the saved state, builds one immutable SelectDateState in a state flow and emits a one-shot
 * SetResults event when the user confirms. Construction fills the state once, and onDateSelected
 * then rewrites it with copy so that unrelated fields carry over. The flexible-dates flag lives in
 * a plain field. onFlexibleDatesClicked updates it, and later state updates and the result event
 * read it. A date must be selected before onShowResultsClicked is called.
 */
package com.dalrobex.book.selectdates

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity
import com.dalrobex.network.services.open.servermodel.CalendarConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Calendar
import javax.inject.Inject

class SelectDateViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    configurationsRepository: ConfigurationsRepository
) : ViewModel() {
    private var selectedDate : Calendar? = null
    /**
     * Falls back to defaultCalendarConfiguration when the repository has no configurations,
     * booking section or calendar configuration, so later reads of maxFutureDays, firstDayOfWeek
     * and flexibleDays need no null checks.
     */
    private var calendarConfiguration : CalendarConfiguration =
        configurationsRepository.configurations?.booking?.calendarConfiguration ?: defaultCalendarConfiguration

    private var isFlexibleDateEnabled = false

    /**
     * This initializer runs before init, while isFlexibleDateEnabled is still false; init then
     * replaces the whole value, so collectors may first see this all-null value.
     */
    private val mutableState = MutableStateFlow(SelectDateState(
        null,
        null,
        null,
        false,
        FlexibleCheckbox(false,null, this.isFlexibleDateEnabled)))
    val state: StateFlow<SelectDateState> = mutableState

    private val oneShotEvents = OneShotEvents<Events>()
    val events = oneShotEvents.receiveOnly()

    init {
        // Must be read before the state below is built, because the checkbox's isChecked copies
        // this flag.
        isFlexibleDateEnabled = savedStateHandle.get<Boolean>("isFlexibleDateFEnabled") ?: false

        val maxDaysAndFirstDay = DatesBasedOnAppliedPromoCodeAndMaximumDays(
            savedStateHandle.get<AppliedPromoCode>("appliedPromoCode"),
            savedStateHandle.get<String>("from"),
            savedStateHandle.get<String>("to"),
            calendarConfiguration.maxFutureDays)
        mutableState.value = SelectDateState(
            firstDayOfWeek = convertServerFirstDayToCalendarDay(calendarConfiguration.firstDayOfWeek),
            datesBasedOnAppliedPromoCodeAndMaxDays = maxDaysAndFirstDay,
            previousSelectedDate = null,
            enableResultButton = false,
            flexibleCheckbox = FlexibleCheckbox(false,null, isFlexibleDateEnabled))

        // Applied as a separate copy so that, when the key is absent, previousSelectedDate stays
        // null from the state just built.
        savedStateHandle.get<Calendar>(INTENT_EXTRA_PREVIOUSLY_SELECTED_DATE)?.let {
            mutableState.value = mutableState.value.copy(
                previousSelectedDate = it)
        }
    }

    /**
     * A missing passenger selection counts as not allowed.
     */
    private fun isFlexiAllowed(): Boolean {
        val selectedPassengersNoNulls = savedStateHandle.get<SelectPassengersAndCabinClassActivity.SelectedPassengers>("selectedPassengersAndCabinClass")
        return selectedPassengersNoNulls?.isFlexiAllowed() ?: false
    }

    fun onDateSelected(start: Calendar?) {
        selectedDate = start
        if (start != null) {
            // Both paths below start from this copy; on an interline route it is the only change,
            // so the checkbox keeps whatever the last update set.
            mutableState.value = mutableState.value.copy(
                previousSelectedDate = null,
                enableResultButton = true
            )

            // Logic for the flexible dates checkbox is as follows:
            // It is left unchanged:
            // If the from or to airport is an interline airport
            // If there is an applied promo code with Flex Enabled = false
            // Otherwise it is shown when the selected passengers allow flexible dates, hidden if not

            // If the from or to airport is an interline airport
            val interlineInvolved = savedStateHandle.get<Boolean>("fromInterline") ?: false ||
                    savedStateHandle.get<Boolean>("toInterline") ?: false

            if (!interlineInvolved) {
                val promoFlexEnabled = savedStateHandle.get<AppliedPromoCode>("appliedPromoCode")?.flexEnabled
                // Only an explicit false from the promo code skips the update; a code whose
                // flexEnabled is null is treated like no code.
                if (promoFlexEnabled ?: true) { // Without an applied promo code flex counts as enabled
                    val flexibleCheckbox = if (isFlexiAllowed()) {
                        // The configured flexibleDays travel with the checkbox only while it is
                        // shown; the hidden variant carries null.
                        FlexibleCheckbox(true, calendarConfiguration.flexibleDays, isChecked = isFlexibleDateEnabled)
                    } else {
                        FlexibleCheckbox(false, null, isChecked = isFlexibleDateEnabled)
                    }
                    mutableState.value = mutableState.value.copy(
                        enableResultButton = true,
                        flexibleCheckbox = flexibleCheckbox
                    )
                }
            }
        } else {
            // A cleared selection resets the date, the result button and the checkbox, keeping
            // firstDayOfWeek and the max-days data.
            mutableState.value = mutableState.value.copy(
                previousSelectedDate = null,
                enableResultButton = false,
                flexibleCheckbox = FlexibleCheckbox(false,null,isFlexibleDateEnabled))
        }
    }

    fun onShowResultsClicked() {
        // Precondition: a non-null date must be selected; after onDateSelected(null), or before
        // any selection, the !! throws NullPointerException.
        oneShotEvents.send(Events.SetResults(selectedDate!!,isFlexibleDateEnabled))
    }

    fun onFlexibleDatesClicked(isFlexibleDateEnabled: Boolean) {
        // Only the field changes; the state's isChecked catches up at the next onDateSelected
        // call, while onShowResultsClicked reads the field directly.
        this.isFlexibleDateEnabled = isFlexibleDateEnabled
    }


    /**
     * firstDayOfWeek and the max-days data are set once in init and carried through every later
     * copy.
     */
    data class SelectDateState(
        val firstDayOfWeek: Int?,
        val datesBasedOnAppliedPromoCodeAndMaxDays: DatesBasedOnAppliedPromoCodeAndMaximumDays?,
        val previousSelectedDate : Calendar?,
        val enableResultButton : Boolean,
        val flexibleCheckbox: FlexibleCheckbox)

    /**
     * maximumDaysAfterToday comes from calendarConfiguration.maxFutureDays; the promo code and
     * airport codes pass through from saved state unchanged.
     */
    data class DatesBasedOnAppliedPromoCodeAndMaximumDays(
        val appliedPromoCode: AppliedPromoCode?,
        val fromAirportCode: String?,
        val toAirportCode: String?,
        val maximumDaysAfterToday: Int)

    sealed class Events {
        data class SetResults(val selectedDate: Calendar, val isFlexibleDateEnabled: Boolean) : Events()
    }

    /**
     * In this file flexibleDays is non-null only when onDateSelected shows the checkbox.
     */
    data class FlexibleCheckbox(
        val showHideFlexibleCheckbox: Boolean,
        val flexibleDays: Int?,
        val isChecked: Boolean
    )
}
