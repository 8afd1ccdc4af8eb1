/*
 * Retrofit interface with one POST call that sends a string-to-string map as the request body and
 * completes with an empty response.
 */
package com.dalrobex.network.services.open;

import com.dalrobex.network.services.common.servermodel.EmptyResponse;

import java.util.Map;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginApi {
    @POST("emailSkywardNumber.json")
    Single<EmptyResponse> remindPassword(@Body Map<String, String> params);
}
