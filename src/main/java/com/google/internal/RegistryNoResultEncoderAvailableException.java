/*
 * Wraps a one-argument callback so that each category id passed to invoke becomes the route
 * "AudioCategory/<id>/ice-radio-and-podcasts", which is forwarded to that callback before Unit is
 * returned.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RegistryNoResultEncoderAvailableException implements Function1 {
    public final Function1 delegate;

    @Override
    public final Object invoke(Object obj) {
        Function1 delegate = this.delegate;
        String categoryId = (String) obj;
        // Both checks throw when the delegate or the id is null, so no route is built from a null
        // id.
        Intrinsics.checkNotNullParameter(delegate, "");
        Intrinsics.checkNotNullParameter(categoryId, "");
        delegate.invoke("AudioCategory/" + categoryId + "/ice-radio-and-podcasts");
        return Unit.INSTANCE;
    }

    public RegistryNoResultEncoderAvailableException(Function1 delegate) {
        this.delegate = delegate;
    }
}
