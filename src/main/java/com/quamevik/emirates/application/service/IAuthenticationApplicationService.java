/*
 * Contract for triggering a re-login, implemented by AuthenticationApplicationService.
 */
package com.quamevik.emirates.application.service;

public interface IAuthenticationApplicationService {
    public void reLogin();
}
