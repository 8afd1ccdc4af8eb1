/*
 * Turns codes from booking data into display values by searching location details from
 * locationSource and item groups from itemSource. Airport codes resolve to a city, a country name
 * or a country code. Country codes and item ids resolve to content passed through
 * getFareLockBookingannotations.DynamicLoggingService, and meal ids resolve to content, with a
 * translated default when the id is empty. Zone ids are rewritten with prefixCodes and
 * suffixCodes. The city map, the item list, the MealType and MealDesc groups and the zone map are
 * loaded on first use and then reused, until SelectDatesActivityspecialinlinedviewModelsdefault1
 * clears them and the lazy loaders fetch fresh data.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.network.services.open.servermodel.ItemListResponse;
import com.dalrobex.network.services.open.servermodel.ItemListResponse.ItemListDetails;
import com.dalrobex.network.services.open.servermodel.ItemListResponse.ItemListDetails.Item;
import com.dalrobex.network.services.open.servermodel.LocationsResponse;
import com.dalrobex.network.services.open.servermodel.skywardsmasterexploreairportdestinationlist.SkywardsMasterExploreAirportDetinationListResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class BaseItem implements Bannerserializer {
    private final TranslationProvider stringProvider;
    /**
     * Supplies the full location list and the per-code lookups; every airport and country lookup
     * here asks it for the list again, except setCrewToken, which caches.
     */
    public final getHasFocus locationSource;
    public final FocusRequesterModifier focusRequester;
    /**
     * Supplies the item list, the zone item group and the item array searched by
     * HttpAuthConnectionAuthToken.
     */
    public final getOnRestoreFailed itemSource;

    private final getOnRefresh refresher;

    private HashMap<String, String> remainingCountMap;

    public SkywardsMasterExploreAirportDetinationListResponse destinationList;
    public ItemListResponse itemList;
    /**
     * Groups found by type on the first meal lookup and then reused; each stays null while no
     * group of its type exists, so the search repeats on every call until one appears.
     */
    private ItemListResponse.ItemListDetails mealDescDetails, mealTypeDetails;
    public ItemListResponse.ItemListDetails itemDetails;
    /**
     * Zone key to content map; null means it is not built yet, while an empty map is kept and
     * returned as is until the reset method sets this back to null.
     */
    private HashMap<String, String> cachedItemsByKey;

    // Dialling codes shared by several countries, resolved to a country code
    HashMap<String, String> prefixCodes = new HashMap<String, String>() {{
        put("682", "CK");
        put("44", "IM");
        put("721", "MF");
    }};

    // Dialling code plus country suffix, resolved to a country code
    HashMap<String, String> suffixCodes = new HashMap<String, String>() {{
        put("44GU", "GG");
        put("500SG", "GS");
        put("869ST", "KN");
        put("249SD", "SD");
        put("758SU", "LC");
        put("1MO", "UM");
        put("1242BM", "BS");
        put("47BI", "BV");
        put("246BI", "IO");
        put("672AA", "AQ");
        put("345CP", "KY");
        put("61CT", "CX");
        put("262FS", "TF");
        put("876JA", "JM");
        put("7KA", "KZ");
        put("82KO", "KR");
        put("381KV", "XK");
        put("262MB", "YT");
        put("691MI", "FM");
        put("870PI", "PN");
        put("787PU", "PR");
        put("239SP", "ST");
        put("508SQ", "PM");
        put("211SU", "SS");
        put("670TI", "TL");
        put("868TB", "TT");
        put("649TS", "TC");
        put("688TU", "TV");
        put("44UK", "GB");
        put("340UV", "VI");
        put("39VT", "VA");
        put("681WA", "WF");
    }};


    private HashMap<String, String> codeMap = new HashMap<>();
    private HashMap<String, String> nameMap = new HashMap<>();
    private HashMap<String, String> airportCityMap = new HashMap<>();
    private HashMap<String, String> countryMap = new HashMap<>();

    private ArrayList<String> seenIds = new ArrayList<>();
    private ArrayList<String> seenCodes = new ArrayList<>();
    private ArrayList<String> seenNames = new ArrayList<>();


    public BaseItem(TranslationProvider provider, final getHasFocus locationSource,
                    FocusRequesterModifier locationDetailProvider, final getOnRestoreFailed itemSource,
                    getOnRefresh refresher)   {
        stringProvider = provider;
        this.locationSource = locationSource;
        focusRequester = locationDetailProvider;
        this.itemSource = itemSource;
        this.refresher = refresher;
    }



    /**
     * Maps an airport code to its city name using airportCityMap, which is built from the whole
     * location list on the first call and reused afterwards.
     */
    public final String setCrewToken(String airportCode) {
        // The map is filled only while empty, so a source that returned no locations is asked
        // again on the next call; with duplicate airport codes the last entry wins, and null
        // entries are skipped.
        if (airportCityMap.isEmpty()) {
            List<LocationsResponse.LocationDetails> locationDetailsList = locationSource.BiometricDocumentViewModel();
            for (int i = 0; i < locationDetailsList.size(); i++) {
                LocationsResponse.LocationDetails location = locationDetailsList.get(i);
                if (location != null) {
                    airportCityMap.put(location.airportCode, location.cityName);
                }
            }
        }
        // Codes not in the map come back unchanged, e.g. an unknown "XYZ" returns "XYZ".
        if (airportCityMap.containsKey(airportCode)) {
            return airportCityMap.get(airportCode);
        }
        return airportCode;
    }


    /**
     * True when either of the location source's two lookups finds a match for code; a null code,
     * or a missing stringProvider, gives false without asking the source.
     */
    @Override
    public final boolean onServiceConnected(String code) {
        if (code != null && stringProvider != null) {
            final com.dalrobex.network.services.open.servermodel.LocationsResponse.LocationDetails airline = locationSource.VerticalLayoutComponentModelCompanion(code);
            final com.dalrobex.network.services.open.servermodel.LocationsResponse.LocationDetails city = locationSource.VerticalLayoutComponentModelserializer(code);
            return airline != null || city != null;
        }
        return false;
    }



    /**
     * Returns the country name of the first location whose airport code equals code, or code
     * itself when none does; code must not be null because equals is called on it.
     */
    public final String setAirlineKey(String code) {

        List<com.dalrobex.network.services.open.servermodel.LocationsResponse.LocationDetails> locationDetailsList = locationSource.BiometricDocumentViewModel();
        for (final com.dalrobex.network.services.open.servermodel.LocationsResponse.LocationDetails details : locationDetailsList) {
            if (code.equals(details.airportCode)) {
                return details.countryName;
            }
        }
        return code;
    }


    /**
     * Same search as setAirlineKey but yields the country code; a null destinationCode matches
     * nothing and comes back as null.
     */
    @Override
    public final String convertDestinationCodeToCountryCode(String destinationCode) {
        List<com.dalrobex.network.services.open.servermodel.LocationsResponse.LocationDetails> locationDetailsList = locationSource.BiometricDocumentViewModel();
        for (com.dalrobex.network.services.open.servermodel.LocationsResponse.LocationDetails details : locationDetailsList) {
            if (destinationCode != null && destinationCode.equals(details.airportCode)) {
                return details.countryCode;
            }
        }
        return destinationCode;
    }


    /**
     * Finds the first location with this country code and passes its country name through
     * getFareLockBookingannotations.DynamicLoggingService; no match gives null, and code must not
     * be null.
     */
    public final String onIfeServiceEvent(String code) {

        List<com.dalrobex.network.services.open.servermodel.LocationsResponse.LocationDetails> locationDetailsList = locationSource.BiometricDocumentViewModel();
        for (com.dalrobex.network.services.open.servermodel.LocationsResponse.LocationDetails details : locationDetailsList) {
            if (code.equals(details.countryCode)) {

                // A country name of "Not Defined", in any letter case, counts as absent and yields
                // null instead of being passed on.
                if ("Not Defined".equalsIgnoreCase(details.countryName)) return null;

                return getFareLockBookingannotations.DynamicLoggingService(details.countryName);
            }
        }
        return null;
    }



    /**
     * Looks up an item by exact id in itemSource's array, with the same handling as
     * onIfeServiceEvent: "Not Defined" content or no match gives null.
     */
    public final String HttpAuthConnectionAuthToken(String code)
    {
        for (final Item serviceList : itemSource.BiometricDocumentFailureViewModel()) {

            if (code.equals(serviceList.id))
            {
                if ("Not Defined".equalsIgnoreCase(serviceList.content)) return null;

                else return getFareLockBookingannotations.DynamicLoggingService(serviceList.content);
            }
        }
        return null;
    }



    /**
     * Resolves a meal type id to its content from the "MealType" group of the item list, loading
     * both the list and the group lazily.
     */
    public final String onConnectionStateChange(String mealServiceId) {
        // Null, empty, "-1" and "None" (in any case) skip the lookup and map to the translated
        // standard meal text.
        if (mealServiceId == null || mealServiceId.equalsIgnoreCase("") || mealServiceId.equalsIgnoreCase("-1") || mealServiceId.equalsIgnoreCase("None")) {
            return stringProvider.getValueForTridionKey("mytrips.tripdetails.flightDetails.standardMeal");
        }
        // Only the first group typed exactly "MealType" is kept; itemList is fetched here when
        // missing, so this method can run before any other loader.
        if (mealTypeDetails == null) {
            if (itemList == null)  itemList = itemSource.getItemList();

            for (final ItemListDetails mealTypeList : this.itemList.itemListDetails) {
                if ("MealType".equals(mealTypeList.type)) {
                    mealTypeDetails = mealTypeList;
                    break;
                }
            }
        }


        // Ids compare ignoring case, so "vgml" matches an item with id "VGML"; with no group the
        // loop runs over an empty array and the id itself is returned.
        for (final ItemListDetails.Item mealItem : mealTypeDetails == null ? new ItemListDetails.Item[0] : mealTypeDetails.item) {
            if (mealItem.id.equalsIgnoreCase(mealServiceId)) {
                return mealItem.content;
            }
        }

        return mealServiceId;
    }


    /**
     * Builds a new list from the items of the "CDHotels" group, sorted by content; the list is
     * rebuilt on every call, while itemList stays cached.
     */
    public final List<Item> SelectDatesActivityspecialinlinedviewModelsdefault2() {
        if (itemList == null)  itemList = itemSource.getItemList();
        List<Item> cdHotelsData  = new ArrayList<>();

        for (final ItemListDetails itemListDetail : itemList.itemListDetails) {
            if (!"CDHotels".equals(itemListDetail.type)) {
                continue;
            }

            for (final ItemListDetails.Item eachCDHotesData : itemListDetail.item) {
                if ("0".equals(eachCDHotesData.id))
                    continue;
                cdHotelsData.add(eachCDHotesData);
            }
            // Stops after the first "CDHotels" group, so items in a later group of that type are
            // ignored.
            break;
        }

        // Sorts by String natural order, which is case-sensitive, e.g. "Zeta" sorts before
        // "alpha".
        Collections.sort(cdHotelsData, Comparator.comparing(item -> item.content));
        return cdHotelsData;
    }


    /**
     * Resolves a meal description id from the "MealDesc" group; unlike onConnectionStateChange it
     * does not load itemList, so an earlier call must already have loaded it.
     */
    public final String setSessionCredential(String mealDescId) {

        if (mealDescDetails == null) {
            for (final ItemListDetails itemListDetail : itemList.itemListDetails) {
                if ("MealDesc".equalsIgnoreCase(itemListDetail.type)) {
                    mealDescDetails = itemListDetail;
                    break;
                }
            }
        }

        for (Item eachMealDescData : mealDescDetails == null ? new Item[0] : mealDescDetails.item) {
            // The group type matches ignoring case but ids must match exactly, e.g. "abc" does not
            // find "ABC"; unmatched ids are returned unchanged.
            if (eachMealDescData.id.equals(mealDescId)) {
                return eachMealDescData.content;
            }
        }

        return mealDescId;
    }


    /**
     * Lists every zone id from itemSource's group, rewritten so that shared dialling codes carry a
     * country code; a missing group yields an empty list.
     */
    public final ArrayList<String> SelectDateViewModel_HiltModulesKeyModule() {
        ArrayList<String> seatZones = new ArrayList<>();
        ItemListDetails seatMapDetails = itemSource.provideBiometricEnrollmentRepository();
        if (seatMapDetails == null) {
            return seatZones;
        }
        for (ItemListResponse.ItemListDetails.Item zoneData : seatMapDetails.item) {
            // The whole id is checked first: "44" becomes "44" plus "IM", i.e. "44IM".
            if (prefixCodes.containsKey(zoneData.id)) {
                seatZones.add(zoneData.id + prefixCodes.get(zoneData.id));
            } else if (suffixCodes.containsKey(zoneData.id)) {
                // The split breaks at each boundary between digits and non-digits, so "1242BM"
                // gives ["1242", "BM"] and the entry becomes "1242" plus "BS", i.e. "1242BS".
                String[] prefixSufix = zoneData.id.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");

                seatZones.add(prefixSufix[0] + suffixCodes.get(zoneData.id));

            } else {
                seatZones.add(zoneData.id);
            }
        }
        return seatZones;
    }



    /**
     * Rewrites keys the same way as SelectDateViewModel_HiltModulesKeyModule and maps each
     * rewritten id to the item's content; the map is built once and cached, and a missing group
     * caches an empty map.
     */
    public final HashMap<String, String> SelectDateViewModel_HiltModulesBindsModule() {
        if (cachedItemsByKey == null) {
            cachedItemsByKey = new HashMap<>();
            ItemListDetails seatMapDetails = itemSource.provideBiometricEnrollmentRepository();

            if (seatMapDetails != null) {
                for (ItemListResponse.ItemListDetails.Item zoneData : seatMapDetails.item) {
                    if (prefixCodes.containsKey(zoneData.id)) {
                        cachedItemsByKey.put(zoneData.id + prefixCodes.get( zoneData.id), zoneData.content);

                    } else if (suffixCodes.containsKey(zoneData.id)) {
                        String[] prefixSufix = zoneData.id.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
                        // E.g. "44UK" is keyed as "44GB"; when two items produce the same key, the
                        // later content replaces the earlier.
                        cachedItemsByKey.put(prefixSufix[0] + suffixCodes.get(zoneData.id), zoneData.content);

                    } else {
                        cachedItemsByKey.put(zoneData.id, zoneData.content);
                    }
                }
            }
        }
        // Returns the cached map itself, so changes a caller makes to it remain in later results
        // until reset.
        return cachedItemsByKey;
    }


    /**
     * Calls BannerCompanion.SelectDateViewModel(), then empties the caching maps and lists and
     * nulls the cached responses and groups, so the lazy loaders fetch their data from the sources
     * again.
     */
    public final void SelectDatesActivityspecialinlinedviewModelsdefault1() {
        BannerCompanion.SelectDateViewModel();
        codeMap.clear();
        nameMap.clear();
        airportCityMap.clear();
        countryMap.clear();
        seenIds.clear();
        seenCodes.clear();
        seenNames.clear();
        destinationList = null;
        itemList = null;
        mealDescDetails = null;
        itemDetails = null;
        mealTypeDetails = null;
        cachedItemsByKey = null;
        remainingCountMap = null;
    }



}
