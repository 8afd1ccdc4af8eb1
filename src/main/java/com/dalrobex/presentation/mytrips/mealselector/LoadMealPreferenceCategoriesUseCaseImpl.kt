/*
 * Builds MealPreferences by pairing the given meal code with the meals that MealProvider returns
 * for the passenger type, cabin and route.
 */
package com.dalrobex.presentation.mytrips.mealselector

import io.reactivex.Single
import javax.inject.Inject

class LoadMealPreferenceCategoriesUseCaseImpl @Inject constructor(private val mealProvider: MealProvider) :
    LoadMealPreferenceCategoriesUseCase {

    override fun loadMealPreferenceCategories(
        mealCode: String,
        paxType: String,
        cabinClass: String,
        origin: String,
        destination: String
    ): Single<MealPreferences> {
        // fromCallable defers provideMeals until each subscription, and any exception it throws
        // becomes an error signal.
        return Single.fromCallable {
            MealPreferences(mealCode, mealProvider.provideMeals(paxType, cabinClass,origin,destination))
        }
    }
}
