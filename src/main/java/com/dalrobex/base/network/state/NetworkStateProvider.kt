/*
 * Reports connectivity both as a Flowable stream of Boolean values and as a one-off check.
 */
package com.dalrobex.base.network.state

import io.reactivex.Flowable

interface NetworkStateProvider {
    fun provideNetworkState(): Flowable<Boolean>

    fun isNetworkAvailable(): Boolean
}
