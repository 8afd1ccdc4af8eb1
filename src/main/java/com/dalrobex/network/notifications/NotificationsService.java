/*
 * Retrofit service for notification settings under version path v1.1.0. A GET reads them, and a
 * PUT sends them wrapped in an ApiRequest. Both use a map from string keys to boolean flags.
 */
package com.dalrobex.network.notifications;

import java.util.Map;

import shared.ApiRequest;
import shared.ApiResponse;
import shared.Observable3;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface NotificationsService {

    @GET("v1.1.0/notificationsettings")
    Observable3<ApiResponse<Map<String, Boolean>>> getNotificationSettings();

    @PUT("v1.1.0/notificationsettings")
    Observable3<ApiResponse<Map<String, Boolean>>> updateNotificationSettings(@Body ApiRequest<Map<String, Boolean>> request);
}
