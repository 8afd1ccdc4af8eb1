/*
 * Dagger factory for GaModuleNameProviderImpl. create hands out one shared factory instance, while
 * each get() or newInstance() call builds a new provider.
 */
package com.dalrobex.booking.webview.shared.analytics;

import dagger.internal.Factory;

public final class GaModuleNameProviderImpl_Factory implements Factory<GaModuleNameProviderImpl> {
    @Override
    public GaModuleNameProviderImpl get() {
        return newInstance();
    }

    public static GaModuleNameProviderImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GaModuleNameProviderImpl newInstance() {
        return new GaModuleNameProviderImpl();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE lazily and thread-safely on the first create() call.
     */
    private static final class InstanceHolder {
        private static final GaModuleNameProviderImpl_Factory INSTANCE = new GaModuleNameProviderImpl_Factory();
    }
}
