/*
 * Dagger module that tells the graph how to build three analytics objects: a URL builder
 * parameters object, a URL builder, and the analytics wrapper. The URL builder's method takes the
 * parameters object as an input, so the graph resolves that binding first. None of these bindings
 * is scoped here, so each request runs the method again.
 */
package com.dalrobex.presentation.pushnotifications;

import com.dalrobex.base.analytics.AnalyticsWrapper;
import com.dalrobex.base.analytics.GAUrlBuilder;
import com.dalrobex.base.analytics.GaModuleNameProvider;
import com.dalrobex.base.analytics.GaUrlBuilderParameters;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.base.swrve.SwrveUserIdProvider;
import com.dalrobex.booking.webview.shared.analytics.GAUrlBuilderImpl;
import com.dalrobex.booking.webview.shared.analytics.GaUrlBuilderParametersImpl;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.Module;
import dagger.Provides;

@Module
public class GAModule {

    @Provides
    GaUrlBuilderParameters provideGaUrlBuilderParameters() {
        return new GaUrlBuilderParametersImpl();
    }

    @Provides
    GAUrlBuilder provideGaUrlBuilder(GaUrlBuilderParameters parameters,
                                     GaModuleNameProvider gaModuleNameProvider,
                                     IBoxeverHelper boxeverHelper,
                                     SwrveUserIdProvider swrveIdProvider, GlobalAppConfig globalAppConfig) {

        // The constructor takes the Swrve provider before the Boxever helper, the reverse of this
        // method's parameter order.
        return new GAUrlBuilderImpl(parameters, gaModuleNameProvider, swrveIdProvider, boxeverHelper, globalAppConfig);
    }

    @Provides
    AnalyticsWrapper provideAnalyticsWrapper() {
        // Delegates to getInstance instead of constructing a wrapper, so what is shared depends on
        // that method.
        return AnalyticsWrapper.getInstance();
    }

}
