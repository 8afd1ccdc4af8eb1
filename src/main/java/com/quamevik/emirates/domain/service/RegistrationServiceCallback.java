/*
 * Reports registration outcomes, with separate callbacks for specific failure cases besides the
 * general message-based success and failure.
 */
package com.quamevik.emirates.domain.service;

public interface RegistrationServiceCallback {
    public void onSuccess(String message);
    public void onFailure(String message);

    void onInvalidSkywardNumber();

    void onEmailSent();

    public void onDuplicatedUsernameError();

    void onNetworkFailure();
}
