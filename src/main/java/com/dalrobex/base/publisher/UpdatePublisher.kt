/*
 * Relays named update strings: update pushes each string into a subject, and subscribers of
 * updates receive only what arrives after they subscribe.
 */
package com.dalrobex.base.publisher

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class UpdatePublisher {
    val publisher = PublishSubject.create<String>()
    private var flowable: Flowable<String> = publisher.toFlowable(BackpressureStrategy.BUFFER)

    val updates: Flowable<String>
        get() {
            return flowable
        }

    fun update(updateType: String) {
        publisher.onNext(updateType)
    }
}
