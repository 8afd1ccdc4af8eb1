/*
 * Turns an online check-in upgrade offer from the repository into the screen's OlciUpgradeModel,
 * and also passes choice-upgrade requests straight through. retrieveOlciUpgrade waits on an Rx
 * Single for the browser id, then asks the repository and maps the result, while
 * retrieveOlciChoiceUpgrade is a suspend call with no mapping.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade

import com.dalrobex.base.analytics.boxever.IBoxeverHelper
import com.dalrobex.internal.data.repository.mytrips.olci.UpgradeRepository
import com.dalrobex.mytrips.tripdetail.olci.base.OlciUpgradeModel
import com.dalrobex.network.services.mytrips.servermodel.OlciChoiceUpgradeResponse
import com.dalrobex.network.services.mytrips.servermodel.OlciUpgrade
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpgradeUsecase @Inject constructor(private val upgradeRepository: UpgradeRepository, private val boxeverHelper: IBoxeverHelper) {
    // The browser id is only awaited before the upgrade is requested; its value is not used
    fun retrieveOlciUpgrade(pnr: String, lastName: String): Single<OlciUpgradeModel> {
        // If the browser-id Single fails, flatMap never reaches the repository and the subscriber
        // gets that error.
        return boxeverHelper.callGetBrowserId()
                .flatMap { browserId ->
                    return@flatMap upgradeRepository.retrieveOlciUpgrade(pnr, lastName)
                            .map { olciUpgrade -> getOlciUpgradeModel(olciUpgrade) }
                }
    }

    private fun getOlciUpgradeModel(olciUpgrade: OlciUpgrade): OlciUpgradeModel {
        // A null label gives an empty button title, but a null webViewPayload makes !! throw
        // inside map, so the returned Single fails instead.
        return OlciUpgradeModel(
                imageUrl = olciUpgrade.imageURL, cashUpgrade = olciUpgrade.cashUpgrade,
                milesUpgrade = olciUpgrade.milesUpgrade,
                deeplink = olciUpgrade.cta.actionURI, buttonTitle = olciUpgrade.cta.label ?: "",
                webviewPayload = olciUpgrade.cta.webViewPayload!!)
    }

    /**
     * The nullable pnr and lastName are handed on as they are, without checks.
     */
    suspend fun retrieveOlciChoiceUpgrade(pnr: String?, lastName: String?): OlciChoiceUpgradeResponse {
        return upgradeRepository.retrieveOlciChoiceUpgrade(pnr, lastName)
    }
}
