/*
 * Creates a DynatraceObservabilityAdapter from three dependencies: GoogleApiUtils, a
 * DynatraceClient and a DeviceTokenService. Each one is fetched from its Provider at the moment
 * get() runs. The factory keeps only the providers, so every get() resolves all three again and
 * builds a new adapter.
 */
package com.dalrobex.observability.dynatrace;

import com.dalrobex.network.services.common.DeviceTokenService;
import com.dalrobex.utils.devicesettings.GoogleApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynatraceObservabilityAdapter_Factory implements Factory<DynatraceObservabilityAdapter> {
  private final Provider<GoogleApiUtils> googleApiUtilsProvider;

  private final Provider<DynatraceClient> dynatraceClientProvider;

  private final Provider<DeviceTokenService> deviceTokenServiceProvider;

  public DynatraceObservabilityAdapter_Factory(
      Provider<GoogleApiUtils> googleApiUtilsProvider,
      Provider<DynatraceClient> dynatraceClientProvider,
      Provider<DeviceTokenService> deviceTokenServiceProvider) {
    this.googleApiUtilsProvider = googleApiUtilsProvider;
    this.dynatraceClientProvider = dynatraceClientProvider;
    this.deviceTokenServiceProvider = deviceTokenServiceProvider;
  }

  @Override
  public DynatraceObservabilityAdapter get() {
    // Arguments resolve left to right: GoogleApiUtils, then the client, then the token service. A
    // provider that throws stops construction before the adapter exists.
    return newInstance(googleApiUtilsProvider.get(), dynatraceClientProvider.get(), deviceTokenServiceProvider.get());
  }

  public static DynatraceObservabilityAdapter_Factory create(
      Provider<GoogleApiUtils> googleApiUtilsProvider,
      Provider<DynatraceClient> dynatraceClientProvider,
      Provider<DeviceTokenService> deviceTokenServiceProvider) {
    return new DynatraceObservabilityAdapter_Factory(googleApiUtilsProvider, dynatraceClientProvider, deviceTokenServiceProvider);
  }

  /**
   * Direct path for callers that already hold resolved values; no null checks are done here.
   */
  public static DynatraceObservabilityAdapter newInstance(GoogleApiUtils googleApiUtils,
      DynatraceClient dynatraceClient, DeviceTokenService deviceTokenService) {
    return new DynatraceObservabilityAdapter(googleApiUtils, dynatraceClient, deviceTokenService);
  }
}
