/*
 * A no-argument callback that sends the provideLoadTripMetaDataObservableUseCase.deserialize event
 * to the handler given at construction and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppConstantLAYOUT_TRANSITION_TYPE implements Function0 {
    public final Function1 clearTexture;

    @Override
    public final Object invoke() {
        Function1 onEvent = this.clearTexture;
        // The handler is checked on each invoke, so a null passed to the constructor throws here.
        Intrinsics.checkNotNullParameter(onEvent, "");
        onEvent.invoke(provideLoadTripMetaDataObservableUseCase.deserialize.INSTANCE);
        return Unit.INSTANCE;
    }

    public AppConstantLAYOUT_TRANSITION_TYPE(Function1 onEvent) {
        this.clearTexture = onEvent;
    }
}
