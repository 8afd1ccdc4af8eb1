/*
 * Declares Boxever operations: initialization as a Completable, event sending with no result, and
 * the browser ID as a Single.
 */
package com.google.internal

import com.dalrobex.base.analytics.boxever.BoxeverBaseEvent
import io.reactivex.Completable
import io.reactivex.Single

interface ProfileCallbacks {
    fun initializeBoxever(): Completable
    /**
     * Accepts any BoxeverBaseEvent subtype, such as BoxeverIdentityEvent.
     */
    fun sendEvent(boxEvent: BoxeverBaseEvent)
    fun callGetBrowserId(): Single<String>
}
