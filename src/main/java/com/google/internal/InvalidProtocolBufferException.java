/*
 * Acts as a Dagger factory that builds a DrawerLayout through the module's provideOfflineModeUtil
 * method. The constructor only stores the module and four providers. Each get() call pulls a value
 * from every provider and hands them to the static provide method. That method calls the module
 * and throws rather than return null, so a misbehaving module fails at injection time and not at
 * first use.
 */
package com.google.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class InvalidProtocolBufferException implements Factory {
    private Provider<Context> contextProvider;
    private com.dalrobex.booking.HybridIbeUiModule module;
    private Provider<FocusStateImpl> implProvider;
    private Provider<OlciViewFlightLoadButtonHolderViewFlightLoadButtonClickListener> listenerProvider;
    private Provider<floatValue> valueProvider;

    public InvalidProtocolBufferException(com.dalrobex.booking.HybridIbeUiModule module, Provider<Context> contextProvider, Provider<FocusStateImpl> implProvider, Provider<OlciViewFlightLoadButtonHolderViewFlightLoadButtonClickListener> listenerProvider, Provider<floatValue> valueProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.implProvider = implProvider;
        this.listenerProvider = listenerProvider;
        this.valueProvider = valueProvider;
    }

    /**
     * Because this method is static, it can be called with already-resolved values and no factory
     * instance. The null check raises NullPointerException with a fixed message.
     */
    public static DrawerLayout provide(com.dalrobex.booking.HybridIbeUiModule hybridIbeUiModule, Context context, FocusStateImpl focusStateImpl, OlciViewFlightLoadButtonHolderViewFlightLoadButtonClickListener olciViewFlightLoadButtonHolderViewFlightLoadButtonClickListener, floatValue floatvalue) {
        DrawerLayout layout = hybridIbeUiModule.provideOfflineModeUtil(context, focusStateImpl, olciViewFlightLoadButtonHolderViewFlightLoadButtonClickListener, floatvalue);
        if (layout == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return layout;
    }

    @Override
    public final Object get() {
        // The providers are resolved in argument order, on every call, so whether get() returns a
        // fresh instance depends on each provider's own scoping.
        return provide(this.module, this.contextProvider.get(), this.implProvider.get(), this.listenerProvider.get(), this.valueProvider.get());
    }
}
