/*
 * Contract for a topic-based event connection that emits messages as strings per subscribed topic.
 */
package com.dalrobex.base.events

import io.reactivex.Completable
import io.reactivex.Flowable

interface EventsRepository {
    fun connect(): Completable
    fun disconnect()
    fun subscribe(topic: String): Flowable<String>
    fun unsubscribe(topic: String): Completable
}
