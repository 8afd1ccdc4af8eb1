/*
 * Describes a call-to-action button decoded from JSON, with link targets, store and app
 * identifiers, optional voucher or donation payloads, and analytics data.
 */
package com.dalrobex.network.skywards.models

import com.dalrobex.network.skywards.models.tiertab.Text
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the JSON decode as null or 0; storeUrl,
 * appPackageName and analyticsKey read the keys given in their SerialName annotations.
 */
@Serializable
data class CtaButton(
    private val id: Int = 0,
    var text: String? = null,
    var url: String? = null,
    var uri: String? = null,
    var type: String? = null,
    @SerialName("androidStoreUrl")
    var storeUrl: String? = null,
    @SerialName("androidsAppUrl")
    var appPackageName: String? = null,
    var voucher: Voucher? = null,
    var donation: Voucher? = null,
    @SerialName("analytics_key")
    var analyticsKey: String? = null,
    val title: Text? = null,
    var analytics: Analytics? = null,
) {
}
