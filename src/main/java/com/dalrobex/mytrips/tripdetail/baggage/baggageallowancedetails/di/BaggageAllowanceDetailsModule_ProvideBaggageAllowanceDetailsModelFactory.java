/*
 * Generated Dagger factory for the screen's contract Model. It holds the module plus one Provider
 * per parameter of provideBaggageAllowanceDetailsModel; each get() pulls a value from every
 * Provider and hands them, in the module method's parameter order, to the static helper, which
 * invokes the module and checks the result for null. The static create method and the static
 * helper let a component either keep a factory instance or call the module directly.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.di;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsContract;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsSectionHelper;
import com.dalrobex.translation.BaggageAllowanceTranslationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaggageAllowanceDetailsModule_ProvideBaggageAllowanceDetailsModelFactory implements Factory<BaggageAllowanceDetailsContract.Model> {
  private final BaggageAllowanceDetailsModule module;

  /**
   * Providers are stored rather than values, so each dependency is resolved when get() runs, not
   * when this factory is constructed.
   */
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<BaggageAllowanceTranslationProvider> baggageAllowanceTranslationProvider;

  private final Provider<BaggageAllowanceDetailsSectionHelper> helperProvider;

  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public BaggageAllowanceDetailsModule_ProvideBaggageAllowanceDetailsModelFactory(
      BaggageAllowanceDetailsModule module,
      Provider<TranslationProvider> translationProvider,
      Provider<BaggageAllowanceTranslationProvider> baggageAllowanceTranslationProvider,
      Provider<BaggageAllowanceDetailsSectionHelper> helperProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.module = module;
    this.translationProvider = translationProvider;
    this.baggageAllowanceTranslationProvider = baggageAllowanceTranslationProvider;
    this.helperProvider = helperProvider;
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  @Override
  public BaggageAllowanceDetailsContract.Model get() {
    // All four Provider.get() calls run on every invocation, so where a Provider is unscoped, such
    // as one for the section helper, each new Model receives its own fresh dependency.
    return provideBaggageAllowanceDetailsModel(module, translationProvider.get(), baggageAllowanceTranslationProvider.get(), helperProvider.get(), newMyTripsRepositoryProvider.get());
  }

  public static BaggageAllowanceDetailsModule_ProvideBaggageAllowanceDetailsModelFactory create(
      BaggageAllowanceDetailsModule module, Provider<TranslationProvider> translationProvider,
      Provider<BaggageAllowanceTranslationProvider> baggageAllowanceTranslationProvider,
      Provider<BaggageAllowanceDetailsSectionHelper> helperProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new BaggageAllowanceDetailsModule_ProvideBaggageAllowanceDetailsModelFactory(module, translationProvider, baggageAllowanceTranslationProvider, helperProvider, newMyTripsRepositoryProvider);
  }

  /**
   * Static so a component can call it without creating a factory; the four values must arrive in
   * the same order the module method declares them, and a null return from the module becomes a
   * NullPointerException.
   */
  public static BaggageAllowanceDetailsContract.Model provideBaggageAllowanceDetailsModel(
      BaggageAllowanceDetailsModule instance, TranslationProvider translationProvider,
      BaggageAllowanceTranslationProvider baggageAllowanceTranslationProvider,
      BaggageAllowanceDetailsSectionHelper sectionHelper,
      NewMyTripsRepository newMyTripsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaggageAllowanceDetailsModel(translationProvider, baggageAllowanceTranslationProvider, sectionHelper, newMyTripsRepository));
  }
}
