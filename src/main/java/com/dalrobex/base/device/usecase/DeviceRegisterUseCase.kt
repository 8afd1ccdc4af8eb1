/*
 * Builds a device registration request from a push notification id, a device token and fields read
 * from a device info JSON object, then hands it to the repository.
 */
package com.dalrobex.base.device.usecase

import com.dalrobex.base.device.model.RegisterDeviceRequestModel
import com.dalrobex.base.device.repository.DeviceRegisterRepository
import io.reactivex.Completable
import javax.inject.Inject
import org.json.JSONObject

class DeviceRegisterUseCase @Inject constructor(private val registerRepository: DeviceRegisterRepository) {
    private val EVENT_SOURCE = "EK_APP"
    fun registerDevice(
        pushNotificationId: String,
        deviceInfo: JSONObject,
        deviceToken: String
    ): Completable {
        // optString returns an empty string for a missing key, so absent device fields are sent as
        // empty strings rather than failing.
        val deviceName = deviceInfo.optString("swrve.device_name")
        val os = deviceInfo.optString("swrve.os")
        val osVersion = deviceInfo.optString("swrve.os_version")
        val language = deviceInfo.optString("swrve.language")

        // The first argument is always the fixed EVENT_SOURCE, and the last is always an empty
        // string.
        val requestRegisterDevice = RegisterDeviceRequestModel(
            EVENT_SOURCE,
            pushNotificationId,
            deviceName,
            os,
            osVersion,
            language,
            deviceToken,
            ""
        )

        return registerRepository.registerPushPlatform(requestRegisterDevice)
    }
}
