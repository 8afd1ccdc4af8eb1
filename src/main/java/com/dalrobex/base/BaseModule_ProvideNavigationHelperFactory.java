/*
 * Produces a NavigationHelper by feeding a Context, the offline panel or shake callback, a
 * ConnectivityUtil, three skywards repositories and two RxJava Schedulers into
 * BaseModule.provideNavigationHelper. Each provider stays unresolved until get(), which pulls all
 * eight values and passes them through the static provideNavigationHelper. That static method is
 * the only caller of the module method and rejects a null result. Both schedulers share the type
 * Scheduler and are told apart only by position, so the io scheduler must stay ahead of the
 * main-thread one in every signature and call.
 */
package com.dalrobex.base;

import android.content.Context;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.network.state.ShowOfflineInfoPanelOrShakeCallback;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.internal.data.skywards.platinum.EnhancedPlatinumRepository;
import com.dalrobex.internal.data.skywards.tierBenefits.TierBenefitsRepository;
import com.dalrobex.skywards.ui.helpers.NavigationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BaseModule_ProvideNavigationHelperFactory implements Factory<NavigationHelper> {
  private final BaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ShowOfflineInfoPanelOrShakeCallback> showOfflineInfoPanelOrShakeCallbackProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<TierBenefitsRepository> tierBenefitsRepositoryProvider;

  private final Provider<SkywardsProfileRepo> skywardsProfileRepoProvider;

  private final Provider<EnhancedPlatinumRepository> enhancedPlatinumRepositoryProvider;

  /**
   * Passed on as the module's ioThread argument, the seventh value, directly before the value from
   * mainThreadProvider.
   */
  private final Provider<Scheduler> ioThreadProvider;

  /**
   * Passed on as mainThread. Swapping it with ioThreadProvider in create or the constructor still
   * compiles, since both are Provider<Scheduler>, but would hand each scheduler to the other's
   * parameter.
   */
  private final Provider<Scheduler> mainThreadProvider;

  public BaseModule_ProvideNavigationHelperFactory(BaseModule module,
      Provider<Context> contextProvider,
      Provider<ShowOfflineInfoPanelOrShakeCallback> showOfflineInfoPanelOrShakeCallbackProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<TierBenefitsRepository> tierBenefitsRepositoryProvider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<EnhancedPlatinumRepository> enhancedPlatinumRepositoryProvider,
      Provider<Scheduler> ioThreadProvider, Provider<Scheduler> mainThreadProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.showOfflineInfoPanelOrShakeCallbackProvider = showOfflineInfoPanelOrShakeCallbackProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.tierBenefitsRepositoryProvider = tierBenefitsRepositoryProvider;
    this.skywardsProfileRepoProvider = skywardsProfileRepoProvider;
    this.enhancedPlatinumRepositoryProvider = enhancedPlatinumRepositoryProvider;
    this.ioThreadProvider = ioThreadProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  /**
   * All eight providers are resolved in declaration order on every call, so a provider that throws
   * stops the ones after it from running and no NavigationHelper is built.
   */
  @Override
  public NavigationHelper get() {
    return provideNavigationHelper(module, contextProvider.get(), showOfflineInfoPanelOrShakeCallbackProvider.get(), connectivityUtilProvider.get(), tierBenefitsRepositoryProvider.get(), skywardsProfileRepoProvider.get(), enhancedPlatinumRepositoryProvider.get(), ioThreadProvider.get(), mainThreadProvider.get());
  }

  /**
   * Keeps the same argument order as the constructor, scheduler order included; the providers are
   * stored, not called.
   */
  public static BaseModule_ProvideNavigationHelperFactory create(BaseModule module,
      Provider<Context> contextProvider,
      Provider<ShowOfflineInfoPanelOrShakeCallback> showOfflineInfoPanelOrShakeCallbackProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<TierBenefitsRepository> tierBenefitsRepositoryProvider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<EnhancedPlatinumRepository> enhancedPlatinumRepositoryProvider,
      Provider<Scheduler> ioThreadProvider, Provider<Scheduler> mainThreadProvider) {
    return new BaseModule_ProvideNavigationHelperFactory(module, contextProvider, showOfflineInfoPanelOrShakeCallbackProvider, connectivityUtilProvider, tierBenefitsRepositoryProvider, skywardsProfileRepoProvider, enhancedPlatinumRepositoryProvider, ioThreadProvider, mainThreadProvider);
  }

  /**
   * Static path usable with already-built instances; checkNotNullFromProvides turns a null from
   * the module into a NullPointerException instead of an injected null.
   */
  public static NavigationHelper provideNavigationHelper(BaseModule instance, Context context,
      ShowOfflineInfoPanelOrShakeCallback showOfflineInfoPanelOrShakeCallback,
      ConnectivityUtil connectivityUtil, TierBenefitsRepository tierBenefitsRepository,
      SkywardsProfileRepo skywardsProfileRepo,
      EnhancedPlatinumRepository enhancedPlatinumRepository, Scheduler ioThread,
      Scheduler mainThread) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationHelper(context, showOfflineInfoPanelOrShakeCallback, connectivityUtil, tierBenefitsRepository, skywardsProfileRepo, enhancedPlatinumRepository, ioThread, mainThread));
  }
}
