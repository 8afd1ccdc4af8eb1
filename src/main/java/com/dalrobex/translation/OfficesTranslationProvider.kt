/*
 * Declares lookups for office locations, held as nested maps ending in office lists, and for a
 * country list map, plus cache clearing.
 */
package com.dalrobex.translation

import com.dalrobex.network.services.open.servermodel.OfficesResponse
import java.util.ArrayList
import java.util.HashMap

interface OfficesTranslationProvider {
    fun invalidateMemoryCache()
    fun getEmiratesOfficeLocations(): HashMap<String, HashMap<String, ArrayList<OfficesResponse.OfficeDetails.Office>>>?
    fun getEmiratesOfficeLocationCountryList(): HashMap<String, String>?
}
