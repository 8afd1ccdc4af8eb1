/*
 * Dagger module binding MyAccountService to its implementation and exposing the Skywards URL from
 * WebServicesConfig as a String under the "skywardsUrl" qualifier.
 */
package com.quamevik.emirates.presentation.accountmanager;

import dagger.Provides;

import javax.inject.Named;

import o.MyAccountApi;
import o.MyAccountService;
import o.MyAccountServiceImpl;
import o.WebServicesConfig;

@dagger.Module
public class MyAccountModule {

	@Provides
    public MyAccountService providesMyAccountService(MyAccountApi myAccountApi) {
        return new MyAccountServiceImpl(myAccountApi);
    }

	@Provides
    @Named("skywardsUrl")
    String getServiceEndpoint(WebServicesConfig config) {
	    return config.getSkywardsUrl().toString();
    }
}
