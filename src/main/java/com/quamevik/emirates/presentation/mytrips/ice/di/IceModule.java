/*
 * A Dagger module that builds the ICE content service through the shared ApiClientFactory, passing
 * the request context, language config and the constant 3 unchanged. It then exposes an
 * IceRepositoryImpl over that service as IceRepository. Neither method is scoped, so each request
 * gets a new instance.
 */
package com.quamevik.emirates.presentation.mytrips.ice.di;

import com.quamevik.emirates.presentation.mytrips.ice.IceContentService;

import dagger.Module;
import dagger.Provides;

import common.ApiClientFactory;
import common.ApiRequestContext;
import common.IceRepository;
import common.IceRepositoryImpl;
import common.LanguageConfig;

@Module
public class IceModule {

    @Provides
    public IceContentService providesIceContentService(ApiClientFactory apiClientFactory,
                                                    ApiRequestContext apiRequestContext,
                                                    LanguageConfig languageConfig) {
         return apiClientFactory.createService(IceContentService.class, 3, apiRequestContext, languageConfig);

    }

    @Provides
    public IceRepository provideIceRepository(IceContentService service) {
        return new IceRepositoryImpl(service);
    }
}
