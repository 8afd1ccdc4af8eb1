/*
 * Holds the music total; the default 0 makes a missing total read as zero.
 */
package com.dalrobex.network.services.mytrips.servermodel.icecontent.count

data class Music(
        val total: Int = 0
)
