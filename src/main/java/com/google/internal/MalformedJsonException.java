package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Builds the audio category route for the given category id and passes it on.
public final class MalformedJsonException implements Function1 {
    public final Function1 delegate;

    @Override
    public final Object invoke(Object obj) {
        Function1 target = this.delegate;
        String categoryId = (String) obj;
        Intrinsics.checkNotNullParameter(target, "");
        Intrinsics.checkNotNullParameter(categoryId, "");
        // The category id is concatenated unchanged; for example, "42" gives
        // "AudioCategory/42/ice-music".
        target.invoke("AudioCategory/" + categoryId + "/ice-music");
        return Unit.INSTANCE;
    }

    public MalformedJsonException(Function1 delegate) {
        this.delegate = delegate;
    }
}
