/*
 * Builds PassengerSelectionViewModel objects, each time resolving an AnalyticsHelper from the
 * stored provider and passing it to the view model's constructor.
 */
package com.dalrobex.book.passengerselection;

import com.dalrobex.base.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerSelectionViewModel_Factory implements Factory<PassengerSelectionViewModel> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public PassengerSelectionViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public PassengerSelectionViewModel get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static PassengerSelectionViewModel_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new PassengerSelectionViewModel_Factory(analyticsHelperProvider);
  }

  /**
   * Lets callers that already hold an AnalyticsHelper create the view model without going through
   * a provider.
   */
  public static PassengerSelectionViewModel newInstance(AnalyticsHelper analyticsHelper) {
    return new PassengerSelectionViewModel(analyticsHelper);
  }
}
