/*
 * Exposes an AuthenticationService as an IAuthenticationService. It passes the concrete service to
 * the module and returns the result under the interface type after a null check.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.authentication.AuthenticationService;
import com.dalrobex.authentication.IAuthenticationService;
import dagger.internal.Preconditions;

/**
 * Supplies IAuthenticationService through EmiratesModule.provideIAuthenticationService(); the component calls it directly.
 */
public final class EmiratesModule_ProvideIAuthenticationServiceFactory {
    public static IAuthenticationService provideIAuthenticationService(EmiratesModule instance, AuthenticationService authenticationService) {
        return Preconditions.checkNotNullFromProvides(instance.provideIAuthenticationService(authenticationService));
    }
}
