/*
 * Creates NetworkStateViewModel instances for ViewModelProvider from injected dependencies.
 */
package com.dalrobex.base.networkstate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalrobex.base.network.state.NetworkStateProvider
import io.reactivex.Scheduler

class NetworkStateViewModelFactory(
    private val networkStateProvider: NetworkStateProvider,
    private val observeOn: Scheduler,
    private val offlineInfoPanelShownLiveData: MutableLiveData<Boolean>,
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds a NetworkStateViewModel, so the unchecked cast relies
     * on that type being requested. Every instance gets the same MutableLiveData, so they share
     * panel state.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NetworkStateViewModel(networkStateProvider, observeOn, offlineInfoPanelShownLiveData)
                as T
    }
}
