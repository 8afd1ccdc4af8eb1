/*
 * Dagger factory that asks a BaseConsumerModule instance for the BaseConsumerFactory each time get
 * is called.
 */
package com.dalrobex.common.forceupdate.app.di;

import com.dalrobex.common.forceupdate.app.BaseConsumerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseConsumerModule_ProvideBaseConsumerFactoryFactory implements Factory<BaseConsumerFactory> {
  private final BaseConsumerModule module;

  public BaseConsumerModule_ProvideBaseConsumerFactoryFactory(BaseConsumerModule module) {
    this.module = module;
  }

  @Override
  public BaseConsumerFactory get() {
    return provideBaseConsumerFactory(module);
  }

  public static BaseConsumerModule_ProvideBaseConsumerFactoryFactory create(
      BaseConsumerModule module) {
    return new BaseConsumerModule_ProvideBaseConsumerFactoryFactory(module);
  }

  public static BaseConsumerFactory provideBaseConsumerFactory(BaseConsumerModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module's provides method
    // returns null, since the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseConsumerFactory());
  }
}
