/*
 * Shows an e-ticket page in a WebView, loading the url passed in the fragment arguments by
 * newInstance. onCreateView inflates the binding and configures the WebView's user agent, JS
 * bridge, zoom, cache mode and client. It then clears the cache and history and loads the
 * validated url. The WebViewClient injects consent state when a page starts and finishes, hides
 * the progress indicator on finish, and shows a translated error dialog only when the main frame
 * fails. The binding exists only between onCreateView and onDestroyView, where the WebView is
 * destroyed.
 */
package com.dalrobex.newmytrips.tripdetails.eticket

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.dynatrace.android.agent.Dynatrace
import com.dalrobex.base.extension.injectConsent
import com.dalrobex.base.privacy.consent.ConsentProvider
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.validators.UrlValidator
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.base.webview.BaseJSBridge
import com.dalrobex.base.webview.BaseJSBridgeDependencies
import com.dalrobex.base.webview.appendIdentifierToUserAgent
import com.dalrobex.base.webview.v2.Subscriber
import com.dalrobex.ek.android.databinding.FragmentEticketBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EticketFragment : Hilt_EticketFragment() {

    private var _binding: FragmentEticketBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding
        get() = _binding!!

    @Inject
    lateinit var analytics: Subscriber.Analytics

    @Inject
    lateinit var baseJSBridgeDependencies: BaseJSBridgeDependencies

    @Inject
    lateinit var consentProvider: ConsentProvider

    @Inject
    lateinit var dialogMaker: DialogMaker

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var urlValidator: UrlValidator

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEticketBinding.inflate(inflater, container, false)
        // Settings and the client are in place before loadUrl so the first load uses them.
        // Clearing straight afterwards stops the LOAD_CACHE_ELSE_NETWORK mode from serving a copy
        // stored by an earlier visit.
        setUpWebView()
        clearWebviewCache()
        binding.eticketWebview.run {
            // Missing arguments throw IllegalArgumentException, and arguments without a "url"
            // entry fail at the non-null assertion, so the fragment must be created through
            // newInstance.
            val url = arguments?.let { urlValidator.validate(it.getString("url")!!) }
                ?: throw IllegalArgumentException("Url is mandatory to load E-Ticket")
            Dynatrace.instrumentWebView(this)
            loadUrl(url)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed while the binding still reaches it; the binding is nulled after
        // that.
        binding.eticketWebview.destroy()
        _binding = null
    }

    private fun clearWebviewCache() {
        binding.eticketWebview.clearCache(true)
        binding.eticketWebview.clearHistory()
    }

    private fun setUpWebView() {
        binding.eticketWebview.appendIdentifierToUserAgent()

        binding.eticketWebview.addJavascriptInterface(
            BaseJSBridge(baseJSBridgeDependencies, analytics), "androidJSI"
        )
        //disable JavaScript
        binding.eticketWebview.settings.javaScriptEnabled = false
        // Set zoom controls
        binding.eticketWebview.settings.builtInZoomControls = true
        binding.eticketWebview.settings.displayZoomControls = false
        binding.eticketWebview.settings.setSupportZoom(true)
        binding.eticketWebview.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        binding.eticketWebview.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Consent is injected at both page start and page finish, so the page has it while
                // loading and after it has loaded.
                view.injectConsent(consentProvider)
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                view.injectConsent(consentProvider)

                super.onPageFinished(view, url)
                showProgress(false)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // This overload also fires for failed subresources; only main-frame failures show
                // the error dialog.
                super.onReceivedError(view, request, error)
                if (!request.isForMainFrame) return
                // The error can arrive when the fragment is detached or the activity is closing;
                // in either case no dialog is shown.
                activity?.run {
                    if (!isFinishing) {
                        showProgress(false)
                        showError(translationProvider.getValueForTridionKey("redesign.common.error"))
                    }
                }
            }
        }
    }

    fun showProgress(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showError(message: String) {
        // The message arrives already translated, while the button label is passed as a
        // translation key.
        dialogMaker.prepare().tridionMessage(message)
            .tridionYes("booking.offline_dialog.OK")
            .create().show()
    }

    override fun getBoxeverPageCategory(): String = "MYB / My Trips"

    companion object {
        /**
         * Stores the url under the "url" key that onCreateView reads; onCreateView throws without
         * it.
         */
        fun newInstance(url: String): Fragment {
            val fragment = EticketFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }
}
