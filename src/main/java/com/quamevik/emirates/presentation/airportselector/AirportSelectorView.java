/*
 * Builds a full-screen airport picker from a header bar with close and accept buttons, a search
 * box and a pinned-section list. The list is backed by one of two AirportSelectorListAdapters: one
 * holds the full departure or destination list and the other holds nearest airports. The shared
 * cache's nearest-airport flag decides which adapter each selection query, selection setter and
 * row click goes to. retrieveAirportList and text search clear that flag, and the general branch
 * of the nearest-airport callback sets it. Callers must let inflation finish and call
 * retrieveAirportList before enableMultiSelection or the selection methods, because those methods
 * use mCountryListAdapter. User actions reach the parent through the Listener set with
 * setViewListener.
 */
package com.quamevik.emirates.presentation.airportselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesApplication;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.util.TextUtil;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveNearestAirportsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveNearestAirportsDTO.Response.FlyDomainObject.NearestAirportVOs;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO.LocationDetails;
import com.quamevik.emirates.domain.Airport;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.custom.EkSearchView;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.PinnedSectionListView;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AirportSelectorView extends LinearLayout implements AdapterView.OnItemClickListener, EkSearchView.onSearchText {

    private static final boolean CONSTANT_FALSE = false;
    /**
     * These module names are compared ignoring case. For these modules the nearest-airport result
     * is shown as delivered, without matching it against the location data.
     */
    private static final String MODULE_FLIGHT_STATUS = "flightstatus";
    private static final String MODULE_MY_ACCOUNT = "myaccount";
    private static final String CONSTANT_EMPTY_STRING = "";
    private static final String CONSTANT_DESTINATION_STRING = "Destination";
    private static final boolean CONSTANT_TRUE = true;
    public static final String SPACE = " ";
    public static final String COMMA_SPACE = ", ";
    public static final String EMPTY_STRING = "";
    /**
     * Airports name and other info list view.
     */
    private ListView mAirportsListView;

    /**
     * Airports list view header.
     */
    private ActionBarAcceptClose mActionBarAcceptClose;

    /**
     * Set in onFinishInflate. The cache holds the nearest-airport and search-filter flags that
     * this view reads and writes.
     */
    private EmiratesCache mCache;

    private EmiratesApplication mApps;

    /**
     * Created in retrieveAirportList over the full list. In the account and flight-status modules
     * the nearest adapter replaces it.
     */
    private AirportSelectorListAdapter mCountryListAdapter;

    /**
     * Created only when a nearest-airport result arrives, so it is null before then. Any call
     * routed here because the nearest flag is set needs that result first.
     */
    private AirportSelectorListAdapter mNearestCountryAdapter;

    /**
     * mCityName, mAirportCode, mAirportName and mCountryName are scratch values that
     * loadDepartureAirport writes for each entry. After it returns they hold the last entry read.
     */
    private String mCityName;

    private String mAirportCode;

    private String mAirportName;

    private String mCountryName;

    /**
     * Only when this is false does enableMultiSelection register this view as the list's row click
     * listener.
     */
    private boolean mMultiSelection;

    /**
     * View listener
     */
    private Listener mViewListener;

    private ArrayList<Airport> mSelectedAirportList;

    /**
     * Kept so that each newly built nearest adapter can be given the same selected airport.
     */
    private Airport mSelectedAirport;
    /**
     * This airport is left out of the departure list, matched by code ignoring case. It must be
     * set before retrieveAirportList to take effect.
     */
    private Airport mEjectAirport;

    /**
     * Filled by the generated inject adapter when a constructor calls inject.
     */
    @Inject
    protected ITridionManager mTridionManager;

    private EkSearchView mSearchBox;

    /**
     * Set by setModuleName. While it is null, a nearest-airport result always takes the general
     * branch.
     */
    private String mModuleName;

    public AirportSelectorView(Context context) {
        super(context);
        // Each constructor injects right after the super call, so the manager is set before
        // inflation finishes.
        EmiratesModule.getInstance().inject(this);
    }

    public AirportSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        EmiratesModule.getInstance().inject(this);
    }

    public AirportSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        EmiratesModule.getInstance().inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Child views are looked up here rather than in the constructors, because they exist only
        // once inflation ends.
        mCache = EmiratesCache.instance();
        mAirportsListView = (PinnedSectionListView) findViewById(R.id.airport_listview);
        mActionBarAcceptClose = (ActionBarAcceptClose) findViewById(R.id.airport_action_header);
        // The header starts with no title and no accept button. setTitle and enableMultiSelection
        // change these later.
        mActionBarAcceptClose.setTitle(CONSTANT_EMPTY_STRING);
        mActionBarAcceptClose.setAcceptButtonVisibility(false);
        mActionBarAcceptClose.setListener(new ActionBarAcceptClose.Listener() {

            @Override
            public void onCloseButtonTouched(ActionBarAcceptClose actionBarAcceptClose) {
                // Header taps are dropped until a view listener is set.
                if (mViewListener != null) {
                    mViewListener.onCloseButtonTouched();
                }
            }

            @Override
            public void onAcceptButtonTouched(ActionBarAcceptClose actionBarAcceptClose) {
                if (mViewListener != null) {
                    mViewListener.onSelectButtonTouched();
                }
            }
        });

        mSearchBox = (EkSearchView) findViewById(R.id.custom_currency_searchview);
        // The search box reports both typed text and nearest-airport results back to this view.
        mSearchBox.setOnSearchListener(this);
    }

    /**
     * view listener.
     */
    public interface Listener {

        /**
         * Touch event for the item in the airports list view.
         *
         * @param airport
         */
        void onSingleSelectionItemTouched(Airport airport);

        void onMultipleSelectionItemTouched(Airport airport, CheckBox checkBox);

        /**
         * Touch event for the close button in the airport list view.
         */
        void onCloseButtonTouched();

        /**
         * Touch event for the select button in airport list view.
         */
        void onSelectButtonTouched();
    }

    /**
     * This will set the text of the airports list view header.
     *
     * @param title
     */
    public void setTitle(String title) {
        mActionBarAcceptClose.setTitle(title);
    }

    /**
     * By enabling this property user can select more than one airport from the view.
     *
     * @param multiSelection
     */
    public void enableMultiSelection(boolean multiSelection) {
        // Requires retrieveAirportList to have run, because mCountryListAdapter is used in every
        // case. Multi-selection turns off the my-location entry and fast scroll and shows the
        // accept button. Single selection registers row clicks with onItemClick.
        mMultiSelection = multiSelection;
        if (!mMultiSelection) {
            mAirportsListView.setOnItemClickListener(this);
        }
        if (mMultiSelection) {
            mSearchBox.disableMyLocationView();
            mCountryListAdapter.setOnclickListenerForMultipleSelection(mMultipleItemClickListener);
            mAirportsListView.setFastScrollAlwaysVisible(false);
            mAirportsListView.setFastScrollEnabled(false);
        }

        mCountryListAdapter.setOnclickListenerForMultipleSelection(mMultipleItemClickListener);

        if (mMultiSelection) {
            mActionBarAcceptClose.setAcceptButtonVisibility(true);
        }
        mCountryListAdapter.enableMultipleSelection(mMultiSelection);
    }

    /**
     * Shows or hides the custom search view.
     *
     * @param isEnableSearchView boolean value to set.
     */
    public void setEnableSearchView(boolean isEnableSearchView) {
        if (isEnableSearchView) {
            mSearchBox.setVisibility(View.VISIBLE);
        } else {
            mSearchBox.setVisibility(View.GONE);
        }
    }

    /**
     * @param selectedAirport :
     *                        If we have selected already any airport from from list, we can set the field here.
     *                        So at time of popup we can apply the changes
     *                        for currently selected.
     */
    public void setSelectedAirport(Airport selectedAirport) {
        // The nearest-airport flag decides whether the selection goes to the nearest adapter or
        // to the full list. Without the flag, mCountryListAdapter must already exist.
        if (mCache.isNearestAirport()) {
            mSelectedAirport = selectedAirport;
            mNearestCountryAdapter.setSelectedAirport(mSelectedAirport);

        } else {
            mSelectedAirport = selectedAirport;
            mCountryListAdapter.setSelectedAirport(mSelectedAirport);
        }
    }

    /**
     * @param selectedAirportList :
     *                            If we have selected already any airport from from list, we can set the field here.
     *                            So at time of popup we can apply the changes
     *                            for currently selected.
     */
    public void setSelectedAirport(ArrayList<Airport> selectedAirportList) {
        // Routes the same way as the single-airport version. While the nearest flag is set,
        // mNearestCountryAdapter must already exist.
        if (mCache.isNearestAirport()) {
            mSelectedAirportList = selectedAirportList;
            mNearestCountryAdapter.setSelectedAirportList(mSelectedAirportList);

        } else {
            mSelectedAirportList = selectedAirportList;
            mCountryListAdapter.setSelectedAirportList(mSelectedAirportList);
        }
    }

    public void setEjectAirport(Airport Airport) {
        mEjectAirport = Airport;
    }

    /**
     * This will fill the airport list view with the airports.
     *
     * @param mApplication source of the selector mode and the destination airport codes.
     */
    public void retrieveAirportList(EmiratesApplication mApplication) {

        // Both cache flags are cleared first, so later selection calls route to the new full-list
        // adapter built below.
        mCache.removeSearchFlightAirportFilterFromCache();
        mCache.putNearestAirportToCache(false);
        mApps = mApplication;

        List<Airport> airportList = null;

        // The mode picks the list. A null application, an empty mode or "Departure" loads
        // departure airports, and "Destination" loads destination airports. Any other mode, for
        // example "Arrival", yields an empty list.
        if (mApps != null && !TextUtil.isNullOrEmpty(mApps.getAirportSelectorMode()) && !mApps.getAirportSelectorMode().equals("Departure")) {
            if (mApps.getAirportSelectorMode().equals(CONSTANT_DESTINATION_STRING)) {
                airportList = loadDestinationAirports();
            } else {
                airportList = new ArrayList<>();
            }
        } else {
            airportList = loadDepartureAirport();
        }

        mCountryListAdapter = new AirportSelectorListAdapter(getContext(), airportList);
        mAirportsListView.setAdapter(mCountryListAdapter);
        // Fast scroll is on for the full list and is turned off whenever the nearest list is
        // shown.
        mAirportsListView.setFastScrollAlwaysVisible(true);
        mAirportsListView.setFastScrollEnabled(true);
    }

    /**
     * This will load the airport list for departure module
     *
     * @return the departure airports
     */
    private List<Airport> loadDepartureAirport() {
        List<Airport> airportList = new ArrayList<>();

        // Departure airports come from the Skyward location list and keep its order.
        List<LocationDetails> endpointos = FareBrandingUtils.getSkywardLocationDetailsList();

        if (endpointos != null) {
            for (int i = 0; i < endpointos.size(); i++) {
                LocationDetails skywardLocationVOs = endpointos.get(i);

                mCityName = skywardLocationVOs.cityName;
                mCountryName = skywardLocationVOs.countryName;
                mAirportName = skywardLocationVOs.airportName;
                mAirportCode = skywardLocationVOs.airportCode;

                // Entries without an airport code are skipped.
                if (mAirportCode != null) {

                    // Leave out the excluded airport.
                    if (mEjectAirport == null || !mEjectAirport.getAirportCode().equalsIgnoreCase(mAirportCode)) {
                        Airport airport = new Airport();
                        // Example: city Paris, country France, airport Charles de Gaulle and code
                        // CDG give "Paris, France" and "Charles de Gaulle CDG". With no country,
                        // the airport name takes its place, giving "Paris, Charles de Gaulle".
                        if (mCountryName != null) {
                            airport.setCityNameAndCounty(mCityName + ", " + mCountryName);
                        } else {
                            airport.setCityNameAndCounty(mCityName + ", " + mAirportName);
                        }
                        airport.setAirportNameWithCode(mAirportName + SPACE + mAirportCode);
                        airport.setAirportCode(mAirportCode);
                        airport.setAirport(mAirportName);
                        airport.setName(mCityName);
                        airportList.add(airport);
                    }
                }

            }
        }

        return airportList;
    }

    /**
     * This will load the airport list for destination module
     *
     * @return the destination airports
     */
    private List<Airport> loadDestinationAirports() {
        // Returns an empty list when the application, its destination codes or the location list
        // is null.
        List<Airport> airportList = new ArrayList<>();

        if (mApps != null) {

            List<String> destinationAirportList = mApps.getDestinationAirportCodes();
            List<LocationDetails> endpointos = FareBrandingUtils.getLocationDetailsList();

            if (destinationAirportList != null && endpointos != null) {
                // The output follows the order of the destination codes. Each code takes the first
                // location whose code is equal, compared case-sensitively. Codes with no match are
                // dropped, and a repeated code gives a repeated row.
                for (int i = 0; i < destinationAirportList.size(); i++) {

                    for (LocationDetails master : endpointos) {

                        if (destinationAirportList.get(i).equals(master.airportCode)) {

                            String cityName = master.cityName;
                            String countryName = master.countryName;
                            String airportName = master.airportName;
                            String airportCode = master.airportCode;

                            Airport airport = new Airport();
                            if (countryName != null) {
                                airport.setCityNameAndCounty(cityName + ", " + countryName);
                            } else {
                                airport.setCityNameAndCounty(cityName + ", " + airportName);
                            }
                            airport.setAirportNameWithCode(airportName + SPACE + airportCode);
                            airport.setAirportCode(airportCode);
                            airport.setAirport(airportName);
                            airport.setName(cityName);
                            airportList.add(airport);
                            break;
                        }
                    }
                }
            }
        }

        return airportList;
    }

    /**
     * Treats the input as a country code for a locale with no language. It then overwrites the
     * airport's name with that locale's display name and its code with the three-letter ISO
     * country code. getISO3Country throws MissingResourceException when no three-letter code
     * exists.
     */
    private Airport getLocalizedCountryName(String jsonCountryName, Airport app) {

        Locale loc = new Locale(CONSTANT_EMPTY_STRING, jsonCountryName);
        app.setName(loc.getDisplayName());
        app.setAirportCode(loc.getISO3Country());

        return app;
    }

    /**
     * @param countryName Method that will determine whether the country is already selected or not.
     * @return selected True if the country is already selected, false if not.
     */
    public boolean isAirportSelected(String countryName) {
        // While the cache flag is set this asks the nearest adapter, otherwise the full-list
        // adapter. The add, remove, size and list methods below use the same rule.
        boolean isNearestAirport = mCache.isNearestAirport();

        if (isNearestAirport) {
            return mNearestCountryAdapter.isAirportSelected(countryName);
        } else {
            return mCountryListAdapter.isAirportSelected(countryName);
        }
    }

    /**
     * @param countryName Method that removes the supplied country from the selected items.
     */
    public void removeSelectedAirport(String countryName) {
        boolean isNearestAirport = mCache.isNearestAirport();
        if (isNearestAirport) {
            mNearestCountryAdapter.removeSelectedAirport(countryName);
        } else {
            mCountryListAdapter.removeSelectedAirport(countryName);
        }
    }

    /**
     * @param countryName Method that will add the supplied country to the selected items.
     */
    public void addSelectedAirport(String countryName, Airport airport) {
        boolean isNearestAirport = mCache.isNearestAirport();
        if (isNearestAirport) {
            mNearestCountryAdapter.addSelectedAirport(countryName, airport);
        } else {
            mCountryListAdapter.addSelectedAirport(countryName, airport);
        }
    }

    /**
     * @return selectedCountryCount Methods return the size of the selected countries list.
     */
    public int getSelectedAirportSize() {
        boolean isNearestAirport = mCache.isNearestAirport();
        if (isNearestAirport) {
            return mNearestCountryAdapter.getSelectedAirportSize();
        } else {
            return mCountryListAdapter.getSelectedAirportSize();
        }
    }

    /**
     * Shows or hides the select button.
     *
     * @param enabled boolean value to set.
     */
    public void enableSelectionBtn(boolean enabled) {
        mActionBarAcceptClose.setAcceptButtonVisibility(enabled);
    }

    /**
     * Method to set the UI interface listener.
     *
     * @param viewListener to callback to the registered parent.
     */
    public void setViewListener(Listener viewListener) {
        // Guava rejects null here with a NullPointerException. The multi-selection click listener
        // and onItemClick call the listener without a null check.
        Preconditions.checkNotNull(viewListener, "View listener cannot be null");
        mViewListener = viewListener;
    }

    /**
     * Used to get the selected item list
     *
     * @return the selected airports
     */
    public ArrayList<Airport> getSelectedAirportList() {
        boolean isNearestAirport = mCache.isNearestAirport();
        if (isNearestAirport) {
            return mNearestCountryAdapter.getSelectedAirportList();
        } else {
            return mCountryListAdapter.getSelectedAirportList();
        }
    }

    /**
     * Used for multi-selection. The clicked view is cast to CheckBox and its tag to Airport, and
     * both go to the listener, so setViewListener must have run before any click.
     */
    private com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mMultipleItemClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

        @Override
        public void onViewClick(View v) {

            Airport c = (Airport) v.getTag();
            mViewListener.onMultipleSelectionItemTouched(c, (CheckBox) v);
            enableView();
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parentView, View selectedItemView, int position, long id) {

        // The row position is read from whichever adapter the nearest flag selects. If that
        // adapter is missing, the click does nothing.
        boolean isNearestAirport = mCache.isNearestAirport();

        Airport mAirport;
        if (isNearestAirport) {
            if (mNearestCountryAdapter != null) {
                mAirport = (Airport) mNearestCountryAdapter.getItem(position);
                mViewListener.onSingleSelectionItemTouched(mAirport);
            }
        } else {

            if (mCountryListAdapter != null) {
                mAirport = (Airport) mCountryListAdapter.getItem(position);
                mViewListener.onSingleSelectionItemTouched(mAirport);
            }
        }
    }

    @Override
    public void onTextSearch(CharSequence arg0, int arg1, int arg2, int arg3) {

        // Any typing leaves nearest mode: the flags are reset and the full list goes back on
        // screen before filtering.
        mCache.removeSearchFlightAirportFilterFromCache();
        mCache.putNearestAirportToCache(false);
        mAirportsListView.setAdapter(mCountryListAdapter);
        mAirportsListView.setFastScrollAlwaysVisible(true);
        mAirportsListView.setFastScrollEnabled(true);
        // A non-empty query is passed to the adapter's filter and the cache records an active
        // filter. An empty query filters with the empty string and records that no filter is
        // active.
        if (arg0.length() > 0) {
            mCountryListAdapter.getFilter().filter(arg0);
            mCache.putSearchFlightAirportFilterToCache(true);
        } else {
            mCountryListAdapter.getFilter().filter(EMPTY_STRING);
            mCache.putSearchFlightAirportFilterToCache(false);
        }
    }

    @Override
    public void onRetrieveNearestAirport(RetrieveNearestAirportsDTO result) {

        String airportCode = null;

        // In the account and flight-status modules, each airport in the response becomes a row
        // directly. The nearest adapter also replaces the full-list adapter and the nearest flag
        // is left untouched, so every route leads to the same adapter.
        if (mModuleName != null &&
                (mModuleName.equalsIgnoreCase(MODULE_MY_ACCOUNT) || mModuleName.equalsIgnoreCase(MODULE_FLIGHT_STATUS))) {
            // Assumes the result's response, its domain object and its airport array are all
            // non-null.
            NearestAirportVOs[] nearestAirportList = result.response.flyDomainObject.nearestAirportVOs;

            ArrayList<Airport> airportsList = new ArrayList<Airport>();
            for (NearestAirportVOs nearestAirport : nearestAirportList) {
                Airport airport = new Airport();
                airport.setCityNameAndCounty(nearestAirport.city + COMMA_SPACE + nearestAirport.country);
                airport.setAirportNameWithCode(nearestAirport.airportName + SPACE + nearestAirport.iATACode);
                airport.setAirportCode(nearestAirport.iATACode);
                airport.setAirport(nearestAirport.airportName);
                airport.setName(nearestAirport.city);
                airportsList.add(airport);
            }

            mNearestCountryAdapter = new AirportSelectorListAdapter(this.getContext(), airportsList);
            // Carries the current single selection onto the new adapter.
            mNearestCountryAdapter.setSelectedAirport(mSelectedAirport);
            mCountryListAdapter = mNearestCountryAdapter;
            mAirportsListView.setAdapter(mNearestCountryAdapter);
            mAirportsListView.setFastScrollAlwaysVisible(false);
            mAirportsListView.setFastScrollEnabled(false);
        } else {

            // Other modules enter nearest mode. The departure airport in the cache must exist,
            // because its code is read to exclude it from destination results.
            mCache.removeSearchFlightAirportFilterFromCache();
            mCache.putNearestAirportToCache(true);
            airportCode = mCache.getDepartureAirport().getAirportCode();
            NearestAirportVOs[] nearestAirportList = result.response.flyDomainObject.nearestAirportVOs;

            ArrayList<Airport> airportsList = new ArrayList<Airport>();
            // Each nearest airport with a code takes the first location entry whose code is equal.
            // Unmatched codes are dropped, and rows keep the response's order.
            for (int i = 0; i < nearestAirportList.length; i++) {

                if (nearestAirportList[i].iATACode != null) {

                    // The location list is fetched again for every nearest airport and must be
                    // non-null.
                    List<LocationDetails> endpointos = FareBrandingUtils.getLocationDetailsList();

                    for (int j = 0; j < endpointos.size(); j++) {
                        LocationDetails master = endpointos.get(j);

                        if (master.airportCode != null) {
                            if (master.airportCode.equals(nearestAirportList[i].iATACode)) {

                                // In Destination mode the current departure airport is left out,
                                // so it cannot be offered as its own destination. Any other mode
                                // keeps every match.
                                if (mCache.getAirportSelectorFromCache().equals(CONSTANT_DESTINATION_STRING)) {
                                    if (!master.airportCode.equals(airportCode)) {
                                        String cityName = master.cityName;
                                        String countryName = master.countryName;
                                        String airportName = master.airportName;
                                        String airportCodeJson = master.airportCode;

                                        Airport airport = new Airport();
                                        airport.setCityNameAndCounty(cityName + ", " + countryName);
                                        airport.setAirportNameWithCode(airportName + SPACE + airportCodeJson);
                                        airport.setAirportCode(airportCodeJson);
                                        airport.setAirport(airportName);
                                        airport.setName(cityName);

                                        airportsList.add(airport);
                                    }
                                } else {
                                    String cityName = master.cityName;
                                    String countryName = master.countryName;
                                    String airportName = master.airportName;
                                    String airportCodeJson = master.airportCode;

                                    Airport airport = new Airport();
                                    airport.setCityNameAndCounty(cityName + ", " + countryName);
                                    airport.setAirportNameWithCode(airportName + SPACE + airportCodeJson);
                                    airport.setAirportCode(airportCodeJson);
                                    airport.setAirport(airportName);
                                    airport.setName(cityName);
                                    airportsList.add(airport);
                                }

                                // Stops after the first matching location, so each nearest code
                                // adds at most one row.
                                break;
                            }
                        }
                    }
                }
            }
            // Resets the full list's filter with an empty query before the nearest list replaces
            // it on screen.
            mCountryListAdapter.getFilter().filter(EMPTY_STRING);
            mNearestCountryAdapter = new AirportSelectorListAdapter(this.getContext(), airportsList);
            mNearestCountryAdapter.setSelectedAirport(mSelectedAirport);
            mAirportsListView.setAdapter(mNearestCountryAdapter);
            mCache.putNearestAirportToCache(true);
            mAirportsListView.setFastScrollAlwaysVisible(false);
            mAirportsListView.setFastScrollEnabled(false);

        }
    }

    /**
     * Method to update the city list for a particular view.
     *
     * @param countryListAdapter and AirportSelectorListAdapter
     */
    public void updateAirportSelectorListAdapter(AirportSelectorListAdapter countryListAdapter) {
        // Replaces the full-list adapter without touching the nearest flag or the fast-scroll
        // settings. While the flag is set, selection calls still go to the nearest adapter.
        mCountryListAdapter = countryListAdapter;
        mAirportsListView.setAdapter(mCountryListAdapter);
    }

    /**
     * Method to set the module name from which the view is called, passed from the parent view.
     *
     * @param moduleName
     */
    public void setModuleName(String moduleName) {
        this.mModuleName = moduleName;
    }
}
