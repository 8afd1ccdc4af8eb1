/*
 * Supplies the DynatraceClient that DynatraceClientModule.INSTANCE provides, through one shared,
 * stateless factory.
 */
package com.dalrobex.observability.dynatrace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynatraceClientModule_ProvideDynatraceClientFactory implements Factory<DynatraceClient> {
  @Override
  public DynatraceClient get() {
    return provideDynatraceClient();
  }

  public static DynatraceClientModule_ProvideDynatraceClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * client fails here. Each call asks the module again.
   */
  public static DynatraceClient provideDynatraceClient() {
    return Preconditions.checkNotNullFromProvides(DynatraceClientModule.INSTANCE.provideDynatraceClient());
  }

  private static final class InstanceHolder {
    private static final DynatraceClientModule_ProvideDynatraceClientFactory INSTANCE = new DynatraceClientModule_ProvideDynatraceClientFactory();
  }
}
