/*
 * Serializable payload describing a device, its push ID, and its current and previous tokens.
 */
package com.dalrobex.base.device.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any field is missing or null.
 */
@Serializable
data class RegisterDeviceRequestModel(
    val eventSource: String,
    val pushNotificationId: String,
    val deviceName: String,
    val deviceOS: String,
    val deviceOSVersion: String,
    val deviceLanguage: String,
    val deviceToken: String,
    val oldDeviceToken: String
)
