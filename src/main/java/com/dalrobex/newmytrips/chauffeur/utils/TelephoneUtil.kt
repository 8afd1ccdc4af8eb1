package com.dalrobex.newmytrips.chauffeur.utils

import com.dalrobex.base.translation.LocationsTranslationProvider
import com.dalrobex.network.services.open.servermodel.LocationsResponse
import com.dalrobex.network.services.open.servermodel.OfficesResponse
import com.dalrobex.translation.ChauffeurTranslationProvider
import com.dalrobex.userinterface.compose.ext.toLTRText

object TelephoneUtil {

    /**
     * To get the help line number of the office serving the given airport.
     *
     * @param airportCode - Airport code used to look up the city and country office.
     * @return The contact number for the inquiry.
     */
    fun getHelpLineNumber(airportCode: String?,  locationsProvider: LocationsTranslationProvider, chauffeurTranslationProvider: ChauffeurTranslationProvider): String? {
        // A null airport code returns null without querying either provider.
        airportCode?.let { airportCode ->
            val locationDetail: LocationsResponse.LocationDetails =
                locationsProvider.getLocationDataUsingAirportCode(airportCode) ?: return null
            val officeListInfo: OfficesResponse = chauffeurTranslationProvider.getOfficeList() ?: return null
            var telephoneNumber: String? = null
            // First pass matches on city code. The first matching office wins, and its
            // countryTelephone is preferred over its own telephone.
            officeListInfo.officeDetails?.officeVOs?.let {  officeVOs ->
                for (officeVOInfo in officeVOs) {
                    if (locationDetail.cityCode == officeVOInfo!!.cityCode) {
                        telephoneNumber =
                            if (officeVOInfo!!.countryTelephone != null) {
                                officeVOInfo!!.countryTelephone
                            } else {
                                officeVOInfo!!.telephone
                            }
                        break
                    }
                }
            }

            //Incase cities don't have own telephone number then use country's
            if (telephoneNumber == null) {
                // This runs when no office matched the city, or the matched one had neither
                // number. It takes the first office in the same country.
                officeListInfo.officeDetails?.officeVOs?.let {  officeVOs ->
                    for (officeVOInfo in officeVOs){
                        if (locationDetail.countryCode == officeVOInfo?.countryCode) {
                            telephoneNumber =
                                if (officeVOInfo?.countryTelephone != null) officeVOInfo?.countryTelephone else officeVOInfo?.telephone
                            break
                        }
                    }
                }

            }
            // Wrapped so the number keeps left-to-right order when shown in RTL layouts.
            return telephoneNumber.toLTRText()
        }
        return null
    }

    fun formatNumber(number: String?): String? {
        //to avoid rearrangement when using RTL
        return number.toLTRText()
    }

}
