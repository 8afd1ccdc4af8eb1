/*
 * Builds LanguageSelectionViewModel instances from nine stored providers. get() resolves every
 * provider on each call and passes the values, in constructor order, to newInstance, which calls
 * the ViewModel constructor. create() only wraps the providers in a new factory. Nothing is cached
 * here, so each get() yields a separate ViewModel with whatever savedStateHandleProvider returns
 * at that moment.
 */
package com.dalrobex.more.language;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.common.forceupdate.app.BaseConsumerFactory;
import com.dalrobex.content.UpdateContentUseCase;
import com.dalrobex.more.language.repository.LanguageRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LanguageSelectionViewModel_Factory implements Factory<LanguageSelectionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TranslationContentProvider> translationContentProvider;

  /**
   * Two providers share the Scheduler type and differ only by position. This one feeds the
   * ViewModel's ioScheduler parameter and the next one feeds mainThread, so swapping them would
   * still compile.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<LanguageChangeManager> languageChangeManagerProvider;

  private final Provider<BaseConsumerFactory> baseConsumerFactoryProvider;

  private final Provider<ConnectivityUtil> networkProvider;

  private final Provider<UpdateContentUseCase> updateContentUseCaseProvider;

  /**
   * Arguments are stored as given, and no provider is called until get() runs.
   */
  public LanguageSelectionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LanguageChangeManager> languageChangeManagerProvider,
      Provider<BaseConsumerFactory> baseConsumerFactoryProvider,
      Provider<ConnectivityUtil> networkProvider,
      Provider<UpdateContentUseCase> updateContentUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.translationContentProvider = translationContentProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.languageChangeManagerProvider = languageChangeManagerProvider;
    this.baseConsumerFactoryProvider = baseConsumerFactoryProvider;
    this.networkProvider = networkProvider;
    this.updateContentUseCaseProvider = updateContentUseCaseProvider;
  }

  @Override
  public LanguageSelectionViewModel get() {
    // The nine get() calls run in argument order before construction begins, so a provider that
    // throws prevents the ViewModel from being created at all.
    return newInstance(savedStateHandleProvider.get(), translationContentProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get(), languageRepositoryProvider.get(), languageChangeManagerProvider.get(), baseConsumerFactoryProvider.get(), networkProvider.get(), updateContentUseCaseProvider.get());
  }

  public static LanguageSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TranslationContentProvider> translationContentProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LanguageChangeManager> languageChangeManagerProvider,
      Provider<BaseConsumerFactory> baseConsumerFactoryProvider,
      Provider<ConnectivityUtil> networkProvider,
      Provider<UpdateContentUseCase> updateContentUseCaseProvider) {
    return new LanguageSelectionViewModel_Factory(savedStateHandleProvider, translationContentProvider, ioSchedulerProvider, mainThreadProvider, languageRepositoryProvider, languageChangeManagerProvider, baseConsumerFactoryProvider, networkProvider, updateContentUseCaseProvider);
  }

  /**
   * Construction path that skips the providers entirely. It takes already-resolved values in
   * exactly the order the ViewModel constructor expects.
   */
  public static LanguageSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      TranslationContentProvider translationContentProvider, Scheduler ioScheduler,
      Scheduler mainThread, LanguageRepository languageRepository,
      LanguageChangeManager languageChangeManager, BaseConsumerFactory baseConsumerFactory,
      ConnectivityUtil network, UpdateContentUseCase updateContentUseCase) {
    return new LanguageSelectionViewModel(savedStateHandle, translationContentProvider, ioScheduler, mainThread, languageRepository, languageChangeManager, baseConsumerFactory, network, updateContentUseCase);
  }
}
