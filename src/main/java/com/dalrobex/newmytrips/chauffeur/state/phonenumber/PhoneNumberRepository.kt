/*
 * Validates a number by sending it to the injected service, and turns a failure response into a
 * thrown PhoneNumberException.
 */
package com.dalrobex.newmytrips.chauffeur.state.phonenumber

import com.dalrobex.base.common.PhoneNumberValidator
import javax.inject.Inject

class PhoneNumberRepository @Inject constructor(
    private val phoneNumberService: PhoneNumberService,
) : PhoneNumberValidator {
    override suspend fun validate(
        countryCode: String,
        phoneNumber: String,
    ) {
        val response =
            phoneNumberService.validate(
                PhoneNumberRequest(
                    countryCode = countryCode,
                    phoneNumber = phoneNumber,
                ),
            )

        // A failure status without a message, or a message with any other status, returns
        // normally.
        if (response.message != null && response.status == STATUS_FAILURE) {
            throw PhoneNumberException(response.message)
        }
    }
}

const val STATUS_FAILURE = "failure"
