/*
 * Supplies BaggageTrackerFlightAdapter instances to Dagger by delegating to a provider method on
 * BaggageTrackerFlightModule. The factory keeps the module and two providers. On each call, get()
 * resolves a TranslationProvider and a CtaHelper and hands them, with the module, to the static
 * provide method, which calls the module and rejects a null result.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.di;

import com.dalrobex.base.common.cta.CtaHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters.BaggageTrackerFlightAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaggageTrackerFlightModule_ProvideBaggageTrackerFlightAdapter$Emirates_productionReleaseFactory implements Factory<BaggageTrackerFlightAdapter> {
  private final BaggageTrackerFlightModule module;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<CtaHelper> ctaHelperProvider;

  public BaggageTrackerFlightModule_ProvideBaggageTrackerFlightAdapter$Emirates_productionReleaseFactory(
      BaggageTrackerFlightModule module, Provider<TranslationProvider> translationProvider,
      Provider<CtaHelper> ctaHelperProvider) {
    this.module = module;
    this.translationProvider = translationProvider;
    this.ctaHelperProvider = ctaHelperProvider;
  }

  @Override
  public BaggageTrackerFlightAdapter get() {
    // Both providers are read again on every call and the module method runs each time, so this
    // factory caches no adapter itself.
    return provideBaggageTrackerFlightAdapter$Emirates_productionRelease(module, translationProvider.get(), ctaHelperProvider.get());
  }

  public static BaggageTrackerFlightModule_ProvideBaggageTrackerFlightAdapter$Emirates_productionReleaseFactory create(
      BaggageTrackerFlightModule module, Provider<TranslationProvider> translationProvider,
      Provider<CtaHelper> ctaHelperProvider) {
    return new BaggageTrackerFlightModule_ProvideBaggageTrackerFlightAdapter$Emirates_productionReleaseFactory(module, translationProvider, ctaHelperProvider);
  }

  public static BaggageTrackerFlightAdapter provideBaggageTrackerFlightAdapter$Emirates_productionRelease(
      BaggageTrackerFlightModule instance, TranslationProvider translationProvider,
      CtaHelper ctaHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaggageTrackerFlightAdapter$Emirates_productionRelease(translationProvider, ctaHelper));
  }
}
