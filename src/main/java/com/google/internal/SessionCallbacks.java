/*
 * Callbacks that expose the current user, login state, selfie failure message and error reporting.
 */
package com.google.internal;

import com.dalrobex.base.model.User;

public interface SessionCallbacks {
    User getUser();

    String getSelfieFailureMessage();

    boolean isUserLoggedIn();

    void sendErrorEvent();
}
