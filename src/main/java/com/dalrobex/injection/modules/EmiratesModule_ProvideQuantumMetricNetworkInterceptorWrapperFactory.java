/*
 * Builds a QuantumMetricNetworkInterceptorWrapper from a Context, GlobalAppConfig, an
 * UpdatePublisher and a Scheduler through the module. The wrapper it returns is one of the ten
 * inputs of the network layer factory in this package.
 */
package com.dalrobex.injection.modules;

import android.content.Context;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.network.QuantumMetricNetworkInterceptorWrapper;
import com.dalrobex.network.services.config.GlobalAppConfig;
import io.reactivex.Scheduler;
import dagger.internal.Preconditions;

/**
 * Supplies QuantumMetricNetworkInterceptorWrapper through EmiratesModule.provideQuantumMetricNetworkInterceptorWrapper(); the component calls it directly.
 */
public final class EmiratesModule_ProvideQuantumMetricNetworkInterceptorWrapperFactory {
    /**
     * A null from the module throws a NullPointerException here, before the wrapper can be passed
     * on.
     */
    public static QuantumMetricNetworkInterceptorWrapper provideQuantumMetricNetworkInterceptorWrapper(EmiratesModule instance, Context context, GlobalAppConfig globalAppConfig, UpdatePublisher updatePublisher, Scheduler mainThreadScheduler) {
        return Preconditions.checkNotNullFromProvides(instance.provideQuantumMetricNetworkInterceptorWrapper(context, globalAppConfig, updatePublisher, mainThreadScheduler));
    }
}
