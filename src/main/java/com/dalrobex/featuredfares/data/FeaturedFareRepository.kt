/*
 * Loads the featured fare section through the data-provider pipeline, choosing cache or network by
 * the refresh flag. The last section is also kept in memory, so a selected airport set through
 * updateFeaturedFaresSelectedAirport survives later non-refresh loads. The selection is saved to
 * the cache as well.
 */
package com.dalrobex.featuredfares.data

import com.dalrobex.featuredfares.model.Airport
import com.dalrobex.featuredfares.model.FeaturedFareSection
import com.dalrobex.home.network.service.HomeApi
import com.dalrobex.network.support.dataprovider.CacheRepository
import com.dalrobex.network.support.dataprovider.SingleDataProviderFactory
import com.dalrobex.network.support.dataprovider.SingleDataProviderRx
import com.dalrobex.storage.util.RequestIdGenerator
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class FeaturedFareRepository @Inject constructor(
  private val eksFeaturedFareServiceApi: HomeApi,
  private val singleDataProviderFactory: SingleDataProviderFactory,
  private val cacheRepository: CacheRepository<FeaturedFareSection>,
  private val requestIdGenerator: RequestIdGenerator
) {

  /**
   * Set by both load and updateFeaturedFaresSelectedAirport; null until the first load succeeds or
   * after a refresh.
   */
  private var featuredFareSection: FeaturedFareSection? = null

  fun load(refresh: Boolean): Single<FeaturedFareSection> {
    // A refresh clears both the memory copy and the cache. The map step below then finds no held
    // section and keeps the fresh response's airport unchanged.
    val strategy = if (refresh) {
      featuredFareSection = null
      cacheRepository.delete()
      SingleDataProviderRx.Strategy.NetworkFirst
    } else {
      SingleDataProviderRx.Strategy.CacheFirst
    }

    return singleDataProviderFactory.from(eksFeaturedFareServiceApi.fetchFeaturedFare())
      .withRequestId(requestIdGenerator.generate("FEATURED-FARES", emptySet()))
      .ofType(FeaturedFareSection::class.java)
      .createRequest(strategy)
      .map { result ->
        // Keep the previously selected airport when a section is already held
        val section = featuredFareSection?.run {
          // For example, if the held section has airport A and the response says B, the result
          // keeps A and takes every other field from the response.
          result.response.copy(
            header = result.response.header.copy(
              selectedAirport = header.selectedAirport
            )
          )
        } ?: result.response
        featuredFareSection = section
        return@map section
      }
  }

  /**
   * Before any load there is no section, so this completes at once without saving. Otherwise the
   * memory copy is replaced as soon as this runs, before the returned Completable is subscribed.
   */
  fun updateFeaturedFaresSelectedAirport(airport: Airport): Completable {
    return featuredFareSection?.run {
      copy(
        header = this.header.copy(
          selectedAirport = airport
        )
      )
    }?.run {
      featuredFareSection = this
      cacheRepository.save(this)
    } ?: Completable.complete()
  }

}
