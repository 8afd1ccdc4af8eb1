/*
 * Touch interaction tracking is switched on only for the PLAIN and JETPACK_COMPOSE instrumentation
 * flavors; every other flavor leaves it off.
 */
package com.dynatrace.agent.userinteraction.handler

import com.dynatrace.agent.common.InstrumentationFlavor

internal data class UserInteractionConfigImpl(
    override val instrumentationFlavor: InstrumentationFlavor,
) : UserInteractionConfig {
    override val isTouchEnabled: Boolean
        get() =
            instrumentationFlavor == InstrumentationFlavor.PLAIN ||
                instrumentationFlavor == InstrumentationFlavor.JETPACK_COMPOSE
}
