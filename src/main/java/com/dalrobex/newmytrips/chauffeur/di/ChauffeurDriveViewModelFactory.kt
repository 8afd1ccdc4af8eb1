/*
 * Builds each view model of the chauffeur-drive flow from one shared set of dependencies and the
 * booking's pnr and last name. The lifecycle library calls create with a requested class and a
 * SavedStateHandle restored for the owner. A when on that class picks the matching constructor and
 * passes the handle plus whichever dependencies that screen takes. For the flights and overview
 * screens it also assembles a stream data provider that calls the remote service and decodes the
 * reply with the response type's serializer. Screens that take the repository all receive the same
 * instance, so they share whatever state it holds.
 */
package com.dalrobex.newmytrips.chauffeur.di

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.common.PhoneNumberValidator
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.translation.LocationsTranslationProvider
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.AppUtility
import com.dalrobex.base.utils.UriBuilder
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.fly.servermodel.FlyMasterData
import com.dalrobex.network.support.dataprovider.StreamDataProviderBuilder
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurDriveRepository
import com.dalrobex.newmytrips.chauffeur.state.EksChauffeurDriveService
import com.dalrobex.newmytrips.chauffeur.state.flight.ChauffeurFlightsResponse
import com.dalrobex.newmytrips.chauffeur.state.pickups.ChauffeurPickupsResponse
import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchRepository
import com.dalrobex.newmytrips.chauffeur.ui.address.ChauffeurDriveAddressFormViewModel
import com.dalrobex.newmytrips.chauffeur.ui.address.ChauffeurDriveAddressFormWithoutMapViewModel
import com.dalrobex.newmytrips.chauffeur.ui.common.PrivacyPolicyUtil
import com.dalrobex.newmytrips.chauffeur.ui.flights.ChauffeurDriveFlightsViewModel
import com.dalrobex.newmytrips.chauffeur.ui.map.ChauffeurDriveMapViewModel
import com.dalrobex.newmytrips.chauffeur.ui.onboarding.ChauffeurDriveOnboardingViewModel
import com.dalrobex.newmytrips.chauffeur.ui.overview.ChauffeurOverviewViewModel
import com.dalrobex.newmytrips.chauffeur.ui.phone.ChauffeurDrivePhoneViewModel
import com.dalrobex.newmytrips.chauffeur.ui.pickuptime.ChauffeurDrivePickupTimeViewModel
import com.dalrobex.newmytrips.chauffeur.ui.review.ChauffeurReviewViewModel
import com.dalrobex.newmytrips.chauffeur.ui.root.ChauffeurDriveRootViewModel
import com.dalrobex.newmytrips.chauffeur.ui.viewbooking.ChauffeurDriveViewViewModel
import com.dalrobex.newmytrips.chauffeur.utils.TelephoneUtil
import com.dalrobex.newmytrips.chauffeur.utils.location.LocationTracker
import com.dalrobex.newmytrips.chauffeur.utils.pref.ChauffeurDrivePreferences
import com.dalrobex.newmytrips.translation.TridionTripsUtils
import com.dalrobex.picker.country.usecase.GetCountryWithPhoneUseCase
import com.dalrobex.storage.ISimpleStorage
import com.dalrobex.translation.ChauffeurTranslationProvider

/**
 * As a data class, equality and hashCode cover every constructor value. Owner and arguments also
 * go to the base class: the owner's saved state registry backs each handle, and the bundle
 * supplies default values to every handle it creates.
 */
data class ChauffeurDriveViewModelFactory(
    private val pnr: String,
    private val lastName: String,
    private val owner: SavedStateRegistryOwner,
    private val arguments: Bundle?,
    private val preferences: ChauffeurDrivePreferences,
    private val translationProvider: TranslationProvider,
    private val chauffeurTranslationProvider : ChauffeurTranslationProvider,
    private val countryPickerUseCaseFactory: GetCountryWithPhoneUseCase,
    private val eksChauffeurDriveService: EksChauffeurDriveService,
    private val locationSearchRepository: LocationSearchRepository,
    private val chauffeurDriveRepository: ChauffeurDriveRepository,
    private val phoneNumberValidator: PhoneNumberValidator,
    private val streamDataProviderBuilder: StreamDataProviderBuilder,
    private val locationTracker: LocationTracker,
    private val uriBuilder: UriBuilder,
    private val appUtility: AppUtility,
    private val privacyPolicyUtil: PrivacyPolicyUtil,
    private val locationsProvider: LocationsTranslationProvider,
    private val tridionTripsUtils: TridionTripsUtils,
    private val flyData : ISimpleStorage<FlyMasterData>,
    private val analyticsHelper: AnalyticsHelper,
    private val globalAppConfig: GlobalAppConfig,
    private val configurationsRepository: ConfigurationsRepository
) : AbstractSavedStateViewModelFactory(owner, arguments) {

    /**
     * The provider calls this only when no instance exists yet for the key. The key itself is not
     * read here. The handle carries values saved under that key, merged with the default
     * arguments.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Matching is by exact Class equality, so a subclass or any class not listed here reaches
        // the else branch.
        val viewModel = when (modelClass) {
            ChauffeurDriveRootViewModel::class.java -> {
                // The root screen depends on nothing but the stored preferences.
                ChauffeurDriveRootViewModel(
                    preferences = preferences
                )
            }

            // Onboarding gets the pnr but not the last name, together with preferences, text and
            // analytics.
            ChauffeurDriveOnboardingViewModel::class.java -> {
                ChauffeurDriveOnboardingViewModel(
                    pnr = pnr,
                    preferences = preferences,
                    translationProvider = translationProvider,
                    analyticsHelper = analyticsHelper
                )
            }

            ChauffeurDriveFlightsViewModel::class.java -> {
                ChauffeurDriveFlightsViewModel(
                    pnr = pnr,
                    lastName = lastName,
                    translationProvider = translationProvider,
                    chauffeurDriveFlightsUseCase = streamDataProviderBuilder.from(
                        {
                            // Because this call sits inside a lambda, no request is made while the
                            // factory runs; the provider invokes it later. The request id joins
                            // pnr, last name and the response type name with colons. For example,
                            // pnr "ABC123" and last name "Smith" give
                            // "ABC123:Smith:ChauffeurFlightsResponse", so the id differs for each
                            // booking.
                            eksChauffeurDriveService.retrieveChauffeurDriveFlights(pnr, lastName)
                        },
                        ChauffeurFlightsResponse.serializer()
                    ).withRequestId(
                        pnr + ":" + lastName + ":ChauffeurFlightsResponse"
                    ).build(),
                    analyticsHelper = analyticsHelper
                )
            }

            ChauffeurOverviewViewModel::class.java -> {
                // "number" must already be in the handle, either from saved state or from the
                // default arguments bundle. If it is absent, the !! throws NullPointerException
                // and no view model is created.
                val tripId = handle.get<String>("number")!!
                ChauffeurOverviewViewModel(
                    handle = handle,
                    translationProvider = translationProvider,
                    uriBuilder = uriBuilder,
                    appUtility = appUtility,
                    privacyPolicyUtil = privacyPolicyUtil,
                    useCase = streamDataProviderBuilder.from(
                        {
                            // The trip number read above is sent with the request and also becomes
                            // part of the request id. For example, trip "7" on the booking above
                            // gives "ABC123:Smith:7:ChauffeurPickupsResponse". The handle is
                            // passed in as well, so the view model can read the same key.
                            eksChauffeurDriveService.retrieveChauffeurDriveOverview(
                                pnr = pnr,
                                lastName = lastName,
                                number = tripId
                            )
                        },
                        ChauffeurPickupsResponse.serializer()
                    ).withRequestId(
                        pnr + ":" + lastName + ":" + tripId + ":ChauffeurPickupsResponse"
                    ).build(),
                    chauffeurDriveRepository = chauffeurDriveRepository,
                    analyticsHelper = analyticsHelper
                )
            }

            ChauffeurDriveMapViewModel::class.java -> {
                // Among these screens, only the map screen gets the location search repository and
                // the location tracker. Like the address form, it also receives the global app
                // config.
                ChauffeurDriveMapViewModel(
                    savedStateHandle = handle,
                    repository = locationSearchRepository,
                    translationProvider = translationProvider,
                    locationTracker = locationTracker,
                    locationsProvider = locationsProvider,
                    chauffeurDriveRepository = chauffeurDriveRepository,
                    analyticsHelper = analyticsHelper,
                    globalAppConfig= globalAppConfig
                )
            }

            ChauffeurDriveAddressFormViewModel::class.java -> {
                // Unlike the variant without a map, this form also receives the global app config.
                ChauffeurDriveAddressFormViewModel(
                    savedStateHandle = handle,
                    translationProvider = translationProvider,
                    chauffeurDriveRepository = chauffeurDriveRepository,
                    analyticsHelper = analyticsHelper,
                    globalAppConfig = globalAppConfig
                )
            }

            ChauffeurDriveAddressFormWithoutMapViewModel::class.java -> {
                // Same dependencies as the address form above, minus the global app config.
                ChauffeurDriveAddressFormWithoutMapViewModel(
                    savedStateHandle = handle,
                    translationProvider = translationProvider,
                    chauffeurDriveRepository = chauffeurDriveRepository,
                    analyticsHelper = analyticsHelper
                )
            }

            ChauffeurDrivePickupTimeViewModel::class.java -> {
                // The pickup time screen is the only one handed the stored fly master data.
                ChauffeurDrivePickupTimeViewModel(
                    savedStateHandle = handle,
                    translationProvider = translationProvider,
                    flyData = flyData,
                    chauffeurDriveRepository = chauffeurDriveRepository,
                    analyticsHelper = analyticsHelper
                )
            }

            ChauffeurDrivePhoneViewModel::class.java -> {
                // The country picker use case is forwarded under the parameter name
                // countryPickerUseCaseFactory. Only this screen gets the phone number validator.
                ChauffeurDrivePhoneViewModel(
                    savedStateHandle = handle,
                    translationProvider = translationProvider,
                    countryPickerUseCaseFactory = countryPickerUseCaseFactory,
                    chauffeurDriveRepository = chauffeurDriveRepository,
                    phoneNumberValidator = phoneNumberValidator,
                    analyticsHelper = analyticsHelper
                )
            }
            ChauffeurReviewViewModel::class.java -> {
                // TelephoneUtil is passed by name with no constructor call, so it is a Kotlin
                // object and every review view model shares that single instance.
                ChauffeurReviewViewModel(
                    savedStateHandle = handle,
                    chauffeurDriveRepository = chauffeurDriveRepository,
                    translationProvider = translationProvider,
                    tridionTripsUtils = tridionTripsUtils,
                    appUtility = appUtility,
                    uriBuilder=uriBuilder,
                    privacyPolicyUtil = privacyPolicyUtil,
                    analyticsHelper = analyticsHelper,
                    telephoneUtil = TelephoneUtil
                )
            }

            ChauffeurDriveViewViewModel::class.java -> {
                // This booking view is the only screen that receives the chauffeur-specific
                // translation provider, in addition to the locations provider.
                ChauffeurDriveViewViewModel(
                    savedStateHandle = handle,
                    repository = chauffeurDriveRepository,
                    translationProvider = translationProvider,
                    locationsProvider = locationsProvider,
                    chauffeurTranslationProvider = chauffeurTranslationProvider,
                    analyticsHelper = analyticsHelper
                )
            }
            else -> {
                // The message includes the requested class, which shows which screen asked for an
                // unsupported type.
                throw IllegalArgumentException("Not able to create ViewModel for type $modelClass")
            }
        }

        // The when has the type ViewModel, so the result is cast to T unchecked. Each branch
        // constructs the very class it matched, so the cast agrees with modelClass.
        return viewModel as T
    }
}
