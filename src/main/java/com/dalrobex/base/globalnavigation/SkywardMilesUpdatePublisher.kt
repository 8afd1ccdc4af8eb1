/*
 * Broadcasts refresh requests: each checkForUpdates call pushes MILES_TRANSACTION to the current
 * collectors of updates, and later subscribers miss earlier requests.
 */
package com.dalrobex.base.globalnavigation

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class SkywardMilesUpdatePublisher {

  private val publisher: PublishSubject<String> = PublishSubject.create()
  val updates: Flowable<String> = publisher.toFlowable(BackpressureStrategy.BUFFER)

  fun checkForUpdates() {
    publisher.onNext(MILES_TRANSACTION)
  }
}
