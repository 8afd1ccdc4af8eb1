/*
 * Exposes an AvatarPlaceholderManagerImpl as an AvatarPlaceholderProvider by passing the manager
 * from its provider to StandbyModule.provideAvatarPlaceholderProvider. get calls provideInstance,
 * which resolves the provider. provideInstance calls the proxy method, which invokes the module
 * and rejects null.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.avatar.AvatarPlaceholderManagerImpl;

import javax.inject.Provider;

import o.AvatarPlaceholderProvider;
import o.aNI;

public final class StandbyModule_ProvideAvatarPlaceholderProviderFactory implements aNI<AvatarPlaceholderProvider> {
  private StandbyModule module;

  /**
   * Resolved on each get; the module decides how the concrete manager is turned into the provider
   * it returns.
   */
  private Provider<AvatarPlaceholderManagerImpl> managerProvider;

  public StandbyModule_ProvideAvatarPlaceholderProviderFactory(
      StandbyModule module, Provider<AvatarPlaceholderManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static StandbyModule_ProvideAvatarPlaceholderProviderFactory create(
      StandbyModule module, Provider<AvatarPlaceholderManagerImpl> managerProvider) {
    return new StandbyModule_ProvideAvatarPlaceholderProviderFactory(module, managerProvider);
  }

  @Override
  public final AvatarPlaceholderProvider get() {
    return provideInstance(module, managerProvider);
  }

  public static AvatarPlaceholderProvider provideInstance(
      StandbyModule module, Provider<AvatarPlaceholderManagerImpl> managerProvider) {
    return proxyProvideAvatarPlaceholderProvider(module, managerProvider.get());
  }

  public static AvatarPlaceholderProvider proxyProvideAvatarPlaceholderProvider(
      StandbyModule instance, AvatarPlaceholderManagerImpl manager) {
    AvatarPlaceholderProvider placeholderProvider =
        instance.provideAvatarPlaceholderProvider(manager);
    // A null is refused with a NullPointerException rather than returned.
    if (placeholderProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return placeholderProvider;
  }
}
