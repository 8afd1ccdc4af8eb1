/*
 * Flow collector that fails on the first emitted value by throwing the stored throwable, checked
 * or unchecked, without wrapping it.
 */
package com.google.internal;

public final class ErrorThrowingCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final Throwable error;

    public ErrorThrowingCollector(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> callback) {
        throw rethrow(this.error);
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable escapes as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
