/*
 * Serializable request holding one notification id, which is serialized under the key
 * notification_id.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DismissEnhancedPlatinumNotificationRequest(
    @SerialName("notification_id")
    val notificationId: String
)
