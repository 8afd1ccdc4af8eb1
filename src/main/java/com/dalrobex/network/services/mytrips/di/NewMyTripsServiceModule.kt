/*
 * Dagger module supplying nine trip-related service interfaces. Each is obtained by passing the
 * interface's Class object, a number and the injected SessionStorage to the same network-layer
 * factory method. Dagger resolves both parameters by type from the rest of the graph, so no call
 * order is needed here. The first six providers are scoped @Singleton and hand out one shared
 * instance per component. The last three are unscoped, so each injection point triggers a fresh
 * factory call. Every provider passes 10 except the MyTripsServiceApi one, which passes 9.
 */
package com.dalrobex.network.services.mytrips.di

import com.dalrobex.base.network.IEmiratesNetworkLayer
import com.dalrobex.network.services.mytrips.ImportantInformationApi
import com.dalrobex.network.services.mytrips.MyTripsServiceApi
import com.dalrobex.network.services.mytrips.servermodel.EksFoodAndBeverageServiceApi
import com.dalrobex.network.services.mytrips.servermodel.EksMyTripsServicesApi
import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi
import com.dalrobex.network.services.session.SessionStorage
import com.dalrobex.newmytrips.chauffeur.state.EksChauffeurDriveService
import com.dalrobex.newmytrips.chauffeur.state.phonenumber.PhoneNumberService
import com.dalrobex.newmytrips.chauffeur.state.places.EksLocationSearchService
import com.dalrobex.newmytrips.checkin.CheckInService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NewMyTripsServiceModule {
    @Singleton
    @Provides
    @JvmName("provideMyTripsServiceApi\$mytrips_productionRelease")
    internal fun provideMyTripsServiceApi(
        sessionStorage: SessionStorage,
        emiratesNetworkLayer: IEmiratesNetworkLayer
    ): MyTripsServiceApi {
        // The 9 here differs from the 10 every other provider passes; keep it in step with
        // whatever the network layer does with that argument.
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            MyTripsServiceApi::class.java,
            9,
            sessionStorage
        )
    }

    /**
     * Parameters are declared in the opposite order to BoardingPassServiceModule's provider, which
     * has no effect because Dagger matches them by type.
     */
    @Singleton
    @Provides
    @JvmName("provideEksMyTripsServiceApi\$mytrips_productionRelease")
    internal fun provideEksMyTripsServiceApi(
        sessionStorage: SessionStorage,
        emiratesNetworkLayer: IEmiratesNetworkLayer
    ): EksMyTripsServicesApi {
        // Same arguments as the remaining providers; only the interface class changes from one
        // provider to the next.
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            EksMyTripsServicesApi::class.java,
            10, sessionStorage
        )
    }

    @Singleton
    @Provides
    @JvmName("provideImportantInformationServiceApi\$mytrips_productionRelease")
    internal fun provideImportantInformationServiceApi(
        sessionStorage: SessionStorage,
        emiratesNetworkLayer: IEmiratesNetworkLayer
    ): ImportantInformationApi {
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            ImportantInformationApi::class.java,
            10, sessionStorage
        )
    }

    @Singleton
    @Provides
    @JvmName("provideEksOlciServiceApi\$mytrips_productionRelease")
    internal fun provideEksOlciServiceApi(
        sessionStorage: SessionStorage,
        emiratesNetworkLayer: IEmiratesNetworkLayer
    ): EksOlciServiceApi {
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            EksOlciServiceApi::class.java,
            10, sessionStorage
        )
    }

    @Singleton
    @Provides
    @JvmName("provideEksFoodAndBeverageServiceApi\$mytrips_productionRelease")
    internal fun provideEksFoodAndBeverageServiceApi(
        sessionStorage: SessionStorage,
        emiratesNetworkLayer: IEmiratesNetworkLayer
    ): EksFoodAndBeverageServiceApi {
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            EksFoodAndBeverageServiceApi::class.java,
            10,
            sessionStorage
        )
    }

    @Singleton
    @Provides
    @JvmName("provideEksChauffeurDriveService\$mytrips_productionRelease")
    internal fun provideEksChauffeurDriveService(
        sessionStorage: SessionStorage,
        emiratesNetworkLayer: IEmiratesNetworkLayer
    ): EksChauffeurDriveService {
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            EksChauffeurDriveService::class.java,
            10, sessionStorage
        )
    }

    @Provides
    fun provideEksChauffeurSearchService(
        sessionStorage: SessionStorage,
        emiratesNetworkLayer: IEmiratesNetworkLayer
    ): EksLocationSearchService {
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            EksLocationSearchService::class.java,
            10, sessionStorage
        )
    }

    @Provides
    fun providePhoneNumberService(sessionStorage: SessionStorage,
                                  emiratesNetworkLayer: IEmiratesNetworkLayer): PhoneNumberService {
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            PhoneNumberService::class.java,
            10, sessionStorage
        )
    }

    /**
     * Also unscoped: each class that injects CheckInService receives a separately built instance.
     */
    @Provides
    fun provideCheckInService(sessionStorage: SessionStorage,
                              emiratesNetworkLayer: IEmiratesNetworkLayer): CheckInService {
        return emiratesNetworkLayer.createApiServiceWithKotlinSerializationConverter(
            CheckInService::class.java,
            10, sessionStorage
        )
    }
}
