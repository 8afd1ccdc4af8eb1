/*
 * Builds an AvatarLoader on each get by calling get on four providers and passing the results to
 * StandbyModule.provideAvatarLoader. get delegates to the static provideInstance, which resolves
 * the providers. provideInstance delegates to proxyProvideAvatarLoader, which calls the module and
 * rejects null. Nothing is cached here, so every get yields whatever the module returns for that
 * call.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import javax.inject.Provider;

import o.AvatarLoader;
import o.AvatarPlaceholderProvider;
import o.AvatarRepository;
import o.aNI;
import o.aQp;

public final class StandbyModule_ProvideAvatarLoaderFactory implements aNI<AvatarLoader> {
  private StandbyModule module;

  private Provider<AvatarRepository> avatarRepositoryProvider;

  private Provider<AvatarPlaceholderProvider> avatarPlaceholderProvider;

  /**
   * Both scheduler providers share the aQp type and differ only by position: the io one is passed
   * third and the main-thread one fourth.
   */
  private Provider<aQp> ioSchedulerProvider;

  private Provider<aQp> mainThreadProvider;

  public StandbyModule_ProvideAvatarLoaderFactory(
      StandbyModule module,
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<AvatarPlaceholderProvider> avatarPlaceholderProvider,
      Provider<aQp> ioSchedulerProvider,
      Provider<aQp> mainThreadProvider) {
    this.module = module;
    this.avatarRepositoryProvider = avatarRepositoryProvider;
    this.avatarPlaceholderProvider = avatarPlaceholderProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public final AvatarLoader get() {
    return provideInstance(
        module,
        avatarRepositoryProvider,
        avatarPlaceholderProvider,
        ioSchedulerProvider,
        mainThreadProvider);
  }

  public static AvatarLoader provideInstance(
      StandbyModule module,
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<AvatarPlaceholderProvider> avatarPlaceholderProvider,
      Provider<aQp> ioSchedulerProvider,
      Provider<aQp> mainThreadProvider) {
    // Providers are resolved in parameter order: repository, placeholder provider, io, then main
    // thread.
    return proxyProvideAvatarLoader(
        module,
        avatarRepositoryProvider.get(),
        avatarPlaceholderProvider.get(),
        ioSchedulerProvider.get(),
        mainThreadProvider.get());
  }

  public static AvatarLoader proxyProvideAvatarLoader(
      StandbyModule instance,
      AvatarRepository avatarRepository,
      AvatarPlaceholderProvider avatarPlaceholderProvider,
      aQp ioScheduler,
      aQp mainThread) {
    AvatarLoader avatarLoader =
        instance.provideAvatarLoader(
            avatarRepository, avatarPlaceholderProvider, ioScheduler, mainThread);
    // The module method may not yield null; a null becomes a NullPointerException here instead of
    // reaching whoever uses the loader.
    if (avatarLoader == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return avatarLoader;
  }
}
