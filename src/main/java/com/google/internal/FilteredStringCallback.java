package com.google.internal;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the string to the wrapped callback only if CharFilter accepts every character. Always
 * returns Unit.INSTANCE.
 */
public final class FilteredStringCallback implements Invokable {
    public final Invokable callback;

    @Override
    public final Object invoke(Object obj) {
        Invokable callback = this.callback;
        String token = (String) obj;
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(token, "");
        // An empty string has nothing to reject, so it is forwarded.
        for (int i = 0; i < token.length(); i++) {
            if (!CharFilter.isAccepted(token.charAt(i))) {
                return Unit.INSTANCE;
            }
        }
        // only reached when every character passed the filter
        callback.invoke(token);
        return Unit.INSTANCE;
    }

    public FilteredStringCallback(Invokable callback) {
        this.callback = callback;
    }
}
