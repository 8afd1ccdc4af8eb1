/*
 * Stand-in for the monitoring agent (not served by any registry): the agent's clock.
 */
package com.dynatrace.agent.common.time

interface TimeProvider {
    fun millisSinceEpoch(): Long
}
