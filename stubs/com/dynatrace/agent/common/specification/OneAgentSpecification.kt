/*
 * Stand-in for the monitoring agent (not served by any registry): the agent's fixed limits.
 */
package com.dynatrace.agent.common.specification

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

object OneAgentSpecification {
    object RetentionSpecifications {
        /** How long recorded view contexts are kept for lookups. */
        val EVENT_RETENTION_TIME: Duration = 10.minutes
    }
}
