/*
 * Builds StartJourneyViewModel instances for Dagger from a DoorToDoorRepository and three RxJava
 * Schedulers. create() only stores the providers. get() resolves all four on each call and passes
 * them to newInstance, which constructs a new view model every time.
 */
package com.dalrobex.newmytrips.tripdetails.doortodoor;

import com.dalrobex.internal.data.repository.doortodoor.DoorToDoorRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StartJourneyViewModel_Factory implements Factory<StartJourneyViewModel> {
  private final Provider<DoorToDoorRepository> doorToDoorRepositoryProvider;

  /**
   * Three fields share the type Provider<Scheduler>, so only their position tells them apart.
   * Swapping two of them in the constructor or create() still compiles but gives the view model
   * the wrong scheduler for a role.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> debounceSchedulerProvider;

  public StartJourneyViewModel_Factory(
      Provider<DoorToDoorRepository> doorToDoorRepositoryProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> debounceSchedulerProvider) {
    this.doorToDoorRepositoryProvider = doorToDoorRepositoryProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.debounceSchedulerProvider = debounceSchedulerProvider;
  }

  @Override
  public StartJourneyViewModel get() {
    // The order is repository, main, io, debounce, matching newInstance and the view model
    // constructor.
    return newInstance(doorToDoorRepositoryProvider.get(), mainSchedulerProvider.get(), ioSchedulerProvider.get(), debounceSchedulerProvider.get());
  }

  public static StartJourneyViewModel_Factory create(
      Provider<DoorToDoorRepository> doorToDoorRepositoryProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> debounceSchedulerProvider) {
    return new StartJourneyViewModel_Factory(doorToDoorRepositoryProvider, mainSchedulerProvider, ioSchedulerProvider, debounceSchedulerProvider);
  }

  public static StartJourneyViewModel newInstance(DoorToDoorRepository doorToDoorRepository,
      Scheduler mainScheduler, Scheduler ioScheduler, Scheduler debounceScheduler) {
    return new StartJourneyViewModel(doorToDoorRepository, mainScheduler, ioScheduler, debounceScheduler);
  }
}
