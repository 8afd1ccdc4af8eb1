/*
 * Loads a leg's wine list from the repository, unwraps the nested response into a plain list, and
 * turns every failure into a GetWinesException with translated text. Repository and unwrapping
 * errors are replaced by the generic wine-list error. After that, an empty list is rejected with a
 * separate not-found message.
 */
package com.dalrobex.presentation.mytrips.winelist

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.internal.data.repository.mytrips.WineRepository
import com.dalrobex.network.services.mytrips.servermodel.WineListResponse

import io.reactivex.Single

import javax.inject.Inject

private const val TRIDION_KEY_MYTRIPS_WINE_LIST_ERR: String = "ERR_FLY_WINES"

private const val TRIDION_KEY_MYTRIPS_WINE_NOT_FOUND: String = "mytrips.tripdetails.flightDetails.wineMenu.NotFoundMessage"

class NewGetWinesUseCaseImpl @Inject constructor(
    private val wineRepository: WineRepository,
    private var translationProvider: TranslationProvider
) : GetWinesUseCase {
    override fun getWines(pnr: String, lastName: String, legId: Int, locale: String): Single<List<WineListResponse.Response.MyTripsDomainObject.WinesTypes.Wines.Wine>> =
        wineRepository.getWineList(pnr, lastName, legId, locale)
            .map {
                // Runs before the error mapping, so a missing level surfaces as the translated
                // error.
                it.response!!.myTripsDomainObject!!.winesTypes!!.wines!!.wine!!.toList()
            }
            .onErrorResumeNext(
                Single.error(GetWinesException(translationProvider.getValueForTridionKey(TRIDION_KEY_MYTRIPS_WINE_LIST_ERR)))
            )
            .doOnSuccess {
                // This check sits after onErrorResumeNext, so subscribers get the not-found
                // message here rather than the generic error.
                if (it.isEmpty()) throw GetWinesException(translationProvider.getValueForTridionKey(TRIDION_KEY_MYTRIPS_WINE_NOT_FOUND))
            }
}
