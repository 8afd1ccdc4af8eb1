/*
 * Supplies the AvatarPlaceholderManager interface by taking an AvatarPlaceholderManagerImpl from
 * its provider and handing it to StandbyModule.provideAvatarPlaceholderManager. get goes through
 * provideInstance, which resolves the provider. provideInstance then calls
 * proxyProvideAvatarPlaceholderManager, which calls the module and rejects null. create is a
 * static shorthand for the constructor.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.avatar.AvatarPlaceholderManager;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.avatar.AvatarPlaceholderManagerImpl;

import javax.inject.Provider;

import o.aNI;

public final class StandbyModule_ProvideAvatarPlaceholderManagerFactory implements aNI<AvatarPlaceholderManager> {
  private final StandbyModule module;

  /**
   * Source of the concrete manager; it is resolved anew on every get, so whether callers share one
   * instance depends on what this provider returns.
   */
  private final Provider<AvatarPlaceholderManagerImpl> managerProvider;

  public StandbyModule_ProvideAvatarPlaceholderManagerFactory(StandbyModule module, Provider<AvatarPlaceholderManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public final AvatarPlaceholderManager get() {
    return provideInstance(module, managerProvider);
  }

  public static AvatarPlaceholderManager provideInstance(StandbyModule module, Provider<AvatarPlaceholderManagerImpl> managerProvider) {
    return proxyProvideAvatarPlaceholderManager(module, managerProvider.get());
  }

  public static StandbyModule_ProvideAvatarPlaceholderManagerFactory create(StandbyModule module, Provider<AvatarPlaceholderManagerImpl> managerProvider) {
    return new StandbyModule_ProvideAvatarPlaceholderManagerFactory(module, managerProvider);
  }

  public static AvatarPlaceholderManager proxyProvideAvatarPlaceholderManager(StandbyModule instance, AvatarPlaceholderManagerImpl manager) {
    AvatarPlaceholderManager placeholderManager = instance.provideAvatarPlaceholderManager(manager);
    // A null from the module fails here with a NullPointerException instead of being returned.
    if (placeholderManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return placeholderManager;
  }
}
