/*
 * Tags a found user action with the state it was found in: active, retired, self-retired or
 * graveyard. Every case passes its action's instance id up to the shared base property.
 */
package com.dynatrace.agent.useraction

sealed class UserActionMatch(val instanceId: String) {
    data class Active(
        val userAction: ActiveUserAction,
    ) : UserActionMatch(userAction.instanceId)

    data class Retired(
        val retired: RetiredUserAction,
    ) : UserActionMatch(retired.instanceId)

    data class SelfRetired(
        val retired: RetiredUserAction,
    ) : UserActionMatch(retired.instanceId)

    internal data class Graveyard(
        val entry: GraveyardEntry,
    ) : UserActionMatch(entry.instanceId)
}
