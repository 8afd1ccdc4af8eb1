/*
 * Supplies SeatOverviewAdapter instances to Dagger. The factory holds one provider per constructor
 * argument, and each get call pulls a value from both and passes them to newInstance, which calls
 * the adapter constructor directly.
 */
package com.dalrobex.mytrips.tripdetail.seatoverview.adapters;

import com.dalrobex.base.common.cta.CtaHelper;
import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatOverviewAdapter_Factory implements Factory<SeatOverviewAdapter> {
  private final Provider<CtaHelper> ctaHelperProvider;

  private final Provider<TranslationProvider> translationProvider;

  public SeatOverviewAdapter_Factory(Provider<CtaHelper> ctaHelperProvider,
      Provider<TranslationProvider> translationProvider) {
    this.ctaHelperProvider = ctaHelperProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public SeatOverviewAdapter get() {
    // Each call builds a new adapter, with the CTA helper first and the translation provider
    // second, matching the constructor's parameter order.
    return newInstance(ctaHelperProvider.get(), translationProvider.get());
  }

  public static SeatOverviewAdapter_Factory create(Provider<CtaHelper> ctaHelperProvider,
      Provider<TranslationProvider> translationProvider) {
    return new SeatOverviewAdapter_Factory(ctaHelperProvider, translationProvider);
  }

  public static SeatOverviewAdapter newInstance(CtaHelper ctaHelper, TranslationProvider translationProvider) {
    return new SeatOverviewAdapter(ctaHelper, translationProvider);
  }
}
