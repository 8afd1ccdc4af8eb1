/*
 * Registers ViewEticketViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule adds the view model itself as a ViewModel entry, and KeyModule adds a true flag
 * under the same key.
 */
package com.dalrobex.newmytrips.tripdetails.eticket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewEticketViewModel_HiltModules {
  private ViewEticketViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ViewEticketViewModel.class)
    public abstract ViewModel binds(ViewEticketViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ViewEticketViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
