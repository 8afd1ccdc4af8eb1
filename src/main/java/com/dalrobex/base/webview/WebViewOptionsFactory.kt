/*
 * Turns a page key, or a title and URL, into WebViewOptions: a localized title, a finished URL and
 * request headers for a web view screen. fromKey first generates headers from the previous page
 * and then chooses a builder by key. The FAQ, terms and contact-us builders fetch remote
 * configuration URLs asynchronously and fall back to translated URLs on any error. Every other key
 * is built synchronously from translations or trip master data and wrapped in Single.just. Each
 * URL passes through the shared UriBuilder, which adds the appendParameterCarbonClassic parameter
 * and any extra query pairs, and the contact-us path also writes the remembered refresh token into
 * the header map it receives.
 */
package com.dalrobex.base.webview

import com.dalrobex.base.common.IRememberMeService
import com.dalrobex.base.common.ITripsMetaDataHelper
import com.dalrobex.base.configurations.repository.ConfigurationUrlsRepository
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.AppUtility
import com.dalrobex.base.utils.UriBuilder
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.open.servermodel.toList
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import org.apache.commons.lang3.StringUtils

/**
 * Keeps no mutable state of its own, but one injected UriBuilder is driven by every builder method
 * as a setUriString to build chain. Where a built URL is passed in as baseUrl, Kotlin evaluates
 * that argument chain fully before the private createWebViewOptions starts its own chain on the
 * same builder.
 */
class WebViewOptionsFactory @Inject constructor(
    private val globalAppConfig: GlobalAppConfig,
    private val tripsMetaDataHelper: ITripsMetaDataHelper,
    private val translationProvider: TranslationProvider,
    private val webViewHeadersFactory: WebViewHeadersFactory,
    private val rememberMeService: IRememberMeService,
    private val uriBuilder: UriBuilder,
    private val appUtility: AppUtility,
    private val configurationUrlsRepository: ConfigurationUrlsRepository,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThreadScheduler: Scheduler
) {

    /**
     * Same as the three-argument overload with an empty list of extra query parameters.
     */
    fun fromKey(@WebViewOptionsFactoryKey key: String, previousPage: String): Single<WebViewOptions> {
        return fromKey(key, previousPage, emptyList())
    }

    /**
     * Headers are generated once from previousPage before dispatch, so every branch, the
     * asynchronous ones included, shares that one map. Keys are matched as exact strings, spaces
     * and case included. An unknown key yields options with an empty title and URL rather than an
     * error.
     */
    fun fromKey(@WebViewOptionsFactoryKey key: String, previousPage: String, additionalQueryParameters: List<Pair<String, String>>): Single<WebViewOptions> {
        val additionalHeaders = webViewHeadersFactory.generateHeaders(previousPage)
        // The faq, terms and contact-us branches return their Single straight out of the function
        // and skip the Single.just below. The other branches evaluate to a WebViewOptions that is
        // assigned to options.
        val options = when (key) {
            "faq" -> return createFaqOptions(additionalHeaders, additionalQueryParameters)
            "terms" -> return createTermsAndConditionsOptions(additionalHeaders, additionalQueryParameters)
            "contact-us" -> return createContactUsOptions(additionalHeaders, additionalQueryParameters)
            "rules-and-notices" -> createRulesAndNoticesOptions(additionalHeaders, additionalQueryParameters)
            "program rules" -> createProgramRulesOptions(additionalHeaders, additionalQueryParameters)
            "privacy" -> createPrivacyPolicyOptions(additionalHeaders, additionalQueryParameters)
            "feedback" -> createFeedbackOptions(additionalHeaders, additionalQueryParameters)
            "chat" -> createChatOptions(additionalHeaders, additionalQueryParameters)
            "about" -> createAboutOptions(additionalHeaders, additionalQueryParameters)
            "baggage-tracker" -> createBaggageTrackingOptions(additionalHeaders, additionalQueryParameters)
            "travelAdvice" -> createTravelAdviceOptions(additionalHeaders, additionalQueryParameters)
            else -> createDefaultOptions()
        }
        // Wraps the synchronous result, whose translation and URL work has already run at call
        // time rather than at subscription.
        return Single.just(options)
    }
    
    /**
     * Uses no extra query parameters and an empty header map, so no previous-page headers are
     * generated. The URL goes through the builder once here and again inside the private overload,
     * which adds the extra parameter.
     */
    fun createWebViewOptions(title: String? = null, url: String): WebViewOptions {
        return createWebViewOptions(title, uriBuilder.setUriString(url).build(), emptyList<Pair<String, String>>(), HashMap())
    }

    /**
     * Headers generated from previousPage are merged with newHeaders. A null newHeaders leaves the
     * generated map as it is.
     */
    fun createWebViewOptions(title: String?, url: String, newHeaders: HashMap<String, String>?, previousPage: String): WebViewOptions {
        var headers = webViewHeadersFactory.generateHeaders(previousPage)
        // Example: generated {a=1, b=2} and new {a=9, c=3} concatenate to a=1, b=2, a=9, c=3.
        // Grouping by key gives a=[1,9], b=[2], c=[3], and taking each first value yields {a=1,
        // b=2, c=3}. The distinct call drops exact key and value duplicates before grouping.
        newHeaders?.let {
            // On duplicate keys the generated headers win over the new ones
            headers = (headers.asSequence() + newHeaders.asSequence()).distinct()
                .groupBy({ it.key }, { it.value }).mapValues { it.value.first() }.toMap(HashMap())
        }
        return createWebViewOptions(title, uriBuilder.setUriString(url).build(), emptyList<Pair<String, String>>(), headers)
    }

    /**
     * Shared final step: the base URL gets the appendParameterCarbonClassic parameter first, then
     * the extra query pairs. Headers are passed through unchanged.
     */
    private fun createWebViewOptions(title: String?, baseUrl: String, additionalQueryParameters: List<Pair<String, String>>, additionalHeaders: HashMap<String, String>): WebViewOptions {
        return WebViewOptions(
            title = title,
            url = uriBuilder
                .setUriString(baseUrl)
                .appendParameterCarbonClassic()
                .appendAdditionalQueryParameters(additionalQueryParameters)
                .build(),
            additionalHeaders = additionalHeaders
        )
    }

    /**
     * Fallback for unrecognised keys. No translation or builder is touched and no headers are
     * passed.
     */
    private fun createDefaultOptions(): WebViewOptions {
        return WebViewOptions(
            title = "",
            url = ""
        )
    }

    /**
     * The title is read as soon as the key is resolved. The configuration URLs are fetched on the
     * io scheduler and mapped on the main-thread scheduler. On success the legal terms URL is used
     * as given, together with the caller's query parameters. On any error the URL comes from the
     * terms translation, formatted with the language path parameter.
     */
    private fun createTermsAndConditionsOptions(additionalHeaders: HashMap<String, String>, additionalQueryParameters: List<Pair<String, String>>): Single<WebViewOptions> {
        val title = translationProvider.getValueForTridionKey("about.landing_page.link.terms_conditions")
        return configurationUrlsRepository
            .retrieveConfigurationUrls()
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .map<WebViewOptions> { config -> createWebViewOptions(
                title = title,
                baseUrl = config.legalTerms.url,
                additionalQueryParameters = additionalQueryParameters,
                additionalHeaders = additionalHeaders)}
            .onErrorReturn { createWebViewOptions(
                title = title,
                baseUrl = uriBuilder.setUriString(translationProvider.getFormattedValueForTridionKey("more.terms_conditions.url", globalAppConfig.languageUrlPathParam))
                    .build(),
                    additionalQueryParameters = additionalQueryParameters,
                    additionalHeaders = additionalHeaders
                )}
    }

    /**
     * The URL template is filled with the app locale through getURL, unlike the about and travel
     * advice pages, which use their translated URLs unformatted.
     */
    private fun createPrivacyPolicyOptions(additionalHeaders: HashMap<String, String>, additionalQueryParameters: List<Pair<String, String>>): WebViewOptions {
        return WebViewOptions(
            title = translationProvider.getValueForTridionKey("myAccounts.AppSettingsVC.privacyPolicyLbl"),
            url = uriBuilder
                .setUriString(getURL("ek.com.privacyPolicy.url"))
                .appendParameterCarbonClassic()
                .appendAdditionalQueryParameters(additionalQueryParameters)
                .build(),
            additionalHeaders = additionalHeaders
        )
    }

    /**
     * Same shape as the privacy builder: a localized title and a getURL-formatted URL, both built
     * synchronously.
     */
    private fun createRulesAndNoticesOptions(additionalHeaders: HashMap<String, String>, additionalQueryParameters: List<Pair<String, String>>): WebViewOptions {
        return WebViewOptions(
            title = translationProvider.getValueForTridionKey("more.rulesandnotices.title"),
            url = uriBuilder
                .setUriString(getURL("more.rulesandnotices.url"))
                .appendParameterCarbonClassic()
                .appendAdditionalQueryParameters(additionalQueryParameters)
                .build(),
            additionalHeaders = additionalHeaders
        )
    }

    /**
     * Title and URL both come from translation keys, and the URL template is filled with the app
     * locale.
     */
    private fun createProgramRulesOptions(additionalHeaders: HashMap<String, String>, additionalQueryParameters: List<Pair<String, String>>): WebViewOptions {
        return WebViewOptions(
            title = translationProvider.getValueForTridionKey("about.landing_page.link.skywards_rules"),
            url = uriBuilder
                .setUriString(getURL("ek.com.skywardsProgRules.url"))
                .appendParameterCarbonClassic()
                .appendAdditionalQueryParameters(additionalQueryParameters)
                .build(),
            additionalHeaders = additionalHeaders
        )
    }

    /**
     * Synchronous like the other getURL-based pages. Headers are passed on without the refresh
     * token that the contact-us builder adds.
     */
    private fun createChatOptions(additionalHeaders: HashMap<String, String>, additionalQueryParameters: List<Pair<String, String>>): WebViewOptions {
        return WebViewOptions(
            title = translationProvider.getValueForTridionKey("landingscreen.Tiertab.LiveChatlabel"),
            url = uriBuilder
                .setUriString(getURL("landingscreen.Tiertab.LiveChatURL"))
                .appendParameterCarbonClassic()
                .appendAdditionalQueryParameters(additionalQueryParameters)
                .build(),
            additionalHeaders = additionalHeaders
        )
    }

    /**
     * On success the configured FAQ URL and its configured parameters are used, and the caller's
     * additionalQueryParameters are ignored. The caller's list reaches the URL only in the error
     * fallback.
     */
    private fun createFaqOptions(additionalHeaders: HashMap<String, String>, additionalQueryParameters: List<Pair<String, String>>): Single<WebViewOptions> {
        val title = translationProvider.getValueForTridionKey("more.landing_page.link.faq")
        return configurationUrlsRepository
            .retrieveConfigurationUrls()
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .map<WebViewOptions> { config -> createWebViewOptions(
                title = title,
                baseUrl = uriBuilder.setUriString(config.faq.url).build(),
                additionalQueryParameters = config.faq.params.toList(),
                additionalHeaders = additionalHeaders)
            }
            .onErrorReturn {
                // Reached on any error from the configuration fetch. The URL is the translated FAQ
                // template formatted with the language path parameter.
                createWebViewOptions(
                    title = title,
                    baseUrl = uriBuilder.setUriString(
                        translationProvider.getFormattedValueForTridionKey(
                            "common.faq.url",
                            globalAppConfig.languageUrlPathParam
                        )
                    ).build(),
                    additionalQueryParameters = additionalQueryParameters,
                    additionalHeaders = additionalHeaders
                )
            }
    }

    /**
     * The URL comes from trip master data rather than from translations.
     */
    private fun createBaggageTrackingOptions(additionalHeaders: HashMap<String, String>, additionalQueryParameters: List<Pair<String, String>>): WebViewOptions {
        val baggageTrackerUrlWithPlaceHolder = tripsMetaDataHelper.getConfigParameterFromTripMasterData("BAGGAGE_TRACER_URL")
        // Every occurrence of PLACEHOLDER is replaced by the language path parameter. A URL
        // without it passes through unchanged.
        val baggageTrackerUrl = baggageTrackerUrlWithPlaceHolder.replace("PLACEHOLDER", globalAppConfig.languageUrlPathParam)
        return WebViewOptions(
            title = translationProvider.getValueForTridionKey("myaccount.contexualMenu.BaggageTracker"),
            url = uriBuilder
                .setUriString(baggageTrackerUrl)
                .appendParameterCarbonClassic()
                .appendAdditionalQueryParameters(additionalQueryParameters)
                .build(),
            additionalHeaders = additionalHeaders
        )
    }

    /**
     * The token is written before the configuration fetch starts. It goes into the same map that
     * both the success and the fallback options receive, which is the map created in fromKey.
     */
    private fun createContactUsOptions(additionalHeaders: HashMap<String, String>, additionalQueryParameters: List<Pair<String, String>>): Single<WebViewOptions> {
        val refreshToken = rememberMeService.rememberedRefreshToken()
        // isNotEmpty is false for both null and the empty string, so in either case no
        // refreshToken header is written.
        if (StringUtils.isNotEmpty(refreshToken)) {
            additionalHeaders[HEADER_KEY_REFRESH_TOKEN] = refreshToken
        }
        val title = translationProvider.getValueForTridionKey("more.landing_page.link.contactUs")
        return configurationUrlsRepository
            .retrieveConfigurationUrls()
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .map<WebViewOptions> { config -> createWebViewOptions(
                title = title,
                baseUrl = uriBuilder.setUriString(config.contactUs.url).build(),
                additionalQueryParameters = config.contactUs.params.toList(),
                additionalHeaders = additionalHeaders
            ) }
            .onErrorReturn {
                // As in the FAQ builder, the caller's query parameters are used only here. The
                // success path uses the configured contact-us parameters instead.
                createWebViewOptions(
                    title = title,
                    baseUrl = uriBuilder.setUriString(
                        translationProvider.getFormattedValueForTridionKey(
                            "hamburger.menu.contactus.url",
                            globalAppConfig.languageUrlPathParam
                        )
                    ).build(),
                    additionalQueryParameters = additionalQueryParameters,
                    additionalHeaders = additionalHeaders
                )
            }
    }

    /**
     * The base URL comes from trip master data rather than from translations.
     */
    private fun createFeedbackOptions(additionalHeaders: HashMap<String, String>, additionalQueryParameters: List<Pair<String, String>>): WebViewOptions {
        val baseUrl = tripsMetaDataHelper.getConfigParameterFromTripMasterData("VOICE_OF_CUSTOMER_URL")
        // In production, app=android is concatenated as plain text before the builder appends its
        // own parameters. In other environments the stored URL is used as it is.
        val updatedBaseUrl = if (globalAppConfig.isProduction) "$baseUrl?app=android" else baseUrl
        return WebViewOptions(
            title = translationProvider.getValueForTridionKey("hamburger.menu.send_feedback"),
            url = uriBuilder
                .setUriString(updatedBaseUrl)
                .appendParameterCarbonClassic()
                .appendAdditionalQueryParameters(additionalQueryParameters)
                .build(),
            additionalHeaders = additionalHeaders
        )
    }

    /**
     * Title and URL are both plain translations, and the URL is not formatted with any locale
     * value.
     */
    private fun createTravelAdviceOptions(additionalHeaders: HashMap<String, String>, additionalQueryParameters: List<Pair<String, String>>): WebViewOptions {
        return WebViewOptions(
            title = translationProvider.getValueForTridionKey("more.landing_page.link.travel_advice"),
            url = uriBuilder
                .setUriString(translationProvider.getValueForTridionKey("more.travel_advice.url"))
                .appendParameterCarbonClassic()
                .appendAdditionalQueryParameters(additionalQueryParameters)
                .build(),
            additionalHeaders = additionalHeaders
        )
    }

    /**
     * Fills a translated URL template with the app's locale language code and name, as returned by
     * AppUtility.
     */
    private fun getURL(key: String): String {
        return translationProvider
            .getFormattedValueForTridionKey(
                key,
                appUtility.getAppLocaleLanguageCodeAndName()
            )
    }

    /**
     * As in the travel advice builder, the URL is taken unformatted from its translation.
     */
    private fun createAboutOptions(additionalHeaders: HashMap<String, String>, additionalQueryParameters: List<Pair<String, String>>): WebViewOptions {
        return WebViewOptions(
            title = translationProvider.getValueForTridionKey("more.landing_page.link.about"),
            url = uriBuilder
                .setUriString(translationProvider.getValueForTridionKey("ek.com.about.url"))
                .appendParameterCarbonClassic()
                .appendAdditionalQueryParameters(additionalQueryParameters)
                .build(),
            additionalHeaders = additionalHeaders
        )
    }

    /**
     * Header name under which the contact-us builder sends the remembered refresh token.
     */
    companion object {
        private const val HEADER_KEY_REFRESH_TOKEN = "refreshToken"
    }
}
