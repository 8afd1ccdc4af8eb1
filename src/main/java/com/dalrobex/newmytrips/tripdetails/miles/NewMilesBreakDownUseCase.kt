/*
 * Turns the repository's miles-breakdown stream for a booking reference and last name into the
 * presentation MilesBreakdown model. For each emitted result, the code casts the response to
 * MilesBreakDownResponse and maps its entries to display rows. The disclaimer and card subtitle
 * are passed through unchanged.
 */
package com.dalrobex.newmytrips.tripdetails.miles

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.skywards.model.MilesBreakDownResponse
import com.dalrobex.presentation.mytrips.skywardmiles.model.MilesBreakdown
import com.dalrobex.presentation.mytrips.skywardmiles.model.MilesBreakdownRow
import io.reactivex.Flowable
import javax.inject.Inject

class NewMilesBreakDownUseCase @Inject constructor(private val newMyTripsRepository: NewMyTripsRepository) {

    fun load(pnr: String, lastName: String): Flowable<MilesBreakdown> {
        val milesBreakdownFlowable = newMyTripsRepository.getMilesBreakdown(pnr, lastName)

        return milesBreakdownFlowable.map {
            // If the response is any other type, this cast throws, and the Flowable ends with that
            // error.
            val milesBreakDownResponse = it.response as MilesBreakDownResponse

            // Null tier or Skywards mile counts stay null rather than becoming the text "null". An
            // empty entry list gives no rows.
            val milesBreakdownRows = milesBreakDownResponse.miles.milesBreakDown.map { milesBreakdown -> MilesBreakdownRow(milesBreakdown.title, milesBreakdown.subTitle, milesBreakdown.tierMiles?.toString(), milesBreakdown.skywardsMiles?.toString()) }

            val disclaimer = milesBreakDownResponse.miles.disclaimer
            val milesCardSubtitle = milesBreakDownResponse.miles.milesCardSubtitle

            MilesBreakdown(milesBreakdownRows, disclaimer, milesCardSubtitle)
        }
    }
}
