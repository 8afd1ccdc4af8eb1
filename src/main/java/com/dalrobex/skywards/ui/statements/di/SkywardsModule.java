/*
 * Dagger module that provides the category, statements and partner details repositories from the
 * shared API and database, adding the interactor for the first two. No provider declares a scope,
 * so each injection builds a new repository.
 */
package com.dalrobex.skywards.ui.statements.di;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.network.skywards.SkywardsMacGyverApi;

import dagger.Module;
import dagger.Provides;

import o.CategoryRepository;
import o.StatementsRepository;
import o.TierBenefitsInteractor;
import o.PartnerDetailsRepository;

@Module
public class SkywardsModule {

    @Provides
    public CategoryRepository providesCategoryRepository(SkywardsMacGyverApi macGyver,
                                             SWDatabase database,
                                             TierBenefitsInteractor repository) {
        // Here the database comes first and the API second.
        return new CategoryRepository(database, macGyver, repository);
    }

    @Provides
    public StatementsRepository providesStatementsRepository(SWDatabase database,
                                                 SkywardsMacGyverApi api,
                                                 TierBenefitsInteractor repository) {
        // This constructor takes the API, the interactor and then the database, an order different
        // from both this method's parameters and the category repository's constructor.
        return new StatementsRepository(api, repository, database);
    }

    @Provides
    public PartnerDetailsRepository providesPartnerDetailsRepository(SkywardsMacGyverApi micApi, SWDatabase database) {
        // This repository is built from the API and the database only; it does not use the
        // interactor.
        return new PartnerDetailsRepository(micApi, database);
    }

}
