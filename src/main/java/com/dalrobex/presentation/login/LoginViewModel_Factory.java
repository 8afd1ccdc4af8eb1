package com.dalrobex.presentation.login;

import com.dalrobex.base.configurations.repository.ConfigurationUrlsRepository;
import com.dalrobex.base.translation.TranslationProvider;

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
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ConfigurationUrlsRepository> configurationUrlsRepositoryProvider;

  private final Provider<Scheduler> backgroundThreadSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  public LoginViewModel_Factory(
      Provider<ConfigurationUrlsRepository> configurationUrlsRepositoryProvider,
      Provider<Scheduler> backgroundThreadSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<TranslationProvider> translationProvider) {
    this.configurationUrlsRepositoryProvider = configurationUrlsRepositoryProvider;
    this.backgroundThreadSchedulerProvider = backgroundThreadSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(configurationUrlsRepositoryProvider.get(), backgroundThreadSchedulerProvider.get(), mainThreadSchedulerProvider.get(), translationProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<ConfigurationUrlsRepository> configurationUrlsRepositoryProvider,
      Provider<Scheduler> backgroundThreadSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<TranslationProvider> translationProvider) {
    return new LoginViewModel_Factory(configurationUrlsRepositoryProvider, backgroundThreadSchedulerProvider, mainThreadSchedulerProvider, translationProvider);
  }

  public static LoginViewModel newInstance(
      ConfigurationUrlsRepository configurationUrlsRepository,
      Scheduler backgroundThreadScheduler, Scheduler mainThreadScheduler, TranslationProvider translationProvider) {
    return new LoginViewModel(configurationUrlsRepository, backgroundThreadScheduler, mainThreadScheduler, translationProvider);
  }
}
