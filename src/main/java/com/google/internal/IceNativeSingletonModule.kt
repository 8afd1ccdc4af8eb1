/*
 * Builds the grouped meal menu offered to one passenger. It reads the master meal data and the
 * restricted meals for cachedParam, picks meal codes by passenger type, sorts them, then groups
 * them into categories placed after a fixed standard-meal entry. All lookups go through the
 * injected MealProvider, which the static createDatabase reaches through the instance passed to
 * it, and the result is wrapped with the given id.
 */
package com.google.internal

import com.dalrobex.base.common.model.TripsMasterData
import com.dalrobex.presentation.mytrips.mealselector.model.MealPreference
import com.dalrobex.presentation.mytrips.mealselector.model.MealPreferenceCategory
import com.google.common.collect.Lists
import java.util.Collections
import javax.inject.Inject

class IceNativeSingletonModule @Inject constructor(
    private val mealDao: MealProvider
) : Language {

    companion object {

        /**
         * Infants (INF) get only BBML. Every other type gets the master meal list minus BBML,
         * CHML, restricted meals and per-passenger exceptions, and children (CHD) also get CHML.
         * Example: CHD with list [VGML, BBML, CHML, KSML] and KSML restricted yields CHML and
         * VGML.
         */
        @JvmStatic
        fun createDatabase(
            id: String,
            language: IceNativeSingletonModule,
            pax: String,
            cachedParam: String,
            bookingRef: String,
            firstName: String
        ): PassengerMealPreferences {

            val masterData: TripsMasterData = language.mealDao.tripsDataSource.loadMasterData()
            val mealCategoryMap = MealProvider.toCategoryMap(masterData.mealCategories)
            val restrictedMealList = language.mealDao.tripsDataSource.getRestrictedMeals(cachedParam)
            val availableMeals = masterData.mealList
            val mealExceptions = masterData.mealExceptionMap
            val allPaxMealPrefs = ArrayList<MealOption>()

            // Process meals based on PAX type
            when {
                // The pax match ignores case, and for INF neither exceptions nor the restricted
                // list are consulted.
                pax.equals("INF", ignoreCase = true) -> {
                    val pref = MealOption().apply {
                        mealCode = "BBML"
                        mealName = language.mealDao.mealTexts.getMealName("BBML")
                        mCategory = MealProvider.findCategory("BBML", mealCategoryMap)
                    }
                    allPaxMealPrefs.add(0, pref)
                }
                else -> {
                    // Remove meals if configured by mealExceptions
                    val mealsBySegment: Array<String>? = mealExceptions["$bookingRef$firstName"] as Array<String>?
                    if (mealsBySegment != null) {
                        // Exceptions are keyed by booking reference joined directly to first name,
                        // e.g. "REF1" + "NAME" gives "REF1NAME". No entry means nothing is
                        // removed.
                        val mealArray: List<String?> = mealsBySegment.toList()
                        for (j in availableMeals.size - 1 downTo 0) {
                            if (mealArray.contains(availableMeals[j])) {
                                // Matches are nulled in place in the master meal list rather than
                                // removed, so indices stay valid during the loop and filterNotNull
                                // below skips them.
                                availableMeals[j] = null
                            }
                        }
                    }
                    // Add available meals
                    availableMeals.filterNotNull().forEach { meal ->
                        if (!meal.equals("BBML", true) &&
                            !meal.equals("CHML", true) &&
                            !restrictedMealList.contains(meal)
                        ) {
                            val pref = MealOption().apply {
                                mealCode = meal
                                mealName = language.mealDao.mealTexts.getMealName(meal)
                                mCategory = MealProvider.findCategory(meal, mealCategoryMap)
                            }
                            allPaxMealPrefs.add(pref)
                        }
                    }

                    // Add child meal
                    if (pax.equals("CHD", ignoreCase = true)) {
                        val pref = MealOption().apply {
                            mealCode = "CHML"
                            mealName = language.mealDao.mealTexts.getMealName("CHML")
                            mCategory = MealProvider.findCategory("CHML", mealCategoryMap)

                        }
                        allPaxMealPrefs.add(0, pref)
                    }
                }
            }

            // MealProvider.compareMealPrefs decides the order, and it is applied before grouping
            // so every category keeps that order.
            Collections.sort(allPaxMealPrefs, MealProvider::compareMealPrefs)
            val allPaxMealCategories = ArrayList<MealPreferenceCategory>()
            // Add standard meal category
            allPaxMealCategories.add(MealPreferenceCategory(
                "mytripsRewrite.tripDetails.foodBeverage.meal_standard",
                language.mealDao.stringProvider.getString("mytripsRewrite.tripDetails.foodBeverage.meal_standard"),
                Lists.newArrayList(
                    if (pax.equals("CHD", ignoreCase = true)) {
                        // Children get NCML as the standard option. Other passengers get STD_MEAL
                        // with the "None" name and the standard-meal description.
                        MealPreference(
                            "NCML",
                            // Fall back to the "None" name when no NCML name is configured
                            language.mealDao.mealTexts.getMealName("NCML").let {
                                if (it == "NCML") language.mealDao.mealTexts.getMealName("None") else it
                            },
                            language.mealDao.mealTexts.getMealDescription("NCML")
                        )
                    } else {
                        MealPreference(
                            "STD_MEAL",
                            language.mealDao.mealTexts.getMealName("None"),
                            language.mealDao.stringProvider.getString("myTrips.dietaryrequirements.standard_meal_desc")
                        )
                    }
                )
            ))
            // Categorize meals
            val iterator = mealCategoryMap.entries.iterator()
            while (iterator.hasNext()) {
                // The key's string form is used both as the category code and as the string
                // resource key for its label.
                val mealType = iterator.next().key.toString()
                val category = MealPreferenceCategory(
                    mealType,
                    language.mealDao.stringProvider.getString(mealType),
                    ArrayList()
                )
                for (j in 0 until allPaxMealPrefs.size) {
                    val pref = allPaxMealPrefs[j]
                    // Matching ignores case, so a preference whose mCategory matches no key ends
                    // up in no category.
                    if (pref.mCategory.equals(category.code, ignoreCase = true)) {
                        category.preferences.add(
                            MealPreference(
                                pref.mealCode,
                                pref.mealName,
                                language.mealDao.mealTexts.getMealDescription(pref.mealCode)
                            )
                        )
                    }
                }
                // Empty categories are dropped, so the standard category can be the only one
                // returned.
                if (category.preferences.size > 0) allPaxMealCategories.add(category)
                // Each processed entry is removed, leaving mealCategoryMap empty after the loop.
                iterator.remove()
            }
            return PassengerMealPreferences(id, allPaxMealCategories)
        }

    }
}
