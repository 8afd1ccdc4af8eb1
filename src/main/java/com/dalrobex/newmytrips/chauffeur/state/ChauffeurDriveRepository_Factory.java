/*
 * Builds ChauffeurDriveRepository instances for Dagger from four providers: a Room cache DAO, a
 * kotlinx Json instance, the EKS drive service and an IO coroutine dispatcher. The constructor and
 * create only store the providers and resolve nothing. Each get() call pulls all four dependencies
 * and builds a new repository. newInstance does the same construction for callers that already
 * hold the dependencies.
 */
package com.dalrobex.newmytrips.chauffeur.state;

import com.dalrobex.storagelayer.database.cache.RoomCacheDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

public final class ChauffeurDriveRepository_Factory implements Factory<ChauffeurDriveRepository> {
  private final Provider<RoomCacheDao> roomCacheDaoProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<EksChauffeurDriveService> eksChauffeurDriveServiceProvider;

  /**
   * Passed to the repository as its ioDispatcher argument; which dispatcher arrives is decided by
   * the binding, not here.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ChauffeurDriveRepository_Factory(Provider<RoomCacheDao> roomCacheDaoProvider,
      Provider<Json> jsonProvider, Provider<EksChauffeurDriveService> eksChauffeurDriveServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.roomCacheDaoProvider = roomCacheDaoProvider;
    this.jsonProvider = jsonProvider;
    this.eksChauffeurDriveServiceProvider = eksChauffeurDriveServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ChauffeurDriveRepository get() {
    // Arguments are fetched in constructor order (DAO, Json, service, dispatcher). The factory
    // keeps no instance, so any reuse or scoping comes from the providers.
    return newInstance(roomCacheDaoProvider.get(), jsonProvider.get(), eksChauffeurDriveServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static ChauffeurDriveRepository_Factory create(
      Provider<RoomCacheDao> roomCacheDaoProvider, Provider<Json> jsonProvider,
      Provider<EksChauffeurDriveService> eksChauffeurDriveServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ChauffeurDriveRepository_Factory(roomCacheDaoProvider, jsonProvider, eksChauffeurDriveServiceProvider, ioDispatcherProvider);
  }

  public static ChauffeurDriveRepository newInstance(RoomCacheDao roomCacheDao, Json json,
      EksChauffeurDriveService eksChauffeurDriveService, CoroutineDispatcher ioDispatcher) {
    return new ChauffeurDriveRepository(roomCacheDao, json, eksChauffeurDriveService, ioDispatcher);
  }
}
