/*
 * Decodes a required url plus optional params, which become null when the JSON omits them.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class HybridUrlResponse(val url: String, val params: String? = null)
