/*
 * Supplies AddClaimViewModel instances. Each one is built from a TranslationProvider taken from
 * tridionProvider when get runs. create wraps the provider, and newInstance calls the view model
 * constructor directly.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.add;

import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddClaimViewModel_Factory implements Factory<AddClaimViewModel> {
  private final Provider<TranslationProvider> tridionProvider;

  public AddClaimViewModel_Factory(Provider<TranslationProvider> tridionProvider) {
    this.tridionProvider = tridionProvider;
  }

  @Override
  public AddClaimViewModel get() {
    // Every call yields a new view model, and the provider is asked again each time.
    return newInstance(tridionProvider.get());
  }

  public static AddClaimViewModel_Factory create(Provider<TranslationProvider> tridionProvider) {
    return new AddClaimViewModel_Factory(tridionProvider);
  }

  public static AddClaimViewModel newInstance(TranslationProvider tridion) {
    return new AddClaimViewModel(tridion);
  }
}
