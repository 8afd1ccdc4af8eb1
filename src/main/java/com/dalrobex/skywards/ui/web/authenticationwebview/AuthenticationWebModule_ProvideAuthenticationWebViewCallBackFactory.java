/*
 * Supplies an AuthenticationWebViewCallBack by delegating to AuthenticationWebModule. get() pulls
 * a Context from its provider on each call and passes it, with the module, to the static provide
 * method, which rejects a null result.
 */
package com.dalrobex.skywards.ui.web.authenticationwebview;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationWebModule_ProvideAuthenticationWebViewCallBackFactory implements Factory<AuthenticationWebViewCallBack> {
    private final AuthenticationWebModule module;
    private final Provider<Context> contextProvider;

    public AuthenticationWebModule_ProvideAuthenticationWebViewCallBackFactory(AuthenticationWebModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AuthenticationWebViewCallBack get() {
        // The context is read at each get(), so every call asks the module again, and this factory
        // caches no callback.
        return provideAuthenticationWebViewCallBack(module, contextProvider.get());
    }

    public static AuthenticationWebModule_ProvideAuthenticationWebViewCallBackFactory create(
            AuthenticationWebModule module, Provider<Context> contextProvider) {
        return new AuthenticationWebModule_ProvideAuthenticationWebViewCallBackFactory(module, contextProvider);
    }

    public static AuthenticationWebViewCallBack provideAuthenticationWebViewCallBack(AuthenticationWebModule instance,
                                                                                     Context context) {
        // checkNotNullFromProvides throws if the module method returns null, so a null callback is
        // never handed out.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationWebViewCallBack(context));
    }
}
