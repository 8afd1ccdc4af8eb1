/*
 * Meal-edit eligibility result; @Required makes decoding fail when any of the three keys is
 * missing, despite the defaults.
 */
package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class EditMealResponse(
    @Required var eligible: Boolean = false,
    @Required var isMealAllowed: Boolean = false,
    @Required var reasonCode: String = ""
) : java.io.Serializable
