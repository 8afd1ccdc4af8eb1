/*
 * Builds FeaturedFaresBottomSheetViewModel objects for Dagger from a ConnectivityUtil provider
 * held since construction.
 */
package com.dalrobex.featuredfares;

import com.dalrobex.base.connectivity.ConnectivityUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedFaresBottomSheetViewModel_Factory implements Factory<FeaturedFaresBottomSheetViewModel> {
  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public FeaturedFaresBottomSheetViewModel_Factory(
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  @Override
  public FeaturedFaresBottomSheetViewModel get() {
    // Each get() pulls one ConnectivityUtil and constructs a new view model; nothing is cached.
    return newInstance(connectivityUtilProvider.get());
  }

  public static FeaturedFaresBottomSheetViewModel_Factory create(
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new FeaturedFaresBottomSheetViewModel_Factory(connectivityUtilProvider);
  }

  /**
   * Builds the view model from a ConnectivityUtil that is already resolved, bypassing the
   * provider.
   */
  public static FeaturedFaresBottomSheetViewModel newInstance(ConnectivityUtil connectivityUtil) {
    return new FeaturedFaresBottomSheetViewModel(connectivityUtil);
  }
}
