/*
 * Builds FlightSearchViewModel instances for Dagger from seventeen providers, each resolved again
 * on every request. The get method pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor; create builds the factory itself from the
 * providers. Because get keeps no cache, every call returns a new view model, and any sharing is
 * left to the caller or to how each binding is scoped.
 */
package com.dalrobex.book;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.deeplinks.DeepLinkErrorExtraConsumable;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.usecase.IRetrieveSkywardsBookingProfileUseCase;
import com.dalrobex.book.onewayandretrurn.RecentSelectionRepository;
import com.dalrobex.book.repository.BookingSearchRepository;
import com.dalrobex.book.repository.FlightSearchRepository;
import com.dalrobex.book.repository.StationsRepository;
import com.dalrobex.book.usecase.IRetrieveBusinessRewardsMembersUseCase;
import com.dalrobex.book.usecase.IRetrieveLinkedSurfers;
import com.dalrobex.book.usecase.IRetrieveSkywardsFamilyMembersUseCase;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.ISessionHandler;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds only providers, not resolved values, so constructing the factory does no dependency work;
 * all of that happens inside get.
 */
public final class FlightSearchViewModel_Factory implements Factory<FlightSearchViewModel> {
  private final Provider<ISessionHandler> sessionHandlerProvider;

  private final Provider<StationsRepository> stationsRepositoryProvider;

  /**
   * This provider and mainThreadSchedulerProvider share the Scheduler type and are told apart only
   * by position, so swapping them in the constructor, create or newInstance still compiles but
   * changes which Scheduler the view model receives in each role.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<IRetrieveSkywardsBookingProfileUseCase> retrieveSkywardsBookingProfileUseCaseProvider;

  private final Provider<FlightSearchRepository> flightSearchRepositoryProvider;

  /**
   * The two deep-link consumables are distinct types bound separately and passed in adjacent
   * positions, so unlike the schedulers a swap between them fails to compile.
   */
  private final Provider<DeepLinkErrorExtraConsumable> deepLinkErrorExtraConsumableProvider;

  private final Provider<BookFlightDeepLinkExtrasConsumable> bookFlightDeepLinkExtrasConsumableProvider;

  private final Provider<BookingSearchRepository> bookingSearchRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  /**
   * The field name and the IRetrieveLinkedSurfers type use different wording; the value goes to
   * the view model's retrieveLinkedSkySurfers parameter.
   */
  private final Provider<IRetrieveLinkedSurfers> retrieveLinkedSkySurfersProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<RecentSelectionRepository> recentSelectionRepositoryProvider;

  private final Provider<IRetrieveSkywardsFamilyMembersUseCase> retrieveSkywardsFamilyMembersUseCaseProvider;

  private final Provider<IRetrieveBusinessRewardsMembersUseCase> retrieveBusinessRewardsMembersUseCaseProvider;

  /**
   * Supplies a kotlinx.coroutines dispatcher passed as the last constructor argument, alongside
   * the two RxJava schedulers, so both kinds of threading source reach the same view model.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Copies each provider reference into its field without calling it or checking it for null; a
   * null provider surfaces as an exception only when get runs.
   */
  public FlightSearchViewModel_Factory(Provider<ISessionHandler> sessionHandlerProvider,
      Provider<StationsRepository> stationsRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<IRetrieveSkywardsBookingProfileUseCase> retrieveSkywardsBookingProfileUseCaseProvider,
      Provider<FlightSearchRepository> flightSearchRepositoryProvider,
      Provider<DeepLinkErrorExtraConsumable> deepLinkErrorExtraConsumableProvider,
      Provider<BookFlightDeepLinkExtrasConsumable> bookFlightDeepLinkExtrasConsumableProvider,
      Provider<BookingSearchRepository> bookingSearchRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<IRetrieveLinkedSurfers> retrieveLinkedSkySurfersProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<RecentSelectionRepository> recentSelectionRepositoryProvider,
      Provider<IRetrieveSkywardsFamilyMembersUseCase> retrieveSkywardsFamilyMembersUseCaseProvider,
      Provider<IRetrieveBusinessRewardsMembersUseCase> retrieveBusinessRewardsMembersUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.stationsRepositoryProvider = stationsRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.retrieveSkywardsBookingProfileUseCaseProvider = retrieveSkywardsBookingProfileUseCaseProvider;
    this.flightSearchRepositoryProvider = flightSearchRepositoryProvider;
    this.deepLinkErrorExtraConsumableProvider = deepLinkErrorExtraConsumableProvider;
    this.bookFlightDeepLinkExtrasConsumableProvider = bookFlightDeepLinkExtrasConsumableProvider;
    this.bookingSearchRepositoryProvider = bookingSearchRepositoryProvider;
    this.translationProvider = translationProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.retrieveLinkedSkySurfersProvider = retrieveLinkedSkySurfersProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.recentSelectionRepositoryProvider = recentSelectionRepositoryProvider;
    this.retrieveSkywardsFamilyMembersUseCaseProvider = retrieveSkywardsFamilyMembersUseCaseProvider;
    this.retrieveBusinessRewardsMembersUseCaseProvider = retrieveBusinessRewardsMembersUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FlightSearchViewModel get() {
    // Resolves the seventeen providers left to right in parameter order and forwards the values
    // unchanged; if one provider throws, the ones before it have already been called and no view
    // model is created.
    return newInstance(sessionHandlerProvider.get(), stationsRepositoryProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), retrieveSkywardsBookingProfileUseCaseProvider.get(), flightSearchRepositoryProvider.get(), deepLinkErrorExtraConsumableProvider.get(), bookFlightDeepLinkExtrasConsumableProvider.get(), bookingSearchRepositoryProvider.get(), translationProvider.get(), configurationsRepositoryProvider.get(), retrieveLinkedSkySurfersProvider.get(), globalAppConfigProvider.get(), recentSelectionRepositoryProvider.get(), retrieveSkywardsFamilyMembersUseCaseProvider.get(), retrieveBusinessRewardsMembersUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static way to obtain the factory; it returns a new factory on every call, wrapping the same
   * providers in the same order as the constructor.
   */
  public static FlightSearchViewModel_Factory create(
      Provider<ISessionHandler> sessionHandlerProvider,
      Provider<StationsRepository> stationsRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<IRetrieveSkywardsBookingProfileUseCase> retrieveSkywardsBookingProfileUseCaseProvider,
      Provider<FlightSearchRepository> flightSearchRepositoryProvider,
      Provider<DeepLinkErrorExtraConsumable> deepLinkErrorExtraConsumableProvider,
      Provider<BookFlightDeepLinkExtrasConsumable> bookFlightDeepLinkExtrasConsumableProvider,
      Provider<BookingSearchRepository> bookingSearchRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<IRetrieveLinkedSurfers> retrieveLinkedSkySurfersProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<RecentSelectionRepository> recentSelectionRepositoryProvider,
      Provider<IRetrieveSkywardsFamilyMembersUseCase> retrieveSkywardsFamilyMembersUseCaseProvider,
      Provider<IRetrieveBusinessRewardsMembersUseCase> retrieveBusinessRewardsMembersUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FlightSearchViewModel_Factory(sessionHandlerProvider, stationsRepositoryProvider, ioSchedulerProvider, mainThreadSchedulerProvider, retrieveSkywardsBookingProfileUseCaseProvider, flightSearchRepositoryProvider, deepLinkErrorExtraConsumableProvider, bookFlightDeepLinkExtrasConsumableProvider, bookingSearchRepositoryProvider, translationProvider, configurationsRepositoryProvider, retrieveLinkedSkySurfersProvider, globalAppConfigProvider, recentSelectionRepositoryProvider, retrieveSkywardsFamilyMembersUseCaseProvider, retrieveBusinessRewardsMembersUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model from values already in hand and skips the providers, so callers that
   * hold the dependencies can create one directly; get also goes through here, which keeps the
   * constructor call in one place.
   */
  public static FlightSearchViewModel newInstance(ISessionHandler sessionHandler,
      StationsRepository stationsRepository, Scheduler ioScheduler,
      Scheduler mainThreadScheduler,
      IRetrieveSkywardsBookingProfileUseCase retrieveSkywardsBookingProfileUseCase,
      FlightSearchRepository flightSearchRepository,
      DeepLinkErrorExtraConsumable deepLinkErrorExtraConsumable,
      BookFlightDeepLinkExtrasConsumable bookFlightDeepLinkExtrasConsumable,
      BookingSearchRepository bookingSearchRepository, TranslationProvider translationProvider,
      ConfigurationsRepository configurationsRepository,
      IRetrieveLinkedSurfers retrieveLinkedSkySurfers, GlobalAppConfig globalAppConfig,
      RecentSelectionRepository recentSelectionRepository,
      IRetrieveSkywardsFamilyMembersUseCase retrieveSkywardsFamilyMembersUseCase,
      IRetrieveBusinessRewardsMembersUseCase retrieveBusinessRewardsMembersUseCase,
      CoroutineDispatcher ioDispatcher) {
    // The argument order must match the FlightSearchViewModel constructor exactly, including the
    // io-then-main-thread Scheduler pair, because the compiler cannot catch a swap of those two.
    return new FlightSearchViewModel(sessionHandler, stationsRepository, ioScheduler, mainThreadScheduler, retrieveSkywardsBookingProfileUseCase, flightSearchRepository, deepLinkErrorExtraConsumable, bookFlightDeepLinkExtrasConsumable, bookingSearchRepository, translationProvider, configurationsRepository, retrieveLinkedSkySurfers, globalAppConfig, recentSelectionRepository, retrieveSkywardsFamilyMembersUseCase, retrieveBusinessRewardsMembersUseCase, ioDispatcher);
  }
}
