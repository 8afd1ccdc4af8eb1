/*
 * Stand-in for the monitoring agent (not served by any registry): how the app's UI is instrumented.
 */
package com.dynatrace.agent.common

enum class InstrumentationFlavor {
    PLAIN,
    JETPACK_COMPOSE,
}
