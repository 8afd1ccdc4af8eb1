/*
 * Provides Dagger bindings for call-to-action handling: a CtaHelper built from the injected URI
 * starter, connectivity check and offline callback, plus that callback itself. The callback is
 * built from the connectivity check and the named offline-panel LiveData.
 */
package com.dalrobex.base

import androidx.lifecycle.MutableLiveData
import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.base.common.cta.UriStarter
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.network.state.ShowOfflineInfoPanelOrShakeCallback
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class BaseCommonModule {
    @Provides
    fun provideCtaHelper(
        uriStarter: UriStarter,
        connectivityUtil: ConnectivityUtil,
        showOfflineInfoPanelOrShakeCallback: ShowOfflineInfoPanelOrShakeCallback
    ): CtaHelper {
        return CtaHelper(uriStarter, connectivityUtil, showOfflineInfoPanelOrShakeCallback)
    }

    @Provides
    fun provideShowOfflineInfoPanelOrShakeCallback(
        connectivityUtil: ConnectivityUtil,
        @Named("OfflineInfoPanelShownLiveData")
        offlineInfoPanelShownLiveData: MutableLiveData<Boolean>
    ): ShowOfflineInfoPanelOrShakeCallback {
        return object : ShowOfflineInfoPanelOrShakeCallback {
            override fun showOfflineInfoPanelOrShake() {
                // The panel flag is posted only when no network is available; when online, the
                // call does nothing. postValue lets this run off the main thread, and the value is
                // delivered later on it.
                if (!connectivityUtil.isNetworkAvailable()) {
                    offlineInfoPanelShownLiveData.postValue(true)
                }
            }
        }
    }
}
