/*
 * Loads a passenger's details for a booking and maps each result into a NewApiPassengerInfoModel.
 * load picks a network-first or cache-first strategy from the last successful load time, asks
 * NewMyTripsRepository for PassengerInformation, then fetches a passenger image for each item and
 * maps the item and image together. Section titles come from TranslationProvider by key; texts,
 * links, statuses and enabled flags are copied from the server data. The only mutable state is
 * lastLoadTime, written after each mapped item and read when load is next called.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo.usecase

import android.graphics.Bitmap

import com.dalrobex.base.repository.UserRepository
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.PassengerImageProvider
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.model.NewApiPassengerInfoModel
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.model.NewApiPassengerInfoModel.Information
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.model.NewApiPassengerInfoModel.Passenger
import com.dalrobex.network.services.mytrips.servermodel.FrequentFlyerDetails
import com.dalrobex.network.services.mytrips.servermodel.NextOfKinDetails
import com.dalrobex.network.services.mytrips.servermodel.PassengerInformation
import com.dalrobex.network.services.mytrips.servermodel.PassengerType
import com.dalrobex.network.services.mytrips.servermodel.PassportDetails
import com.dalrobex.network.services.mytrips.servermodel.PersonalDetails
import com.dalrobex.network.services.mytrips.servermodel.SectorDetails
import com.dalrobex.network.services.mytrips.servermodel.UsSectorDetails
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx

import io.reactivex.Flowable

import javax.inject.Inject

internal class NewLoadApiPassengerInfoModelUseCase @Inject
constructor(
        private val passengerImageProvider: PassengerImageProvider,
        private val newMyTripsRepository: NewMyTripsRepository,
        private val translationProvider: TranslationProvider,
        private val userRepository: UserRepository
) : LoadApiPassengerInfoModelUseCase {

    // Time of the last successful load; the repository uses it to choose network or cache
    private var lastLoadTime: Long? = null

    // concatMapSingle handles repository emissions one at a time and in order, so a later item's
    // image lookup starts only after the earlier one finishes; an error from the image Single ends
    // the returned stream.
    override fun load(pnr: String, lastName: String, passengerId: Int): Flowable<NewApiPassengerInfoModel> {
        // The strategy is fixed once per load call from lastLoadTime as it stands then; loads
        // completing later do not change the strategy of a stream already returned.
        val strategy = if (newMyTripsRepository.shouldLoadPassengerInformationFromNetwork(lastLoadTime)) FlowableDataProviderRx.Strategy.NetworkFirst else FlowableDataProviderRx.Strategy.CacheFirst

        // A missing passengerType falls back to ADULT for the image lookup, and the image also
        // depends on whether the display name matches the logged-in user.
        return newMyTripsRepository.retrievePassengerInformation(pnr, lastName, passengerId, strategy)
                .concatMapSingle { passengerInformation ->
                    passengerImageProvider
                            .getPassengerImage(passengerInformation.passengerType ?: PassengerType.ADULT, isUserCurrentlyLoggedIn(passengerInformation.nameToDisplay))
                            .map { bitmap -> mapToPassengerInfoModel(passengerInformation, bitmap) }
                            .doOnSuccess { lastLoadTime = System.currentTimeMillis() }
                }
    }

    // Sections follow a fixed order: personal and passport always, then US, sector, next-of-kin
    // and frequent-flyer only when non-null, giving 2 to 6 entries; with only nextOfKinDetails set
    // the list is personal, passport, next of kin.
    private fun mapToPassengerInfoModel(passengerInformation: PassengerInformation, bitmap: Bitmap): NewApiPassengerInfoModel {

        val informationList = mutableListOf<Information>()
        informationList.add(getPersonalInformation(passengerInformation.personalDetails))
        informationList.add(getPassportInformation(passengerInformation.passportDetails))
        passengerInformation.usSectorDetails?.let {
            informationList.add(getUsDetailsInformation(it))
        }
        passengerInformation.sectorDetails?.let {
            informationList.add(getDetailsInformation(it))
        }

        passengerInformation.nextOfKinDetails?.let {
            informationList.add(getNextOfkinInformation(it))
        }
        passengerInformation.frequentFlyerDetails?.let {
            informationList.add(getFrequentFlyerInformation(it))
        }
        val passenger = getPassengerInfo(passengerInformation, bitmap)
        return NewApiPassengerInfoModel(passenger, informationList = informationList)
    }

    // Name, message and status come straight from the server item, paired with the bitmap fetched
    // for this passenger.
    private fun getPassengerInfo(passengerInformation: PassengerInformation, bitmap: Bitmap)
            = Passenger(name = passengerInformation.nameToDisplay,
            information = passengerInformation.message,
            passengerImage = bitmap,
            informationStatus = passengerInformation.status)

    // Matches the logged-in userName against the display name ignoring letter case; &&
    // short-circuits, so loggedInUser is read only when isUserLoggedIn() is true.
    private fun isUserCurrentlyLoggedIn(userName: String) = userRepository.isUserLoggedIn()
            && userRepository.loggedInUser.userName.equals(userName, true)

    // All six section builders share this shape: only the title key differs, while message,
    // deepLink, status and isEnabled are copied unchanged from the details object.
    private fun getPersonalInformation(personalDetails: PersonalDetails) = Information(title =translationProvider.getValueForTridionKey(TRIDION_KEY_PERSONAL_DETAILS),
            description = personalDetails.message,
            uri = personalDetails.deepLink,
            informationStatus = personalDetails.status,
            isEnabled = personalDetails.isEnabled)

    private fun getPassportInformation(passportDetails: PassportDetails) = Information(title = translationProvider.getValueForTridionKey(TRIDION_KEY_PASSPORT_DETAILS),
            description = passportDetails.message,
            uri = passportDetails.deepLink,
            informationStatus = passportDetails.status,
            isEnabled = passportDetails.isEnabled)

    private fun getUsDetailsInformation(usSectorDetails: UsSectorDetails) = Information(title = translationProvider.getValueForTridionKey(TRIDION_KEY_US_ADDRESS_DETAILS),
            description = usSectorDetails.message,
            uri = usSectorDetails.deepLink,
            informationStatus = usSectorDetails.status,
            isEnabled = usSectorDetails.isEnabled)

    private fun getDetailsInformation(sectorDetails: SectorDetails) = Information(title = translationProvider.getValueForTridionKey(TRIDION_KEY_CANADA_ADDRESS_DETAILS),
            description = sectorDetails.message,
            uri = sectorDetails.deepLink,
            informationStatus = sectorDetails.status,
            isEnabled = sectorDetails.isEnabled)

    private fun getNextOfkinInformation(nextOfKinDetails: NextOfKinDetails) = Information(title = translationProvider.getValueForTridionKey(TRIDION_KEY_KIN_DETAILS),
            description = nextOfKinDetails.message,
            uri = nextOfKinDetails.deepLink,
            informationStatus = nextOfKinDetails.status,
            isEnabled = nextOfKinDetails.isEnabled)

    private fun getFrequentFlyerInformation(frequentFlyerDetails: FrequentFlyerDetails) = Information(title = translationProvider.getValueForTridionKey(TRIDION_KEY_FFP_DETAILS),
            description = frequentFlyerDetails.message,
            uri = frequentFlyerDetails.deepLink,
            informationStatus = frequentFlyerDetails.status,
            isEnabled = frequentFlyerDetails.isEnabled)
}
