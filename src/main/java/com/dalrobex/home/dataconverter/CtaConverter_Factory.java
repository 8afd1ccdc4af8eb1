/*
 * Creates CtaConverter objects for Dagger from two providers, an AppUtility and a UriBuilder, by
 * calling the constructor directly with no module method in between.
 */
package com.dalrobex.home.dataconverter;

import com.dalrobex.base.utils.AppUtility;
import com.dalrobex.base.utils.UriBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CtaConverter_Factory implements Factory<CtaConverter> {
  private final Provider<AppUtility> appUtilityProvider;

  private final Provider<UriBuilder> uriBuilderProvider;

  public CtaConverter_Factory(Provider<AppUtility> appUtilityProvider,
      Provider<UriBuilder> uriBuilderProvider) {
    this.appUtilityProvider = appUtilityProvider;
    this.uriBuilderProvider = uriBuilderProvider;
  }

  @Override
  public CtaConverter get() {
    // Both providers are resolved again on every get call, and the values pass through
    // newInstance, which is the only place the constructor is called; a change to the
    // constructor's parameters must be made there as well.
    return newInstance(appUtilityProvider.get(), uriBuilderProvider.get());
  }

  public static CtaConverter_Factory create(Provider<AppUtility> appUtilityProvider,
      Provider<UriBuilder> uriBuilderProvider) {
    return new CtaConverter_Factory(appUtilityProvider, uriBuilderProvider);
  }

  public static CtaConverter newInstance(AppUtility appUtility, UriBuilder uriBuilder) {
    return new CtaConverter(appUtility, uriBuilder);
  }
}
