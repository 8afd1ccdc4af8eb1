/*
 * Immutable holder of US travel flags for arrival, residency, on-file, optional details and
 * transit, plus nullable resident, address and redress values.
 */
package com.dalrobex.mytrips.tripdetail.api.usinfo.model

import com.dalrobex.network.services.mytrips.servermodel.PermanentResident
import com.dalrobex.network.services.mytrips.servermodel.USAddress
import com.dalrobex.network.services.mytrips.servermodel.USResidenceAddress

/**
 * As a data class, equals, hashCode and copy cover all nine properties, including the nested
 * server models.
 */
data class ApiUsTravelModel (

    val isUsArrival: Boolean,
    val  isPermanentResident : Boolean,
    val  isOnFile : Boolean,
    val permanentResident: PermanentResident?,
    val usAddress: USAddress?,
    val usResidenceAddress : USResidenceAddress?,
    val redressNumber: String?,
    val isUsDetailsOptional : Boolean,
    val isUsTransit : Boolean
)
