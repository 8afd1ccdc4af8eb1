/*
 * Turns the repository's fleet list into display-ready FleetInformation, emitted on the Rx Single
 * returned by execute. The conversion walks down three levels, from Fleet to Aircraft to
 * CabinClass. At each level every map key is kept and only the values are replaced. CtaConverter
 * builds each cabin's call to action from its metaInfo.
 */
package com.dalrobex.home.usecases

import com.dalrobex.home.dataconverter.CtaConverter
import com.dalrobex.home.model.Aircraft
import com.dalrobex.home.model.CabinClass
import com.dalrobex.home.model.Fleet
import com.dalrobex.home.model.FleetInformation
import com.dalrobex.home.model.FleetItem
import com.dalrobex.home.model.FleetOption
import com.dalrobex.home.repository.FleetRepository
import io.reactivex.Single
import javax.inject.Inject

class FleetInformationUseCase @Inject constructor(
  private val fleetRepository: FleetRepository,
  private val ctaConverter: CtaConverter
) {

  fun execute(): Single<FleetInformation> {
    return fleetRepository.fetchFleet().map {
      transformFleetsListToFleetInformation(it)
    }
  }

  /**
   * Only the first Fleet is used and any later ones are dropped. An empty list does not fail: it
   * yields a blank title and subtitle with an empty map.
   */
  private fun transformFleetsListToFleetInformation(
    fleetList: List<Fleet>
  ): FleetInformation =
    if (fleetList.isNotEmpty()) transformFleetToFleetsNative(fleetList[0]) else FleetInformation(
      "", "", mapOf()
    )

  private fun transformFleetToFleetsNative(fleet: Fleet): FleetInformation =
    FleetInformation(
      fleet.title,
      fleet.subtitle,
      fleet.data.mapValues { transformFleetItemToAircraft(it.value) }
    )

  private fun transformFleetItemToAircraft(fleetItem: FleetItem) =
    Aircraft(
      fleetItem.title,
      fleetItem.options.mapValues { transformFleetOptionToCabinClass(it.value) }
    )

  private fun transformFleetOptionToCabinClass(fleetOption: FleetOption) =
    CabinClass(
      fleetOption.title,
      fleetOption.image,
      fleetOption.metaInfo.eventId,
      ctaConverter.fromMetaInfo(fleetOption.metaInfo)
    )
}
