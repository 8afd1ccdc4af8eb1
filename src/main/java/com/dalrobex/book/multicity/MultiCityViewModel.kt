/*
 * Holds the state of a multi-city flight search screen: a mutable list of legs (origin,
 * destination, departure date), passenger counts per type, a cabin class, an optional applied
 * promo code and a redeem flag. Screen callbacks change these private fields and then call
 * updateView, which rebuilds the immutable MultiCityState exposed through a StateFlow and
 * recomputes the passenger lock and the search button. Navigation and dialog requests go out as
 * one-shot Events carrying a snapshot of the current selection. The init block restores the last
 * stored selection from RecentSelectionRepository, and onViewStopped writes it back. Applying a
 * promo code trims the legs and clears stations and dates that no offer accepts. It also limits
 * passengers and cabin class to what the matching offers allow.
 */
package com.dalrobex.book.multicity

import androidx.lifecycle.ViewModel
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.DateAndDayPair
import com.dalrobex.book.GenericMessage
import com.dalrobex.book.PassengerAndCabinClassTextUtil
import com.dalrobex.book.accountswitch.AccountType
import com.dalrobex.book.airportpicker.StationUiModel
import com.dalrobex.book.airportpicker.UiSegment
import com.dalrobex.book.onewayandretrurn.RecentSelectionRepository
import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import com.dalrobex.book.promotionalcode.model.ExclusiveOffer
import com.dalrobex.book.repository.StationsRepository
import com.dalrobex.book.selectdates.isCalendarDayDisabled
import com.dalrobex.book.selectpassengers.CabinClass
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity
import com.dalrobex.book.usecase.GetOperationalMessageUseCase
import com.dalrobex.book.usecase.TransformToNativeSearchParamUseCase
import com.dalrobex.book.buildDateAndDayPair
import com.dalrobex.book.findAllowedCabinClassForCugo
import com.dalrobex.book.getDateIfItsNotInPast
import com.dalrobex.book.isSameDay
import com.dalrobex.book.toUiStation
import com.dalrobex.network.services.session.ISessionHandler
import com.dalrobex.network.skywards.models.Passenger
import com.dalrobex.network.skywards.models.SkySurferAccount
import com.dalrobex.service.driven.RequestParameters
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Most callbacks end with updateView so the leg list, passenger text and search button stay in
 * step. setPassengerList, clearPassengerList, onSkySurferSelected and showHideBookingError change
 * only the state flow and leave those derived values as they were until the next rebuild.
 */
class MultiCityViewModel @Inject constructor(
    private val passengerAndCabinClassTextUtil: PassengerAndCabinClassTextUtil,
    private val recentSelectionRepository: RecentSelectionRepository,
    private val transformToNativeSearchParamUseCase: TransformToNativeSearchParamUseCase,
    private val configurationsRepository: ConfigurationsRepository,
    private val stationsRepository: StationsRepository,
    private val getOperationalMessageUseCase: GetOperationalMessageUseCase,
    private val translationProvider: TranslationProvider,
    private val sessionHandler: ISessionHandler,
) : ViewModel() {

    /**
     * Handlers edit legs in place instead of replacing them. A null field means that part of the
     * leg is not chosen yet or has been cleared by a later choice.
     */
    data class FlightModel(var from: StationUiModel?, var to: StationUiModel?, var depart: Calendar?)
    /**
     * The only write in this class sets errorView back to null once a search has been launched.
     */
    data class ErrorView(val title: String, val subTitle: String)

    /**
     * The search button starts disabled and flights starts empty. Both are filled in by the
     * updateView call that init makes through onStarted.
     */
    private val _mutableMultiCityState: MutableStateFlow<MultiCityState> = MutableStateFlow(
        MultiCityState(
            enableSwapButton = true,
            enableFromFirstFlight = true,
            genericMessage = null,
            errorView = null,
            enableSearchButton = false,
            enablePassengerSelection = true,
            showNotSupported = false,
            showPromotionalOffer = null,
            showExclusiveOffer = null,
            setMilesChecked = true,
            flights = emptyList(),
            showPassengers = null,
            showCabin = null,
            selectedPassengersDisplayText = null,
            isFamilyAccountEnabled = false,
            isBusinessRewardsEnabled = false,
            passengerList = emptyList(),
            minorMembershipNumber = null,
            selectedAccountType = AccountType.SKYWARDS,
            isBrAdmin = false,
            selectedPassengerList = emptyList()
        )
    )

    val multiCityState: StateFlow<MultiCityState> = _mutableMultiCityState.asStateFlow()

    /**
     * Requests are sent here instead of being stored in MultiCityState. Screens read them through
     * events, the receive-only side.
     */
    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    /**
     * Assigned once in init, and afterwards only mutated. Every handler that takes a flightIndex
     * indexes this list directly, so callers must pass a value in 0 until flights.size.
     */
    private val flights: MutableList<FlightModel>
    /**
     * Passenger counts per type live outside the state flow. updateView turns them into the
     * passenger text, and onViewStopped stores them.
     */
    private var adults: Int
    private var ofws: Int
    private var teenagers: Int
    private var children: Int
    private var infants: Int
    private var cabinClass: CabinClass = CabinClass.ECONOMY
    /**
     * Null until onPromoCodeApplied and set back to null by onPromoCodeCleared. While it is set,
     * it caps the number of legs through getMaxFlightsAllowed, narrows the passenger options and
     * can lock passenger selection.
     */
    private var appliedPromoCode: AppliedPromoCode? = null
    /**
     * Changed only by onRedeemSelected. It is forwarded in the airport, passenger and search
     * requests, and it feeds the infant rule for business and first.
     */
    private var isRedeem = false
    private val compositeDisposable = CompositeDisposable()

    sealed class Events {
        data class OpenInformationView(
            val title: String, val content: String
        ) : Events()

        // flightDates has one entry per leg in leg order, with null for legs without a date. The
        // from and to codes are the first leg's origin and the first known destination from
        // getAnyToCandidate. The selecting codes belong to the leg at flightIndex.
        data class ShowCalendarSelectorFor(
            val flightDates: List<Calendar?>,
            val fromAirportCode: String?,
            val toAirportCode: String?,
            val appliedPromoCode: AppliedPromoCode?,
            val flightIndex: Int,
            val selectingFromAirportCode: String?,
            val selectingToAirportCode: String?,
        ) :
            Events()

        // Built by onFromClicked with that leg's current destination. promoCode and offerId are
        // both null when no promo code is applied.
        data class NavigateToFromAirport(
            val toAirportCode: String?,
            val flightIndex: Int,
            val isRedeem: Boolean,
            val promoCode: String?,
            val offerId: String?,

            ) : Events()

        data class NavigateToToAirport(
            val fromAirportCode: String?,
            val flightIndex: Int,
            val isRedeem: Boolean,
            val promoCode: String?,
            val offerId: String?,
        ) : Events()

        // infantsEnabled is false for premium economy, business and first, and true for any other
        // cabin class.
        data class NavigateToPassengerList(
            val passengerList: List<Passenger>?,
            val selectedPassengerList: List<Passenger>?,
            val infantsEnabled: Boolean,
            val accountType: AccountType?,
            val isBusinessRewardsEnabled: Boolean,
            val isBrAdmin: Boolean
        ) : Events()

        // maxAdultsAllowed and maxPersonAllowed are null when no promo code is applied, or when no
        // matching offer sets that limit.
        data class NavigateToSelectPassengers(
            val adults: Int,
            val ofws: Int,
            val teenagers: Int,
            val children: Int,
            val infants: Int,
            val cabinClass: CabinClass,
            val childAllowed: Boolean,
            val infantAllowed: Boolean,
            val teenagersEnabled: Boolean,
            val ofwsEnabled: Boolean,
            val isRedeem: Boolean,
            val maxAdultsAllowed: Int?,
            val maxPersonAllowed: Int?,
            val acceptedCabinClasses: HashSet<CabinClass>,
            val mode: String,
            val isFamilyAccountEnabled: Boolean,
            val isBusinessRewardsEnabled: Boolean,
            val selectedRewardsBookingPassengersCount: Int,
            val isBrAdmin: Boolean,

            ) : Events()

        data class NavigateToSearchResult(val requestParameters: RequestParameters) : Events()
    }

    /**
     * Family and business rewards booking exclude each other: this call always switches business
     * rewards and the admin flag off, even when isEnabled is false.
     */
    fun setFamilyAccountEnabled(isEnabled: Boolean) {
        update {
            copy(
                isFamilyAccountEnabled = isEnabled,
                isBusinessRewardsEnabled = false,
                isBrAdmin = false
            )
        }
        updateView()
    }

    /**
     * The mirror of setFamilyAccountEnabled: family booking is always switched off here, whatever
     * isEnabled is.
     */
    fun setBusinessRewardsEnabled(isEnabled: Boolean, isBrAdmin: Boolean) {
        update {
            copy(
                isFamilyAccountEnabled = false,
                isBusinessRewardsEnabled = isEnabled,
                isBrAdmin = isBrAdmin
            )
        }
        updateView()
    }

    /**
     * Leaves isBrAdmin untouched. Elsewhere it only counts together with isBusinessRewardsEnabled,
     * so it has no effect once business rewards is off.
     */
    fun disableAccountBooking() {
        update { copy(isFamilyAccountEnabled = false, isBusinessRewardsEnabled = false) }
        updateView()
    }

    fun getFamilyAccountEnabled(): Boolean {
        return multiCityState.value.isFamilyAccountEnabled
    }

    fun getBusinessRewardsEnabled(): Boolean {
        return multiCityState.value.isBusinessRewardsEnabled
    }

    fun getSelectedAccountType(): AccountType {
        return multiCityState.value.selectedAccountType
    }

    /**
     * The view is rebuilt because the account type decides which rule
     * enableSearchButtonForRewardsBooking applies to the search button.
     */
    fun setSelectedAccountType(selectedAccountType: AccountType) {
        update { copy(selectedAccountType = selectedAccountType) }
        updateView()
    }

    /**
     * A null or empty list is ignored, so the previous passenger list stays. No rebuild follows,
     * because this list is only read when the passenger list screen is opened.
     */
    fun setPassengerList(passengerList: List<Passenger>?) {

        passengerList?.let {
            if (it.isNotEmpty())
                update { copy(passengerList = it) }
        }
    }

    /**
     * Runs after every property initializer above it, so the state flow, the events channel and
     * the default cabin class already exist when onStarted calls update and updateView.
     */
    init {
        // Returns null when nothing has been stored. The fallback is two empty legs, one adult and
        // economy.
        val loadedSelection = recentSelectionRepository.loadMultiCitySelection()
        val finalSelection =
            loadedSelection ?: RecentSelectionRepository.MultiCitySelection(
                listOf(
                    FlightModel(from = null, to = null, depart = null),
                    FlightModel(from = null, to = null, depart = null)
                ),
                1, 0, 0, 0, 0, CabinClass.ECONOMY
            )
        // A stored selection without any passenger falls back to a single adult
        val finalSelection2 = if (finalSelection.adults + finalSelection.ofws + finalSelection.teenagers + finalSelection.children + finalSelection.infants == 0) {
            // Example: a stored selection with all five counts at 0 becomes one adult, keeping the
            // stored legs and cabin class.
            RecentSelectionRepository.MultiCitySelection(
                finalSelection.flights,
                1, 0, 0, 0, 0, finalSelection.cabinClass
            )
        } else finalSelection
        // The legs go into a new mutable list, so adding or removing legs does not change the
        // loaded selection's own list, although both lists hold the same FlightModel objects.
        flights = mutableListOf<FlightModel>().apply { addAll(finalSelection2.flights) }
        adults = finalSelection2.adults
        ofws = finalSelection2.ofws
        teenagers = finalSelection2.teenagers
        children = finalSelection2.children
        infants = finalSelection2.infants
        // The stored cabin class may be null, in which case economy is used.
        cabinClass = finalSelection2.cabinClass ?: CabinClass.ECONOMY
        // Must come last: updateView reads the legs, counts and cabin class assigned just above.
        onStarted()
    }

    private fun onStarted() {
        // The operational message comes as a pair that is split into text and type. When the use
        // case returns null, any earlier message is cleared.
        getOperationalMessageUseCase.getOperationalMessage()?.let {
            val (message, type) = it
            update {
                copy(
                    genericMessage = GenericMessage(message, type)
                )
            }
        } ?: run {
            update { copy(genericMessage = null) }
        }
        // Runs before updateView so that a locked origin station is already written into the first
        // leg when the legs are first drawn.
        checkFromStation()
        appliedPromoCode?.let {
            onPromoCodeApplied(it)
        }
        updateView()
    }

    /**
     * A new origin clears this leg's destination, unless this is the last leg, and clears the next
     * leg's origin. Example with three legs: picking an origin for leg 0 clears leg 0's
     * destination and leg 1's origin. Picking one for leg 2 clears nothing else.
     */
    fun onFromSelectedForFlight(airportPickerData: StationUiModel?, flightIndex: Int) {
        flights[flightIndex].from = airportPickerData
        clearToFlightForIndex(flightIndex)
        clearFromFlightAtNextIndex(flightIndex)
        updateView()
    }

    private fun clearFromFlightAtNextIndex(flightIndex: Int) {
        val nextIndex = flightIndex + 1
        if (nextIndex < flights.size) {
            flights[nextIndex].from = null
        }
    }

    /**
     * Only legs followed by another leg lose their destination. The last leg keeps its destination
     * when its origin changes.
     */
    private fun clearToFlightForIndex(flightIndex: Int) {
        if (flightIndex + 1 < flights.size) {
            flights[flightIndex].to = null
        }
    }

    /**
     * Chains the legs: the new destination becomes the next leg's origin, unless it equals the
     * next leg's destination. Example: with legs A→? and ?→C, choosing C for leg 0 leaves leg 1's
     * origin as it was, so leg 1 does not become C→C.
     */
    fun onToSelectedForFlight(airportPickerData: StationUiModel?, flightIndex: Int) {

        val nextIndex = flightIndex + 1
        if (nextIndex < flights.size && airportPickerData != flights[nextIndex].to) {
            flights[nextIndex].from = airportPickerData
        }
        flights[flightIndex].to = airportPickerData
        updateView()
    }

    /**
     * Dates are matched to legs by position. Legs without a matching entry lose their date.
     * Example: three legs with two dates leaves leg 2 with no date.
     */
    fun onDepartSelected(dates: List<Calendar?>) {
        flights.indices.forEach { flightIndex ->
            flights[flightIndex].depart = if (flightIndex < dates.size) dates[flightIndex] else null
        }
        updateView()
    }

    /**
     * Appends a new leg at the end whose origin is the destination of the leg at lastFlightIndex.
     * The caller passes the index of the current last leg.
     */
    fun onAddFlightClickedWhenLastFlightIndexWas(lastFlightIndex: Int) {

        flights.add(FlightModel(from = flights[lastFlightIndex].to, to = null, depart = null))
        updateView()
    }

    /**
     * The legs on either side of the removed one are not joined up. The next leg keeps its own
     * origin.
     */
    fun onFlightRemovedAtFlight(flightIndex: Int) {
        flights.removeAt(flightIndex)
        updateView()
    }

    fun onFlightDepartureClicked(flightIndex: Int) {
        oneShotEvents.send(
            Events.ShowCalendarSelectorFor(
                flights.map { it.depart },
                flights[0].from?.airportCode,
                getAnyToCandidate(),
                appliedPromoCode,
                flightIndex,
                flights[flightIndex].from?.airportCode,
                flights[flightIndex].to?.airportCode
            )
        )
    }

    fun onFromClicked(flightIndex: Int) {
        oneShotEvents.send(
            Events.NavigateToFromAirport(
                toAirportCode = flights[flightIndex].to?.airportCode,
                flightIndex = flightIndex,
                isRedeem = isRedeem,
                promoCode = appliedPromoCode?.promoCode,
                offerId = appliedPromoCode?.offerId,
            )
        )
    }

    // First known station: the first leg's destination, otherwise a later leg's destination or origin
    private fun getAnyToCandidate(): String? {
        flights.forEachIndexed { flightIndex, flight ->
            if (flightIndex == 0 && flight.to?.airportCode != null) {
                return flight.to?.airportCode

            } else if (flightIndex != 0) {
                if (flight.to?.airportCode != null) return flight.to?.airportCode
                else if (flight.from?.airportCode != null) return flight.from?.airportCode
            }
        }
        return null
    }

    fun onToClicked(flightIndex: Int) {
        oneShotEvents.send(
            Events.NavigateToToAirport(
                fromAirportCode = flights[flightIndex].from?.airportCode,
                flightIndex = flightIndex,
                isRedeem = isRedeem,
                promoCode = appliedPromoCode?.promoCode,
                offerId = appliedPromoCode?.offerId,
            )
        )
    }

    /**
     * The last argument is true only when business rewards booking is on and the selected account
     * type is a business account.
     */
    fun onSeeResultsClicked() {
        val nativeSearchInnerParameters = transformToNativeSearchParamUseCase.getMultiCityNativeSearchParameter(
            adults,
            ofws,
            teenagers,
            children,
            infants,
            false,
            isRedeem,
            flights,
            appliedPromoCode,
            cabinClass,
            multiCityState.value.isFamilyAccountEnabled,
            multiCityState.value.selectedPassengerList,
            getMinorMemberShipNumber(),
            multiCityState.value.isBusinessRewardsEnabled,
            multiCityState.value.isBusinessRewardsEnabled && multiCityState.value.selectedAccountType.isBusiness()
        )
        // The use case result is cast, so for multi-city it must return a RequestParameters
        // instance, or the cast throws.
        oneShotEvents.send(
            Events.NavigateToSearchResult(
                nativeSearchInnerParameters as RequestParameters
            )
        )
        // A stale error view is cleared once the navigation request has been sent.
        update { copy(errorView = null) }
    }

    /**
     * The stored minor membership number is sent only outside family booking and only when it
     * differs from the signed-in member's skywardsId. With no session data, the number is compared
     * with null, so any non-null number is returned.
     */
    private fun getMinorMemberShipNumber(): String? {
        val currentSessionData = sessionHandler.currentSessionData
        return if (!getFamilyAccountEnabled() && multiCityState.value.minorMembershipNumber != currentSessionData?.skywardsId) {
            multiCityState.value.minorMembershipNumber
        } else null
    }

    fun onPassengerListClicked() {
        oneShotEvents.send(
            Events.NavigateToPassengerList(
                multiCityState.value.passengerList,
                multiCityState.value.selectedPassengerList,
                cabinClass != CabinClass.PREMIUM_ECONOMY && cabinClass != CabinClass.BUSINESS &&
                        cabinClass != CabinClass.FIRST,
                multiCityState.value.selectedAccountType,
                multiCityState.value.isBusinessRewardsEnabled,
                multiCityState.value.isBrAdmin
            )
        )
    }

    fun onPassengersClicked(mode: String) {
        // Teenager and OFW counts are offered when the origin of at least one leg allows them.
        val teenagersEnabled = flights.any { it.from?.isTeenagerApplicable == true }
        val ofwsEnabled = flights.any { it.from?.ofwEnabled == true }

        // With a promo code, the options come from the offers matching the first origin and the
        // first known destination. Children and infants are allowed if any offer allows them. The
        // adult and person limits are the smallest non-null ones. Example: offers with
        // maxAdultsAllowed 4, null and 2 give 2. If no offer sets a limit, the value is null.
        appliedPromoCode?.let { appliedPromoCode ->
            val matchingOffers = appliedPromoCode.findMatchingOffers(
                flights[0].from?.airportCode,
                getAnyToCandidate()

            )
            val cabinClasses = HashSet<CabinClass>()
            val childrenAllowed = matchingOffers.any { it.childAllowed }
            val infantsAllowed = matchingOffers.any { it.infantAllowed }
            val maxAdultsAllowed =
                matchingOffers.mapNotNull { it.maxAdultsAllowed }.minOrNull()
            val maxPersonsAllowed =
                matchingOffers.mapNotNull { it.maxPersonsAllowed }.minOrNull()

            // The accepted cabin classes are the union over the matching offers, and the set is
            // empty when no offer matches.
            matchingOffers.forEach { cabinClasses.addAll(it.classAllowed) }

            oneShotEvents.send(
                Events.NavigateToSelectPassengers(
                    adults = adults,
                    ofws = ofws,
                    teenagers = teenagers,
                    children = children,
                    infants = infants,
                    cabinClass = cabinClass,
                    childAllowed = childrenAllowed,
                    infantAllowed = infantsAllowed && isInfantAllowedInBusinessOrFirstDuringRedemption(),
                    teenagersEnabled = teenagersEnabled,
                    ofwsEnabled = ofwsEnabled,
                    isRedeem = isRedeem,
                    maxAdultsAllowed = maxAdultsAllowed,
                    maxPersonAllowed = maxPersonsAllowed,
                    acceptedCabinClasses = cabinClasses,
                    mode = mode,
                    isFamilyAccountEnabled = multiCityState.value.isFamilyAccountEnabled,
                    isBusinessRewardsEnabled = multiCityState.value.isBusinessRewardsEnabled,
                    selectedRewardsBookingPassengersCount = getPassengersCount(),
                    isBrAdmin = multiCityState.value.isBrAdmin
                )
            )
        } ?: oneShotEvents.send(
            Events.NavigateToSelectPassengers(
                adults = adults,
                ofws = ofws,
                teenagers = teenagers,
                children = children,
                infants = infants,
                cabinClass = cabinClass,
                childAllowed = true,
                infantAllowed = isInfantAllowedInBusinessOrFirstDuringRedemption(),
                teenagersEnabled = teenagersEnabled,
                ofwsEnabled = ofwsEnabled,
                isRedeem = isRedeem,
                maxAdultsAllowed = null,
                maxPersonAllowed = null,
                acceptedCabinClasses = getCabinClasses(),
                mode = mode,
                isFamilyAccountEnabled = multiCityState.value.isFamilyAccountEnabled,
                isBusinessRewardsEnabled = multiCityState.value.isBusinessRewardsEnabled,
                selectedRewardsBookingPassengersCount = getPassengersCount(),
                isBrAdmin = multiCityState.value.isBrAdmin
            )
        )
    }

    /**
     * Null and empty input both become an empty selection. The same normalised list is stored in
     * the state and used for the display text.
     */
    fun onPassengersSelected(
        selectedPassengers: List<Passenger>?,
    ) {

        update {
            copy(
                selectedPassengerList = selectedPassengers?.let {
                    if (it.isNotEmpty()) selectedPassengers else listOf()
                } ?: emptyList(),
            )
        }
        updateSelectedPassengers(
            selectedPassengers?.let {
                if (it.isNotEmpty()) selectedPassengers else listOf()
            } ?: emptyList(),
        )
        updateView()
    }

    /**
     * Shows at most three names followed by an ellipsis. No names shows the placeholder
     * translation. Example: four passengers give "A, B, C...".
     */
    private fun updateSelectedPassengers(selectedPassengers: List<Passenger>) {

        val passengerNames = selectedPassengers.map { it.fullName }
        val displayText = when (passengerNames.size) {
            0 -> translationProvider.getValueForTridionKey("booking.search.passengers.placeholder")
            1 -> passengerNames[0]
            2 -> "${passengerNames[0]}, ${passengerNames[1]}"
            else -> "${passengerNames[0]}, ${passengerNames[1]}, ${passengerNames[2]}..."
        }

        update {
            copy(
                selectedPassengersDisplayText = displayText
            )
        }
    }

    /**
     * Reads as ((not a business rewards admin) and family off) or the list is not empty. Example:
     * family booking on with an empty list gives false. Family and business rewards both off gives
     * true.
     */
    fun isAnyPassengersSelected(): Boolean {
        return with(multiCityState.value) {
            (!isBusinessRewardsEnabled || !isBrAdmin) && !isFamilyAccountEnabled || selectedPassengerList.isNotEmpty()
        }
    }

    /**
     * The counts come from this ViewModel's fields, since MultiCityState has none. The result is
     * false only for an enabled business rewards admin with all five counts at 0.
     */
    fun isAnyAdditionalPassengersSelected(): Boolean {
        return with(multiCityState.value) {
            !isBusinessRewardsEnabled || !isBrAdmin || (adults + ofws + teenagers + infants + children) > 0
        }
    }

    /**
     * Without a promo code, the accepted cabin classes come from the app configuration.
     */
    private fun getCabinClasses(): HashSet<CabinClass> {
        return CabinClass.createFromConfiguration(
            configurationsRepository.configurations
        ).toHashSet()
    }

    /**
     * The find predicate checks only the cabin class, so any leg matches when the cabin is
     * business or first. The SelectedPassengers rule then decides. For any other cabin, or with no
     * legs, infants are allowed.
     */
    private fun isInfantAllowedInBusinessOrFirstDuringRedemption(): Boolean {
        val fromAirport = flights.find {
            cabinClass == CabinClass.BUSINESS || cabinClass == CabinClass.FIRST
        }
        return fromAirport?.let {
            SelectPassengersAndCabinClassActivity.SelectedPassengers.isInfantAllowedDuringRedemption(
                isRedeem,
                cabinClass,
                getBusinessRewardsEnabled()
            )
        } ?: true
    }

    /**
     * Applies the counts and cabin class picked on the passenger screen, rebuilds the view (which
     * may still zero infants), then saves the choice as the recent passenger selection.
     */
    fun onPassengersSelected(selectedPassengersAndCabinClass: SelectPassengersAndCabinClassActivity.SelectedPassengers) {
        adults = selectedPassengersAndCabinClass.adults
        ofws = selectedPassengersAndCabinClass.ofws
        teenagers = selectedPassengersAndCabinClass.teenagers
        children = selectedPassengersAndCabinClass.children
        infants = selectedPassengersAndCabinClass.infants
        cabinClass = selectedPassengersAndCabinClass.cabinClass

        updateView()
        recentSelectionRepository.updatePassengerSelection(selectedPassengersAndCabinClass)

    }

    fun getSelectedPassengers(): SelectPassengersAndCabinClassActivity.SelectedPassengers {
        return SelectPassengersAndCabinClassActivity.SelectedPassengers(
            adults,
            ofws,
            teenagers,
            children,
            infants,
            cabinClass
        )
    }

    /**
     * Counts the named passengers picked from the account's list, not the per-type counts.
     */
    fun getPassengersCount(): Int {
        return multiCityState.value.selectedPassengerList.size
    }

    /**
     * Restores the promo-related flags to their starting values. enablePassengerSelection has to
     * be reset here because applyPromotion only ever sets it to false. checkFromStation puts a
     * locked origin back into the first leg.
     */
    fun onPromoCodeCleared() {
        appliedPromoCode = null
        update {
            copy(
                enableSwapButton = true,
                enablePassengerSelection = true,
                setMilesChecked = true,
                showNotSupported = false,
                showPromotionalOffer = null,
                showExclusiveOffer = null
            )
        }
        checkFromStation()
        updateView()
    }

    /**
     * Turning redeem on clears each origin and destination whose operated flag is not true.
     * Turning it off only stores the flag. Cleared stations are not restored, and the view is not
     * rebuilt.
     */
    fun onRedeemSelected(isChecked: Boolean) {
        isRedeem = isChecked
        if (isChecked) {
            flights.forEach {
                if (it.from?.emiratesOperated != true) it.from = null
                if (it.to?.emiratesOperated != true) it.to = null
            }
            updateView()
        }
    }

    /**
     * Resets the display text to the placeholder and leaves selectedAccountType and isBrAdmin as
     * they are. The passenger text and search button keep their old values until the next
     * updateView.
     */
    fun clearPassengerList() {
        update {
            copy(
                selectedPassengersDisplayText = translationProvider.getValueForTridionKey("booking.search.passengers.placeholder"),
                isFamilyAccountEnabled = false,
                isBusinessRewardsEnabled = false,
                passengerList = emptyList(),
                selectedPassengerList = emptyList()
            )
        }
    }

    /**
     * Only this leg is swapped. Neighbouring legs keep their origin and destination.
     */
    fun swapStations(flightIndex: Int) {
        val to = flights[flightIndex].to
        flights[flightIndex].to = flights[flightIndex].from
        flights[flightIndex].from = to
        updateView()
    }

    /**
     * Later legs dated before the new first date lose their date. A later leg on the same day
     * clears the date of the leg right after it if that leg is also on that day. Example: setting
     * the 10th with later legs on the 8th, 10th and 10th clears the 8th and the last 10th, and
     * keeps the middle 10th.
     */
    fun onFlight1DepartSelected(date: Calendar) {
        flights[0].depart = date
        for (index in 1 until flights.size) {
            flights[index].depart?.let {
                if (it.before(date)) {
                    flights[index].depart = null
                } else if (it.isSameDay(date)) {
                    val nextIndex = index + 1
                    if (nextIndex < flights.size && flights[nextIndex].depart?.isSameDay(date) == true)
                        flights[nextIndex].depart = null
                }
            }
        }
        updateView()
    }

    /**
     * Needs at least two legs. The first leg keeps its origin and destination, the second keeps
     * only its origin, and every leg after the second is removed.
     */
    fun resetMulticityFields() {
        flights[0].depart = null
        flights[1].depart = null
        flights[1].to = null
        // Clearing the subList view removes those legs from flights itself.
        flights.subList(fromIndex = 2, toIndex = flights.size).clear()
        updateView()
    }

    /**
     * Needs an applied promo code with an exclusive offer. Otherwise the !! operators throw a
     * NullPointerException.
     */
    fun onExclusiveOfferFirstButtonClicked() {
        oneShotEvents.send(
            Events.OpenInformationView(
                appliedPromoCode!!.exclusiveOffer!!.firstCta.label,
                appliedPromoCode!!.exclusiveOffer!!.firstCta.content
            )
        )
    }

    fun onExclusiveOfferSecondButtonClicked() {
        oneShotEvents.send(
            Events.OpenInformationView(
                appliedPromoCode!!.exclusiveOffer!!.secondCta.label,
                appliedPromoCode!!.exclusiveOffer!!.secondCta.content
            )
        )
    }

    /**
     * Order matters: legs are trimmed to maxLegs first, then stations and dates are checked
     * against the offers, then the offers matching the surviving stations set the cabin class and
     * passenger limits. The banners and button flags are set last, followed by a rebuild.
     */
    fun onPromoCodeApplied(appliedPromoCode: AppliedPromoCode) {
        this.appliedPromoCode = appliedPromoCode
        update {
            copy(
                showNotSupported = !appliedPromoCode.multiCityEnabled,
            )
        }

        // Removes the leg at index maxLegs until the list fits. Example: four legs with maxLegs 2
        // remove index 2 twice, leaving two legs.
        appliedPromoCode.maxLegs?.let {
            while (flights.size > it)
                flights.removeAt(it)
        }

        // The origin is captured before any check runs. The destination check for the first leg
        // and the offer lookup below both use this original origin, even if the first check has
        // just cleared it from the leg.
        val airportFrom = flights[0].from
        flights.forEachIndexed { index, flightModel ->
            if (index == 0) {
                verifyFLightsFromAndToPresentInPromoCode(flightModel, appliedPromoCode)
                verifyFlightsToIfFromAndToSpecified(airportFrom, flightModel, appliedPromoCode)
            } else {
                verifyNextLegsWithCugoCode(flightModel, appliedPromoCode)
            }
            verifyFlightsDatesWithinCugoCodeDates(flightModel, appliedPromoCode)
        }

        // Runs after the checks, so only stations that survived them are considered.
        val airportTo = findToCandidate()
        val offers = appliedPromoCode.findMatchingOffers(airportFrom?.airportCode, airportTo)

        val childrenAllowed = offers.any { it.childAllowed }
        val infantsAllowed = offers.any { it.infantAllowed }
        val maxAdultsAllowed = offers.mapNotNull { it.maxAdultsAllowed }.minOrNull()
        val cabinClasses = mutableSetOf<CabinClass>().apply {
            offers.forEach { addAll(it.classAllowed) }
        }

        // Each pass feeds the previous result back in with the same allowed set, so the cabin
        // class is narrowed to what the matching offers allow.
        flights.forEach {
            cabinClass = findAllowedCabinClassForCugo(cabinClass, cabinClasses)
        }

        // The adult-type counts and infants reset to one adult when an offer sets a limit and
        // adults plus ofws plus teenagers exceed it. Children are filtered separately below.
        if (maxAdultsAllowed != null && maxAdultsAllowed < (adults + ofws + teenagers)) {
            adults = 1
            ofws = 0
            teenagers = 0
            infants = 0
        }

        // Children and infants are zeroed when no matching offer allows them. This also holds when
        // no offer matches at all.
        children = if (childrenAllowed) children else 0
        infants = if (infantsAllowed) infants else 0

        // Exactly one banner is shown: the exclusive offer when the code has one, otherwise the
        // plain promo code banner.
        appliedPromoCode.exclusiveOffer?.apply {
            update {
                copy(
                    showExclusiveOffer = ShowExclusiveOffer(
                        exclusiveOffer = this@apply
                    ),
                    showPromotionalOffer = null
                )
            }
        } ?: run {
            update {
                copy(
                    showPromotionalOffer = ShowPromotionalOffer(appliedPromoCode.promoCode),
                    showExclusiveOffer = null
                )
            }
        }
        // While a code is applied, swapping is off and miles are unchecked. onPromoCodeCleared
        // turns both back.
        update { copy(enableSwapButton = false, setMilesChecked = false) }
        updateView()
    }

    // Clears the first leg's stations that no discounted offer accepts
    private fun verifyFLightsFromAndToPresentInPromoCode(
        flight: FlightModel,
        appliedPromoCode: AppliedPromoCode
    ) {
        flight.from?.apply {
            if (appliedPromoCode.discountedOffers.none {
                    // An offer with no departure list counts as accepting any airport, because
                    // null != false is true. Example: depAirports null keeps any origin.
                    it.depAirports?.contains(airportCode) != false
                }) {
                flight.from = null
            }

        }
        flight.to?.apply {
            if (appliedPromoCode.discountedOffers.none {
                    // The same null rule applies to arrival lists.
                    it.arrAirports?.contains(airportCode) != false
                }) {
                flight.to = null
            }
        }
    }

    // Later legs keep a station if any offer lists it as departure or arrival airport
    private fun verifyNextLegsWithCugoCode(
        flight: FlightModel,
        appliedPromoCode: AppliedPromoCode
    ) {
        flight.from?.run {
            if (appliedPromoCode.discountedOffers.none {
                    // The null rule applies to both lists, so a single offer with no departure or
                    // arrival list keeps every station on later legs.
                    it.depAirports?.contains(airportCode) != false ||
                            it.arrAirports?.contains(airportCode) != false
                }
            ) {
                flight.from = null
            }
        }
        flight.to?.run {
            if (appliedPromoCode.discountedOffers.none {
                    it.depAirports?.contains(airportCode) != false ||
                            it.arrAirports?.contains(airportCode) != false
                }
            ) {
                flight.to = null
            }
        }
    }

    /**
     * Same rule as getAnyToCandidate. It is called after the promo checks so that cleared stations
     * are skipped.
     */
    private fun findToCandidate(): String? {
        flights.forEachIndexed { flightIndex, flight ->

            if (flightIndex == 0 && flight.to?.airportCode != null) {
                return flight.to?.airportCode

            } else if (flightIndex != 0) {
                if (flight.to?.airportCode != null) return flight.to?.airportCode
                else if (flight.from?.airportCode != null) return flight.from?.airportCode
            }
        }
        return null
    }

    /**
     * The destination is kept only if a single offer accepts both the origin and this destination.
     * A null airport list in that offer matches any airport. Nothing is checked unless both are
     * set.
     */
    private fun verifyFlightsToIfFromAndToSpecified(
        from: StationUiModel?,
        flight: FlightModel,
        appliedPromoCode: AppliedPromoCode
    ) {
        if (from != null && flight.to != null) {
            if (appliedPromoCode.discountedOffers.none {
                    it.depAirports?.contains(from.airportCode) != false &&
                            it.arrAirports?.contains(flight.to?.airportCode) != false
                }) {
                flight.to = null
            }
        }
    }

    private fun verifyFlightsDatesWithinCugoCodeDates(
        flight: FlightModel,
        appliedPromoCode: AppliedPromoCode
    ) {
        // Builds a predicate for this leg's airports under the code's date rules.
        val calendarDayDisabled = isCalendarDayDisabled(
            appliedPromoCode,
            flight.from?.airportCode,
            flight.to?.airportCode,
            Int.MAX_VALUE
        )
        flight.depart?.let {
            // Calendar's fields are passed directly, so the month is zero-based. A leg whose date
            // the predicate disables loses its date.
            if (calendarDayDisabled(
                    it[Calendar.YEAR],
                    it[Calendar.MONTH],
                    it[Calendar.DAY_OF_MONTH]
                )
            ) {
                flight.depart = null
            }
        }
    }

    /**
     * Rebuilds the leg list for the UI. Only the last leg carries the add-another-flight control.
     * It is visible while there are fewer legs than getMaxFlightsAllowed. It is enabled when every
     * leg up to and including the last is complete, which means all legs. Example: three complete
     * legs and no promo code give visible and enabled, since 3 < 10.
     */
    private fun updateView() {

        val flighUiState = flights.mapIndexed { flightIndex, flightModel ->
            if (flightIndex == flights.size - 1) {
                MultiCityContract.FlightUiModel(
                    fromStationCode = flightModel.from?.airportCode,
                    fromCityName = flightModel.from?.city,
                    toStationCode = flightModel.to?.airportCode,
                    toCityName = flightModel.to?.city,
                    dateAndDayPair = buildDateAndDayPair(flightModel.depart),
                    addAnotherFlightVisible = flights.size < getMaxFlightsAllowed(),
                    addAnotherFlightEnabled = flights.filterIndexed { index, _ -> index <= flightIndex }
                        .all { it.from != null && it.to != null && it.depart != null }
                )
            } else {
                MultiCityContract.FlightUiModel(
                    fromStationCode = flightModel.from?.airportCode,
                    fromCityName = flightModel.from?.city,
                    toStationCode = flightModel.to?.airportCode,
                    toCityName = flightModel.to?.city,
                    dateAndDayPair = buildDateAndDayPair(flightModel.depart),
                    addAnotherFlightVisible = false,
                    addAnotherFlightEnabled = false
                )
            }
        }
        // A side effect: infants are set to 0 here whenever the redemption rule forbids them, so
        // the shown text and later searches both use 0.
        if (!isInfantAllowedInBusinessOrFirstDuringRedemption()) infants = 0
        val isBrAdmin = multiCityState.value.isBusinessRewardsEnabled && multiCityState.value.isBrAdmin
        val passengerText = passengerAndCabinClassTextUtil.getPassengersString(
            adults = adults, ofws = ofws, teenagers = teenagers, children = children, infants = infants,
            isBrAdmin
        )
        val cabinClassText = passengerAndCabinClassTextUtil.getCabinClassString(cabinClass)
        // Outside family booking and business rewards admin mode, the text combines the passengers
        // with the cabin class. In those modes it is the passenger text alone.
        val formattedPassenger = if (!multiCityState.value.isFamilyAccountEnabled && (!multiCityState.value.isBusinessRewardsEnabled || !multiCityState.value.isBrAdmin)) translationProvider.getFormattedValueForTridionKey(
            "booking.search.passengers_in_class",
            passengerText,
            cabinClassText
        ) else passengerText

        update {
            copy(
                flights = flighUiState,
                showPassengers = formattedPassenger,
                showCabin = cabinClassText
            )
        }

        // Both read the state just written, so they must run after the update above.
        applyPromotion()
        updateSearchButton()
    }

    private fun updateSearchButton() {
        var enable = multiCityState.value.enableSearchButton
        // Requires every leg to have an origin, destination and date. With no legs, all returns
        // true.
        enable = flights.all {
            it.depart != null && it.from != null && it.to != null
        }

        if (enable) enable = enableSearchButtonForRewardsBooking()

        update {
            copy(
                enableSearchButton = enable
            )
        }
    }

    /**
     * Starts at true and flips to false in two cases. The first is a family account type with
     * family booking configured on, family mode on and no passenger picked. The second is a
     * business account type with business rewards configured on and enabled, no passenger picked
     * and all five counts at 0.
     */
    private fun enableSearchButtonForRewardsBooking(): Boolean {
        var enable = true

        with(multiCityState.value) {
            with(configurationsRepository) {
                if (selectedAccountType.isFamily()) {
                    if (isFamilyBookingEnabled && isFamilyAccountEnabled && selectedPassengerList.isEmpty()) {
                        enable = !enable
                    }
                } else if (selectedAccountType.isBusiness()) {
                    if (isBusinessRewardsBookingEnabled && isBusinessRewardsEnabled && selectedPassengerList.isEmpty() && totalPassengers(
                            getSelectedPassengers()
                        ) <= 0
                    ) {
                        enable = !enable
                    }
                }
            }
        }
        return enable
    }

    fun totalPassengers(passengers: SelectPassengersAndCabinClassActivity.SelectedPassengers): Int {
        return with(passengers) { adults + ofws + teenagers + children + infants }
    }

    /**
     * Can only lock passenger selection, using the offers matching the first origin and the first
     * known destination. Unlocking happens only in onPromoCodeCleared.
     */
    private fun applyPromotion() {

        appliedPromoCode?.let { promoCode ->
            if (promoCode.isPassengerSelectionDisabled(
                    promoCode.findMatchingOffers(
                        flights[0].from?.airportCode,
                        getAnyToCandidate()
                    )
                )
            ) {
                update {
                    copy(
                        enablePassengerSelection = false
                    )
                }
            }
        }

    }

    private fun buildDateAndDayPair(depart: Calendar?): DateAndDayPair? {
        // Null when no date is set, or when getDateIfItsNotInPast yields null.
        return depart?.getDateIfItsNotInPast()?.buildDateAndDayPair()
    }

    private fun getMaxFlightsAllowed(): Int {
        // Example: a code with maxLegs 3 allows three legs. Without a code, or without maxLegs,
        // the limit is 10.
        return appliedPromoCode?.maxLegs ?: 10
    }

    /**
     * A locked origin disables editing the first origin and overwrites the first leg's origin.
     * first() needs at least one leg.
     */
    private fun checkFromStation() {
        stationsRepository.getOriginStationLocked()?.let {
            update {
                copy(enableFromFirstFlight = false)
            }
            val model = it.toUiStation()
            flights.first().from = model

        } ?: run {
            update {
                copy(enableFromFirstFlight = true)
            }
        }
    }

    // Atomically replaces the current state with the block's copy of it
    private fun update(block: MultiCityState.() -> MultiCityState) {
        _mutableMultiCityState.update { it.block() }
    }

    /**
     * Persists the current legs, counts and cabin class so that the next init restores them.
     */
    fun onViewStopped() {
        recentSelectionRepository.storeMultiCitySelection(
            flights,
            adults,
            ofws,
            teenagers,
            children,
            infants,
            cabinClass
        )
        compositeDisposable.clear()
    }

    /**
     * The promo code is dropped only when it reports that it must be removed after logout. The
     * account passenger list is always cleared.
     */
    fun onLogout() {
        appliedPromoCode?.let {
            if (it.removeCugoCodeAfterLogout()) onPromoCodeCleared()
        }
        clearPassengerList()
    }

    /**
     * Replaces every leg with one per segment, in order. The number of legs is not checked against
     * the promo code's maxLegs.
     */
    fun onMultipleSegments(segments: List<UiSegment>) {
        flights.clear()
        flights.addAll(segments.map { FlightModel(it.from, it.to, it.departureDate) })
        updateView()
    }

    fun onSkySurferSelected(skySurferAccount: SkySurferAccount) {
        update {
            // Used only at search time, through getMinorMemberShipNumber.
            copy(minorMembershipNumber = skySurferAccount.membershipNumber)
        }
    }

    fun showHideBookingError(error: GenericMessage?) {
        update {
            // Passing null hides the message.
            copy(genericMessage = error)
        }
    }

    fun getAppliedPromoCodeForStateSaving(): AppliedPromoCode? {
        return appliedPromoCode
    }

    /**
     * The immutable snapshot the screen draws from. Its flights are UI models built by updateView,
     * separate from the private FlightModel list.
     */
    data class MultiCityState(
        val enableSwapButton: Boolean,
        val enableFromFirstFlight: Boolean,
        val genericMessage: GenericMessage?,
        val errorView: ErrorView?,
        val enableSearchButton: Boolean,
        val enablePassengerSelection: Boolean,
        val showNotSupported: Boolean,
        val showPromotionalOffer: ShowPromotionalOffer?,
        val showExclusiveOffer: ShowExclusiveOffer?,
        val setMilesChecked: Boolean,
        val flights: List<MultiCityContract.FlightUiModel>,
        val showPassengers: String?,
        val showCabin: String?,
        val selectedPassengersDisplayText: String?,
        val isFamilyAccountEnabled: Boolean,
        val isBusinessRewardsEnabled: Boolean,
        val passengerList: List<Passenger>,
        val selectedPassengerList: List<Passenger>,
        val minorMembershipNumber: String?,
        val selectedAccountType: AccountType,
        val isBrAdmin: Boolean,
    )

    data class ShowExclusiveOffer(
        val exclusiveOffer: ExclusiveOffer
    )

    data class ShowPromotionalOffer(
        val promoCode: String
    )
}
