/*
 * Gives callers a FeaturedFare whose Single never fails. When the feature flag is off, the
 * repository is skipped entirely. Any load error turns into FeaturedFare(null), the same value
 * returned when the flag is off.
 */
package com.dalrobex.featuredfares.data

import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.featuredfares.model.Airport
import com.dalrobex.featuredfares.model.FeaturedFare
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class FeaturedFareUseCase @Inject constructor(
  private val featuredFareRepository: FeaturedFareRepository,
  private val configurationsRepository: ConfigurationsRepository
) {
  fun load(refresh: Boolean): Single<FeaturedFare> =
    if (configurationsRepository.isFeaturedFareEnabled.not())
      Single.just(FeaturedFare(null))
    else
      featuredFareRepository.load(refresh = refresh)
        .map { FeaturedFare(it) }
        .onErrorReturn { FeaturedFare(null) }

  fun updateFeaturedFaresSelectedAirport(airport: Airport): Completable =
    featuredFareRepository.updateFeaturedFaresSelectedAirport(airport)

}
