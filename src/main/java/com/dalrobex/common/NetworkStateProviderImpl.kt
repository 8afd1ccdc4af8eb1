/*
 * Tracks whether a default network is available by registering a ConnectivityManager callback when
 * the object is built and pushing true or false into a BehaviorSubject. isNetworkAvailable reads
 * the subject's latest value. provideNetworkState returns one buffered Flowable over that subject,
 * so each subscriber first gets the current value and then every later change.
 */
package com.dalrobex.common

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.dalrobex.base.network.state.NetworkStateProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

class NetworkStateProviderImpl(private val context: Context) : NetworkStateProvider {

    /**
     * Starts at false, so the device counts as offline until the callback reports a network.
     */
    val publisher: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val networkStatus: Flowable<Boolean> = publisher.toFlowable(BackpressureStrategy.BUFFER)

    init {
        observeNetworkChanges()
    }

    override fun isNetworkAvailable(): Boolean {
        return publisher.value ?: false
    }

    @SuppressLint("MissingPermission")
    private fun observeNetworkChanges() {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            connectivityManager.registerDefaultNetworkCallback(
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        publisher.onNext(true)
                    }

                    override fun onUnavailable() {
                        super.onUnavailable()
                        publisher.onNext(false)
                    }

                    override fun onLost(network: Network) {
                        super.onLost(network)
                        publisher.onNext(false)
                    }
                }
            )
        } catch (e: Exception) {
            // If registration throws, no callback exists to update the state, so it is set to
            // false.
            publisher.onNext(false)
        }
    }

    override fun provideNetworkState(): Flowable<Boolean> {
        return networkStatus
    }
}
