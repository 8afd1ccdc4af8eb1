/*
 * Supplies a HybridUrlBuilder from MyTripsModule each time get() is called. The call goes through
 * the static provideInstance and proxyProvideHybridUrlBuilder, so a builder can be obtained with
 * or without a factory instance.
 */
package com.dalrobex.mytrips.tripdetail.olci.base;

import common.Factory;
import common.HybridUrlBuilder;

public final class MyTripsModule_ProvideHybridUrlBuilderFactory
  implements Factory<HybridUrlBuilder>
{
  private MyTripsModule module;
  
  public MyTripsModule_ProvideHybridUrlBuilderFactory(MyTripsModule module)
  {
    this.module = module;
  }
  
  public static HybridUrlBuilder proxyProvideHybridUrlBuilder(MyTripsModule module)
  {
    HybridUrlBuilder hybridUrlBuilder = module.provideHybridUrlBuilder();
    // A null from the module becomes a NullPointerException instead of being handed to the caller.
    if (hybridUrlBuilder == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return hybridUrlBuilder;
  }
  
  @Override
  public final HybridUrlBuilder get()
  {
    return provideInstance(this.module);
  }
  
  public static HybridUrlBuilder provideInstance(MyTripsModule module)
  {
    return proxyProvideHybridUrlBuilder(module);
  }
}
