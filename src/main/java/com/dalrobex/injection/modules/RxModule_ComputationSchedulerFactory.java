/*
 * Dagger factory for the Scheduler named computationScheduler: get calls the module's
 * computationScheduler, which returns RxJava's computation scheduler. Nothing is cached here.
 */
package com.dalrobex.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class RxModule_ComputationSchedulerFactory implements Factory<Scheduler> {
  private final RxModule module;

  public RxModule_ComputationSchedulerFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return computationScheduler(module);
  }

  public static RxModule_ComputationSchedulerFactory create(RxModule module) {
    return new RxModule_ComputationSchedulerFactory(module);
  }

  public static Scheduler computationScheduler(RxModule instance) {
    // A null scheduler from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.computationScheduler());
  }
}
