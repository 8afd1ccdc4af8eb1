/*
 * Dagger module that builds UpdateLanguageConfigurationUseCase from five injected dependencies.
 * The provider method has no scope annotation, so each injection gets a new instance.
 */
package com.quamevik.emirates.presentation.startup;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import dagger.Provides;

import core.AppConfig2;
import core.TridionManager;
import core.TripsMetaDataHelper;
import core.UpdateLanguageConfigurationUseCase;

@dagger.Module
public class LanguageConfigurationModule {

    @Provides
    public UpdateLanguageConfigurationUseCase provideUpdateLanguageConfigurationUseCase(
        TridionManager tridionManager, AppConfig2 appConfig,
        IGTMUtilities gtmUtilities,
        TridionTripsUtils tridionTripsUtils,
        TripsMetaDataHelper tripsHelper
    ) {
        return new UpdateLanguageConfigurationUseCase(tridionManager, appConfig, gtmUtilities, tridionTripsUtils, tripsHelper);
    }

}
