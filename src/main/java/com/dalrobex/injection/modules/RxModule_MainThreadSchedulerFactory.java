/*
 * Dagger factory for the mainThreadScheduler binding: get calls the module, which returns the
 * Android main-thread scheduler from RxAndroid. This class holds no scheduler itself.
 */
package com.dalrobex.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class RxModule_MainThreadSchedulerFactory implements Factory<Scheduler> {
  private final RxModule module;

  public RxModule_MainThreadSchedulerFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return mainThreadScheduler(module);
  }

  public static RxModule_MainThreadSchedulerFactory create(RxModule module) {
    return new RxModule_MainThreadSchedulerFactory(module);
  }

  public static Scheduler mainThreadScheduler(RxModule instance) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.mainThreadScheduler());
  }
}
