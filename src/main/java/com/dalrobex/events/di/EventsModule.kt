/*
 * Dagger module that provides a single MqttEventsRepository, built from the injected
 * MqttClientFactory, as the app's EventsRepository.
 */
package com.dalrobex.events.di

import com.dalrobex.base.events.EventsRepository
import com.dalrobex.events.MqttClientFactory
import com.dalrobex.events.MqttEventsRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class EventsModule {

    @Provides
    @Singleton
    fun provideMqttEventsProvider(
        mqttClientFactory: MqttClientFactory
    ) : EventsRepository {
        return MqttEventsRepository(mqttClientFactory)
    }
}
