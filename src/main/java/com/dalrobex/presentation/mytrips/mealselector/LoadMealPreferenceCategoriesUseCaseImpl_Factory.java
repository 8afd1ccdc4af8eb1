/*
 * Dagger factory that builds a LoadMealPreferenceCategoriesUseCaseImpl around a MealProvider;
 * get() fetches a MealProvider from the injected Provider and passes it to newInstance, which
 * calls the constructor, so every get() returns a new use case.
 */
package com.dalrobex.presentation.mytrips.mealselector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadMealPreferenceCategoriesUseCaseImpl_Factory implements Factory<LoadMealPreferenceCategoriesUseCaseImpl> {
  private final Provider<MealProvider> mealProvider;

  public LoadMealPreferenceCategoriesUseCaseImpl_Factory(Provider<MealProvider> mealProvider) {
    this.mealProvider = mealProvider;
  }

  @Override
  public LoadMealPreferenceCategoriesUseCaseImpl get() {
    // The MealProvider is fetched on each call rather than held, so how often it is shared is
    // decided by the injected Provider.
    return newInstance(mealProvider.get());
  }

  public static LoadMealPreferenceCategoriesUseCaseImpl_Factory create(
      Provider<MealProvider> mealProvider) {
    return new LoadMealPreferenceCategoriesUseCaseImpl_Factory(mealProvider);
  }

  public static LoadMealPreferenceCategoriesUseCaseImpl newInstance(MealProvider mealProvider) {
    return new LoadMealPreferenceCategoriesUseCaseImpl(mealProvider);
  }
}
