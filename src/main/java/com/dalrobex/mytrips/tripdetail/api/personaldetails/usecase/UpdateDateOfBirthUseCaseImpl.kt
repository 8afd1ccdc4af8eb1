/*
 * Updates a passenger's date of birth by first reading the stored passenger record and then
 * sending a modify request. The request combines the record's name and title with the new values.
 * The read must finish before the request is built, because the name, the title and the fallback
 * gender all come from it.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails.usecase

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.mytrips.models.DateOfBirthRequestModel
import com.dalrobex.network.mytrips.models.PassengerInfoModifyRequestModel
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx

import io.reactivex.Completable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

class UpdateDateOfBirthUseCaseImpl @Inject constructor(private val newMyTripsRepository: NewMyTripsRepository): UpdateDateOfBirthUseCase {

    override fun updateDateOfBirth(lastName: String, pnr: String, passengerId: Int, newDateOfBirth: Calendar,
                                   passportNumber: String?, passportExpiry: String?, nationality: String?, gender: String?): Completable {
        return newMyTripsRepository.retrievePassengerInformation(pnr,
                lastName,
                passengerId,
                FlowableDataProviderRx.Strategy.CacheFirst).lastOrError().flatMapCompletable {
            // Formats with US month names, so 5 March 1990 gives "05Mar90".
            val formattedDateOfBirth: String = SimpleDateFormat("ddMMMyy", Locale.US).format(newDateOfBirth.timeInMillis)
            var passengerGender: String
            if (StringUtils.isEmpty(gender)) {
                passengerGender = it.gender
            } else {
                passengerGender = gender!!
            }
            var passportDetails: DateOfBirthRequestModel.PassportDetailsRequestModel? = null
            // Passport data is sent only when a number is given, and the expiry and nationality
            // must then be non-null.
            if(null != passportNumber){
                passportDetails = DateOfBirthRequestModel.PassportDetailsRequestModel(passportNumber, passportExpiry!!, nationality!!)
            }
            newMyTripsRepository.modifyPassengerDob(pnr, lastName, passengerId, DateOfBirthRequestModel(
                    PassengerInfoModifyRequestModel(it.firstName,
                        it.lastName,
                        it.title,
                        passengerGender, formattedDateOfBirth),
                    passportDetails))     }
    }
}
