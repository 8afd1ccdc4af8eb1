/*
 * Dagger module that supplies the analytics URL builder, its parameters and the shared GtmHelper.
 * The builder's gtmUtilities and gaUrlConfig come from other bindings in the graph. Its parameters
 * come from provideGaUrlBuilderParameters, which returns a new default instance on each request.
 */
package com.quamevik.emirates.presentation.gcm;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.Module;
import dagger.Provides;

import common.DefaultGaUrlBuilderParameters;
import common.GaUrlBuilder;
import common.GaUrlBuilderImpl;
import common.GaUrlBuilderParameters;
import common.GaUrlConfig;
import common.GtmHelper;

@Module
public class GAModule {


    @Provides
    public GaUrlBuilderParameters provideGaUrlBuilderParameters() {
        return new DefaultGaUrlBuilderParameters();
    }

    @Provides
    public GaUrlBuilder provideGaUrlBuilder(IGTMUtilities gtmUtilities, GaUrlBuilderParameters gaUrlBuilderParameters, GaUrlConfig gaUrlConfig) {
        return new GaUrlBuilderImpl(gtmUtilities, gaUrlBuilderParameters, gaUrlConfig);
    }

    /**
     * Creates the static GtmHelper.instance on first use and returns it, so injected users and
     * direct static access share one object.
     */
    @Provides
    public GtmHelper provideAnalyticsWrapper() {
        if (GtmHelper.instance == null) {
            GtmHelper.instance = new GtmHelper();
        }
        return GtmHelper.instance;
    }

}
