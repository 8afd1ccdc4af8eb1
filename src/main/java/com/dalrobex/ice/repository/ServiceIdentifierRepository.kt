/*
 * Asks the identifier service whether the service is available and records the answer in the
 * global app config.
 */
package com.dalrobex.ice.repository

import com.dalrobex.ice.datasource.ThalesIdentifierService
import com.dalrobex.network.services.config.GlobalAppConfig
import javax.inject.Inject

class ServiceIdentifierRepository @Inject constructor(
    private val globalAppConfig: GlobalAppConfig,
    private val thalesIdentifierService: ThalesIdentifierService
) {

    /**
     * The config changes only inside the callback, so it keeps its old value until the service
     * reports back.
     */
    fun identifyService() {
        thalesIdentifierService.identifyService { isThalesAvailable ->
            globalAppConfig.setThalesAvailable(isThalesAvailable)
        }
    }
}
