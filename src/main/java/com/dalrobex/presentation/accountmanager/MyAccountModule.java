/*
 * Dagger module that supplies the string form of the configuration's getEksUrl value, bound under
 * the name "skywardsUrl".
 */
package com.dalrobex.presentation.accountmanager;

import com.dalrobex.network.webservices.IWebServicesConfiguration;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class MyAccountModule
{
    private static final String NAME_SKYWARDS_URL = "skywardsUrl";

    @Provides
    @Named( NAME_SKYWARDS_URL )
    String getServiceEndpoint( IWebServicesConfiguration config )
    {
        return config.getEksUrl().toString();
    }
}
