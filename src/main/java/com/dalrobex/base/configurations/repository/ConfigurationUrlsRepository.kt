/*
 * Fetches the configuration URLs from the support service and tags the request with the TMX
 * session id from GlobalAppConfig.
 */
package com.dalrobex.base.configurations.repository

import com.dalrobex.base.device.SupportServiceApi
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.open.servermodel.ConfigurationUrlResponse
import io.reactivex.Single

class ConfigurationUrlsRepository(
    private val globalAppConfig: GlobalAppConfig,
    private val supportServiceApi: SupportServiceApi
) {
    fun retrieveConfigurationUrls(): Single<ConfigurationUrlResponse> {
        // The id is read on each call, never cached here.
        val sessionId = globalAppConfig.getTmxSessionId()
        return supportServiceApi.retrieveConfigurationUrls(sessionId)
    }
}
