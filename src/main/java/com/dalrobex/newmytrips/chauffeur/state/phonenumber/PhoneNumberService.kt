/*
 * Declares one Retrofit POST call that sends a PhoneNumberRequest body and suspends until the
 * PhoneNumberResponse is decoded.
 */
package com.dalrobex.newmytrips.chauffeur.state.phonenumber

import retrofit2.http.Body
import retrofit2.http.POST

interface PhoneNumberService {
    @POST("support/v1/validate/phone-number")
    suspend fun validate(@Body phoneNumberRequest: PhoneNumberRequest): PhoneNumberResponse
}
