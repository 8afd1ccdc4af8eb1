/*
 * Hosts a web page in a WebView inside a Compose screen and connects it to native code through a
 * JavaScript bridge. At startup the activity records its launch URI and payload, lets the view
 * model derive the URL, and stops with an error dialog if none results. The WebView is built once
 * and gets a consent-injecting client, a bridge object named bridge_v2 whose callbacks feed the
 * view model, and an initial GET or POST load. View-model state drives the toolbar, loader and
 * location request. View-model events come back through handleEvents and turn into navigation,
 * activity results or JavaScript calls that go back into the page.
 */
package com.dalrobex.webview

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.dalrobex.base.R as CoreR
import com.dalrobex.base.extension.injectConsent
import com.dalrobex.base.intent.isCallbackFromSecureWebview
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.navigation.MyTripsNavigation
import com.dalrobex.base.privacy.consent.ConsentProvider
import com.dalrobex.base.secure.webview.SecureWebViewViewModel
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.validators.UrlValidator
import com.dalrobex.base.webview.appendIdentifierToUserAgent
import com.dalrobex.base.webview.applyPaymentRequestEnabled
import com.dalrobex.base.webview.interceptDeeplink
import com.dalrobex.base.webview.v2.ActionsImpl
import com.dalrobex.base.webview.v2.AuthenticationImpl
import com.dalrobex.base.webview.v2.BookingImpl
import com.dalrobex.base.webview.v2.LocationImpl
import com.dalrobex.base.webview.v2.NavigationImpl
import com.dalrobex.base.webview.v2.Publisher
import com.dalrobex.base.webview.v2.ResultImpl
import com.dalrobex.base.webview.v2.SecureWebImpl
import com.dalrobex.base.webview.v2.Subscriber
import com.dalrobex.base.webview.v2.ToolbarImpl
import com.dalrobex.base.webview.v2.WebViewBridgeImpl
import com.dalrobex.network.akamai.AkamaiService
import com.dalrobex.newmytrips.chauffeur.utils.compose.RequestLastKnownLocation
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.backArrow
import com.dalrobex.userinterface.compose.components.Shimmer
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.dialog.DialogHelper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

/**
 * NewWebViewActivity is responsible for rendering webpages and using their JS Bridge to communicate with
 * native, pass data and provide interactive functionalities.
 */
@AndroidEntryPoint
class NewWebViewActivity : Hilt_NewWebViewActivity(), Publisher, ArgumentProvider {

    /**
     * Consent is injected into the page on page start, page finish and before each URL-override
     * decision.
     */
    @Inject
    lateinit var consentProvider: ConsentProvider

    /**
     * Checks the initial URL before loading and is passed to interceptDeeplink for each navigation
     * the page attempts.
     */
    @Inject
    lateinit var urlValidator: UrlValidator

    @Inject
    lateinit var myTripsNavigation: MyTripsNavigation

    @Inject
    lateinit var translationProvider: TranslationProvider

    /**
     * Passed unchanged into the bridge, so the page's analytics calls reach this subscriber
     * directly.
     */
    @Inject
    lateinit var analytics: Subscriber.Analytics

    /**
     * Supplies the sensor-data header value that handleUrlRequest adds to GET loads.
     */
    @Inject
    lateinit var akamaiService: AkamaiService

    /**
     * Assigned at the start of proceedOnCreate, before setContent, so the location lambda in the
     * composition always finds it initialised.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private val viewModel: NewWebViewActivityViewModel by viewModels()

    private val secureWebViewViewModel: SecureWebViewViewModel by viewModels()

    /**
     * Stays null until the AndroidView factory runs. Every native-to-page JavaScript call checks
     * it and silently does nothing while it is null.
     */
    private var webView: WebView? = null
    /**
     * The launch URI and payload are kept so onResume can rebuild the intent after a secure-web
     * callback has replaced it.
     */
    private var originalIntentData: Uri? = null
    private var originalIntentPayload: String? = null

    override fun proceedOnCreate() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Sets a custom result code up front, so the caller receives it unless a bridge callback
        // or event later replaces it with RESULT_OK and an extra.
        setResult(5565)
        originalIntentData = intent.data
        // The payload is passed to the view model before the URL check below, and the same value
        // is reused later as POST data.
        intent?.getStringExtra("EXTRA_WEBVIEW_PAYLOAD")?.let {
            originalIntentPayload = it
            viewModel.onPayloadReceived(it)
        }
        // With no URL in the view model state, an error dialog is shown and the activity finishes
        // when OK is tapped. The early return skips both setContent and handleEvents.
        if (viewModel.state.value.url.isBlank()) {
            showErrorDialog(translationProvider.getValueForTridionKey("001.detail")) { _, _ ->
                this.finish()
            }
            return
        }

        setContent {
            // Always intercepts the system back press and sends it to the page. If no WebView
            // exists yet, the press is consumed and nothing happens.
            BackHandler(true) {
                back()
            }
            EmiratesTheme {
                Surface {
                    val state by viewModel.state.collectAsState()
                    val payload by viewModel.webviewPayload.collectAsState()
                    // Keyed on the URL, but the AndroidView factory reads it only once, so a later
                    // URL change does not reload the page.
                    val webUrl = remember(state.url) { state.url }
                    val requestLocation by viewModel.requestLocation.collectAsState()

                    Scaffold(
                        topBar = {
                            Toolbar(
                                isToolbarVisible = state.isToolbarVisible,
                                title = state.title,
                                showBack = state.headerControls.showBack,
                                showClose = state.headerControls.showClose
                            )
                        },
                        content = { padding ->
                            WebViewContent(
                                showLoader = state.showLoader,
                                paddingValues = padding,
                                webUrl = webUrl,
                                payload = payload
                            )
                            if (requestLocation) {
                                // Composed only while requestLocation is true. The result is
                                // copied into a platform Location and sent to the view model, then
                                // requesting is stopped so this composable leaves composition. A
                                // permission denial is reported and stopped the same way.
                                RequestLastKnownLocation(
                                    onLastKnownLocation = {
                                        val location = Location("")
                                        location.latitude = it.latitude
                                        location.longitude = it.longitude
                                        viewModel.onLocationReceived(location)
                                        viewModel.stopRequestingLocation()
                                    },
                                    getLastLocation = {
                                        fusedLocationClient.lastLocation.await()
                                    },
                                    onPermissionDenied = {
                                        viewModel.onLocationPermissionDenied()
                                        viewModel.stopRequestingLocation()
                                    }
                                )
                            }
                        }
                    )
                    // Placed after the Scaffold inside the same Surface, so it is drawn on top of
                    // the toolbar and page.
                    FloatingText(state.floatingText)
                }
            }
        }
        // Registered after setContent, and only when a URL exists.
        handleEvents()
    }

    override fun onNewIntent(intent: Intent) {
        // The new intent becomes the one read by onResume, which runs after this method, to detect
        // a secure-web callback.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // The status is COMPLETE only when the current intent is recognised as the callback built
        // by callbackUrl(). Otherwise it is ABORT. Either value is passed to the page on every
        // resume.
        val status = if (intent.isCallbackFromSecureWebview(callbackUrl())) "COMPLETE" else "ABORT"
        onWebViewResumed(status)

        // After a completed callback, a copy of the intent gets the launch URI and payload back.
        // This way intent.data, which webViewUrl reads, holds the launch URI again and not the
        // callback URI.
        if (status == "COMPLETE" && originalIntentData != null) {
            intent = Intent(intent).apply {
                data = originalIntentData
                originalIntentPayload?.let {
                    putExtra("EXTRA_WEBVIEW_PAYLOAD", it)
                }
            }
        }
    }

    @Composable
    fun Toolbar(
        isToolbarVisible: Boolean,
        title: String,
        showBack: Boolean,
        showClose: Boolean,
    ) {

        // When isToolbarVisible is false, nothing is composed, so neither back nor close controls
        // are available.
        if (isToolbarVisible) {
            // The navigation click always calls back(). showBack controls only whether the arrow
            // icon is drawn.
            AppToolbar(
                modifier = Modifier
                    .fillMaxWidth(),
                title = title,
                onNavigationClick = {
                    back()
                },
                navigationIcon = {
                    if (showBack) {
                        backArrow(it)
                    }
                },
                actions = {
                    if (showClose) {
                        // Tapping close asks the page to handle it, just as back does, and does
                        // not finish the activity directly.
                        Icon(
                            Icons.Default.Close,
                            contentDescription = "Close Icon",
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .clickable { close() },
                            tint = MaterialTheme.colors.primary
                        )
                    }
                }
            )
        }
    }

    @Composable
    fun WebViewContent(showLoader: Boolean, paddingValues: PaddingValues, webUrl: String, payload: String?) {
        val modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)

        // The factory runs once per composition of this AndroidView and does all setup. The update
        // lambda only refreshes the webView field.
        AndroidView(
            modifier = modifier,
            factory = { context ->
                WebView(context).apply {
                    appendIdentifierToUserAgent()
                    applyPaymentRequestEnabled()
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // JavaScript must be enabled for the bridge_v2 interface and the javascript:
                    // callbacks sent by back(), close() and the send methods to work.
                    with(settings) {
                        javaScriptEnabled = true
                        useWideViewPort = true
                        domStorageEnabled = true
                        loadWithOverviewMode = true
                    }
                    scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
                    isHorizontalScrollBarEnabled = true
                    webViewClient = object : WebViewClient() {
                        // Consent is injected before the platform's own page-start handling.
                        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                            view.injectConsent(consentProvider)
                            super.onPageStarted(view, url, favicon)
                        }

                        override fun onPageFinished(view: WebView, url: String) {
                            view.injectConsent(consentProvider)
                            // The finished URL is reported to the view model on every page load,
                            // including loads inside the page.
                            viewModel.onPageFinished(url)
                        }

                        // On API 24 and above the platform calls this request-based overload. The
                        // string overload below serves older platforms. Both delegate the same
                        // way.
                        @RequiresApi(Build.VERSION_CODES.N)
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            request: WebResourceRequest
                        ): Boolean {
                            view.injectConsent(consentProvider)
                            return overrideUrlLoading(
                                request.url.toString(),
                                view.interceptDeeplink(request.url.toString(), urlValidator)
                            )
                        }

                        // Returning true from either overload tells the WebView not to load the
                        // URL itself.
                        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                            view.injectConsent(consentProvider)
                            return overrideUrlLoading(
                                url,
                                view.interceptDeeplink(url, urlValidator)
                            )
                        }
                    }

                    // Title and header updates from the page go only to the view model, which
                    // feeds state back into the Toolbar composable.
                    val toolbar = ToolbarImpl(
                        titleCallback = {
                            viewModel.onTitleUpdated(it)
                        },
                        headerCallback = {
                            viewModel.onHeaderUpdated(it)
                        }
                    )
                    // The page's back and close handlers cancel the timers started by back() and
                    // close(). Open-in-browser starts an ACTION_VIEW intent for the given string.
                    val navigation = NavigationImpl(
                        onBack = { viewModel.cancelBackTimer() },
                        onClose = { viewModel.cancelCloseTimer() },
                        onDismiss = { viewModel.onDismissCalled() },
                        onOpenInBrowser = {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                        },
                        onNavigate = { route ->
                            viewModel.navigate(route)
                        }
                    )
                    // Sets RESULT_OK with the changed booking parameters, replacing the result set
                    // at startup. Only the last result set before finish reaches the caller.
                    val booking = BookingImpl { params ->
                        setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                putExtra(
                                    "INTENT_EXTRA_CHANAGED_BOOKING_PARAMS",
                                    params
                                )
                            }
                        )
                    }

                    // A page error shows a dialog with no button callback, so dismissing it keeps
                    // the activity open.
                    val result = ResultImpl(
                        successCallback = {
                            viewModel.onResultReceived(it)
                        },
                        errorCallBack = {
                            showErrorDialog(it)
                        }
                    )

                    val authentication = AuthenticationImpl {
                        viewModel.onLogInParamsReceived(it)
                    }

                    val actions = ActionsImpl(
                        actionsCallback = {
                            viewModel.onAction(it)
                        }
                    )

                    // A location request from the page goes to the view model, which later emits
                    // events that flip requestLocation on.
                    val location = LocationImpl(
                        requestUserLocationCallback = {
                            viewModel.onRequestUserLocation()
                        }
                    )

                    // When the page asks for a deeplink, it receives the secure-web callback URL.
                    // A later return to that URL is what onResume reports as COMPLETE.
                    val web = SecureWebImpl(
                        onFetchDeeplink = {
                            onDeeplinkAvailable(callbackUrl())
                        },
                        onOpenChromeTapBrowser = { url ->
                            viewModel.onOpenCustomChromeTab(url)
                        }
                    )

                    // Gathers every handler into one object exposed to JavaScript. The analytics
                    // subscriber is the only one injected rather than built here.
                    val bridge = WebViewBridgeImpl(
                        toolbar = toolbar,
                        navigation = navigation,
                        booking = booking,
                        analytics = analytics,
                        result = result,
                        authentication = authentication,
                        actions = actions,
                        location = location,
                        secureWeb = web
                    )
                    // The page reaches native code under this name. The interface is added before
                    // the first load so that page can already use it.
                    addJavascriptInterface(
                        bridge,
                        "bridge_v2"
                    )

                    // Runs last, after the client and interface are set, so the first page load
                    // gets consent injection and the bridge.
                    handleUrlRequest(webUrl = webUrl, payload = payload)
                    // Keeps a reference for native-to-page calls. These calls do nothing until
                    // this line has run.
                    webView = this
                }
            },
            update = {
                webView = it
            }
        )
        // The shimmer is composed after the WebView and sits over it while showLoader is true.
        if (showLoader) {
            Shimmer()
        }
    }

    /**
     * Loads the page with POST when a non-blank payload exists, and with GET otherwise. Only the
     * GET paths send the sensor-data header.
     */
    private fun WebView.handleUrlRequest(webUrl: String, payload: String?) {
        // Validate the URL to ensure it follows the allowed format
        val validatedUrl = urlValidator.validate(webUrl)

        // Ensure the validated URL is used for the WebView
        if (!payload.isNullOrBlank()) {
            // The payload's bytes, from Kotlin's UTF-8 toByteArray, are the POST body. If
            // preparing or posting throws, the code falls back to a GET of the same validated URL
            // with the header.
            try {
                val postData = payload.toByteArray()
                postUrl(validatedUrl, postData)
            } catch (exception: Exception) {
                loadUrl(
                    validatedUrl,
                    mapOf("X-acf-sensor-data" to akamaiService.getAkamaiSensorData())
                )
            }
        } else {
            // No payload, or only whitespace, leads to a plain GET with the sensor-data header.
            loadUrl(
                validatedUrl,
                mapOf("X-acf-sensor-data" to akamaiService.getAkamaiSensorData())
            )
        }
    }

    /**
     * Passes the interception result back as the WebView's override decision. It also finishes the
     * activity when an intercepted URL begins with the app scheme. For example, an intercepted
     * https link returns true without finishing, while a non-intercepted URL returns false and
     * loads normally.
     */
    @VisibleForTesting
    fun overrideUrlLoading(url: String, isDeeplinkIntercepted: Boolean): Boolean {
        if (isDeeplinkIntercepted && url.startsWith(resources.getString(CoreR.string.scheme))) {
            finish()
        }
        return isDeeplinkIntercepted
    }

    /**
     * The first collector handles this screen's view-model events. The second handles the
     * secure-web view model's events, which launch intents or show the offline panel.
     */
    private fun handleEvents() {
        collectStateOnStart(viewModel.events) {
            when (it) {
                WebViewEvent.ForceBack -> {
                    finish()
                }
                // ForceBack and ForceClose both simply finish, keeping whatever result was last
                // set.
                WebViewEvent.ForceClose -> finish()
                WebViewEvent.TripAdded -> {}
                is WebViewEvent.NavigateToTripDetails -> {
                    myTripsNavigation.openTripDetails(this, it.lastName, it.pnr)
                    if (it.shouldDismissWebView) {
                        finish()
                    }
                }
                // Replaces any earlier result with RESULT_OK and the clear-promo flag, without
                // finishing.
                WebViewEvent.ClearPromotionalCode -> setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra("INTENT_EXTRA_CLEAR_PROMO_CODE", true)
                    }
                )
                is WebViewEvent.RefreshPNR -> {
                    viewModel.onRefreshPnr(it.pnr, it.lastName)
                }
                WebViewEvent.RequestLocation -> viewModel.startRequestingLocation()
                is WebViewEvent.LocationPermissionStatus -> {
                    sendLocationPermissionStatus(it.json)
                }
                is WebViewEvent.UserCoordinates -> {
                    sendUserCoordinates(it.json)
                }
                is WebViewEvent.OpenCustomChromeTab -> {
                    // A URL that fails the view model's web-URL check is dropped, and no intent is
                    // built for it.
                    val uri = it.url.takeIf { uri -> viewModel.isWebUrl(uri) }
                    if (uri != null) {
                        secureWebViewViewModel.buildIntent(
                            uri
                        )
                    }
                }
                is WebViewEvent.OnWebViewResumed -> {
                    onWebViewResumed(it.status)
                }
                WebViewEvent.UnknownResult -> {}
            }
        }
        // Custom-tab launches open the URI through the provided intent. Plain intents go to
        // startActivity.
        collectStateOnStart(secureWebViewViewModel.events) {
            when (it) {
                is SecureWebViewViewModel.Events.LaunchIntent -> startActivity(it.intent)
                is SecureWebViewViewModel.Events.LaunchIntentInCustomTabs -> {
                    it.intent.launchUrl(this, Uri.parse(it.uri))
                }
                SecureWebViewViewModel.Events.Offline -> showOfflineInfoPanelOrShake()
            }
        }
    }

    /**
     * Back is left to the page's onBack handler, and a view-model timer is started.
     * NavigationImpl's onBack cancels that timer when the page answers.
     */
    override fun back() {
        webView?.let {
            it.loadUrl("javascript:universalAPI.bridge.sub.onBack()")
            viewModel.startBackPressedTimer()
        }
    }

    /**
     * Close works the same way, with the page's onClose handler and the close timer that
     * NavigationImpl's onClose cancels.
     */
    override fun close() {
        webView?.let {
            it.loadUrl("javascript:universalAPI.bridge.sub.onClose()")
            viewModel.startClosePressedTimer()
        }
    }

    /**
     * Single quotes are escaped because the JSON is placed inside a single-quoted JavaScript
     * string. For example, {"a":"it's"} is sent as '{"a":"it\'s"}'.
     */
    override fun sendLocationPermissionStatus(json: String) {
        val callback = "javascript:universalAPI.bridge.sub.locationPermissionStatus('${
        json.replace(
            "'",
            "\\'"
        )
        }')"
        webView?.let {
            it.loadUrl(callback)
        }
    }

    override fun sendUserCoordinates(json: String) {
        val callback = "javascript:universalAPI.bridge.sub.userCoordinate('${
        json.replace(
            "'",
            "\\'"
        )
        }')"
        webView?.let {
            it.loadUrl(callback)
        }
    }

    /**
     * The deeplink, with single quotes escaped, is inserted into a string-resource template and
     * run as JavaScript in the page.
     */
    override fun onDeeplinkAvailable(deeplink: String) {
        webView?.let {
            it.loadUrl(getString(CoreR.string.js_bridge_on_deeplink_available_v2, deeplink.replace("'", "\\'")))
        }
    }

    /**
     * Called from onResume and from the OnWebViewResumed event. Either way the status reaches the
     * page through the resumed-callback template.
     */
    override fun onWebViewResumed(status: String) {
        webView?.let {
            it.loadUrl(getString(CoreR.string.js_bridge_on_webview_resumed_v2, status.replace("'", "\\'")))
        }
    }

    /**
     * The dialog can be cancelled. The optional callback runs only on the positive button, so
     * cancelling it at startup leaves the activity open.
     */
    private fun showErrorDialog(message: String, positiveButtonCallback: DialogInterface.OnClickListener? = null) {
        DialogHelper.Builder(this)
            .cancellable(true)
            .setMessage(message)
            .setPositiveText(translationProvider.getValueForTridionKey("Ok_Button"))
            .setPositiveButtonCallback(positiveButtonCallback)
            .create()
            .show()
    }

    private fun callbackUrl() =
        Uri.Builder()
            .scheme(getString(CoreR.string.scheme))
            .authority(getString(CoreR.string.host_secure_webview))
            .path(getString(CoreR.string.path_ibe_callback))
            .build().toString()

    override val webViewUrl: String
        get() = this@NewWebViewActivity.intent.data?.getQueryParameter(
            "url"
        ) ?: this@NewWebViewActivity.intent.data?.getQueryParameter(
            "hybridUrl"
        ) ?: ""
}
