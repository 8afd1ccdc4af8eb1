/*
 * Retrofit endpoint that registers the device; the PUT runs only when the returned Completable is
 * subscribed.
 */
package com.dalrobex.base.device

import com.dalrobex.base.device.model.RegisterDeviceRequestModel
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.PUT

interface DeviceRegisterServicesApi {
    /**
     * The Completable signals only completion or error, and any response body is ignored.
     */
    @PUT("v1/device/register")
    fun registerDevice(
        @Body registerDeviceRequestModel: RegisterDeviceRequestModel
    ): Completable
}
