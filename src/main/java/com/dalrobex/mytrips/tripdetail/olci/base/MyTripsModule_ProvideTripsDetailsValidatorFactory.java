/*
 * Builds a TripsDetailsValidator with no dependencies: get() and provideInstance both end in
 * proxyProvideTripsDetailsValidator, which calls the module and turns a null result into a
 * NullPointerException.
 */
package com.dalrobex.mytrips.tripdetail.olci.base;

import o.TripsDetailsValidator;
import o.aNI;

public final class MyTripsModule_ProvideTripsDetailsValidatorFactory implements aNI<TripsDetailsValidator> {
  private MyTripsModule module;

  public MyTripsModule_ProvideTripsDetailsValidatorFactory(MyTripsModule module) {
    this.module = module;
  }

  @Override
  public TripsDetailsValidator get() {
    return provideInstance(module);
  }

  public static TripsDetailsValidator provideInstance(MyTripsModule module) {
    return proxyProvideTripsDetailsValidator(module);
  }

  public static TripsDetailsValidator proxyProvideTripsDetailsValidator(MyTripsModule instance) {
    // No Provider is involved, so each call goes straight to the module.
    TripsDetailsValidator validator = instance.provideTripsDetailsValidator();
    if (validator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return validator;
  }
}
