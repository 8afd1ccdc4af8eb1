/*
 * Declares access to fly master data, which may be null, the office list, and clearing an
 * in-memory cache.
 */
package com.dalrobex.translation

import com.dalrobex.network.services.fly.servermodel.FlyMasterData
import com.dalrobex.network.services.open.servermodel.OfficesResponse

interface ChauffeurTranslationProvider {
    fun invalidateMemoryCache()
    fun getFlyMetaData(): FlyMasterData?
    fun getOfficeList(): OfficesResponse
}
