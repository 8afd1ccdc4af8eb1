/*
 * Dagger module that builds the chauffeur drive view model factory and the helpers it needs. Some
 * bindings feed each other: provideSharedPreferences supplies the named SharedPreferences that
 * provideChauffeurDrivePreferences wraps, providesFusedLocationProviderClient feeds
 * providesLocationTracker, and providePhoneNumberRepository supplies the PhoneNumberValidator the
 * factory asks for. The factory needs a FragmentActivity and a SavedStateRegistryOwner, so this
 * module only works in a component that can supply them. No method carries a scope annotation, so
 * Dagger runs the provider again for each injection and hands out a new instance every time.
 */
package com.dalrobex.newmytrips.chauffeur.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import androidx.savedstate.SavedStateRegistryOwner
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.common.PhoneNumberValidator
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.intent.requireLastName
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.translation.LocationsTranslationProvider
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.AppUtility
import com.dalrobex.base.utils.UriBuilder
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.fly.servermodel.FlyMasterData
import com.dalrobex.network.support.dataprovider.StreamDataProviderBuilder
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveRepository
import com.dalrobex.newmytrips.chauffeur.state.EksChauffeurDriveService
import com.dalrobex.newmytrips.chauffeur.state.phonenumber.PhoneNumberRepository
import com.dalrobex.newmytrips.chauffeur.state.phonenumber.PhoneNumberService
import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchRepository
import com.dalrobex.newmytrips.chauffeur.ui.common.PrivacyPolicyUtil
import com.dalrobex.newmytrips.chauffeur.utils.location.LocationTracker
import com.dalrobex.newmytrips.chauffeur.utils.pref.ChauffeurDrivePreferences
import com.dalrobex.newmytrips.translation.TridionTripsUtils
import com.dalrobex.picker.country.usecase.GetCountryWithPhoneUseCase
import com.dalrobex.storage.ISimpleStorageFactory
import com.dalrobex.translation.ChauffeurTranslationProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ChauffeurDriveModule {

    @Provides
    fun provideChauffeurDriveViewModelFactory(
        activity: FragmentActivity,
        owner: SavedStateRegistryOwner,
        preferences: ChauffeurDrivePreferences,
        translationProvider: TranslationProvider,
        chauffeurTranslationProvider: ChauffeurTranslationProvider,
        eksChauffeurDriveService: EksChauffeurDriveService,
        streamDataProviderBuilder: StreamDataProviderBuilder,
        locationSearchRepository: LocationSearchRepository,
        chauffeurDriveRepository: ChauffeurDriveRepository,
        phoneNumberValidator: PhoneNumberValidator,
        locationTracker: LocationTracker,
        uriBuilder: UriBuilder,
        appUtility: AppUtility,
        privacyPolicyUtil: PrivacyPolicyUtil,
        locationsProvider: LocationsTranslationProvider,
        tridionTripsUtils: TridionTripsUtils,
        simpleStorageFactory: ISimpleStorageFactory,
        countryPickerUseCaseFactory: GetCountryWithPhoneUseCase,
        analyticsHelper: AnalyticsHelper,
        globalAppConfig: GlobalAppConfig,  configurationsRepository: ConfigurationsRepository): ChauffeurDriveViewModelFactory {
        // The booking reference and last name come from the launching activity's intent when the
        // factory is provided. Each factory is therefore tied to the booking that the activity was
        // opened for.
        val pnrCode = activity.intent.requirePnr()
        val lastName = activity.intent.requireLastName()
        // The storage is keyed by the file name "flyMetaData.json" and typed to FlyMasterData. The
        // factory receives whatever object the storage factory returns, not data read at this
        // point.
        val masterData =
            simpleStorageFactory.create("flyMetaData.json", FlyMasterData::class.java)
        // The arguments are positional, so their order must match the factory constructor exactly.
        // The fourth argument is always passed as null.
        return ChauffeurDriveViewModelFactory(
            pnrCode,
            lastName,
            owner,
            null,
            preferences,
            translationProvider,
            chauffeurTranslationProvider,
            countryPickerUseCaseFactory,
            eksChauffeurDriveService,
            locationSearchRepository,
            chauffeurDriveRepository,
            phoneNumberValidator,
            streamDataProviderBuilder,
            locationTracker,
            uriBuilder,
            appUtility,
            privacyPolicyUtil,
            locationsProvider,
            tridionTripsUtils,
            masterData,
            analyticsHelper,
            globalAppConfig,configurationsRepository

        )
    }

    @Provides
    fun providesFusedLocationProviderClient(
        application: Application,
    ): FusedLocationProviderClient {
        // The client is built from the Application, not the FragmentActivity injected above, so it
        // does not hold a reference to that activity.
        return LocationServices.getFusedLocationProviderClient(application)
    }

    @Provides
    fun providesLocationTracker(
        fusedLocationProviderClient: FusedLocationProviderClient,
        application: Application,
    ): LocationTracker {
        return LocationTracker(
            fusedLocationProviderClient,
            application
        )
    }

    @Provides
    fun provideChauffeurDrivePreferences(@Named("chauffeur_drive_preferences") sharedPreferences: SharedPreferences): ChauffeurDrivePreferences {
        return ChauffeurDrivePreferences(sharedPreferences)
    }

    @Provides
    @Named("chauffeur_drive_preferences")
    fun provideSharedPreferences(context: Application): SharedPreferences {
        // The file name "chauffeur_drive" is fixed, and Android returns the same SharedPreferences
        // object for a given name. Each new ChauffeurDrivePreferences therefore reads and writes
        // the same stored data. MODE_PRIVATE limits access to this app.
        return context.applicationContext.getSharedPreferences(
            "chauffeur_drive",
            Context.MODE_PRIVATE
        )
    }

    @Provides
    fun providesPrivacyPolicyUtil(): PrivacyPolicyUtil {
        return PrivacyPolicyUtil()
    }

    @Provides
    fun providePhoneNumberRepository(phoneNumberService: PhoneNumberService): PhoneNumberValidator {
        return PhoneNumberRepository(phoneNumberService)
    }
}
