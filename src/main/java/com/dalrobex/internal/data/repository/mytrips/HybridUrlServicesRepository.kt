/*
 * Pass-through repository that fetches the hybrid page URL for a landing page key from the support
 * service, with no caching.
 */
package com.dalrobex.internal.data.repository.mytrips

import com.dalrobex.base.device.SupportServiceApi
import com.dalrobex.network.services.open.servermodel.HybridUrlResponse
import io.reactivex.Single
import javax.inject.Inject

class HybridUrlServicesRepository @Inject constructor(
    private val supportServiceApi: SupportServiceApi
) {
    fun getHybridUrl(landingPageKey: String): Single<HybridUrlResponse> {
        return supportServiceApi.getHybridUrl(landingPageKey)
    }
}
