/*
 * Fills the four injected fields of TridionTestActivity from providers. The providers are stored
 * at construction, and each injectMembers call reads every provider once and assigns the result
 * through a public static helper that writes one field directly.
 */
package com.quamevik.emirates.presentation.tridion;

import javax.inject.Provider;

import o.MembersInjector;
import o.RetrieveAllContentAction;
import o.Scheduler;
import o.UpdateFlyMetaDataUseCase;

public final class TridionTestActivity_MembersInjector implements MembersInjector<TridionTestActivity> {
  private final Provider<RetrieveAllContentAction> retrieveAllContentActionProvider;

  /**
   * The two Scheduler providers differ only by position: the second constructor argument feeds
   * ioThread and the third feeds mainThread, so swapping them still compiles.
   */
  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<UpdateFlyMetaDataUseCase> updateFlyMetaDataUseCaseProvider;

  public TridionTestActivity_MembersInjector(
      Provider<RetrieveAllContentAction> retrieveAllContentActionProvider,
      Provider<Scheduler> ioThreadProvider, Provider<Scheduler> mainThreadProvider,
      Provider<UpdateFlyMetaDataUseCase> updateFlyMetaDataUseCaseProvider) {
    this.retrieveAllContentActionProvider = retrieveAllContentActionProvider;
    this.ioThreadProvider = ioThreadProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.updateFlyMetaDataUseCaseProvider = updateFlyMetaDataUseCaseProvider;
  }

  public static MembersInjector<TridionTestActivity> create(
      Provider<RetrieveAllContentAction> retrieveAllContentActionProvider,
      Provider<Scheduler> ioThreadProvider, Provider<Scheduler> mainThreadProvider,
      Provider<UpdateFlyMetaDataUseCase> updateFlyMetaDataUseCaseProvider) {
    return new TridionTestActivity_MembersInjector(retrieveAllContentActionProvider, ioThreadProvider, mainThreadProvider, updateFlyMetaDataUseCaseProvider);
  }

  /**
   * Assigns all four fields on every call in declaration order; a provider that throws leaves the
   * later fields unset.
   */
  @Override
  public final void injectMembers(TridionTestActivity instance) {
    injectRetrieveAllContentAction(instance, retrieveAllContentActionProvider.get());
    injectIoThread(instance, ioThreadProvider.get());
    injectMainThread(instance, mainThreadProvider.get());
    injectUpdateFlyMetaDataUseCase(instance, updateFlyMetaDataUseCaseProvider.get());
  }

  public static void injectRetrieveAllContentAction(TridionTestActivity instance,
      RetrieveAllContentAction retrieveAllContentAction) {
    instance.retrieveAllContentAction = retrieveAllContentAction;
  }

  public static void injectIoThread(TridionTestActivity instance, Scheduler ioThread) {
    instance.ioThread = ioThread;
  }

  public static void injectMainThread(TridionTestActivity instance, Scheduler mainThread) {
    instance.mainThread = mainThread;
  }

  /**
   * Sets the use case that updateMetadata subscribes to after all locales finish downloading.
   */
  public static void injectUpdateFlyMetaDataUseCase(TridionTestActivity instance,
      UpdateFlyMetaDataUseCase updateFlyMetaDataUseCase) {
    instance.updateFlyMetaDataUseCase = updateFlyMetaDataUseCase;
  }
}
