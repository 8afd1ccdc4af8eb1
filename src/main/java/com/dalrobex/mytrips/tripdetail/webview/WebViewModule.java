/*
 * Dagger module that provides the offline refresh icon manager. It pairs the callback given at
 * construction with the context, connectivity utility and settings provider from the graph, and
 * builds a new OfflineRefreshIconManagerImpl from them.
 */
package com.dalrobex.mytrips.tripdetail.webview;

import android.content.Context;

import dagger.Provides;

import o.ConnectivityUtil;
import o.OfflineRefresh;
import o.OfflineRefreshIconManager;
import o.OfflineRefreshIconManagerImpl;
import o.SettingsProvider;

@dagger.Module
public class WebViewModule {

    private final OfflineRefresh.Callback offlineRefreshCallback;

    // Parametrized constructor.
    WebViewModule(OfflineRefresh.Callback offlineRefreshCallback) {
        // The constructor is package-private, so only code in this package can create the module
        // and supply its callback.
        this.offlineRefreshCallback = offlineRefreshCallback;
    }

    @Provides
    public OfflineRefreshIconManager provideOfflineRefreshIconManager(Context context, ConnectivityUtil connectivityUtil, SettingsProvider settingsProvider) {
        return new OfflineRefreshIconManagerImpl(context, offlineRefreshCallback, connectivityUtil, settingsProvider);
    }

}
