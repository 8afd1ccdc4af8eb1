/*
 * Returns a remembered wrapper around the argument, rebuilt only when the argument is reported
 * changed or nothing is stored yet.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

public final class IGlobalCartCallbackDefault {
    public static final getMediaResponseLimit Aircraft(registerRecommendationCallback registerrecommendationcallback, Composer composer, int i) {
        // With i equal to 4, the argument counts as changed without asking the composer. With i
        // equal to 6, the composer is not asked and changed stays false.
        boolean changed = ((i & 6) == 4) | (((i & 14) ^ 6) > 4 ? composer.DateComponentModel(registerrecommendationcallback) : false);
        Object cached = composer.rememberedValue();
        if (changed || cached == Composer.Companion.getEmpty()) {
            ICrewCartServiceStubProxy iCrewCartServiceStubProxy = new ICrewCartServiceStubProxy(registerrecommendationcallback);
            composer.DateComponentModelCompanion(iCrewCartServiceStubProxy);
            cached = iCrewCartServiceStubProxy;
        }
        return (getMediaResponseLimit) (ICrewCartServiceStubProxy) cached;
    }
}
