/*
 * Supplies an UpdatePassportInformationUseCase by passing a NewMyTripsRepository to
 * NewPassportInformationModule.provideUpdatePassportInformationUseCase. The repository is taken
 * from its provider at get() time. The module and the repository provider are fixed at
 * construction. The static provide method makes the same call for callers that hold a repository
 * directly, and a null result from the module fails at once.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.UpdatePassportInformationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewPassportInformationModule_ProvideUpdatePassportInformationUseCaseFactory implements Factory<UpdatePassportInformationUseCase> {
    private final NewPassportInformationModule module;

    private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

    public NewPassportInformationModule_ProvideUpdatePassportInformationUseCaseFactory(
            NewPassportInformationModule module,
            Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
        this.module = module;
        this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    }

    @Override
    public UpdatePassportInformationUseCase get() {
        // The repository is fetched on every call rather than at construction, so building the
        // factory does not build the repository.
        return provideUpdatePassportInformationUseCase(module, newMyTripsRepositoryProvider.get());
    }

    public static NewPassportInformationModule_ProvideUpdatePassportInformationUseCaseFactory create(
            NewPassportInformationModule module,
            Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
        return new NewPassportInformationModule_ProvideUpdatePassportInformationUseCaseFactory(module, newMyTripsRepositoryProvider);
    }

    public static UpdatePassportInformationUseCase provideUpdatePassportInformationUseCase(
            NewPassportInformationModule instance, NewMyTripsRepository newMyTripsRepository) {
        // Turns a null use case from the module into an immediate NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideUpdatePassportInformationUseCase(newMyTripsRepository));
    }
}
