/*
 * Dagger module that provides RetrieveFareConditionContentUseCase, built around the injected
 * FlyServicesRepository. Because the method has no scope annotation, each injection gets a new
 * instance.
 */
package com.quamevik.emirates.presentation.mytrips.farecondition.di;

import dagger.Provides;

import o.FlyServicesRepository;
import o.RetrieveFareConditionContentUseCase;

@dagger.Module
public class RetrieveFareConditionContentUseCaseModule {
    @Provides
    public RetrieveFareConditionContentUseCase provideRetrieveFareConditionContentUseCase(FlyServicesRepository flyServicesRepository){
        return new RetrieveFareConditionContentUseCase(flyServicesRepository);
    }
}
