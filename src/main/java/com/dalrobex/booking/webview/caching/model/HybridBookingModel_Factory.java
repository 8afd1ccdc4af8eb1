/*
 * Implements a Dagger Factory that builds HybridBookingModel from two providers. Each get call
 * asks both providers for fresh values and passes them to newInstance.
 */
package com.dalrobex.booking.webview.caching.model;

import com.dalrobex.newmytrips.addtrip.AddTripUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HybridBookingModel_Factory implements Factory<HybridBookingModel> {
  private final Provider<AddTripUseCase> addTripUseCaseProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public HybridBookingModel_Factory(Provider<AddTripUseCase> addTripUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.addTripUseCaseProvider = addTripUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public HybridBookingModel get() {
    // newInstance is the one place that calls the constructor. It is used both by get and by
    // callers that already hold the dependencies.
    return newInstance(addTripUseCaseProvider.get(), ioSchedulerProvider.get());
  }

  public static HybridBookingModel_Factory create(Provider<AddTripUseCase> addTripUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new HybridBookingModel_Factory(addTripUseCaseProvider, ioSchedulerProvider);
  }

  public static HybridBookingModel newInstance(AddTripUseCase addTripUseCase,
      Scheduler ioScheduler) {
    return new HybridBookingModel(addTripUseCase, ioScheduler);
  }
}
