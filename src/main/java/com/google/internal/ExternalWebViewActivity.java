/*
 * Dagger Factory that builds an OfflineRefreshIconManager. get pulls a descriptor, a context,
 * offline-refresh settings and a screen lifecycle from its providers. It passes them with the
 * module to provide, which delegates to the module's provideOfflineRefreshIconManager.
 */
package com.google.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class ExternalWebViewActivity implements Factory {
    private com.dalrobex.mytrips.tripdetail.webview.di.WebViewModule webViewModule;
    private Provider<HybridIbeUiModule.Descriptor> descriptorProvider;
    private Provider<ScreenLifecycle> createdProvider;
    private Provider<OfflineRefreshSettings> valueProvider;
    private Provider<Context> contextProvider;

    /**
     * The constructor takes the context provider before the settings and lifecycle providers,
     * while provide expects descriptor, context, settings, lifecycle.
     */
    public ExternalWebViewActivity(com.dalrobex.mytrips.tripdetail.webview.di.WebViewModule webViewModule, Provider<HybridIbeUiModule.Descriptor> descriptorProvider, Provider<Context> contextProvider, Provider<OfflineRefreshSettings> valueProvider, Provider<ScreenLifecycle> createdProvider) {
        this.webViewModule = webViewModule;
        this.descriptorProvider = descriptorProvider;
        this.contextProvider = contextProvider;
        this.valueProvider = valueProvider;
        this.createdProvider = createdProvider;
    }

    @Override
    public final Object get() {
        // Every call asks each provider again and builds a new manager through the module.
        return provide(webViewModule, descriptorProvider.get(), contextProvider.get(), valueProvider.get(), createdProvider.get());
    }

    public static OfflineRefreshIconManager provide(com.dalrobex.mytrips.tripdetail.webview.di.WebViewModule webViewModule, HybridIbeUiModule.Descriptor descriptor, Context context, OfflineRefreshSettings settings, ScreenLifecycle lifecycle) {
        OfflineRefreshIconManager text = webViewModule.provideOfflineRefreshIconManager(descriptor, context, settings, lifecycle);
        // A null from the module is refused with NullPointerException, following Dagger's rule for
        // provider methods not marked @Nullable.
        if (text == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return text;
        }
    }
}
