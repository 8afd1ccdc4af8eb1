/*
 * Holds three constant floats through DpValues.of, each computed once at object initialisation:
 * updateLocaleAndCodes returns 20, accesssetLanguagePrefp 30 and accesssetCountryPrefp 70.
 */
package com.google.internal

public object FlightLoadViewModelExternalSyntheticLambda7 {
    private val bindToService: Float = DpValues.of(20.0f)
    private val getLatestByCode: Float = DpValues.of(30.0f)
    private val accesssendMessageToServer: Float = DpValues.of(70.0f)

    @JvmStatic
    public fun updateLocaleAndCodes(): Float {
        return bindToService
    }

    @JvmStatic
    public fun accesssetLanguagePrefp(): Float {
        return getLatestByCode
    }

    @JvmStatic
    public fun accesssetCountryPrefp(): Float {
        return accesssendMessageToServer
    }
}
