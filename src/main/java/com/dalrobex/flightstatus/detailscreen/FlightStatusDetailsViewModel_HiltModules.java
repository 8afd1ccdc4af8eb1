/*
 * Registers FlightStatusDetailsViewModel with the view-model map bindings. One module binds the
 * class into a map of ViewModel values, and the other puts a true flag under the same class key.
 */
package com.dalrobex.flightstatus.detailscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlightStatusDetailsViewModel_HiltModules {
  // Private constructors keep these classes from being instantiated; the modules are used only
  // through their annotations and static method.
  private FlightStatusDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FlightStatusDetailsViewModel.class)
    public abstract ViewModel binds(FlightStatusDetailsViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FlightStatusDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
