/*
 * Forwards success and error messages to two caller-supplied callbacks, running them on the main
 * thread. The constructor binds a Handler to the main looper. success and error each check the
 * message for null on the calling thread, then post a Runnable that invokes the matching callback
 * later. Because of this, callbacks run in posting order and never directly on the caller's stack.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

public final class RotaryInputElement implements getApproachMeasure.typeParametersSerializers {
    private final Handler handler;
    private final Function1<String, Unit> onSuccess;
    private final Function1<String, Unit> onError;

    public RotaryInputElement(
            Function1<? super String, Unit> onSuccess,
            Function1<? super String, Unit> onError) {
        Intrinsics.checkNotNullParameter(onSuccess, "");
        Intrinsics.checkNotNullParameter(onError, "");
        // The casts narrow the wildcard types; a callback that accepts any supertype of String can
        // safely be invoked with a String.
        this.onSuccess = (Function1<String, Unit>) onSuccess;
        this.onError = (Function1<String, Unit>) onError;
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
    }

    @Override
    public final void success(final String message) {
        Intrinsics.checkNotNullParameter(message, "");
        handler.post(new Runnable() {
            @Override
            public final void run() {
                Intrinsics.checkNotNullParameter(RotaryInputElement.this, "");
                Intrinsics.checkNotNullParameter(message, "");
                onSuccess.invoke(message);
            }
        });
    }

    @Override
    public final void error(final String message) {
        Intrinsics.checkNotNullParameter(message, "");
        handler.post(new Runnable() {
            @Override
            public final void run() {
                Intrinsics.checkNotNullParameter(RotaryInputElement.this, "");
                Intrinsics.checkNotNullParameter(message, "");
                onError.invoke(message);
            }
        });
    }
}
