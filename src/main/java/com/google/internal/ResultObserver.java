/*
 * Callbacks for a one-value result: subscription handle, success value, or error.
 */
package com.google.internal;

public interface ResultObserver<T> {
    void onSubscribe(DisposableHandle d);

    void onSuccess(T t);

    void onError(Throwable e);
}
