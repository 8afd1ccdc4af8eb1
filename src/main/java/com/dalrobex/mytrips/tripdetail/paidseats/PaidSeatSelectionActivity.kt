/*
 * Hosts a web-based paid seat selection page in a locally created WebView and reports the outcome
 * to the caller. On creation the activity builds the view, configures the WebView and asks the
 * view model to initialize; each Success state then loads the page by GET or POST. The page calls
 * back through the JSBridge methods. A success sets result code 5588 and notifies the view model,
 * while error messages end the activity through a dialog. For secure steps, openSecureWebView
 * hands a URL to the secure web view model, whose events launch an external screen; the return
 * arrives as a callback-URL intent, and onResume reports "COMPLETE" or "ABORT" back to the page.
 */
package com.dalrobex.mytrips.tripdetail.paidseats

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.dalrobex.base.analytics.GaModuleNameProvider
import com.dalrobex.base.extension.handleBackPressed
import com.dalrobex.base.extension.injectConsent
import com.dalrobex.base.intent.isCallbackFromSecureWebview
import com.dalrobex.base.mvvm.collectStateOnCreate
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.privacy.consent.ConsentProvider
import com.dalrobex.base.secure.webview.SecureWebViewViewModel
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.validators.UrlValidator
import com.dalrobex.base.webview.BaseJSBridge
import com.dalrobex.base.webview.BaseJSBridgeDependencies
import com.dalrobex.base.webview.appendIdentifierToUserAgent
import com.dalrobex.base.webview.applyPaymentRequestEnabled
import com.dalrobex.base.webview.interceptDeeplink
import com.dalrobex.base.webview.v2.Subscriber
import com.dalrobex.booking.webview.external.ExternalWebViewActivity
import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptNavigationLinks
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.LayoutWebviewFragmentBinding
import com.dalrobex.presentation.UIUtil.DialogUtil
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose
import com.dalrobex.userinterface.state.State
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

/**
 * Displays the paid seat selection page in a web view and reports a successful selection
 * back to the caller.
 */
@AndroidEntryPoint
class PaidSeatSelectionActivity : Hilt_PaidSeatSelectionActivity() {
    /**
     * Its state drives the page load, and it is told when a seat selection succeeds.
     */
    private val viewModel: PaidSeatSelectionViewModel by viewModels()
    /**
     * Turns URLs passed to openSecureWebView into launch events, which are collected in
     * handleSecureWebViewEvents.
     */
    private val secureWebViewViewModel: SecureWebViewViewModel by viewModels()

    private lateinit var binding: LayoutWebviewFragmentBinding
    private lateinit var webViewLayout: FrameLayout
    private lateinit var actionBar: ActionBarAcceptClose
    private lateinit var progressView: View
    /**
     * Created only when the activity was not launched with the callback URL, so every later use
     * outside the page-load path checks isInitialized first.
     */
    private lateinit var seatsWebView: WebView
    /**
     * Kept so that showError can tell whether an error dialog is already on screen.
     */
    private var errorDialog: AlertDialog? = null
    /**
     * Launch data captured in initView and put back into the intent in onResume after a callback
     * has been handled.
     */
    private var originalIntentData: Uri? = null

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var gaModuleNameProvider: GaModuleNameProvider

    @Inject
    lateinit var baseJSBridgeDependencies: BaseJSBridgeDependencies

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var analytics: Subscriber.Analytics

    @Inject
    lateinit var consentProvider: ConsentProvider

    @Inject
    lateinit var urlValidator: UrlValidator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before super.onCreate sets up the window and content.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun proceedOnCreate() {
        initView()

        // Loading is ignored because the progress view is driven by page events instead; an Error
        // whose message is null shows nothing.
        collectStateOnCreate(viewModel.state) {
            when (it) {
                is State.Loading -> {}
                is State.Success -> {
                    val content = it.data
                    showWebPage(content.uri, content.webviewPayload, content.method)
                }
                is State.Error -> it.error.message?.let { msg -> showError(msg) }
            }
        }

        // Back presses use the same slide animation and finish as the action bar buttons.
        handleBackPressed(this) {
            navigateBack()
        }

        handleSecureWebViewEvents()
    }

    private fun initView() {
        // The content view must be set before the findViewById lookups below.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_webview_fragment)
        originalIntentData = intent.data

        actionBar = findViewById(R.id.view_actionBar)
        actionBar.setListener(actionBarListener)
        progressView = findViewById(R.id.progress)
        webViewLayout = findViewById(R.id.webview_layout)
        // Set before the early return, so both launch paths use this module name.
        gaModuleNameProvider.setModuleName("seatmap")

        // When the intent data equals the callback URL (ignoring case), setup stops here: no
        // WebView is created, the title is not set and viewModel.initialize is not called.
        if (callbackUrl().equals(intent.data?.toString(), ignoreCase = true)) {
            return
        }

        seatsWebView = WebView(this)
        webViewLayout.addView(seatsWebView)
        seatsWebView.appendIdentifierToUserAgent()
        seatsWebView.applyPaymentRequestEnabled()

        // Settings, client and bridge must be in place before initialize starts a state that loads
        // a page.
        initializeWebViewData()

        actionBar.initialize(translationProvider)
        actionBar.setTitle(translationProvider.getValueForTridionKey("mytrips.seatSelection.chooseseats"))
        actionBar.setCloseButtonVisibility(true)
        actionBar.setAcceptButtonVisibility(false)
        // Called last because its Success state loads into seatsWebView.
        viewModel.initialize()
    }

    /**
     * False when no dialog has been created yet.
     */
    private fun isErrorDialogShowing() = errorDialog?.isShowing == true

    /**
     * Configures the seat map web view settings, client and JavaScript bridge.
     */
    private fun initializeWebViewData() {
        seatsWebView.apply {
            scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
            isHorizontalScrollBarEnabled = false

            // Used to show zoom out ability in the web page
            settings.loadWithOverviewMode = true
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            // Disables zoom ability
            settings.setSupportZoom(false)
            settings.builtInZoomControls = false

            // Enables DOM storage
            settings.domStorageEnabled = true
            // Disables local file access features
            settings.allowFileAccess = false
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            settings.allowContentAccess = false
            // Clears all caches
            clearCache(true)
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    // The match is case-sensitive; such links open outside the app, and returning
                    // true stops the WebView from loading them.
                    if (url.contains("andasrplcylnk", false)) {
                        navigateToWebBrowser(request.url.toString())
                        return true
                    }

                    // Every other URL is handled by interceptDeeplink, and its boolean decides
                    // whether the WebView skips the load.
                    return view.interceptDeeplink(request.url.toString(), urlValidator)
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    // Consent is injected both when a page starts and when it finishes loading.
                    view.injectConsent(consentProvider)
                    super.onPageStarted(view, url, favicon)
                    // The page stays hidden while the spinner shows, so a half-rendered page is
                    // not seen; onPageFinished reverses both.
                    seatsWebView.visibility = View.INVISIBLE
                    showProgress(true)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    seatsWebView.injectConsent(consentProvider)
                    super.onPageFinished(view, url)
                    seatsWebView.visibility = View.VISIBLE
                    showProgress(false)
                }

                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError,
                ) {
                    // Defers to WebViewClient's default handling, which cancels the load.
                    super.onReceivedSslError(view, handler, error)
                }
            }
            // The name androidJSI is how page scripts reach JSBridge; this needs javaScriptEnabled
            // set above.
            addJavascriptInterface(JSBridge(), "androidJSI")
        }
    }

    override fun onNewIntent(intent: Intent) {
        // onResume runs after onNewIntent and reads intent, so the callback intent must replace
        // the stored one here.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the page is told "ABORT" whenever the
        // current intent is not the callback.
        val isCallbackUrl = intent.isCallbackFromSecureWebview(callbackUrl())
        onWebViewResumed(if (isCallbackUrl) "COMPLETE" else "ABORT")

        if (isCallbackUrl && originalIntentData != null) {
            // Restores the launch data on a copy of the intent, so the same callback is not
            // reported again on a later resume.
            setIntent(Intent(intent).apply { data = originalIntentData })
        }
    }

    /**
     * Built from three string resources; initView compares it to the launch data, and
     * fetchDeeplink hands it to the page.
     */
    private fun callbackUrl() = Uri.Builder().apply {
        scheme(getString(com.dalrobex.base.R.string.scheme))
        authority(getString(com.dalrobex.base.R.string.host_secure_webview))
        path(getString(com.dalrobex.base.R.string.path_seat_callback))
    }.build().toString()

    private fun onDeeplinkAvailable(deeplink: String) {
        // For Handling apostrope in deeplink
        val correctedDeeplink = deeplink.replace("'", "\\'")

        seatsWebView.loadUrl(getString(com.dalrobex.base.R.string.js_bridge_on_deeplink_available_v1, correctedDeeplink))
    }

    private fun onWebViewResumed(status: String) {
        // Skipped when the activity started from the callback URL and no WebView exists.
        if (!this::seatsWebView.isInitialized) return

        // For Handling apostrope in status
        val correctedDeeplink = status.replace("'", "\\'")
        seatsWebView.loadUrl(getString(com.dalrobex.base.R.string.js_bridge_on_webview_resumed_v1, correctedDeeplink))
    }

    private fun handleSecureWebViewEvents() {
        collectStateOnStart(secureWebViewViewModel.events) { events ->
            when (events) {
                is SecureWebViewViewModel.Events.LaunchIntent -> {
                    startActivity(events.intent)
                }
                is SecureWebViewViewModel.Events.LaunchIntentInCustomTabs -> {
                    // Opens the URI in a Custom Tab instead of starting a plain intent.
                    events.intent.launchUrl(this, Uri.parse(events.uri))
                }
                is SecureWebViewViewModel.Events.Offline -> showOfflineInfoPanelOrShake()
            }
        }
    }

    override fun onDestroy() {
        // Only a WebView that was actually created is destroyed.
        if (this::seatsWebView.isInitialized) seatsWebView.destroy()
        super.onDestroy()
    }

    private fun showWebPage(uri: Uri, webViewPayload: String?, method: PaidSeatSelectionContract.Method) {
        // Both branches load the string returned by urlValidator.validate; any other method value
        // loads nothing.
        if (method == PaidSeatSelectionContract.Method.GET) {
            seatsWebView.loadUrl(urlValidator.validate(uri.toString()))
        } else if (method == PaidSeatSelectionContract.Method.POST) {
            // The POST body is the payload string encoded as UTF-8 bytes.
            seatsWebView.postUrl(urlValidator.validate(uri.toString()), webViewPayload!!.toByteArray())
        }
    }

    private fun navigateBack() {
        // The transition is set before finish so it applies to this exit.
        overridePendingTransition(R.anim.slide_left, R.anim.slide_right_leave)
        finish()
    }

    private fun navigateToWebBrowser(url: String) {
        // ACTION_VIEW lets the system choose which app opens the link.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun openInWebView(url: String) {
        val intent = ExternalWebViewActivity.getStartIntent(this, url)
        startActivity(intent)
    }

    /**
     * Both buttons close the screen; the accept button is shown with a close icon when the page
     * asks for it in onPageLoadComplete.
     */
    private val actionBarListener = object : ActionBarAcceptClose.Listener {
        override fun onCloseButtonTouched() {
            navigateBack()
        }

        override fun onAcceptButtonTouched() {
            navigateBack()
        }
    }

    private fun showProgress(display: Boolean) {
        if (display) {
            progressView.visibility = View.VISIBLE
        } else {
            progressView.visibility = View.GONE
        }
    }

    /**
     * Shows a terminating alert dialog without a title, using the given text as its message.
     */
    private fun showAlertDialog(title: String) {
        // The single button dismisses the dialog and finishes the activity.
        DialogUtil.getAlertDialogWithOneButtonWithoutTitle(
            this,
            title,
            translationProvider.getValueForTridionKey("Ok_Button"),
        ) { dialog, _ ->
            dialog.dismiss()
            finish()
        }.also {
            it.show()
        }
    }

    private fun showError(errorMsg: String) {
        // While a dialog is showing, later errors are dropped, so the first message wins.
        if (isErrorDialogShowing()) return

        // Not cancellable, so only the Ok button closes it, and that finishes the activity.
        errorDialog = dialogMaker.prepare()
            .tridionMessage(errorMsg)
            .tridionYes("Ok_Button")
            .yesCallback { _, _ ->
                finish()
            }
            .cancellable(false)
            .create()

        errorDialog?.show()
    }

    private data class OnClosePayload(val errorTitle: String, val errorMessage: String)

    private data class OnErrorPayload(val errorTitle: String, val errorMessage: String)

    private data class OnPageLoadPayload(val titleText: String?, val isCrossRequired: Boolean?)

    /**
     * JavaScript can call these methods in this interface through the javascript:androidJSI bridge.
     * eg. To call openNavigationLinks method the javascript code should be - javascript:androidJSI.openNavigationLinks(..)
     */
    private inner class JSBridge : BaseJSBridge(baseJSBridgeDependencies, analytics) {

        /**
         * A null argument leaves that part of the action bar unchanged.
         */
        override fun onPageLoadComplete(titleText: String?, isCrossRequired: Boolean?) {
            // Update the title received from the web page
            if (titleText != null) {
                actionBar.setTitle(titleText)
            }
            // For showing the cross button in web page
            if (isCrossRequired != null) {
                // true shows the accept button with the close drawable, which navigates back when
                // tapped; false hides it.
                if (isCrossRequired) {
                    actionBar.setAcceptButtonVisibility(true)
                    actionBar.setAcceptButtonDrawable(R.drawable.icn_close_actionbar)
                } else {
                    actionBar.setAcceptButtonVisibility(false)
                }
            }
        }

        @JavascriptInterface
        fun openNavigationLinks(action: String) {
            // Bridge calls are not on the UI thread, so the view work is wrapped in
            // runOnMainThread.
            runOnMainThread {
                // The action string decides both the URL and whether it opens in an external
                // browser or in the in-app web view.
                val links = JavaScriptNavigationLinks.create(action)
                if (links.isOpenInBrowser) {
                    navigateToWebBrowser(links.url)
                } else {
                    openInWebView(links.url)
                }
            }
        }

        @JavascriptInterface
        fun getResponse(msg: String?) {
            runOnMainThread {
                Timber.d(msg)

                // "PAIDSEAT_SELECT_FAIL" and any unknown message do nothing beyond the log line
                // above.
                when (msg) {
                    "SESSION_TIMEOUT_PAIDSEAT" -> showAlertDialog(
                        translationProvider.getValueForTridionKey("mytrips.seatSelection.sessionExpired")
                    )
                    "PRESEAT_CLOSE_ERROR" -> showAlertDialog(
                        translationProvider.getValueForTridionKey("mytrips.seatSelection.preclosed")
                    )
                    "TECHNICAL_ERROR" -> showAlertDialog(
                        translationProvider.getValueForTridionKey("error.trips.seatmap.mobilesite")
                    )
                    "PAIDSEAT_SELECT_SUCCESS" -> {
                        // Sets result code 5588 with no data and leaves the activity open; the
                        // view model is told about the success.
                        setResult(5588)
                        viewModel.onPaidSeatSuccessful()
                    }
                    "PAIDSEAT_SELECT_FAIL" -> {
                    }
                }
            }
        }

        @JavascriptInterface
        override fun onSuccess(payload: String?) {
            runOnMainThread {
                // Same success handling as the "PAIDSEAT_SELECT_SUCCESS" message; the payload is
                // not read.
                setResult(5588)
                viewModel.onPaidSeatSuccessful()
            }
        }

        @JavascriptInterface
        override fun fetchDeeplink() {
            runOnMainThread {
                // Gives the page the callback URL, so that the secure step can return to this
                // activity.
                onDeeplinkAvailable(callbackUrl())
            }
        }

        @JavascriptInterface
        override fun openSecureWebView(url: String) {
            runOnMainThread {
                // The result arrives later as an event in handleSecureWebViewEvents.
                secureWebViewViewModel.buildIntent(url)
            }
        }
    }

    companion object {
        private const val STAGING = "Staging"
        const val EXTRA_SEAT_MAP_URL = "hybridUrl"
        const val EXTRA_TRIP_PNR_REF = "pnr"
    }
}
