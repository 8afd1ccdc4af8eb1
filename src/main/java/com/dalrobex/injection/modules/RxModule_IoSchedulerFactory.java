/*
 * Dagger factory for the ioScheduler binding: get routes through the static ioScheduler helper to
 * the module, which returns RxJava's io scheduler.
 */
package com.dalrobex.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class RxModule_IoSchedulerFactory implements Factory<Scheduler> {
  private final RxModule module;

  public RxModule_IoSchedulerFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return ioScheduler(module);
  }

  public static RxModule_IoSchedulerFactory create(RxModule module) {
    return new RxModule_IoSchedulerFactory(module);
  }

  public static Scheduler ioScheduler(RxModule instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.ioScheduler());
  }
}
