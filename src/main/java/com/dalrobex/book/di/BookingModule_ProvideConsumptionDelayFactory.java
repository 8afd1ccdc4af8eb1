/*
 * Supplies the booking consumption delay by calling BookingModule.provideConsumptionDelay each
 * time get() runs.
 */
package com.dalrobex.book.di;

import dagger.internal.Factory;

public final class BookingModule_ProvideConsumptionDelayFactory implements Factory<Long> {
  private final BookingModule module;

  public BookingModule_ProvideConsumptionDelayFactory(BookingModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideConsumptionDelay(module);
  }

  public static BookingModule_ProvideConsumptionDelayFactory create(BookingModule module) {
    return new BookingModule_ProvideConsumptionDelayFactory(module);
  }

  /**
   * Returns a primitive long, so there is no null check; get() boxes it to Long.
   */
  public static long provideConsumptionDelay(BookingModule instance) {
    return instance.provideConsumptionDelay();
  }
}
