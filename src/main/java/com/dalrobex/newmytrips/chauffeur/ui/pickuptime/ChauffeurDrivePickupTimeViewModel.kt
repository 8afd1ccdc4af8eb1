/*
 * Drives the chauffeur pickup-time screen. It reads the saved booking state from
 * ChauffeurDriveRepository, builds the lead times offered before the flight, and turns the user's
 * choices into a State for the UI. Five MutableStateFlows hold the inputs: the previous repository
 * state, dialog visibility, the chosen city, the chosen lead time and the offered options. They
 * are combined into one StateFlow, so any change rebuilds the whole Loaded value. The "type" entry
 * of the SavedStateHandle picks drop-off or pick-up data throughout, and onSubmit writes the city
 * and lead time back to the repository, from which init restores them on the next load.
 */
package com.dalrobex.newmytrips.chauffeur.ui.pickuptime

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.analytics.PnrMetadataProvider
import com.dalrobex.base.analytics.pnr
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.network.services.fly.servermodel.FlyMasterData
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveRepository
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveState
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurUserInputState
import com.dalrobex.newmytrips.chauffeur.state.PickupTimeState
import com.dalrobex.newmytrips.chauffeur.state.getAsDisplayableText
import com.dalrobex.newmytrips.chauffeur.state.pickups.ChauffeurPickupsResponse
import com.dalrobex.newmytrips.chauffeur.state.pickups.formattedDate
import com.dalrobex.newmytrips.chauffeur.state.pickups.formattedTimeLabel
import com.dalrobex.newmytrips.chauffeur.state.pickups.getDate
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDrive
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigation
import com.dalrobex.newmytrips.chauffeur.ui.navigation.ChauffeurDriveNavigationItem
import com.dalrobex.storage.ISimpleStorage
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Keeps no screen data outside the five flows below; every displayed value is derived in the
 * combine block from them and from the handle's "type" and "pnr" entries.
 */
class ChauffeurDrivePickupTimeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val translationProvider: TranslationProvider,
    private val flyData: ISimpleStorage<FlyMasterData>,
    private val chauffeurDriveRepository: ChauffeurDriveRepository,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {
    /**
     * Loading is only the starting value of the state flow; once the combine emits, only Loaded is
     * produced.
     */
    sealed interface State {
        data class Loading(
            val title: String,
        ) : State

        data class Loaded(
            val title: String,
            val headline: String,
            val flightInfo: ChauffeurDrive.FlightInfo,
            val addressInfo: ChauffeurDrive.SectionInfo,
            val dialog: Dialog? = null,
            val pickUpTimeTitle: String,
            val citySelectCard: CitySelectCard?,
            val pickupTimeState: PickupTimeState,
            val buttonTitle: String,
            val buttonEnabled: Boolean,
            val navigationLink: String?,
        ) : State {
            /**
             * Present only while dialogState is true; each Option id is the lead time before the
             * flight that the option stands for.
             */
            data class Dialog(
                val title: String,
                val options: List<Option>,
                val confirmButtonText: String,
                val dismissButtonText: String,
            ) {
                data class Option(
                    val id: Duration,
                    val text: String,
                    val selected: Boolean,
                )
            }

            /**
             * time holds the pickup clock time for the chosen lead, or the please-select label;
             * isEnabled is true once no city is needed or one has been chosen.
             */
            data class PickupTimeState(
                val timePrefix: String,
                val departureTime: String,
                val time: String,
                val isEnabled: Boolean,
            )

            /**
             * id is the full city code as chosen, empty before a choice; value is the text shown,
             * the part after the first colon when there is one.
             */
            data class CitySelectCard(
                val title: String,
                val id: String,
                val value: String,
            )
        }
    }

    /**
     * Stays empty until the repository emits a state that has a chauffeurResponse.
     */
    private val previousStateState = MutableStateFlow<Optional<ChauffeurDriveState>>(Optional.empty())

    private val dialogState = MutableStateFlow(false)

    /**
     * Holds the raw city code, such as DUBAI_ALL, exactly as passed to onPickerPicked.
     */
    private val selectedCityState = MutableStateFlow<Optional<String>>(Optional.empty())

    /**
     * Lead time before the flight; it is cleared whenever a city change yields a new minimum, so
     * an option from the old list can't stay selected.
     */
    private val selectedPickupTimeState = MutableStateFlow<Optional<Duration>>(Optional.empty())

    /**
     * Offered lead times, latest first, as built by createPickupOptions; empty until the first
     * response arrives.
     */
    private val pickupOptions = MutableStateFlow<List<Duration>>(emptyList())

    init {
        viewModelScope.launch {
            // The collector runs as long as viewModelScope lives, so every later repository
            // emission rebuilds the options again and may reset the selection.
            ChauffeurDriveNavigation.getKeyFromHandle(savedStateHandle).let { key ->
                chauffeurDriveRepository.getChauffeurDriveState(key).collect {
                    // Emissions without a response are dropped whole, leaving previous state,
                    // options and selection as they were.
                    it.chauffeurResponse ?: return@collect
                    previousStateState.value = Optional.ofNullable(it)
                    val pickupTimeState = it.chauffeurUserInputState?.pickupTimeState
                    // A saved city takes its minimum from the city timings through onPickerPicked,
                    // which also clears the selected time; the saved time is restored just below,
                    // so this order keeps it.
                    if (!pickupTimeState?.city.isNullOrEmpty()) {
                        onPickerPicked(pickupTimeState?.city.orEmpty())
                    } else {
                        // Falls back to 180 minutes when no settings are loaded, or when both
                        // priority settings are empty in the IO and platinum case.
                        val minDuration = getMinimumDurationFromSettings(it.chauffeurResponse) ?: Duration.ofMinutes(180)
                        pickupOptions.value = createPickupOptions(minDuration, it.chauffeurResponse)
                    }

                    // selectedTime is stored by onSubmit as Duration.toString, ISO-8601 text such
                    // as PT3H30M, which Duration.parse reads back.
                    val duration = pickupTimeState?.let { pickupTimeState.selectedTime?.run { Duration.parse(this) } }
                    if (duration != null) {
                        selectedPickupTimeState.value = Optional.ofNullable(duration)
                    }
                }
            }
        }
    }

    /**
     * Any change in one of the five inputs recomputes the whole Loaded value; WhileSubscribed runs
     * the combine only while the state has collectors.
     */
    private val state: StateFlow<State> =
        combine(
            dialogState,
            selectedPickupTimeState,
            selectedCityState,
            pickupOptions,
            previousStateState,
        ) { isDialogState, pickupTime, city, pickupOptions, previousState ->
            val previousResponse =
                previousState
                    .getOrNull()
                    ?.chauffeurResponse
            // The pickup clock time for the chosen lead, or the please-select label when nothing
            // is chosen or no response is loaded.
            val chauffeurTimeText =
                previousState
                    .getOrNull()
                    ?.chauffeurResponse
                    ?.let { chauffeurPickupsResponse ->
                        if (pickupTime.isPresent) {
                            getPickupTimeLabel(chauffeurPickupsResponse, pickupOptions, pickupTime.get())
                        } else {
                            null
                        }
                    }
                    ?: translationProvider.getValueForTridionKey(KEY_PLEASE_SELECT)

            // headline and the address label switch on type "DROP-OFF"; any other type, including
            // none, gets the arrival and drop-off location texts. isEnabled is false while a DXB
            // drop-off has no city, and also before any response has loaded unless a city is set.
            State.Loaded(
                title = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.time.pickup_time"),
                headline =
                    if (savedStateHandle.get<String>("type") == "DROP-OFF") {
                        translationProvider.getValueForTridionKey(
                            "mytrips.tripDetails.chauffeur.pickuptime.header",
                        )
                    } else {
                        translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.drive.arrival.airport")
                    },
                flightInfo =
                    ChauffeurDrive.FlightInfo(
                        from = previousResponse?.origin.orEmpty(),
                        to = previousResponse?.destination.orEmpty(),
                        date =
                            previousState.getOrNull()?.chauffeurResponse?.formattedDate(
                                savedStateHandle.get<String>("type"),
                            ).orEmpty(),
                    ),
                addressInfo =
                    ChauffeurDrive.SectionInfo(
                        if (savedStateHandle.get<String>("type") == "DROP-OFF") {
                            translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.time.pickup_location")
                        } else {
                            translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.dropoff_location")
                        },
                        previousState
                            .getOrNull()
                            ?.chauffeurUserInputState
                            ?.addressState
                            ?.fullAddress
                            .orEmpty(),
                    ),
                citySelectCard =
                    getCitySelectCard(
                        previousState.getOrNull(),
                        city.getOrNull(),
                    ),
                pickUpTimeTitle =
                    translationProvider.getValueForTridionKey(
                        "mytrips.tripDetails.chauffeur.time.pickup_time",
                    ),
                pickupTimeState =
                    State.Loaded.PickupTimeState(
                        time = chauffeurTimeText,
                        isEnabled =
                            previousState.getOrNull()?.chauffeurResponse?.let { !shouldSelectCity(it) } == true ||
                                city.isPresent,
                        timePrefix =
                            translationProvider.getValueForTridionKey(
                                ChauffeurDrivePickupTimeViewModel.KEY_YOUR_FLIGHT_IS_AT,
                            ),
                        departureTime =
                            previousState
                                .getOrNull()
                                ?.chauffeurResponse
                                ?.formattedTimeLabel(savedStateHandle.get<String>("type"))
                                .orEmpty(),
                    ),
                dialog =
                    if (isDialogState) {
                        // Options come from the same pickupOptions list, so they keep its
                        // latest-first order, and the one equal to the current selection is
                        // marked.
                        State.Loaded.Dialog(
                            title =
                                translationProvider.getValueForTridionKey(
                                    "mytrips.tripDetails.chauffeur.time.pickup_time",
                                ),
                            options =
                                pickupOptions.map { timeOption ->
                                    State.Loaded.Dialog.Option(
                                        id = timeOption,
                                        text = "${timeOption.getAsDisplayableText()} ${getPickerOptionSuffix()}",
                                        selected = timeOption == pickupTime.getOrNull(),
                                    )
                                },
                            confirmButtonText =
                                translationProvider.getValueForTridionKey(KEY_BUTTON_CONFIRM),
                            dismissButtonText =
                                translationProvider.getValueForTridionKey(
                                    KEY_BUTTON_CANCEL,
                                ),
                        )
                    } else {
                        null
                    },
                buttonTitle = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.address.save"),
                buttonEnabled = pickupTime.isPresent,
                navigationLink = this.getNavigationLink(),
            )
        }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), State.Loading(translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.time.pickup_time")))

    fun getState(): StateFlow<State> = state

    /**
     * Reads the IO flag from the drop-off or pick-up availability according to type; an unknown or
     * missing type gives false.
     */
    private fun isIo(response: ChauffeurPickupsResponse): Boolean {
        return when {
            savedStateHandle.get<String>("type") == "DROP-OFF" ->
                response.dropOff?.availability?.isIo == true
            savedStateHandle.get<String>("type") == "PICK-UP" ->
                response.pickUp?.availability?.isIo == true
            else -> false
        }
    }

    /**
     * Same type switch as isIo, for the platinum flag.
     */
    private fun isPlatinum(response: ChauffeurPickupsResponse): Boolean {
        return when {
            savedStateHandle.get<String>("type") == "DROP-OFF" ->
                response.dropOff?.availability?.isPlatinum == true
            savedStateHandle.get<String>("type") == "PICK-UP" ->
                response.pickUp?.availability?.isPlatinum == true
            else -> false
        }
    }

    /**
     * For IO and platinum, returns the larger of the two configured priority times; for one flag,
     * that flag's time. Otherwise, or if that time is empty, it uses the availability's
     * minimumHours value read as minutes, or else 180 minutes. Example: IO only with
     * PRIORITY_CDD_TIME_IO "2.30" gives 2 h 30 min.
     */
    @VisibleForTesting
    fun getMinimumDurationFromSettings(response: ChauffeurPickupsResponse): Duration? {
        // Missing settings return null here rather than the availability fallback, so init then
        // uses 180 minutes.
        val res =
            flyData.load("en_XX")?.applicationSettings
                ?: return null

        val isIo = isIo(response)
        val isPlatinum = isPlatinum(response)
        val durations =
            mutableListOf<Duration>()
        return when {
            isIo && isPlatinum -> {
                if (!res.PRIORITY_CDD_TIME_IO.isNullOrEmpty()) {
                    durations.add(parseDuration(res.PRIORITY_CDD_TIME_IO))
                }
                if (!res.PRIORITY_CDD_TIME_PLATINUM.isNullOrEmpty()) {
                    durations.add(parseDuration(res.PRIORITY_CDD_TIME_PLATINUM))
                }
                // This return leaves the function directly and skips the elvis fallback below;
                // with both settings empty the result is null.
                return durations.maxOrNull()
            }
            isIo -> {
                if (!res.PRIORITY_CDD_TIME_IO.isNullOrEmpty()) {
                    parseDuration(res.PRIORITY_CDD_TIME_IO)
                } else {
                    null
                }
            }
            isPlatinum -> {
                if (!res.PRIORITY_CDD_TIME_PLATINUM.isNullOrEmpty()) {
                    parseDuration(res.PRIORITY_CDD_TIME_PLATINUM)
                } else {
                    null
                }
            }
            else -> null
        } ?: Duration.ofMinutes(
            if (savedStateHandle.get<String>("type") == "DROP-OFF") {
                response.dropOff?.availability?.minimumHours?.toLong()
            } else {
                response.pickUp?.availability?.minimumHours?.toLong()
            } ?: 180L,
        )
    }

    // Options in 30-minute steps from start up to the maximum, latest first.
    @VisibleForTesting
    fun createPickupOptions(start: Duration, response: ChauffeurPickupsResponse?): List<Duration> {
        // maximumHours is used as a minute count, like minimumHours in
        // getMinimumDurationFromSettings; without one, the upper bound is 300 minutes.
        val hours =
            if (savedStateHandle.get<String>("type") == "DROP-OFF") {
                response?.dropOff?.availability?.maximumHours?.toLong()
            } else {
                response?.pickUp?.availability?.maximumHours?.toLong()
            } ?: 300L
        // Integer division drops a partial last step. With start 180 and maximum 300:
        // (300-180)/30+1 = 5 options, 300, 270, 240, 210, 180. With start 200 and maximum 300:
        // 100/30+1 = 4 options, 290 down to 200. A start 30 or more minutes past the maximum gives
        // an empty list.
        return (
            (
                Duration.ofMinutes(hours).minus(start).toMinutes() / 30
            ) + 1
        ).let { length ->
            Array(length.toInt().coerceAtLeast(0)) { index ->
                start.plus(Duration.ofMinutes(30 * index.toLong()))
            }
                .asList().filterNotNull().sortedDescending()
        }
    }

    /**
     * Looks up the minimum lead for a chosen city in FlyMasterData's city timings. DUBAI_ALL
     * instead uses the priority settings when the loaded response has the IO or platinum flag.
     * Returns null only if the master data or the timings map is missing, or if both priority
     * settings are empty in the IO and platinum case; onPickerPicked then keeps the current
     * options.
     */
    private fun calculateMinPickupDuration(city: String): Duration? {
        val flyMasterData = flyData.load("en_XX") ?: return null
        val timingsMap = flyMasterData.dubaiChaufferCitiesTimingsMap ?: return null
        // A city absent from the map gives null here, which parseDuration turns into 4 hours.
        val durationStr = timingsMap[city]
        return if (city.equals(DUBAI_ALL, true)) {
            val applicationSettings =
                flyMasterData.applicationSettings
                    ?: return parseDuration(durationStr)

            val response =
                previousStateState.value.getOrNull()?.chauffeurResponse
                    ?: return parseDuration(durationStr)
            val isIo = isIo(response)
            val isPlatinum = isPlatinum(response)

            val durations =
                mutableListOf<Duration>()
            when {
                // As in getMinimumDurationFromSettings, the larger configured time wins and this
                // return bypasses the outer if. In the single-flag branches below, an empty
                // setting becomes 4 hours through parseDuration instead of null.
                isIo && isPlatinum -> {
                    if (!applicationSettings.PRIORITY_CDD_TIME_IO.isNullOrEmpty()) {
                        durations.add(parseDuration(applicationSettings.PRIORITY_CDD_TIME_IO))
                    }

                    if (!applicationSettings.PRIORITY_CDD_TIME_PLATINUM.isNullOrEmpty()) {
                        durations.add(parseDuration(applicationSettings.PRIORITY_CDD_TIME_PLATINUM))
                    }

                    return durations.maxOrNull()
                }
                isIo -> {
                    parseDuration(applicationSettings.PRIORITY_CDD_TIME_IO)
                }
                isPlatinum -> {
                    parseDuration(applicationSettings.PRIORITY_CDD_TIME_PLATINUM)
                }
                else -> {
                    parseDuration(durationStr)
                }
            }
        } else {
            parseDuration(durationStr)
        }
    }

    /**
     * Formats the flight time minus the lead as HH:mm, then adds the lead's display text and the
     * option suffix in parentheses. A flight at 14:00 with a 3 h 30 min lead gives 10:30. Returns
     * an empty string when there are no options or no loaded state.
     */
    private fun getPickupTimeLabel(
        response: ChauffeurPickupsResponse,
        options: List<Duration>,
        duration: Duration,
    ): String {
        if (options.isEmpty() || !previousStateState.value.isPresent) return ""
        val formattedDate = response.getDate(savedStateHandle.get<String>("type"))
        val time = formattedDate.parseDate()?.minus(duration)

        return "${
            time?.format(
                DateTimeFormatter.ofPattern("HH:mm"),
            )
        } (${duration.getAsDisplayableText()} ${
            getPickerOptionSuffix()
        })"
    }

    /**
     * Expects exactly yyyy-MM-dd'T'HH:mm:ss; other text makes LocalDateTime.parse throw
     * DateTimeParseException.
     */
    private fun String?.parseDate(): LocalDateTime? {
        if (this == null) return null
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        return LocalDateTime.parse(this, formatter)
    }

    /**
     * Returns null when a loaded response needs no city; with no response yet, the card is still
     * built.
     */
    private fun getCitySelectCard(
        chauffeurDriveState: ChauffeurDriveState?,
        city: String?,
    ): State.Loaded.CitySelectCard? {
        if (chauffeurDriveState?.chauffeurResponse?.let { !shouldSelectCity(it) } == true) {
            return null
        }
        val cityPair =
            if (city == null) {
                Pair(
                    "",
                    translationProvider.getValueForTridionKey(
                        KEY_PLEASE_SELECT,
                    ),
                )
            } else {
                // Only the text between the first and second colon is shown, so DUBAI_ALL shows
                // "Dubai - All" while the id keeps the whole code.
                val parts = city.split(":")
                if (parts.size > 1) {
                    Pair(
                        city,
                        parts[1],
                    )
                } else {
                    Pair(
                        city,
                        city,
                    )
                }
            }
        return State.Loaded.CitySelectCard(
            title = translationProvider.getValueForTridionKey("area_Code"),
            id = cityPair.first,
            value = cityPair.second,
        )
    }

    /**
     * A city choice is needed only for a drop-off from DXB; the !! throws if the handle has no
     * type.
     */
    private fun shouldSelectCity(response: ChauffeurPickupsResponse): Boolean {
        return savedStateHandle.get<String>("type")!! == "DROP-OFF" &&
            response.origin == "DXB"
    }

    /**
     * Reads "H.M" as hours plus minutes, so "3.30" is 3 h 30 min and "3.5" is 3 h 5 min, not three
     * and a half hours. null gives 4 hours, and non-numeric parts throw NumberFormatException.
     */
    private fun parseDuration(time: String?): Duration =
        time?.run {
            val parts = split(".")
            Duration.ofHours(parts[0].toInt().toLong()).plus(Duration.ofMinutes(parts.getOrNull(1)?.toInt()?.toLong() ?: 0L))
        }
            ?: Duration.ofHours(4)

    /**
     * Builds the link to the Phone item from the current handle's entries.
     */
    private fun getNavigationLink(): String? {
        return ChauffeurDriveNavigation.buildUriWithType(
            ChauffeurDriveNavigationItem.Phone,
            savedStateHandle,
        )
    }

    private fun getPickerOptionSuffix() =
        translationProvider.getValueForTridionKey(
            "mytrips.tripDetails.chauffeur.time.dialog.option_postfix",
        )

    /**
     * A zero duration is ignored, so it never becomes the selection.
     */
    fun onOptionSelected(duration: Duration) {
        if (duration == Duration.ZERO) return
        selectedPickupTimeState.value = Optional.of(duration)
    }

    fun onDialogDismissed() {
        dialogState.value = false
    }

    fun onSelectDateClicked() {
        dialogState.value = true
    }

    /**
     * Stores the city first, so the card updates even when no minimum is found; only a found
     * minimum clears the selected time and rebuilds the options.
     */
    fun onPickerPicked(code: String) {
        selectedCityState.value = Optional.of(code)
        calculateMinPickupDuration(code)?.let { duration ->
            selectedPickupTimeState.value = Optional.empty()
            pickupOptions.value = createPickupOptions(duration, previousStateState.value.getOrNull()?.chauffeurResponse)
        }
    }

    /**
     * get() throws NoSuchElementException when no time is selected, the same case in which
     * buttonEnabled is false. The input is saved before the analytics event is sent, and the pnr
     * !! throws if the handle lacks it.
     */
    fun onSubmit() {
        viewModelScope.launch {
            val state: ChauffeurDriveState? = previousStateState.value.getOrNull()
            val currentData = state?.chauffeurUserInputState ?: ChauffeurUserInputState()
            val key = ChauffeurDriveNavigation.getKeyFromHandle(savedStateHandle)
            val newData =
                currentData.copy(
                    pickupTimeState =
                        PickupTimeState(
                            city = selectedCityState.value.getOrNull() ?: "",
                            selectedTime = selectedPickupTimeState.value.get().toString(),
                        ),
                )
            chauffeurDriveRepository.saveUserInput(key, newData)

            val pnrNumber = savedStateHandle.get<String>("pnr")!!
            analyticsHelper.formInteractionEventId(
                "chauffeur-drive-pickup-time-form-started",
            )?.pnr(pnrNumber)?.send()
        }
    }

    /**
     * Sends the screen event with the metadata for the handle's pnr; the !! throws if the handle
     * has none.
     */
    fun setScreenName() {
        val pnrNumber = savedStateHandle.get<String>("pnr")!!
        analyticsHelper.screenId(
            id = "chauffeur-drive-pickup-time",
        )?.screenClass("ChauffeurDrivePickupTimeComposable")
            ?.pnrMetadata(PnrMetadataProvider.get(pnrNumber))?.send()
    }

    companion object {
        /**
         * Matched case-insensitively in calculateMinPickupDuration to switch to the priority
         * settings.
         */
        private const val DUBAI_ALL = "DXB:Dubai - All"
        const val KEY_BUTTON_CANCEL = "mytrips.tripDetails.chauffeur.time.dialog.cancel"
        const val KEY_BUTTON_CONFIRM = "mytrips.tripDetails.chauffeur.time.dialog.confirm"
        const val KEY_PLEASE_SELECT = "countrylanguageselector.defaultlabel"
        const val KEY_YOUR_FLIGHT_IS_AT = "myTrips.bookChauffeur.flightTime"
    }
}

private const val MINUTE_SLOT = 30L
private const val MAX_MINUTES = 300L
private const val MIN_MINUTES = 180L
