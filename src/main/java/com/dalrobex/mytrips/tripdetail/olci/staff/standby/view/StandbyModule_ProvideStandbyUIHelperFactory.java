/*
 * Builds a StandbyUIHelper by resolving three providers, the last of them an AvatarLoader, and
 * handing the values to StandbyModule.provideStandbyUIHelper. get calls provideInstance, which
 * calls get on each provider. provideInstance then calls proxyProvideStandbyUIHelper, which calls
 * the module and rejects null. create is a static shorthand for the constructor.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.viewholder.helper.StandbyUIHelper;

import javax.inject.Provider;

import o.AvatarLoader;
import o.ColorProvider;
import o.Tridion;
import o.aNI;

public final class StandbyModule_ProvideStandbyUIHelperFactory implements aNI<StandbyUIHelper> {
  private StandbyModule module;

  private Provider<Tridion> tridionProvider;

  private Provider<ColorProvider> colorProvider;

  /**
   * Resolved on each get along with the other two providers, so a new helper receives whatever
   * loader the provider returns then.
   */
  private Provider<AvatarLoader> avatarLoaderProvider;

  public StandbyModule_ProvideStandbyUIHelperFactory(
      StandbyModule module,
      Provider<Tridion> tridionProvider,
      Provider<ColorProvider> colorProvider,
      Provider<AvatarLoader> avatarLoaderProvider) {
    this.module = module;
    this.tridionProvider = tridionProvider;
    this.colorProvider = colorProvider;
    this.avatarLoaderProvider = avatarLoaderProvider;
  }

  public static StandbyModule_ProvideStandbyUIHelperFactory create(
      StandbyModule module,
      Provider<Tridion> tridionProvider,
      Provider<ColorProvider> colorProvider,
      Provider<AvatarLoader> avatarLoaderProvider) {
    return new StandbyModule_ProvideStandbyUIHelperFactory(
        module, tridionProvider, colorProvider, avatarLoaderProvider);
  }

  @Override
  public final StandbyUIHelper get() {
    return provideInstance(module, tridionProvider, colorProvider, avatarLoaderProvider);
  }

  public static StandbyUIHelper provideInstance(
      StandbyModule module,
      Provider<Tridion> tridionProvider,
      Provider<ColorProvider> colorProvider,
      Provider<AvatarLoader> avatarLoaderProvider) {
    // Providers are resolved in constructor order, with the avatar loader last.
    return proxyProvideStandbyUIHelper(
        module, tridionProvider.get(), colorProvider.get(), avatarLoaderProvider.get());
  }

  public static StandbyUIHelper proxyProvideStandbyUIHelper(
      StandbyModule instance,
      Tridion tridion,
      ColorProvider colorProvider,
      AvatarLoader avatarLoader) {
    StandbyUIHelper helper = instance.provideStandbyUIHelper(tridion, colorProvider, avatarLoader);
    // A null helper is converted to a NullPointerException instead of being returned.
    if (helper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return helper;
  }
}
