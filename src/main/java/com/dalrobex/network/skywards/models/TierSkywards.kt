/*
 * Serializable tier holding miles and optional bonuses; miles has no default, so decoding requires
 * it.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class TierSkywards (var miles : Int, var bonuses: List<Bonus>? = null)
