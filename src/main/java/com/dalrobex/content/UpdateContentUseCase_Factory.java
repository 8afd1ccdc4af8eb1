/*
 * Dagger factory for UpdateContentUseCase. It holds one provider per constructor argument: content
 * service, support API, database DAO, Json, content repository and update publisher. get pulls a
 * value from each provider and passes all six to newInstance, which calls the constructor
 * directly. create builds the factory from the same six providers in the same order.
 */
package com.dalrobex.content;

import com.dalrobex.base.device.SupportServiceApi;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.network.services.open.EksContentService;
import com.dalrobex.storagelayer.database.simplestorage.TridionDatabaseDAO;
import com.dalrobex.storagelayer.database.tridion.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class UpdateContentUseCase_Factory implements Factory<UpdateContentUseCase> {
  /**
   * Each provider field matches one constructor parameter; their order here follows the
   * constructor's parameter order.
   */
  private final Provider<EksContentService> eksContentServiceProvider;

  private final Provider<SupportServiceApi> supportServiceApiProvider;

  private final Provider<TridionDatabaseDAO> dbProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  public UpdateContentUseCase_Factory(Provider<EksContentService> eksContentServiceProvider,
      Provider<SupportServiceApi> supportServiceApiProvider, Provider<TridionDatabaseDAO> dbProvider,
      Provider<Json> jsonProvider, Provider<ContentRepository> contentRepositoryProvider,
      Provider<UpdatePublisher> updatePublisherProvider) {
    this.eksContentServiceProvider = eksContentServiceProvider;
    this.supportServiceApiProvider = supportServiceApiProvider;
    this.dbProvider = dbProvider;
    this.jsonProvider = jsonProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.updatePublisherProvider = updatePublisherProvider;
  }

  @Override
  public UpdateContentUseCase get() {
    // All six providers are read on every call and a new use case is built. Whether the
    // dependencies are shared between calls depends on each provider's own scope.
    return newInstance(eksContentServiceProvider.get(), supportServiceApiProvider.get(), dbProvider.get(), jsonProvider.get(), contentRepositoryProvider.get(), updatePublisherProvider.get());
  }

  public static UpdateContentUseCase_Factory create(
      Provider<EksContentService> eksContentServiceProvider,
      Provider<SupportServiceApi> supportServiceApiProvider,
      Provider<TridionDatabaseDAO> dbProvider, Provider<Json> jsonProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<UpdatePublisher> updatePublisherProvider) {
    return new UpdateContentUseCase_Factory(eksContentServiceProvider, supportServiceApiProvider, dbProvider, jsonProvider, contentRepositoryProvider, updatePublisherProvider);
  }

  /**
   * Arguments go to the constructor in exactly this order. Since all six types differ, a mismatch
   * would fail to compile rather than swap values silently.
   */
  public static UpdateContentUseCase newInstance(EksContentService eksContentService,
      SupportServiceApi supportServiceApi, TridionDatabaseDAO db, Json json,
      ContentRepository contentRepository, UpdatePublisher updatePublisher) {
    return new UpdateContentUseCase(eksContentService, supportServiceApi, db, json, contentRepository, updatePublisher);
  }
}
