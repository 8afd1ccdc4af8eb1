/*
 * Callbacks for a stream of T: each value arrives through onNext, and the stream ends through
 * onComplete or onError.
 */
package com.google.internal;

public interface Hilt_OlciVisaRequirementFragment<T> {
    void onComplete();

    void onError(Throwable th);

    void onNext(T t);
}
