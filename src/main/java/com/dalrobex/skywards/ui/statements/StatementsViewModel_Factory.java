/*
 * Creates StatementsViewModel instances from four providers. The constructor and create only store
 * them. Each get call fetches one value from every provider and passes them to newInstance, so two
 * calls build two view models. newInstance also builds one directly from values already in hand.
 */
package com.dalrobex.skywards.ui.statements;

import com.dalrobex.common.forceupdate.app.BaseConsumerFactory;
import com.dalrobex.internal.data.skywards.statement.StatementsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatementsViewModel_Factory implements Factory<StatementsViewModel> {
  private final Provider<StatementsRepository> statementsRepositoryProvider;

  // The two Scheduler providers share a type, so only their position decides which becomes
  // subscribeOn and which becomes observeOn. The argument order in get, create and newInstance
  // must therefore line up with the view model's constructor.
  private final Provider<Scheduler> subscribeOnProvider;

  private final Provider<Scheduler> observeOnProvider;

  private final Provider<BaseConsumerFactory> baseConsumerFactoryProvider;

  public StatementsViewModel_Factory(Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider,
      Provider<BaseConsumerFactory> baseConsumerFactoryProvider) {
    this.statementsRepositoryProvider = statementsRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.baseConsumerFactoryProvider = baseConsumerFactoryProvider;
  }

  @Override
  public StatementsViewModel get() {
    return newInstance(statementsRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get(), baseConsumerFactoryProvider.get());
  }

  public static StatementsViewModel_Factory create(
      Provider<StatementsRepository> statementsRepositoryProvider,
      Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider,
      Provider<BaseConsumerFactory> baseConsumerFactoryProvider) {
    return new StatementsViewModel_Factory(statementsRepositoryProvider, subscribeOnProvider, observeOnProvider, baseConsumerFactoryProvider);
  }

  // Calls the constructor directly, with no providers involved.
  public static StatementsViewModel newInstance(StatementsRepository statementsRepository,
      Scheduler subscribeOn, Scheduler observeOn, BaseConsumerFactory baseConsumerFactory) {
    return new StatementsViewModel(statementsRepository, subscribeOn, observeOn, baseConsumerFactory);
  }
}
