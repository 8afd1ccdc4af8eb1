/*
 * Declares a Retrofit endpoint that POSTs a card verification request body to a URL given on each
 * call and yields a SaveCvvResponse wrapped in Observable3.
 */
package com.dalrobex.payment;

import com.dalrobex.network.services.payment.servermodel.SaveCvvResponse;

import o.CardVerificationRequest;
import o.Observable3;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PaymentCardApi {
    @POST
    Observable3<SaveCvvResponse> saveCardVerificationValue(@Url String url, @Body CardVerificationRequest request);
}
