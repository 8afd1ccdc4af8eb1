/*
 * Exposes device registration for push notifications as a Completable by passing the request model
 * straight to the support service API, with no mapping or error handling.
 */
package com.dalrobex.base.device.repository

import com.dalrobex.base.device.SupportServiceApi
import com.dalrobex.base.device.model.RegisterDeviceRequestModel
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceRegisterRepository @Inject constructor(private val supportServiceApi: SupportServiceApi) {

    fun registerPushPlatform(registerDeviceRequestModel: RegisterDeviceRequestModel): Completable {
        return supportServiceApi.registerDevice(registerDeviceRequestModel)
    }
}
