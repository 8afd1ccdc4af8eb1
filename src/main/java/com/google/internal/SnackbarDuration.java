/*
 * Dagger factory for an OlciViewFlightLoadButtonHolderViewFlightLoadButtonClickListener. Each
 * get() reads the current Context and setDeeplink from their providers and passes them to the
 * module's provideSpanMaker.
 */
package com.google.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class SnackbarDuration implements Factory {
    private com.dalrobex.NewActivityContextModule AdsMediaSourceAdLoadExceptionType;
    private Provider<Context> createForAllAds;
    private Provider<setDeeplink> handleSourceInfoRefresh;

    public SnackbarDuration(com.dalrobex.NewActivityContextModule AdsMediaSourceAdLoadExceptionType, Provider<Context> createForAllAds, Provider<setDeeplink> handleSourceInfoRefresh) {
        this.AdsMediaSourceAdLoadExceptionType = AdsMediaSourceAdLoadExceptionType;
        this.createForAllAds = createForAllAds;
        this.handleSourceInfoRefresh = handleSourceInfoRefresh;
    }

    @Override
    public final Object get() {
        // Calls both providers again on every get(), so nothing is cached in this factory.
        return Aircraft(this.AdsMediaSourceAdLoadExceptionType, this.createForAllAds.get(), this.handleSourceInfoRefresh.get());
    }

    /**
     * Static so the same module call can run without a factory instance.
     */
    public static OlciViewFlightLoadButtonHolderViewFlightLoadButtonClickListener Aircraft(com.dalrobex.NewActivityContextModule newActivityContextModule, Context context, setDeeplink setdeeplink) {
        OlciViewFlightLoadButtonHolderViewFlightLoadButtonClickListener provideSpanMaker = newActivityContextModule.provideSpanMaker(context, setdeeplink);
        if (provideSpanMaker != null) {
            return provideSpanMaker;
        }
        // A null from the module is rejected here, so callers never receive null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
