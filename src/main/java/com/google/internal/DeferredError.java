/*
 * Observable that, for each subscriber, calls the given callable to get a Throwable and delivers
 * it as an immediate error.
 */
package com.google.internal;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class DeferredError<T> extends BaseObservable<T> {
    final Callable<? extends Throwable> callable;

    public DeferredError(Callable<? extends Throwable> callable) {
        this.callable = callable;
    }

    @Override // com.google.internal.BaseObservable
    public final void subscribeActual(StreamObserver<? super T> observer) {
        Throwable error;
        try {
            // A null result makes requireNonNull throw inside the try block, so the subscriber
            // receives that NullPointerException instead.
            error = Objects2.requireNonNull(this.callable.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable e) {
            // Fatal throwables are rethrown rather than passed to the observer.
            ErrorUtils.throwIfFatal(e);
            error = e;
        }
        // The observer receives an empty disposable and then onError, with no items.
        EmptyDisposable.error(error, observer);
    }
}
