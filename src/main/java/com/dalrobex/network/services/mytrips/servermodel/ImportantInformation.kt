/*
 * Wraps one ImportantInfo under the JSON key importantInformation for decoding.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class ImportantInformation(val importantInformation: ImportantInfo)
