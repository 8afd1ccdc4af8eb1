/*
 * Stand-in for the monitoring agent (not served by any registry): writes the startup phases to the agent's developer log.
 */
package com.dynatrace.agent.lifecycle.util

import com.dynatrace.agent.lifecycle.model.AppStartupInstant
import com.dynatrace.agent.lifecycle.model.AppStartupType
import com.dynatrace.android.agent.util.Utility

open class AppStartupLogger {
    fun logApplicationStartupBegin(type: AppStartupType, startTime: Long) {
        Utility.devLog(TAG, "${type.value} startup began at $startTime")
    }

    fun logPhase(type: AppStartupType, phase: AppStartupInstant, phaseEnd: AppStartupInstant) {
        Utility.devLog(TAG, "${type.value} startup: ${phase.type.value} took ${phaseEnd.time - phase.time} ms")
    }

    fun logApplicationStartup(type: AppStartupType, startTime: Long, endTime: Long) {
        Utility.devLog(TAG, "${type.value} startup took ${endTime - startTime} ms")
    }

    fun logApplicationStartupCancel(type: AppStartupType) {
        Utility.devLog(TAG, "${type.value} startup cancelled")
    }

    private companion object {
        const val TAG = "dtxLifecycle"
    }
}
