/*
 * Holds the passenger counts and selected cabin class for the picker and turns them into UI state.
 * init reads the launching extras from SavedStateHandle, sets the layout flags for the mode and
 * seeds the counts. Every click changes a count and calls updateState, which clamps the counts
 * against extras and configuration, recomputes each button flag and publishes the result. Two
 * MutableStateFlows, one for section layout and one for counts and buttons, are combined into
 * passengerState. proceedClicked sends the final selection as a one-shot event. For BR admin
 * bookings, reward passengers are counted as adults internally and removed again on output.
 */
package com.dalrobex.book.selectpassengers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.book.trackBookingPassengerOrCabinClassConfirmCTA
import com.dalrobex.book.accountswitch.AccountType
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity.SelectedPassengers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

private const val DEFAULT_MAXIMUM_PASSENGERS_ALLOWED = 9

class SelectPassengersViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val configurationsRepository: ConfigurationsRepository,
    private var analyticsHelper: AnalyticsHelper
) : ViewModel() {

    data class PassengerAndClassOption(
        val infantApproved: Boolean,
        val childApproved: Boolean,
        val acceptedCabinClasses: Set<CabinClass>
    )

    data class SelectPassengersState(
        val showPassengerSection: Boolean,
        val showHideCabinClasses: List<CabinClass>,
        val hidePassengerAndCabinClassSeparator: Boolean,
        val showPassengerAndClassOptions: PassengerAndClassOption?,
        val showInfantInfoMessage: Boolean = false
    )

    data class UpdateButtonAndCountState(
        val adultsCount: Int,
        val ofwsCount: Int,
        val infantsCount: Int,
        val childrenCount: Int,
        val teenagersCount: Int,
        val selectedCabinClass: CabinClass,
        val enableProceedButton: Boolean,
        val enableAddInfantButton: Boolean,
        val enableRemoveInfantButton: Boolean,
        val enableAddChildButton: Boolean,
        val enableRemoveChildButton: Boolean,
        val enableAddTeenagerButton: Boolean,
        val enableRemoveTeenagerButton: Boolean,
        val enableAddAdultButton: Boolean,
        val enableRemoveAdultButton: Boolean,
        val enableAddOfwButton: Boolean,
        val enableRemoveOfwButton: Boolean
    )

    data class PassengerState(
        val selectPassengersState: SelectPassengersState,
        val updateButtonAndCountState: UpdateButtonAndCountState
    )

    /**
     * Layout flags, written only in init and by updateInfantInfoMessageVisibility.
     */
    private val passengerMutableState =
        MutableStateFlow(
            SelectPassengersState(
                showPassengerSection = false,
                showHideCabinClasses = emptyList(),
                hidePassengerAndCabinClassSeparator = false,
                showPassengerAndClassOptions = null
            )
        )
    /**
     * Starts all zero and disabled. init's updateState overwrites it during construction, before
     * anything can collect passengerState.
     */
    private val updateButtonCountMutableState =
        MutableStateFlow(
            UpdateButtonAndCountState(
                adultsCount = 0,
                ofwsCount = 0,
                infantsCount = 0,
                childrenCount = 0,
                teenagersCount = 0,
                selectedCabinClass = CabinClass.ECONOMY,
                enableProceedButton = false,
                enableAddInfantButton = false,
                enableRemoveInfantButton = false,
                enableAddChildButton = false,
                enableRemoveChildButton = false,
                enableAddTeenagerButton = false,
                enableRemoveTeenagerButton = false,
                enableAddAdultButton = false,
                enableRemoveAdultButton = false,
                enableAddOfwButton = false,
                enableRemoveOfwButton = false
            )
        )
    /**
     * Emits a new PassengerState whenever either flow's value changes. StateFlow conflation means
     * a collector is only guaranteed to see the latest pair.
     */
    val passengerState: Flow<PassengerState> = combine(
        passengerMutableState, updateButtonCountMutableState
    ) { mutableState, mutableState2 ->
        PassengerState(mutableState, mutableState2)
    }

    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    /**
     * Reward passengers already chosen for a BR admin booking. They are added to adults in init
     * and subtracted again in proceedClicked and by the activity's display.
     */
    private var selectedRewardsBookingPassengersCount: Int = 0

    sealed class Events {
        data class SetResults(
            val selectedPassengers: SelectedPassengers
        ) : Events()
    }

    /**
     * True only when IS_BUSINESS_REWARDS_ENABLED and IS_BR_ADMIN are both true. It keeps Proceed
     * enabled even with no passengers and stops adult removal at the reward passenger count.
     */
    private var isBrAdminBooking: Boolean = false

    /**
     * Working counts, changed only by the click handlers and by the clamping steps in updateState.
     */
    private var adults: Int = 0
    private var ofws: Int = 0
    private var teenagers: Int = 0
    private var children: Int = 0
    private var infants: Int = 0
    /**
     * Set in init from the incoming selection, and afterwards only to classes listed in
     * EXTRA_ACCEPTED_CABIN_CLASSES.
     */
    private lateinit var selectedCabinClass: CabinClass

    /**
     * Order matters: the mode flags and counts must be set before updateState, which reads all of
     * them. The selected_passengers extra is required, and the !! throws without it. A missing or
     * unknown EXTRA_SELECTION_MODE also throws here.
     */
    init {

        val acceptedCabinClasses =
            (savedStateHandle.get<HashSet<CabinClass>>("EXTRA_ACCEPTED_CABIN_CLASSES")
                ?: hashSetOf()).toList()
        when (getMode()) {
            Mode.PassengersAndClass -> passengerMutableState.value =
                passengerMutableState.value.copy(
                    showPassengerSection = true,
                    showHideCabinClasses = acceptedCabinClasses,
                    showInfantInfoMessage = false
                )

            // Passengers mode leaves showHideCabinClasses empty, which makes the activity hide the
            // cabin section.
            Mode.Passengers -> passengerMutableState.value = passengerMutableState.value.copy(
                showPassengerSection = true,
                hidePassengerAndCabinClassSeparator = true,
                showInfantInfoMessage = false
            )

            Mode.Class -> passengerMutableState.value = passengerMutableState.value.copy(
                showPassengerSection = false,
                showHideCabinClasses = acceptedCabinClasses,
                hidePassengerAndCabinClassSeparator = true,
                showInfantInfoMessage = false
            )
        }

        selectedRewardsBookingPassengersCount =
            savedStateHandle.get<Int>("SELECTED_REWARDS_BOOKING_PASSENGERS_COUNT")
                ?: 0
        isBrAdminBooking = (savedStateHandle.get<Boolean>("IS_BUSINESS_REWARDS_ENABLED") == true)
                && (savedStateHandle.get<Boolean>("IS_BR_ADMIN") == true)

        val selectedPassengers =
            savedStateHandle.get<SelectedPassengers>("selected_passengers")!!

        // Business Rewards admin bookings count the already selected reward passengers as adults
        adults = if (!isBrAdminBooking)
            // Example: 2 adults come in with 3 reward passengers, giving 5 here, and
            // proceedClicked returns 5 - 3 = 2.
            selectedPassengers.adults
        else selectedPassengers.adults + selectedRewardsBookingPassengersCount
        ofws = selectedPassengers.ofws
        teenagers = selectedPassengers.teenagers
        children = selectedPassengers.children
        infants = selectedPassengers.infants
        selectedCabinClass = selectedPassengers.cabinClass

        val infantAllowed =
            savedStateHandle.get<Boolean>("EXTRA_INFANT_ALLOWED")
                ?: false
        val childAllowed =
            savedStateHandle.get<Boolean>("EXTRA_CHILD_ALLOWED")
                ?: false
        val acceptedCabinClass =
            savedStateHandle.get<HashSet<CabinClass>>("EXTRA_ACCEPTED_CABIN_CLASSES")
                ?: hashSetOf()

        // Availability of infants, children and classes does not change after launch, so it is
        // published once.
        passengerMutableState.value = passengerMutableState.value.copy(
            showPassengerAndClassOptions = PassengerAndClassOption(
                infantApproved = infantAllowed,
                childApproved = childAllowed,
                acceptedCabinClasses = acceptedCabinClass
            )
        )
        updateState()
    }

    /**
     * Both configuration flags are false when any link of the configuration chain is null, so
     * teenagers and children then need an adult.
     */
    private fun isTeenagerAllowedToTravelIndependentlyByConfiguration() =
        configurationsRepository.configurations?.booking?.passengers?.isTeenagerOnlyAllowed ?: false

    private fun isChildAllowedToTravelIndependentlyByConfiguration() =
        configurationsRepository.configurations?.booking?.passengers?.isChildOnlyAllowed ?: false

    /**
     * Runs in a fixed order. First, infants are zeroed if they are not supported. Next, disabled
     * OFW and teenager counts fold into adults. Then teenagers and children are dropped if no
     * caretaker remains. Only after that are the button flags computed from the corrected counts.
     * Proceed needs at least one person unless this is a BR admin booking. Example: with OFWs
     * disabled, 1 adult and 2 OFWs become 3 adults and 0 OFWs before any button check.
     */
    private fun updateState() {
        updateInfantsBasedOnCabinClassSelected()
        addOfwCountToAdultOnOfwDisable()
        addTeenCountToAdultOnTeenDisabled()

        updateTeenagerCountBasedOnConfiguration()
        updateChildCountBasedOnConfiguration()

        updateAddAdultTeenagerChildOfwButtons()
        updateRemoveAdultButton()
        updateRemoveTeenagerButton()
        updateRemoveOfwButton()
        updateRemoveChildButton()

        updateInfantInfoMessageVisibility()

        updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
            adultsCount = adults,
            ofwsCount = ofws,
            infantsCount = infants,
            childrenCount = children,
            teenagersCount = teenagers,
            selectedCabinClass = selectedCabinClass,
            enableProceedButton = isBrAdminBooking || ((adults + ofws + teenagers + children + infants) != 0)
        )
    }

    /**
     * In Passengers mode, infants are cleared unless EXTRA_INFANT_ALLOWED is true. In every mode,
     * a redemption in BUSINESS or FIRST also clears them, except when IS_BUSINESS_REWARDS_ENABLED
     * is true. That flag is passed as the account argument, so business rewards launches never
     * lose infants here.
     */
    private fun updateInfantsBasedOnCabinClassSelected() {
        val infantAllowedForRewardsRedemption =
            savedStateHandle.get<Boolean>("IS_BUSINESS_REWARDS_ENABLED") == true
        if (getMode() == Mode.Passengers) {
            val isInfantAllowed =
                savedStateHandle.get<Boolean>("EXTRA_INFANT_ALLOWED")
            if (isInfantAllowed == null || isInfantAllowed == false) {
                disableInfant()
                return
            }
        }
        val isMilesSelected =
            savedStateHandle.get<Boolean>("REDEEM_MILES_SELECTED")
                ?: false
        val isInfantSupported = SelectedPassengers.isInfantAllowedDuringRedemption(
            isMilesSelected,
            selectedCabinClass,
            infantAllowedForRewardsRedemption
        )
        if (!isInfantSupported) {
            disableInfant()
        } else {
            updateAddInfantButton()
            updateRemoveInfantButton()
        }
    }

    /**
     * Zeroes the count as well as both buttons, so switching to a class that refuses infants drops
     * any infants already added.
     */
    private fun disableInfant() {
        infants = 0
        updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
            infantsCount = infants,
            enableAddInfantButton = false,
            enableRemoveInfantButton = false
        )
    }

    /**
     * Only an explicit false folds OFWs into adults; a missing extra leaves the OFW count as it
     * is.
     */
    private fun addOfwCountToAdultOnOfwDisable() {
        val ofwEnabled =
            savedStateHandle.get<Boolean>("EXTRA_OFW_ENABLED")
        if (ofwEnabled == false) {
            adults += ofws
            ofws = 0
            updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
                adultsCount = adults,
                ofwsCount = ofws,
                enableAddOfwButton = false,
                enableRemoveOfwButton = false
            )
        }
    }

    /**
     * Same rule as for OFWs: only an explicit false moves teenagers into adults.
     */
    private fun addTeenCountToAdultOnTeenDisabled() {
        val teenagersEnabled =
            savedStateHandle.get<Boolean>("EXTRA_TEENAGERS_ENABLED")
        if (teenagersEnabled == false) {
            adults += teenagers
            teenagers = 0
            updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
                adultsCount = adults,
                teenagersCount = teenagers,
                enableAddTeenagerButton = false,
                enableRemoveTeenagerButton = false
            )
        }
    }

    /**
     * Drops every teenager when no adult remains and configuration forbids teenagers travelling
     * without one.
     */
    private fun updateTeenagerCountBasedOnConfiguration() {
        if (!checkConditionIfTeenagerIsAllowedToTravelIndependently(adults)) {
            teenagers = 0
            updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
                teenagersCount = teenagers
            )
        }
    }

    /**
     * Children need an adult or an OFW unless configuration allows children alone. OFWs count as
     * caretakers here but not for teenagers.
     */
    private fun updateChildCountBasedOnConfiguration() {
        if (!checkConditionIfChildIsAllowedToTravelIndependently(adults, ofws)) {
            children = 0
            updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
                childrenCount = children
            )
        }
    }

    private fun getMaxPersonCount(): Int? =
        savedStateHandle.get<Int>("MAX_PERSONS_ALLOWED")

    /**
     * Configured cap on passengers other than infants; 9 when the configuration chain is null.
     */
    private fun getMaxPassengerCount(): Int =
        configurationsRepository.configurations?.booking?.passengers?.maximum ?: 9

    /**
     * A missing MAX_PERSONS_ALLOWED means no person limit. The count includes infants, so 9 people
     * against a cap of 9 disables every add button.
     */
    private fun isBelowMaxPersons() =
        getMaxPersonCount() == null || (getMaxPersonCount() ?: 0) > getPersonCount()

    /**
     * Excludes infants, which are limited instead by isBelowMaxInfantCaretakers.
     */
    private fun isBelowMaxPassengers() = getPassengerCount() < getMaxPassengerCount()

    private fun isInfantPassengersAllowed() =
        savedStateHandle.get<Boolean>("EXTRA_INFANT_ALLOWED")
            ?: false

    /**
     * Example: 2 adults, 0 OFWs and 2 infants fail the caretaker check, so a third infant cannot
     * be added.
     */
    private fun isInfantAddButtonEnabled() =
        isInfantPassengersAllowed() && isBelowMaxPersons() && isBelowMaxInfantCaretakers()

    private fun isChildPassengersAllowed() =
        savedStateHandle.get<Boolean>("EXTRA_CHILD_ALLOWED")
            ?: false

    private fun isChildAddButtonEnabled() = isChildPassengersAllowed() && isBelowMaxPersons()

    private fun checkConditionIfChildIsAllowedToTravelIndependently(adults: Int, ofws: Int): Boolean {
        return if (adults == 0 && ofws == 0)
            isChildAllowedToTravelIndependentlyByConfiguration()
        else true
    }

    private fun checkConditionIfTeenagerIsAllowedToTravelIndependently(adults: Int): Boolean {
        return if (adults == 0)
            isTeenagerAllowedToTravelIndependentlyByConfiguration()
        else true
    }

    /**
     * Enabled only with at least one infant and EXTRA_INFANT_ALLOWED true.
     */
    private fun updateRemoveInfantButton() {
        if (infants > 0)
            updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
                enableRemoveInfantButton = isInfantPassengersAllowed()
            )
        else
            updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
                enableRemoveInfantButton = false
            )
    }

    private fun updateAddInfantButton() {
        updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
            enableAddInfantButton = isInfantAddButtonEnabled()
        )
    }

    private fun updateRemoveChildButton() {
        if (children > 0) {
            val isChildAllowed =
                savedStateHandle.get<Boolean>("EXTRA_CHILD_ALLOWED")
            updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
                enableRemoveChildButton = isChildAllowed ?: false
            )
        } else
            updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
                enableRemoveChildButton = false
            )
    }

    private fun updateRemoveTeenagerButton() {
        updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
            enableRemoveTeenagerButton = teenagers > 0
        )
    }

    private fun updateRemoveOfwButton() {
        updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
            enableRemoveOfwButton = ofws > 0
        )
    }

    /**
     * For BR admin bookings, the button stops at the reward passenger count. Otherwise a last
     * adult can be removed only if someone else may remain: teenagers when both the extra and
     * configuration allow them alone, children when configuration allows them alone, or any OFW.
     * Example: 1 adult and 1 OFW gives true; 1 adult alone with both configuration flags false
     * gives false.
     */
    private fun updateRemoveAdultButton() {
        if (isBrAdminBooking && adults - selectedRewardsBookingPassengersCount == 0)
            updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
                enableRemoveAdultButton = false
            )
        else if (adults > 1)
            updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
                enableRemoveAdultButton = true
            )
        else if (adults == 1) {
            val teenAllowedToTravelIndependently =
                savedStateHandle.get<Boolean>("EXTRA_TEENAGERS_ENABLED") == true
            if (
                (teenAllowedToTravelIndependently && isTeenagerAllowedToTravelIndependentlyByConfiguration())
                || isChildAllowedToTravelIndependentlyByConfiguration()
                || ofws > 0
            )
                updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
                    enableRemoveAdultButton = true
                )
            else
                updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
                    enableRemoveAdultButton = false
                )
        } else {
            updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
                enableRemoveAdultButton = false
            )
        }
    }

    /**
     * Adults, teenagers and OFWs share one cap from MAX_ADULTS_ALLOWED, or the configured maximum
     * when that extra is missing. Add-teenager also needs an adult unless teenagers may travel
     * alone. Children are checked separately against child permission and caretakers. Example: a
     * cap of 4 with 2 adults, 1 teenager and 1 OFW totals 4, so those three add buttons turn off
     * while the child button may stay on.
     */
    private fun updateAddAdultTeenagerChildOfwButtons() {
        if (isBelowMaxPassengers() && isBelowMaxPersons()) {
            val totalPassengersNeeded =
                adults + teenagers + ofws
            val isMaxAdultsAllowedEnabled =
                savedStateHandle.get<Int>("MAX_ADULTS_ALLOWED")
            val maxAdultsAllowed = isMaxAdultsAllowedEnabled ?: getDefaultConfigMaxPax()

            if (totalPassengersNeeded < maxAdultsAllowed) {
                updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
                    enableAddTeenagerButton = checkConditionIfTeenagerIsAllowedToTravelIndependently(adults),
                    enableAddAdultButton = true,
                    enableAddOfwButton = true
                )
            } else {
                updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
                    enableAddTeenagerButton = false,
                    enableAddAdultButton = false,
                    enableAddOfwButton = false
                )
            }

            updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
                enableAddChildButton = isChildAddButtonEnabled()
                        && checkConditionIfChildIsAllowedToTravelIndependently(adults, ofws)
            )
        } else {
            updateButtonCountMutableState.value = updateButtonCountMutableState.value.copy(
                enableAddChildButton = false,
                enableAddTeenagerButton = false,
                enableAddAdultButton = false,
                enableAddOfwButton = false
            )
        }
    }

    private fun getDefaultConfigMaxPax(): Int {
        val maxPassengersTypes = configurationsRepository.configurations?.booking?.passengers?.maximum ?: 9
        return maxPassengersTypes
    }

    /**
     * Shown only with at least one infant, outside cabin mode, and when the repository flag is on.
     * Kotlin's equals on a null MODE returns false, so a missing MODE does not block the message.
     */
    private fun updateInfantInfoMessageVisibility() {
        passengerMutableState.value = passengerMutableState.value.copy(
            showInfantInfoMessage = infants > 0
                    && !savedStateHandle.get<String>("MODE").equals(PassengerAndCabinMode.CABIN.key)
                    && configurationsRepository.isInfantInfoMessageEnabled
        )
    }

    /**
     * The event builder is nullable; when it returns null, nothing is sent and no error is raised.
     */
    fun trackInfantInfoMessage(name: String) {
        analyticsHelper.event("native-search-select-infant-info-message")
            ?.param(Pair("name", name))
            ?.send()
    }

    fun trackInfantInfoMessageLinkClick(name: String) {
        analyticsHelper.event("native-search-select-infant-info-message-link-click")
            ?.param(Pair("name", name))
            ?.send()
    }

    /**
     * These handlers rely on updateState's enablement flags to keep counts in range and do no
     * bounds checks of their own.
     */
    fun addAdultClicked() {
        adults++
        updateState()
    }

    /**
     * Keeps infants at or below adults plus OFWs, the same caretaker limit that
     * isBelowMaxInfantCaretakers uses. Example: 2 adults, 0 OFWs and 2 infants; removing an adult
     * leaves 1 adult and 1 infant.
     */
    fun removeAdultClicked() {
        adults--
        if (infants > adults + ofws)
            infants = adults + ofws
        updateState()
    }

    fun addTeenagerClicked() {
        teenagers++
        updateState()
    }

    fun removeTeenagerClicked() {
        teenagers--
        updateState()
    }

    fun addOfwClicked() {
        ofws++
        updateState()
    }

    /**
     * Applies the same infant cap as removeAdultClicked, now with one OFW fewer.
     */
    fun removeOfwClicked() {
        ofws--
        if (infants > (adults + ofws))
            infants = (adults + ofws)
        updateState()
    }

    fun addChildClicked() {
        children++
        updateState()
    }

    fun removeChildClicked() {
        children--
        updateState()
    }

    fun addInfantClicked() {
        infants++
        updateState()
    }

    fun removeInfantClicked() {
        infants--
        updateState()
    }

    /**
     * Ignores classes not in EXTRA_ACCEPTED_CABIN_CLASSES, so tapping a dimmed option changes
     * nothing. An accepted choice reruns updateState because infant support depends on the class.
     */
    fun cabinClassSelected(cabinClass: CabinClass) {
        val cabinClasses =
            savedStateHandle.get<HashSet<CabinClass>>("EXTRA_ACCEPTED_CABIN_CLASSES")
                ?: hashSetOf()
        if (cabinClasses.contains(cabinClass)) {
            selectedCabinClass = cabinClass
            updateState()
        }
    }

    /**
     * Tracks the confirm action first, then removes the reward passengers from adults, so the
     * caller gets back the adult count it passed in.
     */
    fun proceedClicked() {
        trackCabinOrPassengerConfirmCTA()
        val adultsCount =
            if (!isBrAdminBooking)
                adults
            else adults - selectedRewardsBookingPassengersCount
        val selectedPassengers = SelectedPassengers(
            adultsCount,
            ofws,
            teenagers,
            children,
            infants,
            selectedCabinClass
        )
        oneShotEvents.send(Events.SetResults(selectedPassengers))
    }

    /**
     * A family account takes precedence over a BR admin booking when both flags are set.
     */
    private fun trackCabinOrPassengerConfirmCTA() {
        val isFamilyAccountEnabled =
            savedStateHandle.get<Any?>("IS_FAMILY_ACCOUNT_ENABLED") == true
        val isBusinessRewardsEnabled = savedStateHandle.get<Boolean>("IS_BUSINESS_REWARDS_ENABLED") == true
                && savedStateHandle.get<Boolean>("IS_BR_ADMIN") == true
        val accountType = when {
            isFamilyAccountEnabled -> AccountType.FAMILY
            isBusinessRewardsEnabled -> AccountType.BUSINESS
            else -> AccountType.SKYWARDS
        }
        analyticsHelper.trackBookingPassengerOrCabinClassConfirmCTA(getMode(), accountType)
    }

    /**
     * Reads EXTRA_SELECTION_MODE, not the activity's MODE extra, so the view model's mode and the
     * activity's title mode can differ. The launcher helper always sends
     * value_passengers_and_class.
     */
    private fun getMode(): Mode {
        val mode = savedStateHandle.get<String>("EXTRA_SELECTION_MODE")
        return when (mode) {
            "value_passengers_and_class" -> Mode.PassengersAndClass
            "value_only_passengers" -> Mode.Passengers
            "value_only_cabin_class" -> Mode.Class
            else -> throw RuntimeException("wrong value for EXTRA_SELECTION_MODE")
        }
    }

    /**
     * Passenger count excludes infants and person count includes them. The caretaker check
     * compares infants with adults plus OFWs.
     */
    private fun getPassengerCount(): Int = adults + children + teenagers + ofws

    private fun getPersonCount(): Int = adults + children + teenagers + ofws + infants

    private fun isBelowMaxInfantCaretakers(): Boolean = infants < adults + ofws

    enum class Mode {
        PassengersAndClass,
        Passengers,
        Class
    }
}
