/*
 * Drives a one-way or return flight search form. It holds the chosen airports, dates, passenger
 * counts, promo code and miles-redemption flag in private fields. Each change is copied into one
 * immutable OneWayAndReturnState exposed as a StateFlow, while navigation requests go out as
 * one-shot Events. The trip kind comes from the integer stored under ONE_WAY_OR_RETURN in the
 * SavedStateHandle, and every read of it uses `!!`, so that entry must exist before construction.
 * Selections are saved to RecentSelectionRepository as they change, and most mutators end with
 * updateButton so the search button reflects the latest state.
 */
package com.dalrobex.book.onewayandretrurn

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.usecase.CompleteState
import com.dalrobex.base.usecase.ErrorState
import com.dalrobex.base.usecase.NotStartedState
import com.dalrobex.book.DateAndDayPair
import com.dalrobex.book.GenericMessage
import com.dalrobex.book.PassengerAndCabinClassTextUtil
import com.dalrobex.book.accountswitch.AccountType
import com.dalrobex.book.airportpicker.StationUiModel
import com.dalrobex.book.buildDateAndDayPair
import com.dalrobex.book.findAllowedCabinClassForCugo
import com.dalrobex.book.getDateIfItsNotInPast
import com.dalrobex.book.navigation.params.NativeSearchInnerParameters
import com.dalrobex.book.navigation.params.NativeSearchInnerParameters.Airline
import com.dalrobex.book.network.RequestedPoint
import com.dalrobex.book.network.SearchType
import com.dalrobex.book.network.Section
import com.dalrobex.book.network.SectionType
import com.dalrobex.book.operator.data.Operator
import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import com.dalrobex.book.promotionalcode.model.ExclusiveOffer
import com.dalrobex.book.repository.StationsRepository
import com.dalrobex.book.selectdates.isCalendarDayDisabled
import com.dalrobex.book.selectpassengers.CabinClass
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity.SelectedPassengers
import com.dalrobex.book.toUiStation
import com.dalrobex.book.usecase.GetOperationalMessageUseCase
import com.dalrobex.book.usecase.GetToCityAirportsCodeUseCase
import com.dalrobex.book.usecase.TransformToNativeSearchParamUseCase
import com.dalrobex.network.services.session.ISessionHandler
import com.dalrobex.network.skywards.models.Passenger
import com.dalrobex.network.skywards.models.SkySurferAccount
import com.dalrobex.service.driven.RequestParameters
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * getOperationalMessageUseCase is a plain constructor parameter, not a property; it is read once
 * in init to seed genericMessage.
 */
class OneWayAndReturnViewModel @Inject constructor(
    private val recentSelectionRepository: RecentSelectionRepository,
    private val translationProvider: TranslationProvider,
    private val savedStateHandle: SavedStateHandle,
    private val passengerAndCabinClassTextUtil: PassengerAndCabinClassTextUtil,
    private val getToCityAirportsCodeUseCase: GetToCityAirportsCodeUseCase,
    @Named("mainThreadScheduler") private val mainThreadScheduler: Scheduler,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    private val configurationsRepository: ConfigurationsRepository,
    private val transformToNativeSearchParamUseCase: TransformToNativeSearchParamUseCase,
    private val stationsRepository: StationsRepository,
    getOperationalMessageUseCase: GetOperationalMessageUseCase,
    private val sessionHandler: ISessionHandler
) : ViewModel() {

    /**
     * Airline list pushed in by onAirlinesUpdated; getAirlines falls back to it only when neither
     * selected station carries its own airlines.
     */
    private var airlines: List<Airline> = emptyList()
    /**
     * Promo code set by onPromoCodeApplied and nulled by onPromoCodeCleared; while non-null its
     * matching offers limit airports, dates, passenger counts and cabin classes.
     */
    private var appliedPromoCode: AppliedPromoCode? = null
    /**
     * Stays null until onOperatorSelected runs, then is true only for Operator.Partner; picker
     * events turn null into false.
     */
    var partnerRedemption: Boolean? = null
        private set
    /**
     * Miles-redemption toggle from onRedeemSelected; it decides whether infants survive
     * updateSelectedPassengers and is sent with every picker and search request.
     */
    private var isRedeemSelected: Boolean = false
    /**
     * Holds the station-pair subscriptions from updateToStationBasedOnStationPairs so onCleared
     * can stop them.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts as the translated placeholder and is replaced by updateSelectedPassengersSubtitle,
     * which reverts to the placeholder when no passenger is picked.
     */
    private var selectedPassengersSubtitle =
        translationProvider.getValueForTridionKey(KEY_PASSENGERS_DEFAULT_TITLE)

    /**
     * Initial form: search disabled, both airport fields enabled, no dates or passenger text, and
     * Skywards as the account type; init then refines it from stored selections.
     */
    private val _mutableOneWayAndReturnState = MutableStateFlow(
        OneWayAndReturnState(
            enableSwapButton = false,
            enableFromField = true,
            enableToField = true,
            genericMessage = null,
            errorView = ErrorView(false, null, null),
            enableSearchButton = false,
            enablePassengerSelection = true,
            showPassengersAndClass = null,
            showCabinClass = null,
            enableMilesSection = true,
            showNotSupported = false,
            showPromotionalOffer = ShowPromotionalOffer(false, null),
            showExclusiveOffer = ShowExclusiveOffer(false, null),
            setMilesChecked = false,
            showFromStationAndCity = StationAndCity(null, null),
            showToStationAndCity = StationAndCity(null, null),
            enableDatesHint = false,
            showSelectedDates = null,
            showSelectedDate = null,
            hideDates = false,
            resetMultiCityFields = false,
            selectedPassengersSubtitle = null,
            isFamilyBookingEnabled = false,
            isBusinessRewardsBookingEnabled = false,
            passengerList = listOf(),
            selectedPassengerList = listOf(),
            minorMembershipNumber = null,
            selectedAccountType = AccountType.SKYWARDS,
            isBrAdmin = false

        )
    )
    /**
     * Read-only view of the mutable state for the screen to collect.
     */
    val oneWayAndReturnState: StateFlow<OneWayAndReturnState> = _mutableOneWayAndReturnState.asStateFlow()

    /**
     * Only this view model sends; the screen receives through the receive-only handle below.
     */
    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    /**
     * Origin and destination; null means not chosen, which keeps the search button disabled.
     */
    private var airportFrom: StationUiModel? = null
    private var airportTo: StationUiModel? = null
    /**
     * Defaults to one adult in economy; outside code may read it but only this class replaces it.
     */
    var selectedPassengers = SelectedPassengers(
        adults = 1,
        ofws = 0,
        teenagers = 0,
        children = 0,
        infants = 0,
        cabinClass = CabinClass.ECONOMY
    )
        private set
    /**
     * Start and end of travel; the end is only meaningful for return trips and is cleared whenever
     * the start is cleared or falls after it.
     */
    private var selectedStartDate: Calendar? = null
    private var selectedEndDate: Calendar? = null
    /**
     * Flexible-dates flag from the date picker, overridden by a promo code's flexEnabled.
     */
    private var isFlexibleDateEnabled = false

    init {
        // A non-null operational message is shown as the generic banner; null clears it.
        when (val operationalMessage = getOperationalMessageUseCase.getOperationalMessage()) {
            null -> _mutableOneWayAndReturnState.update {
                it.copy(
                    genericMessage = null,
                    resetMultiCityFields = false
                )
            }
            else -> _mutableOneWayAndReturnState.update {
                it.copy(
                    genericMessage = operationalMessage,
                    resetMultiCityFields = false
                )
            }
        }
        // Read before checkFromStation, which stores the current default selection when an origin
        // is locked.
        val selectedPassengersAndCabinClass = recentSelectionRepository.loadPassengersAndCabinClassForOneWayAndReturn(
            savedStateHandle.get<Int>(ONE_WAY_OR_RETURN)!!.rawValueToOneWayOrReturn().name
        )
        // A locked origin is stored to the repository by onFromAirportSelected here, before the
        // two airport reads below.
        checkFromStation()
        airportFrom = recentSelectionRepository.loadFromForOneWayAndReturn()
        airportTo = recentSelectionRepository.loadToForOneWayAndReturn()
        if (selectedPassengersAndCabinClass != null) {
            // A stored selection with zero travellers becomes one adult while keeping the stored
            // cabin class, so 0 of everything in BUSINESS turns into 1 adult in BUSINESS.
            selectedPassengers = if (totalPassengers(selectedPassengersAndCabinClass) == 0) {
                SelectedPassengers(
                    adults = 1,
                    ofws = 0,
                    teenagers = 0,
                    children = 0,
                    infants = 0,
                    cabinClass = selectedPassengersAndCabinClass.cabinClass
                )
            } else {
                selectedPassengersAndCabinClass
            }
        }
        // The stored travel data destructures into start date, end date and the flexible flag.
        val (datepickerDateStart, datepickerDateEnd, flexibleDate) = recentSelectionRepository.loadTravelDates()
        // Must run before the next line, since restoreEndDate keeps an end date only when this
        // start date is non-null.
        selectedStartDate = restoreStartDate(datepickerDateStart)
        selectedEndDate = restoreEndDate(datepickerDateEnd)
        isFlexibleDateEnabled = flexibleDate
        // Pushes the restored dates, button state and passenger text into the state before the
        // airport fields are filled.
        showDates(selectedStartDate, selectedEndDate)
        updateButton()
        // Besides building the passenger text, this saves the current selection back under the
        // trip type's key.
        updatePassengersAndClass(selectedPassengers)
        airportFrom?.let {
            showFromStation(it)
        }
        airportTo?.let {
            showToStation(it)
        }
        // Re-applies a held promo code through the full onPromoCodeApplied path so its airport,
        // date and passenger limits take effect.
        appliedPromoCode?.let {
            onPromoCodeApplied(it)
        }
    }

    /**
     * The next few getters read straight from the current state value, so they reflect the most
     * recent update.
     */
    val familyAccountEnabled: Boolean
        get() = oneWayAndReturnState.value.isFamilyBookingEnabled

    val businessRewardsBookingEnabled: Boolean
        get() = oneWayAndReturnState.value.isBusinessRewardsBookingEnabled

    fun getIsBrAdmin(): Boolean = oneWayAndReturnState.value.isBrAdmin

    val selectedAccountType: AccountType
        get() = oneWayAndReturnState.value.selectedAccountType

    /**
     * Counts the picked named passengers, not the adult, child and infant numbers in
     * selectedPassengers.
     */
    val passengersCount: Int
        get() = oneWayAndReturnState.value.selectedPassengerList.size

    /**
     * Exposes the held promo code so the screen can save it and later hand it back through
     * onPromoCodeApplied.
     */
    val appliedPromoCodeForStateSaving: AppliedPromoCode?
        get() = appliedPromoCode

    val selectedPassengersResult: String?
        get() = selectedPassengersSubtitle

    /**
     * Family and business-rewards booking exclude each other: this clears the business-rewards and
     * admin flags even when called with false.
     */
    fun setFamilyAccountEnabled(enabled: Boolean) {
        _mutableOneWayAndReturnState.update {
            it.copy(
                isFamilyBookingEnabled = enabled,
                isBusinessRewardsBookingEnabled = false,
                isBrAdmin = false
            )
        }
        updateButton()
    }

    /**
     * Always clears the family flag, so enabling business rewards turns family booking off.
     */
    fun setBusinessRewardsEnabled(enabled: Boolean, isBrAdmin: Boolean) {
        _mutableOneWayAndReturnState.update {
            it.copy(
                isFamilyBookingEnabled = false,
                isBusinessRewardsBookingEnabled = enabled,
                isBrAdmin = isBrAdmin
            )
        }
        updateButton()
    }

    /**
     * Only the account type changes; updateButton then re-runs the rewards-booking checks against
     * it.
     */
    fun setSelectedAccountType(accountType: AccountType) {
        _mutableOneWayAndReturnState.update {
            it.copy(
                selectedAccountType = accountType
            )
        }
        updateButton()
    }

    /**
     * Turns off both account booking modes but leaves isBrAdmin as it was.
     */
    fun disableAccountBooking() {
        _mutableOneWayAndReturnState.update {
            it.copy(
                isFamilyBookingEnabled = false,
                isBusinessRewardsBookingEnabled = false
            )
        }
        updateButton()
    }

    /**
     * A null or empty list is ignored and the previous list stays; clearPassengerList is the way
     * to empty it.
     */
    fun setPassengerList(passengerList: List<Passenger>?) {
        if (!passengerList.isNullOrEmpty()) _mutableOneWayAndReturnState.update {
            it.copy(
                passengerList = passengerList
            )
        }
    }

    /**
     * Sends the current destination, trip type and promo details so the origin picker can use
     * them; a null partnerRedemption goes out as false.
     */
    fun onFromClicked() {
        oneShotEvents.send(
            Events.NavigateToFromPicker(
                isRedeem = isRedeemSelected,
                toAirportCode = airportTo?.airportCode,
                searchType = asSearchType(),
                promoCode = appliedPromoCode?.promoCode,
                offerId = appliedPromoCode?.offerId,
                showPartnersOnly = partnerRedemption ?: false
            )
        )
    }

    /**
     * Mirror of onFromClicked for the destination picker, sending the current origin code instead.
     */
    fun onToClicked() {
        oneShotEvents.send(
            Events.NavigateToToPicker(
                isRedeem = isRedeemSelected,
                fromAirportCode = airportFrom?.airportCode,
                searchType = asSearchType(),
                promoCode = appliedPromoCode?.promoCode,
                offerId = appliedPromoCode?.offerId,
                showPartnersOnly = partnerRedemption ?: false
            )
        )
    }

    /**
     * Lifts the promo restrictions on destination, passengers and miles, then lets
     * checkFromStation decide the origin field and swap button, which may re-select a locked
     * origin.
     */
    fun onPromoCodeCleared() {
        appliedPromoCode = null
        _mutableOneWayAndReturnState.update {
            it.copy(
                enableToField = true,
                enablePassengerSelection = true,
                enableMilesSection = true,
                showNotSupported = false,
                showPromotionalOffer = ShowPromotionalOffer(false, null),
                showExclusiveOffer = ShowExclusiveOffer(false, null),
                resetMultiCityFields = false
            )
        }
        checkFromStation()
    }

    /**
     * Empties both passenger lists, then switches off family and business-rewards booking; each of
     * those calls runs updateButton.
     */
    fun clearPassengerList() {
        _mutableOneWayAndReturnState.update {
            it.copy(
                passengerList = listOf(),
                selectedPassengerList = listOf()
            )
        }
        setFamilyAccountEnabled(false)
        setBusinessRewardsEnabled(false, false)
    }

    /**
     * updateSelectedPassengers runs first so infants disallowed under redemption are dropped
     * before the button and miles state are set.
     */
    fun onRedeemSelected(isRedeem: Boolean) {
        isRedeemSelected = isRedeem
        updateSelectedPassengers()
        updateButton()
        // True only when a promo code exists and forbids redemption; with no promo code the
        // comparison is null == false, so the miles section stays enabled.
        val isRedeemNotAllowedForSelectedPromoCode = appliedPromoCode?.redemptionAllowed == false
        _mutableOneWayAndReturnState.update {
            it.copy(
                enableMilesSection = !isRedeemNotAllowedForSelectedPromoCode,
                setMilesChecked = isRedeemSelected
            )
        }
    }

    /**
     * A null airport blanks both the code and city in the displayed origin.
     */
    private fun showFromStation(airport: StationUiModel?) {
        _mutableOneWayAndReturnState.update {
            it.copy(
                showFromStationAndCity = StationAndCity(airport?.airportCode, airport?.city),
                resetMultiCityFields = false
            )
        }
    }

    private fun showToStation(airport: StationUiModel?) {
        _mutableOneWayAndReturnState.update {
            it.copy(
                showToStationAndCity = StationAndCity(airport?.airportCode, airport?.city),
                resetMultiCityFields = false
            )
        }
    }

    /**
     * also captures the old origin before it is overwritten, so DXB to LHR becomes LHR to DXB;
     * passing true skips the station-pair lookup for the new origin.
     */
    fun onSwapStationsClicked() {
        airportFrom.also {
            airportFrom = airportTo
            airportTo = it
        }
        onFromAirportSelected(airportFrom, true)
        onToAirportSelected(airportTo)
    }

    /**
     * A null endDate keeps the previous end date, and an end before the new start is dropped.
     * Example: end on the 10th, new start on the 12th with no end gives no end date.
     */
    fun onDatesSelected(startDate: Calendar, endDate: Calendar?, flexibleDate: Boolean) {
        selectedStartDate = startDate
        if (endDate != null) selectedEndDate = endDate
        if (selectedEndDate?.before(selectedStartDate) == true) selectedEndDate = null
        isFlexibleDateEnabled = flexibleDate
        // Saved before display so a later init restores the same dates and flexible flag.
        recentSelectionRepository.storeTravelDates(
            selectedStartDate?.timeInMillis,
            selectedEndDate?.timeInMillis,
            isFlexibleDateEnabled
        )
        showDates(selectedStartDate, selectedEndDate)
        updateButton()
    }

    /**
     * Requires both a promo code and an exclusive offer; with either missing the `!!` throws, so
     * it is only reachable while the exclusive banner is shown.
     */
    fun onExclusiveOfferFirstButtonClicked() {
        appliedPromoCode!!.exclusiveOffer!!.run {
            oneShotEvents.send(Events.OpenInformationView(firstCta.label, firstCta.content))
        }
    }

    fun onExclusiveOfferSecondButtonClicked() {
        appliedPromoCode!!.exclusiveOffer!!.run {
            oneShotEvents.send(Events.OpenInformationView(secondCta.label, secondCta.content))
        }
    }

    /**
     * The promo code is cleared only when it reports removeCugoCodeAfterLogout; the named
     * passenger list is always cleared.
     */
    fun onLogout() {
        if (appliedPromoCode?.removeCugoCodeAfterLogout() == true) onPromoCodeCleared()
        clearPassengerList()
    }

    /**
     * With no start date the dates hint appears and the dates are hidden; the end date is ignored
     * in that case.
     */
    private fun showDates(startDate: Calendar?, endDate: Calendar?) {
        if (startDate == null) {
            _mutableOneWayAndReturnState.update {
                it.copy(
                    enableDatesHint = true,
                    hideDates = true,
                    resetMultiCityFields = false
                )
            }
        } else {
            _mutableOneWayAndReturnState.update {
                it.copy(
                    enableDatesHint = false
                )
            }
            // Return trips fill showSelectedDates with an optional end, one-way trips fill
            // showSelectedDate; the other field keeps whatever it held before.
            if (savedStateHandle.get<Int>(ONE_WAY_OR_RETURN)!!.rawValueToOneWayOrReturn() ==
                OneWayOrReturn.RETURN
            ) {
                _mutableOneWayAndReturnState.update {
                    it.copy(
                        showSelectedDates = SelectedDates(
                            selectedStartDate = startDate.buildDateAndDayPair(),
                            selectedEndDate = endDate?.buildDateAndDayPair()
                        ),
                        hideDates = false,
                        resetMultiCityFields = false
                    )
                }
            } else {
                _mutableOneWayAndReturnState.update {
                    it.copy(
                        showSelectedDate = startDate.buildDateAndDayPair(),
                        hideDates = false,
                        resetMultiCityFields = false
                    )
                }
            }
        }
    }

    /**
     * Order matters: fields are enabled or locked, airports outside the offers are dropped, then
     * matching offers are found from the surviving airports and used to trim dates, passengers and
     * cabin class before the offer banner and miles section are set.
     */
    fun onPromoCodeApplied(appliedPromoCode: AppliedPromoCode) {
        this.appliedPromoCode = appliedPromoCode
        handleEnablingFromToFields(appliedPromoCode)
        _mutableOneWayAndReturnState.update {
            it.copy(
                enableSwapButton = false,
                resetMultiCityFields = false
            )
        }
        clearAlreadySelectedAirportsIfNotInPromoCodeAtAll(appliedPromoCode)
        // The pair check runs only when both ends survived the separate per-airport checks above.
        if (airportFrom != null && airportTo != null) {
            handlePromoCodeWhenBothAirportsSelected(appliedPromoCode)
        }
        val supportedOffers = appliedPromoCode.findMatchingOffers(
            from = airportFrom?.airportCode,
            to = airportTo?.airportCode
        )
        // A child or infant is allowed if at least one matching offer allows it.
        val childSupportedForPromoCode = supportedOffers.any { it.childAllowed }
        val infantSupportedForPromoCode = supportedOffers.any { it.infantAllowed }
        val cabinClasses = HashSet<CabinClass>()
        // Takes the strictest adult limit among offers that set one: limits 4, none and 2 give 2,
        // and no limits at all give null.
        val maxAdultsForPromoCode = supportedOffers.mapNotNull { it.maxAdultsAllowed }.minOrNull()
        // Inside run, this is the possibly null origin code; the resulting function decides
        // whether a given year, month and day is disabled for the promo.
        val disabledFunction = airportFrom?.airportCode.run {
            isCalendarDayDisabled(
                appliedPromoCode,
                this,
                airportTo?.airportCode,
                Int.MAX_VALUE
            )
        }
        // The promo's flex setting replaces whatever the user picked.
        isFlexibleDateEnabled = appliedPromoCode.flexEnabled
        // Disabled dates are removed before saving and display, so the stored dates agree with the
        // promo.
        clearFlightDatesIfNecessary(disabledFunction)
        recentSelectionRepository.storeTravelDates(
            selectedStartDate?.timeInMillis,
            selectedEndDate?.timeInMillis,
            isFlexibleDateEnabled
        )
        showDates(selectedStartDate, selectedEndDate)
        supportedOffers.forEach {
            cabinClasses.addAll(it.classAllowed)
        }
        // Adults, OFWs, teenagers and infants are kept only when a limit exists and the first
        // three fit it. Example: limit 2 with 1 adult and 1 teen keeps them, 2 adults and 1 OFW
        // reset to 1 adult; with no limit the selection also resets to 1 adult.
        val maxAdults = if (maxAdultsForPromoCode != null &&
            selectedPassengers.adults + selectedPassengers.ofws + selectedPassengers.teenagers <= maxAdultsForPromoCode
        ) {
            listOf(selectedPassengers.adults, selectedPassengers.ofws, selectedPassengers.teenagers, selectedPassengers.infants)
        } else {
            listOf(1, 0, 0, 0) // default
        }
        // Children survive only when some offer allows them; infants come from the kept or reset
        // list and only when allowed.
        selectedPassengers = SelectedPassengers(
            adults = maxAdults[0],
            ofws = maxAdults[1],
            teenagers = maxAdults[2],
            children = if (childSupportedForPromoCode) selectedPassengers.children else 0,
            infants = if (infantSupportedForPromoCode) maxAdults[3] else 0,
            cabinClass = findAllowedCabinClassForCugo(selectedPassengers.cabinClass, cabinClasses)
        )
        updatePassengersAndClass(selectedPassengers)
        // apply returns the offer itself, so the elvis branch runs only when there is no exclusive
        // offer; then the promotional banner with the code is shown instead.
        appliedPromoCode.exclusiveOffer?.apply {
            _mutableOneWayAndReturnState.update {
                it.copy(
                    showPromotionalOffer = ShowPromotionalOffer(false, null),
                    showExclusiveOffer = ShowExclusiveOffer(true, this),
                    resetMultiCityFields = false
                )
            }
        } ?: _mutableOneWayAndReturnState.update {
            it.copy(
                showPromotionalOffer = ShowPromotionalOffer(true, appliedPromoCode.promoCode),
                showExclusiveOffer = ShowExclusiveOffer(false, null),
                resetMultiCityFields = false
            )
        }
        // Re-shows both airports because either may have been cleared above.
        showFromStation(airportFrom)
        showToStation(airportTo)
        // The miles section is always locked while a promo is applied, and its checked state comes
        // from the promo.
        _mutableOneWayAndReturnState.update {
            it.copy(
                enableMilesSection = false,
                setMilesChecked = appliedPromoCode.redeemMilesSelected,
                resetMultiCityFields = false
            )
        }
        updateButton()
    }

    /**
     * The function receives the Calendar month as stored, which counts from 0 for January.
     */
    private fun clearFlightDatesIfNecessary(
        isDisabledFunction: (Int, Int, Int) -> Boolean
    ) {
        // A start date on a disabled day is dropped.
        if (selectedStartDate?.run {
            val year = get(Calendar.YEAR)
            val month = get(Calendar.MONTH)
            val dayOfMonth = get(Calendar.DAY_OF_MONTH)

            isDisabledFunction.invoke(year, month, dayOfMonth)
        } == true
        ) selectedStartDate = null

        // No start date means no end date either, so a return trip never keeps a lone end date.
        if (selectedStartDate == null) {
            selectedEndDate = null
            return
        }

        // The end date is checked separately and may be dropped while the start stays.
        if (selectedEndDate?.run {
            val year = get(Calendar.YEAR)
            val month = get(Calendar.MONTH)
            val dayOfMonth = get(Calendar.DAY_OF_MONTH)

            isDisabledFunction.invoke(year, month, dayOfMonth)
        } == true
        ) selectedEndDate = null
    }

    /**
     * A field is locked only when every offer has exactly one airport on that side and it equals
     * the first offer's. Example: departures [DXB] and [DXB] lock the origin, while [DXB] and
     * [LHR], or any null list, keep it enabled; with no offers the loop does nothing and the field
     * is locked.
     */
    private fun handleEnablingFromToFields(appliedPromoCode: AppliedPromoCode) {
        run {
            appliedPromoCode.discountedOffers.forEach {
                if (it.depAirports?.size != 1 ||
                    appliedPromoCode.discountedOffers[0].depAirports?.get(0) != it.depAirports[0]
                ) {
                    _mutableOneWayAndReturnState.update {
                        it.copy(enableFromField = true, resetMultiCityFields = false)
                    }
                    return@run // if at least one differs there is a reason to keep it active
                }
            }
            _mutableOneWayAndReturnState.update {
                it.copy(enableFromField = false, resetMultiCityFields = false)
            }
        }
        // Same rule for arrival airports and the destination field.
        run {
            appliedPromoCode.discountedOffers.forEach {
                if (it.arrAirports?.size != 1 ||
                    appliedPromoCode.discountedOffers[0].arrAirports?.get(0) != it.arrAirports[0]
                ) {
                    _mutableOneWayAndReturnState.update {
                        it.copy(enableToField = true, resetMultiCityFields = false)
                    }
                    return@run
                }
            }
            _mutableOneWayAndReturnState.update {
                it.copy(enableToField = false, resetMultiCityFields = false)
            }
        }
    }

    /**
     * A null airport list in an offer matches any airport; if no single offer covers the chosen
     * pair, only the destination is cleared, and its display is refreshed later by
     * onPromoCodeApplied.
     */
    private fun handlePromoCodeWhenBothAirportsSelected(appliedPromoCode: AppliedPromoCode) {
        val matchingDiscountedOffer = appliedPromoCode.discountedOffers.find {
            val depAirportCodes = it.depAirports
            val arrAirportCodes = it.arrAirports

            (depAirportCodes == null || depAirportCodes.contains(airportFrom!!.airportCode)) && (
                arrAirportCodes == null || arrAirportCodes.contains(airportTo!!.airportCode)
                )
        }
        if (matchingDiscountedOffer == null) {
            airportTo = null
            recentSelectionRepository.storeToForOneWayAndReturn(null)
        }
    }

    /**
     * Each airport is kept if any offer serves it on its own side. Example: offers from DXB and
     * from LHR keep an LHR origin, while only DXB offers clear it and its saved value.
     */
    private fun clearAlreadySelectedAirportsIfNotInPromoCodeAtAll(appliedPromoCode: AppliedPromoCode) {
        if (airportFrom != null) {
            val atLeastSomeOffersDepartingFromSelectedAirport = appliedPromoCode.discountedOffers.any {
                val depAirportCodes = it.depAirports
                depAirportCodes == null || depAirportCodes.contains(airportFrom!!.airportCode)
            }
            if (!atLeastSomeOffersDepartingFromSelectedAirport) {
                airportFrom = null
                recentSelectionRepository.storeFromForOneWayAndReturn(null)
            }
        }
        if (airportTo != null) {
            val matchingDiscountedOffer = appliedPromoCode.discountedOffers.any {
                val arrAirportCodes = it.arrAirports

                arrAirportCodes == null || arrAirportCodes.contains(airportTo!!.airportCode)
            }
            if (!matchingDiscountedOffer) {
                airportTo = null
                recentSelectionRepository.storeToForOneWayAndReturn(null)
            }
        }
    }

    /**
     * Public entry for picker results; the station-pair check stays on.
     */
    fun onFromAirportSelected(airport: StationUiModel?) {
        onFromAirportSelected(airport, false)
    }

    private fun onFromAirportSelected(airport: StationUiModel?, areAirportsSwapped: Boolean) {
        airportFrom = airport
        recentSelectionRepository.storeFromForOneWayAndReturn(airport)
        // The pair lookup is skipped for swaps, when no destination is set, and when the origin is
        // cleared.
        if (!areAirportsSwapped && airportTo != null && airport != null) {
            updateToStationBasedOnStationPairs(airport.airportCode)
        }
        // Teen, OFW and infant eligibility depend on the airports, so the counts are re-checked
        // after each airport change.
        updateSelectedPassengers()
        showFromStation(airport)
        updateButton()
    }

    /**
     * Stores the chosen account's membership number for getMinorMemberShipNumber to compare at
     * search time.
     */
    fun onSkySurferSelected(skyWardsAccount: SkySurferAccount) {
        _mutableOneWayAndReturnState.update {
            it.copy(
                minorMembershipNumber = skyWardsAccount.membershipNumber
            )
        }
    }

    /**
     * Checks whether the current destination can still be reached from the new origin, using
     * destination stations from the use case for this trip type, promo and redemption mode.
     */
    private fun updateToStationBasedOnStationPairs(fromAirportCode: String) {
        val construct = getToCityAirportsCodeUseCase.getObservableUseCase(
            fromAirportCode = fromAirportCode,
            searchType = asSearchType(),
            requestedPoint = RequestedPoint.DESTINATION,
            redeemableStationsOnly = isRedeemSelected,
            promoCode = appliedPromoCode?.promoCode,
            moduleName = CALLER,
            offerId = appliedPromoCode?.offerId,
            showPartnersOnly = partnerRedemption
        )
        // Starts a load on the IO scheduler only when none has run or the last one failed;
        // otherwise the existing load's states are observed.
        if (construct.lastState is NotStartedState || construct.lastState is ErrorState) {
            construct.load(ioScheduler)
        }
        compositeDisposable.add(
            construct.observe().flatMapSingle {
                when (it) {
                    is ErrorState -> Single.error<Any>(it.throwable)
                    else -> Single.just(it)
                }
            }
                .observeOn(mainThreadScheduler)
                .filter { it is CompleteState<*> }
                .map { mapToAirportCodes(it as CompleteState<List<Section>>) }
                .subscribe({
                    // airportCode here is the destination's code; it is cleared when no AIRPORTS
                    // section lists it.
                    airportTo?.run {
                        val airportPairs = it.filter {
                            it.contains(airportCode)
                        }
                        if (airportPairs.isEmpty()) clearToStation()
                    }
                }, {
                    clearToStation()
                    Timber.e(it, "Error while calling station pair service")
                })
        )
    }

    /**
     * Each AIRPORTS section becomes one list of station codes. Example: an AIRPORTS section with
     * DXB and LHR plus a section of another type gives [[DXB, LHR]].
     */
    private fun mapToAirportCodes(
        successState: CompleteState<List<Section>>
    ): List<List<String>> {
        return successState.data.filter { it.sectionType == SectionType.AIRPORTS }
            .map {
                it.stations.map { it.stationCode }
            }
    }

    /**
     * Clears the destination in memory, storage and display, then disables search through
     * updateButton.
     */
    private fun clearToStation() {
        airportTo = null
        recentSelectionRepository.storeToForOneWayAndReturn(null)
        showToStation(null)
        updateButton()
    }

    /**
     * Unlike the origin path, choosing a destination runs no station-pair lookup.
     */
    fun onToAirportSelected(airport: StationUiModel?) {
        airportTo = airport
        recentSelectionRepository.storeToForOneWayAndReturn(airport)
        updateSelectedPassengers()
        showToStation(airport)
        updateButton()
    }

    /**
     * Only enabled fields are cleared, so a locked origin or a promo-fixed airport survives.
     */
    fun clearAirportSelected() {
        if (_mutableOneWayAndReturnState.value.enableFromField) onFromAirportSelected(null)
        if (_mutableOneWayAndReturnState.value.enableToField) onToAirportSelected(null)
    }

    /**
     * Teenagers fold into adults when teens are not applicable, OFWs fold into adults when OFW is
     * off, and infants drop when not allowed in redemption. Example: 1 adult and 2 teens with
     * teens not applicable become 3 adults.
     */
    private fun updateSelectedPassengers() {
        if (!isTeenagerApplicable() && selectedPassengers.teenagers > 0) {
            selectedPassengers = SelectedPassengers(
                adults = selectedPassengers.teenagers + selectedPassengers.adults,
                ofws = selectedPassengers.ofws,
                teenagers = 0,
                children = selectedPassengers.children,
                infants = selectedPassengers.infants,
                cabinClass = selectedPassengers.cabinClass
            )
        }
        if (!isOfwEnabled() && selectedPassengers.ofws > 0) {
            selectedPassengers = SelectedPassengers(
                adults = selectedPassengers.ofws + selectedPassengers.adults,
                ofws = 0,
                teenagers = selectedPassengers.teenagers,
                children = selectedPassengers.children,
                infants = selectedPassengers.infants,
                cabinClass = selectedPassengers.cabinClass
            )
        }
        if (selectedPassengers.infants > 0 &&
            !SelectedPassengers.isInfantAllowedDuringRedemption(
                isRedeemSelected,
                selectedPassengers.cabinClass,
                businessRewardsBookingEnabled
            )
        ) {
            selectedPassengers = SelectedPassengers(
                adults = selectedPassengers.adults,
                ofws = selectedPassengers.ofws,
                teenagers = selectedPassengers.teenagers,
                children = selectedPassengers.children,
                infants = 0,
                cabinClass = selectedPassengers.cabinClass
            )
        }

        // Updates the text and the per-trip stored selection, then the shared passenger selection
        // in the repository.
        updatePassengersAndClass(selectedPassengers)

        recentSelectionRepository.updatePassengerSelection(selectedPassengers)
    }

    /**
     * Infants are offered only in cabin classes other than premium economy, business and first.
     */
    fun onPassengerListClicked() {
        val infantsEnabled =
            selectedPassengers.cabinClass != CabinClass.PREMIUM_ECONOMY &&
                selectedPassengers.cabinClass != CabinClass.BUSINESS &&
                selectedPassengers.cabinClass != CabinClass.FIRST

        oneShotEvents.send(
            Events.NavigateToPassengerList(
                oneWayAndReturnState.value.passengerList,
                oneWayAndReturnState.value.selectedPassengerList,
                infantsEnabled,
                oneWayAndReturnState.value.selectedAccountType,
                oneWayAndReturnState.value.isBusinessRewardsBookingEnabled,
                oneWayAndReturnState.value.isBrAdmin
            )
        )
    }

    fun onPassengersClicked(selectPassengerDataViewMode: String) {
        val ofwEnabled = isOfwEnabled()
        // With a promo code the picker gets limits from the matching offers; the person limit is
        // the smallest set limit, or null when none sets one.
        appliedPromoCode?.run {
            val supportedOffers = findMatchingOffers(
                from = airportFrom?.airportCode,
                to = airportTo?.airportCode
            )
            val childSupportedForPromoCode = supportedOffers.any { it.childAllowed }
            val infantSupportedForPromoCode = supportedOffers.any { it.infantAllowed }
            val cabinClasses = HashSet<CabinClass>()
            val maxAdultsForPromoCode = supportedOffers.mapNotNull { it.maxAdultsAllowed }.minOrNull()
            val maxPersonsAllowedForPromoCode = supportedOffers.mapNotNull { it.maxPersonsAllowed }.minOrNull()

            supportedOffers.forEach {
                cabinClasses.addAll(it.classAllowed)
            }
            oneShotEvents.send(
                Events.NavigateToSelectPassengers(
                    selectedPassengers = selectedPassengers,
                    childAllowed = childSupportedForPromoCode,
                    infantAllowed = infantSupportedForPromoCode,
                    acceptedCabinClasses = cabinClasses,
                    isTeenagerApplicable = isTeenagerApplicable(),
                    ofwEnabled = ofwEnabled,
                    isRedeem = isRedeemSelected,
                    maxAdultsAllowed = maxAdultsForPromoCode,
                    maxPersonsAllowed = maxPersonsAllowedForPromoCode,
                    mode = selectPassengerDataViewMode,
                    isFamilyAccountEnabled = oneWayAndReturnState.value.isFamilyBookingEnabled,
                    isBusinessRewardsBookingEnabled = oneWayAndReturnState.value.isBusinessRewardsBookingEnabled,
                    selectedRewardsBookingPassengersCount = passengersCount,
                    isBrAdmin = oneWayAndReturnState.value.isBrAdmin
                )
            )
        } ?: run {
            oneShotEvents.send(
                Events.NavigateToSelectPassengers(
                    selectedPassengers = selectedPassengers,
                    childAllowed = true,
                    infantAllowed = true,
                    acceptedCabinClasses = getCabinClasses(),
                    isTeenagerApplicable = isTeenagerApplicable(),
                    ofwEnabled = ofwEnabled,
                    isRedeem = isRedeemSelected,
                    maxAdultsAllowed = null,
                    maxPersonsAllowed = null,
                    mode = selectPassengerDataViewMode,
                    isFamilyAccountEnabled = oneWayAndReturnState.value.isFamilyBookingEnabled,
                    isBusinessRewardsBookingEnabled = oneWayAndReturnState.value.isBusinessRewardsBookingEnabled,
                    selectedRewardsBookingPassengersCount = passengersCount,
                    isBrAdmin = oneWayAndReturnState.value.isBrAdmin
                )
            )
        }
    }

    private fun getCabinClasses(): HashSet<CabinClass> {
        val configurations = configurationsRepository.configurations
        return CabinClass.createFromConfiguration(configurations).toHashSet()
    }

    /**
     * A return trip allows teenagers when either airport does, a one-way trip only when the origin
     * does; missing airports count as false.
     */
    private fun isTeenagerApplicable(): Boolean {
        if (savedStateHandle.get<Int>(ONE_WAY_OR_RETURN)!!.rawValueToOneWayOrReturn() ==
            OneWayOrReturn.RETURN
        ) {
            return airportFrom?.isTeenagerApplicable == true || airportTo?.isTeenagerApplicable == true
        }
        return airportFrom?.isTeenagerApplicable == true
    }

    /**
     * Same rule as isTeenagerApplicable for the OFW flag.
     */
    private fun isOfwEnabled(): Boolean {
        if (savedStateHandle.get<Int>(ONE_WAY_OR_RETURN)!!.rawValueToOneWayOrReturn() ==
            OneWayOrReturn.RETURN
        ) {
            return airportFrom?.ofwEnabled == true || airportTo?.ofwEnabled == true
        }
        return airportFrom?.ofwEnabled == true
    }

    /**
     * Null becomes an empty list, which can disable search for family or business bookings in
     * updateButton.
     */
    fun onPassengersSelected(passengerList: List<Passenger>?) {
        _mutableOneWayAndReturnState.update {
            it.copy(
                selectedPassengerList = passengerList.orEmpty()
            )
        }
        updateSelectedPassengersSubtitle()
        updateButton()
    }

    /**
     * Passing null hides the banner.
     */
    fun showHideBookingError(genericMessage: GenericMessage?) {
        _mutableOneWayAndReturnState.update {
            it.copy(
                genericMessage = genericMessage
            )
        }
    }

    /**
     * The new counts still go through updateSelectedPassengers, so the airport and redemption
     * rules can change them.
     */
    fun onPassengersSelected(selectedPassengersAndCabinClass: SelectedPassengers) {
        selectedPassengers = selectedPassengersAndCabinClass
        updateSelectedPassengers()
        updateButton()
    }

    fun updateSelectedPassengersSubtitle() {
        val passengerFullNames =
            oneWayAndReturnState.value.selectedPassengerList.map { passengerAdapter ->
                passengerAdapter.fullName
            }

        translationProvider.getValueForTridionKey(KEY_PASSENGERS_DEFAULT_TITLE)
        // No names gives the placeholder, one or two names are joined by commas, and three or more
        // show the first three then "...". Example: four names A, B, C, D give "A, B, C...".
        selectedPassengersSubtitle = when (passengerFullNames.size) {
            0 -> {
                translationProvider.getValueForTridionKey(KEY_PASSENGERS_DEFAULT_TITLE)
            }
            1 -> {
                passengerFullNames[0]
            }
            2 -> {
                passengerFullNames[0].plus(", ").plus(passengerFullNames[1])
            }
            else -> {
                passengerFullNames[0].plus(", ").plus(passengerFullNames[1]).plus(", ")
                    .plus(passengerFullNames[2]).plus("...")
            }
        }
        _mutableOneWayAndReturnState.update {
            it.copy(
                selectedPassengersSubtitle = selectedPassengersSubtitle,
                resetMultiCityFields = false
            )
        }
    }

    /**
     * && binds before ||, so a non-empty list is needed only for a business-rewards admin or a
     * family booking; otherwise any selection counts as valid.
     */
    fun isAnyPassengersSelected(): Boolean {
        val state = oneWayAndReturnState.value
        val isPassengerSelectionValid =
            if (state.isBusinessRewardsBookingEnabled && state.isBrAdmin || state.isFamilyBookingEnabled) {
                state.selectedPassengerList.isNotEmpty()
            } else {
                true
            }
        return isPassengerSelectionValid
    }

    /**
     * The stored value is the selectedPassengers field, while the text is built from the argument.
     */
    fun updatePassengersAndClass(selectedPassengersAndCabinClass: SelectedPassengers) {
        recentSelectionRepository.storePassengersAndCabinClassForOneWayAndReturn(
            savedStateHandle.get<Int>(ONE_WAY_OR_RETURN)!!.rawValueToOneWayOrReturn().name,
            selectedPassengers
        )
        // Business-rewards admins get the members placeholder in the passenger text.
        val showMembersPlaceholder =
            oneWayAndReturnState.value.isBusinessRewardsBookingEnabled && oneWayAndReturnState.value.isBrAdmin
        val passengersText = passengerAndCabinClassTextUtil.getPassengersString(
            selectedPassengersAndCabinClass,
            showMembersPlaceholder
        )
        val cabinText = passengerAndCabinClassTextUtil.getCabinClassString(selectedPassengersAndCabinClass.cabinClass)
        val singlePassengersAndClasstext = translationProvider.getFormattedValueForTridionKey(
            KEY_PASSENGERS_NUMBER_IN_CABIN,
            passengersText, cabinText
        )
        // Passenger selection is enabled or disabled here only while a promo code is held;
        // otherwise enablePassengerSelection is left as it was.
        appliedPromoCode?.run {
            val supportedOffers = findMatchingOffers(
                from = airportFrom?.airportCode,
                to = airportTo?.airportCode
            )
            if (isPassengerSelectionDisabled(supportedOffers)) {
                _mutableOneWayAndReturnState.update {
                    it.copy(
                        enablePassengerSelection = false,
                        resetMultiCityFields = false
                    )
                }
            } else _mutableOneWayAndReturnState.update {
                it.copy(
                    enablePassengerSelection = true,
                    resetMultiCityFields = false
                )
            }
        }

        // Family and business-rewards admin bookings show only the passenger text; the rest show
        // passengers within cabin class.
        val showPassengersAndClassResult = when {
            oneWayAndReturnState.value.isFamilyBookingEnabled -> passengersText
            oneWayAndReturnState.value.isBusinessRewardsBookingEnabled && oneWayAndReturnState.value.isBrAdmin -> passengersText
            else -> singlePassengersAndClasstext
        }

        _mutableOneWayAndReturnState.update {
            it.copy(
                showPassengersAndClass =
                showPassengersAndClassResult,
                showCabinClass = cabinText,
                resetMultiCityFields = false
            )
        }
    }

    /**
     * False only for a business-rewards admin with zero travellers in every category; every other
     * case returns true.
     */
    fun isAnyAdditionalPassengersSelected(): Boolean {
        val state = oneWayAndReturnState.value
        return !state.isBusinessRewardsBookingEnabled || !state.isBrAdmin || selectedPassengers.adults + selectedPassengers.ofws +
            selectedPassengers.teenagers + selectedPassengers.infants + selectedPassengers.children > 0
    }

    /**
     * Search needs both airports and a start date, plus an end date for return trips; the
     * rewards-booking check runs only if those pass.
     */
    private fun updateButton() {
        var showButton = this.airportFrom != null && this.airportTo != null &&
            selectedStartDate != null
        if (savedStateHandle.get<Int>(ONE_WAY_OR_RETURN)!!.rawValueToOneWayOrReturn() ==
            OneWayOrReturn.RETURN
        ) {
            showButton = showButton && selectedEndDate != null
        }
        if (showButton) showButton = enableSearchButtonForRewardsBooking()
        _mutableOneWayAndReturnState.update {
            it.copy(
                enableSearchButton = showButton,
                resetMultiCityFields = false
            )
        }
    }

    /**
     * For family accounts, when both the configuration and the state enable family booking, search
     * needs a picked passenger. For business accounts it needs a picked passenger or a non-zero
     * count. Other account types always pass.
     */
    private fun enableSearchButtonForRewardsBooking(): Boolean {
        val state = oneWayAndReturnState.value
        val selectedAccountType = state.selectedAccountType
        var showButton: Boolean = true
        when {
            selectedAccountType.isFamily() -> {
                if (configurationsRepository.isFamilyBookingEnabled && state.isFamilyBookingEnabled) {
                    if (state.selectedPassengerList.isEmpty()) {
                        showButton = false
                    }
                }
            }
            selectedAccountType.isBusiness() -> {
                if (configurationsRepository.isBusinessRewardsBookingEnabled && state.isBusinessRewardsBookingEnabled) {
                    if (state.selectedPassengerList.isEmpty() && totalPassengers(selectedPassengers) <= 0) {
                        showButton = false
                    }
                }
            }
        }
        return showButton
    }

    /**
     * Sums all five passenger categories; init uses it to detect a stored empty selection.
     */
    fun totalPassengers(passengers: SelectedPassengers) =
        passengers.adults + passengers.ofws + passengers.teenagers + passengers.children + passengers.infants

    /**
     * Airlines are sent only for partner redemption; the pushed list is used only when neither
     * station has airlines of its own.
     */
    private fun getAirlines(): List<Airline> {
        if (partnerRedemption != true) return emptyList()

        return if (airportFrom?.airlines.isNullOrEmpty() && airportTo?.airlines.isNullOrEmpty()) {
            airlines
        } else {
            airlines(airportFrom?.airlines, airportTo?.airlines)
        }
    }

    /**
     * Null inputs are skipped, and entries equal by equals are kept once, in first-seen order.
     */
    private fun airlines(vararg inputs: List<StationUiModel.Airline>?): List<Airline> =
        inputs
            .filterNotNull()
            .flatten()
            .map { Airline(it.carrier, it.account, it.name, it.rank) }
            .distinct()

    /**
     * The `!!` reads need both airports and a start date, which updateButton requires before
     * enabling search.
     */
    fun onSearchClicked() {
        val oneWayNativeSearchParameter: NativeSearchInnerParameters = transformToNativeSearchParamUseCase.getOneWayNativeSearchParameter(
            searchType = asSearchType(),
            departureAirport = airportFrom!!,
            destination = airportTo!!,
            departureDate = selectedStartDate!!.timeInMillis,
            returnDate = selectedEndDate?.timeInMillis,
            selectedPassengers = selectedPassengers,
            flexible = isFlexibleDateEnabled,
            isRedeem = isRedeemSelected,
            appliedPromoCode = appliedPromoCode,
            isPartnerRedemption = partnerRedemption,
            isFamilyBooking = oneWayAndReturnState.value.isFamilyBookingEnabled,
            passengerList = oneWayAndReturnState.value.selectedPassengerList,
            airlines = getAirlines(),
            minorMembershipNumber = getMinorMemberShipNumber(),
            isBrBooking = oneWayAndReturnState.value.isBusinessRewardsBookingEnabled,
            isBrAdmin = oneWayAndReturnState.value.isBusinessRewardsBookingEnabled && oneWayAndReturnState.value.isBrAdmin
        )
        // The only update that sets resetMultiCityFields to true; every other update sets it back
        // to false.
        _mutableOneWayAndReturnState.update {
            it.copy(
                errorView = ErrorView(false, null, null),
                resetMultiCityFields = true
            )
        }
        oneShotEvents.send(Events.NavigateToSearchResult(oneWayNativeSearchParameter))
    }

    /**
     * Returns the stored minor number only when family booking is off and it differs from the
     * session's Skywards id; with no session it is compared to null, so a stored number is
     * returned.
     */
    private fun getMinorMemberShipNumber(): String? {
        val currentSessionData = sessionHandler.currentSessionData
        return if (familyAccountEnabled == false &&
            _mutableOneWayAndReturnState.value.minorMembershipNumber != currentSessionData?.skywardsId
        ) {
            _mutableOneWayAndReturnState.value.minorMembershipNumber
        } else {
            null
        }
    }

    /**
     * Sends the current dates, airports with their interline flags, passengers, redemption flag
     * and promo code so the date picker can judge valid days.
     */
    fun onSelectDatesClicked() {
        oneShotEvents.send(
            Events.NavigateToSelectDates(
                selectedStartDate,
                selectedEndDate,
                isFlexibleDateEnabled,
                airportFrom?.airportCode,
                airportFrom?.isInterline,
                airportTo?.airportCode,
                airportTo?.isInterline,
                selectedPassengers,
                isRedeemSelected,
                appliedPromoCode
            )
        )
    }

    /**
     * A locked origin disables the origin field and swap button and selects that station; without
     * one both are enabled and the current origin is kept.
     */
    private fun checkFromStation() {
        when (val lockedOriginStation = stationsRepository.getOriginStationLocked()) {
            null -> _mutableOneWayAndReturnState.update {
                it.copy(
                    enableSwapButton = true,
                    enableFromField = true,
                    resetMultiCityFields = false
                )
            }
            else -> {
                _mutableOneWayAndReturnState.update {
                    it.copy(
                        enableSwapButton = false,
                        enableFromField = false,
                        resetMultiCityFields = false
                    )
                }
                onFromAirportSelected(lockedOriginStation.toUiStation())
            }
        }
    }

    /**
     * Depends on selectedStartDate already being restored; with no start the end date is dropped.
     */
    private fun restoreEndDate(datePickerEndDate: Calendar?): Calendar? {
        val restoredStartDate = if (selectedStartDate != null) datePickerEndDate else null
        return restoredStartDate
    }

    /**
     * The stored start passes through getDateIfItsNotInPast, whose result may be null.
     */
    private fun restoreStartDate(datePickerStartDate: Calendar?): Calendar? {
        val restoredDate = datePickerStartDate?.getDateIfItsNotInPast()
        return restoredDate
    }

    private fun asSearchType(): SearchType {
        return when (savedStateHandle.get<Int>(ONE_WAY_OR_RETURN)!!.rawValueToOneWayOrReturn()) {
            OneWayOrReturn.ONE_WAY -> SearchType.ONEWAY
            OneWayOrReturn.RETURN -> SearchType.RETURN
        }
    }

    /**
     * 0 maps to one way and every other value to return, so 1 or 2 both mean RETURN.
     */
    private fun Int.rawValueToOneWayOrReturn(): OneWayOrReturn {
        return this.let {
            when (it) {
                0 -> OneWayOrReturn.ONE_WAY
                else -> OneWayOrReturn.RETURN
            }
        }
    }

    /**
     * Disposes the station-pair observers so their callbacks no longer touch this view model.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * Any operator other than Operator.Partner, including null, sets false rather than null.
     */
    fun onOperatorSelected(operator: Operator?) {
        partnerRedemption = operator == Operator.Partner
    }

    fun onAirlinesUpdated(updatedAirlines: List<Airline>) {
        airlines = updatedAirlines
    }

    /**
     * Navigation and display requests, each sent once through oneShotEvents.
     */
    sealed class Events {
        data class NavigateToFromPicker(
            val isRedeem: Boolean,
            val toAirportCode: String?,
            val searchType: SearchType,
            val promoCode: String?,
            val offerId: String?,
            val showPartnersOnly: Boolean
        ) : Events()

        data class NavigateToToPicker(
            val isRedeem: Boolean,
            val fromAirportCode: String?,
            val searchType: SearchType,
            val promoCode: String?,
            val offerId: String?,
            val showPartnersOnly: Boolean
        ) : Events()

        /**
         * Passenger picker inputs; the limits and cabin classes come from the promo offers, or are
         * open when no promo is held.
         */
        data class NavigateToSelectPassengers(
            val selectedPassengers: SelectedPassengers,
            val childAllowed: Boolean,
            val infantAllowed: Boolean,
            val acceptedCabinClasses: HashSet<CabinClass>,
            val isTeenagerApplicable: Boolean,
            val ofwEnabled: Boolean,
            val isRedeem: Boolean,
            val maxAdultsAllowed: Int?,
            val maxPersonsAllowed: Int?,
            val mode: String,
            val isFamilyAccountEnabled: Boolean,
            val isBusinessRewardsBookingEnabled: Boolean,
            val selectedRewardsBookingPassengersCount: Int,
            val isBrAdmin: Boolean

        ) : Events()

        data class NavigateToSelectDates(
            val selectedStartDate: Calendar?,
            val selectedEndDate: Calendar?,
            val isFlexibleDateEnabled: Boolean,
            val fromAirportCode: String?,
            val fromInterline: Boolean?,
            val toAirportCode: String?,
            val toInterline: Boolean?,
            val selectedPassengersAndCabinClass: SelectedPassengers,
            val redeemMiles: Boolean,
            val appliedPromoCode: AppliedPromoCode?
        ) : Events()

        data class OpenInformationView(
            val title: String,
            val content: String
        ) : Events()

        /**
         * onSearchClicked passes a NativeSearchInnerParameters here, so that type is usable where
         * RequestParameters is expected.
         */
        data class NavigateToSearchResult(val requestParameters: RequestParameters) : Events()

        data class NavigateToPassengerList(
            val passengerList: List<Passenger>?,
            val selectedPassengerList: List<Passenger>?,
            val infantsEnabled: Boolean,
            val accountType: AccountType?,
            val isBusinessRewardsEnabled: Boolean,
            val isBrAdmin: Boolean
        ) : Events()
    }

    data class StationAndCity(val airportCode: String?, val city: String?)

    data class ShowPromotionalOffer(val showOffer: Boolean, val promoCode: String?)

    data class ShowExclusiveOffer(val showOffer: Boolean, val exclusiveOffer: ExclusiveOffer?)

    data class SelectedDates(
        val selectedStartDate: DateAndDayPair,
        val selectedEndDate: DateAndDayPair?
    )

    /**
     * Only onSearchClicked touches it, resetting it to hidden with no texts.
     */
    data class ErrorView(val showErrorView: Boolean, val title: String?, val subTitle: String?)

    /**
     * The single screen state; every change is made through copy inside update, so fields not
     * named in a copy stay as they were.
     */
    data class OneWayAndReturnState(
        val enableSwapButton: Boolean,
        val enableFromField: Boolean,
        val enableToField: Boolean,
        val genericMessage: GenericMessage?,
        val errorView: ErrorView,
        val enableSearchButton: Boolean,
        val enablePassengerSelection: Boolean,
        val showPassengersAndClass: String?,
        val showCabinClass: String?,
        val enableMilesSection: Boolean,
        val showNotSupported: Boolean,
        val showPromotionalOffer: ShowPromotionalOffer,
        val showExclusiveOffer: ShowExclusiveOffer,
        val setMilesChecked: Boolean,
        val showFromStationAndCity: StationAndCity,
        val showToStationAndCity: StationAndCity,
        val enableDatesHint: Boolean,
        val showSelectedDates: SelectedDates?,
        val showSelectedDate: DateAndDayPair?,
        val hideDates: Boolean,
        val resetMultiCityFields: Boolean,
        val selectedPassengersSubtitle: String?,
        val isFamilyBookingEnabled: Boolean,
        val isBusinessRewardsBookingEnabled: Boolean,
        val passengerList: List<Passenger>,
        val selectedPassengerList: List<Passenger>,
        val minorMembershipNumber: String?,
        val selectedAccountType: AccountType,
        val isBrAdmin: Boolean
    )

    companion object {
        // CALLER is the module name sent with station-pair requests, and ONE_WAY_OR_RETURN is the
        // saved-state key read for the trip kind.
        private const val CALLER = "BOOKING"
        private const val ONE_WAY_OR_RETURN = "one_way_or_return"
        // Translation keys for the passengers-in-cabin format and the passengers placeholder.
        private const val KEY_PASSENGERS_NUMBER_IN_CABIN = "booking.search.passengers_in_class"
        private const val KEY_PASSENGERS_DEFAULT_TITLE = "booking.search.passengers.placeholder"
    }
}
