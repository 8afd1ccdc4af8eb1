/*
 * Drives the offline info panel from network state. The first read of
 * offlineInfoPanelShownLiveData subscribes to the provider and pushes the inverse of each distinct
 * availability value into the injected MutableLiveData. Callers can also post values directly. The
 * subscription lives in a CompositeDisposable that is cleared when the ViewModel is cleared.
 */
package com.dalrobex.base.networkstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalrobex.base.network.state.AbstractNetworkStateViewModel
import com.dalrobex.base.network.state.NetworkStateProvider
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class NetworkStateViewModel(
    private val networkStateProvider: NetworkStateProvider,
    private val observeOn: Scheduler,
    private val _offlineInfoPanelShownLiveData: MutableLiveData<Boolean>,
) : AbstractNetworkStateViewModel() {

    private val disposable = CompositeDisposable()

    /**
     * The subscription is made only on first access through lazy; if nothing reads this property,
     * no subscription exists.
     */
    override val offlineInfoPanelShownLiveData: LiveData<Boolean> by lazy {
        _offlineInfoPanelShownLiveData.also {
            disposable.add(networkStateProvider.provideNetworkState()
                .observeOn(observeOn)
                .distinctUntilChanged()
                .subscribe { isNetworkAvailable ->
                    _offlineInfoPanelShownLiveData.value = !isNetworkAvailable
                })
        }
    }

    override fun requestOfflineInfoPanelOrShake(value: Boolean) {
        // postValue may be called from any thread; the value it sets stays until the next distinct
        // network value overwrites it.
        _offlineInfoPanelShownLiveData.postValue(value)
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
