/*
 * Holds double constants derived from the spacing above 1.0: its square root, its fourth root and
 * their reciprocals, plus ln 2.
 */
package com.google.internal

import kotlin.math.ln
import kotlin.math.sqrt
import kotlin.math.ulp

internal object FlightDetail {
    // Natural logarithm of 2
    @JvmField
    val LLDependencyInjector: Double = ln(2.0)

    // Distance from 1.0 to the next larger double
    @JvmField
    val LLConfigurationresetAnalyticsUserProperties1: Double = 1.0.ulp

    /**
     * Square root of 2^-52, which is 2^-26 or about 1.49e-8.
     */
    @JvmField
    val getOnClickAtLatLngListener: Double = sqrt(LLConfigurationresetAnalyticsUserProperties1)

    /**
     * Fourth root, which is 2^-13 or about 1.22e-4.
     */
    @JvmField
    val LLConstantsKt: Double = sqrt(getOnClickAtLatLngListener)

    @JvmField
    val LLConfigurationsetAnalyticsUserPropertyString1: Double = 1.0 / getOnClickAtLatLngListener

    @JvmField
    val getOnFailureListener: Double = 1.0 / LLConstantsKt
}
