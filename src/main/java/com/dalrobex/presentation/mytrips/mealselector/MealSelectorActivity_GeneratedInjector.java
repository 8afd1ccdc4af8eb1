/*
 * Injection entry point that fills the injected members of a MealSelectorActivity.
 */
package com.dalrobex.presentation.mytrips.mealselector;

public interface MealSelectorActivity_GeneratedInjector {
  void injectMealSelectorActivity(MealSelectorActivity mealSelectorActivity);
}
