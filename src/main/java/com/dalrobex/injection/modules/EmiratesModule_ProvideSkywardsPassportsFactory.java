/*
 * Supplies SkywardsPassports that EmiratesModule derives from a SkywardsProfileRepo. get() fetches
 * the repository from its provider and delegates to the static provideSkywardsPassports, which
 * calls the module and throws if it returns null.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.repository.SkywardsPassports;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmiratesModule_ProvideSkywardsPassportsFactory implements Factory<SkywardsPassports> {
    private final EmiratesModule module;
    /**
     * Holding a Provider rather than the repository itself means the repository is not requested
     * until get() is called.
     */
    private final javax.inject.Provider<SkywardsProfileRepo> skywardsProfileRepoProvider;

    public EmiratesModule_ProvideSkywardsPassportsFactory(EmiratesModule module, javax.inject.Provider<SkywardsProfileRepo> skywardsProfileRepoProvider) {
        this.module = module;
        this.skywardsProfileRepoProvider = skywardsProfileRepoProvider;
    }

    @Override
    public SkywardsPassports get() {
        return provideSkywardsPassports(module, skywardsProfileRepoProvider.get());
    }

    public static EmiratesModule_ProvideSkywardsPassportsFactory create(EmiratesModule module, javax.inject.Provider<SkywardsProfileRepo> skywardsProfileRepoProvider) {
        return new EmiratesModule_ProvideSkywardsPassportsFactory(module, skywardsProfileRepoProvider);
    }

    /**
     * Static, so code that already holds a module and a repository can obtain the value without a
     * factory instance.
     */
    public static SkywardsPassports provideSkywardsPassports(EmiratesModule instance, SkywardsProfileRepo skywardsProfileRepo) {
        return Preconditions.checkNotNullFromProvides(instance.provideSkywardsPassports(skywardsProfileRepo));
    }
}
