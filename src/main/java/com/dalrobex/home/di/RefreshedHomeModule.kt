/*
 * Dagger module that builds the home screen's data layer: two Retrofit-style API services come
 * from the shared network layer, and the repositories are built on top of them. HomeApi feeds both
 * repositories, while RemoveOpenCaseApi goes only to RefreshedHomeRepositoryImpl. Nothing here is
 * scoped, so each injection runs its provider again.
 */
package com.dalrobex.home.di

import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.home.network.service.HomeApi
import com.dalrobex.home.network.service.RemoveOpenCaseApi
import com.dalrobex.home.newsupdate.repository.OperationalUpdateRepository
import com.dalrobex.home.repository.RefreshedHomeRepository
import com.dalrobex.home.repository.RefreshedHomeRepositoryImpl
import com.dalrobex.network.services.session.SessionStorage
import com.dalrobex.network.support.dataprovider.StreamDataProviderBuilder
import com.dalrobex.storagelayer.database.cache.RoomCacheDao
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher

@Module
class RefreshedHomeModule {

    /**
     * The constructor takes removeOpenCaseApi before homeApi, the reverse of this method's
     * parameters. Keep that order if the constructor signature changes.
     */
    @Provides
    fun provideHomeRepository(
        homeApi: HomeApi,
        removeOpenCaseApi: RemoveOpenCaseApi,
        streamDataProviderBuilder: StreamDataProviderBuilder,
        cacheDao: RoomCacheDao,
        @Named("ioDispatcher") ioDispatcher: CoroutineDispatcher
    ): RefreshedHomeRepository = RefreshedHomeRepositoryImpl(
            removeOpenCaseApi,
            homeApi,
            streamDataProviderBuilder,
            cacheDao,
            ioDispatcher
    )

    /**
     * The return type is inferred as OperationalUpdateRepository, so consumers must inject the
     * concrete class.
     */
    @Provides
    fun provideOperationalUpdateRepository(homeApi: HomeApi) = OperationalUpdateRepository(homeApi)

    @Provides
    fun provideHomeApi(
            sessionStorage: SessionStorage,
            emiratesNetworkLayer: IEmiratesNetworkLayer
    ): HomeApi {
        // Both API providers call this with the same numeric argument and session storage and
        // differ only in the interface class.
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
                HomeApi::class.java, 10, sessionStorage)
    }

    @Provides
    fun provideRemoveOpenCaseApi(
            sessionStorage: SessionStorage,
            emiratesNetworkLayer: IEmiratesNetworkLayer
    ): RemoveOpenCaseApi {
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
                RemoveOpenCaseApi::class.java, 10, sessionStorage)
    }
}
