/*
 * View model for the multi-city date picker. Init reads the calendar configuration, falling back
 * to defaultCalendarConfiguration, and the screen arguments from SavedStateHandle, then publishes
 * them through one StateFlow. Each call to onDateSelectionUpdate replaces the stored date list,
 * enables the results button and recomputes the day span between the first and last non-null
 * dates. onSeeResultsClicked sends the current list as a one-shot SetResults event.
 */
package com.dalrobex.book.selectdatesmulticity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import com.dalrobex.book.selectdates.convertServerFirstDayToCalendarDay
import com.dalrobex.book.selectdates.defaultCalendarConfiguration
import com.dalrobex.network.services.open.servermodel.CalendarConfiguration
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SelectDateMultiCityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    configurationsRepository: ConfigurationsRepository
) : ViewModel() {

    /**
     * Starts empty and disabled; init fills firstDayOfWeek, the promo and limit data, and
     * daysSelected before any collector can read the flow.
     */
    private val mutableState = MutableStateFlow(
        SelectDateMultiCityState(
            firstDayOfWeek = null,
            datesBasedOnAppliedPromoCodeAndMaxDays = null,
            showSelectedDate = null,
            enableResultButton = false,
            daysSelected = null
        )
    )

    val state: StateFlow<SelectDateMultiCityState> = mutableState.asStateFlow()

    sealed class Events {
        // The list is passed as stored, so it may hold null entries for slots with no date yet.
        data class SetResults(val selectedDates: List<Calendar?>) : Events()
    }

    data class SelectDateMultiCityState(
        val firstDayOfWeek: Int?,
        val datesBasedOnAppliedPromoCodeAndMaxDays: DatesBasedOnAppliedPromoCodeAndMaximumDays?,
        val showSelectedDate: Calendar?,
        val enableResultButton: Boolean,
        val daysSelected: DaysSelected?
    )

    data class DatesBasedOnAppliedPromoCodeAndMaximumDays(
        val appliedPromoCode: AppliedPromoCode?,
        val fromAirportCode: String?,
        val toAirportCode: String?,
        val maximumDaysAfterToday: Int
    )

    data class DaysSelected(
        val showHideDaysSelected: Boolean,
        val daysSelected: Int?
    )

    private val oneShotEvents = OneShotEvents<Events>()

    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    /**
     * Set once in init and not changed afterwards.
     */
    private var calendarConfiguration: CalendarConfiguration
    /**
     * Holds the screen's arguments until the first selection update, after which it is replaced
     * with the list that call passes in.
     */
    private var selectedDates: List<Calendar?>

    init {
        calendarConfiguration =
            configurationsRepository.configurations?.booking?.calendarConfiguration
                ?: defaultCalendarConfiguration
        // The argument is required: if the key is absent, the !! throws a NullPointerException and
        // the view model is not created.
        selectedDates =
            savedStateHandle.get<List<Calendar?>>("extra_already_selected_dates")!!

        val datesBasedOnAppliedPromoCodeAndMaxDays =
            DatesBasedOnAppliedPromoCodeAndMaximumDays(
                appliedPromoCode = savedStateHandle.get<AppliedPromoCode>("appliedPromoCode"),
                fromAirportCode = savedStateHandle.get<String>("fromAirportCode"),
                toAirportCode = savedStateHandle.get<String>("toAirportCode"),
                maximumDaysAfterToday = calendarConfiguration.maxFutureDays
            )

        // copy keeps the fields that init does not set, such as showSelectedDate and
        // enableResultButton, at their initial values.
        mutableState.value = mutableState.value.copy(
            firstDayOfWeek = convertServerFirstDayToCalendarDay(
                calendarConfiguration.firstDayOfWeek
            ),
            datesBasedOnAppliedPromoCodeAndMaxDays = datesBasedOnAppliedPromoCodeAndMaxDays
        )
        // Computing the span here lets a screen reopened with dates already chosen show their span
        // at once.
        updateDaysSelectedLayout()
    }

    fun onDateSelectionUpdate(selectedDate: Calendar, selectedDates: List<Calendar?>) {
        // The whole list is replaced; selectedDate only drives showSelectedDate.
        this.selectedDates = selectedDates
        mutableState.value = mutableState.value.copy(
            showSelectedDate = selectedDate,
            enableResultButton = true
        )
        updateDaysSelectedLayout()
    }

    fun onSeeResultsClicked() {
        oneShotEvents.send(Events.SetResults(selectedDates))
    }

    /**
     * Shows the number of days between the first and last selected dates, or hides it when fewer than two dates are selected
     */
    private fun updateDaysSelectedLayout() {
        // Null slots are dropped, so first and last follow list order among filled slots, not
        // calendar order.
        val nonNullDates = selectedDates.filterNotNull()
        // Fewer than two dates cannot form a span, so both the 0 and 1 cases hide it.
        when (nonNullDates.size) {
            0 -> {
                updateDaysSelectedLayout(null, null)
                return
            }

            1 -> {
                updateDaysSelectedLayout(null, null)
                return
            }

            else -> {
                // For example, for [Mar 1, null, Mar 4] the span is taken from Mar 1 to Mar 4.
                updateDaysSelectedLayout(nonNullDates.first()?.time, nonNullDates.last()?.time)
            }
        }
    }

    /**
     * Shows the rounded number of days between the two dates, or hides it when either date is missing
     * @param returnDate last selected date
     * @param departureDate first selected date
     */
    private fun updateDaysSelectedLayout(departureDate: Date?, returnDate: Date?) {
        if (departureDate != null && returnDate != null) {
            // Float division before rounding absorbs hour shifts. For example, a 71-hour gap gives
            // 71/24 ≈ 2.96, which rounds to 3. If the last date is earlier than the first, the
            // result is negative.
            val daysDiff = ((returnDate.time - departureDate.time) / dayInMillis).roundToInt()
            mutableState.value = mutableState.value.copy(
                daysSelected = DaysSelected(true, daysDiff)
            )
        } else {
            mutableState.value = mutableState.value.copy(
                daysSelected = DaysSelected(false, null)
            )
        }
    }
}

// Number of milli seconds in a day -> (24 * 60 * 60 * 1000)
private const val dayInMillis = 86400000f
