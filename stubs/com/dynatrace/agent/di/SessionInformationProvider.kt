/*
 * Stand-in for the monitoring agent (not served by any registry): the state of the current monitoring session.
 */
package com.dynatrace.agent.di

data class SessionInformation(
    val isGrailEventsCanBeCaptured: Boolean,
    val sessionActive: Boolean,
)

interface SessionInformationProvider {
    fun collectSessionInfo(): SessionInformation
}
