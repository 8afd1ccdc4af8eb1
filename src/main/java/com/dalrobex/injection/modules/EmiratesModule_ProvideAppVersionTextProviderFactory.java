/*
 * Calls the module's instance method provideAppVersionTextProvider with the translation provider
 * and the global app config, and returns the AppVersionTextProvider it builds.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.translation.formatter.AppVersionTextProvider;
import dagger.internal.Preconditions;

/**
 * Supplies AppVersionTextProvider through EmiratesModule.provideAppVersionTextProvider(); the component calls it directly.
 */
public final class EmiratesModule_ProvideAppVersionTextProviderFactory {
    public static AppVersionTextProvider provideAppVersionTextProvider(EmiratesModule instance, TranslationProvider translationProvider, GlobalAppConfig globalAppConfig) {
        // Arguments go in the module method's order; a null result throws NullPointerException
        // instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideAppVersionTextProvider(translationProvider, globalAppConfig));
    }
}
