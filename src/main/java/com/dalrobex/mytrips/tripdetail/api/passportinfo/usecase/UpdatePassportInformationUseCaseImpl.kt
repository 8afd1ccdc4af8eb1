/*
 * Saves new passport details in two steps. It first reads the passenger's current record,
 * preferring the cache. It then sends a modify request that combines the new passport fields with
 * name, title, gender and date of birth from that record. Caller-supplied gender and date of birth
 * override the stored ones, and the request is built only after the record has been read.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.mytrips.models.PassengerInfoModifyRequestModel
import com.dalrobex.network.mytrips.models.UpdatePassportDetailsRequest
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import io.reactivex.Completable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class UpdatePassportInformationUseCaseImpl @Inject constructor(
    private val newMyTripsRepository: NewMyTripsRepository,
) : UpdatePassportInformationUseCase {

    override fun update(
        lastName: String,
        pnr: String,
        passengerId: Int,
        passportNumber: String,
        passportExpiryDate: Calendar,
        nationalityCountryCode: String,
        dob: String?,
        gender: String?
    ): Completable {

        // firstOrError uses only the first record emitted. An empty stream becomes an error
        // instead of completing.
        return newMyTripsRepository.retrievePassengerInformation(
            pnr,
            lastName,
            passengerId,
            FlowableDataProviderRx.Strategy.CacheFirst
        )
            .firstOrError()
            .flatMapCompletable { passengerInformationModel ->

                val expiryDate = SimpleDateFormat(
                    "ddMMMyy",
                    Locale.US
                ).format(passportExpiryDate.timeInMillis)

                // The expiry is sent as ddMMMyy with US month abbreviations, whatever the device
                // locale is.
                val passportDetailsRequestObject = UpdatePassportDetailsRequest.PassportDetailsRequestModel(
                    passportNumber,
                    expiryDate,
                    nationalityCountryCode,
                )

                // A null or empty gender falls back to the stored one. The else branch is reached
                // only with a non-empty value, so its !! cannot throw there.
                val finalGender = if (StringUtils.isEmpty(gender))
                    passengerInformationModel.gender
                else gender!!

                // Only null falls back here, so an empty dob string is sent as it is. If both
                // values are null, the later !! throws and the returned Completable fails.
                val finalDob = (dob ?: passengerInformationModel.personalDetails.dob)

                val passengerInfoModifyRequestModel =
                    PassengerInfoModifyRequestModel(
                        passengerInformationModel.firstName,
                        passengerInformationModel.lastName,
                        passengerInformationModel.title,
                        finalGender,
                        finalDob!!
                    )

                val requestObject = UpdatePassportDetailsRequest(
                    passengerInfoModifyRequestModel,
                    passportDetailsRequestObject
                )

                newMyTripsRepository.modifyPassportInformation(
                    pnr,
                    lastName,
                    passengerId,
                    requestObject
                )
            }
    }
}
