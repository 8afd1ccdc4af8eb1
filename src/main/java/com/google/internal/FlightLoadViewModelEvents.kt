/*
 * Holds two constant floats, 2 and 3, each passed through DpValues.of once when the object is
 * initialised and returned from static accessors.
 */
package com.google.internal

public object FlightLoadViewModelEvents {
    private val sessionLifecycleServiceMessageHandler: Float = DpValues.of(2.0f)
    private val sessionLifecycleService: Float = DpValues.of(3.0f)

    @JvmStatic
    public fun onCountryAndLanguageReceived(): Float {
        return sessionLifecycleServiceMessageHandler
    }

    @JvmStatic
    public fun RegionalSettingsViewModel(): Float {
        return sessionLifecycleService
    }
}
