/*
 * Contract for asynchronously loading the meal categories offered for a passenger type, cabin and
 * route.
 */
package com.dalrobex.presentation.mytrips.mealselector

import io.reactivex.Single

interface LoadMealPreferenceCategoriesUseCase {
    fun loadMealPreferenceCategories(
        mealCode: String,
        paxType: String,
        cabinClass: String,
        origin: String,
        destination: String
    ): Single<MealPreferences>
}
