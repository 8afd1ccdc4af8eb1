/*
 * Sign-in contract covering member SSO sign-in, guest sign-in and a check of whether the login is
 * remembered.
 */
package com.dalrobex.authentication;

import com.dalrobex.network.services.authentication.entities.AuthenticationEntity;

import io.reactivex.Single;

public interface IAuthenticationService {

    Single<AuthenticationEntity> authenticateViaSso(String authCode, String refreshToken);

    Single<AuthenticationEntity> authenticateAsGuest();

    boolean isRemember();
}
