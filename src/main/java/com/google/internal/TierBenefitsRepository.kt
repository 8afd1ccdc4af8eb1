package com.google.internal

import com.dalrobex.internal.data.skywards.SWDatabase
import com.dalrobex.network.skywards.LoyaltyApi
import com.dalrobex.network.skywards.models.SWTierBenefitsResponse
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TierBenefitsRepository @Inject constructor(private val swDatabase: SWDatabase, val loyaltyApi: LoyaltyApi) {

    companion object {
        private val CACHE_WINDOW_MILLIS = TimeUnit.HOURS.toMillis(24)
    }

    // Serves the cached benefits while they are fresh; a stale cache or any error triggers a refresh through apiCall.
    fun getTierBenefits(apiCall: Single<SWTierBenefitsResponse>, passportNumber: String): Single<List<TierBenefit>> {
        // Stale only when the timestamp is strictly older than now minus 24 hours, so a timestamp
        // exactly 86,400,000 ms old is still served from the database.
        return swDatabase.skywardsDao().getLastUpdated(passportNumber)
            .flatMap { cacheTimeStamp -> Single.just(cacheTimeStamp < System.currentTimeMillis() - CACHE_WINDOW_MILLIS) }
            .flatMap { booleanval -> if (booleanval) refreshTierBenefits(apiCall, passportNumber) else Single.just(swDatabase.skywardsDao().getTierBenefits(passportNumber)) }.onErrorResumeNext { _: Throwable -> refreshTierBenefits(apiCall, passportNumber) }
    }

    // Stores the fetched response and reads it back; on error the cached benefits are returned instead.
    private fun refreshTierBenefits(apiCall: Single<SWTierBenefitsResponse>, passportNumber: String): Single<List<TierBenefit>> {
        // Rows for this passport are deleted before inserting, so a refresh replaces the cached
        // benefits instead of adding to them.
        return apiCall.map { response -> swDatabase.skywardsDao()?.let { dao -> dao.deleteTierBenefits(passportNumber); dao.insertTierBenefits(response, passportNumber) }
            swDatabase.skywardsDao().getTierBenefits(passportNumber) }.onErrorReturn { swDatabase.skywardsDao().getTierBenefits(passportNumber) }
    }


}
