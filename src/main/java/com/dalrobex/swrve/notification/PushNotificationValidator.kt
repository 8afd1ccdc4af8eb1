/*
 * Checks whether push notifications point at something the user can open. Trip overview pushes are
 * accepted only when their PNR appears in the user's upcoming trips, and general pushes only when
 * they carry a deep link. Trips are fetched synchronously from the Skywards repository with a
 * cache-first strategy, and the match compares PNRs without regard to case. validateAndProceed
 * reports the outcome through the nested listener interface, while parseData separately decodes a
 * cached trip list from JSON.
 */
package com.dalrobex.swrve.notification

import android.content.Intent

import com.dalrobex.internal.data.notificationdb.local.GeneralNotificationModel
import com.dalrobex.internal.data.notificationdb.local.TripOverviewNotificationModel
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository
import com.dalrobex.mytrips.tripdetail.TripOverviewNotificationPayload
import com.dalrobex.network.common.validation.AuthenticationLeadingZeroAdder
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.mytrips.servermodel.BookedTrip
import com.dalrobex.network.services.mytrips.servermodel.TripListResponse
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import com.dalrobex.storagelayer.database.sql.model.CacheEntity

import java.util.ArrayList

import kotlinx.serialization.json.Json

import org.apache.commons.lang3.StringUtils

import timber.log.Timber

class PushNotificationValidator(
    private val json: Json,
    private val skywardsServicesRepository: SkywardsServicesRepository
) {
    interface TripOverviewPushNotificationInterface {
        fun onTripOverviewNotificationValid(intent: Intent)
        fun onTripOverviewNotificationInvalid()
    }

    fun validateTripExistsForTripOverviewNotification(
        notificationModel: TripOverviewNotificationModel,
        globalAppConfig: GlobalAppConfig
    ): Boolean {
        val skywardId = globalAppConfig.skywardsId
        // A missing Skywards id means there is no trip list to match, so this returns false before
        // any fetch.
        if (StringUtils.isEmpty(skywardId)) {
            return false
        }
        Timber.d(
            "Validate if PNR is related to notification " +
                    "skyward id: %s and pnr: %s2",
            AuthenticationLeadingZeroAdder().addLeadingZeroIfNeeded(skywardId),
            notificationModel.pnrString
        )
        return isPnrInTripList(
            notificationModel.pnrString,
            retrieveTripListFromMySkyward()
        )
    }

    /**
     * Step to validate notification
     * @param intent the intent that received from push notification
     * @param listener the interface to notify presentation layer
     */
    fun validateAndProceed(
        intent: Intent,
        listener: TripOverviewPushNotificationInterface
    ) {
        if (validateIntent(intent).not()) {
            listener.onTripOverviewNotificationInvalid()
            return
        }
        // Non-null here because validateIntent returns true only when the extras bundle exists.
        val bundle = intent.extras!!
        val payload = TripOverviewNotificationPayload(bundle)
        // blockingGet makes this call wait on the repository, so the caller's thread blocks until
        // the first emission or an error.
        val tripList = retrieveTripListFromMySkyward()
        if (isPnrInTripList(payload.pnr, tripList)) {
            listener.onTripOverviewNotificationValid(intent)
        } else {
            listener.onTripOverviewNotificationInvalid()
        }
    }

    /** check if pnr is related to list of trip
     * @param pnr the notification pnr
     * @param tripList the trip list to check from
     */
    private fun isPnrInTripList(
        pnr: String?,
        tripList: List<BookedTrip>?
    ): Boolean {
        if (pnr == null || tripList == null) {
            return false
        }
        var isInTripList = false
        for (trip in tripList) {
            // component4 is the fourth constructor property of BookedTrip, and its pnr is compared
            // ignoring case, so ABC123 matches abc123.
            if (pnr.equals(trip.component4().pnr, true)) {
                isInTripList = true
                break
            }
        }
        return isInTripList
    }

    /**
     * A null intent, missing extras, or a bundle not recognised as a trip overview payload all
     * yield false.
     */
    fun validateIntent(intent: Intent?): Boolean {
        val bundle = intent?.extras
        return bundle != null && TripOverviewNotificationPayload.isTripOverviewPayload(bundle)
    }

    /**
     * Takes only the first emission; an error becomes an empty list, and a stream that completes
     * with no item gives null.
     */
    private fun retrieveTripListFromMySkyward(): List<BookedTrip>? {
        return skywardsServicesRepository.loadUpcomingTripList(FlowableDataProviderRx.Strategy.CacheFirst)
            .map {
                (it as TripListResponse).response
                    .skywardsDomainObject.tripListVO.trips
            }.firstElement()
            .onErrorReturnItem(ArrayList()).blockingGet()
    }

    @SuppressWarnings("TooGenericExceptionCaught")
    fun parseData(entity: CacheEntity?): TripListResponse? {
        // Stays null when the entity or its content is null, or when decoding throws; the
        // exception is only logged.
        var response: TripListResponse? = null
        try {
            entity?.content?.let {
                result ->
                response = json.decodeFromString(TripListResponse.serializer(), result)
            }
        } catch (e: Exception) {
            Timber.e(e, "parseData: ")
        }
        return response
    }

    /**
     * True only when the model and its deepLink are non-null and the link is non-empty.
     */
    fun validateGeneralNotification(generalNotificationModel: GeneralNotificationModel?): Boolean =
        generalNotificationModel?.let { it.deepLink?.isNotEmpty() } ?: false
}
