package com.dalrobex.internal.data.repository.mytrips.olci

import com.dalrobex.network.services.mytrips.servermodel.EksOlciServiceApi
import com.dalrobex.network.services.mytrips.servermodel.OlciChoiceUpgradeResponse
import com.dalrobex.network.services.mytrips.servermodel.OlciUpgrade
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fetches the check-in upgrade offers of a booking. The last choice-upgrade response is kept, so
 * the choice-upgrade screen opened after it can read it.
 */
@Singleton
class UpgradeRepository @Inject constructor(private val eksOlciServiceApi: EksOlciServiceApi) {

    private var response: OlciChoiceUpgradeResponse? = null

    fun retrieveOlciUpgrade(pnr: String, lastName: String): Single<OlciUpgrade> =
        eksOlciServiceApi.retrieveOlciUpgrade(pnr, lastName)

    suspend fun retrieveOlciChoiceUpgrade(pnr: String?, lastName: String?): OlciChoiceUpgradeResponse =
        eksOlciServiceApi.retrieveChoiceUpgrade(pnr.orEmpty(), lastName.orEmpty()).also { response = it }

    /**
     * The last choice-upgrade response, or null when none was fetched yet.
     */
    fun getResponse(): OlciChoiceUpgradeResponse? = response
}
