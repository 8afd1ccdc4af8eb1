package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OlciCheckinConfirmationControllerExternalSyntheticLambda0 implements Function2 {
    public final getPrintBoardingPassDisabledMessage getMessageTypeForScion;
    public final int isDirectBootMessage;

    public OlciCheckinConfirmationControllerExternalSyntheticLambda0(getPrintBoardingPassDisabledMessage getMessageTypeForScion, int isDirectBootMessage) {
        this.getMessageTypeForScion = getMessageTypeForScion;
        this.isDirectBootMessage = isDirectBootMessage;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Re-invokes the held target with the stored flags, with their low bit forced on. The
        // second argument is ignored, and composer must be a Composer.
        this.getMessageTypeForScion.BoldTextComponentContentCompanion((Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.isDirectBootMessage | 1));
        return Unit.INSTANCE;
    }
}
