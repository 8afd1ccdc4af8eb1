/*
 * Forwards title and header events to two callbacks, always running them on the Android main
 * thread. Each interface method posts a lambda to a Handler bound to the main Looper, so the
 * callback runs later on the main thread whatever thread called it. Posts run in the order made.
 * showHeader wraps the text in a childSerializers value, while hideHeader passes the shared
 * Aircraft instance through the same callback.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

public final class IntrinsicWidthHeight implements getApproachMeasure.serializer {
    private final Handler handler;
    private final Function1<getPointerInputHandler, Unit> headerCallback;
    private final Function1<String, Unit> titleCallback;

    public IntrinsicWidthHeight(Function1<? super String, Unit> titleCallback, Function1<? super getPointerInputHandler, Unit> headerCallback) {
        // Either argument being null throws at once, with an empty message.
        Intrinsics.checkNotNullParameter(titleCallback, "");
        Intrinsics.checkNotNullParameter(headerCallback, "");
        // These unchecked casts narrow the wildcard parameter types, which is sound because the
        // callbacks only ever receive values of these types.
        this.titleCallback = (Function1<String, Unit>) titleCallback;
        this.headerCallback = (Function1<getPointerInputHandler, Unit>) headerCallback;
        // The Handler is bound to the main Looper at construction, so later posts need no Looper
        // on the calling thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override // com.google.internal.getApproachMeasure.serializer
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "");
        this.handler.post(() -> this.titleCallback.invoke(title));
    }

    @Override // com.google.internal.getApproachMeasure.serializer
    public final void showHeader(String header) {
        Intrinsics.checkNotNullParameter(header, "");
        this.handler.post(() -> this.headerCallback.invoke(new getPointerInputHandler.childSerializers(header)));
    }

    @Override // com.google.internal.getApproachMeasure.serializer
    public final void hideHeader() {
        this.handler.post(() -> this.headerCallback.invoke(getPointerInputHandler.Aircraft.INSTANCE));
    }
}
