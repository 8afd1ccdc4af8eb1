/*
 * Creates StandbyViewModel instances by pulling six dependencies from Providers and passing them,
 * in constructor order, to newInstance. A SavedStateHandle comes first, followed by the contract
 * model, an AvatarPlaceholderManager, two Schedulers and a NewMyTripsRepository. Each get call
 * resolves every Provider again, so each call yields a new view model.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.StandbyContract;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.util.avatar.avatar.AvatarPlaceholderManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StandbyViewModel_Factory implements Factory<StandbyViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StandbyContract.Model> modelProvider;

  /**
   * Despite its name, this Provider supplies the AvatarPlaceholderManager argument.
   */
  private final Provider<AvatarPlaceholderManager> genderInfoProvider;

  /**
   * mainThreadProvider and ioSchedulerProvider share the Scheduler type. Only their position tells
   * them apart, so swapping them in any call here would compile but hand the view model the wrong
   * scheduler for each role.
   */
  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public StandbyViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StandbyContract.Model> modelProvider,
      Provider<AvatarPlaceholderManager> genderInfoProvider,
      Provider<Scheduler> mainThreadProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.genderInfoProvider = genderInfoProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  @Override
  public StandbyViewModel get() {
    // Argument order follows newInstance, which in turn matches StandbyViewModel's constructor.
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), genderInfoProvider.get(), mainThreadProvider.get(), ioSchedulerProvider.get(), newMyTripsRepositoryProvider.get());
  }

  public static StandbyViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StandbyContract.Model> modelProvider,
      Provider<AvatarPlaceholderManager> genderInfoProvider,
      Provider<Scheduler> mainThreadProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new StandbyViewModel_Factory(savedStateHandleProvider, modelProvider, genderInfoProvider, mainThreadProvider, ioSchedulerProvider, newMyTripsRepositoryProvider);
  }

  /**
   * This builds the view model from already-resolved values, without going through Providers.
   */
  public static StandbyViewModel newInstance(SavedStateHandle savedStateHandle,
      StandbyContract.Model model, AvatarPlaceholderManager genderInfoProvider, Scheduler mainThread,
      Scheduler ioScheduler, NewMyTripsRepository newMyTripsRepository) {
    return new StandbyViewModel(savedStateHandle, model, genderInfoProvider, mainThread, ioScheduler, newMyTripsRepository);
  }
}
