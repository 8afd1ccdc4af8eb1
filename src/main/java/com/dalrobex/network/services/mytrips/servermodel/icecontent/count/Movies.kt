/*
 * Holds the movie total; the default 0 makes a missing total read as zero.
 */
package com.dalrobex.network.services.mytrips.servermodel.icecontent.count

data class Movies(
        val total: Int = 0
)
