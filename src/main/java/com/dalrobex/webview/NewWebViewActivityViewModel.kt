/*
 * Backs a web view screen: it holds the screen state (toolbar visibility, title, url, header
 * controls, loader and the floating url and session text) in a StateFlow, and it turns JSON
 * messages from the page into one-shot WebViewEvents. Payloads for results, navigation, actions,
 * headers and login are decoded with the injected Json into typed values, and each decoded case
 * either updates state, stores login data or sends an event. Rx work for adding a trip and
 * evicting a PNR cache entry is collected in one CompositeDisposable, which is cleared in
 * onCleared. Coroutines on viewModelScope run the one-second back and close timers and the
 * location replies.
 */
package com.dalrobex.webview

import android.location.Location
import android.webkit.CookieManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.common.IRememberMeService
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.webview.v2.HeaderState
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.newmytrips.addtrip.AddTripUseCase
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

class NewWebViewActivityViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val addTripUseCase: AddTripUseCase,
    private val newMyTripsRepository: NewMyTripsRepository,
    private val rememberMeService: IRememberMeService,
    @Named("kotlinJson") private val json: Json,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainScheduler: Scheduler
) : ViewModel() {

    /**
     * Holds the Rx subscriptions made by onResultReceived and onRefreshPnrAndDismiss, so that
     * onCleared can dispose them together.
     */
    private val disposable = CompositeDisposable()

    /**
     * Null until the first start; a finished or cancelled job stays referenced, and cancelling it
     * again has no effect.
     */
    private var backTimerJob: Job? = null
    private var closeTimerJob: Job? = null
    private val _events = OneShotEvents<WebViewEvent>()
    internal val events: OneShotEventsReceive<WebViewEvent> = _events.receiveOnly()
    /**
     * The initial url comes from the "url" saved-state key, then "hybridUrl", and is empty when
     * neither is set; the loader stays shown until onPageFinished turns it off.
     */
    private val _state = MutableStateFlow(
        WebViewState(
            isToolbarVisible = true,
            title = "",
            url =
                savedStateHandle.get<String>("url")
                    ?: savedStateHandle.get<String>("hybridUrl")
                    ?: "",
            headerControls = HeaderControls(true, false),
            showLoader = true,
            floatingText = FloatingText("", ""),
        ),
    )
    internal val state: StateFlow<WebViewState> = _state.asStateFlow()
    private val _requestLocation = MutableStateFlow(false)
    val requestLocation: StateFlow<Boolean> = _requestLocation.asStateFlow()
    private val _webviewPayload = MutableStateFlow<String?>(null)
    val webviewPayload: StateFlow<String?> = _webviewPayload.asStateFlow()

    fun startBackPressedTimer() {
        // Starting again cancels any previous timer, so only the most recently started timer runs.
        backTimerJob?.cancel()
        backTimerJob =
            viewModelScope.launch {
                // wait for one second, then emit ForceBack unless the timer was cancelled
                delay(1000L)
                _events.send(WebViewEvent.ForceBack)
            }
    }

    /**
     * Works like the back timer but emits ForceClose, so a cancelCloseTimer call within the second
     * stops the close.
     */
    fun startClosePressedTimer() {
        closeTimerJob?.cancel()
        closeTimerJob =
            viewModelScope.launch {
                delay(1000L)
                _events.send(WebViewEvent.ForceClose)
            }
    }

    /**
     * Only stops a pending ForceBack; once the second has passed the event has already been sent.
     */
    fun cancelBackTimer() {
        backTimerJob?.cancel()
    }

    fun cancelCloseTimer() {
        closeTimerJob?.cancel()
    }

    fun onDismissCalled() {
        _events.send(WebViewEvent.ForceClose)
    }

    fun onTitleUpdated(title: String) {
        _state.update {
            it.copy(
                title = title,
            )
        }
    }

    fun onResultReceived(result: String) {
        val mappedResult = json.decodeFromString<Result>(result)
        when (mappedResult) {
            is Result.BookingResult -> {
                // addTrip runs on ioScheduler and its result is observed on mainScheduler;
                // onErrorComplete turns a failure into completion, so TripAdded is also sent after
                // a failed add.
                disposable.add(
                    addTripUseCase
                        .addTrip(
                            mappedResult.content.lastName,
                            mappedResult.content.pnr,
                            mappedResult.content.isGuestBooking,
                        ).subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .onErrorComplete()
                        .subscribe { _events.send(WebViewEvent.TripAdded) },
                )
            }
            else -> {
                // Any other decoded Result case is reported as UnknownResult, and no trip is
                // added.
                _events.send(WebViewEvent.UnknownResult)
            }
        }
    }

    fun onLogInParamsReceived(loginJson: String) {
        val loginResult = json.decodeFromString<LoginResult>(loginJson)
        // The remembered id must be non-null here, because the !! throws a NullPointerException
        // when it is null.
        val storedSkywardsId = rememberMeService.rememberedSkywardsId()!!
        // The ids are compared ignoring case, so a stored "AB12" and a received "ab12" match and
        // the SSO is stored; a blank stored id always lets the received one through.
        if (storedSkywardsId.isNotBlank() && !storedSkywardsId.equals(loginResult.skywardsId, ignoreCase = true)) {
            // Defensive check: If there is a stored skywards ID, it should match the received skywards ID.
            // If they don't match, we skip updating the SSO to avoid potential inconsistencies.
            Timber.e("Refresh token will not be stored as stored skywards ID and the received ID do not match.")
            return
        }
        rememberMeService.rememberSSO(loginResult.skywardsId, loginResult.refreshToken, "")
    }

    /**
     * Subscriptions are disposed before the base class runs, so no trip or eviction callback sends
     * an event after clearing.
     */
    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

    fun onHeaderUpdated(headerState: HeaderState) {
        when (headerState) {
            is HeaderState.Hide ->
                _state.update {
                    it.copy(
                        isToolbarVisible = false,
                    )
                }
            is HeaderState.Show -> {
                // A header that fails to decode still shows the toolbar but keeps the previous
                // headerControls, and the error is logged.
                try {
                    val headerControls = json.decodeFromString<HeaderControls>(headerState.header)
                    _state.update {
                        it.copy(
                            isToolbarVisible = true,
                            headerControls = headerControls,
                        )
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    _state.update {
                        it.copy(
                            isToolbarVisible = true,
                        )
                    }
                }
            }
        }
    }

    /**
     * Only TripDetails navigates; a missing shouldDismissWebView counts as false.
     */
    fun navigate(payload: String) {
        val result = json.decodeFromString<Navigation>(payload)
        when (result) {
            is Navigation.TripDetails -> {
                _events.send(
                    WebViewEvent.NavigateToTripDetails(
                        pnr = result.content.pnr,
                        lastName = result.content.lastName,
                        shouldDismissWebView = result.shouldDismissWebView == true,
                    ),
                )
            }
            else -> _events.send(WebViewEvent.UnknownResult)
        }
    }

    fun onPageFinished(url: String) {
        try {
            // Extract the session ID from the cookies
            val cookie = CookieManager.getInstance().getCookie(url) ?: ""
            // For a cookie "a=1; ek_session_id=xyz" the matching entry is " ek_session_id=xyz" and
            // the part after "=" gives "xyz"; with no such entry the id is "-".
            val sessionId =
                cookie
                    .split(";")
                    .firstOrNull { it.contains("ek_session_id") }
                    ?.split("=")
                    ?.get(1) ?: "-"
            // Every finished page hides the loader, including the failure path below.
            _state.update {
                it.copy(
                    floatingText =
                        FloatingText(
                            url = url,
                            sessionId = sessionId,
                        ),
                    showLoader = false,
                )
            }
        } catch (e: Exception) {
            // Handle any exceptions that may occur during cookie extraction
            Timber.e(e)
            // Reached when reading or splitting the cookie throws, for example an entry that
            // contains the name but has no "="; the loader is hidden and floatingText keeps its
            // old value.
            _state.update {
                it.copy(
                    showLoader = false,
                )
            }
        }
    }

    fun onAction(payload: String) {
        val result = json.decodeFromString<Actions>(payload)
        when (result) {
            is Actions.ClearPromotionalCode ->
                _events.send(WebViewEvent.ClearPromotionalCode)
            is Actions.RefreshPNR -> {
                // Extract pnr and lastName from payload if available, otherwise use empty strings
                val pnr = result.content?.pnr ?: ""
                // A RefreshPNR with no content sends empty strings, and this method evicts nothing
                // itself.
                val lastName = result.content?.lastName ?: ""
                _events.send(WebViewEvent.RefreshPNR(pnr = pnr, lastName = lastName))
            }
            is Actions.RefreshPNRAndDismiss -> {
                // Extract pnr and lastName from payload if available, otherwise use empty strings
                val pnr = result.content?.pnr ?: ""
                val lastName = result.content?.lastName ?: ""
                // Unlike RefreshPNR, the dismiss variant is handled here directly: it evicts the
                // cache entry and then closes the screen.
                onRefreshPnrAndDismiss(pnr = pnr, lastName = lastName)
            }
            else -> _events.send(WebViewEvent.UnknownResult)
        }
    }

    fun onRefreshPnr(
        pnr: String,
        lastName: String,
    ) {
        // Both values must be non-blank; otherwise the eviction is skipped with a warning.
        if (pnr.isNotBlank() && lastName.isNotBlank()) {
            newMyTripsRepository.evictPnrFromServerCache(pnr = pnr, lastName = lastName)
        } else {
            Timber.w("Skipping RefreshPNR cache eviction - missing pnr or lastName in bridge payload")
        }
    }

    fun onRefreshPnrAndDismiss(
        pnr: String,
        lastName: String,
    ) {
        // Success and failure both send ForceClose, so the screen closes whether or not the
        // eviction worked.
        if (pnr.isNotBlank() && lastName.isNotBlank()) {
            disposable.add(
                newMyTripsRepository
                    .evictPnrFromServerCacheCompletable(pnr = pnr, lastName = lastName)
                    .observeOn(mainScheduler)
                    .subscribe(
                        {
                            _events.send(WebViewEvent.ForceClose)
                        },
                        {
                            Timber.e(it)
                            _events.send(WebViewEvent.ForceClose)
                        },
                    ),
            )
        } else {
            Timber.w("Skipping RefreshPNRAndDismiss cache eviction - missing pnr or lastName in bridge payload")
            // Blank input skips the eviction but still closes the screen, so the page's dismiss
            // request is always honoured.
            _events.send(WebViewEvent.ForceClose)
        }
    }

    fun startRequestingLocation() {
        // Observers of requestLocation read this flag; it stays true until stopRequestingLocation
        // resets it.
        _requestLocation.value = true
    }

    fun stopRequestingLocation() {
        _requestLocation.value = false
    }

    fun onRequestUserLocation() {
        viewModelScope.launch {
            _events.send(WebViewEvent.RequestLocation)
        }
    }

    /**
     * Two events are sent in order, the granted status first and then the coordinates, each as its
     * own JSON string.
     */
    fun onLocationReceived(location: Location) {
        viewModelScope.launch {
            val locationPermissionStatus =
                LocationPermissionStatus(status = LOCATION_PERMISSION_GRANTED)
            val userCoordinates =
                UserCoordinates(
                    lat = location.latitude.toString(),
                    lon = location.longitude.toString(),
                )

            val locationPermissionJson = json.encodeToString(locationPermissionStatus)
            val userCoordinatesJson = json.encodeToString(userCoordinates)

            _events.send(WebViewEvent.LocationPermissionStatus(locationPermissionJson))
            _events.send(WebViewEvent.UserCoordinates(userCoordinatesJson))
        }
    }

    fun onLocationPermissionDenied() {
        viewModelScope.launch {
            val locationPermissionStatus =
                LocationPermissionStatus(status = LOCATION_PERMISSION_DENIED)
            val locationPermissionJson = json.encodeToString(locationPermissionStatus)

            // On denial only the status event is sent, with no coordinates event after it.
            _events.send(WebViewEvent.LocationPermissionStatus(locationPermissionJson))
        }
    }

    fun onPayloadReceived(payload: String) {
        // StateFlow keeps only the latest payload, and setting a value equal to the current one
        // does not emit again to collectors.
        _webviewPayload.value = payload
    }

    fun onOpenCustomChromeTab(url: String) {
        _events.send(WebViewEvent.OpenCustomChromeTab(url))
    }

    fun isWebUrl(url: String): Boolean = url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)

    /**
     * These are the status strings written into the LocationPermissionStatus JSON sent back to the
     * page.
     */
    companion object {
        const val LOCATION_PERMISSION_GRANTED = "authorized"
        const val LOCATION_PERMISSION_DENIED = "denied"
    }
}
