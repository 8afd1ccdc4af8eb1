/*
 * Builds OlciPassengerOverviewViewModel instances, each with a GetCheckInFlightListUseCase. get()
 * asks the provider for a use case on every call, so each view model gets whatever instance the
 * provider's scoping yields. newInstance skips the provider and builds directly from a given use
 * case.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import com.dalrobex.mytrips.tripdetail.olci.base.GetCheckInFlightListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OlciPassengerOverviewViewModel_Factory implements Factory<OlciPassengerOverviewViewModel> {
  private final Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider;

  public OlciPassengerOverviewViewModel_Factory(
      Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider) {
    this.getCheckInFlightListUseCaseProvider = getCheckInFlightListUseCaseProvider;
  }

  @Override
  public OlciPassengerOverviewViewModel get() {
    // A new view model on every call. Retaining one across configuration changes is left to the
    // ViewModel machinery that calls this factory.
    return newInstance(getCheckInFlightListUseCaseProvider.get());
  }

  public static OlciPassengerOverviewViewModel_Factory create(
      Provider<GetCheckInFlightListUseCase> getCheckInFlightListUseCaseProvider) {
    return new OlciPassengerOverviewViewModel_Factory(getCheckInFlightListUseCaseProvider);
  }

  public static OlciPassengerOverviewViewModel newInstance(
      GetCheckInFlightListUseCase getCheckInFlightListUseCase) {
    return new OlciPassengerOverviewViewModel(getCheckInFlightListUseCase);
  }
}
