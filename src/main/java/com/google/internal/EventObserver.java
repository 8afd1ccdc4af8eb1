/*
 * Callbacks for a stream: subscription handle, each item, an error and completion.
 */
package com.google.internal;

public interface EventObserver<T> {
    void onSubscribe(DisposableHandle d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
