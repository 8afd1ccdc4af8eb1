/*
 * Mutable holder for one row of the meal selector. It keeps a meal code and name, a checked flag,
 * a category string and a flag saying whether the row is itself a category. The class only stores
 * these values and applies no checks.
 */
package com.quamevik.emirates.presentation.mytrips.mealselector;

public class MealItem {

    public static final String BABY_MEAL_CODE = "BBML";

    public static final String CHILD_MEAL_CODE = "CHML";

    private String mMealCode;

    private String mMealName;

    private boolean mIsChecked;

    private String mCategory;

    private boolean mIsCategory;
    
    /**
     * The standard meal has two distinct codes, "None" and "-1", and nothing in this class
     * converts between them.
     */
    public static final String STANDARD_MEAL_CODE = "None";
    
    public static final String STANDARD_MEAL_CODE_TO = "-1";

    
    public static final String STANDARD_MEAL_DESCRIPTION = "myTrips.dietaryrequirements.standard_meal_desc";

    public MealItem() {

    }

    public String getMealCode() {
        return mMealCode;
    }

    public void setMealCode(String mealCode) {
        mMealCode = mealCode;
    }

    public String getMealName() {
        return mMealName;
    }

    public void setMealName(String mealName) {
        mMealName = mealName;
    }

    public boolean isIsChecked() {
        return mIsChecked;
    }

    public void setIsChecked(boolean isChecked) {
        mIsChecked = isChecked;
    }

    public String getCategory() {
        return mCategory;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    public boolean isIsCategory() {
        return mIsCategory;
    }

    public void setIsCategory(boolean isCategory) {
        mIsCategory = isCategory;
    }

}
