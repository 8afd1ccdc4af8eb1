/*
 * Dagger module that binds AnalyticsImpl wherever Subscriber.Analytics is injected.
 */
package com.dalrobex.base.webview.v2

import dagger.Binds
import dagger.Module

@Module
abstract class WebViewBridgeModule {
    
    @Binds
    abstract fun bindAnalytics(impl: AnalyticsImpl): Subscriber.Analytics
}
