/*
 * Fetches a miles breakdown for an outbound flight and selected cabin offer from the repository
 * and reshapes the response data into a MilesBreakDownSummary. Each breakdown keeps its from and
 * to values, cabin types become strings or stay null, and total miles and the upsell offer carry
 * over unchanged.
 */
package com.google.internal

import javax.inject.Inject

class GetMilesBreakDownUseCase @Inject constructor(
    private val newMyTripsRepository: NewMyTripsRepository
) {
    fun getMilesBreakDown(
        outboundFlightId: String,
        selectedCabinOfferId: String
    ): Single<MilesBreakDownSummary> = newMyTripsRepository
        .fetchMilesBreakDown(
            outboundFlightId = outboundFlightId,
            selectedCabinOfferId = selectedCabinOfferId,
        ).map { rangeSet ->
            MilesBreakDownSummary(
                miles = rangeSet.body.data.breakDowns.map { breakDown ->
                    MilesBreakDownItem(
                        from = breakDown.from,
                        to = breakDown.to,
                        outboundBoundCabinType = breakDown.outboundCabinType?.toString(),
                        inboundCabinType = breakDown.inboundCabinType?.toString()
                    )
                },
                totalMiles = rangeSet.body.data.totalMiles,
                upsellOffer = rangeSet.body.data.upsellOffer,
            )
        }
}
