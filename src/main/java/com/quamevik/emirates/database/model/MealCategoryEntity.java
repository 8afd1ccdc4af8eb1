/*
 * Meal category record of a code and a name, referenced by MealEntity.mealCategoryCode.
 */
package com.quamevik.emirates.database.model;

public class MealCategoryEntity extends BaseEntity {
    public String mealCategoryCode;
    public String mealCategoryName;
}
