package com.dynatrace.agent.useraction

import org.json.JSONObject

/**
 * A user interaction observation that has been received but not yet promoted to an
 * [ActiveUserAction].
 */
class PendingUserAction(
    val startTime: Long,
    /** The raw user interaction event JSON, used to build the [UserInteractionMemory] on promotion. */
    val userInteractionEvent: JSONObject,
    val configSnapshot: UserActionConfigSnapshot,
    val suppressedUia: Boolean = false,
) {
    /**
     * The interaction memory is built from the raw event only at promotion, and a new instance id
     * is generated each call.
     */
    internal fun promoteToActiveUserAction(type: ActiveUserAction.Type) = ActiveUserAction.createAutoDetected(
        startTime = startTime,
        type = type,
        configSnapshot = configSnapshot,
        uiaMemory = UserInteractionMemory.from(userInteractionEvent),
    )
}
