/*
 * Supplies the trip list use cases to the Dagger graph: each provider method takes its
 * dependencies as resolved parameters and wraps them in a concrete implementation, so consumers
 * depend only on the LoadTripListUseCase and DeleteTripUseCase interfaces.
 */
package com.dalrobex.newmytrips.tripslist.di;

import com.dalrobex.base.common.ITripPathFormatter;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;
import com.dalrobex.newmytrips.tripslist.usecase.DeleteTripUseCase;
import com.dalrobex.newmytrips.tripslist.usecase.DeleteTripUseCaseImpl;
import com.dalrobex.newmytrips.tripslist.usecase.LoadTripListUseCase;
import com.dalrobex.newmytrips.tripslist.usecase.LoadTripListUseCaseImpl;

import dagger.Provides;

@dagger.Module
public class NewTripListModuleProviders {
    /**
     * Builds a new implementation on every call, passing the four dependencies in the order the
     * constructor expects.
     */
    @Provides
    LoadTripListUseCase provideLoadUpcomingTripListUseCase(SkywardsServicesRepository skywardsServicesRepository, TranslationProvider translationProvider, ITripPathFormatter iTripPathFormatter, ConnectivityUtil connectivityUtil) {
        return new LoadTripListUseCaseImpl(skywardsServicesRepository, translationProvider, iTripPathFormatter, connectivityUtil);
    }

    @Provides
    DeleteTripUseCase provideDeleteTripUseCase(NewMyTripsRepository newMyTripsRepository) {
        return new DeleteTripUseCaseImpl(newMyTripsRepository);
    }
}
