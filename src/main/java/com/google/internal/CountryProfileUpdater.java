/*
 * Compose recomposition callback that keeps a session id and two flag values and, when invoked
 * with a composer, renders the country profile again with them.
 */
package com.google.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class CountryProfileUpdater implements Function2 {

    public final long sessionId;
    public final int tintModeCode;
    public final int boundsFlag;

    public CountryProfileUpdater(long sessionId, int tintModeCode, int boundsFlag) {
        this.sessionId = sessionId;
        this.tintModeCode = tintModeCode;
        this.boundsFlag = boundsFlag;
    }

    // Re-runs the country profile content with the captured arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int intValue = ((Integer) obj2).intValue();
        // The lowest bit is set on the captured flags before updateChangedFlags adjusts them for
        // the new call.
        CountryProfile.render(
                sessionId, composer,
                RecomposeScopeImplKt.updateChangedFlags(tintModeCode | 1),
                boundsFlag);
        return NoResult.INSTANCE;
    }
}
