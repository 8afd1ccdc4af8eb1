/*
 * Process-wide PnrMetadata cache keyed by pnr. add replaces earlier entries, and get never returns
 * null.
 */
package com.dalrobex.base.analytics

object PnrMetadataProvider {
    private val pnrMap = mutableMapOf<String, PnrMetadata>()
    fun add(pnrMetadata: PnrMetadata) {
        pnrMap[pnrMetadata.pnr] = pnrMetadata
    }

    fun get(pnr: String): PnrMetadata {
        // An unknown pnr gets null date and source, and that result is not stored.
        return pnrMap[pnr] ?: PnrMetadata(pnr, null, null)
    }

}
