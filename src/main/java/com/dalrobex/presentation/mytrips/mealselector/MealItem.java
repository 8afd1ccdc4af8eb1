/*
 * Mutable holder for one meal's code, display name and category, which MealProvider fills while it
 * builds the list of eligible meals; the constants are the fixed codes and translation key it uses
 * for standard, child and baby meals.
 */
package com.dalrobex.presentation.mytrips.mealselector;

public class MealItem {
    /**
     * Used only to look up the standard meal's name; the preference itself carries
     * STANDARD_MEAL_CODE_TO as its code.
     */
    static final String STANDARD_MEAL_CODE = "None";
    static final String STANDARD_MEAL_CODE_TO = "STD_MEAL";
    static final String NO_CHILD_MEAL_CODE = "NCML";
    static final String CHILD_MEAL_CODE = "CHML";
    static final String BABY_MEAL_CODE = "BBML";
    static final String STANDARD_MEAL_DESCRIPTION = "myTrips.dietaryrequirements.standard_meal_desc";
    private String mMealCode;
    private String mMealName;
    private String mCategory;

    public String getCategory() {
        return mCategory;
    }

    String getMealCode() {
        return mMealCode;
    }

    String getMealName() {
        return mMealName;
    }

    public void setCategory(String category) {
        this.mCategory = category;
    }

    void setMealCode(String mealCode) {
        this.mMealCode = mealCode;
    }

    void setMealName(String mealName) {
        this.mMealName = mealName;
    }

}
