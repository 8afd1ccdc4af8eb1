/*
 * Builds IceRemoteViewModel instances for Dagger from seven providers. They cover translation,
 * remote data and player repositories, announcements, reachability, pairing status and an event
 * publisher. The constructor stores the providers, and get() resolves each one and passes it
 * through newInstance to the view model constructor. create() builds the factory using the same
 * seven-argument order.
 */
package com.dalrobex.ice.ui.remote;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.repository.AnnouncementRepository;
import com.dalrobex.ice.repository.ReachabilityRepository;
import com.dalrobex.ice.repository.RemotePlayerRepository;
import com.dalrobex.ice.state.remote.data.RemoteDataRepository;
import com.dalrobex.ice.ui.shared.EventPublisher;
import com.dalrobex.ice.usecase.PairStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IceRemoteViewModel_Factory implements Factory<IceRemoteViewModel> {
  /**
   * Unlike the other fields, this one lacks the Provider suffix, but it is still a Provider
   * wrapping a TranslationProvider, so get() is needed to obtain the object.
   */
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<RemotePlayerRepository> remotePlayerRepositoryProvider;

  private final Provider<AnnouncementRepository> announcementRepositoryProvider;

  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  private final Provider<PairStatusUseCase> pairStatusUseCaseProvider;

  private final Provider<EventPublisher> eventPublisherProvider;

  public IceRemoteViewModel_Factory(Provider<TranslationProvider> translationProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<RemotePlayerRepository> remotePlayerRepositoryProvider,
      Provider<AnnouncementRepository> announcementRepositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider,
      Provider<PairStatusUseCase> pairStatusUseCaseProvider,
      Provider<EventPublisher> eventPublisherProvider) {
    // Only assigns. A null provider is not checked and fails later, at the first get().
    this.translationProvider = translationProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.remotePlayerRepositoryProvider = remotePlayerRepositoryProvider;
    this.announcementRepositoryProvider = announcementRepositoryProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
    this.pairStatusUseCaseProvider = pairStatusUseCaseProvider;
    this.eventPublisherProvider = eventPublisherProvider;
  }

  @Override
  public IceRemoteViewModel get() {
    // Every call resolves all seven providers in field order and builds a new view model; this
    // factory keeps no reference to what it returns.
    return newInstance(translationProvider.get(), remoteDataRepositoryProvider.get(), remotePlayerRepositoryProvider.get(), announcementRepositoryProvider.get(), reachabilityRepositoryProvider.get(), pairStatusUseCaseProvider.get(), eventPublisherProvider.get());
  }

  public static IceRemoteViewModel_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<RemotePlayerRepository> remotePlayerRepositoryProvider,
      Provider<AnnouncementRepository> announcementRepositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider,
      Provider<PairStatusUseCase> pairStatusUseCaseProvider,
      Provider<EventPublisher> eventPublisherProvider) {
    // Returns a new factory on each call; no instance is cached.
    return new IceRemoteViewModel_Factory(translationProvider, remoteDataRepositoryProvider, remotePlayerRepositoryProvider, announcementRepositoryProvider, reachabilityRepositoryProvider, pairStatusUseCaseProvider, eventPublisherProvider);
  }

  /**
   * Static, so the view model can be built directly from concrete objects without any Provider.
   */
  public static IceRemoteViewModel newInstance(TranslationProvider translationProvider,
      RemoteDataRepository remoteDataRepository, RemotePlayerRepository remotePlayerRepository,
      AnnouncementRepository announcementRepository,
      ReachabilityRepository reachabilityRepository, PairStatusUseCase pairStatusUseCase,
      EventPublisher eventPublisher) {
    // Hands the arguments to the constructor by position. The seven parameter types are all
    // distinct, so reordering the constructor without updating this call is caught by the
    // compiler.
    return new IceRemoteViewModel(translationProvider, remoteDataRepository, remotePlayerRepository, announcementRepository, reachabilityRepository, pairStatusUseCase, eventPublisher);
  }
}
