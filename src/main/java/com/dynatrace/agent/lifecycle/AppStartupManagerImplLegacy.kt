/*
 * Records startup instants from start callbacks only: end callbacks fall through to the ignored
 * branch, and each phase end is synthesized when the next phase starts. Activity-create end is
 * recorded at activity-start start, and activity-start end at activity-resume start, which also
 * finishes the startup, so the resume phase itself is never timed. The check after the switch
 * starts the navigation and the begin log once the list holds one instant.
 */
package com.dynatrace.agent.lifecycle

import com.dynatrace.agent.OneAgentStartupEventDispatcher
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.di.SessionInformationProvider
import com.dynatrace.agent.lifecycle.model.AppStartupInstant
import com.dynatrace.agent.lifecycle.model.AppStartupInstantType
import com.dynatrace.agent.lifecycle.model.VisibilityStatus
import com.dynatrace.agent.lifecycle.util.AppStartupLogger
import com.dynatrace.agent.useraction.UserActionController
import com.dynatrace.agent.view.NavigationTracker

class AppStartupManagerImplLegacy(
    timeProvider: TimeProvider,
    appStartupLogger: AppStartupLogger,
    rumEventDispatcher: OneAgentStartupEventDispatcher,
    sessionInformationProvider: SessionInformationProvider,
    navigationTracker: NavigationTracker,
    visibilityStatusProvider: () -> VisibilityStatus,
    newUserChecker: NewUserChecker,
    userActionController: UserActionController,
) : AppStartupManager(
        timeProvider,
        appStartupLogger,
        rumEventDispatcher,
        sessionInformationProvider,
        navigationTracker,
        visibilityStatusProvider,
        newUserChecker,
        userActionController,
    ) {
    override fun onInstant(appStartupInstantType: AppStartupInstantType) {
        // Nothing is recorded until a startup is in progress or the app is in the background.
        if (!canProcessPhase()) return

        val currentInstant = timeProvider.millisSinceEpoch()

        when (appStartupInstantType) {
            AppStartupInstantType.APPLICATION_CREATE_START -> {
                addInstant(AppStartupInstant(AppStartupInstantType.APPLICATION_CREATE_START, currentInstant))
            }
            AppStartupInstantType.ACTIVITY_CREATE_START -> {
                // Application-create end gets this call's timestamp, the same as the
                // activity-create start added next.
                if (instants.isNotEmpty() && instants.last().type == AppStartupInstantType.APPLICATION_CREATE_START) {
                    addInstant(AppStartupInstant(AppStartupInstantType.APPLICATION_CREATE_END, currentInstant))
                    logEndPhase()
                }
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_CREATE_START, currentInstant))
            }

            AppStartupInstantType.ACTIVITY_START_START -> {
                // The activity-create phase is closed only if it is the open one; its end and the
                // new start share this call's timestamp.
                if (instants.isNotEmpty() && instants.last().type == AppStartupInstantType.ACTIVITY_CREATE_START) {
                    addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_CREATE_END, currentInstant))
                    logEndPhase()
                }
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_START_START, currentInstant))
            }

            AppStartupInstantType.ACTIVITY_RESUME_START -> {
                // Without an open activity-start phase the resume callback records nothing.
                // Otherwise it adds the end, logs the phase, sends the event and returns, since
                // the list is already empty.
                if (instants.isNotEmpty() && instants.last().type == AppStartupInstantType.ACTIVITY_START_START) {
                    addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_START_END, currentInstant))
                    logEndPhase()
                    onStartupEnd()
                    return
                }
            }
            else -> {
                // ignore
            }
        }

        // A single instant marks a new run, either the first callback or the first after a cancel
        // in addInstant.
        if (instants.size == 1) {
            onStartupBegin()
        }
    }
}
