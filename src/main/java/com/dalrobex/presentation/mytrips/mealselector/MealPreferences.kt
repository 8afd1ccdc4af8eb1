/*
 * Holds the current meal code, which can be changed, alongside the available categories.
 */
package com.dalrobex.presentation.mytrips.mealselector

import com.dalrobex.presentation.mytrips.mealselector.model.MealPreferenceCategory

data class MealPreferences(
    var currentMeal: String,
    val meals: List<MealPreferenceCategory>
)
