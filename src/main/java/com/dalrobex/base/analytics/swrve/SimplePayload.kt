/*
 * Payload that returns the wrapped map unchanged from get().
 */
package com.dalrobex.base.analytics.swrve

data class SimplePayload(val data: Map<String, String>) : Payload {
    override fun get(): Map<String, String> = data
}
