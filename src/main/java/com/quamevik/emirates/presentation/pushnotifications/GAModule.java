/*
 * A Dagger module that provides the Google Analytics URL builder parameters, the URL builder built
 * from them, and the shared AnalyticsWrapper.
 */
package com.quamevik.emirates.presentation.pushnotifications;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.Provides;

import o.GaUrlBuilder;
import o.GaUrlBuilderParameters;
import o.DefaultGaUrlBuilderParameters;
import o.DefaultGaUrlBuilder;
import o.GaUrlBuilderExtras;
import o.AnalyticsWrapper;

@dagger.Module
public class GAModule {

    public GAModule() {
    }

    @Provides
    public GaUrlBuilderParameters provideGaUrlBuilderParameters(){
        return new DefaultGaUrlBuilderParameters();
    }

    @Provides
    public GaUrlBuilder provideGaUrlBuilder(IGTMUtilities gtmUtilities, GaUrlBuilderParameters gaUrlBuilderParameters, GaUrlBuilderExtras gaUrlBuilderExtras){
        return new DefaultGaUrlBuilder(gtmUtilities, gaUrlBuilderParameters, gaUrlBuilderExtras);
    }

    @Provides
    public AnalyticsWrapper provideAnalyticsWrapper() {
        // Hands out the same lazily created static instance that other code reads directly, so
        // injected and static use share one wrapper.
        if (AnalyticsWrapper.instance == null) {
            AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        return AnalyticsWrapper.instance;
    }
}
