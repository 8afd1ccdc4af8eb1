/*
 * Assembles TridionTripsUtils from five collaborators: the general, locations, Skywards and
 * items-list translation providers, plus an ITripsMetaDataHelper. Each sits behind its own
 * Provider, so get() resolves all five in declaration order and hands them to EmiratesModule's
 * providesTridionTripsUtils, whose result is checked for null. The static create method is the
 * wiring entry used by the graph. The static providesTridionTripsUtils can be called directly with
 * ready instances. Because the factory caches nothing, each get() repeats all five lookups.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.base.translation.LocationsTranslationProvider;
import com.dalrobex.base.translation.SkywardsTranslationProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmiratesModule_ProvidesTridionTripsUtilsFactory implements Factory<TridionTripsUtils> {
  private final EmiratesModule module;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<LocationsTranslationProvider> locationsTranslationProvider;

  private final Provider<SkywardsTranslationProvider> skywardsTranslationProvider;

  private final Provider<ItemsListTranslationProvider> itemsListTranslationProvider;

  private final Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider;

  /**
   * The constructor only stores references, so a provider that would fail is not noticed until
   * get() asks it for a value.
   */
  public EmiratesModule_ProvidesTridionTripsUtilsFactory(EmiratesModule module,
      Provider<TranslationProvider> translationProvider,
      Provider<LocationsTranslationProvider> locationsTranslationProvider,
      Provider<SkywardsTranslationProvider> skywardsTranslationProvider,
      Provider<ItemsListTranslationProvider> itemsListTranslationProvider,
      Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider) {
    this.module = module;
    this.translationProvider = translationProvider;
    this.locationsTranslationProvider = locationsTranslationProvider;
    this.skywardsTranslationProvider = skywardsTranslationProvider;
    this.itemsListTranslationProvider = itemsListTranslationProvider;
    this.tripsMetaDataHelperProvider = tripsMetaDataHelperProvider;
  }

  @Override
  public TridionTripsUtils get() {
    // All five arguments are evaluated left to right before the call. If any provider throws, the
    // later providers are not called and the module method never runs.
    return providesTridionTripsUtils(module, translationProvider.get(), locationsTranslationProvider.get(), skywardsTranslationProvider.get(), itemsListTranslationProvider.get(), tripsMetaDataHelperProvider.get());
  }

  /**
   * Takes the same parameters as the constructor, so the graph can build the factory without
   * calling new directly.
   */
  public static EmiratesModule_ProvidesTridionTripsUtilsFactory create(EmiratesModule module,
      Provider<TranslationProvider> translationProvider,
      Provider<LocationsTranslationProvider> locationsTranslationProvider,
      Provider<SkywardsTranslationProvider> skywardsTranslationProvider,
      Provider<ItemsListTranslationProvider> itemsListTranslationProvider,
      Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider) {
    return new EmiratesModule_ProvidesTridionTripsUtilsFactory(module, translationProvider, locationsTranslationProvider, skywardsTranslationProvider, itemsListTranslationProvider, tripsMetaDataHelperProvider);
  }

  public static TridionTripsUtils providesTridionTripsUtils(EmiratesModule instance,
      TranslationProvider translationProvider,
      LocationsTranslationProvider locationsTranslationProvider,
      SkywardsTranslationProvider skywardsTranslationProvider,
      ItemsListTranslationProvider itemsListTranslationProvider,
      ITripsMetaDataHelper tripsMetaDataHelper) {
    // Throws NullPointerException if the module returns null, so injection sites never receive a
    // null TridionTripsUtils.
    return Preconditions.checkNotNullFromProvides(instance.providesTridionTripsUtils(translationProvider, locationsTranslationProvider, skywardsTranslationProvider, itemsListTranslationProvider, tripsMetaDataHelper));
  }
}
