/*
 * Turns a launch Intent into the WebViewOptions the web view should load. The screen calls
 * initialize first: it generates headers on the io scheduler and discards them, then emits
 * ClassifyAndProcessIntent so the screen knows to call handleIntent. handleIntent reads either
 * deep-link data (an explicit url query parameter, or a page key resolved through the deep link
 * manager) or Intent extras (a stored WebViewOptions or an option key). Subscriptions are held in
 * compositeDisposable and cleared in onCleared.
 */
package com.dalrobex.mytrips.tripdetail.webview

import android.content.Intent

import androidx.lifecycle.ViewModel

import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.webview.WebViewHeadersFactory
import com.dalrobex.base.webview.WebViewOptions
import com.dalrobex.base.webview.WebViewOptionsFactory
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Named

public class WebViewViewModel @Inject constructor(
    @Named("mainThreadScheduler") private val uiScheduler: Scheduler,
    @Named("ioScheduler") private val subscribeScheduler: Scheduler,
    private val webViewHeadersFactory: WebViewHeadersFactory,
    private val analyticFacade: AnalyticFacade,
    private val webViewOptionsFactory: WebViewOptionsFactory,
    private val skywardsDeepLinkManager: SkywardsDeepLinkManager
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Empty string used both as the argument for header generation and as the fallback previous
     * page name for extras.
     */
    private val defaultPrePage = ""
    private val oneShotEvents = OneShotEvents<WebViewEvent>()
    /**
     * Only the receive side is exposed, so the screen can observe events but never send them.
     */
    public val events: OneShotEventsReceive<WebViewEvent> = oneShotEvents.receiveOnly()

    public fun initialize() {
        compositeDisposable.add(
            Single.fromCallable { webViewHeadersFactory.generateHeaders(defaultPrePage)
            }.subscribeOn(subscribeScheduler).observeOn(uiScheduler).doFinally {
                // doFinally runs after success, error or disposal. The screen therefore gets this
                // event even if header generation throws.
                oneShotEvents.send(WebViewEvent.ClassifyAndProcessIntent)
            }.subscribe()
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * A non-empty url query parameter builds options directly from the url, title and previous
     * page. Otherwise the deep link is resolved to a page key.
     */
    private fun handleIntentHasData(intent: Intent): Single<WebViewOptions> {
        if (getPageUrl(intent).isEmpty()) {
            return getWebViewOptionsFromIntent(intent)
        } else {
            return Single.just(
                webViewOptionsFactory.createWebViewOptions(
                    getPageTitle(intent),
                    getPageUrl(intent),
                    null,
                    getPreviousPageName(intent)
                )
            )
        }
    }

    private fun getWebViewOptionsFromIntent(intent: Intent): Single<WebViewOptions> {
        // Throws synchronously instead of returning a failed Single when the Intent has no data or
        // the deep link manager returns no parameters.
        val deepLinkParameters = intent.data?.let { skywardsDeepLinkManager.getWebViewParameters(it) } ?: throw Error("Error parsing the intent")

        val additionalQueryParams = getAdditionalQueryParams(deepLinkParameters, intent)

        return webViewOptionsFactory.fromKey(
            deepLinkParameters.page ?: "",
            getPreviousPageName(deepLinkParameters),
            additionalQueryParams
        )
    }

    private fun getAdditionalQueryParams(deepLinkParameters: SkywardsDeepLinkManager.DeepLinkParameters, intent: Intent): List<Pair<String, String>> {
        val params = mutableListOf<Pair<String, String>>()

        // Extra parameters apply only to this page, and only as a pair. For example, pir=ABC and
        // lastName=Smith add both entries, but pir alone adds nothing.
        if (deepLinkParameters.page == "baggage-tracker") {
            val pir = intent.data?.getQueryParameter("pir")
            val lastName = intent.data?.getQueryParameter("lastName")

            if (pir != null && lastName != null) {
                params.add(Pair("pir", pir))
                params.add(Pair("lastName", lastName))
            }
        }

        return params
    }

    private fun handleIntentExtras(intent: Intent): Single<WebViewOptions> {
        val optionKey = intent.extras?.getString("OPTION_TO_USE_KEY")
        val previousPage = intent.extras?.getString("extra_previous_page_name")

        // && binds tighter than ||. With no option key, the stored OPTIONS parcelable is used.
        // With key "k", no previous page and OPTIONS present, OPTIONS still wins. With key "k" and
        // previous page "Home", fromKey("k", "Home") is called. With key "k" and no previous page
        // or OPTIONS, fromKey("k", "") is called.
        return if (optionKey == null || previousPage ==  null && intent.extras?.getParcelable<WebViewOptions>("OPTIONS") != null) {
            Single.just(intent.extras?.getParcelable("OPTIONS"))
        } else {
            webViewOptionsFactory.fromKey(optionKey, previousPage ?: defaultPrePage)
        }
    }

    public fun handleIntent(intent: Intent): Single<WebViewOptions> =
        when {
            // Deep-link data takes priority. Extras are read only when the deep link manager
            // reports no data.
            skywardsDeepLinkManager.intentHasData(intent) -> handleIntentHasData(intent)
            else -> handleIntentExtras(intent)
        }

    private fun getPreviousPageName(intent: Intent): String =
        when {
            intent.data != null -> {
                // Uses the previousPage query parameter if present. Otherwise it falls back to the
                // current analytics screen name, or "Entry" when that is empty.
                intent.data!!
                    .getQueryParameter("previousPage") ?: analyticFacade.currentScreenName.ifEmpty {
                    "Entry"
                }.toString()
            }
            else -> ""
        }

    private fun getPreviousPageName(deepLinkParameters: SkywardsDeepLinkManager.DeepLinkParameters): String = when {
        // Only kind 4 maps to a previous page name. Every other kind gives "".
        deepLinkParameters.kind == 4 -> "More"
        else -> ""
    }


    private fun getPageUrl(intent: Intent): String =
        when {
            intent.data != null -> {
                // A missing url parameter gives "", which sends handleIntentHasData down the
                // page-key path.
                intent.data!!.getQueryParameter("url") ?: ""
            }
            else -> ""
        }

    private fun getPageTitle(intent: Intent): String? =
        when {
            intent.data != null -> {
                // Returns null when the Intent has data but no pageTitle parameter, and "" when it
                // has no data at all.
                intent.data!!.getQueryParameter("pageTitle")
            }
            else -> ""
        }

    public sealed interface WebViewEvent {
        public object ClassifyAndProcessIntent : WebViewEvent
    }
}
