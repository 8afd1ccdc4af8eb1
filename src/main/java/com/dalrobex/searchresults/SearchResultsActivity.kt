/*
 * Hosts one WebView for search results and drives it from the view model: state updates show or
 * hide progress and start GET or POST loads, and one-off events lead to errors, navigation,
 * JavaScript calls or closing. The page reports back through a JavaScript bridge registered as
 * "androidJSI". The latest params it sends are kept in lastJavascriptParams and set the toolbar
 * icons, title, end buttons and back handling. A WebViewClient intercepts deeplinks, turns failed
 * loads into the error layout, and switches progress and visibility around each page load. Toolbar
 * menu clicks either run JavaScript in the page or report to the view model.
 */
package com.dalrobex.searchresults

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.Menu
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dynatrace.android.agent.Dynatrace
import com.dalrobex.base.analytics.GAUrlBuilder
import com.dalrobex.base.analytics.boxever.IBoxeverHelper
import com.dalrobex.base.extension.handleBackPressed
import com.dalrobex.base.extension.injectConsent
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity
import com.dalrobex.base.globalnavigation.module.NavigationArgs
import com.dalrobex.base.mvvm.collectStateOnCreate
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.privacy.consent.ConsentProvider
import com.dalrobex.base.translation.TranslationContentProvider
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.validators.UrlValidator
import com.dalrobex.base.webview.BaseJSBridgeDependencies
import com.dalrobex.base.webview.Error
import com.dalrobex.base.webview.appendIdentifierToUserAgent
import com.dalrobex.base.webview.interceptDeeplink
import com.dalrobex.base.webview.v2.Subscriber
import com.dalrobex.booking.webview.caching.model.TripInfo
import com.dalrobex.booking.webview.external.ExternalWebViewActivity
import com.dalrobex.booking.webview.shared.functions.JSFunctions
import com.dalrobex.booking.webview.shared.functions.JSFunctionsImpl
import com.dalrobex.booking.webview.shared.jsinterface.bridge.JSBridge
import com.dalrobex.booking.webview.shared.jsinterface.bridge.JSBridgeCallback
import com.dalrobex.booking.webview.shared.jsinterface.bridge.JavaScriptError
import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptNavigationLinks
import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptParams
import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptTripInfo
import com.dalrobex.booking.webview.shared.menutool.MenuTool
import com.dalrobex.booking.webview.shared.menutool.MenuToolImpl
import com.dalrobex.common.color.ColorProviderImpl
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivitySearchResultsBinding
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity
import com.dalrobex.presentation.globalnavigation.MenuInfo
import com.dalrobex.searchresults.SearchResultsContract.Event
import com.dalrobex.searchresults.SearchResultsContract.Event.CallJavaScriptBack
import com.dalrobex.searchresults.SearchResultsContract.Event.CallJavaScriptCancel
import com.dalrobex.searchresults.SearchResultsContract.Event.CallJavaScriptOptions
import com.dalrobex.searchresults.SearchResultsContract.Event.CloseScreen
import com.dalrobex.searchresults.SearchResultsContract.Event.NaviateToTripDetailsScreen
import com.dalrobex.searchresults.SearchResultsContract.Event.NavigateToFlightSearchOnSessionExpiry
import com.dalrobex.searchresults.SearchResultsContract.Event.NavigateToHomeScreen
import com.dalrobex.searchresults.SearchResultsContract.Event.ShowError
import com.dalrobex.searchresults.SearchResultsContract.Event.ShowErrorMessage
import com.dalrobex.service.driven.RequestParameters
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject

@AndroidEntryPoint
class SearchResultsActivity :
    Hilt_SearchResultsActivity(),
    SearchResultsContract.ArgumentProvider {

    /**
     * Created in initView rather than inflated. onDestroy checks isInitialized before destroying
     * it.
     */
    private lateinit var searchResultWebView: WebView
    @Inject
    lateinit var baseJSBridgeDependencies: BaseJSBridgeDependencies

    private lateinit var binding: ActivitySearchResultsBinding
    /**
     * Latest params sent by the page through onJavaScriptParams. While null, back closes the
     * screen directly instead of asking the view model. It is cleared before each new load that
     * comes from state.
     */
    private var lastJavascriptParams: JavaScriptParams? = null
    /**
     * Assigned in initView. Every use goes through ?. so calls made before that do nothing.
     */
    private var menuTool: MenuTool? = null

    @Inject
    lateinit var boxeverHelper: IBoxeverHelper

    @Inject
    lateinit var urlValidator: UrlValidator

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var gaUrlBuilder: GAUrlBuilder

    @Inject
    lateinit var translationContentProvider: TranslationContentProvider

    @Inject
    lateinit var consentProvider: ConsentProvider
    /**
     * Supplies the javascript strings passed to loadUrl for the page's cancel, options and back
     * actions.
     */
    private val jsFunctions: JSFunctions = JSFunctionsImpl()

    private val viewModel: SearchResultsViewModel by viewModels()

    @Inject
    lateinit var analytics: Subscriber.Analytics

    /**
     * Satisfies ArgumentProvider. Reading it before initView throws, because the backing field is
     * lateinit.
     */
    override val webView: WebView get() = searchResultWebView

    /**
     * binding must be set before initView, because initView adds the WebView into
     * binding.webviewLayout. The state collector below also needs that WebView.
     */
    override fun proceedOnCreate() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_search_results
        )
        initView()
        // Every state updates progress. A load is started only when webViewInfo is non-null.
        collectStateOnCreate(viewModel.state) { state ->
            showProgress(state.progress)
            state.webViewInfo?.let { webViewInfo ->
                lastJavascriptParams = null
                // Both branches pass the URL through urlValidator. GET sends the headers copied
                // into a mutable map. POST sends only the payload bytes, because postUrl takes no
                // headers.
                when (webViewInfo.requestType) {
                    SearchResultsContract.RequestType.GET ->
                        with(searchResultWebView) {
                            // <Dynatrace
                            Dynatrace.instrumentWebView(this)
                            // Dynatrace>
                            loadUrl(
                                urlValidator.validate(webViewInfo.url),
                                webViewInfo.headers.toMutableMap()
                            )
                        }

                    // Kotlin's toByteArray encodes the payload as UTF-8 by default.
                    SearchResultsContract.RequestType.POST ->
                        searchResultWebView.postUrl(
                            urlValidator.validate(webViewInfo.url),
                            webViewInfo.payload!!.toByteArray()
                        )
                }
            }
        }
        // Each event maps to one private method. The JavaScript events run the same scripts as the
        // matching toolbar buttons.
        handleEvents(viewModel.events) { event ->
            when (event) {
                is ShowError -> showError(event.throwable)
                is ShowErrorMessage -> showErrorMessage(event.message)
                NavigateToHomeScreen -> navigateToHomeScreen()
                is NaviateToTripDetailsScreen -> navigateToTripDetailsScreen(event.data)
                is NavigateToFlightSearchOnSessionExpiry ->
                    navigateToFlightSearchOnSessionExpiry(event.message)

                CallJavaScriptOptions -> callJavaScriptOptions()
                CallJavaScriptCancel -> callJavaScriptCancel()
                CallJavaScriptBack -> callJavaScriptBack()
                CloseScreen -> closeScreen()
                Event.ShowAreYouSureDialog -> showAreYouSureDialog()
            }
        }
        // System back follows the same path as the toolbar navigation click.
        handleBackPressed(this) {
            handleBackButtonAction()
        }
    }

    /**
     * Runs in a fixed order: create and attach the WebView, set up the toolbar and menu, configure
     * settings, the bridge and the client. viewModel.initialize comes last, so it receives a fully
     * configured WebView.
     */
    private fun initView() {
        searchResultWebView = WebView(this)
        binding.webviewLayout.addView(
            searchResultWebView
        )
        setupToolbar()
        menuTool = MenuToolImpl(this, translationContentProvider, ColorProviderImpl(this))
        // Handles the end buttons added by setupToolbarEndIcon. Some buttons run JavaScript in the
        // page and others report to the view model.
        menuTool?.attach {
            when (it.itemId) {
                R.id.action_error_close -> viewModel.onErrorClosed()
                // Runs the page's cancel script in place, so the page decides what cancel means.
                R.id.action_cancel -> with(searchResultWebView) {
                    // <Dynatrace
                    Dynatrace.instrumentWebView(this)
                    // Dynatrace>
                    loadUrl(
                        jsFunctions.cancel()
                    )
                }

                // Passes the current page's title key, or null when no params have arrived.
                R.id.action_cross ->
                    viewModel.onConsumeEndCloseButtonClicked(lastJavascriptParams?.toolbarTitleKey)

                R.id.action_options -> with(searchResultWebView) {
                    // <Dynatrace
                    Dynatrace.instrumentWebView(this)
                    // Dynatrace>
                    loadUrl(
                        jsFunctions.options()
                    )
                }

                R.id.action_confirm -> viewModel.onConsumeEndConfirmButtonClicked()
            }
            // Returns false for every item, whether or not a branch handled it.
            return@attach false
        }
        // Only setupSettings uses the settings receiver. The other two calls work on
        // searchResultWebView directly.
        with(searchResultWebView.settings) {
            setupSettings(this)
            setupJavaScriptInterface()
            setupWebViewClient()
        }
        viewModel.initialize(searchResultWebView)
    }

    /**
     * Starts with a blank title and a close icon. Params from the page later replace both.
     */
    private fun setupToolbar() {

        with(binding.toolbar) {
            title = TITLE_BLANK
            setLeftToolbarButton(ContextCompat.getDrawable(this@SearchResultsActivity, R.drawable.icn_close_actionbar))
            setSupportActionBar(this)
            setNavigationOnClickListener {
                handleBackButtonAction()
            }
        }
    }

    /**
     * When the page has sent params, the view model decides what back does using them. Otherwise
     * the activity simply finishes.
     */
    private fun handleBackButtonAction() {
        lastJavascriptParams?.let {
            viewModel.handleBackNavigation(it)
        } ?: run {
            closeScreen()
        }
    }

    /**
     * Dialog text comes from translation keys. Yes reports to the view model. No, back or a tap
     * outside just dismisses it, because it is cancellable.
     */
    private fun showAreYouSureDialog() {
        dialogMaker
            .prepare()
            .tridionTitle("booking.close_dialog.TITLE")
            .tridionMessage("booking.close_dialog.CONTENT")
            .tridionYes("booking.close_dialog.YES")
            .yesCallback { _, _ ->
                viewModel.onCloseScreenConfirmed()
            }
            .tridionNo("booking.close_dialog.NO")
            .cancellable(true)
            .create()
            .show()
    }

    /**
     * Showing progress hides both the WebView and the error layout; INVISIBLE keeps their layout
     * space. Hiding progress only removes the spinner and restores neither view, so onPageFinished
     * reveals the WebView itself.
     */
    private fun showProgress(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            searchResultWebView.visibility = View.INVISIBLE
            binding.errorLayout.visibility = View.INVISIBLE
        }
    }

    private fun showWebView() {
        searchResultWebView.visibility = View.VISIBLE
    }

    /**
     * The error's description is used as a translation key, not shown raw.
     */
    private fun showJavaScriptError(javaScriptError: JavaScriptError) {
        showError(translationProvider.getValueForTridionKey(javaScriptError.errorDescription))
    }

    /**
     * IOException always maps to "001.detail". Any other throwable uses its message as the key,
     * and falls back to "001.detail" if the message is null. For example,
     * IllegalStateException("X") looks up key "X".
     */
    private fun showError(throwable: Throwable) {
        val errorKey = if (throwable is IOException) "001.detail" else throwable.message
            ?: "001.detail"
        showError(translationProvider.getValueForTridionKey(errorKey))
    }

    /**
     * Enters error mode. assign() with no items clears the end buttons and the start icon is
     * removed. invalidateOptionsMenu then makes onPrepareOptionsMenu redraw an empty menu.
     */
    private fun showError(errorMessage: String) {
        menuTool?.assign()
        setLeftToolbarButton(null as Drawable?)
        ActivityCompat.invalidateOptionsMenu(this)

        // The error layout replaces the page. Its button and the error_close menu item both call
        // onErrorClosed.
        searchResultWebView.visibility = View.INVISIBLE
        binding.errorLayout.visibility = View.VISIBLE
        binding.button.text = translationProvider.getValueForTridionKey("booking.error_mode.BUTTON")
        binding.errorLayout.findViewById<View>(R.id.button).setOnClickListener {
            viewModel.onErrorClosed()
        }
        binding.errorLayout.findViewById<TextView>(R.id.error_message).text = errorMessage
        binding.errorLayout.findViewById<TextView>(R.id.error_sub_message).text =
            translationProvider.getValueForTridionKey("booking.error_mode.technical_error.DESCRIPTION")
    }

    /**
     * Also the fallback when back is pressed before any params exist.
     */
    private fun closeScreen() {
        finish()
    }

    /**
     * Opens the flight search deeplink through ACTION_VIEW with an Error carried in "errorExtra".
     * This activity is not finished here.
     */
    private fun navigateToFlightSearchOnSessionExpiry(message: String) {
        ContextCompat.startActivity(
            this,
            Intent(Intent.ACTION_VIEW).apply {
                putExtra(
                    "errorExtra",
                    Error(message = message)
                )
                data = Uri.parse(FLIGHT_SEARCH_DEEPLINK)
            },
            null
        )
    }

    /**
     * Runs the page's cancel script when the view model asks for it.
     */
    private fun callJavaScriptCancel() =
        with(searchResultWebView) {
            // <Dynatrace
            Dynatrace.instrumentWebView(this)
            // Dynatrace>
            loadUrl(
                jsFunctions.cancel()
            )
        }

    /**
     * Runs the page's options script when the view model asks for it.
     */
    private fun callJavaScriptOptions() =
        with(searchResultWebView) {
            // <Dynatrace
            Dynatrace.instrumentWebView(this)
            // Dynatrace>
            loadUrl(
                jsFunctions.options()
            )
        }

    /**
     * Runs the page's back script, so the page handles its own back step.
     */
    private fun callJavaScriptBack() =
        with(searchResultWebView) {
            // <Dynatrace
            Dynatrace.instrumentWebView(this)
            // Dynatrace>
            loadUrl(jsFunctions.back())
        }

    /**
     * JavaScript is on and caching is off, so every load fetches fresh content. Wide viewport with
     * overview mode fits the page to the screen width. The user agent gets the app identifier
     * appended.
     */
    private fun setupSettings(settings: WebSettings) {
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.useWideViewPort =
            true
        settings.loadWithOverviewMode =
            true
        settings.domStorageEnabled = true
        webView.appendIdentifierToUserAgent()
    }

    /**
     * The bridge is exposed to page scripts as "androidJSI". Each callback either updates the
     * toolbar, opens a link or hands the result to the view model.
     */
    private fun setupJavaScriptInterface() {
        searchResultWebView.addJavascriptInterface(
            JSBridge(object : JSBridgeCallback {
                override fun onJavaScriptActionOnSuccessfulBooking(javaScriptTripInfo: JavaScriptTripInfo) {
                    viewModel.onJavaScriptActionOnSuccessfulBooking(javaScriptTripInfo)
                }

                override fun navigateToTripsModule() {
                    viewModel.navigateToNextScreen("TRIP_DETAILS")
                }

                override fun onOpenNavigationLinks(action: JavaScriptNavigationLinks) {
                    // Links marked for the browser leave the app through ACTION_VIEW. All others
                    // open in ExternalWebViewActivity.
                    if (action.isOpenInBrowser) {
                        val navigationIntent = Intent(Intent.ACTION_VIEW, Uri.parse(action.url))
                        startActivity(navigationIntent)
                    } else {
                        val startIntent =
                            ExternalWebViewActivity.getStartIntent(this@SearchResultsActivity, action.url)
                        startActivity(startIntent)
                    }
                }

                // Stores the params first, so later back presses and cross clicks use this page's
                // values.
                override fun onJavaScriptParams(params: JavaScriptParams) {
                    lastJavascriptParams = params
                    val startIcon = getLeftToolBarIcon(params)
                    setupToolbarEndIcon(params)
                    // A start icon of 0 means none. It is turned into the transparent sentinel,
                    // which setLeftToolbarButton(Int) maps to a null drawable.
                    setLeftToolbarButton(if (startIcon == 0) android.R.color.transparent else startIcon)
                    // A title key takes priority over plain text. The text is used only when the
                    // key is null.
                    params.toolbarTitleKey?.let {
                        binding.toolbar.title = translationProvider.getValueForTridionKey(it) // If key exists, set the title with it.

                    } ?: run {
                        binding.toolbar.title = params.toolbarTitleText // If Text exists, set the title with it.
                    }
                }

                override fun onJavaScriptError(error: JavaScriptError) {
                    // The cause is upper-cased before matching, so "session_timeout_paidseat" also
                    // matches. A token error acts like closing an error screen, a paid seat
                    // timeout is reported as session expiry, and any other cause shows its
                    // translated description.
                    when (error.errorCause.uppercase()) {
                        "CRIS_TOKEN_ERROR" -> viewModel.onErrorClosed()
                        "SESSION_TIMEOUT_PAIDSEAT" -> viewModel.onSessionExpired()
                        else -> showJavaScriptError(error)
                    }
                }
            }, analytics, baseJSBridgeDependencies),
            "androidJSI"
        )
    }

    /**
     * android.R.color.transparent is the sentinel for no icon. Any other id is loaded as a
     * drawable.
     */
    private fun setLeftToolbarButton(icon: Int) {
        setLeftToolbarButton(if (icon == android.R.color.transparent) null else ContextCompat.getDrawable(this, icon))
    }

    /**
     * A null drawable removes the navigation icon.
     */
    private fun setLeftToolbarButton(navigationDrawable: Drawable?) {
        binding.toolbar.navigationIcon = navigationDrawable
    }

    /**
     * The icon id comes from the params themselves. A result of 0 means no icon.
     */
    private fun getLeftToolBarIcon(params: JavaScriptParams): Int = params.toolbarStartIcon()

    /**
     * Each flag is checked on its own, so any combination can appear, always in the order cross,
     * close, cancel, confirm, options. For example, cancel and confirm set gives [cancel,
     * confirm]. With no flags set, the list is empty and all end buttons are cleared.
     */
    private fun setupToolbarEndIcon(params: JavaScriptParams) {
        val menuItemList = mutableListOf<MenuInfo>()
        if (params.isShowCrossButton) {
            val menuInfo =
                MenuInfo.Builder()
                    .icon(R.drawable.icn_close_actionbar)
                    .id(R.id.action_cross)
                    .build()
            menuItemList.add(menuInfo)
        }
        if (params.isShowCloseButton) {
            val menuInfo =
                MenuInfo.Builder()
                    .icon(R.drawable.icn_close_actionbar)
                    .id(R.id.action_close)
                    .build()
            menuItemList.add(menuInfo)
        }
        if (params.isShowCancelButton) {
            val menuInfo = MenuInfo.Builder()
                .icon(R.drawable.icn_close_actionbar)
                .id(R.id.action_cancel)
                .build()
            menuItemList.add(menuInfo)
        }
        if (params.isShowConfirmButton) {
            val menuInfo = MenuInfo.Builder()
                .icon(R.drawable.icn_tick_nav)
                .id(R.id.action_confirm)
                .build()
            menuItemList.add(menuInfo)
        }
        // Options is the only entry with a translated title instead of an icon.
        if (params.isShowOptionsMenu) {
            val menuInfo = MenuInfo.Builder()
                .id(R.id.action_options)
                .tridionTitle("booking.js_title.OPTIONS")
                .build()
            menuItemList.add(menuInfo)
        }
        setRightToolbarButtons(menuItemList.toTypedArray())
    }

    /**
     * DOM storage is enabled here as well as in setupSettings.
     */
    private fun setupWebViewClient() {
        searchResultWebView.settings.domStorageEnabled = true
        searchResultWebView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Returning true stops the WebView from loading the URL itself. If an intercepted
                // URL starts with the app's own scheme string, this screen also finishes.
                val overrideUrlLoading = view.interceptDeeplink(request.url.toString(), urlValidator)
                if (overrideUrlLoading) {
                    if (request.url.toString().startsWith(resources.getString(com.dalrobex.base.R.string.scheme)))
                        finish()
                }
                return overrideUrlLoading
            }

            // Older String overload of the same callback, with the same deeplink and finish logic.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val overrideUrlLoading = view.interceptDeeplink(url, urlValidator)
                if (overrideUrlLoading) {
                    if (url.startsWith(resources.getString(com.dalrobex.base.R.string.scheme)))
                        finish()
                }
                return overrideUrlLoading
            }

            // The older overload carries no frame information, so any reported error shows the
            // error screen.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                handleError()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Failed subresources such as images or scripts are ignored. Only a failed main
                // page switches to the error layout.
                if (request.isForMainFrame) {
                    handleError()
                }
            }

            private fun handleError() {
                // Every load failure shows the same translated GENERAL_ERROR message.
                showError(translationProvider.getValueForTridionKey("GENERAL_ERROR"))
            }

            // Consent is injected at the start of every page load, and the spinner hides the
            // WebView and the error layout.
            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                view?.injectConsent(consentProvider)
                showProgress(true)
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Consent is injected again once the page has loaded.
                view.injectConsent(consentProvider)
                // Unless the error screen is showing, the WebView is made visible before the
                // progress is hidden, because hiding the progress never restores it.
                if (binding.errorLayout.visibility != View.VISIBLE) showWebView()
                showProgress(false)
                super.onPageFinished(view, url)
            }
        }
    }

    /**
     * assign replaces the current end buttons. Invalidating the menu makes the system call
     * onPrepareOptionsMenu to draw them.
     */
    private fun setRightToolbarButtons(buttons: Array<MenuInfo>) {
        menuTool?.assign(*buttons)
        ActivityCompat.invalidateOptionsMenu(this)
    }

    /**
     * Lets the menu tool fill the menu from the buttons last assigned.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menuTool?.prepare(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * startActivities builds a back stack with My Trips underneath and trip details on top, opened
     * with the trip's lastName and pnr. This screen is not finished.
     */
    private fun navigateToTripDetailsScreen(data: TripInfo) {
        val startIntents = with(data) {
            arrayOf(
                GlobalNavigationActivity.getStartIntent(
                    this@SearchResultsActivity,
                    NavigationArgs.MyTrips
                ),
                TripDetailsActivity.startIntent(
                    this@SearchResultsActivity,
                    lastName,
                    pnr
                )
            )
        }
        startActivities(startIntents)
    }

    /**
     * This screen stays in the back stack below home.
     */
    private fun navigateToHomeScreen() {

        startActivity(
            GlobalNavigationActivity.getStartIntent(
                this@SearchResultsActivity,
                NavigationArgs.Home
            )
        )
    }

    /**
     * The WebView is destroyed, and the view model told, only when initView has created the
     * WebView.
     */
    override fun onDestroy() {
        if (::searchResultWebView.isInitialized) {
            searchResultWebView.destroy()
            viewModel.onViewDestroyed()
        }
        super.onDestroy()
    }

    /**
     * Cannot be dismissed. Its only button finishes the activity.
     */
    private fun showErrorMessage(message: String) {
        dialogMaker
            .prepare()
            .tridionMessage(message)
            .tridionYes("Ok_Button")
            .yesCallback { _, _ ->
                finish()
            }
            .cancellable(false)
            .create()
            .show()
    }
    companion object {
        /**
         * Extra key under which getStartIntent stores the search RequestParameters.
         */
        const val INTENT_EXTRA_KEY_SEARCH_PARAMETERS = "Search parameters"
        /**
         * Deeplink opened when the view model reports session expiry.
         */
        private const val FLIGHT_SEARCH_DEEPLINK = "emirates://booking/overview"
        private const val TITLE_BLANK = ""

        /**
         * Passing requestParameters to putExtra requires it to be Parcelable or Serializable.
         */
        fun getStartIntent(
            context: Context,
            requestParameters: RequestParameters
        ): Intent {
            return Intent(context, SearchResultsActivity::class.java).apply {
                putExtra(INTENT_EXTRA_KEY_SEARCH_PARAMETERS, requestParameters)
            }
        }
    }
}
