/*
 * Carries call-to-action data that can travel as kotlinx JSON, an Android Parcel or java
 * Serializable; only actionURI must be supplied.
 */
package com.dalrobex.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Cta(
    val label: String? = null,
    val actionURI: String,
    val isNotPrimary: Boolean? = false,
    val webViewPayload: String? = null,
    val event: Event? = null
) : java.io.Serializable, Parcelable
