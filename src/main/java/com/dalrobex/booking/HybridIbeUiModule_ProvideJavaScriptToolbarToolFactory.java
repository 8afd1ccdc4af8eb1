/*
 * Wraps HybridIbeUiModule.provideJavaScriptToolbarTool as an injectable factory. get() forwards
 * the stored module to the static helper, which calls the module method and throws
 * NullPointerException on a null result.
 */
package com.dalrobex.booking;

import com.dalrobex.booking.webview.shared.toolbar.JavaScriptToolbarTool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HybridIbeUiModule_ProvideJavaScriptToolbarToolFactory implements Factory<JavaScriptToolbarTool> {
  private final HybridIbeUiModule module;

  public HybridIbeUiModule_ProvideJavaScriptToolbarToolFactory(HybridIbeUiModule module) {
    this.module = module;
  }

  @Override
  public JavaScriptToolbarTool get() {
    return provideJavaScriptToolbarTool(module);
  }

  public static HybridIbeUiModule_ProvideJavaScriptToolbarToolFactory create(HybridIbeUiModule module) {
    return new HybridIbeUiModule_ProvideJavaScriptToolbarToolFactory(module);
  }

  public static JavaScriptToolbarTool provideJavaScriptToolbarTool(HybridIbeUiModule instance) {
    // With the module as declared, each call returns a new JavaScriptToolbarToolImpl.
    return Preconditions.checkNotNullFromProvides(instance.provideJavaScriptToolbarTool());
  }
}
