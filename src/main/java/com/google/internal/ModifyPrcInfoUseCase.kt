/*
 * Builds a US permanent resident update request from a traveller and sends it through the
 * repository, picking eksTripsService or tripsService by a feature toggle. The success handler
 * from the repository is attached to the resulting stream, and the result passes through the
 * assembly hook when one is set. It is then wrapped by the repository's cached call, under a key
 * built from offset, limit and platform. The companion method is static and takes the use case
 * instance as a parameter, so callers pass the holder of the repository explicitly.
 */
package com.google.internal

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.network.mytrips.models.PassengerInfoModifyRequestModel
import com.dalrobex.network.mytrips.models.SectorDetailsRequestModel
import com.dalrobex.network.mytrips.models.USPermanentResidentRequest
import com.dalrobex.network.services.mytrips.servermodel.PassengerInformation

import javax.inject.Inject

class ModifyPrcInfoUseCase @Inject constructor(newMyTripsRepository: MyTripsRepository) {
    @JvmField
    val myTripsRepository = newMyTripsRepository

    companion object {

        @JvmField
        val REPOSITORY_CODE = MyTripsRepository.CODE

        /**
         * Casts whatever the function returns to UpgradeCarousellambda5, so any other result type
         * throws ClassCastException at this cast.
         */
        @JvmStatic
        fun invokeMapper(allowance: Function1<Any, *>, value: Any): UpgradeCarousellambda5 = allowance.invoke(value) as UpgradeCarousellambda5

        @JvmStatic
        fun modifyPrcInfo(
            pnr: String?,
            channelType: String?,
            newMyTripsRepository: ModifyPrcInfoUseCase,
            offset: String,
            limit: String,
            currentPlatform: Int,
            traveller: PassengerInformation
        ): UpgradeCarousellambda5 {
            // A null pnr leaves permRes null instead of building a PermanentResidentRequestModel.
            val permRes = pnr?.let { SectorDetailsRequestModel.PermanentResidentRequestModel(it) }
            // dob is asserted non-null, so a traveller without a date of birth throws
            // NullPointerException here, before any request is sent.
            val passengerInfo = PassengerInfoModifyRequestModel(
                traveller.firstName,
                traveller.lastName,
                traveller.title,
                traveller.gender,
                traveller.personalDetails.dob!!
            )
            val usPermanentResidentRequest =
                USPermanentResidentRequest(
                    passengerInfo,
                    SectorDetailsRequestModel(channelType, permRes)
                         )

            // Inside with, featureToggleManager, both services and cached resolve against the
            // repository.
            with(newMyTripsRepository.myTripsRepository) {

                // Both branches send the same four arguments; only the service receiving them
                // differs.
                val res = if (featureToggleManager.isEnabled(DevFeatureToggleManager.EksServiceType.TRIP_METADATA)) eksTripsService.modifyPrcInfo(
                    offset,
                    limit,
                    currentPlatform,
                    usPermanentResidentRequest
                )
                else
                    tripsService.modifyPrcInfo(
                        offset,
                        limit,
                        currentPlatform,
                        usPermanentResidentRequest
                    )
                // The key is built from the same offset, limit and platform values that were
                // passed to the service call.
                val cacheKey = MyTripsRepository.buildCacheKey(offset, limit, currentPlatform)
                val onSuccess = RepositorySuccessHandler(this)
                // Wraps the repository's success handler as the consumer; requireNonNull throws
                // with the given message if it is null.
                val consumer = NestmshowHideButtons<Any?> { onSuccess.invoke(it) }
                r8lambdaZGAfyVC2abkYtMkRBNmH3lZDtIo.requireNonNull(consumer, "onSuccess is null")
                // setStpc joins the service result with the consumer, and its result is what the
                // hook and the cache step receive.
                var newSubscription: lambdanew1<*> = setStpc(res, consumer)
                // Applies the RxJava assembly hook when one is installed.
                val assemblyHook = getCouponannotations.SpriteSheetFileDownloader
                if (assemblyHook != null) {
                    // The hook's return value replaces the subscription and is cast back to
                    // lambdanew1.
                    newSubscription = getCouponannotations.Aircraftserializer(assemblyHook, newSubscription) as lambdanew1<*>
                }
                // The cached result is cast to UpgradeCarousellambda5, which throws
                // ClassCastException if it is any other type.
                return cached(cacheKey, newSubscription) as UpgradeCarousellambda5
            }

        }
    }
}
