/*
 * Backs a date-range picker screen. It builds its initial state from the calendar configuration
 * and from values in the SavedStateHandle, then exposes that state as a StateFlow. Each call to
 * onDatesSelected recomputes the result-button flag, the flexible-dates checkbox and the day
 * count. onFlexibleDatesClicked stores the flexible choice in the handle, where later selections
 * read it back. onShowResultsClicked emits the chosen range as a one-shot event and needs both
 * dates to have been selected first.
 */
package com.dalrobex.book.selectdates

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity
import com.dalrobex.network.services.open.servermodel.CalendarConfiguration

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SelectDatesViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    configurationsRepository: ConfigurationsRepository
) : ViewModel() {

    /**
     * Uses defaultCalendarConfiguration when the repository has no booking calendar configuration,
     * so the limits and flexible days below always have a source.
     */
    private var calendarConfiguration: CalendarConfiguration = configurationsRepository.configurations?.booking?.calendarConfiguration ?: defaultCalendarConfiguration

    /**
     * Every nullable part starts as null and the result button starts disabled; init fills in the
     * first day of week and the date limits straight away.
     */
    private val mutableState =
        MutableStateFlow(SelectDatesState(
            firstDayOfWeek = null,
            datesBasedOnAppliedPromoCodeAndMaxDays = null,
            previousSelection = null,
            enableResultButton = false,
            flexibleCheckbox = null,
            daysSelected = null,
        ))

    /**
     * Read-only view of mutableState for observers; all changes go through copy() on mutableState.
     */
    val state = mutableState as StateFlow<SelectDatesState>

    private val oneShotEvents = OneShotEvents<Events>()
    /**
     * Only the receiving side is exposed, so events can be sent from this class alone.
     */
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    private var selectedStartDate: Calendar? = null
    private var selectedEndDate: Calendar? = null
    private var isFlexibleDateEnabled = false

    init {
        mutableState.value = mutableState.value.copy(
            firstDayOfWeek = convertServerFirstDayToCalendarDay(calendarConfiguration.firstDayOfWeek),
            datesBasedOnAppliedPromoCodeAndMaxDays = DatesBasedOnAppliedPromoCodeAndMaximumDays(
                appliedPromoCode = savedStateHandle.get<AppliedPromoCode?>("appliedPromoCode"),
                fromAirportCode = savedStateHandle["from"],
                toAirportCode = savedStateHandle["to"],
                maximumDaysAfterToday = calendarConfiguration.maxFutureDays,
            )
        )
        // The key "isFlexibleDateFEnabled" must match the one read in onDatesSelected and written
        // in onFlexibleDatesClicked, or the flag is lost between calls.
        isFlexibleDateEnabled = savedStateHandle.get<Boolean?>("isFlexibleDateFEnabled") ?: false

        // previousSelection is set when at least one saved date exists, and either date inside it
        // may still be null; with no saved dates it stays null.
        if (savedStateHandle.get<Calendar?>("selectedStartDate") != null || savedStateHandle.get<Calendar?>(
                "selectedEndDate"
            ) != null
        ) {
            mutableState.value = mutableState.value.copy(
                previousSelection = PreviousSelection(
                    selectedStartDate = savedStateHandle.get<Calendar?>("selectedStartDate"),
                    selectedEndDate = savedStateHandle.get<Calendar?>("selectedEndDate")
                )
            )
        }
    }

    /**
     * Returns false when no selected-passengers value is stored in the handle.
     */
    private fun isFlexiAllowed(): Boolean {
        val selectedPassengersAndCabinClass =
            savedStateHandle.get<SelectPassengersAndCabinClassActivity.SelectedPassengers>("selectedPassengersAndCabinClass")
        return selectedPassengersAndCabinClass?.isFlexiAllowed() ?: false
    }

    fun onDatesSelected(start: Calendar?, end: Calendar?) {
        selectedStartDate = start
        selectedEndDate = end
        // Re-reads the saved flag on every selection; onFlexibleDatesClicked writes its value
        // to savedStateHandle, so the latest choice is read here.
        isFlexibleDateEnabled = savedStateHandle.get<Boolean?>("isFlexibleDateFEnabled") ?: false
        // Only a complete range enables the result button and lets the flexible checkbox be shown.
        if (selectedStartDate != null && selectedEndDate != null) {
            mutableState.value = mutableState.value.copy(enableResultButton = true)
            handleFlexibleCheckbox()
        } else {
            // A partial selection hides the checkbox and the day count but keeps the checked flag.
            // It also sets the previous selection to null, keeping firstDayOfWeek and the date limits.
            mutableState.value = mutableState.value.copy(
                previousSelection = null,
                enableResultButton = false,
                flexibleCheckbox = FlexibleCheckbox(
                    showHideFlexibleCheckbox = false,
                    flexibleDays = null,
                    isChecked = isFlexibleDateEnabled
                ),
                daysSelected = DaysSelected(
                    showHideDaysSelected = false,
                    daysSelected = null,
                )
            )
        }
        // Runs after either branch and replaces daysSelected based only on whether both dates are
        // present.
        updateDaysSelectedLayoutState(startDate = start?.time, endDate = end?.time)
    }

    /**
     * The checkbox is updated only when neither side is marked interline and the promo code does
     * not set flexEnabled to false; a missing promo code passes. For example, fromInterline = true
     * leaves flexibleCheckbox exactly as the previous state had it.
     */
    private fun handleFlexibleCheckbox() {
        if ((savedStateHandle.get<Boolean?>("fromInterline") == true).not()
            && (savedStateHandle.get<Boolean?>("toInterline") == true).not()
            && (savedStateHandle.get<AppliedPromoCode?>("appliedPromoCode")?.flexEnabled != false)
        ) {
            mutableState.value = mutableState.value.copy(
                flexibleCheckbox = if (isFlexiAllowed()) {
                    // Shown with the configured flexibleDays when the stored passengers allow
                    // flexi.
                    FlexibleCheckbox(
                        showHideFlexibleCheckbox = true,
                        flexibleDays = calendarConfiguration.flexibleDays,
                        isChecked = isFlexibleDateEnabled
                    )
                } else {
                    // Hidden, but isChecked still carries the current flag so the choice survives.
                    FlexibleCheckbox(
                        showHideFlexibleCheckbox = false,
                        flexibleDays = null,
                        isChecked = isFlexibleDateEnabled
                    )
                }
            )
        }
    }

    fun onShowResultsClicked() {
        // Both dates must be non-null here, which is the same condition that sets
        // enableResultButton to true.
        oneShotEvents.send(
            Events.SetResults(
                selectedStartDate = selectedStartDate!!,
                selectedEndDate = selectedEndDate!!,
                flexibleDateEnabled = isFlexibleDateEnabled
            )
        )
    }

    private fun updateDaysSelectedLayoutState(startDate: Date?, endDate: Date?) {
        if (startDate != null && endDate != null) {
            // Milliseconds between the dates, converted to whole days
            val daysSelected = ((endDate.time - startDate.time) / 86_400_000f).roundToInt()
            mutableState.value = mutableState.value.copy(
                daysSelected = DaysSelected(
                    showHideDaysSelected = true,
                    daysSelected = daysSelected
                )
            )
        } else {
            mutableState.value = mutableState.value.copy(
                daysSelected = DaysSelected(
                    showHideDaysSelected = false,
                    daysSelected = null
                )
            )
        }
    }

    fun onFlexibleDatesClicked(isFlexibleDateEnabled: Boolean) {
        this.isFlexibleDateEnabled = isFlexibleDateEnabled
        // State is not emitted here, so the checkbox's isChecked only reflects this value after
        // the next onDatesSelected call.
        savedStateHandle["isFlexibleDateFEnabled"] = isFlexibleDateEnabled
    }

    /**
     * Events are consumed once through the events channel rather than kept in the state.
     */
    sealed class Events {
        data class SetResults(val selectedStartDate: Calendar, val selectedEndDate: Calendar, val flexibleDateEnabled: Boolean) : Events()
    }

    /**
     * Nullable parts stay null until init or onDatesSelected sets them.
     */
    data class SelectDatesState(
        val firstDayOfWeek: Int?,
        val datesBasedOnAppliedPromoCodeAndMaxDays: DatesBasedOnAppliedPromoCodeAndMaximumDays?,
        val previousSelection: PreviousSelection?,
        val enableResultButton: Boolean,
        val flexibleCheckbox: FlexibleCheckbox?,
        val daysSelected: DaysSelected?,
    )

    data class DatesBasedOnAppliedPromoCodeAndMaximumDays(
        val appliedPromoCode: AppliedPromoCode?,
        val fromAirportCode: String?,
        val toAirportCode: String?,
        val maximumDaysAfterToday: Int
    )

    data class PreviousSelection(
        val selectedStartDate: Calendar?,
        val selectedEndDate: Calendar?
    )

    /**
     * flexibleDays is null whenever the checkbox is hidden.
     */
    data class FlexibleCheckbox(
        val showHideFlexibleCheckbox: Boolean,
        val flexibleDays: Int?,
        val isChecked: Boolean,
    )

    /**
     * daysSelected is non-null only when showHideDaysSelected is true.
     */
    data class DaysSelected(
        val showHideDaysSelected: Boolean,
        val daysSelected: Int?,
    )
}
