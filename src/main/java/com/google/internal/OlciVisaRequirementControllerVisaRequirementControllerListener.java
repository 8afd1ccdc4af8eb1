/*
 * Extends Hilt_OlciVisaRequirementFragment with a disposed-state query and setters for a
 * cancellable action or disposable.
 */
package com.google.internal;

public interface OlciVisaRequirementControllerVisaRequirementControllerListener<T> extends Hilt_OlciVisaRequirementFragment<T> {
    boolean isDisposed();

    void setCancellable(CancellableAction cancellable);

    void setDisposable(OlciVisaRequirementFragment_MembersInjector disposable);
}
