/*
 * Creates a ResponseComponentsSerializer from an ObservabilityFacade taken from a provider. Each
 * get resolves the provider again and returns a new serializer; newInstance lets callers supply
 * the facade directly.
 */
package com.dalrobex.service.driven.serializers;

import com.dalrobex.observability.ObservabilityFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseComponentsSerializer_Factory implements Factory<ResponseComponentsSerializer> {
  private final Provider<ObservabilityFacade> observabilityFacadeProvider;

  public ResponseComponentsSerializer_Factory(
      Provider<ObservabilityFacade> observabilityFacadeProvider) {
    this.observabilityFacadeProvider = observabilityFacadeProvider;
  }

  @Override
  public ResponseComponentsSerializer get() {
    // The provider is resolved on every call, so the serializer gets whatever facade the provider
    // returns at that moment.
    return newInstance(observabilityFacadeProvider.get());
  }

  public static ResponseComponentsSerializer_Factory create(
      Provider<ObservabilityFacade> observabilityFacadeProvider) {
    // Only keeps the provider; the facade is not fetched until get runs.
    return new ResponseComponentsSerializer_Factory(observabilityFacadeProvider);
  }

  public static ResponseComponentsSerializer newInstance(ObservabilityFacade observabilityFacade) {
    return new ResponseComponentsSerializer(observabilityFacade);
  }
}
