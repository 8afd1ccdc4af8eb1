package com.dynatrace.agent.useraction

/**
 * Instance id together with the start and end time of a user action.
 */
internal data class GraveyardEntry(
    val instanceId: String,
    val startTime: Long,
    val endTime: Long,
)
