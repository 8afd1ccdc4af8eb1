/*
 * Keeps the first non-null item, then disposes upstream and calls countDown; later items are
 * ignored once value is set, and an error is recorded only while no value is held.
 */
package com.google.internal;

public final class FirstValueObserver<T> extends BlockingObserver<T> {

    @Override
    public final void onNext(T t) {
        // A null item leaves value null, so a later item can still be taken.
        if (value == null) {
            value = t;
            upstream.dispose();
            countDown();
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (value == null) {
            error = e;
        }
        countDown();
    }
}
