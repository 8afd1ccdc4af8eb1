/*
 * Builds a JSAuthenticationBridge through AuthenticationWebModule's provider method. The factory
 * holds the module plus six providers, and get() resolves each of them in turn. It hands the
 * values to the static method, which calls the module and throws if the module returns null. The
 * static create() and provide methods let wiring code build the factory, or call the module,
 * without an existing instance.
 */
package com.dalrobex.skywards.ui.web.authenticationwebview;

import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.base.webview.v2.Subscriber.Analytics;
import com.dalrobex.skywards.usecases.RefreshAccessTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AuthenticationWebModule_ProvideJSAuthenticationBridgeFactory implements Factory<JSAuthenticationBridge> {
    private final AuthenticationWebModule module;
    /**
     * Two providers share the Scheduler type and are told apart only by their position in the
     * constructor and in the module call. Swapping them would still compile, passing the main
     * scheduler where the I/O one is expected.
     */
    private final Provider<Scheduler> mainThreadProvider;
    private final Provider<Scheduler> ioThreadProvider;
    private final Provider<AuthenticationWebViewCallBack> authenticationWebViewCallBackProvider;
    private final Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider;
    private final Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider;
    private final Provider<Analytics> analyticsProvider;

    public AuthenticationWebModule_ProvideJSAuthenticationBridgeFactory(AuthenticationWebModule module, Provider<Scheduler> mainThreadProvider, Provider<Scheduler> ioThreadProvider, Provider<AuthenticationWebViewCallBack> authenticationWebViewCallBackProvider, Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider, Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.mainThreadProvider = mainThreadProvider;
        this.ioThreadProvider = ioThreadProvider;
        this.authenticationWebViewCallBackProvider = authenticationWebViewCallBackProvider;
        this.refreshAccessTokenUseCaseProvider = refreshAccessTokenUseCaseProvider;
        this.baseJSBridgeDependenciesProvider = baseJSBridgeDependenciesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public JSAuthenticationBridge get() {
        // Each provider is queried on every get(), in declaration order, so a bridge built here
        // only reuses earlier values if a provider itself returns shared instances.
        return provideJSAuthenticationBridge(module, mainThreadProvider.get(), ioThreadProvider.get(), authenticationWebViewCallBackProvider.get(), refreshAccessTokenUseCaseProvider.get(), baseJSBridgeDependenciesProvider.get(), analyticsProvider.get());
    }

    /**
     * Only stores the module and providers; nothing is resolved until get() runs.
     */
    public static AuthenticationWebModule_ProvideJSAuthenticationBridgeFactory create(AuthenticationWebModule module, Provider<Scheduler> mainThreadProvider, Provider<Scheduler> ioThreadProvider, Provider<AuthenticationWebViewCallBack> authenticationWebViewCallBackProvider, Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider, Provider<BaseJSBridgeDependencies> baseJSBridgeDependenciesProvider, Provider<Analytics> analyticsProvider) {
        return new AuthenticationWebModule_ProvideJSAuthenticationBridgeFactory(module, mainThreadProvider, ioThreadProvider, authenticationWebViewCallBackProvider, refreshAccessTokenUseCaseProvider, baseJSBridgeDependenciesProvider, analyticsProvider);
    }

    public static JSAuthenticationBridge provideJSAuthenticationBridge(AuthenticationWebModule instance, Scheduler mainThread, Scheduler ioThread, AuthenticationWebViewCallBack authenticationWebViewCallBack, RefreshAccessTokenUseCase refreshAccessTokenUseCase, BaseJSBridgeDependencies baseJSBridgeDependencies, Analytics analytics) {
        // A null return from the module raises an exception here instead of reaching the bridge's
        // consumers.
        return Preconditions.checkNotNullFromProvides(instance.provideJSAuthenticationBridge(mainThread, ioThread, authenticationWebViewCallBack, refreshAccessTokenUseCase, baseJSBridgeDependencies, analytics));
    }
}
