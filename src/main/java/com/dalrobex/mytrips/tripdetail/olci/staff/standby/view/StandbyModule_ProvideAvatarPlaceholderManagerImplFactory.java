/*
 * Obtains an AvatarPlaceholderManagerImpl from StandbyModule.provideAvatarPlaceholderManagerImpl,
 * which takes no arguments, so this factory holds no providers. get, provideInstance and the proxy
 * method form a straight chain that ends in a null check.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.avatar.AvatarPlaceholderManagerImpl;

import o.aNI;

public final class StandbyModule_ProvideAvatarPlaceholderManagerImplFactory implements aNI<AvatarPlaceholderManagerImpl> {
  private final StandbyModule module;

  public StandbyModule_ProvideAvatarPlaceholderManagerImplFactory(StandbyModule module) {
    this.module = module;
  }

  @Override
  public final AvatarPlaceholderManagerImpl get() {
    return provideInstance(module);
  }

  public static AvatarPlaceholderManagerImpl provideInstance(StandbyModule module) {
    return proxyProvideAvatarPlaceholderManagerImpl(module);
  }

  public static StandbyModule_ProvideAvatarPlaceholderManagerImplFactory create(StandbyModule module) {
    return new StandbyModule_ProvideAvatarPlaceholderManagerImplFactory(module);
  }

  public static AvatarPlaceholderManagerImpl proxyProvideAvatarPlaceholderManagerImpl(
      StandbyModule instance) {
    AvatarPlaceholderManagerImpl manager = instance.provideAvatarPlaceholderManagerImpl();
    // A null from the module is turned into a NullPointerException, so a null manager is never
    // returned from get.
    if (manager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return manager;
  }
}
