/*
 * Gets a ModuleUpdateProvider from SharedPreferences through the module. The value it returns is
 * one of the two inputs of the modules-repository factory in this package.
 */
package com.dalrobex.injection.modules;

import android.content.SharedPreferences;
import com.dalrobex.common.forceupdate.module.ModuleUpdateProvider;
import dagger.internal.Preconditions;

/**
 * Supplies ModuleUpdateProvider through EmiratesModule.provideModuleUpdateProvider(); the component calls it directly.
 */
public final class EmiratesModule_ProvideModuleUpdateProviderFactory {
    public static ModuleUpdateProvider provideModuleUpdateProvider(EmiratesModule instance, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(instance.provideModuleUpdateProvider(sharedPreferences));
    }
}
