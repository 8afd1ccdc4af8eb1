/*
 * Builds the two home-screen experience cards, dining first and inflight entertainment second, and
 * returns them as a list inside a Single. fetchExperienceRefreshed defers the work until something
 * subscribes. At that point buildJsonExperienceRefreshed fetches a browser id and adds it to the
 * fixed dining URL. It then picks drawables and subtitle translation keys based on whether a trip
 * is present. Each card gets its click behaviour from createMetaInfo: dining opens as a "link"
 * that carries an extra web view header, and the inflight card is a "deeplink" to a URL joined
 * from two string resources.
 */
package com.dalrobex.home.repository

import android.net.Uri

import com.dalrobex.base.analytics.GAUrlBuilder
import com.dalrobex.base.analytics.boxever.IBoxeverHelper
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.model.CallToAction
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.home.R
import com.dalrobex.home.model.Experience
import com.dalrobex.home.model.MetaInfo
import com.dalrobex.home.utils.ResourceProvider

import io.reactivex.Single

import javax.inject.Inject

class RefreshedExperienceRepository @Inject constructor(
    private val translationProvider: TranslationProvider,
    private val resourceProvider: ResourceProvider,
    private val boxeverHelper: IBoxeverHelper,
    private val gaUrlBuilder: GAUrlBuilder,
    private val configurationsRepository: ConfigurationsRepository
) {
    companion object {
        private const val TYPE_ICE = "ice"
        const val TYPE_DINING = "dining"
        /**
         * The {locale} segment is not substituted in this class, so the URI is parsed as written
         * and passed to gaUrlBuilder.build.
         */
        const val EXPERIENCE_URL = "https://www.dalrobex.com/{locale}/experience/dining"
        const val DINING_EXPERIENCE_ANALYTICS_EVENT_LABEL = "The Emirates Experience:Dining"

        private val RESOURCE_DINNING_FILE_NAME_REFRESHED =
            R.drawable.dining_refreshed
        private val RESOURCE_ICE_EXPERIENCE_FILE_NAME_REFRESHED =
            R.drawable.ice_exp_refreshed
        private val RESOURCE_DINNING_FILE_NAME_REFRESHED_WITH_TRIP =
            R.drawable.dining_exp_small
        private val RESOURCE_ICE_EXPERIENCE_FILE_NAME_REFRESHED_WITH_TRIP =
            R.drawable.ice_exp_small

        const val TRIDION_DINING_HEADING_WITH_TRIP = "home.experience.dining.heading"
        const val TRIDION_DINING_SUBTITLE = "newhome.dining.withouttrip.subtitle"
        const val TRIDION_ICE_HEADING_WITH_TRIP = "home.experience.ice.heading"
        const val TRIDION_DINING_SUBTITLE_WITH_TRIP =
            "myTrips.foodbeverage.dining.title"
        const val TRIDION_ICE_SUBTITLE_WITH_TRIP = "newhome.dining.withtrip.subtitle"
        const val TRIDION_ICE_SUBTITLE =
            "mytripsRewrite.tripDetails.tripOverview.inflight_entertainment_card_subtitle"
        const val TRIDION_DINING_HEADING = "home.experience.dining.heading"
        const val TRIDION_ICE_HEADING = "home.experience.ice.heading"
        private const val HTTP_HEADER_WEBVIEW_KEY = "X-WebView"
        private const val HTTP_HEADER_WEBVIEW_VALUE = "EK-Android"
    }

    /**
     * Single.defer runs buildJsonExperienceRefreshed again on each subscription, so the browser
     * id, translations and resources are read at subscribe time on the subscriber's thread, not
     * when this method is called.
     */
    fun fetchExperienceRefreshed(hasTripEnabled: Boolean): Single<List<Experience>> {
        return Single.defer {
            Single.just(buildJsonExperienceRefreshed(hasTripEnabled))
        }
    }

    private fun buildJsonExperienceRefreshed(hasTripEnabled: Boolean): List<Experience> {
        // blockingGet blocks the subscribing thread until the browser id arrives; if that Single
        // fails, the exception is thrown here, and defer turns it into an error for the
        // subscriber.
        val boxeverId = boxeverHelper.callGetBrowserId().blockingGet()
        val experienceUri = Uri.parse(EXPERIENCE_URL)
        // The analytics builder combines the dining URI with the browser id, and the resulting
        // string is the dining card's click target.
        val diningRedirectionUrl = gaUrlBuilder.build(experienceUri, boxeverId).toString()
        val list = mutableListOf<Experience>()

        // The large drawables are the defaults; with a trip, both cards switch to the small
        // variants and both subtitle keys change, while the heading keys stay the same in both
        // cases.
        var headingDiningDrawableRes = RESOURCE_DINNING_FILE_NAME_REFRESHED
        var headingIceDrawableRes = RESOURCE_ICE_EXPERIENCE_FILE_NAME_REFRESHED
        var subtitleKeyTridionDining: String
        var subtitleKeyTridionInflight: String

        if (hasTripEnabled) {
            headingDiningDrawableRes = RESOURCE_DINNING_FILE_NAME_REFRESHED_WITH_TRIP
            headingIceDrawableRes = RESOURCE_ICE_EXPERIENCE_FILE_NAME_REFRESHED_WITH_TRIP

            subtitleKeyTridionDining = TRIDION_DINING_SUBTITLE_WITH_TRIP
            subtitleKeyTridionInflight = TRIDION_ICE_SUBTITLE_WITH_TRIP
        } else {
            subtitleKeyTridionDining = TRIDION_DINING_SUBTITLE
            subtitleKeyTridionInflight = TRIDION_ICE_SUBTITLE
        }

        // Dining
        list.add(
            Experience(
                title = translationProvider.getValueForTridionKey(
                    TRIDION_DINING_HEADING
                ),
                subtitle = translationProvider.getValueForTridionKey(subtitleKeyTridionDining),
                type = TYPE_DINING,
                image = headingDiningDrawableRes,
                metaInfo = createMetaInfo(
                    onClickAction = "link",
                    url = diningRedirectionUrl,
                    analyticsEventText =
                        translationProvider.getValueForTridionKey(TRIDION_DINING_HEADING),
                    headers = hashMapOf(HTTP_HEADER_WEBVIEW_KEY to HTTP_HEADER_WEBVIEW_VALUE)
                )
            )
        )

        // ICE
        list.add(
            Experience(
                title = translationProvider.getValueForTridionKey(
                    TRIDION_ICE_HEADING
                ),
                subtitle = translationProvider.getValueForTridionKey(subtitleKeyTridionInflight),
                type = TYPE_ICE,
                image = headingIceDrawableRes,
                metaInfo = createMetaInfo(
                    onClickAction = "deeplink",
                    url = iceUrl(),
                    analyticsEventText =
                        translationProvider.getValueForTridionKey(TRIDION_ICE_HEADING)
                )
            )
        )
        // The list always holds exactly two entries in fixed order: index 0 is dining and index 1
        // is the inflight card.
        return list
    }

    /**
     * The host and path resources are joined with no separator added, so any slash between them
     * must already be part of one of the two strings.
     */
    private fun iceUrl(): String {
        val host = resourceProvider.getStringResource(com.dalrobex.base.R.string.emirates_host)
        val path = resourceProvider.getStringResource(com.dalrobex.base.R.string.host_ice_native)
        return host + path
    }

    /**
     * Wraps the action and URL in a CallToAction and uses the translated heading as the analytics
     * event id; headers stay null unless passed in, as for the inflight card.
     */
    private fun createMetaInfo(
        onClickAction: String,
        url: String,
        analyticsEventText: String,
        headers: HashMap<String, String>? = null
    ): MetaInfo {
        return MetaInfo(
            cta = CallToAction(
                action = onClickAction,
                actionURI = url
            ),
            eventId = analyticsEventText,
            httpHeaders = headers
        )
    }
}
