package com.dalrobex.skywards.ui.landingpage.skywardstier;

import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.webview.WebViewHeadersFactory;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.internal.data.skywards.platinum.EnhancedPlatinumRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TierTabViewModel_Factory implements Factory<TierTabViewModel> {
  private final Provider<SkywardsProfileRepo> skywardsProfileRepoProvider;

  private final Provider<EnhancedPlatinumRepository> enhancedPlatinumRepositoryProvider;

  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<IRememberMeService> rememberMeServiceProvider;

  private final Provider<WebViewHeadersFactory> webViewHeadersFactoryProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  public TierTabViewModel_Factory(Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<EnhancedPlatinumRepository> enhancedPlatinumRepositoryProvider,
      Provider<Scheduler> ioThreadProvider, Provider<Scheduler> mainThreadProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<WebViewHeadersFactory> webViewHeadersFactoryProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider) {
    this.skywardsProfileRepoProvider = skywardsProfileRepoProvider;
    this.enhancedPlatinumRepositoryProvider = enhancedPlatinumRepositoryProvider;
    this.ioThreadProvider = ioThreadProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.translationProvider = translationProvider;
    this.rememberMeServiceProvider = rememberMeServiceProvider;
    this.webViewHeadersFactoryProvider = webViewHeadersFactoryProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
  }

  @Override
  public TierTabViewModel get() {
    return newInstance(skywardsProfileRepoProvider.get(), enhancedPlatinumRepositoryProvider.get(), ioThreadProvider.get(), mainThreadProvider.get(), translationProvider.get(), rememberMeServiceProvider.get(), webViewHeadersFactoryProvider.get(), devFeatureToggleManagerProvider.get());
  }

  public static TierTabViewModel_Factory create(
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<EnhancedPlatinumRepository> enhancedPlatinumRepositoryProvider,
      Provider<Scheduler> ioThreadProvider, Provider<Scheduler> mainThreadProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<WebViewHeadersFactory> webViewHeadersFactoryProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider) {
    return new TierTabViewModel_Factory(skywardsProfileRepoProvider, enhancedPlatinumRepositoryProvider, ioThreadProvider, mainThreadProvider, translationProvider, rememberMeServiceProvider, webViewHeadersFactoryProvider, devFeatureToggleManagerProvider);
  }

  public static TierTabViewModel newInstance(SkywardsProfileRepo skywardsProfileRepo,
      EnhancedPlatinumRepository enhancedPlatinumRepository, Scheduler ioThread,
      Scheduler mainThread, TranslationProvider translationProvider,
      IRememberMeService rememberMeService, WebViewHeadersFactory webViewHeadersFactory,
      DevFeatureToggleManager devFeatureToggleManager) {
    return new TierTabViewModel(skywardsProfileRepo, enhancedPlatinumRepository, ioThread, mainThread, translationProvider, rememberMeService, webViewHeadersFactory, devFeatureToggleManager);
  }
}
