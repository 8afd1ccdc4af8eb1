/*
 * Declares the single method through which the Hilt component injects a
 * FoodAndBeveragesSelectPassengerActivity.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger;

public interface FoodAndBeveragesSelectPassengerActivity_GeneratedInjector {
  void injectFoodAndBeveragesSelectPassengerActivity(FoodAndBeveragesSelectPassengerActivity activity);
}
