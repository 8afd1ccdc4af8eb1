/*
 * Updates a passenger's passport details by looking up the passenger's stored information and then
 * sending a modify request built from it. Name and title come from the stored record. Gender and
 * date of birth come from the caller when given, and from the record otherwise. A feature toggle
 * chooses which of two services receives the request. The reply is wrapped with a success handler,
 * may pass through an assembly hook, and is handed to cachedResult under the passenger's cache
 * key.
 */
package com.google.internal

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.network.mytrips.models.PassengerInfoModifyRequestModel
import com.dalrobex.network.mytrips.models.UpdatePassportDetailsRequest
import com.dalrobex.network.services.mytrips.servermodel.PassengerInformation
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class PassportDetailsRepositoryImpl @Inject constructor(
    newMyTripsRepository: NewMyTripsRepository
) : PassportDetailsRepository {

    private val newMyTripsRepository = newMyTripsRepository

    override fun updatePassportDetails(
        pnr: String,
        lastName: String,
        passengerIndex: Int,
        passportNumber: String,
        expiryDate: Calendar,
        nationality: String,
        dateOfBirth: String?,
        gender: String?
    ): MaybeResult {
        // CacheFirst asks the repository to prefer its cached passenger data for this lookup
        // rather than fetching fresh data first.
        val passengerInfoSingle = newMyTripsRepository.getPassengerInformation(
            lastName,
            pnr,
            passengerIndex,
            FlowableDataProviderRx.Strategy.CacheFirst
        ).firstResult()
        // The expiry date is formatted as day, short month name and two-digit year in the US
        // locale, so 5 March 2027 becomes "05Mar27". An empty gender counts as absent and falls
        // back to the record's gender. A null dateOfBirth falls back to the record's dob, and the
        // non-null assertion there throws NullPointerException if that is null as well.
        val updatePassenger = { passengerInfo: PassengerInformation ->
            val dateFormat = "ddMMMyy"
            val expText = SimpleDateFormat(
                dateFormat,
                Locale.US
            ).format(expiryDate.timeInMillis)
            val request = UpdatePassportDetailsRequest.PassportDetailsRequestModel(
                passportNumber,
                expText,
                nationality
            )
            val bodyGender = if (!gender.isNullOrEmpty()) gender else passengerInfo.gender
            val modifyRequest = PassengerInfoModifyRequestModel(
                passengerInfo.firstName,
                passengerInfo.lastName,
                passengerInfo.title,
                bodyGender,
                dateOfBirth ?: passengerInfo.personalDetails.dob!!
            )
            val modifyPassportRequest = UpdatePassportDetailsRequest(modifyRequest, request)
            val factory = newMyTripsRepository
            // The trip metadata service takes over when its toggle is on.
            val update = if (factory.featureToggleManager.isEksServiceEnabled(DevFeatureToggleManager.EksServiceType.TRIP_METADATA)) {
                // Both services receive the same lastName, pnr, passengerIndex and request; only
                // the destination differs.
                factory.tripMetadataService.updatePassenger(
                    lastName,
                    pnr, passengerIndex,
                    modifyPassportRequest
                )
            } else {
                factory.myTripsService.modifyPassportInfo(
                    lastName,
                    pnr,
                    passengerIndex,
                    modifyPassportRequest
                )
            }
            val cacheKey = NewMyTripsRepository.passengerCacheKey(
                lastName,
                pnr,
                passengerIndex
            )
            val onUpdated = PassengerUpdateSuccessHandler(factory)
            val onSuccess = ResultConsumer { onUpdated.invoke(it) }
            ObjectChecks.requireNonNull(onSuccess, "onSuccess is null")
            var updated: SingleResult<*> = SuccessPeekingSingle(update, onSuccess)
            // A registered assembly hook may wrap the new source.
            val plan = AssemblyHooks.onSingleResultAssembly
            if (plan != null) {
                // The cast assumes the hook hands back a SingleResult; any other type fails with
                // ClassCastException.
                updated = AssemblyHooks.apply(
                    plan,
                    updated
                ) as SingleResult<*>
            }
            factory.cachedResult(cacheKey, updated)
        }
        // Adapts the update lambda to ResultMapper so FlatMappedMaybeResult can pass it the
        // looked-up passenger and chain onto the cached update result.
        val mapper = ResultMapper { passengerInfo: PassengerInformation ->
            updatePassenger.invoke(passengerInfo)
        }
        ObjectChecks.requireNonNull(mapper, "mapper is null")
        var lambda: MaybeResult = FlatMappedMaybeResult(passengerInfoSingle, mapper)
        val onCanceledListener = AssemblyHooks.onMaybeResultAssembly
        // Applies the same hook pattern as the update step, here to the outer MaybeResult, and
        // casts the result back to it.
        if (onCanceledListener != null) {
            lambda = AssemblyHooks.apply(
                onCanceledListener,
                lambda
            ) as MaybeResult
        }
        return lambda
    }
}
