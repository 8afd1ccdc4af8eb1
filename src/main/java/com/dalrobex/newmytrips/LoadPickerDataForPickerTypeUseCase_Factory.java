/*
 * Builds LoadPickerDataForPickerTypeUseCase objects for Dagger from a skywards translation
 * provider, a TridionTripsUtils and an items-list translation provider. The constructor and create
 * only store the three Provider handles without resolving them. Each call to get then takes one
 * value from every provider and passes them, in constructor order, to newInstance. Callers that
 * already hold the three dependencies can call newInstance directly and skip the providers.
 */
package com.dalrobex.newmytrips;

import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.base.translation.SkywardsTranslationProvider;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadPickerDataForPickerTypeUseCase_Factory implements Factory<LoadPickerDataForPickerTypeUseCase> {
  private final Provider<SkywardsTranslationProvider> skywardsTranslationProvider;

  private final Provider<TridionTripsUtils> mTridionTripsUtilsProvider;

  private final Provider<ItemsListTranslationProvider> itemsListTranslationProvider;

  public LoadPickerDataForPickerTypeUseCase_Factory(
      Provider<SkywardsTranslationProvider> skywardsTranslationProvider,
      Provider<TridionTripsUtils> mTridionTripsUtilsProvider,
      Provider<ItemsListTranslationProvider> itemsListTranslationProvider) {
    this.skywardsTranslationProvider = skywardsTranslationProvider;
    this.mTridionTripsUtilsProvider = mTridionTripsUtilsProvider;
    this.itemsListTranslationProvider = itemsListTranslationProvider;
  }

  @Override
  public LoadPickerDataForPickerTypeUseCase get() {
    // The providers are resolved again on every call, so whether two use cases share a dependency
    // depends on how that provider is scoped, not on this factory.
    return newInstance(skywardsTranslationProvider.get(), mTridionTripsUtilsProvider.get(), itemsListTranslationProvider.get());
  }

  public static LoadPickerDataForPickerTypeUseCase_Factory create(
      Provider<SkywardsTranslationProvider> skywardsTranslationProvider,
      Provider<TridionTripsUtils> mTridionTripsUtilsProvider,
      Provider<ItemsListTranslationProvider> itemsListTranslationProvider) {
    return new LoadPickerDataForPickerTypeUseCase_Factory(skywardsTranslationProvider, mTridionTripsUtilsProvider, itemsListTranslationProvider);
  }

  public static LoadPickerDataForPickerTypeUseCase newInstance(
      SkywardsTranslationProvider skywardsTranslationProvider, TridionTripsUtils mTridionTripsUtils,
      ItemsListTranslationProvider itemsListTranslationProvider) {
    return new LoadPickerDataForPickerTypeUseCase(skywardsTranslationProvider, mTridionTripsUtils, itemsListTranslationProvider);
  }
}
