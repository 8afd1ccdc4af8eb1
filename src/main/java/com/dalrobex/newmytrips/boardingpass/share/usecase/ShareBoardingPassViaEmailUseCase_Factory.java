/*
 * Dagger factory that builds a ShareBoardingPassViaEmailUseCase around a
 * ShareBoardingPassRepository taken from a provider. get() asks for the repository when it is
 * called and hands it to newInstance, which constructs a new use case on every call. If the
 * repository provider is a ShareBoardingPassRepository_Factory, each use case also gets a
 * repository of its own.
 */
package com.dalrobex.newmytrips.boardingpass.share.usecase;

import com.dalrobex.newmytrips.boardingpass.share.repository.ShareBoardingPassRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareBoardingPassViaEmailUseCase_Factory implements Factory<ShareBoardingPassViaEmailUseCase> {
    private final Provider<ShareBoardingPassRepository> shareBoardingPassRepositoryProvider;

    public ShareBoardingPassViaEmailUseCase_Factory(
            Provider<ShareBoardingPassRepository> shareBoardingPassRepositoryProvider) {
        this.shareBoardingPassRepositoryProvider = shareBoardingPassRepositoryProvider;
    }

    @Override
    public ShareBoardingPassViaEmailUseCase get() {
        return newInstance(shareBoardingPassRepositoryProvider.get());
    }

    public static ShareBoardingPassViaEmailUseCase_Factory create(
            Provider<ShareBoardingPassRepository> shareBoardingPassRepositoryProvider) {
        return new ShareBoardingPassViaEmailUseCase_Factory(shareBoardingPassRepositoryProvider);
    }

    public static ShareBoardingPassViaEmailUseCase newInstance(
            ShareBoardingPassRepository shareBoardingPassRepository) {
        return new ShareBoardingPassViaEmailUseCase(shareBoardingPassRepository);
    }
}
