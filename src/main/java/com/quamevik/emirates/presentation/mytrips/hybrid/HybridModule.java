/*
 * Dagger module that supplies GaModuleNameProviderImpl whenever a GaModuleNameProvider is
 * injected.
 */
package com.quamevik.emirates.presentation.mytrips.hybrid;

import dagger.Provides;

import com.dalrobex.base.analytics.GaModuleNameProvider;
import com.dalrobex.booking.webview.shared.analytics.GaModuleNameProviderImpl;

@dagger.Module
public class HybridModule {
    @Provides
    public GaModuleNameProvider provideGaModuleNameProvider() {
        return new GaModuleNameProviderImpl();
    }
}
