package com.dalrobex.mytrips.tripdetail.api.usinfo.usecase

import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.mytrips.tripdetail.api.usinfo.model.UpdateAddressParams
import com.dalrobex.network.mytrips.models.AddressRequest
import com.dalrobex.network.mytrips.models.AddressRequest.AddressRequestModel
import com.dalrobex.network.mytrips.models.AddressRequest.UsSectorDetailsRequestModel
import com.dalrobex.network.mytrips.models.PassengerInfoModifyRequestModel
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx

import io.reactivex.Completable

import javax.inject.Inject

class UpdateAddressUseCase @Inject constructor(
    private val newMyTripsRepository: NewMyTripsRepository,
    private val configurationsRepository: ConfigurationsRepository
) {

    /**
     * Every passenger information item the retrieval emits leads to its own modify request, and
     * the Completable finishes only when the retrieval completes. A null date of birth throws and
     * fails the Completable before any modify call.
     */
    fun update(params: UpdateAddressParams): Completable = params.let {
        newMyTripsRepository.retrievePassengerInformation(
            params.pnr,
            params.lastName,
            params.passengerId,
            FlowableDataProviderRx.Strategy.CacheFirst
        )
            .flatMapCompletable { information ->
                val passengerInfoRequest = PassengerInfoModifyRequestModel(
                    firstName = information.firstName,
                    lastName = information.lastName,
                    title = information.title,
                    gender = information.gender,
                    dob = information.personalDetails.dob!!
                )

                // The branches differ in where the country goes. This branch sends it as the
                // country of residence, and the other branch puts it into the country code.
                if (configurationsRepository.isUSNewAddressChangesEnabled) {
                    // Only sent when every address line is filled in
                    val addressRequestModel = if (params.address.isNullOrBlank() ||
                        params.city.isNullOrBlank() ||
                        params.state.isNullOrBlank() ||
                        params.zip.isNullOrBlank()
                    ) {
                        null
                    } else {

                        // The country code is left null here; the country goes as the country of
                        // residence below.
                        AddressRequestModel(
                            countryCode = null,
                            line1 = params.address,
                            city = params.city,
                            state = params.state,
                            zip = params.zip)
                    }

                    // pnr is the same value used for the retrieval above.
                    newMyTripsRepository.modifyAddressInformation(
                        pnr = it.pnr,
                        lastName = it.lastName,
                        passengerId = it.passengerId,
                        addressRequest = AddressRequest(
                            personalDetails = passengerInfoRequest,
                            usSectorDetails = UsSectorDetailsRequestModel(
                                address = addressRequestModel,
                                redressNumber = it.redressNumber,
                                countryOfResidence = it.country,
                            )
                        )
                    )
                } else {
                    // The address is left out only when the country and all four fields are
                    // blank. If any one field is filled, the whole model is sent with its blank
                    // fields kept.
                    val addressRequestModel = if (params.country.isNullOrBlank() &&
                        params.address.isNullOrBlank() &&
                        params.city.isNullOrBlank() &&
                        params.state.isNullOrBlank() &&
                        params.zip.isNullOrBlank()
                    ) {
                        null
                    } else {

                        // The country fills the country code here, so the country of residence
                        // below is always null in this branch.
                        AddressRequestModel(
                            countryCode = params.country,
                            line1 = params.address,
                            city = params.city,
                            state = params.state,
                            zip = params.zip
                        )
                    }

                    newMyTripsRepository.modifyAddressInformation(
                        pnr = it.pnr,
                        lastName = it.lastName,
                        passengerId = it.passengerId,
                        addressRequest = AddressRequest(
                            personalDetails = passengerInfoRequest,
                            usSectorDetails = UsSectorDetailsRequestModel(
                                address = addressRequestModel,
                                redressNumber = it.redressNumber,
                                countryOfResidence = null
                            )
                        )
                    )
                }
            }
    }
}
