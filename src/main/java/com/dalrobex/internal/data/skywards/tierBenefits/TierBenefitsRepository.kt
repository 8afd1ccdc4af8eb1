/*
 * Serves tier benefits from a database cache that counts as fresh for 24 hours, and refreshes it
 * from LoyaltyApi when the stored timestamp is older. Both public methods lead into one private
 * getTierBenefits. It checks the timestamp, then either reads the database or runs the request,
 * replaces that tier's rows in a transaction and reads them back. A failed request falls back to
 * whatever rows the database still holds.
 */
package com.dalrobex.internal.data.skywards.tierBenefits

import com.dalrobex.internal.data.skywards.SWDatabase
import com.dalrobex.internal.data.skywards.entity.TierBenefitsDbModel
import com.dalrobex.network.skywards.LoyaltyApi
import com.dalrobex.network.skywards.models.SWTierBenefitsResponse

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class TierBenefitsRepository @Inject constructor(private val swDatabase: SWDatabase,
                                                 private val loyaltyApi: LoyaltyApi) {

    companion object {
        private val TTL_24_HOURS = TimeUnit.HOURS.toMillis(24)
    }

    fun getTierBenefits(tier: String): Single<List<TierBenefitsDbModel>> {
        return getTierBenefits(getTierBenefitsApi(tier), tier)
    }

    private fun getTierBenefitsApi(tier: String): Single<SWTierBenefitsResponse> {
        return loyaltyApi
                .getTierBenefits(tier)
    }

    /**
     * Sends currentTier in the request but checks freshness and stores rows under nextTier, so the
     * cache entry belongs to the next tier.
     */
    fun getNextTierBenefits(currentTier: String, nextTier: String): Single<List<TierBenefitsDbModel>> {
        return getTierBenefits(getNextTierBenefitsApi(currentTier), nextTier)
    }

    private fun getNextTierBenefitsApi(currentTier: String): Single<SWTierBenefitsResponse> {
        return loyaltyApi
                .getNextTierBenefits(currentTier)
    }

    /**
     * The request Single is only subscribed when the cache is expired or the timestamp lookup
     * fails; otherwise no network call is made.
     */
    private fun getTierBenefits(benefitsListResponse: Single<SWTierBenefitsResponse>, tier: String): Single<List<TierBenefitsDbModel>> {
        return isTTLExpired(tier)
                .flatMap { isExpired ->
                    if (isExpired) {
                        transformNetworkResponse(benefitsListResponse, tier)
                    } else {
                        Single
                                .just(
                                        readTierBenefitsFromDb(tier)
                                )
                    }
                }
                // If the cache check fails, load from the network instead
                .onErrorResumeNext { transformNetworkResponse(benefitsListResponse, tier) }
    }

    private fun isTTLExpired(tier: String): Single<Boolean> {

        return swDatabase
                .tierBenefitsDao()
                .getTimestamp(tier)
                .flatMap { timeStamp ->
                    val expiryTime = System.currentTimeMillis() - TTL_24_HOURS
                    Single.just(timeStamp < expiryTime)
                }
    }

    private fun transformNetworkResponse(tierBenefitsResponse: Single<SWTierBenefitsResponse>, tier: String): Single<List<TierBenefitsDbModel>> {

        return tierBenefitsResponse
                .map { swTierBenefitsResponse ->
                    val tierBenefitsDao = swDatabase.tierBenefitsDao()
                    if (tierBenefitsDao != null) {
                        // Delete and insert share one transaction, so the old rows are only
                        // dropped together with the insert of the new ones.
                        swDatabase.runInTransaction(Runnable {
                            tierBenefitsDao.deleteTierBenefitsByTier(tier)
                            tierBenefitsDao.insertTierBenefits(swTierBenefitsResponse, tier)
                        })
                    }
                    readTierBenefitsFromDb(tier)
                }
                // On network failure, serve whatever is cached
                .onErrorReturn { readTierBenefitsFromDb(tier) }
    }

    private fun readTierBenefitsFromDb(tier: String): List<TierBenefitsDbModel> {
        return swDatabase
                .tierBenefitsDao()
                .getTierBenefits(tier)
    }

}
