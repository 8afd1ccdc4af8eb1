/*
 * Dagger factory that builds the delete-trip use case by passing a DeleteTripDependency to the
 * module's provideDeleteTripUseCase and casting the result to
 * RadioRootViewModel_HiltModulesKeyModule. get asks its provider for the dependency on every call,
 * while the static createModule takes the module and dependency directly. Both throw
 * NullPointerException when the module returns null, and a result of another type fails the cast
 * with ClassCastException.
 */
package com.google.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.dalrobex.newmytrips.tripslist.di.NewTripListModuleProviders;

public final class AudioDetailsViewModel implements Factory {
    private NewTripListModuleProviders module;
    private Provider<DeleteTripDependency> dependencyProvider;

    public AudioDetailsViewModel(NewTripListModuleProviders module, Provider<DeleteTripDependency> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        Object provideDeleteTripUseCase = this.module.provideDeleteTripUseCase(this.dependencyProvider.get());
        if (provideDeleteTripUseCase == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (RadioRootViewModel_HiltModulesKeyModule) provideDeleteTripUseCase;
    }

    public static RadioRootViewModel_HiltModulesKeyModule createModule(NewTripListModuleProviders providers, DeleteTripDependency dependency) {
        Object provideDeleteTripUseCase = providers.provideDeleteTripUseCase(dependency);
        if (provideDeleteTripUseCase == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (RadioRootViewModel_HiltModulesKeyModule) provideDeleteTripUseCase;
    }
}
