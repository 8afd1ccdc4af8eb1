/*
 * Dagger module that exposes the injected Context as a NewFlightStatusCallback.
 */
package com.dalrobex.flightstatus.main

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class NewFlightStatusModule {

    @Provides
    fun provide(context: Context): NewFlightStatusCallback {
        // The Context must implement the callback; any other Context makes this cast throw
        // ClassCastException.
        return context as NewFlightStatusCallback
    }
}
