package com.dalrobex.network.services.session;

import com.dalrobex.network.services.authentication.entities.AuthenticationEntity;

import io.reactivex.Single;

/**
 * Contract for renewing authentication, emitting the new authentication entity once through an
 * RxJava Single.
 */
public interface SessionReAuthenticator {
	Single<AuthenticationEntity> reAuthenticate();
}
