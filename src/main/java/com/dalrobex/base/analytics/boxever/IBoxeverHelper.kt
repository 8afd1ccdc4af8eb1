/*
 * Contract for event dispatch: initialization runs as a Completable, and the browser id is fetched
 * as a Single.
 */
package com.dalrobex.base.analytics.boxever

import io.reactivex.Completable
import io.reactivex.Single

interface IBoxeverHelper {
    fun initializeBoxever(): Completable
    fun sendEvent(boxEvent: BoxeverBaseEvent)
    fun sendEventEntity(listEventEntities: MutableList<BoxeverEventEntity>)
    fun sendPendingEvents()
    fun callGetBrowserId(): Single<String>
}
