/*
 * Asks the module for the PackageManager of the Context the component binds. A null result throws
 * a NullPointerException here rather than later.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import android.content.pm.PackageManager;
import dagger.internal.Preconditions;

/**
 * Supplies PackageManager through EmiratesModule.providesPackageManager(); the component calls it directly.
 */
public final class EmiratesModule_ProvidesPackageManagerFactory {
    public static PackageManager providesPackageManager(EmiratesModule instance, Context applicationContext) {
        return Preconditions.checkNotNullFromProvides(instance.providesPackageManager(applicationContext));
    }
}
