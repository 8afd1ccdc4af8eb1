/*
 * Meal record grouped under a category through mealCategoryCode, matching a MealCategoryEntity
 * code.
 */
package com.quamevik.emirates.database.model;

public class MealEntity extends BaseEntity {
    public String mealCode;
    public String mealName;
    public String mealCategoryCode;
}
