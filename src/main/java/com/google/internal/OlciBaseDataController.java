package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds two strings and a flags value so a later call can re-run the target with them.
 */
public final class OlciBaseDataController implements Function2 {
    public final String trimEvents;
    public final String getOpenSessionIds;
    public final int finalizeReports;

    public OlciBaseDataController(String trimEvents, String getOpenSessionIds, int finalizeReports) {
        this.trimEvents = trimEvents;
        this.getOpenSessionIds = getOpenSessionIds;
        this.finalizeReports = finalizeReports;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored flags always get their lowest bit set before conversion. The second argument
        // is ignored, and composer must be a Composer or the cast throws.
        r8lambda4seenmZWBSydofkqlO_6H7lRRk.typeParametersSerializers(this.trimEvents, this.getOpenSessionIds, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.finalizeReports | 1));
        return Unit.INSTANCE;
    }
}
