/*
 * Builds Paho Android MQTT clients aimed at the event broker URL from the current configurations,
 * each with a newly generated client id.
 */
package com.dalrobex.events

import android.app.Application

import com.dalrobex.base.configurations.repository.ConfigurationsRepository

import javax.inject.Inject
import javax.inject.Singleton

import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.MqttClient

@Singleton
class MqttClientFactory @Inject constructor(
    private val application: Application,
    private val configurationsRepository: ConfigurationsRepository
) {

    fun createClient(): MqttAndroidClient {
        // Null when configurations or their events section are absent; the URL is read on each
        // call, so a later client picks up a changed value.
        val serverUri = configurationsRepository.configurations?.events?.eventBrokerUrl
        return MqttAndroidClient(
            application,
            serverUri,
            MqttClient.generateClientId()
        )
    }
}
