/*
 * Builds the meal preference categories offered to one passenger. provideMeals reads master data
 * from the metadata helper and turns each category's comma-separated meal codes into an array. It
 * then filters the master meal codes by passenger type, route and cabin class into MealItems and
 * groups those items under their categories. The result starts with a standard category holding
 * one standard preference, followed by each other category that received at least one meal. Names
 * and descriptions come from TridionTripsUtils and TranslationProvider, and nothing is kept
 * between calls except the three injected helpers.
 */
package com.dalrobex.presentation.mytrips.mealselector;

import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.common.model.TripsMasterData;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;
import com.dalrobex.presentation.mytrips.mealselector.model.MealPreference;
import com.dalrobex.presentation.mytrips.mealselector.model.MealPreferenceCategory;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MealProvider {

    /**
     * Both are compared case-insensitively: CHD adds the child meal, and INF replaces the whole
     * list with the baby meal alone.
     */
    private static final String VALUE_PAX_TYPE_CHILD = "CHD";
    private static final String VALUE_PAX_TYPE_BABY = "INF";

    private final ITripsMetaDataHelper tripsMetaDataHelper;
    private final TridionTripsUtils tridionTripsUtils;
    private final TranslationProvider translationProvider;

    @Inject
    public MealProvider(ITripsMetaDataHelper tripsMetaDataHelper,
                        TridionTripsUtils tridionTripsUtils,
                        TranslationProvider translationProvider) {
        this.tripsMetaDataHelper = tripsMetaDataHelper;
        this.tridionTripsUtils = tridionTripsUtils;
        this.translationProvider = translationProvider;
    }

    List<MealPreferenceCategory> provideMeals(String paxType,
                                              String cabinClass,
                                              String originList,
                                              String destList) {
        TripsMasterData data = tripsMetaDataHelper.getTripsMasterData();
        // Rebuilt on every call; both later steps read it, and getMealPreferenceCategories empties
        // it as it goes.
        HashMap<String, String[]> mMealCategories = getMealCategories(data.getMealCategories());
        // Codes to drop for this cabin class, matched against each meal code with a case-sensitive
        // contains.
        List<String> mMealExceptionForCabinClass = tripsMetaDataHelper.getMealsCabinExceptionForClass(cabinClass);

        List<MealItem> mMealList = getMealsList(paxType,
                originList,
                destList,
                data.getMealList(),
                data.getMealExceptionMap(),
                mMealCategories, mMealExceptionForCabinClass);

        return getMealPreferenceCategories(paxType, mMealList, mMealCategories);

    }

    /**
     * Copies each entry into a new map and splits the value on commas without trimming, so "A,B"
     * gives [A, B] but "A, B" gives [A, " B"]. A null input yields an empty map.
     */
    private HashMap<String, String[]> getMealCategories(HashMap<String, String> mealCategories) {
        HashMap<String, String[]> hashMap = new HashMap<>();
        Iterator catIterator;
        if (mealCategories != null) {
            catIterator = mealCategories.entrySet().iterator();
            while (catIterator.hasNext()) {
                Map.Entry catPair = (Map.Entry) catIterator.next();
                hashMap.put(catPair.getKey().toString(), catPair.getValue().toString().split(","));
                // Removing through the iterator empties the map that was passed in, so a later
                // read of that same map finds nothing.
                catIterator.remove();
            }
        }
        return hashMap;
    }

    /*This is to get a list of all eligible meals*/
    private List<MealItem> getMealsList(String paxType,
                                        String originList,
                                        String destList,
                                        String[] mealCodes,
                                        Map<String, String[]> mealExceptionMap,
                                        Map<String, String[]> mealCategories,
                                        List<String> mMealExceptionForCabinClass) {
        List<MealItem> mealList = new ArrayList<>();
        MealItem itemMeal;
        String mealCode;
        List<String> mealExceptionList;
        int idx;

        // An INF passenger skips the route and cabin filters and gets only the baby meal.
        if (!paxType.equalsIgnoreCase(VALUE_PAX_TYPE_BABY)) {
            // The route key is origin followed by destination, so "X" and "Y" look up "XY". Codes
            // that match are set to null in the passed mealCodes array itself, and the loop below
            // skips the nulls.
            String[] exceptionCodes = mealExceptionMap.get(originList + destList);
            if (exceptionCodes != null) {
                mealExceptionList = Arrays.asList(exceptionCodes);
                for (idx = mealCodes.length - 1; idx >= 0; idx--) {
                    if (mealExceptionList.contains(mealCodes[idx])) {
                        mealCodes[idx] = null;
                    }
                }
            }

            for (String mealCode1 : mealCodes) {
                mealCode = mealCode1;
                // Baby and child codes in the master list are never offered here; for CHD the
                // child meal is added back below.
                if (mealCode != null && !mealCode.equalsIgnoreCase(
                        MealItem.BABY_MEAL_CODE) && !mealCode.equalsIgnoreCase(MealItem.CHILD_MEAL_CODE)) {
                    if (!mMealExceptionForCabinClass.contains(mealCode)) {
                        itemMeal = new MealItem();
                        itemMeal.setMealCode(mealCode);
                        itemMeal.setMealName(tridionTripsUtils.getMealName(mealCode));
                        itemMeal.setCategory(getCategory(mealCode, mealCategories));
                        mealList.add(itemMeal);
                    }
                }
            }

            // The child meal goes in at the front and skips the cabin check. Example: codes [A, B,
            // CHML, C] with route exception [B] and cabin exception [C] give [A] from the loop,
            // then [CHML, A].
            if (paxType.equalsIgnoreCase(VALUE_PAX_TYPE_CHILD)) {
                itemMeal = new MealItem();
                mealCode = MealItem.CHILD_MEAL_CODE;
                itemMeal.setMealCode(mealCode);
                itemMeal.setMealName(tridionTripsUtils.getMealName(mealCode));
                itemMeal.setCategory(getCategory(mealCode, mealCategories));
                mealList.add(0, itemMeal);
            }
        } else {
            itemMeal = new MealItem();
            mealCode = MealItem.BABY_MEAL_CODE;
            itemMeal.setMealCode(mealCode);
            itemMeal.setMealName(tridionTripsUtils.getMealName(mealCode));
            itemMeal.setCategory(getCategory(mealCode, mealCategories));
            mealList.add(0, itemMeal);
        }
        // Collections.sort is stable, so a child or baby meal placed at index 0 stays ahead of the
        // other meals in its category. A meal with no category has an empty category string and
        // sorts first.
        Collections.sort(mealList, (a, b) -> a.getCategory().compareToIgnoreCase(b.getCategory()));
        return mealList;
    }


    /*This is to get a list of only available categories to be displayed*/
    private List<MealPreferenceCategory> getMealPreferenceCategories(String paxType,
                                                                     List<MealItem> mMealList,
                                                                     HashMap<String, String[]> mMealCategories) {
        MealPreferenceCategory category;
        List<MealPreferenceCategory> mealPreferenceCategories = new ArrayList<>();

        // add standard one
        category = new MealPreferenceCategory("mytripsRewrite.tripDetails.foodBeverage.meal_standard",
                translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.foodBeverage.meal_standard"),
                (Lists.newArrayList(getStandardMealPref(paxType))));
        mealPreferenceCategories.add(category);

        MealItem item;
        // After the standard entry, categories come out in HashMap iteration order, so their order
        // is not fixed. For each category the whole sorted meal list is scanned and category keys
        // are compared case-insensitively.
        for (Iterator<Map.Entry<String, String[]>> it = mMealCategories.entrySet().iterator();
             it.hasNext(); ) {
            Map.Entry<String, String[]> entry = it.next();
            String key = entry.getKey().toString();
            String value = translationProvider.getValueForTridionKey(key);
            category = new MealPreferenceCategory(key, value, new ArrayList<>());
            for (int mealIndex = 0; mealIndex < mMealList.size(); mealIndex++) {
                item = mMealList.get(mealIndex);
                if (item.getCategory().equalsIgnoreCase(category.getCode())) {
                    MealPreference preference = new MealPreference(item.getMealCode(),
                            item.getMealName(), tridionTripsUtils.getMealDescription(item.getMealCode()));
                    category.getPreferences().add(preference);
                }
            }
            // A category that matched no meal is left out.
            if (category.getPreferences().size() > 0) {
                mealPreferenceCategories.add(category);
            }
            it.remove();
        }
        return mealPreferenceCategories;
    }

    /**
     * A CHD passenger gets the NCML code; any other passenger gets STD_MEAL, with the name looked
     * up under STANDARD_MEAL_CODE and the description read from a fixed translation key.
     */
    private MealPreference getStandardMealPref(String paxType) {
        MealPreference preference;
        if (paxType.equalsIgnoreCase(VALUE_PAX_TYPE_CHILD)) {
            // fall back to the standard meal name when no translation exists for the no-child-meal code
            String mealName = tridionTripsUtils.getMealName(MealItem.NO_CHILD_MEAL_CODE);
            if (mealName.equals(MealItem.NO_CHILD_MEAL_CODE)) {
                mealName = tridionTripsUtils.getMealName(MealItem.STANDARD_MEAL_CODE);
            }
            preference = new MealPreference(MealItem.NO_CHILD_MEAL_CODE, mealName, tridionTripsUtils.getMealDescription(
                    MealItem.NO_CHILD_MEAL_CODE));
        } else {
            preference = new MealPreference(MealItem.STANDARD_MEAL_CODE_TO,
                    tridionTripsUtils.getMealName(MealItem.STANDARD_MEAL_CODE),
                    translationProvider.getValueForTridionKey(MealItem.STANDARD_MEAL_DESCRIPTION)
            );
        }
        return preference;
    }

    /**
     * Returns the key of the first category, in map iteration order, whose array contains the code
     * exactly (case-sensitive), or an empty string when none does.
     */
    private String getCategory(String mealCode, Map<String, String[]> mealCategories) {
        String category = "";
        for (Map.Entry<String, String[]> entry : mealCategories.entrySet()) {
            if (Arrays.asList(entry.getValue()).contains(mealCode)) {
                category = entry.getKey();
                break;
            }
        }
        return category;
    }

}
