/*
 * Supplies the authentication web view's dependencies. The callback is obtained by casting the
 * injected Context, and the JavaScript bridge is assembled from the main-thread and IO schedulers,
 * that callback, the token refresh use case, the shared bridge dependencies and analytics.
 */
package com.dalrobex.skywards.ui.web.authenticationwebview

import android.content.Context
import com.dalrobex.base.webview.BaseJSBridgeDependencies
import com.dalrobex.base.webview.v2.Subscriber
import com.dalrobex.skywards.usecases.RefreshAccessTokenUseCase
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import javax.inject.Named

@Module
class AuthenticationWebModule {
    @Provides
    fun provideAuthenticationWebViewCallBack(context: Context): AuthenticationWebViewCallBack {
        // The cast throws ClassCastException if the injected Context does not implement the
        // callback, so the hosting component must provide one that does.
        return context as AuthenticationWebViewCallBack
    }

    @Provides
    fun provideJSAuthenticationBridge(
        @Named("mainThreadScheduler") mainThread: Scheduler,
        @Named("ioScheduler") ioThread: Scheduler,
        authenticationWebViewCallBack: AuthenticationWebViewCallBack,
        refreshAccessTokenUseCase: RefreshAccessTokenUseCase,
        baseJSBridgeDependencies: BaseJSBridgeDependencies,
        analytics: Subscriber.Analytics
    ): JSAuthenticationBridge {
        return JSAuthenticationBridge(
            mainThread, ioThread, authenticationWebViewCallBack, refreshAccessTokenUseCase, baseJSBridgeDependencies,
            analytics
        )
    }
}
