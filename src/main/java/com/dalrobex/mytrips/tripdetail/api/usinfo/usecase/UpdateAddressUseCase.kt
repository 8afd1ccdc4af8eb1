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
            params.pnrLastName,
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
                    dataOfBirth = information.personalDetails.dob!!
                )

                // The branches differ in where residenceAddress goes. This branch sends it as its
                // own field, and the other branch puts it into addressLine1.
                if (configurationsRepository.isUSNewAddressChangesEnabled) {
                    // Only sent when every address line is filled in
                    val addressRequestModel = if (params.addressLine1.isNullOrBlank() ||
                        params.addressLine2.isNullOrBlank() ||
                        params.addressLine3.isNullOrBlank() ||
                        params.addressLine4.isNullOrBlank()
                    ) {
                        null
                    } else {

                        // Fields shift by one slot. params.addressLine1 goes to addressLine2 and
                        // so on, params.addressLine4 becomes city, and addressLine1 is left null.
                        AddressRequestModel(
                            addressLine1 = null,
                            addressLine2 = params.addressLine1,
                            addressLine3 = params.addressLine2,
                            addressLine4 = params.addressLine3,
                            city = params.addressLine4)
                    }

                    // pnr comes from pnrLastName, the same value used for the retrieval above.
                    newMyTripsRepository.modifyAddressInformation(
                        pnr = it.pnrLastName,
                        lastName = it.lastName,
                        passengerId = it.passengerId,
                        addressRequest = AddressRequest(
                            generalModifyRequestModel = passengerInfoRequest,
                            usSectorDetailsRequestModel = UsSectorDetailsRequestModel(
                                addressRequestModel = addressRequestModel,
                                redressNumber = it.redressNumber,
                                residenceAddress = it.residenceAddress,
                            )
                        )
                    )
                } else {
                    // The address is left out only when residenceAddress and all four lines are
                    // blank. If any one field is filled, the whole model is sent with its blank
                    // fields kept.
                    val addressRequestModel = if (params.residenceAddress.isNullOrBlank() &&
                        params.addressLine1.isNullOrBlank() &&
                        params.addressLine2.isNullOrBlank() &&
                        params.addressLine3.isNullOrBlank() &&
                        params.addressLine4.isNullOrBlank()
                    ) {
                        null
                    } else {

                        // residenceAddress fills addressLine1 here, so the top-level
                        // residenceAddress below is always null in this branch.
                        AddressRequestModel(
                            addressLine1 = params.residenceAddress,
                            addressLine2 = params.addressLine1,
                            addressLine3 = params.addressLine2,
                            addressLine4 = params.addressLine3,
                            city = params.addressLine4
                        )
                    }

                    newMyTripsRepository.modifyAddressInformation(
                        pnr = it.pnrLastName,
                        lastName = it.lastName,
                        passengerId = it.passengerId,
                        addressRequest = AddressRequest(
                            generalModifyRequestModel = passengerInfoRequest,
                            usSectorDetailsRequestModel = UsSectorDetailsRequestModel(
                                addressRequestModel = addressRequestModel,
                                redressNumber = it.redressNumber,
                                residenceAddress = null
                            )
                        )
                    )
                }
            }
    }
}
