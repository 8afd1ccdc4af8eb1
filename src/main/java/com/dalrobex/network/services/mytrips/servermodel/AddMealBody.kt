/*
 * Carries a passenger id and meal code, encoded by kotlinx.serialization.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class AddMealBody(val passengerId: Int, val mealCode: String)
