package com.quamevik.emirates.presentation.mytrips.hybrid;

import dagger.Provides;

import common.DefaultGaModuleNameProvider;
import common.GaModuleNameProvider;

@dagger.Module
public class HybridModule {
    /**
     * Supplies a module-name provider with an empty name for this screen.
     */
    @Provides
    public GaModuleNameProvider provideGaModuleNameProvider() {
        return new DefaultGaModuleNameProvider("");
    }
}
