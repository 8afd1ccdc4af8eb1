/*
 * Drives the local-office screen: it loads a country, city and office-list map from the manager
 * once, shows a country's or city's offices in a list adapter, and answers the view's country and
 * city buttons by handing choice lists to a Listener. The selected country is not stored here;
 * lookups read it back from the country button's text, so setCountry or setCountryByCode must run
 * before setCity for a city to be looked up in the intended country. When a located city name is
 * not a key, the selected country's offices are scanned for the one nearest the given coordinates.
 * The constructor also builds a code list and a name-to-code map from the manager's country list
 * for the country picker.
 */
package com.quamevik.emirates.presentation.myaccount.offices;

import android.location.Location;
import android.view.View;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.OfficesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.OfficesDTO.OfficeDetails.OfficeVOs;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LocalEmiratesOfficeController {

    /**
     * Index of the latitude in the two-element coordinate array passed to setCity; LONG, at index
     * 1, is the longitude.
     */
    private final int LAT = 0;

    private final int LONG = 1;

    private final String EMPTY = "";

    /**
     * Threshold on a country's city count: exactly this many makes the city button unclickable and
     * labels it with the one city; more makes it open the picker.
     */
    private final int MIN_SIZE = 1;

    /**
     * Lazily filled cache keyed by country name, then city name, giving that city's offices; null
     * until first needed, and never reloaded after that.
     */
    private HashMap<String, HashMap<String, ArrayList<OfficesDTO.OfficeDetails.OfficeVOs>>> mOfficeLocation;

    /**
     * Country names in the cache's key-set iteration order, unsorted; built at the same moment as
     * mOfficeLocation.
     */
    private ArrayList<String> mOfficeCountryLoc;

    private LocalEmiratesOfficeView mView;

    private ITridionManager mTridionManager;

    private OfficeAdapter mOfficeAdapter;

    private Listener mListener;

    private ArrayList<String> mCountryCodeList;

    /**
     * Inverse of the manager's code-to-name country map, so name to code; if two codes share a
     * name, the later entry in iteration wins.
     */
    private HashMap<String, String> mCountryNameMap;

    public LocalEmiratesOfficeController(LocalEmiratesOfficeView view, ITridionManager tridionManager) {
        mView = view;
        mTridionManager = tridionManager;
        mView.renderWithTridion(tridionManager);
        // mOnClickListener is set by a field initializer, and initializers run before the
        // constructor body, so it is already non-null here although it is declared further down.
        mView.setCountryClickListener(mOnClickListener);
        mCountryCodeList = new ArrayList<String>();
        mCountryNameMap = new HashMap<String, String>();
        // Needs the two collections above to exist first; setCountryCodeList only appends, so
        // calling it again would add every code a second time.
        setCountryCodeList();
    }

    /**
     * Show the given offices in the list and, if given, the city name.
     *
     * @param cityAddressVOs
     * @param cityName
     */
    private void setOfficeDetails(ArrayList<OfficeVOs> cityAddressVOs, String cityName) {
        // The first call creates the adapter and attaches it to the list; later calls swap its
        // data, so the list keeps the same adapter.
        if (mOfficeAdapter == null) {
            mOfficeAdapter = new OfficeAdapter(cityAddressVOs, mTridionManager);
            mView.setListAdapter(mOfficeAdapter);
        } else {
            mOfficeAdapter.changeDataSet(cityAddressVOs);
        }
        // A null name leaves the city label unchanged, which setCountry relies on because
        // setCityClickListener has already reset that label.
        if (cityName != null) {
            mView.setCityName(cityName);
        }
    }

    /**
     * Get a list of Officecountries.
     *
     * @return
     */
    private ArrayList<String> getOfficeLocations() {
        // Only the first call asks the manager; later calls, including the one from
        // getOfficeCityLocations, reuse the cached map and list.
        if (mOfficeLocation == null) {
            mOfficeLocation = mTridionManager.getOfficeLocaitonsEntity();
            mOfficeCountryLoc = new ArrayList<String>();
            Set<String> keys = mOfficeLocation.keySet();
            mOfficeCountryLoc.addAll(keys);
        }
        return mOfficeCountryLoc;
    }

    /**
     * Get all the cities of respective country.
     *
     * @param countryName
     * @return
     */
    private HashMap<String, ArrayList<OfficesDTO.OfficeDetails.OfficeVOs>> getOfficeCityLocations(String countryName) {
        if (mOfficeLocation == null)
            getOfficeLocations();
        // Returns null for a country that is not a key, including a null name.
        return mOfficeLocation.get(countryName);
    }

    /**
     * Get cities list of respective country.
     *
     * @param country
     * @return
     */
    private ArrayList<String> getCityNameList(String country) {
        HashMap<String, ArrayList<OfficesDTO.OfficeDetails.OfficeVOs>> officeCityLocations = getOfficeCityLocations(country);
        ArrayList<String> cityList = new ArrayList<String>();
        cityList.addAll(officeCityLocations.keySet());
        // sort orders the list in place and returns the same list.
        return sort(cityList);
    }

    /*
     * Sort cities based on alphabetical order.
     */
    private ArrayList<String> sort(ArrayList<String> list) {
        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(final String object1, final String object2) {
                // Case-insensitive order, so "abu dhabi" sorts before "Dubai" although a plain
                // compare would put the uppercase "D" first.
                return object1.compareToIgnoreCase(object2);
            }
        });
        return list;
    }

    /**
     * Set Country in view
     *
     * @param countryName
     */
    public void setCountry(String countryName) {
        HashMap<String, ArrayList<OfficesDTO.OfficeDetails.OfficeVOs>> officeCityLocations = getOfficeCityLocations(countryName);
        // An unknown country returns without touching the list, the labels or the city listener.
        if (officeCityLocations != null) {
            ArrayList<OfficeVOs> cityAddressVOs = new ArrayList<OfficesDTO.OfficeDetails.OfficeVOs>();
            // Flattens every city's offices into one list; for example cities {"A":[o1],
            // "B":[o2,o3]} give three offices, and two cities exceed MIN_SIZE so the city button
            // stays clickable and shows the choose-city label; with only "A" the button is not
            // clickable and shows o1.cityDesc.
            for (ArrayList<OfficeVOs> office : officeCityLocations.values()) {
                cityAddressVOs.addAll(office);
            }
            setOfficeDetails(cityAddressVOs, null);
            mView.setCityClickListener(mOnClickListener, officeCityLocations.size() > MIN_SIZE);
            // setCityClickListener resets the city label, so the single-city name has to be
            // written after it, not before.
            if (officeCityLocations.size() == MIN_SIZE) {
                mView.setCityName(cityAddressVOs.get(0).cityDesc);
            }
            mView.setCountryName(countryName);
        }
    }

    /**
     * Set country in view based on CountryCode
     *
     * @param countryCode
     */
    public void setCountryByCode(String countryCode) {
        // Translates the picker's code to a name; an unknown code gives null, which yields a null
        // city map, so nothing changes.
        String countryName = mTridionManager.getEmiratesOfficeLocationCountryList().get(countryCode);
        HashMap<String, ArrayList<OfficesDTO.OfficeDetails.OfficeVOs>> officeCityLocations = getOfficeCityLocations(countryName);
        if (officeCityLocations != null) {
            ArrayList<OfficeVOs> cityAddressVOs = new ArrayList<OfficesDTO.OfficeDetails.OfficeVOs>();
            for (ArrayList<OfficeVOs> office : officeCityLocations.values()) {
                cityAddressVOs.addAll(office);
            }
            setOfficeDetails(cityAddressVOs, null);
            mView.setCityClickListener(mOnClickListener, officeCityLocations.size() > MIN_SIZE);
            if (officeCityLocations.size() == MIN_SIZE) {
                mView.setCityName(cityAddressVOs.get(0).cityDesc);
            }
            mView.setCountryName(mTridionManager.getEmiratesOfficeLocationCountryList().get(countryCode));
        }
    }

    /**
     * Falls back to treating the code itself as the name when the manager's map has no entry for
     * it; setCountry ignores it if that is not a country key either.
     */
    public void setCountryNameByCode(String countryCode) {
        String countryName = mTridionManager.getEmiratesOfficeLocationCountryList().get(countryCode);
        if (countryName != null)
            setCountry(countryName);
        else
            setCountry(countryCode);
    }

    /**
     * Set city from GPS service
     *
     * @param cityName
     */
    public void setCity(String cityName, double[] latLong) {
        // Looks the city up in whichever country the country button currently shows.
        ArrayList<OfficeVOs> installationAddressVOs = getCityOfficeList(cityName);
        if (installationAddressVOs != null) {
            setOfficeDetails(installationAddressVOs, cityName);
        } else {
            // When the located name is not a city key of that country, the nearest office by
            // coordinates decides the city instead.
            tryToGetNearestCity(latLong);
        }
    }

    /**
     * Set city from city picker
     *
     * @param cityName
     */
    public void setCity(String cityName) {
        // An unknown city is ignored, so the previous list and label stay.
        ArrayList<OfficesDTO.OfficeDetails.OfficeVOs> installationAddressVOs = getCityOfficeList(cityName);
        if (installationAddressVOs != null) {
            setOfficeDetails(installationAddressVOs, cityName);
        }
    }

    /**
     * Get the offices of the given city in the selected country
     *
     * @param cityName
     * @return
     */
    private ArrayList<OfficesDTO.OfficeDetails.OfficeVOs> getCityOfficeList(String cityName) {
        HashMap<String, ArrayList<OfficesDTO.OfficeDetails.OfficeVOs>> officeCityLocations = getOfficeCityLocations(mView.getSelectedCountry());
        if (officeCityLocations != null) {
            return officeCityLocations.get(cityName);
        }
        return null;
    }

    /**
     * Find the nearest city.
     *
     * @param latLong
     */
    private void tryToGetNearestCity(double[] latLong) {
        HashMap<String, ArrayList<OfficesDTO.OfficeDetails.OfficeVOs>> officeCityLocations = getOfficeCityLocations(mView.getSelectedCountry());
        // Stays 0 until the first office with both coordinates is measured; a 0 here means nothing
        // has been found yet.
        float distance = 0;
        OfficesDTO.OfficeDetails.OfficeVOs nearestOffice = null;
        if (officeCityLocations != null) {
            for (Map.Entry<String, ArrayList<OfficesDTO.OfficeDetails.OfficeVOs>> entry : officeCityLocations.entrySet()) {
                for (OfficesDTO.OfficeDetails.OfficeVOs cityAddressVO : entry.getValue()) {
                    try {
                        // Offices with blank coordinates are skipped; a parse failure, a null
                        // field or a short latLong throws into the catch, which skips only that
                        // office and keeps scanning.
                        if (!cityAddressVO.latitude.trim().isEmpty() && !cityAddressVO.longitude.trim().isEmpty()) {
                            Location userLocation = new Location("");
                            userLocation.setLatitude(latLong[LAT]);
                            userLocation.setLongitude(latLong[LONG]);

                            Location recordLocation = new Location("");
                            recordLocation.setLatitude(Double.parseDouble(cityAddressVO.latitude));
                            recordLocation.setLongitude(Double.parseDouble(cityAddressVO.longitude));

                            // Location.distanceTo gives the approximate distance in meters; the
                            // smallest wins and a tie keeps the office found earlier.
                            float offsetDistance = userLocation.distanceTo(recordLocation);
                            if (distance == 0 || offsetDistance < distance) {
                                distance = offsetDistance;
                                nearestOffice = cityAddressVO;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (nearestOffice != null) {
                // Reuses the picker path with the nearest office's cityDesc, which shows offices
                // only if that text is a city key of the selected country.
                setCity(nearestOffice.cityDesc);
            }
        }
    }

    /**
     * Set enable for country and city button
     */
    public void enableClickForView() {
        // mOnClickListener is the one listener on both buttons, so this single call covers both.
        mOnClickListener.enableView();
    }

    /**
     * Interface to pass the country list and city list
     */
    public interface Listener {
        public void onCountryClick(ArrayList<String> countries);

        public void onCityClick(ArrayList<String> cities);
    }

    /**
     * One listener serves both buttons, told apart by view id; with no Listener set, clicks do
     * nothing, and the city list is built for whatever country the button shows, sorted
     * case-insensitively.
     */
    OnClickListener mOnClickListener = new OnClickListener() {

        @Override
        public void onViewClick(View view) {
            if (R.id.localemiratesOffice_button_country == view.getId()) {
                if (mListener != null)
                    mListener.onCountryClick(getOfficeLocations());
            } else if (R.id.localemiratesOffice_button_city == view.getId()) {
                if (mListener != null)
                    mListener.onCityClick(getCityNameList(mView.getSelectedCountry()));
            }

        }
    };

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /*
     * Get the country code list and country name map
     */
    public void setCountryCodeList() {
        // mCountryCodeList follows the iteration order of the manager's map.
        for (Map.Entry<String, String> country : mTridionManager.getEmiratesOfficeLocationCountryList().entrySet()) {
            mCountryCodeList.add(country.getKey());
            mCountryNameMap.put(country.getValue(), country.getKey());
        }
    }

    /*
     * Get the country code list
     */
    public ArrayList<String> getCountryCodeList() {
        return mCountryCodeList;
    }

    /*
     * Get the country name Map
     */
    public HashMap<String, String> getCountryNameMap() {
        return mCountryNameMap;
    }
}
