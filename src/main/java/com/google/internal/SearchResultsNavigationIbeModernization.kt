/*
 * Loads one passenger's information from MyTripsRepository and turns each emitted item into a
 * SearchResultsNavigation screen model. The model holds a header with the passenger's name, status
 * and thumbnail image, followed by a list of titled sections. Section titles come from
 * translationProvider keys, while message, deep link, status and enabled flag are copied from the
 * matching details object. The shared lastFetchTime is written after each successful mapping and
 * read on the next call to choose between network-first and cache-first loading.
 */
package com.google.internal

import com.dalrobex.network.services.mytrips.servermodel.PassengerType
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import io.reactivex.Flowable
import javax.inject.Inject

class SearchResultsNavigationIbeModernization @Inject constructor(
    private val passengerImageProvider: PassengerImageProvider,
    private val myTripsRepository: MyTripsRepository,
    private val translationProvider: TranslationProvider,
    private val userRepository: UserRepository
) : SearchResultsNavigationIbeModernizationCompanion {

    // Time of the last successful load; decides whether the next request goes to the network first.
    private var lastFetchTime: Long? = null

    override fun getPassengerDetails(tripId: String, odId: String, id: Int): Flowable<SearchResultsNavigation> {
        // The strategy is fixed when getPassengerDetails is called, not when the Flowable is
        // subscribed, so it reflects lastFetchTime as it stood at call time.
        val strategy =
            if (MyTripsRepository.isThresholdTimePassed(lastFetchTime, myTripsRepository.cacheThreshold))
                // Once the repository's cacheThreshold has passed since the last success, loading
                // goes to the network first; otherwise it reads the cache first.
                FlowableDataProviderRx.Strategy.NetworkFirst else FlowableDataProviderRx.Strategy.CacheFirst

        val repoObservable = myTripsRepository.getPassengerInformation(
            tripId = tripId,
            odId = odId,
            id = id,
            strategy = strategy
        )

        // Each repository emission is mapped through its own thumbnail Single, and concatMapSingle
        // waits for that Single before handling the next emission, so results keep the
        // repository's order.
        return repoObservable.concatMapSingle { passengerInfo ->
            val passengerType = passengerInfo.passengerType ?: PassengerType.ADULT
            // A missing passenger type defaults to ADULT. The passenger counts as the user only
            // when someone is logged in and the user name equals nameToDisplay ignoring case, so
            // "ABC" matches "abc".
            passengerImageProvider.getPassengerThumbnail(
                passengerName = passengerInfo.nameToDisplay,
                isUserPassenger = userRepository.isUserLoggedIn && userRepository.userInfo.userName.equals(
                    passengerInfo.nameToDisplay,
                    ignoreCase = true
                ),
                passengerType = passengerType
            ).map {
                // The header's thumbnailUrl is filled from passengerInfo.message, and
                // passengerImage from the thumbnail provider's result.
                SearchResultsNavigation(
                    header = SearchResultsNavigation.Header(
                        nameToDisplay = passengerInfo.nameToDisplay,
                        thumbnailUrl = passengerInfo.message,
                        passengerImage = it,
                        status = passengerInfo.status
                    ),
                    list = listOf(
                        SearchResultsNavigation.Section(
                            title = translationProvider.androidId("olciRewrite.passenger.personal_details_screen_title"),
                            message = passengerInfo.personalDetails.message,
                            deepLink = passengerInfo.personalDetails.deepLink,
                            status = passengerInfo.personalDetails.status,
                            isEnabled = passengerInfo.personalDetails.isEnabled
                        ),
                        SearchResultsNavigation.Section(
                            title = translationProvider.androidId("olciRewrite.passenger.info_passport_info"),
                            message = passengerInfo.passportDetails.message,
                            deepLink = passengerInfo.passportDetails.deepLink,
                            status = passengerInfo.passportDetails.status,
                            isEnabled = passengerInfo.passportDetails.isEnabled
                        )
                    ).let { list ->
                        val usSectorDetails = passengerInfo.usSectorDetails
                        // Personal details and passport sections are always present. The four
                        // optional sections are appended in a fixed order: usSectorDetails,
                        // sectorDetails, nextOfKinDetails, then frequentFlyerDetails. Each one is
                        // added only when its details object is non-null, so the list holds two to
                        // six sections.
                        if (usSectorDetails != null)
                            list + SearchResultsNavigation.Section(
                                title = translationProvider.androidId("olciRewrite.Pax.Info.US.Entry.Details.ScreenTitle"),
                                message = usSectorDetails.message,
                                deepLink = usSectorDetails.deepLink,
                                status = usSectorDetails.status,
                                isEnabled = usSectorDetails.isEnabled
                            )
                        else list
                    }.let { list ->
                        val sectorDetails = passengerInfo.sectorDetails
                        if (sectorDetails != null)
                            list + SearchResultsNavigation.Section(
                                title = translationProvider.androidId("mytrips.tripdetails.canada_travel_details"),
                                message = sectorDetails.message,
                                deepLink = sectorDetails.deepLink,
                                status = sectorDetails.status,
                                isEnabled = sectorDetails.isEnabled
                            )
                        else list
                    }.let { list ->
                        val nextOfKinDetails = passengerInfo.nextOfKinDetails
                        // For example, when only nextOfKinDetails is non-null, the final list is
                        // personal details, passport, next of kin.
                        if (nextOfKinDetails != null)
                            list + SearchResultsNavigation.Section(
                                title = translationProvider.androidId("olciRewrite.Pax.Info.NextOfKin"),
                                message = nextOfKinDetails.message,
                                deepLink = nextOfKinDetails.deepLink,
                                status = nextOfKinDetails.status,
                                isEnabled = nextOfKinDetails.isEnabled
                            )
                        else list
                    }.let { list ->
                        val frequentFlyerDetails = passengerInfo.frequentFlyerDetails
                        // The frequent flyer section, when present, is always last. lastFetchTime
                        // is then set only if building the model succeeds, so a failed thumbnail
                        // lookup leaves the next call's strategy unchanged.
                        if (frequentFlyerDetails != null)
                            list + SearchResultsNavigation.Section(
                                title = translationProvider.androidId("olciRewrite.passenger.info_ffp"),
                                message = frequentFlyerDetails.message,
                                deepLink = frequentFlyerDetails.deepLink,
                                status = frequentFlyerDetails.status,
                                isEnabled = frequentFlyerDetails.isEnabled
                            )
                        else list
                    }
                )
            }.doOnSuccess { lastFetchTime = System.currentTimeMillis() }
        }
    }


}
