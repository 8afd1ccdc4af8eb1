package com.dalrobex.network.services.mytrips.servermodel.icecontent.count

/**
 * total defaults to 0, so a missing TV count reads as zero.
 */
data class TV(
        val total: Int = 0
)
