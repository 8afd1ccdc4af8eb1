package com.dalrobex.network.services.device;

import com.dalrobex.network.services.common.servermodel.EmptyResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Service Api for Device Services Package.
 */
public interface DeviceServicesApi {

    /**
     * Registers the device against a push platform.
     *
     * @return Response object EmptyResponse
     */
    @FormUrlEncoded
    @POST("registerPushPlatform.json")
    Single<EmptyResponse> getHybridUrl(@Field("eventSource") String apn,
                                                  @Field("pushNotificationId") String deviceID,
                                                  @Field("deviceName") String deviceName,
                                                  @Field("deviceOS") String deviceOS,
                                                  @Field("deviceOSVersion") String deviceOSVersion,
                                                  @Field("deviceLanguage") String language,
                                                  @Field("deviceToken") String pushPlatformID,
                                                  @Field("oldDeviceToken") String pushNotificationId);
}
