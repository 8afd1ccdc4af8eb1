/*
 * Broadcasts a force-logout signal: publish pushes one fixed string into a subject that
 * subscribers read as a buffered Flowable.
 */
package com.dalrobex.base.publisher

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class ForceLogoutPublisher {

    private val publisher = PublishSubject.create<String>()
    /**
     * Late subscribers miss earlier signals, because PublishSubject does not replay.
     */
    val updates: Flowable<String> = publisher.toFlowable(BackpressureStrategy.BUFFER)

    fun publish() {
        publisher.onNext(FORCE_USER_USER_LOG_OUT)
    }
}
