/*
 * Decoded family-list reply: both messages may be null, but a missing familyMembers field makes
 * decoding fail.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class SWFamilyListResponse(val infoMessage: String?,
                      val warningMessage : String?,
                      val familyMembers: List<Passenger>)
