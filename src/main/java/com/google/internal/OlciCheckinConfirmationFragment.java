/*
 * Re-invokes a held getStatusMessage's BoldTextComponentContentCompanion with the flags it was
 * built with, so the same composable can run again for a new Composer.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OlciCheckinConfirmationFragment implements Function2 {
    public final getStatusMessage getMessageTime;
    public final int getMessageTypeForFirelog;

    public OlciCheckinConfirmationFragment(getStatusMessage getMessageTime, int getMessageTypeForFirelog) {
        this.getMessageTime = getMessageTime;
        this.getMessageTypeForFirelog = getMessageTypeForFirelog;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The lowest bit is OR-ed into the stored flags before updateChangedFlags. The second
        // argument is unused, and a first argument that is not a Composer fails the cast.
        this.getMessageTime.BoldTextComponentContentCompanion((Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.getMessageTypeForFirelog | 1));
        return Unit.INSTANCE;
    }
}
