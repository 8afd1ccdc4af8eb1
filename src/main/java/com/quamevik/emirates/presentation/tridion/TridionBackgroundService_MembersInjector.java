/*
 * Copies eleven dependencies, each taken from its own Provider, into the matching fields of a
 * TridionBackgroundService. The constructor or the static create factory stores the providers
 * once. Each injectMembers call then asks every provider for a value and hands it to a static
 * helper that assigns one field directly. The helpers are public and static, so a caller can also
 * set a single field without building the injector. Because fields are written directly, the
 * service fields must stay visible to this package, and renaming one means renaming its assignment
 * here.
 */
package com.quamevik.emirates.presentation.tridion;

import android.content.SharedPreferences;

import com.dalrobex.storagelayer.database.store.TridionContentUpdatedMetadataStore;

import javax.inject.Provider;

import o.MembersInjector;
import o.RetrieveTripsMetaDataUseCase;
import o.TridionManager;
import o.RetrieveSkywardsMetaDataUseCase;
import o.RetrieveTridionContentUpdatedMetadataUseCase;
import o.UpdateFlyMetaDataUseCase;
import o.RetrieveTridionContentUseCase;
import o.Scheduler;
import o.TripsMetaDataHelper;

/**
 * Holds providers rather than instances, so whether two injected services share an object depends
 * on what each provider's get returns, not on this class.
 */
public final class TridionBackgroundService_MembersInjector implements MembersInjector<TridionBackgroundService> {
  private final Provider<RetrieveTripsMetaDataUseCase> mRetrieveTripsMetaDataUseCaseProvider;

  private final Provider<TridionManager> mTridionManagerProvider;

  private final Provider<TripsMetaDataHelper> tripsMetaDataHelperProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<UpdateFlyMetaDataUseCase> updateFlyMetaDataUseCaseProvider;

  /**
   * The I/O and main schedulers share the type Provider<Scheduler>, so only argument position
   * tells them apart; swapping the sixth and seventh constructor arguments would still compile but
   * would swap the threads.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<RetrieveSkywardsMetaDataUseCase> retrieveSkywardsMetaDataUseCaseProvider;

  private final Provider<RetrieveTridionContentUpdatedMetadataUseCase> retrieveTridionContentUpdatedMetadataUseCaseProvider;

  private final Provider<RetrieveTridionContentUseCase> retrieveTridionContentUseCaseProvider;

  private final Provider<TridionContentUpdatedMetadataStore> tridionContentUpdatedMetadataStoreProvider;

  /**
   * Only stores the providers and never calls get, so no dependency is created until injectMembers
   * runs; a null provider is not rejected here and fails only when injectMembers calls get on it.
   */
  public TridionBackgroundService_MembersInjector(
      Provider<RetrieveTripsMetaDataUseCase> mRetrieveTripsMetaDataUseCaseProvider,
      Provider<TridionManager> mTridionManagerProvider,
      Provider<TripsMetaDataHelper> tripsMetaDataHelperProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<UpdateFlyMetaDataUseCase> updateFlyMetaDataUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<RetrieveSkywardsMetaDataUseCase> retrieveSkywardsMetaDataUseCaseProvider,
      Provider<RetrieveTridionContentUpdatedMetadataUseCase> retrieveTridionContentUpdatedMetadataUseCaseProvider,
      Provider<RetrieveTridionContentUseCase> retrieveTridionContentUseCaseProvider,
      Provider<TridionContentUpdatedMetadataStore> tridionContentUpdatedMetadataStoreProvider) {
    this.mRetrieveTripsMetaDataUseCaseProvider = mRetrieveTripsMetaDataUseCaseProvider;
    this.mTridionManagerProvider = mTridionManagerProvider;
    this.tripsMetaDataHelperProvider = tripsMetaDataHelperProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.updateFlyMetaDataUseCaseProvider = updateFlyMetaDataUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.retrieveSkywardsMetaDataUseCaseProvider = retrieveSkywardsMetaDataUseCaseProvider;
    this.retrieveTridionContentUpdatedMetadataUseCaseProvider = retrieveTridionContentUpdatedMetadataUseCaseProvider;
    this.retrieveTridionContentUseCaseProvider = retrieveTridionContentUseCaseProvider;
    this.tridionContentUpdatedMetadataStoreProvider = tridionContentUpdatedMetadataStoreProvider;
  }

  /**
   * Forwards all eleven providers to the constructor in the same order, so both parameter lists
   * must stay in step when a dependency is added.
   */
  public static MembersInjector<TridionBackgroundService> create(
      Provider<RetrieveTripsMetaDataUseCase> mRetrieveTripsMetaDataUseCaseProvider,
      Provider<TridionManager> mTridionManagerProvider,
      Provider<TripsMetaDataHelper> tripsMetaDataHelperProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<UpdateFlyMetaDataUseCase> updateFlyMetaDataUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<RetrieveSkywardsMetaDataUseCase> retrieveSkywardsMetaDataUseCaseProvider,
      Provider<RetrieveTridionContentUpdatedMetadataUseCase> retrieveTridionContentUpdatedMetadataUseCaseProvider,
      Provider<RetrieveTridionContentUseCase> retrieveTridionContentUseCaseProvider,
      Provider<TridionContentUpdatedMetadataStore> tridionContentUpdatedMetadataStoreProvider) {
    return new TridionBackgroundService_MembersInjector(mRetrieveTripsMetaDataUseCaseProvider, mTridionManagerProvider, tripsMetaDataHelperProvider, mSharedPreferencesProvider, updateFlyMetaDataUseCaseProvider, ioSchedulerProvider, mainSchedulerProvider, retrieveSkywardsMetaDataUseCaseProvider, retrieveTridionContentUpdatedMetadataUseCaseProvider, retrieveTridionContentUseCaseProvider, tridionContentUpdatedMetadataStoreProvider);
  }

  /**
   * Calls get on each provider once per call and assigns the results in declaration order, so
   * injecting the same instance twice replaces every field with whatever the providers return the
   * second time.
   */
  @Override
  public final void injectMembers(TridionBackgroundService instance) {
    // A provider that throws stops injection at that point, leaving the earlier fields set and the
    // later ones untouched.
    injectMRetrieveTripsMetaDataUseCase(instance, mRetrieveTripsMetaDataUseCaseProvider.get());
    injectMTridionManager(instance, mTridionManagerProvider.get());
    injectTripsMetaDataHelper(instance, tripsMetaDataHelperProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectUpdateFlyMetaDataUseCase(instance, updateFlyMetaDataUseCaseProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectRetrieveSkywardsMetaDataUseCase(instance, retrieveSkywardsMetaDataUseCaseProvider.get());
    injectRetrieveTridionContentUpdatedMetadataUseCase(instance, retrieveTridionContentUpdatedMetadataUseCaseProvider.get());
    injectRetrieveTridionContentUseCase(instance, retrieveTridionContentUseCaseProvider.get());
    injectTridionContentUpdatedMetadataStore(instance, tridionContentUpdatedMetadataStoreProvider.get());
  }

  /**
   * Each static inject helper writes exactly one field and does nothing else, with no null check,
   * so passing null sets that field to null on the instance.
   */
  public static void injectMRetrieveTripsMetaDataUseCase(
      TridionBackgroundService instance,
      RetrieveTripsMetaDataUseCase mRetrieveTripsMetaDataUseCase) {
    instance.mRetrieveTripsMetaDataUseCase = mRetrieveTripsMetaDataUseCase;
  }

  public static void injectMTridionManager(TridionBackgroundService instance,
      TridionManager mTridionManager) {
    instance.mTridionManager = mTridionManager;
  }

  public static void injectTripsMetaDataHelper(TridionBackgroundService instance,
      TripsMetaDataHelper tripsMetaDataHelper) {
    instance.tripsMetaDataHelper = tripsMetaDataHelper;
  }

  public static void injectMSharedPreferences(TridionBackgroundService instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectUpdateFlyMetaDataUseCase(TridionBackgroundService instance,
      UpdateFlyMetaDataUseCase updateFlyMetaDataUseCase) {
    instance.updateFlyMetaDataUseCase = updateFlyMetaDataUseCase;
  }

  /**
   * Receives the scheduler that injectMembers takes from the sixth provider.
   */
  public static void injectIoScheduler(TridionBackgroundService instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  /**
   * Receives the scheduler from the seventh provider; it is assigned right after the I/O
   * scheduler, but the two assignments are independent of each other.
   */
  public static void injectMainScheduler(TridionBackgroundService instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectRetrieveSkywardsMetaDataUseCase(TridionBackgroundService instance,
      RetrieveSkywardsMetaDataUseCase retrieveSkywardsMetaDataUseCase) {
    instance.retrieveSkywardsMetaDataUseCase = retrieveSkywardsMetaDataUseCase;
  }

  public static void injectRetrieveTridionContentUpdatedMetadataUseCase(
      TridionBackgroundService instance,
      RetrieveTridionContentUpdatedMetadataUseCase retrieveTridionContentUpdatedMetadataUseCase) {
    instance.retrieveTridionContentUpdatedMetadataUseCase = retrieveTridionContentUpdatedMetadataUseCase;
  }

  public static void injectRetrieveTridionContentUseCase(TridionBackgroundService instance,
      RetrieveTridionContentUseCase retrieveTridionContentUseCase) {
    instance.retrieveTridionContentUseCase = retrieveTridionContentUseCase;
  }

  /**
   * This is the last assignment in injectMembers; a new dependency needs a provider field,
   * constructor and create parameters, a helper like this one and a call in injectMembers.
   */
  public static void injectTridionContentUpdatedMetadataStore(TridionBackgroundService instance,
      TridionContentUpdatedMetadataStore tridionContentUpdatedMetadataStore) {
    instance.tridionContentUpdatedMetadataStore = tridionContentUpdatedMetadataStore;
  }
}
