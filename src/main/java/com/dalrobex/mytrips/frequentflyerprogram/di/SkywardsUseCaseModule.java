/*
 * Dagger module that binds the join repository interface to its implementation, built from two
 * injected network services.
 */
package com.dalrobex.mytrips.frequentflyerprogram.di;

import com.dalrobex.internal.data.repository.skyward.JoinSkywardsRepository;
import com.dalrobex.internal.data.repository.skyward.JoinSkywardsRepositoryImpl;
import com.dalrobex.network.akamai.AkamaiService;
import com.dalrobex.network.services.skywards.JoinSkywardsServiceApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SkywardsUseCaseModule {

    /**
     * Singleton asks the component to reuse one repository within its scope rather than build one
     * per injection.
     */
    @Provides
    @Singleton
    JoinSkywardsRepository provideJoinSkywardsRepository(JoinSkywardsServiceApi joinSkywardsServiceApi, AkamaiService akamaiService) {
        return new JoinSkywardsRepositoryImpl(joinSkywardsServiceApi, akamaiService);
    }
}
