/*
 * Supplies ShareOlciEmailUseCase instances by resolving MyTripsRepository from its provider and
 * passing it to OlciShareEmailModule.provideShareOlciEmailUseCase. A null result from the module
 * is rejected with a NullPointerException rather than returned.
 */
package com.dalrobex.mytrips.tripdetail.olci.shareboardingpass.email;

import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;

import javax.inject.Provider;

import o.aNI;

public final class OlciShareEmailModule_ProvideShareOlciEmailUseCaseFactory implements aNI<ShareOlciEmailUseCase> {
    private OlciShareEmailModule module;
    private Provider<MyTripsRepository> myTripsRepositoryProvider;

    @Override
    public final ShareOlciEmailUseCase get() {
        return provideInstance(this.module, this.myTripsRepositoryProvider);
    }

    public static ShareOlciEmailUseCase provideInstance(OlciShareEmailModule module, Provider<MyTripsRepository> myTripsRepository) {
        // The repository is fetched from the provider on every call and nothing is cached, so each
        // get() asks the module for a new use case.
        return proxyProvideShareOlciEmailUseCase(module, myTripsRepository.get());
    }

    public static ShareOlciEmailUseCase proxyProvideShareOlciEmailUseCase(OlciShareEmailModule instance, MyTripsRepository myTripsRepository) {
        ShareOlciEmailUseCase useCase = instance.provideShareOlciEmailUseCase(myTripsRepository);
        if (useCase == null) {
            String message = "Cannot return null from a non-@Nullable @Provides method";
            throw new NullPointerException(message);
        }
        return useCase;
    }
}
