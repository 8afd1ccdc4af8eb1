/*
 * Builds ServiceDrivenRepository instances from five providers, covering the search API, Gson, the
 * response serializer, a stream data provider builder and the Akamai service. get resolves every
 * provider and passes the results to newInstance, which simply calls the repository constructor.
 * Nothing is cached here, so each get returns a new repository.
 */
package com.dalrobex.service.driven.repository;

import com.dalrobex.network.akamai.AkamaiService;
import com.dalrobex.network.support.dataprovider.StreamDataProviderBuilder;
import com.dalrobex.service.driven.api.SearchApi;
import com.dalrobex.service.driven.serializers.ResponseComponentsSerializer;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDrivenRepository_Factory implements Factory<ServiceDrivenRepository> {
  private final Provider<SearchApi> searchApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ResponseComponentsSerializer> responseComponentsSerializerProvider;

  private final Provider<StreamDataProviderBuilder> streamDataProviderBuilderProvider;

  private final Provider<AkamaiService> akamaiServiceProvider;

  public ServiceDrivenRepository_Factory(Provider<SearchApi> searchApiProvider,
      Provider<Gson> gsonProvider,
      Provider<ResponseComponentsSerializer> responseComponentsSerializerProvider,
      Provider<StreamDataProviderBuilder> streamDataProviderBuilderProvider,
      Provider<AkamaiService> akamaiServiceProvider) {
    this.searchApiProvider = searchApiProvider;
    this.gsonProvider = gsonProvider;
    this.responseComponentsSerializerProvider = responseComponentsSerializerProvider;
    this.streamDataProviderBuilderProvider = streamDataProviderBuilderProvider;
    this.akamaiServiceProvider = akamaiServiceProvider;
  }

  @Override
  public ServiceDrivenRepository get() {
    // Each call resolves all five providers anew, in constructor order. Any provider that fails
    // stops construction before the repository exists.
    return newInstance(searchApiProvider.get(), gsonProvider.get(), responseComponentsSerializerProvider.get(), streamDataProviderBuilderProvider.get(), akamaiServiceProvider.get());
  }

  public static ServiceDrivenRepository_Factory create(Provider<SearchApi> searchApiProvider,
      Provider<Gson> gsonProvider,
      Provider<ResponseComponentsSerializer> responseComponentsSerializerProvider,
      Provider<StreamDataProviderBuilder> streamDataProviderBuilderProvider,
      Provider<AkamaiService> akamaiServiceProvider) {
    // Stores the providers only; no dependency is resolved until get is called.
    return new ServiceDrivenRepository_Factory(searchApiProvider, gsonProvider, responseComponentsSerializerProvider, streamDataProviderBuilderProvider, akamaiServiceProvider);
  }

  public static ServiceDrivenRepository newInstance(SearchApi searchApi, Gson gson,
      ResponseComponentsSerializer responseComponentsSerializer,
      StreamDataProviderBuilder streamDataProviderBuilder, AkamaiService akamaiService) {
    // Arguments are passed positionally, so their order must match the ServiceDrivenRepository
    // constructor. A swap between two parameters of the same type would compile but wire them
    // wrongly.
    return new ServiceDrivenRepository(searchApi, gson, responseComponentsSerializer, streamDataProviderBuilder, akamaiService);
  }
}
