/*
 * Assembles the IEmiratesNetworkLayer from ten collaborators, among them the web-service
 * configuration, GlobalAppConfig, a kotlinx Json codec and a TokenAuthenticator. It passes them
 * straight to the module and null-checks what comes back.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.base.swrve.SwrveUserIdProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.network.ChuckerInterceptorProvider;
import com.dalrobex.network.QuantumMetricNetworkInterceptorWrapper;
import com.dalrobex.network.TokenAuthenticator;
import com.dalrobex.network.monitoring.Monitoring;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.webservices.IWebServicesConfiguration;
import com.dalrobex.observability.ObservabilityFacade;
import kotlinx.serialization.json.Json;
import dagger.internal.Preconditions;

/**
 * Supplies IEmiratesNetworkLayer through EmiratesModule.provideEmiratesNetworkLayer(); the component calls it directly.
 */
public final class EmiratesModule_ProvideEmiratesNetworkLayerFactory {
    /**
     * Parameter order must match the module method exactly. All ten types differ, so a mismatch
     * after a signature change fails to compile instead of silently swapping values.
     */
    public static IEmiratesNetworkLayer provideEmiratesNetworkLayer(EmiratesModule instance, IWebServicesConfiguration iWebServicesConfiguration, Monitoring monitoring, ObservabilityFacade observabilityFacade, GlobalAppConfig globalAppConfig, QuantumMetricNetworkInterceptorWrapper quantumMetricNetworkInterceptorWrapper, SwrveUserIdProvider swrveUserIdProvider, TranslationProvider translationProvider, ChuckerInterceptorProvider chuckerInterceptorProvider, Json json, TokenAuthenticator tokenAuthenticator) {
        // Nothing is cached here, so each call builds through the module again.
        return Preconditions.checkNotNullFromProvides(instance.provideEmiratesNetworkLayer(iWebServicesConfiguration, monitoring, observabilityFacade, globalAppConfig, quantumMetricNetworkInterceptorWrapper, swrveUserIdProvider, translationProvider, chuckerInterceptorProvider, json, tokenAuthenticator));
    }
}
