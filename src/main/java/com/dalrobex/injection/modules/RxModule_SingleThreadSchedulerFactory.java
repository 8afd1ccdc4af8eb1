/*
 * Dagger factory for the singleThreadScheduler binding: get calls the module's
 * singleThreadScheduler, which returns RxJava's single scheduler. This class caches nothing
 * between calls.
 */
package com.dalrobex.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class RxModule_SingleThreadSchedulerFactory implements Factory<Scheduler> {
  private final RxModule module;

  public RxModule_SingleThreadSchedulerFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return singleThreadScheduler(module);
  }

  public static RxModule_SingleThreadSchedulerFactory create(RxModule module) {
    return new RxModule_SingleThreadSchedulerFactory(module);
  }

  public static Scheduler singleThreadScheduler(RxModule instance) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.singleThreadScheduler());
  }
}
