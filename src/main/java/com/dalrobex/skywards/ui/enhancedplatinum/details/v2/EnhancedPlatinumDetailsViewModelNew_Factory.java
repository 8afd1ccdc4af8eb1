package com.dalrobex.skywards.ui.enhancedplatinum.details.v2;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.webview.WebViewHeadersFactory;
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
    "rawtypes"
})
public final class EnhancedPlatinumDetailsViewModelNew_Factory implements Factory<EnhancedPlatinumDetailsViewModelNew> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EnhancedPlatinumRepository> enhancedPlatinumRepositoryProvider;

  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<IRememberMeService> rememberMeServiceProvider;

  private final Provider<WebViewHeadersFactory> webViewHeadersFactoryProvider;

  public EnhancedPlatinumDetailsViewModelNew_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EnhancedPlatinumRepository> enhancedPlatinumRepositoryProvider,
      Provider<Scheduler> ioThreadProvider, Provider<Scheduler> mainThreadProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<WebViewHeadersFactory> webViewHeadersFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.enhancedPlatinumRepositoryProvider = enhancedPlatinumRepositoryProvider;
    this.ioThreadProvider = ioThreadProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.translationProvider = translationProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.rememberMeServiceProvider = rememberMeServiceProvider;
    this.webViewHeadersFactoryProvider = webViewHeadersFactoryProvider;
  }

  @Override
  public EnhancedPlatinumDetailsViewModelNew get() {
    return newInstance(savedStateHandleProvider.get(), enhancedPlatinumRepositoryProvider.get(), ioThreadProvider.get(), mainThreadProvider.get(), translationProvider.get(), connectivityUtilProvider.get(), rememberMeServiceProvider.get(), webViewHeadersFactoryProvider.get());
  }

  public static EnhancedPlatinumDetailsViewModelNew_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EnhancedPlatinumRepository> enhancedPlatinumRepositoryProvider,
      Provider<Scheduler> ioThreadProvider, Provider<Scheduler> mainThreadProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<WebViewHeadersFactory> webViewHeadersFactoryProvider) {
    return new EnhancedPlatinumDetailsViewModelNew_Factory(savedStateHandleProvider, enhancedPlatinumRepositoryProvider, ioThreadProvider, mainThreadProvider, translationProvider, connectivityUtilProvider, rememberMeServiceProvider, webViewHeadersFactoryProvider);
  }

  public static EnhancedPlatinumDetailsViewModelNew newInstance(SavedStateHandle savedStateHandle,
      EnhancedPlatinumRepository enhancedPlatinumRepository, Scheduler ioThread,
      Scheduler mainThread, TranslationProvider translationProvider,
      ConnectivityUtil connectivityUtil, IRememberMeService rememberMeService,
      WebViewHeadersFactory webViewHeadersFactory) {
    return new EnhancedPlatinumDetailsViewModelNew(savedStateHandle, enhancedPlatinumRepository, ioThread, mainThread, translationProvider, connectivityUtil, rememberMeService, webViewHeadersFactory);
  }
}
