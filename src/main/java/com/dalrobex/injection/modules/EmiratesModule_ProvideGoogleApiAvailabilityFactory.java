/*
 * Obtains GoogleApiAvailability from the module with no arguments. It throws a
 * NullPointerException if the module returns null instead of an instance.
 */
package com.dalrobex.injection.modules;

import com.google.android.gms.common.GoogleApiAvailability;
import dagger.internal.Preconditions;

/**
 * Supplies GoogleApiAvailability through EmiratesModule.provideGoogleApiAvailability(); the component calls it directly.
 */
public final class EmiratesModule_ProvideGoogleApiAvailabilityFactory {
    public static GoogleApiAvailability provideGoogleApiAvailability(EmiratesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGoogleApiAvailability());
    }
}
