/*
 * Stand-in for the monitoring agent (not served by any registry): receives the events and API calls that shape user actions.
 */
package com.dynatrace.agent.useraction

sealed class SignificantEvent {
    object Navigation : SignificantEvent()
}

interface UserActionController {
    fun onSignificantEvent(event: SignificantEvent)

    fun onApiSetCompleteAutomatically(instanceId: String, completeAutomatically: Boolean, onApplied: Runnable)

    fun onApiComplete(instanceId: String)

    fun onApiAddEventProperty(instanceId: String, key: String, value: Any?)
}

/** The user action settings in force when an action began. */
class UserActionConfigSnapshot

/** A user action that has ended. */
class RetiredUserAction(val instanceId: String)
