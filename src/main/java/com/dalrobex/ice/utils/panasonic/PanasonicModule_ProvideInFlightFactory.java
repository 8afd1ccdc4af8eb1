/*
 * Passes the application Context to the module's provideInFlight and returns the InFlight object
 * it makes.
 */
package com.dalrobex.ice.utils.panasonic;

import aero.panasonic.inflight.services.InFlight;
import android.content.Context;
import dagger.internal.Preconditions;

/**
 * Supplies InFlight through PanasonicModule.provideInFlight(); the component calls it directly.
 */
public final class PanasonicModule_ProvideInFlightFactory {
    public static InFlight provideInFlight(PanasonicModule instance, Context applicationContext) {
        // checkNotNullFromProvides returns the object as is, or throws if it is null.
        return Preconditions.checkNotNullFromProvides(instance.provideInFlight(applicationContext));
    }
}
