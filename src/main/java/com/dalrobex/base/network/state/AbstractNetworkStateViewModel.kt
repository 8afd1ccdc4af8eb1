/*
 * Base ViewModel that exposes whether the offline info panel is shown and lets callers request it;
 * subclasses supply both.
 */
package com.dalrobex.base.network.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class AbstractNetworkStateViewModel : ViewModel() {

    abstract val offlineInfoPanelShownLiveData: LiveData<Boolean>

    abstract fun requestOfflineInfoPanelOrShake(value: Boolean)
}
