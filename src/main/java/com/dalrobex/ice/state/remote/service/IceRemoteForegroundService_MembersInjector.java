/*
 * Sets the injectable fields of an IceRemoteForegroundService that already exists, instead of
 * constructing it. Seven providers are kept, one per field. injectMembers asks each provider once
 * and writes each value through a matching static setter in a fixed order. The public static
 * setters can also be called on their own to set or replace a single field.
 */
package com.dalrobex.ice.state.remote.service;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ice.repository.ReachabilityRepository;
import com.dalrobex.ice.repository.RemotePlayerRepository;
import com.dalrobex.ice.repository.SeatPairRepository;
import com.dalrobex.ice.state.remote.data.RemoteDataRepository;
import com.dalrobex.ice.ui.remote.IceNotificationInfoFactory;
import com.dalrobex.ice.usecase.PairStatusUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IceRemoteForegroundService_MembersInjector implements MembersInjector<IceRemoteForegroundService> {
  /**
   * Provides the IceNotificationInfoFactory that is stored in the service field named config.
   */
  private final Provider<IceNotificationInfoFactory> configProvider;

  private final Provider<RemoteDataRepository> repositoryProvider;

  private final Provider<RemotePlayerRepository> remotePlayerRepositoryProvider;

  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  private final Provider<SeatPairRepository> seatPairRepositoryProvider;

  /**
   * Despite its name, this holds a Provider of TranslationProvider, one level of wrapping that
   * get() removes before the value is injected.
   */
  private final Provider<TranslationProvider> translationProvider;

  /**
   * Holds a PairStatusUseCase, which ends up in the service field seatPairStatusUseCase.
   */
  private final Provider<PairStatusUseCase> seatPairStatusUseCaseProvider;

  public IceRemoteForegroundService_MembersInjector(
      Provider<IceNotificationInfoFactory> configProvider,
      Provider<RemoteDataRepository> repositoryProvider,
      Provider<RemotePlayerRepository> remotePlayerRepositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider,
      Provider<SeatPairRepository> seatPairRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<PairStatusUseCase> seatPairStatusUseCaseProvider) {
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.remotePlayerRepositoryProvider = remotePlayerRepositoryProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
    this.seatPairRepositoryProvider = seatPairRepositoryProvider;
    this.translationProvider = translationProvider;
    this.seatPairStatusUseCaseProvider = seatPairStatusUseCaseProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers reach the fields only through
   * injectMembers or the static setters.
   */
  public static MembersInjector<IceRemoteForegroundService> create(
      Provider<IceNotificationInfoFactory> configProvider,
      Provider<RemoteDataRepository> repositoryProvider,
      Provider<RemotePlayerRepository> remotePlayerRepositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider,
      Provider<SeatPairRepository> seatPairRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<PairStatusUseCase> seatPairStatusUseCaseProvider) {
    return new IceRemoteForegroundService_MembersInjector(configProvider, repositoryProvider, remotePlayerRepositoryProvider, reachabilityRepositoryProvider, seatPairRepositoryProvider, translationProvider, seatPairStatusUseCaseProvider);
  }

  @Override
  public void injectMembers(IceRemoteForegroundService instance) {
    // Fields are written one after another with no rollback: if a provider throws partway through,
    // the fields already written stay set and the later ones are left untouched.
    injectConfig(instance, configProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectRemotePlayerRepository(instance, remotePlayerRepositoryProvider.get());
    injectReachabilityRepository(instance, reachabilityRepositoryProvider.get());
    injectSeatPairRepository(instance, seatPairRepositoryProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectSeatPairStatusUseCase(instance, seatPairStatusUseCaseProvider.get());
  }

  /**
   * Direct field assignment from another class means this service field is not private and is
   * reachable from this package; calling the setter alone bypasses the provider.
   */
  public static void injectConfig(IceRemoteForegroundService instance,
      IceNotificationInfoFactory config) {
    instance.config = config;
  }

  /**
   * Assigns the RemoteDataRepository, overwriting any value already in the field; a null argument
   * is stored as given.
   */
  public static void injectRepository(IceRemoteForegroundService instance,
      RemoteDataRepository repository) {
    instance.repository = repository;
  }

  public static void injectRemotePlayerRepository(IceRemoteForegroundService instance,
      RemotePlayerRepository remotePlayerRepository) {
    instance.remotePlayerRepository = remotePlayerRepository;
  }

  public static void injectReachabilityRepository(IceRemoteForegroundService instance,
      ReachabilityRepository reachabilityRepository) {
    instance.reachabilityRepository = reachabilityRepository;
  }

  public static void injectSeatPairRepository(IceRemoteForegroundService instance,
      SeatPairRepository seatPairRepository) {
    instance.seatPairRepository = seatPairRepository;
  }

  public static void injectTranslationProvider(IceRemoteForegroundService instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  /**
   * This field is written last by injectMembers, after all six others.
   */
  public static void injectSeatPairStatusUseCase(IceRemoteForegroundService instance,
      PairStatusUseCase seatPairStatusUseCase) {
    instance.seatPairStatusUseCase = seatPairStatusUseCase;
  }
}
