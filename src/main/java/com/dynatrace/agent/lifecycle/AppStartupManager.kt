/*
 * Tracks one app startup as an ordered list of timestamped lifecycle instants and turns it into
 * log lines and a single startup event. Subclasses feed instants through onInstant, gate them with
 * canProcessPhase and record them with addInstant. They call onStartupBegin when the first instant
 * is stored and onStartupEnd when the last phase closes. The first stored instant decides whether
 * the startup is cold, warm or hot, and an out-of-order instant cancels the run and starts a fresh
 * list. onStartupEnd checks session state, builds a JSON event with times relative to the first
 * instant, merges in the startup navigation and dispatches it; every exit from it clears the list.
 */
package com.dynatrace.agent.lifecycle

import com.dynatrace.agent.OneAgentStartupEventDispatcher
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.di.SessionInformationProvider
import com.dynatrace.agent.events.enrichment.putAllAttributesOf
import com.dynatrace.agent.lifecycle.model.AppStartupInstant
import com.dynatrace.agent.lifecycle.model.AppStartupInstantType
import com.dynatrace.agent.lifecycle.model.AppStartupType
import com.dynatrace.agent.lifecycle.model.VisibilityStatus
import com.dynatrace.agent.lifecycle.util.AppStartupLogger
import com.dynatrace.agent.useraction.SignificantEvent
import com.dynatrace.agent.useraction.UserActionController
import com.dynatrace.agent.view.NavigationEvent
import com.dynatrace.agent.view.NavigationTracker
import com.dynatrace.android.agent.util.Utility
import org.json.JSONObject

abstract class AppStartupManager(
    protected val timeProvider: TimeProvider,
    protected val appStartupLogger: AppStartupLogger,
    protected val rumEventDispatcher: OneAgentStartupEventDispatcher,
    protected val sessionInformationProvider: SessionInformationProvider,
    protected val navigationTracker: NavigationTracker,
    protected val visibilityStatusProvider: () -> VisibilityStatus,
    private val newUserChecker: NewUserChecker,
    private val userActionController: UserActionController,
) {
    /**
     * Opened when the first instant is stored, then either closed and merged into the startup
     * event or set to null on cancel or when the event cannot be sent.
     */
    @Volatile
    internal var appStartNavigation: NavigationEvent? = null

    /**
     * Set once an instant arrives while the app is in the background and kept until onStartupEnd
     * resets it, so later instants are still accepted after the app becomes visible.
     */
    @Volatile
    protected var isProcessingStartup: Boolean = false

    /**
     * Instants of the current startup in arrival order; the first one picks the startup type and
     * is time zero for the event.
     */
    protected val instants: MutableList<AppStartupInstant> = mutableListOf()

    abstract fun onInstant(appStartupInstantType: AppStartupInstantType)

    protected fun addInstant(appStartupInstant: AppStartupInstant) {
        // Each instant must be exactly one enum ordinal past the previous one; any gap or step
        // back cancels the run, and the new instant then becomes the first entry of a fresh list.
        if (instants.isNotEmpty() && instants.last().type.ordinal + 1 != appStartupInstant.type.ordinal) {
            startupCancelled()
        }

        instants.add(appStartupInstant)
    }

    protected fun canProcessPhase(): Boolean {
        // A startup can only begin while the app is in the background; after that the flag keeps
        // returning true whatever the visibility.
        if (visibilityStatusProvider() == VisibilityStatus.BACKGROUND) {
            this.isProcessingStartup = true
        }
        return this.isProcessingStartup
    }

    protected fun startupCancelled() {
        // The cancel is logged only when the list begins with a known startup type.
        getStartupType()?.let { startupType ->
            appStartupLogger.logApplicationStartupCancel(startupType)
        }
        instants.clear()
        appStartNavigation = null
    }

    protected fun logStartupBegin() {
        getStartupType()?.let { startupType ->
            appStartupLogger.logApplicationStartupBegin(startupType, instants.first().time)
        }
    }

    protected fun logEndPhase() {
        val startupType = getStartupType() ?: return
        // Called right after an end instant is added, so the last two entries are the start and
        // end of the phase just finished.
        val phase = instants[instants.size - 2]
        val phaseEnd = instants.last()

        appStartupLogger.logPhase(startupType, phase, phaseEnd)
    }

    protected fun onStartupBegin() {
        appStartNavigation = navigationTracker.startNavigation(
            navigation = null,
            navigationType = null,
            isStartupNavigation = true,
        )
        logStartupBegin()
    }

    /**
     * Handles the completion of the app startup sequence (onStartupEnd).
     * Determines the startup type, logs metrics, collects session info,
     * and dispatches a startup event.
     *
     * The function checks session info to ensure that grail events are allowed
     * before dispatching the event, and handles any processing for new users.
     */
    protected fun onStartupEnd() {
        // Reset before the checks, so every outcome stops accepting instants until the app is in
        // the background again.
        this.isProcessingStartup = false

        val sessionInfo = sessionInformationProvider.collectSessionInfo()

        // When events cannot be captured or the session is inactive, the instants and navigation
        // are discarded without logging or dispatching.
        if (!sessionInfo.isGrailEventsCanBeCaptured) {
            Utility.devLog("dtxLifecycle", "startup event cannot be tracked, isGrailEventsCanBeCaptured == false")
            appStartNavigation = null
            instants.clear()
            return
        }

        if (!sessionInfo.sessionActive) {
            Utility.devLog("dtxLifecycle", "startup event cannot be tracked, session is disabled")
            appStartNavigation = null
            instants.clear()
            return
        }

        // Nothing is sent when the first instant has no type. With instants at 1000, 1040, 1100
        // and 1250 ms the keys get 0, 40, 100 and 250, end_time is 250, and the dispatcher gets
        // start 1000 and duration 250.
        getStartupType()?.let { type ->
            val start = instants.first().time
            val end = instants.last().time

            appStartupLogger.logApplicationStartup(type, start, end)

            val jsonObject =
                JSONObject().apply {
                    put("characteristics.has_app_start", true)
                    put("app_start.type", type.value)

                    instants.forEach {
                        put("app_start.${it.type.value}", it.time - start)
                    }

                    put("app_start.start_time", 0)
                    put("app_start.end_time", end - start)

                    put("characteristics.has_visibility_change", true)
                    put("visibility.state", VisibilityStatus.FOREGROUND.keyValue)

                    addNewUserAttribute(jsonObject = this, appStartupType = type)
                }.putAllAttributesOf(
                    other = getAndResetFinishedNavigationEvent(),
                    exclude =
                        listOf(
                            "start_time",
                            "duration",
                        ),
                )

            // And send an event for Dynatrace to consume
            rumEventDispatcher.dispatchNativeEvent(
                jsonObject,
                start,
                end - start,
                sessionInfo,
            )
        }
        // Cleared on this path too, so the next startup begins from an empty list.
        instants.clear()
    }

    /**
     * Closes the finishing navigation event if exists, sends a significant event to the UserActionController,
     * and returns its JSON representation without keeping it in memory.
     * If the navigation event is null, an empty JSON object is returned instead.
     * @return the JSON representation of the finished navigation event, or an empty JSON object if no navigation event exists
     */
    private fun getAndResetFinishedNavigationEvent(): JSONObject {
        // A local copy of the volatile field makes the null check and the close act on the same
        // object.
        val appStartNavigation = appStartNavigation

        if (appStartNavigation == null) return JSONObject()

        userActionController.onSignificantEvent(SignificantEvent.Navigation)
        val navigationJson =
            appStartNavigation
                .close()
                .toJson() ?: JSONObject()
        this.appStartNavigation = null

        return navigationJson
    }

    private fun addNewUserAttribute(
        jsonObject: JSONObject,
        appStartupType: AppStartupType,
    ) {
        // Because of the short-circuit, only cold startups consume the new-user check.
        if (appStartupType == AppStartupType.COLD && newUserChecker.checkAndConsume()) {
            jsonObject.put("characteristics.is_new_user", true)
        }
    }

    protected fun getStartupType(): AppStartupType? {
        // Only the first instant counts; any other first type, such as a lone end instant, yields
        // null, which suppresses logging and the event.
        return when (instants.first().type) {
            AppStartupInstantType.APPLICATION_CREATE_START -> AppStartupType.COLD
            AppStartupInstantType.ACTIVITY_CREATE_START -> AppStartupType.WARM
            AppStartupInstantType.ACTIVITY_START_START -> AppStartupType.HOT
            else -> null
        }
    }
}
