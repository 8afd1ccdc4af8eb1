/*
 * Declares the lookup that fetches metadata for a PNR validation response, returned as an
 * asynchronous result.
 */
package com.google.internal

import java.util.Calendar

interface PnrMetadataRepository {

    fun getMetadataforPNRValidationResponse(
        pnr: String,
        lastname: String,
        passengerInformationIndex: Int,
        lastDestinationCode: String?,
        tripArrivalDate: Calendar,
        tripsScenario: String,
        fromScreen: String,
        emiratesId: String?,
    ): AsyncResult
}
