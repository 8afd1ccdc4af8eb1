/*
 * Injectable configuration that takes its host URL from GlobalAppConfig.getBaseUrl and otherwise
 * behaves exactly as BaseWebServicesConfiguration, using the supplied session handler for token
 * headers.
 */
package com.dalrobex.configuration;

import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.ISessionHandler;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class WebServicesConfiguration extends BaseWebServicesConfiguration {

    @Inject
    public WebServicesConfiguration(@Nonnull ISessionHandler sessionHandler, @Nonnull GlobalAppConfig globalAppConfig) {
        super(globalAppConfig.getBaseUrl(), sessionHandler);
    }
}
