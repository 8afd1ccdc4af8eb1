/*
 * Supplies the constant true that KeyModule contributes for SeatOverviewViewModel, through a
 * single shared factory instance.
 */
package com.dalrobex.mytrips.tripdetail.seatoverview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeatOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SeatOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same holder instance. The JVM creates it once, on first access to
    // InstanceHolder, and class initialization makes that creation thread-safe without locks.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SeatOverviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SeatOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeatOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
