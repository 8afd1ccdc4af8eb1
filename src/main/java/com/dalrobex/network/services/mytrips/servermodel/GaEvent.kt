/*
 * Pairs an event name with its Ecommerce attributes as one serializable value.
 */
package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.analytics.Ecommerce
import kotlinx.serialization.Serializable

@Serializable
data class GaEvent(val name:String, val attributes:Ecommerce)
