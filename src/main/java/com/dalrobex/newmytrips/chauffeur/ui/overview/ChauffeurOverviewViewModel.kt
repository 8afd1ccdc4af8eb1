/*
 * Turns a stream of chauffeur pickup results into a screen state that is loading, error or loaded,
 * with one card for the drop-off leg and one for the pick-up leg. load records whether the user
 * arrived from a cancellation and collects the use case into dataState. state combines that result
 * with the cancellation flag, so every new result or flag change is mapped again. Each leg's card
 * gets a date, eligibility chips, a cutoff disclaimer and a navigation link built from the
 * saved-state handle. onCardClicked sends analytics and resets the stored user input for the
 * flight.
 */
package com.dalrobex.newmytrips.chauffeur.ui.overview

import com.dalrobex.base.analytics.AnalyticsEventBuilder
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.analytics.PnrMetadataProvider
import com.dalrobex.base.analytics.pnr
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.AppUtility
import com.dalrobex.base.utils.UriBuilder
import com.dalrobex.network.support.dataprovider.Result
import com.dalrobex.network.support.dataprovider.StreamDataProvider
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveRepository
import com.dalrobex.newmytrips.chauffeur.state.pickups.ChauffeurPickupsResponse
import com.dalrobex.newmytrips.chauffeur.ui.common.PrivacyPolicyUtil
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigation
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigationItem
import com.dalrobex.newmytrips.chauffeur.utils.ext.switchIfEmpty
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Adds the parameter only when the value is non-null and otherwise returns the builder unchanged,
 * so a call chain keeps going without sending an empty key.
 */
private fun AnalyticsEventBuilder.notNullParam(key: String, value: String?): AnalyticsEventBuilder = value?.let {
    param(key to it)
} ?: this

class ChauffeurOverviewViewModel(
    private val handle: SavedStateHandle,
    private val translationProvider: TranslationProvider,
    private val uriBuilder: UriBuilder,
    private val appUtility: AppUtility,
    private val privacyPolicyUtil: PrivacyPolicyUtil,
    private val useCase: StreamDataProvider<ChauffeurPickupsResponse>,
    private val chauffeurDriveRepository: ChauffeurDriveRepository,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    /**
     * Every state carries the title, so the toolbar text is the same whether the screen is
     * loading, failed or loaded.
     */
    sealed interface State {
        val title: String

        data class Loading(override val title: String) : State
        data class Error(override val title: String, val message: String) : State
        data class Loaded(
            override val title: String,
            val departure: String,
            val destination: String,
            val sections: List<Card>,
            val footerDisclaimer: List<Pair<String, Uri?>>,
            val topInfoBubble: String?
        ) : State {
            /**
             * The ids "PICK-UP" and "DROP-OFF" given to Pickup cards are the same strings that
             * onCardClicked and the navigation link suffixes match on.
             */
            sealed interface Card {
                data class Pickup(
                    val date: String?,
                    val id: String,
                    val title: String,
                    val subtitle: String,
                    val eligibilities: List<Eligibility>,
                    val info: String?,
                    val navigationLink: String?
                ) : Card {
                    data class Eligibility(val text: String, val color: Color) {
                        enum class Color {
                            Blue,
                            Green
                        }
                    }
                }

                data class NoAvailable(val text: String) : Card
            }
        }
    }

    private val toolbarTitle: String = translationProvider
        .getValueForTridionKey("myTrips.tripDetails.chauffeur.pickDrop.headline")
    /**
     * Set by load and turned into topInfoBubble by mapToState.
     */
    private val bookingCancelledState = MutableStateFlow(false)

    private val loadingState = State.Loading(toolbarTitle)
    /**
     * This is a getter, so the error text is looked up again each time an error result is mapped.
     */
    private val errorState
        get() = State.Error(toolbarTitle, translationProvider.getValueForTridionKey("error.general"))

    /**
     * An empty Optional means no result has arrived yet, and state shows loading for it.
     */
    private val dataState = MutableStateFlow<Optional<Result<ChauffeurPickupsResponse>>>(Optional.empty())

    /**
     * WhileSubscribed runs this combine only while the screen collects it. dataState keeps the
     * last result because load's collector runs in viewModelScope on its own.
     */
    val state: StateFlow<State> = combine(dataState, bookingCancelledState) { data, justCancelled ->
        when (val result = data.getOrNull()) {
            null -> loadingState
            is Result.Error -> errorState
            is Result.Success -> mapToState(result.element, justCancelled)
        }
    }.stateIn(viewModelScope, initialValue = loadingState, started = SharingStarted.WhileSubscribed())

    /**
     * @param justDeleted is a flag we use to show an info bubble when the user is redirected from
     * cancellation flow.
     */
    fun load(justDeleted: Boolean) {
        // The flag is a separate flow, so changing it re-maps an already loaded result without
        // fetching again.
        bookingCancelledState.value = justDeleted
        viewModelScope.launch {
            // Each emitted result, success or error, replaces the previous one in dataState, so
            // the latest emission decides the state.
            useCase.execute()
                .onEach(::logError)
                .switchIfEmpty(Result.Error(IllegalStateException("no arguments")))
                .collect {
                    dataState.value = Optional.of(it)
                }
        }
    }

    /**
     * The drop-off card always comes first and the pick-up card second. The info bubble appears
     * only after a cancellation.
     */
    private fun mapToState(data: ChauffeurPickupsResponse, justCancelled: Boolean) = State.Loaded(
        title = toolbarTitle,
        departure = data.origin,
        destination = data.destination,
        sections = listOf(
            createDropOffCard(data),
            createPickUpCard(data)
        ),
        footerDisclaimer = privacyPolicyUtil.getDisclaimer(translationProvider, uriBuilder, privacyPolicyURL),
        topInfoBubble = if (justCancelled) {
            translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.disclaimer.cancelled")
        } else {
            null
        }
    )

    private fun logError(
        it: Result<ChauffeurPickupsResponse>
    ) {
        if (it is Result.Error) {
            Timber.w(it.exception, "Error fetching chauffeur drive pickups")
        }
    }

    /**
     * A missing pick-up leg yields a NoAvailable card with the arrival-unavailable text.
     */
    private fun createPickUpCard(data: ChauffeurPickupsResponse): State.Loaded.Card = when (val pickUp = data.pickUp) {
        null -> State.Loaded.Card.NoAvailable(
            translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.pickDrop.arrivalUnavailable")
        )

        else -> {
            // The pick-up date is only shown when it differs from the drop-off date
            val pickUpDate = data.dropOff?.availability?.date?.let(this::parseDate).let {
                // For example, drop-off "2023-04-17T10:00:00" and pick-up "2023-04-20T08:00:00"
                // give different dates, so "Thu 20 Apr 23" is shown, while two times on the same
                // day give null. With no drop-off leg the left side is null, so the pick-up date
                // is always shown.
                if (it != parseDate(pickUp.availability.date)) parseDate(pickUp.availability.date).formatDate() else null
            }
            // The singular address text is used only when exactly one car is allowed, and any
            // other limit uses the plural key.
            State.Loaded.Card.Pickup(
                pickUpDate,
                "PICK-UP",
                translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.pickDrop.arrivalCardTitle"),
                subtitle = if (pickUp.maxAllowedCars == 1) {
                    translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.overview.pickup.address")
                } else {
                    translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.overview.pickup.addresses")
                },
                eligibilities = pickUp.createEligibilities(),
                createDisclaimerMessage(pickUp),
                navigationLink = data.createPickUpNavigationLink()
            )
        }
    }

    /**
     * Yields up to two chips: a green one for cars already booked, shown only when more than zero
     * are booked, and a blue one for cars still eligible, shown only while the limit is higher
     * than the booked count. For example, a limit of 3 with 1 booked gives the singular booked
     * text, then the "plural.two" eligible text with {COUNT} replaced by 2.
     */
    private fun ChauffeurPickupsResponse.Drive.createEligibilities(): List<State.Loaded.Card.Pickup.Eligibility> {
        val result = mutableListOf<State.Loaded.Card.Pickup.Eligibility>()

        if (this.noOfCarsBooked > 0) {
            result.add(
                State.Loaded.Card.Pickup.Eligibility(
                    when (this.noOfCarsBooked) {
                        1 -> translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.number.cars.booked.singular")
                        // A count of 2 has its own key, and larger counts use the general plural
                        // key. In both cases {COUNT} is replaced with the number.
                        2 -> translationProvider.getValueForTridionKey(
                            "myTrips.tripDetails.chauffeur.number.cars.booked.plural.two"
                        ).replace("{COUNT}", this.noOfCarsBooked.toString())

                        else -> translationProvider.getValueForTridionKey(
                            "myTrips.tripDetails.chauffeur.number.cars.booked.plural"
                        ).replace("{COUNT}", this.noOfCarsBooked.toString())
                    },
                    State.Loaded.Card.Pickup.Eligibility.Color.Green
                )
            )
        }
        if (maxAllowedCars > noOfCarsBooked) {
            val i = (maxAllowedCars - noOfCarsBooked)
            result.add(
                State.Loaded.Card.Pickup.Eligibility(
                    when (i) {
                        1 -> translationProvider
                            .getValueForTridionKey("myTrips.tripDetails.chauffeur.number.eligible.car.singular")

                        2 -> translationProvider.getValueForTridionKey(
                            "myTrips.tripDetails.chauffeur.number.eligible.car.plural.two"
                        ).replace("{COUNT}", i.toString())

                        else -> translationProvider.getValueForTridionKey(
                            "myTrips.tripDetails.chauffeur.number.eligible.car.plural"
                        ).replace("{COUNT}", i.toString())
                    },
                    State.Loaded.Card.Pickup.Eligibility.Color.Blue
                )
            )
        }
        return result
    }

    /**
     * The cases are checked in order: any booked car leads to the View route, then an enabled map
     * leads to Map, and otherwise to AddressWithoutMap. The "/PICK-UP" suffix matches the card id,
     * and the result is null when there is no pick-up leg.
     */
    private fun ChauffeurPickupsResponse.createPickUpNavigationLink(): String? =
        pickUp?.let {
            when {
                it.noOfCarsBooked > 0 ->
                    ChauffeurDriveNavigation.buildUri(ChauffeurDriveNavigationItem.View, handle) + "/PICK-UP"
                it.isGoogleMapEnabled ->
                    ChauffeurDriveNavigation.buildUri(ChauffeurDriveNavigationItem.Map, handle) + "/PICK-UP"
                else ->
                    ChauffeurDriveNavigation.buildUri(ChauffeurDriveNavigationItem.AddressWithoutMap, handle) + "/PICK-UP"
            }
        }

    /**
     * Unlike the pick-up card, the drop-off card always shows its own date.
     */
    private fun createDropOffCard(data: ChauffeurPickupsResponse): State.Loaded.Card {
        return when (val dropOffData = data.dropOff) {
            null -> State.Loaded.Card.NoAvailable(
                translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.pickDrop.departureUnavailable")
            )

            else -> State.Loaded.Card.Pickup(
                parseDate(dropOffData.availability.date).formatDate(),
                "DROP-OFF",
                translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.pickDrop.departureCardTitle"),
                subtitle = if (dropOffData.maxAllowedCars == 1) {
                    translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.overview.dropOff.address")
                } else {
                    translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.overview.dropOff.addresses")
                },
                eligibilities = dropOffData.createEligibilities(),
                createDisclaimerMessage(dropOffData),
                navigationLink = data.createDropOffNavigationLink()
            )
        }
    }

    /**
     * Returns no disclaimer when the booked count equals the limit. Otherwise it fills {AMOUNT}
     * with minHoursAhead, so 4 hours gives the cutoff text with "4" in it.
     */
    private fun createDisclaimerMessage(drive: ChauffeurPickupsResponse.Drive): String? {
        return if (drive.noOfCarsBooked == drive.maxAllowedCars) {
            null
        } else {
            translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.pickup.cutoff")
                .replace("{AMOUNT}", "${drive.minHoursAhead}")
        }
    }

    private fun ChauffeurPickupsResponse.createDropOffNavigationLink(): String? =
        dropOff?.let {
            when {
                it.noOfCarsBooked > 0 ->
                    ChauffeurDriveNavigation.buildUri(ChauffeurDriveNavigationItem.View, handle) + "/DROP-OFF"
                it.isGoogleMapEnabled ->
                    ChauffeurDriveNavigation.buildUri(ChauffeurDriveNavigationItem.Map, handle) + "/DROP-OFF"
                else ->
                    ChauffeurDriveNavigation.buildUri(ChauffeurDriveNavigationItem.AddressWithoutMap, handle) + "/DROP-OFF"
            }
        }

    /**
     * Expects a local date-time such as "2023-04-17T10:30:00" and keeps only the date, 2023-04-17.
     * Any other shape throws DateTimeParseException while the state is being mapped.
     */
    private fun parseDate(input: String): LocalDate {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        return LocalDate.parse(input, formatter)
    }

    private fun LocalDate.formatDate(): String {
        // ofPattern uses the default locale, so 2023-04-17 becomes "Mon 17 Apr 23" in English.
        val formatter = DateTimeFormatter.ofPattern("E d MMM yy")
        return format(formatter)
    }

    /**
     * Re-read on each mapping, with the app's locale language code and name filled into the
     * translated URL.
     */
    private val privacyPolicyURL: String
        get() =
            translationProvider.getFormattedValueForTridionKey("ek.com.privacyPolicy.url", appUtility.getAppLocaleLanguageCodeAndName())

    /**
     * An unknown id sends no event, but the flight's stored user input is still reset.
     */
    fun onCardClicked(id: String) {
        when (id) {
            "PICK-UP" -> "chauffeur-drive-pickup-card"
            "DROP-OFF" -> "chauffeur-drive-dropoff-card"
            else -> null
        }?.let { analyticsHelper.event(it) }?.applyPnr()?.applyAirport(id)?.send()

        viewModelScope.launch {
            chauffeurDriveRepository.resetChauffeurDriveFlightUserInputState(
                ChauffeurDriveNavigation.getKeyFromHandle(handle)
            )
        }
    }

    /**
     * The airport comes from the last successful result. Pick-up sets destination_airport and
     * drop-off sets origin_airport. With no loaded data or a null airport, the builder is returned
     * unchanged.
     */
    private fun AnalyticsEventBuilder.applyAirport(id: String): AnalyticsEventBuilder {
        return (dataState.value.getOrNull() as? Result.Success<ChauffeurPickupsResponse>)?.element?.let {
            when (id) {
                "PICK-UP" -> notNullParam("destination_airport", it.pickUp?.airport)
                "DROP-OFF" -> notNullParam("origin_airport", it.dropOff?.airport)
                else -> this
            }
        } ?: this
    }

    /**
     * The booking reference is read from the saved-state handle under "pnr".
     */
    private fun AnalyticsEventBuilder.applyPnr(): AnalyticsEventBuilder {
        return this.pnr(handle.get<String>("pnr")!!)
    }

    /**
     * Sends the pickup and drop-off screen view with metadata for the same "pnr" value.
     */
    fun setScreenName() {
        analyticsHelper.screenId("chauffeur-drive-pickup-dropOff")?.screenClass("ChauffeurPickupsComposable")
            ?.pnrMetadata(PnrMetadataProvider.get(handle.get<String>("pnr")!!))?.send()
    }

}
