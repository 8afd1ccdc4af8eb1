/*
 * Receives a subscription handle plus success-value, error and completion signals for type T.
 */
package com.google.internal;

public interface OlciVisaRequirementController<T> {
    void onComplete();

    void onError(Throwable error);

    void onSubscribe(OlciVisaRequirementFragment_MembersInjector disposable);

    void onSuccess(T value);
}
