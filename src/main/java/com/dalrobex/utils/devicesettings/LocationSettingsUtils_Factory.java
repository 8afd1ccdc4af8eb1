/*
 * Builds a LocationSettingsUtils for Dagger from a Context provider; create wraps the provider and
 * newInstance calls the constructor.
 */
package com.dalrobex.utils.devicesettings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationSettingsUtils_Factory implements Factory<LocationSettingsUtils> {
  private final Provider<Context> contextProvider;

  public LocationSettingsUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationSettingsUtils get() {
    // Each call reads the current Context from the provider and returns a new instance.
    return newInstance(contextProvider.get());
  }

  public static LocationSettingsUtils_Factory create(Provider<Context> contextProvider) {
    return new LocationSettingsUtils_Factory(contextProvider);
  }

  public static LocationSettingsUtils newInstance(Context context) {
    return new LocationSettingsUtils(context);
  }
}
