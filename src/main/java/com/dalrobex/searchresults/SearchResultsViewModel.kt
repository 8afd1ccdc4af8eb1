/*
 * Drives a WebView screen that shows search results. It picks the page to load from saved
 * navigation arguments and publishes it through a state flow. It also turns toolbar and JavaScript
 * callbacks into one-off events. The view calls initialize with its WebView first, which stores
 * the view and starts loading. A deep-link url is loaded with GET and saved headers; otherwise
 * configuration urls are fetched on the io scheduler and a URL-encoded POST body is built. Closing
 * the screen first copies a refresh token from the page cookies into the remember-me service. All
 * RxJava subscriptions live in one CompositeDisposable, which onViewDestroyed clears along with
 * the WebView reference.
 */
package com.dalrobex.searchresults

import android.webkit.CookieManager
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import com.dalrobex.base.common.IRememberMeService
import com.dalrobex.base.configurations.repository.ConfigurationUrlsRepository
import com.dalrobex.base.mvvm.BaseViewModel
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.webview.Header
import com.dalrobex.book.navigation.params.CugoWebRequestParameters
import com.dalrobex.book.navigation.params.NativeSearchInnerParameters
import com.dalrobex.book.navigation.params.NativeSearchParameters
import com.dalrobex.book.navigation.params.PromotionalCodeWebSearchParameters
import com.dalrobex.booking.webview.caching.helpers.Next
import com.dalrobex.booking.webview.caching.model.HybridBookingModel
import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptParams
import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptTripInfo
import com.dalrobex.common.DomainUtils
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase
import com.dalrobex.network.monitoring.Monitoring
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.searchresults.SearchResultsContract.Event
import com.dalrobex.service.driven.RequestParameters
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import okhttp3.internal.toImmutableMap
import timber.log.Timber

class SearchResultsViewModel @Inject constructor(
    private val gson: Gson,
    private val savedStateHandle: SavedStateHandle,
    private val translationProvider: TranslationProvider,
    private val configurationUrlsRepository: ConfigurationUrlsRepository,
    @Named("ioScheduler") private val ioThreadScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThreadScheduler: Scheduler,
    private val rememberMeService: IRememberMeService,
    private val hybridBookingModel: HybridBookingModel,
    private val consentUseCase: ConsentUseCase,
    private val updatePublisher: UpdatePublisher,
    val globalAppConfig: GlobalAppConfig,
    val monitoring: Monitoring
) : BaseViewModel<SearchResultsContract.State, SearchResultsContract.Event>() {

    /**
     * Only progress is set here; every other State field keeps its default until loadResultPage or
     * navigation copies new values in.
     */
    private val _state = MutableStateFlow(
        SearchResultsContract.State(
            progress = false
        )
    )
    override val state: StateFlow<SearchResultsContract.State> = _state.asStateFlow()

    /**
     * Lazy, so CookieManager.getInstance is first called only when a refresh token is looked up
     * while closing the screen.
     */
    private val cookieManager by lazy { CookieManager.getInstance() }
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Set by setWebView and cleared in onViewDestroyed; only getRefreshTokenIfAvailable reads it,
     * to know which page's cookies to read.
     */
    private var webView: WebView? = null

    fun initialize(webView: WebView) {
        // The view is stored before loading starts, so close actions triggered by the loaded page
        // can already reach its cookies.
        setWebView(webView)
        loadResultPage()
    }

    private fun loadResultPage() {
        // Progress is turned on here, but the success branches below leave it on; in this method
        // only showError turns it off.
        _state.value = _state.value.copy(progress = true)
        // A deep-link url takes priority over any search parameters saved under the other key.
        val urlFromDeepLink = savedStateHandle.get<String>("url")
        if (urlFromDeepLink != null) {
            _state.value = _state.value.copy(
                webViewInfo = SearchResultsContract.WebViewInfo(
                    urlFromDeepLink,
                    null,
                    SearchResultsContract.RequestType.GET,
                    headers = savedStateHandle.get<String?>("EXTRA_WEBVIEW_HEADERS").toHeaderMap()
                )
            )
            return
        }
        // A null value or any type other than the two checked below goes straight to showError.
        val requestParameters = savedStateHandle.get<RequestParameters?>("Search parameters")
        if (requestParameters is PromotionalCodeWebSearchParameters) {
            // subscribeOn moves the configuration fetch to the io scheduler, while observeOn
            // delivers the result on the main thread, where the state is updated.
            compositeDisposable.add(
                configurationUrlsRepository
                    .retrieveConfigurationUrls()
                    .observeOn(mainThreadScheduler)
                    .subscribeOn(ioThreadScheduler)
                    .subscribe(
                        {
                            // The metaData string is parsed into a JSON object and wrapped in
                            // CugoWebRequestParameters. It is serialized with kotlinx Json, stored
                            // under the searchRequest key and form-encoded as the POST payload.
                            _state.value = _state.value.copy(
                                webViewInfo = SearchResultsContract.WebViewInfo(
                                    url = it.cugo.url,
                                    payload = DomainUtils.urlEncodeUTF8(
                                        mapOf(
                                            POST_BODY_KEY to Json.encodeToString(
                                                CugoWebRequestParameters(
                                                    Json.parseToJsonElement(it.cugo.params.metaData).jsonObject
                                                )
                                            )
                                        )
                                    ),
                                    requestType = SearchResultsContract.RequestType.POST,
                                    headers = emptyMap()
                                )
                            )
                        },
                        {
                            Timber.e(it, "Error getting the result from CUGO")
                            showError()
                        }
                    )
            )
        } else if (requestParameters is NativeSearchInnerParameters) {
            compositeDisposable.add(
                configurationUrlsRepository
                    .retrieveConfigurationUrls()
                    .observeOn(mainThreadScheduler)
                    .subscribeOn(ioThreadScheduler)
                    .subscribe(
                        {
                            // This branch uses Gson instead: the configured metaData JSON is
                            // combined with the inner search parameters, and the result is
                            // serialized under the same searchRequest key.
                            val metaJson = gson.fromJson(it.searchResults.params.metaData, JsonObject::class.java)
                            val searchParameters = NativeSearchParameters(metaJson, requestParameters)
                            _state.value = _state.value.copy(
                                webViewInfo = SearchResultsContract.WebViewInfo(
                                    url = it.searchResults.url,
                                    payload = DomainUtils.urlEncodeUTF8(
                                        mapOf(
                                            POST_BODY_KEY to gson.toJson(searchParameters)
                                        )
                                    ),
                                    requestType = SearchResultsContract.RequestType.POST,
                                    headers = emptyMap()
                                )
                            )
                        },
                        {
                            Timber.e(it, "Error getting the result from native search")
                            showError()
                        }
                    )
            )
        } else {
            showError()
        }
    }

    /**
     * Turns off progress and sends a translated message event; when the user closes it,
     * onErrorClosed reruns the whole load.
     */
    private fun showError() {
        _state.value = _state.value.copy(progress = false)
        sendEvent(
            Event.ShowErrorMessage(
                translationProvider.getValueForTridionKey("001.detail")
            )
        )
    }

    fun onCloseScreenConfirmed() {
        closeScreen()
    }

    fun onErrorClosed() {
        // Reads saved state again, so a retry follows the same deep-link-or-parameters choice as
        // the first load.
        loadResultPage()
    }

    fun onSessionExpired() {
        sendEvent(
            Event.NavigateToFlightSearchOnSessionExpiry(
                translationProvider.getValueForTridionKey("fly.search.sessionExpired")
            )
        )
    }

    /**
     * Chooses the back action from the page's toolbar flags in this order: back, dismiss, cancel,
     * close or cross, confirm. For example, isShowCancelButton alone sends CallJavaScriptCancel,
     * and null params or no flags set ask the user to confirm leaving.
     */
    fun handleBackNavigation(javascriptParams: JavaScriptParams?) {
        if (javascriptParams != null) {
            if (toolbarStartIconExists(javascriptParams)) {
                if (javascriptParams.isShowBackButton) {
                    sendEvent(Event.CallJavaScriptBack)
                } else if (javascriptParams.isShowDismissButton) {
                    onDismissButtonClicked()
                } else {
                    Timber.d("don't handle back nav")
                }
            } else if (javascriptParams.isShowCancelButton) {
                sendEvent(Event.CallJavaScriptCancel)
            } else if (javascriptParams.isShowCloseButton || javascriptParams.isShowCrossButton) {
                // The toolbar title decides whether the close or cross button closes at once or
                // asks first.
                onConsumeEndCloseButtonClicked(javascriptParams.toolbarTitleKey)
            } else if (javascriptParams.isShowConfirmButton) {
                sendEvent(Event.CloseScreen)
            } else {
                sendEvent(Event.ShowAreYouSureDialog)
            }
        } else {
            sendEvent(Event.ShowAreYouSureDialog)
        }
    }

    private fun toolbarStartIconExists(javascriptParams: JavaScriptParams): Boolean {
        return javascriptParams.isShowBackButton || javascriptParams.isShowDismissButton
    }

    /**
     * Runs after the page reports a finished booking. It triggers the consent prompt, asks the
     * booking model for trip metadata, and publishes two update keys so other screens can refresh.
     */
    fun onJavaScriptActionOnSuccessfulBooking(javaScriptTripInfo: JavaScriptTripInfo) {
        consentUseCase.notificationConsentEnableTrigger()
        hybridBookingModel.retrieveTripMetaData(javaScriptTripInfo)
        updatePublisher.update("TRIP_LIST_MODIFIED")
        updatePublisher.update("BOOKING_SUCCESSFUL")
    }

    fun onConsumeEndCloseButtonClicked(toolbarTitle: String?) {
        // Only the confirmation title closes directly; a null or any other title shows the
        // are-you-sure dialog.
        if (CONFIRMATION_TITLE_KEY == toolbarTitle) {
            closeScreen()
        } else {
            sendEvent(Event.ShowAreYouSureDialog)
        }
    }

    fun onConsumeEndConfirmButtonClicked() {
        navigateToNextScreen("HOME_LANDING")
    }

    private fun onDismissButtonClicked() {
        closeScreen()
    }

    /**
     * Waits up to five minutes for trip details from the booking model, and a timeout arrives as a
     * ShowError event. Passing true to observeOn delays errors until queued items are delivered.
     * Progress is on from subscribe until terminate. A next value other than the two handled here
     * only toggles progress.
     */
    fun navigateToNextScreen(@Next next: String) {
        val navigationDisposable = hybridBookingModel.tripDetails
            .timeout(5, TimeUnit.MINUTES)
            .subscribeOn(ioThreadScheduler)
            .observeOn(mainThreadScheduler, true)
            .doOnSubscribe {
                _state.value = _state.value.copy(progress = true)
            }
            .doOnTerminate {
                _state.value = _state.value.copy(progress = false)
            }
            .subscribe({ tripDetails ->
                if ("TRIP_DETAILS" == next) {
                    // closeScreen runs before the navigation event, so the refresh token is saved
                    // while the WebView still holds the page.
                    closeScreen()
                    sendEvent(Event.NaviateToTripDetailsScreen(tripDetails))
                } else if ("HOME_LANDING" == next) {
                    closeScreen()
                    sendEvent(Event.NavigateToHomeScreen)
                }
            }, { throwable ->
                sendEvent(Event.ShowError(throwable))
            })
        compositeDisposable.add(navigationDisposable)
    }

    private fun closeScreen() {
        // The token is read and saved before CloseScreen is sent, since the WebView may be
        // released once the screen closes.
        getRefreshTokenIfAvailable()?.run {
            saveRefreshToken(this)
        }
        sendEvent(Event.CloseScreen)
    }

    fun onViewDestroyed() {
        // clear, unlike dispose, leaves the container usable, so a later load can still add
        // subscriptions.
        compositeDisposable.clear()
        webView = null
    }

    // Reads the refresh token from the cookies of the page currently loaded in the web view
    private fun getRefreshTokenIfAvailable(): String? {
        if (webView != null && webView?.url != null) {
            // Cookies are looked up for the WebView's current url; a page without cookies yields
            // no token.
            val cookies = cookieManager.getCookie(webView?.url) ?: return null
            // Splits on a semicolon with an optional following space, so "a=1; refreshToken=xyz="
            // gives "a=1" and "refreshToken=xyz=".
            val pairs = cookies.split("; ?".toRegex()).toTypedArray()
            for (pair in pairs) {
                // Limit 2 splits only at the first equals sign, so "refreshToken=xyz=" yields the
                // value "xyz=" with its trailing equals sign kept.
                pair.split("=".toRegex(), 2).toTypedArray().let {
                    if (REFRESH_TOKEN == it[0]) {
                        return it[1]
                    }
                }
            }
        }
        return null
    }

    private fun saveRefreshToken(refreshToken: String) {
        var skywardsId = rememberMeService.rememberedSkywardsId()
        // An empty remembered id is stored as the literal UNDEFINED, so the token is still saved
        // with a non-empty id.
        if (skywardsId.isEmpty()) {
            skywardsId = UNDEFINED
        }
        rememberMeService.rememberSSO(skywardsId, refreshToken, "")
    }

    /**
     * Parses a JSON array of Header objects into a name-to-value map. A null receiver or invalid
     * JSON yields an empty map, and exceptions are logged rather than thrown. When names repeat,
     * the last value wins.
     */
    private fun String?.toHeaderMap(): Map<String, String> {
        val headerMap = mutableMapOf<String, String>()
        try {
            // The parameterized TypeToken gives Gson the List<Header> element type, which a plain
            // class literal loses to type erasure.
            val listType: Type = TypeToken.getParameterized(List::class.java, Header::class.java).type
            val headers: List<Header>? = gson.fromJson(this, listType)
            headers?.map {
                headerMap[it.name] = it.value
            }
        } catch (error: Exception) {
            Timber.e("Error while transforming string to header map", error)
        }
        return headerMap.toImmutableMap()
    }

    fun setWebView(webView: WebView) {
        this.webView = webView
    }

    /**
     * Keys shared by the request body, cookie lookup, token storage and toolbar title check above.
     */
    companion object {
        private const val UNDEFINED = "undefined"
        private const val POST_BODY_KEY = "searchRequest"
        private const val REFRESH_TOKEN = "refreshToken"
        private const val CONFIRMATION_TITLE_KEY = "booking.js_title.CONFIRMATION"
    }
}
