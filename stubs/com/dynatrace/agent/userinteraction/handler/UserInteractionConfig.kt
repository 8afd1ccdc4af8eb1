/*
 * Stand-in for the monitoring agent (not served by any registry): the user interaction settings.
 */
package com.dynatrace.agent.userinteraction.handler

interface UserInteractionConfig {
    val instrumentationFlavor: com.dynatrace.agent.common.InstrumentationFlavor
    val isTouchEnabled: Boolean
}
