/*
 * Open serializable response carrying a nullable content name and locale; it counts as valid only
 * when both are non-null.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.Serializable

@Serializable
open class TridionBaseResponse {
    @JvmField
    var contentName: String? = null
    @JvmField
    var locale: String? = null

    companion object {
        /**
         * These key strings equal the field names, which kotlinx serialization uses as JSON keys
         * by default.
         */
        const val JSON_KEY_CONTENT_NAME = "contentName"
        const val JSON_KEY_LOCALE = "locale"
    }

    open fun isResponseValid(): Boolean {
        return this.contentName != null && this.locale != null
    }
}
