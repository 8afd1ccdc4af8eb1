/*
 * A no-argument function object that stores a string and, each time it is invoked, passes that
 * string as a CharSequence to setChaufferEligibility.CaptionComponentContentserializer.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FlightLoadViewModel_HiltModules_KeyModule_ProvideFactory implements Function0 {
    public final String isSettingsStale;

    @Override
    public final Object invoke() {
        String text = this.isSettingsStale;
        // The null check runs at invoke time, so a null text is accepted by the constructor and
        // fails only when invoked.
        Intrinsics.checkNotNullParameter(text, "");
        setChaufferEligibility.CaptionComponentContentserializer((CharSequence) text);
        return Unit.INSTANCE;
    }

    public FlightLoadViewModel_HiltModules_KeyModule_ProvideFactory(String text) {
        this.isSettingsStale = text;
    }
}
