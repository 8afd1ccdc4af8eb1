/*
 * Builds GoogleApiUtils objects for Dagger from providers of a Context, the global app config and
 * GoogleApiAvailability. create wraps the three providers. get pulls the current value from each
 * provider and passes them to newInstance, which calls the constructor.
 */
package com.dalrobex.utils.devicesettings;

import android.content.Context;

import com.dalrobex.network.services.config.GlobalAppConfig;
import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleApiUtils_Factory implements Factory<GoogleApiUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;

  public GoogleApiUtils_Factory(Provider<Context> contextProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    this.contextProvider = contextProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
  }

  @Override
  public GoogleApiUtils get() {
    // Each call reads all three providers again and returns a new GoogleApiUtils, since nothing is
    // kept between calls.
    return newInstance(contextProvider.get(), globalAppConfigProvider.get(), googleApiAvailabilityProvider.get());
  }

  public static GoogleApiUtils_Factory create(Provider<Context> contextProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    return new GoogleApiUtils_Factory(contextProvider, globalAppConfigProvider, googleApiAvailabilityProvider);
  }

  // Arguments reach the constructor in the same order as they are declared here.
  public static GoogleApiUtils newInstance(Context context, GlobalAppConfig globalAppConfig,
      GoogleApiAvailability googleApiAvailability) {
    return new GoogleApiUtils(context, globalAppConfig, googleApiAvailability);
  }
}
