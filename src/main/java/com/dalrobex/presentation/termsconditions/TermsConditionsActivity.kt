/*
 * Shows a terms-and-conditions web page in a full-screen activity with an accept/close action bar,
 * and reports back whether the user accepted. Callers build the launch intent with getStartIntent,
 * passing an options key. When proceedOnCreate runs, it inflates the layout, and initView builds
 * the WebView, shows a loading notice and sends a view event. initView then resolves the key to
 * WebViewOptions on the io scheduler and loads their URL on the main thread. The inner
 * WebViewClient injects consent on each page start and finish, and it hides the notice only if no
 * error was reported for that load.
 */
package com.dalrobex.presentation.termsconditions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.dynatrace.android.agent.Dynatrace
import com.dalrobex.base.analytics.AnalyticsWrapper
import com.dalrobex.base.analytics.boxever.BoxeverUtils
import com.dalrobex.base.analytics.boxever.BoxeverViewEvent
import com.dalrobex.base.extension.injectConsent
import com.dalrobex.base.privacy.consent.ConsentProvider
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.webview.BaseJSBridge
import com.dalrobex.base.webview.BaseJSBridgeDependencies
import com.dalrobex.base.webview.WebViewOptions
import com.dalrobex.base.webview.WebViewOptionsFactory
import com.dalrobex.base.webview.WebViewOptionsFactoryKey
import com.dalrobex.base.webview.appendIdentifierToUserAgent
import com.dalrobex.base.webview.v2.Subscriber
import com.dalrobex.ek.android.R
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose
import com.dalrobex.presentation.custom.component.GSRNotification
import com.dalrobex.presentation.generic.GSRUpdateFragment
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class TermsConditionsActivity : Hilt_TermsConditionsActivity(), ActionBarAcceptClose.Listener {

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var webViewOptionsFactory: WebViewOptionsFactory

    /**
     * Assigned only when the options lookup succeeds, so reading it before then throws.
     */
    private lateinit var options: WebViewOptions
    private lateinit var webView: WebView
    private lateinit var webViewLayout: FrameLayout
    /**
     * Holds the options lookup so onDestroy can dispose it, which stops the success callback from
     * touching the WebView after the activity is gone.
     */
    private var optionsDisposable: Disposable? = null

    @Inject
    @Named("ioScheduler")
    lateinit var ioScheduler: Scheduler

    @Inject
    @Named("mainThreadScheduler")
    lateinit var mainThread: Scheduler

    @Inject
    lateinit var baseJSBridgeDependencies: BaseJSBridgeDependencies

    @Inject
    lateinit var analytics: Subscriber.Analytics

    @Inject
    lateinit var boxeverUtils: BoxeverUtils

    @Inject
    lateinit var analyticsWrapper: AnalyticsWrapper

    @Inject
    lateinit var consentProvider: ConsentProvider

    /**
     * Resolved on first use, which is after setContentView; the cast throws if the layout lacks
     * this fragment.
     */
    private val gsrNotification: GSRUpdateFragment by lazy {
        supportFragmentManager
            .findFragmentById(R.id.gsr_fragment_terms_conditions) as GSRUpdateFragment
    }

    private val toolbar: ActionBarAcceptClose by lazy {
        findViewById<ActionBarAcceptClose>(R.id.termsConditions_view_actionBar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature must be requested before any content view is set, so it comes before
        // super.onCreate and before the setContentView in proceedOnCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        optionsDisposable?.dispose()
        super.onDestroy()
    }

    override fun proceedOnCreate() {
        setContentView(R.layout.fragment_terms_conditions)
        // The container must be assigned before initView adds the WebView to it.
        webViewLayout = findViewById(R.id.webView_layout)
        toolbar.setAcceptButtonVisibility(true)
        initView()
    }

    /**
     * Method used for view initializations
     */
    private fun initView() {
        setUpToolBar()
        // The WebView is created in code with this activity as its context, then attached to the
        // container from the layout.
        webView = WebView(this)
        webViewLayout.addView(webView)
        webView.settings.loadWithOverviewMode = true
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.isHorizontalScrollBarEnabled = false
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.appendIdentifierToUserAgent()
        // Page scripts can reach the bridge under the name "androidJSI"; this only works because
        // JavaScript is enabled above.
        webView.addJavascriptInterface(BaseJSBridge(baseJSBridgeDependencies, analytics), "androidJSI")
        webView.webViewClient = TermsAndConditionsWebViewClient()
        // The loading notice stays up until onPageFinished hides it, or until a failure notice
        // replaces it.
        showGSR(
            type = GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
            message = translationProvider.getValueForTridionKey(TRIDION_LOADING_TEXT),
            extraMessage = null
        )
        // A null event is skipped, so nothing is sent.
        getBoxeverViewEvent()?.let {
            analyticsWrapper.boxeverHelper.sendEvent(it)
        }
        val bundle = intent.extras
        // If the extra is missing, no URL is ever loaded and the loading notice remains.
        bundle?.getString(EXTRA_OPTION_TO_USE_KEY)?.let {
            // The factory work runs on ioScheduler, while the result is handled on mainThread
            // because the WebView may only be used there.
            optionsDisposable = webViewOptionsFactory.fromKey(it, PREVIOUS_PAGE_NAME).subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .subscribe({ options ->
                    this.options = options
                    val url = this.options.url
                    Dynatrace.instrumentWebView(webView)
                    webView.loadUrl(url)
                }, {
                    // Any lookup error replaces the loading notice with the generic failure text.
                    showGSR(
                        type = GSRNotification.GSR_TYPE.GSR_FAIL,
                        message = translationProvider.getValueForTridionKey("001.detail"),
                        extraMessage = null
                    )
                })
        }
    }

    private fun setUpToolBar() {
        toolbar.initialize(translationProvider)
        toolbar.setTitle(translationProvider.getValueForTridionKey(TRIDION_KEY_MY_ACCOUNTS_APP_SETTINGS_VC_TERMS_N_CONDN_LBL))
        toolbar.listener = this
    }

    private fun getBoxeverViewEvent(): BoxeverViewEvent? {
        val pageName = boxeverUtils.getPageName("Login",
            BOXEVER_NAME_TERMS_CONDITIONS_PAGE
        )
        return boxeverUtils.createViewEvent(boxeverUtils.getLanguage(), boxeverUtils.getCurrency(), pageName)
    }

    override fun onCloseButtonTouched() {
        finish()
        // The exit slide-down animation runs right after finish; the enter animation is 0, which
        // means none.
        AnimationViewHelper.rtlAnimations(this, 0, com.dalrobex.userinterface.R.anim.slide_down_to_bottom)
    }

    override fun onAcceptButtonTouched() {
        val intent = Intent()
        intent.putExtra(KEY_IS_TERMS_ACCEPTED, true)
        // The result is set before finish so the caller receives RESULT_OK with the accepted flag.
        setResult(Activity.RESULT_OK, intent)
        finish()
        AnimationViewHelper.rtlAnimations(this, 0, com.dalrobex.userinterface.R.anim.slide_down_to_bottom)
    }

    inner class TermsAndConditionsWebViewClient : WebViewClient() {

        /**
         * Tracks whether the current load reported an error, so that onPageFinished does not hide
         * the failure notice.
         */
        private var pageLoadFailed = false

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // Reset on every new load, so a failure from an earlier page does not keep the notice
            // on screen.
            pageLoadFailed = false
            // Consent is injected both here and again in onPageFinished, so the page gets it at
            // the start and after loading.
            view.injectConsent(consentProvider)
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            view.injectConsent(consentProvider)
            super.onPageFinished(view, url)
            // When an error was reported, the failure notice from onReceivedError stays visible.
            if (!pageLoadFailed) {
                hideGSR()
            }
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // Set before showing the notice; onPageFinished may still fire for this failed load.
            pageLoadFailed = true
            showGSR(
                type = GSRNotification.GSR_TYPE.GSR_FAIL,
                message = translationProvider.getValueForTridionKey("001.detail"),
                extraMessage = null
            )
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Navigations are instrumented before the URL is passed to loadUrl on the same view.
            Dynatrace.instrumentWebView(view)
            view.loadUrl(url)
            return false
        }
    }

    fun showGSR(type: GSRNotification.GSR_TYPE, message: String, extraMessage: String?) {
        gsrNotification.showGsrNotification(type, message, extraMessage)
    }

    fun hideGSR() {
        gsrNotification.hideGSRNotification()
    }

    companion object {
        /**
         * The caller reads this boolean extra from the returned result intent.
         */
        const val KEY_IS_TERMS_ACCEPTED = "isTermsAccepted"
        private const val TRIDION_KEY_MY_ACCOUNTS_APP_SETTINGS_VC_TERMS_N_CONDN_LBL =
            "myAccounts.AppSettingsVC.termsnCondnLbl"
        private const val PREVIOUS_PAGE_NAME = "Terms and conditions"
        private const val BOXEVER_NAME_TERMS_CONDITIONS_PAGE = "Terms Condition"

        @JvmStatic
        fun getStartIntent(context: Context, @WebViewOptionsFactoryKey optionsKey: String): Intent {
            val intent = Intent(context, TermsConditionsActivity::class.java)
            intent.putExtra(EXTRA_OPTION_TO_USE_KEY, optionsKey)
            // CLEAR_TOP brings an existing instance of this activity forward and drops any
            // activities stacked above it, instead of adding a second instance.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }

        private const val EXTRA_OPTION_TO_USE_KEY = "OPTION_TO_USE_KEY"
        private const val TRIDION_LOADING_TEXT = "loading_text"
    }
}
