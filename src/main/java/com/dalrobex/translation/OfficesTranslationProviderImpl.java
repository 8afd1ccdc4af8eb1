/*
 * Groups the offices from ChauffeurTranslationProvider's office list into country description,
 * then city description, then a list of offices. Alongside that it keeps a map from trimmed
 * country code to country description. Both maps are built together on the first call to either
 * getter and kept until invalidateMemoryCache sets both back to null. Offices with no usable name,
 * or with no contact details at all, are left out.
 */
package com.dalrobex.translation;

import com.dalrobex.network.services.open.servermodel.OfficesResponse;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Default implementation for the offices translation provider
 */
public class OfficesTranslationProviderImpl implements OfficesTranslationProvider {

    /**
     * An address of this many characters or fewer counts as missing in the filter below.
     */
    private static final int ADDRESS_LENGTH = 5;
    private final ChauffeurTranslationProvider chauffeurTranslationProvider;
    /**
     * Outer key is the country description, inner key is the city description. Within a city,
     * offices keep the order of the response.
     */
    private HashMap<String, HashMap<String, ArrayList<OfficesResponse.OfficeDetails.Office>>> mEmiratesOfficeLocationList;
    /**
     * Maps a trimmed country code to the country description of the first kept office with that
     * code. Later offices with the same code do not change it.
     */
    private HashMap<String, String> mEmiratesOfficeLocationCountyList;

    public OfficesTranslationProviderImpl(ChauffeurTranslationProvider chauffeurTranslationProvider) {
        this.chauffeurTranslationProvider = chauffeurTranslationProvider;
    }

    @Override
    public HashMap<String, HashMap<String, ArrayList<OfficesResponse.OfficeDetails.Office>>> getEmiratesOfficeLocations() {
        // Both maps are assigned together in loadEmiratesOfficeLocations, so checking one of them
        // is enough for either getter.
        if (mEmiratesOfficeLocationList == null) {
            loadEmiratesOfficeLocations();
        }
        return mEmiratesOfficeLocationList;
    }

    @Override
    public HashMap<String, String> getEmiratesOfficeLocationCountryList() {
        if (mEmiratesOfficeLocationCountyList == null) {
            loadEmiratesOfficeLocations();
        }
        return mEmiratesOfficeLocationCountyList;
    }

    /*
     * Load Offices response into model
     */
    private void loadEmiratesOfficeLocations() {
        if (mEmiratesOfficeLocationList == null) {
            mEmiratesOfficeLocationList = new HashMap<>();
            mEmiratesOfficeLocationCountyList = new HashMap<>();
            OfficesResponse officesResponse = chauffeurTranslationProvider.getOfficeList();
            for (OfficesResponse.OfficeDetails.Office officeVo : officesResponse.officeDetails.officeVOs) {
                // Because && binds tighter than ||, an office is skipped when its name is null or
                // blank, or when telephone, office hours and address are all missing. For example,
                // a named office with no telephone, no hours and the 4-character address "PO 1" is
                // skipped, but the same office with a telephone number is kept.
                if (officeVo.getName() == null || officeVo.getName().trim().isEmpty() ||
                        (officeVo.getTelephone() == null || officeVo.getTelephone().isEmpty()) &&
                                (officeVo.getOfficeHours() == null || officeVo.getOfficeHours().isEmpty()) &&
                                (officeVo.getAddress() == null || officeVo.getAddress().length() <= ADDRESS_LENGTH)) {
                    continue;
                }
                // The code is trimmed for the key, so "AE" and " AE " count as the same country
                // and only the first description is stored.
                if (!mEmiratesOfficeLocationCountyList.containsKey(officeVo.getCountryCode().trim())) {
                    /* Key : country code, value : country name */
                    mEmiratesOfficeLocationCountyList.put(officeVo.getCountryCode().trim(), officeVo.getCountryDesc());
                }
                // Grouping uses the description rather than the code, so two country codes with
                // the same description end up in one country entry.
                if (mEmiratesOfficeLocationList.containsKey(officeVo.getCountryDesc())) { /* Already got key (country) */
                    HashMap<String, ArrayList<OfficesResponse.OfficeDetails.Office>> mTemParentCity = mEmiratesOfficeLocationList.get(officeVo.getCountryDesc());
                    if (mTemParentCity.containsKey(officeVo.getCityDesc())) { /* Already got key (city) adding value */
                        ArrayList<OfficesResponse.OfficeDetails.Office> mTempAddressList = mTemParentCity.get(officeVo.getCityDesc());
                        mTempAddressList.add(officeVo);
                    } else { /* New key (city) with a new office list */
                        ArrayList<OfficesResponse.OfficeDetails.Office> mTempAddressList = new ArrayList<>();
                        mTempAddressList.add(officeVo);
                        mTemParentCity.put(officeVo.getCityDesc(), mTempAddressList);
                    }
                } else { /* key country not yet */
                    // The first office of a new country creates both the city map and that city's
                    // list.
                    HashMap<String, ArrayList<OfficesResponse.OfficeDetails.Office>> mTemParentCity = new HashMap<>();
                    ArrayList<OfficesResponse.OfficeDetails.Office> mTempAddressList = new ArrayList<>();
                    mTempAddressList.add(officeVo);
                    mTemParentCity.put(officeVo.getCityDesc(), mTempAddressList);
                    mEmiratesOfficeLocationList.put(officeVo.getCountryDesc(), mTemParentCity);
                }
            }
        }
    }

    @Override
    public void invalidateMemoryCache() {
        // Both maps are cleared. The next call to either getter reloads and replaces both maps.
        mEmiratesOfficeLocationList = null;
        mEmiratesOfficeLocationCountyList = null;
    }
}
