/*
 * Builds NewTripListViewModel from nine providers. The constructor or create() only stores the
 * providers; each get() resolves all nine and forwards them to newInstance, which calls the view
 * model constructor with the same argument order. Because every get() constructs a new object, any
 * sharing of view model instances has to happen outside this factory.
 */
package com.dalrobex.newmytrips.tripslist.ui;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase;
import com.dalrobex.newmytrips.tripslist.usecase.DeleteTripUseCase;
import com.dalrobex.newmytrips.tripslist.usecase.LoadTripListUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NewTripListViewModel_Factory implements Factory<NewTripListViewModel> {
  /**
   * Each provider field is read once per get() call and never cached here.
   */
  private final Provider<LoadTripListUseCase> loadTripListUseCaseProvider;

  private final Provider<DeleteTripUseCase> deleteTripUseCaseProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * ioSchedulerProvider and mainThreadSchedulerProvider share the type Provider<Scheduler>, so
   * swapping them in the constructor or create() still compiles; only their position separates the
   * two.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<ConsentUseCase> consentUseCaseProvider;

  /**
   * Stores providers without calling them, so building the factory creates none of the
   * dependencies.
   */
  public NewTripListViewModel_Factory(Provider<LoadTripListUseCase> loadTripListUseCaseProvider,
      Provider<DeleteTripUseCase> deleteTripUseCaseProvider,
      Provider<TranslationProvider> translationProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<ConsentUseCase> consentUseCaseProvider) {
    this.loadTripListUseCaseProvider = loadTripListUseCaseProvider;
    this.deleteTripUseCaseProvider = deleteTripUseCaseProvider;
    this.translationProvider = translationProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.updatePublisherProvider = updatePublisherProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.consentUseCaseProvider = consentUseCaseProvider;
  }

  /**
   * Resolution happens in parameter order; if a provider throws, get() fails before the view model
   * is constructed and no partial object escapes.
   */
  @Override
  public NewTripListViewModel get() {
    return newInstance(loadTripListUseCaseProvider.get(), deleteTripUseCaseProvider.get(), translationProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), updatePublisherProvider.get(), connectivityUtilProvider.get(), analyticFacadeProvider.get(), consentUseCaseProvider.get());
  }

  /**
   * Same as the constructor; the two Scheduler arguments are again matched purely by position, the
   * I/O one before the main-thread one.
   */
  public static NewTripListViewModel_Factory create(
      Provider<LoadTripListUseCase> loadTripListUseCaseProvider,
      Provider<DeleteTripUseCase> deleteTripUseCaseProvider,
      Provider<TranslationProvider> translationProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<ConsentUseCase> consentUseCaseProvider) {
    return new NewTripListViewModel_Factory(loadTripListUseCaseProvider, deleteTripUseCaseProvider, translationProvider, ioSchedulerProvider, mainThreadSchedulerProvider, updatePublisherProvider, connectivityUtilProvider, analyticFacadeProvider, consentUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; it passes them through unchecked,
   * so null arguments reach the view model constructor as is.
   */
  public static NewTripListViewModel newInstance(LoadTripListUseCase loadTripListUseCase,
      DeleteTripUseCase deleteTripUseCase, TranslationProvider translationProvider,
      Scheduler ioScheduler, Scheduler mainThreadScheduler, UpdatePublisher updatePublisher,
      ConnectivityUtil connectivityUtil, AnalyticFacade analyticFacade,
      ConsentUseCase consentUseCase) {
    return new NewTripListViewModel(loadTripListUseCase, deleteTripUseCase, translationProvider, ioScheduler, mainThreadScheduler, updatePublisher, connectivityUtil, analyticFacade, consentUseCase);
  }
}
