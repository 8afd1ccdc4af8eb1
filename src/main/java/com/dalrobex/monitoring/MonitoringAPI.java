/*
 * Declares a Retrofit endpoint that form-posts one push status update string under a single field
 * and emits an EmptyResponse once as a Single.
 */
package com.dalrobex.monitoring;

import com.dalrobex.network.services.common.servermodel.EmptyResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MonitoringAPI {

    @FormUrlEncoded
    @POST("pushPlatformStatusUpdate.json")
    Single<EmptyResponse> updatePushStatus(@Field("pushStatusUpdateRequest") String request);
}
