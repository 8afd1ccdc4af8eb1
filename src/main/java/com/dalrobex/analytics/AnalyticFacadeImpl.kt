/*
 * Fans analytics calls out to a Firebase tracker and keeps an in-memory debug log of what was
 * sent. Most trackers and setters build a readable description, pass it to reportGaEvent for the
 * debug log, then forward the same values to firebaseAnalyticsTracker. init loads the event
 * definitions that the id-based methods look up through analyticsRepository, then sets the
 * generated id and platform type. Push events go to the Swrve tracker instead, and only the
 * description it returns is logged.
 */
package com.dalrobex.analytics

import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.AnalyticsTracker
import com.dalrobex.base.analytics.boxever.IBoxeverHelper
import com.dalrobex.base.repository.FirebaseRepository
import com.dalrobex.swrve.SwrveTracker
import io.reactivex.Completable
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class AnalyticFacadeImpl(
    private val firebaseAnalyticsTracker: AnalyticsTracker,
    private val analyticsRepository: AnalyticsRepository,
    private val firebaseRepository: FirebaseRepository,
    private val boxeverHelper: IBoxeverHelper,
    private val swrveTracker: SwrveTracker
): AnalyticFacade {

    /** List to track debug events **/
    private val debugEventsList = mutableListOf<String>()

    override val currentScreenName: String = ""
    val previousScreenName: String = ""

    override fun init(): Completable {

        // Boxever, the analytics load and Swrve init run together through mergeArray, so init
        // completes when all three do and fails if Boxever or Swrve fails.
        val initBoxeverCompletable = boxeverHelper.initializeBoxever()

        // onErrorComplete turns a failed load into a plain completion, so a failed load never
        // fails init; in that case setInitialUserProperty is skipped.
        val initCompletable = analyticsRepository
            .loadAnalyticsEvents()
            .doOnSuccess {
                // Runs only when the load emits a result, so the pseudo-id and platform type are
                // set after the definitions arrive.
                setInitialUserProperty()
            }
            .ignoreElement()
            .onErrorComplete()

        return Completable.mergeArray(initBoxeverCompletable, initCompletable, swrveTracker.init())
    }

    override fun trackCtaEvent(type: String, location: String, title: String, name: String) {
        val params = "trackCtaEvent[type:${type}, location:${location}, name:${name}, title:${title}]"
        reportGaEvent("Logging event: $params")
        firebaseAnalyticsTracker.trackCtaEvent(type, location, name, title)
    }

    override fun trackEvent(name: String, attributes: Map<String, Any?>) {
        val params = "$name[${attributes}]"
        reportGaEvent("Logging event: $params")

        firebaseAnalyticsTracker.trackEvent(name, attributes)
    }

    override fun setUserProperty(key:String, value: String) {
        val params = "SetUserProperty[$key:$value]"
        reportGaEvent("Logging event: $params")

        firebaseAnalyticsTracker.setUserProperty(key, value)
    }

    override fun trackTopNavigationEvent(id: String) {
        // The event is looked up by id; an unknown id yields null, and the call then does nothing,
        // not even a debug entry.
        val navigationEvent = analyticsRepository.getTopNavigationEvent(id)
        navigationEvent?.let {
            val params = "trackTopNavigationEvent[type:${it.type}, location:${it.location}, name:${it.name}, title:${it.title}]"
            reportGaEvent("Logging event: $params")

            firebaseAnalyticsTracker.trackTopNavigationEvent(
                type = it.type,
                location = it.location,
                name = it.name,
                title = it.title
            )
        }
    }

    override fun trackFormCompletedEvent(id: String) {
        // Same rule as trackTopNavigationEvent: no form definition for the id means no debug entry
        // and no Firebase call.
        val formEvents = analyticsRepository.getFormEvents(id)
        formEvents?.let {
            val params = "trackFormCompletedEvent[location:${it.location}, form_name:${it.formName}]"
            reportGaEvent("Logging event: $params")

            firebaseAnalyticsTracker.trackFormEvent(
                location = it.location,
                formName = it.formName
            )
        }
    }

    override fun trackPushRelatedEvent(id: String) {
        // Swrve tracks the push event itself and returns a description, or null when it has
        // nothing to report; only a non-null description reaches the debug log.
        val debugStr = swrveTracker.trackPushRelatedEvent(id)
        if (debugStr != null) {
            addDebugEvent(debugStr)
        }
    }

    override fun trackPushRelatedEvent(id: String, payload: Map<String, String>) {
        val debugStr = swrveTracker.trackPushRelatedEvent(id, payload)
        if (debugStr != null) {
            addDebugEvent(debugStr)
        }
    }
    override fun trackCampaignEvent(payload: Map<String, String>) {
        val params = "trackCampaignEvent[$payload]"
        reportGaEvent("Logging event: $params")

        firebaseAnalyticsTracker.trackCampaignEvent(payload)
    }

    override fun setUserId(userId: String) {
        val params = "setUserId[userId:$userId]"
        reportGaEvent("Logging event: $params")

        firebaseAnalyticsTracker.setUserId(userId)
    }

    override fun setHashedSkywardsId(hashedSkywardsId: String) {
        val params = "setHashedSkywardsId[hashedSkywardsId:$hashedSkywardsId]"
        reportGaEvent("Logging event: $params")

        firebaseAnalyticsTracker.setHashedSkywardsId(hashedSkywardsId)
    }

    /**
     * Private: only setInitialUserProperty calls this, with a fixed value.
     */
    private fun setPlatformType(platformType: String) {
        val params = "setPlatformType[platformType:$platformType]"
        reportGaEvent("Logging event: $params")
        firebaseAnalyticsTracker.setPlatformType(platformType)
    }

    override fun setLanguageCode(languageCode: String) {
        val params = "setLanguageCode[languageCode:$languageCode]"
        reportGaEvent("Logging event: $params")

        firebaseAnalyticsTracker.setLanguageCode(languageCode)
    }

    override fun setCountryCode(countryCode: String) {
        val params = "setCountryCode[countryCode:$countryCode]"
        reportGaEvent("Logging event: $params")

        firebaseAnalyticsTracker.setCountryCode(countryCode)
    }

    override fun setSkywardsMemberTier(skywardsMemberTier: String) {
        val params = "setSkywardsMemberTier[skywardsMemberTier:$skywardsMemberTier]"
        reportGaEvent("Logging event: $params")

        firebaseAnalyticsTracker.setSkywardsMemberTier(skywardsMemberTier)
    }

    override fun setUserWithoutProfile() {
        reportGaEvent("Logging event: setUserWithoutProfile")

        firebaseAnalyticsTracker.setUserWithoutProfile()
    }

    fun setLoginType(loginType: String) {
        val params = "setLoginType[loginType:$loginType]"
        reportGaEvent("Logging event: $params")

        firebaseAnalyticsTracker.setLoginType(loginType)
    }

    override fun setLoggedInStatus(loggedInStatus: String) {
        val params = "setLoggedInStatus[loggedinStatus:$loggedInStatus]"
        reportGaEvent("Logging event: $params")

        firebaseAnalyticsTracker.setLoggedInStatus(loggedInStatus)
    }

    /**
     * Private: only setInitialUserProperty calls this, with the Firebase user pseudo-id.
     */
    private fun setGeneratedId(generatedId: String) {
        val params = "setGeneratedId[generatedId:$generatedId]"
        reportGaEvent("Logging event: $params")

        firebaseAnalyticsTracker.setGeneratedId(generatedId)
    }

    override fun getDebugEvents(): String {
        // Each entry is followed by a newline, so entries "a" and "b" give "a\nb\n", and an empty
        // log gives an empty string.
        var result = ""
        debugEventsList.forEach { result += it + "\n" }
        return result
    }

    override fun getDebugEventsList(): List<String> {
        // toList returns a new list, so later adds or clears don't change the list a caller
        // already holds.
        return debugEventsList.toList()
    }

    override fun addDebugEvent(event: String) {
        // External events go through reportGaEvent so they get the same timestamp prefix and size
        // cap as internal ones; no Firebase call is made here.
        reportGaEvent(event)
    }

    private fun reportGaEvent(event: String) {
        // Debug events are only collected when the build flavor matches
        if ("staging".equals("production", ignoreCase = true)) {
            // The check runs before the add, so the log can reach 1001 entries; the next event
            // then empties it whole and the log restarts with one entry.
            if (debugEventsList.size > 1000) clearDebugEventList()
            // Entries look like "[14:03:07.250] Logging event: setUserId[userId:42]"; only the
            // time of day is kept, with no date.
            val time = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss.SSS"))
            debugEventsList.add("[$time] $event")
        }
    }

    override fun clearDebugEventList() {
        debugEventsList.clear()
    }

    private fun setInitialUserProperty(){
        // The generated id is set only when Firebase returns a pseudo-id; the platform type is
        // always set to "Android".
        val userPseudoId = firebaseRepository.getUserPseudoId()
        if (userPseudoId != null) setGeneratedId(userPseudoId)

        setPlatformType("Android")
    }

}
