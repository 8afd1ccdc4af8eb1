/*
 * Dagger members injector for the landing fragment. It keeps eight providers, and injectMembers
 * takes one value from each and writes it into the fragment's fields. The base class field is set
 * first through GlobalNavigationFragment_MembersInjector, then the seven fields declared for this
 * fragment. The static inject methods assign fields directly, so those fields must be visible to
 * this package.
 */
package com.dalrobex.skywards.ui.landingpage;

import android.app.Application;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.GlobalNavigationFragment_MembersInjector;
import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.network.skywards.EmiratesApi;
import com.dalrobex.skywards.ui.helpers.NavigationHelper;
import com.dalrobex.userinterface.common.TypefaceHelper;
import com.dalrobex.utils.NewImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkywardsLandingFragment_MembersInjector implements MembersInjector<SkywardsLandingFragment> {
  /**
   * Feeds the base class field, which this class passes to the base injector instead of assigning
   * it here.
   */
  private final Provider<Application> dummyInjectableFieldProvider;

  private final Provider<SWDatabase> skywardsDbProvider;

  private final Provider<EmiratesApi> emiratesApiProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<SkywardsTabIndexSelector> tabIndexSelectorProvider;

  private final Provider<TypefaceHelper> typefaceHelperProvider;

  private final Provider<NewImageUtils> newImageUtilsProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public SkywardsLandingFragment_MembersInjector(
      Provider<Application> dummyInjectableFieldProvider,
      Provider<SWDatabase> skywardsDbProvider, Provider<EmiratesApi> emiratesApiProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SkywardsTabIndexSelector> tabIndexSelectorProvider,
      Provider<TypefaceHelper> typefaceHelperProvider, Provider<NewImageUtils> newImageUtilsProvider) {
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.skywardsDbProvider = skywardsDbProvider;
    this.emiratesApiProvider = emiratesApiProvider;
    this.translationProvider = translationProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.tabIndexSelectorProvider = tabIndexSelectorProvider;
    this.typefaceHelperProvider = typefaceHelperProvider;
    this.newImageUtilsProvider = newImageUtilsProvider;
  }

  /**
   * Returns a new injector built from the same eight providers, typed as MembersInjector.
   */
  public static MembersInjector<SkywardsLandingFragment> create(
      Provider<Application> dummyInjectableFieldProvider,
      Provider<SWDatabase> skywardsDbProvider, Provider<EmiratesApi> emiratesApiProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SkywardsTabIndexSelector> tabIndexSelectorProvider,
      Provider<TypefaceHelper> typefaceHelperProvider, Provider<NewImageUtils> newImageUtilsProvider) {
    return new SkywardsLandingFragment_MembersInjector(dummyInjectableFieldProvider, skywardsDbProvider, emiratesApiProvider, translationProvider, navigationHelperProvider, tabIndexSelectorProvider, typefaceHelperProvider, newImageUtilsProvider);
  }

  @Override
  public void injectMembers(SkywardsLandingFragment instance) {
    // The superclass field is set before the subclass fields. Every call to injectMembers asks
    // every provider again, so injecting the same fragment twice replaces all eight values with
    // whatever the providers return at that time.
    GlobalNavigationFragment_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectSkywardsDb(instance, skywardsDbProvider.get());
    injectEmiratesApi(instance, emiratesApiProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectTabIndexSelector(instance, tabIndexSelectorProvider.get());
    injectTypefaceHelper(instance, typefaceHelperProvider.get());
    injectNewImageUtils(instance, newImageUtilsProvider.get());
  }

  /**
   * Each static helper overwrites one field with the given value, with no null check, and works on
   * its own without the providers.
   */
  public static void injectSkywardsDb(SkywardsLandingFragment instance, SWDatabase skywardsDb) {
    instance.skywardsDb = skywardsDb;
  }

  public static void injectEmiratesApi(SkywardsLandingFragment instance, EmiratesApi emiratesApi) {
    instance.emiratesApi = emiratesApi;
  }

  public static void injectTranslationProvider(SkywardsLandingFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectNavigationHelper(SkywardsLandingFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectTabIndexSelector(SkywardsLandingFragment instance,
      SkywardsTabIndexSelector tabIndexSelector) {
    instance.tabIndexSelector = tabIndexSelector;
  }

  public static void injectTypefaceHelper(SkywardsLandingFragment instance,
      TypefaceHelper typefaceHelper) {
    instance.typefaceHelper = typefaceHelper;
  }

  public static void injectNewImageUtils(SkywardsLandingFragment instance,
      NewImageUtils newImageUtils) {
    instance.newImageUtils = newImageUtils;
  }
}
