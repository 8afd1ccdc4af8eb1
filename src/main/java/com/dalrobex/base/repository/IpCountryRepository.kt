/*
 * Looks up the country of the device's IP address and stores its ISO code in GlobalAppConfig under
 * current_ip_country.
 */
package com.dalrobex.base.repository

import com.dalrobex.base.device.SupportServiceApi
import com.dalrobex.network.services.config.GlobalAppConfig
import io.reactivex.Completable

class IpCountryRepository(
    private val supportServiceApi: SupportServiceApi,
    private val globalAppConfig: GlobalAppConfig
) {
    fun resolveIpCountry(): Completable {
        return supportServiceApi.getCountryFromIp()
            .flatMapCompletable { countryProfile ->
                globalAppConfig.set(
                    "current_ip_country",
                    countryProfile.countryIsoCode
                )
                // The config write happens inside the lambda, so the Completable finishes right
                // after it; if the lookup fails, the error passes through and nothing is stored.
                Completable.complete()
            }
    }
}
