/*
 * Turns screen ids, event ids or plain names into builders that all share the same
 * FirebaseAnalytics instance, context and optional debug facade. Id-based methods look the id up
 * in the repository and return null when it is unknown, while name-based methods always return a
 * builder. Nothing is logged here; callers add parameters and then call send or the screen
 * builder's own method.
 */
package com.dalrobex.analytics

import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.AnalyticsErrorEventBuilder
import com.dalrobex.base.analytics.AnalyticsEventBuilder
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.analytics.AnalyticsScreenBuilder
import com.dalrobex.base.analytics.Attribute
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsHelperImpl(
    private val analyticsRepository: AnalyticsRepository,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val analyticsContext: AnalyticsContext,
    private val analyticFacade: AnalyticFacade? = null
) : AnalyticsHelper {

    /**
     * Returns null when the repository has no screen for the id; otherwise the suffix is
     * concatenated, e.g. "Home" with "_v2" gives "Home_v2", and a null suffix keeps "Home".
     */
    override fun screenId(id: String, appendToScreenName: String?): AnalyticsScreenBuilder? {
        return analyticsRepository.getScreenName(id)
            ?.let { screenName -> appendToScreenName?.let { screenName + it } ?: screenName }
            ?.let { screenName ->
                AnalyticsScreenBuilderImpl(firebaseAnalytics, analyticsContext, screenName, analyticFacade)
            }
    }

    /**
     * No lookup, so any name produces a builder.
     */
    override fun screenName(name: String): AnalyticsScreenBuilder = AnalyticsScreenBuilderImpl(firebaseAnalytics, analyticsContext, name, analyticFacade)

    /**
     * Shares the CTA lookup and the four preset fields with ctaEventId; only the event name
     * differs ("form_interaction" versus "clickContent").
     */
    override fun formInteractionEventId(id: String): AnalyticsEventBuilder? {
        return analyticsRepository.getCtaEvent(id)?.let { ctaEvent ->
            AnalyticsEventBuilderImpl(analyticsContext, firebaseAnalytics, "form_interaction", analyticFacade)
                .type(ctaEvent.type)
                .location(ctaEvent.location)
                .title(ctaEvent.title)
                .name(ctaEvent.name)
        }
    }

    override fun ctaEventId(id: String): AnalyticsEventBuilder? {
        return analyticsRepository.getCtaEvent(id)?.let { ctaEvent ->
            AnalyticsEventBuilderImpl(analyticsContext, firebaseAnalytics, "clickContent", analyticFacade)
                .type(ctaEvent.type)
                .location(ctaEvent.location)
                .title(ctaEvent.title)
                .name(ctaEvent.name)
        }
    }

    /**
     * The event name comes from the repository and its string attributes are preset; null when the
     * id is unknown.
     */
    override fun event(id: String): AnalyticsEventBuilder? {
        return analyticsRepository.getEvent(id)?.let { event ->
            AnalyticsEventBuilderImpl(analyticsContext, firebaseAnalytics, event.name, analyticFacade)
                .params(event.attributes)
        }
    }

    /**
     * Always returns a builder; every value is wrapped as a string attribute.
     */
    override fun event(name: String, attributes: Map<String, String>): AnalyticsEventBuilder {
        return AnalyticsEventBuilderImpl(analyticsContext, firebaseAnalytics, name, analyticFacade)
            .params(attributes)
    }

    /**
     * Keeps the caller's typed attributes as they are, so ints, doubles and bundle lists reach the
     * Bundle with their own types.
     */
    override fun eventWithAttributes(
        name: String,
        attributes: Map<String, Attribute>
    ): AnalyticsEventBuilder {
        return AnalyticsEventBuilderImpl(analyticsContext, firebaseAnalytics, name, analyticFacade)
            .attributeParams(attributes)
    }

    override fun eventIdWithAttributes(
        id: String,
        attributes: Map<String, Attribute>
    ): AnalyticsEventBuilder? {
        // Repository attributes become strings and the caller's attributes are added after with
        // '+', so the caller wins on duplicate keys.
        return analyticsRepository.getEvent(id)?.let { event ->
            AnalyticsEventBuilderImpl(analyticsContext, firebaseAnalytics, event.name, analyticFacade)
                .attributeParams(event.attributes.mapValues { Attribute.StringAttribute(it.value) } + attributes)
        }
    }

    override fun errorEvent(
        errorType: String,
        errorCode: String,
        errorMessage: String
    ): AnalyticsErrorEventBuilder {
        // The logged event is always named "message"; the three error fields are set before the
        // builder is returned, and also hands back the builder itself rather than the setter
        // results.
        return AnalyticsErrorEventBuilderImpl(analyticsContext, firebaseAnalytics, "message", analyticFacade)
            .also {
                it.errorType(errorType)
                it.errorCode(errorCode)
                it.errorMessage(errorMessage)
            }
    }
}
