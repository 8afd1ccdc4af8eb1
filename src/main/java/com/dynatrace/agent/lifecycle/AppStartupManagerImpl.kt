/*
 * Maps each lifecycle callback to a recorded instant stamped with the current time, covering a
 * startup from application or activity creation through activity resume. Most end callbacks close
 * a phase and log it. The application-create end is instead synthesized when activity creation
 * starts, and the resume end finishes the startup and dispatches its event. The check after the
 * switch starts the navigation and the begin log once the list holds exactly one instant.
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

class AppStartupManagerImpl(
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
        // Instants are dropped unless a startup is already in progress or the app is in the
        // background.
        if (!canProcessPhase()) return

        // Read once per callback, so a synthesized end and the start that follows it share the
        // same millisecond.
        val currentInstant = timeProvider.millisSinceEpoch()

        when (appStartupInstantType) {
            AppStartupInstantType.APPLICATION_CREATE_START -> {
                addInstant(AppStartupInstant(AppStartupInstantType.APPLICATION_CREATE_START, currentInstant))
            }
            // The real callback is ignored; this end is recorded from the activity-create start
            // below.
            AppStartupInstantType.APPLICATION_CREATE_END -> {
                // ignore
            }
            AppStartupInstantType.ACTIVITY_CREATE_START -> {
                // Only when the application phase is still open: a cold run begun at 1000 ms that
                // reaches here at 1200 ms records both APPLICATION_CREATE_END and
                // ACTIVITY_CREATE_START at 1200 and logs a 200 ms phase.
                if (instants.isNotEmpty() && instants.last().type == AppStartupInstantType.APPLICATION_CREATE_START) {
                    addInstant(AppStartupInstant(AppStartupInstantType.APPLICATION_CREATE_END, currentInstant))
                    logEndPhase()
                }
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_CREATE_START, currentInstant))
            }

            AppStartupInstantType.ACTIVITY_CREATE_END -> {
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_CREATE_END, currentInstant))
                logEndPhase()
            }

            AppStartupInstantType.ACTIVITY_START_START -> {
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_START_START, currentInstant))
            }
            AppStartupInstantType.ACTIVITY_START_END -> {
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_START_END, currentInstant))
                logEndPhase()
            }

            AppStartupInstantType.ACTIVITY_RESUME_START -> {
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_RESUME_START, currentInstant))
            }
            AppStartupInstantType.ACTIVITY_RESUME_END -> {
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_RESUME_END, currentInstant))
                logEndPhase()
                // Resume end closes the whole startup and clears the list, so the size check below
                // does nothing.
                onStartupEnd()
            }
        }

        // Exactly one instant means a run has just started, from the first callback or from the
        // first one after a cancel in addInstant.
        if (instants.size == 1) {
            onStartupBegin()
        }
    }
}
