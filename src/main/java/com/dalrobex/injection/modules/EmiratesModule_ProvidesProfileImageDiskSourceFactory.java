/*
 * Passes the injected Context to the module to get the disk source for profile images.
 * checkNotNullFromProvides makes a null result fail at once with a NullPointerException.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.dalrobex.internal.data.skywards.landingPage.ProfileImageDiskSource;
import dagger.internal.Preconditions;

/**
 * Supplies ProfileImageDiskSource through EmiratesModule.providesProfileImageDiskSource(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesProfileImageDiskSourceFactory {
    public static ProfileImageDiskSource providesProfileImageDiskSource(EmiratesModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providesProfileImageDiskSource(context));
    }
}
