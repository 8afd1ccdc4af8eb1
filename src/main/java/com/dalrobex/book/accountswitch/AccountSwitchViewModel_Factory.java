/*
 * Builds an AccountSwitchViewModel from a coroutine dispatcher, two member-retrieval use cases and
 * an AnalyticsHelper. The constructor and create only store four providers. get() resolves all
 * four and passes them to newInstance, which calls the view model's constructor in that fixed
 * order. newInstance can also be called directly when the dependencies are already at hand,
 * bypassing the providers.
 */
package com.dalrobex.book.accountswitch;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.book.usecase.IRetrieveBusinessRewardsMembersUseCase;
import com.dalrobex.book.usecase.IRetrieveSkywardsFamilyMembersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AccountSwitchViewModel_Factory implements Factory<AccountSwitchViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<IRetrieveSkywardsFamilyMembersUseCase> retrieveSkywardsFamilyMembersUseCaseProvider;

  private final Provider<IRetrieveBusinessRewardsMembersUseCase> retrieveBusinessRewardsMembersUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AccountSwitchViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<IRetrieveSkywardsFamilyMembersUseCase> retrieveSkywardsFamilyMembersUseCaseProvider,
      Provider<IRetrieveBusinessRewardsMembersUseCase> retrieveBusinessRewardsMembersUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.retrieveSkywardsFamilyMembersUseCaseProvider = retrieveSkywardsFamilyMembersUseCaseProvider;
    this.retrieveBusinessRewardsMembersUseCaseProvider = retrieveBusinessRewardsMembersUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Each call resolves all four providers again and builds a fresh view model through newInstance,
   * so two calls never return the same object.
   */
  @Override
  public AccountSwitchViewModel get() {
    return newInstance(ioDispatcherProvider.get(), retrieveSkywardsFamilyMembersUseCaseProvider.get(), retrieveBusinessRewardsMembersUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Mirrors the constructor; the two use-case providers have different type arguments, so swapping
   * them is a compile error rather than a silent mix-up.
   */
  public static AccountSwitchViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<IRetrieveSkywardsFamilyMembersUseCase> retrieveSkywardsFamilyMembersUseCaseProvider,
      Provider<IRetrieveBusinessRewardsMembersUseCase> retrieveBusinessRewardsMembersUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new AccountSwitchViewModel_Factory(ioDispatcherProvider, retrieveSkywardsFamilyMembersUseCaseProvider, retrieveBusinessRewardsMembersUseCaseProvider, analyticsHelperProvider);
  }

  /**
   * The argument order must match AccountSwitchViewModel's constructor, which takes the dispatcher
   * first and the analytics helper last.
   */
  public static AccountSwitchViewModel newInstance(CoroutineDispatcher ioDispatcher,
      IRetrieveSkywardsFamilyMembersUseCase retrieveSkywardsFamilyMembersUseCase,
      IRetrieveBusinessRewardsMembersUseCase retrieveBusinessRewardsMembersUseCase,
      AnalyticsHelper analyticsHelper) {
    return new AccountSwitchViewModel(ioDispatcher, retrieveSkywardsFamilyMembersUseCase, retrieveBusinessRewardsMembersUseCase, analyticsHelper);
  }
}
