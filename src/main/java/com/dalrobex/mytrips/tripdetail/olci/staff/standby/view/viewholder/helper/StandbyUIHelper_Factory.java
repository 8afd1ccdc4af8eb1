/*
 * Supplies StandbyUIHelper instances for Dagger injection. get() pulls a translation provider and
 * a colour provider from their Providers and builds a new helper on every call, with no caching,
 * while newInstance builds one directly from instances already at hand.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.viewholder.helper;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.common.color.ColorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandbyUIHelper_Factory implements Factory<StandbyUIHelper> {
  private final Provider<TranslationContentProvider> translationContentProvider;

  private final Provider<ColorProvider> colorProvider;

  public StandbyUIHelper_Factory(Provider<TranslationContentProvider> translationContentProvider,
      Provider<ColorProvider> colorProvider) {
    this.translationContentProvider = translationContentProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public StandbyUIHelper get() {
    // Each call asks both Providers again, so the scoping of the helper's dependencies is decided
    // by those Providers, not here.
    return newInstance(translationContentProvider.get(), colorProvider.get());
  }

  public static StandbyUIHelper_Factory create(
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<ColorProvider> colorProvider) {
    return new StandbyUIHelper_Factory(translationContentProvider, colorProvider);
  }

  public static StandbyUIHelper newInstance(
      TranslationContentProvider translationContentProvider, ColorProvider colorProvider) {
    return new StandbyUIHelper(translationContentProvider, colorProvider);
  }
}
