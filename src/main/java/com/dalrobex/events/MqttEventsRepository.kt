/*
 * Exposes an MQTT broker as Rx streams, with every operation acting on one client that is created
 * lazily through MqttClientFactory. subscribe connects first when the client is not connected,
 * then registers the topic and pushes each payload, decoded as a String, into a buffered Flowable.
 * Connect and subscription failures arrive as stream errors. unsubscribe reports completion once
 * the request is issued, while disconnect blocks until it finishes and only logs failures.
 */
package com.dalrobex.events

import com.dalrobex.base.events.EventsRepository

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttMessageListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttException

import timber.log.Timber

/**
 * QoS 1 is at-least-once delivery, so the same message may be emitted more than once.
 */
private const val QUALITY_OF_SERVICE = 1

class MqttEventsRepository(
    private val mqttClientFactory: MqttClientFactory
) : EventsRepository {

    /**
     * Built on first access, so the broker URL is read only when a method first needs the client;
     * that one client is reused for every later call and reconnect.
     */
    private val client by lazy { mqttClientFactory.createClient() }

    override fun connect(): Completable {
        // The Completable finishes from the asynchronous connect token callback, not when
        // connect() returns.
        return Completable.create { emitter ->
            client.connect().setActionCallback(object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    emitter.onComplete()
                }

                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                    emitter.onError(exception)
                }
            })
        }
    }

    private fun subscribeWithTopic(
        topic: String,
        emitter: FlowableEmitter<String>
    ) {
        client.subscribe(topic, QUALITY_OF_SERVICE, null,
            object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    Timber.i("Successfully subscribed to topic: $topic")
                }

                override fun onFailure(asyncActionToken: IMqttToken, throwable: Throwable) {
                    emitter.onError(throwable)
                    Timber.e(throwable, "Subscription failed")
                }
            },
            IMqttMessageListener { messageTopic, mqttMessage ->
                val message = mqttMessage.payload
                // Messages with a null payload are dropped without emitting anything.
                if (message != null) {
                    Timber.i("Received payload: ${String(mqttMessage.payload)} for topic $messageTopic")
                    emitter.onNext(String(message))
                }
            })
    }

    override fun unsubscribe(topic: String): Completable {
        return Completable.create { emitter ->
            try {
                // Does not wait on the returned token, so completion means the request was sent,
                // not acknowledged.
                client.unsubscribe(topic)
                emitter.onComplete()
            } catch (e: MqttException) {
                emitter.onError(e)
            }
        }
    }

    override fun disconnect() {
        try {
            // Blocks the calling thread until the broker confirms the disconnect.
            client.disconnect().waitForCompletion()
        } catch (e: MqttException) {
            Timber.e(e, "Exception during disconnect")
        }
    }

    override fun subscribe(topic: String): Flowable<String> {
        return Flowable.create(
            { emitter ->
                if (client.isConnected) {
                    subscribeWithTopic(topic, emitter)
                } else {
                    connect().subscribe(
                        {
                            subscribeWithTopic(topic, emitter)
                        },
                        { throwable ->
                            emitter.onError(throwable)
                        }
                    )
                }
            },
            BackpressureStrategy.BUFFER
        )
    }
}
