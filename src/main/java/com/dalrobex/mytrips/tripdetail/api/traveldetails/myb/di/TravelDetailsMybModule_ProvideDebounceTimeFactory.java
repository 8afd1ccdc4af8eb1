/*
 * Supplies the DebounceTime that TravelDetailsMybModule provides, as a Dagger Factory. Both get
 * and the static provideDebounceTime delegate to the module, and a null result throws instead of
 * being injected.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.myb.di;

import com.dalrobex.presentation.registerskywards.presentation.DebounceTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TravelDetailsMybModule_ProvideDebounceTimeFactory implements Factory<DebounceTime> {
  private final TravelDetailsMybModule module;

  public TravelDetailsMybModule_ProvideDebounceTimeFactory(TravelDetailsMybModule module) {
    this.module = module;
  }

  @Override
  public DebounceTime get() {
    return provideDebounceTime(module);
  }

  public static TravelDetailsMybModule_ProvideDebounceTimeFactory create(
      TravelDetailsMybModule module) {
    return new TravelDetailsMybModule_ProvideDebounceTimeFactory(module);
  }

  public static DebounceTime provideDebounceTime(TravelDetailsMybModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDebounceTime());
  }
}
