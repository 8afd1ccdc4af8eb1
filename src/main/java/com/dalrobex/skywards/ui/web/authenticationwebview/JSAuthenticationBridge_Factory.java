/*
 * Creates JSAuthenticationBridge instances by calling its constructor directly, without a module.
 * get() resolves six providers and passes the values to newInstance(), which forwards them to the
 * constructor in the same order, while create() only stores the providers. It takes the same six
 * dependency types as the module-based factory in this package.
 */
package com.dalrobex.skywards.ui.web.authenticationwebview;

import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.base.webview.v2.Subscriber.Analytics;
import com.dalrobex.skywards.usecases.RefreshAccessTokenUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class JSAuthenticationBridge_Factory implements Factory<JSAuthenticationBridge> {
    private final Provider<Scheduler> mainThreadProvider;

    /**
     * Shares the Scheduler type with mainThreadProvider; the two are kept apart only by position,
     * which must match the bridge constructor's parameter order.
     */
    private final Provider<Scheduler> ioThreadProvider;

    private final Provider<AuthenticationWebViewCallBack> callBackProvider;

    private final Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider;

    private final Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider;

    private final Provider<Analytics> analyticsProvider;

    public JSAuthenticationBridge_Factory(
            Provider<Scheduler> mainThreadProvider,
            Provider<Scheduler> ioThreadProvider,
            Provider<AuthenticationWebViewCallBack> callBackProvider,
            Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider,
            Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider,
            Provider<Analytics> analyticsProvider) {
        this.mainThreadProvider = mainThreadProvider;
        this.ioThreadProvider = ioThreadProvider;
        this.callBackProvider = callBackProvider;
        this.refreshAccessTokenUseCaseProvider = refreshAccessTokenUseCaseProvider;
        this.baseJSBridgeDependenciesProvider = baseJSBridgeDependenciesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public JSAuthenticationBridge get() {
        // Every provider is read on each call, so each get() builds a new bridge and this factory
        // keeps no instance.
        return newInstance(
                mainThreadProvider.get(),
                ioThreadProvider.get(),
                callBackProvider.get(),
                refreshAccessTokenUseCaseProvider.get(),
                baseJSBridgeDependenciesProvider.get(),
                analyticsProvider.get());
    }

    public static JSAuthenticationBridge_Factory create(
            Provider<Scheduler> mainThreadProvider,
            Provider<Scheduler> ioThreadProvider,
            Provider<AuthenticationWebViewCallBack> callBackProvider,
            Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider,
            Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider,
            Provider<Analytics> analyticsProvider) {
        return new JSAuthenticationBridge_Factory(
                mainThreadProvider,
                ioThreadProvider,
                callBackProvider,
                refreshAccessTokenUseCaseProvider,
                baseJSBridgeDependenciesProvider,
                analyticsProvider);
    }

    /**
     * No null check is applied here, since a constructor call cannot return null; a caller can use
     * this to build a bridge from plain values without providers.
     */
    public static JSAuthenticationBridge newInstance(
            Scheduler mainThread,
            Scheduler ioThread,
            AuthenticationWebViewCallBack callBack,
            RefreshAccessTokenUseCase refreshAccessTokenUseCase,
            BaseJSBridgeDependencies baseJSBridgeDependencies,
            Analytics analytics) {
        // Argument order must match the constructor's, and the two Scheduler arguments would still
        // compile if swapped.
        return new JSAuthenticationBridge(
                mainThread,
                ioThread,
                callBack,
                refreshAccessTokenUseCase,
                baseJSBridgeDependencies,
                analytics);
    }
}
