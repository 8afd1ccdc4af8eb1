/*
 * Exposes the JSFunctions object from a HybridIbeCacheModule as an injectable factory. get()
 * delegates to the static provideJSFunctions, which calls the module method and rejects a null
 * result.
 */
package com.dalrobex.booking;

import com.dalrobex.booking.webview.shared.functions.JSFunctions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HybridIbeCacheModule_ProvideJSFunctionsFactory implements Factory<JSFunctions> {
  private final HybridIbeCacheModule module;

  public HybridIbeCacheModule_ProvideJSFunctionsFactory(HybridIbeCacheModule module) {
    this.module = module;
  }

  @Override
  public JSFunctions get() {
    return provideJSFunctions(module);
  }

  public static HybridIbeCacheModule_ProvideJSFunctionsFactory create(HybridIbeCacheModule module) {
    return new HybridIbeCacheModule_ProvideJSFunctionsFactory(module);
  }

  public static JSFunctions provideJSFunctions(HybridIbeCacheModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideJSFunctions());
  }
}
