/*
 * Declares how a FoodAndBeveragesListActivity gets its dependencies injected.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages;

public interface FoodAndBeveragesListActivity_GeneratedInjector {
  void injectFoodAndBeveragesListActivity(FoodAndBeveragesListActivity activity);
}
