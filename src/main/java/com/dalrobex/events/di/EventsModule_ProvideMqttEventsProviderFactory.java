/*
 * Provides the EventsRepository binding by asking EventsModule.provideMqttEventsProvider to build
 * it from an MqttClientFactory. get() resolves that factory from its provider and hands it, with
 * the stored module, to the static helper, which rejects a null result.
 */
package com.dalrobex.events.di;

import com.dalrobex.base.events.EventsRepository;
import com.dalrobex.events.MqttClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideMqttEventsProviderFactory implements Factory<EventsRepository> {
  private final EventsModule module;

  private final Provider<MqttClientFactory> mqttClientFactoryProvider;

  public EventsModule_ProvideMqttEventsProviderFactory(EventsModule module,
      Provider<MqttClientFactory> mqttClientFactoryProvider) {
    this.module = module;
    this.mqttClientFactoryProvider = mqttClientFactoryProvider;
  }

  @Override
  public EventsRepository get() {
    // The MqttClientFactory is resolved again on each call, and the same module object is reused
    // every time.
    return provideMqttEventsProvider(module, mqttClientFactoryProvider.get());
  }

  public static EventsModule_ProvideMqttEventsProviderFactory create(EventsModule module,
      Provider<MqttClientFactory> mqttClientFactoryProvider) {
    return new EventsModule_ProvideMqttEventsProviderFactory(module, mqttClientFactoryProvider);
  }

  public static EventsRepository provideMqttEventsProvider(EventsModule instance,
      MqttClientFactory mqttClientFactory) {
    // A null from the module method ends in a NullPointerException here, so an EventsRepository
    // returned from this method is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideMqttEventsProvider(mqttClientFactory));
  }
}
