/*
 * Dagger factory that builds a ShareBoardingPassRepository from a NewBoardingPassServiceApi taken
 * from a javax.inject Provider. get() asks the provider for the API when it is called and passes
 * it to newInstance. Because newInstance always calls the constructor, every get() returns a new
 * repository. create wraps a provider in a factory, and newInstance builds the repository from an
 * API object the caller already holds.
 */
package com.dalrobex.newmytrips.boardingpass.share.repository;

import com.dalrobex.network.services.mytrips.NewBoardingPassServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareBoardingPassRepository_Factory implements Factory<ShareBoardingPassRepository> {
    private final Provider<NewBoardingPassServiceApi> newBoardingPassServiceApiProvider;

    public ShareBoardingPassRepository_Factory(
            Provider<NewBoardingPassServiceApi> newBoardingPassServiceApiProvider) {
        this.newBoardingPassServiceApiProvider = newBoardingPassServiceApiProvider;
    }

    @Override
    public ShareBoardingPassRepository get() {
        return newInstance(newBoardingPassServiceApiProvider.get());
    }

    public static ShareBoardingPassRepository_Factory create(
            Provider<NewBoardingPassServiceApi> newBoardingPassServiceApiProvider) {
        return new ShareBoardingPassRepository_Factory(newBoardingPassServiceApiProvider);
    }

    public static ShareBoardingPassRepository newInstance(NewBoardingPassServiceApi newBoardingPassServiceApi) {
        return new ShareBoardingPassRepository(newBoardingPassServiceApi);
    }
}
