/*
 * Resolves trip-related codes (airports, countries, cabin classes, meals, loyalty programmes, US
 * states, address types, mobile country ids) into display strings and reference lists, using the
 * injected translation, location, item-list and metadata providers. Most lookups fill an instance
 * field on first use, such as the shared item-list response, a found list section or a lookup map,
 * and read from it afterwards. Lookups that come back null leave their field null, so they are
 * retried on the next call. The item-list methods share one cached response, and the two
 * cabin-class methods share the same three class-code fields. clear() resets every one of these
 * caches so the next call fetches fresh data from the providers.
 */
package com.dalrobex.newmytrips.translation;

import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.common.model.TripsMasterData;
import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.base.translation.LocationsTranslationProvider;
import com.dalrobex.base.translation.SkywardsTranslationProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.network.services.open.servermodel.ItemListResponse;
import com.dalrobex.network.services.open.servermodel.LocationsResponse;
import com.dalrobex.network.services.open.servermodel.skywardsmasterexploreairportdestinationlist.ExploreAirportDestinationList;
import com.dalrobex.network.services.open.servermodel.skywardsmasterexploreairportdestinationlist.SkywardsMasterExploreAirportDetinationListResponse;
import com.dalrobex.newmytrips.utils.TripUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Answers the DestinationInfoProvider checks (destination code, country code,
 * destination-to-country conversion) from the location list. It also serves as a general lookup
 * helper for trip screens.
 */
public class TridionTripsUtils implements DestinationInfoProvider {
    /**
     * Zero-width lookarounds split a string at every boundary between a digit and a non-digit, so
     * "246BI" splits into "246" and "BI" without losing any characters.
     */
    public static final String REGEX_SPLIT_NUMBER_AND_DIGITS = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";
    /**
     * Public translation keys for the three cabin-class labels; getFlightClass resolves one of
     * these after matching a class code.
     */
    public static final String TRIDION_ECONOMY_CLASS = "FL_SearchScreen.dropdown.Class.Economy";
    public static final String TRIDION_BUSINESS_CLASS = "FL_SearchScreen.dropdown.Class.Business";
    public static final String TRIDION_FIRST_CLASS = "FL_SearchScreen.dropdown.Class.First";
    public static final String BOOK_A_FLIGHT = "mytripsRewrite.triplist.BookFlight_button";
    public static final String ADD_TRIP = "mytripsRewrite.triplist.addtripBookingSubmit_button";
    /**
     * Keys for the single and multiple boarding-pass error texts, exposed for callers to look up.
     */
    public static final String TRIDION_SINGLE_BP_ERROR = "myTrips.OLCI.Error.SingleBoardingPass";
    public static final String TRIDION_MULTIPLE_BP_ERROR = "myTrips.OLCI.Error.MultipleBoardingPass";
    /**
     * Parameter names looked up in the trips master data application configs; getIceImageUrl picks
     * one of the first three by image type.
     */
    private static final String KEY_ICE_IMAGE_URL = "ICE_IMG_URL";
    private static final String KEY_ICE_IMAGE_BANNER_URL = "ICE_IMG_URL_BANNER";
    private static final String KEY_ICE_IMAGE_THUMB_URL = "ICE_IMG_URL_THUMB";
    private static final String KEY_ICE_TRAILER_URL = "ICE_TRAILER_URL";
    private static final String KEY_MEAL_DESCRIPTION = "MealDesc";
    private static final String KEY_MEAL_TYPE = "MealType";
    /**
     * Item-list section types: each marks one section of the item-list response, found by
     * comparing its type field.
     */
    private static final String FFP_ITEM_LIST_TYPE_NAME = "IBEFFP";
    private static final String KEY_CD_HOTELS = "CDHotels";
    private static final String KEY_USA_STATES = "OLCIusStates";
    private static final String KEY_US_ADDRESS_TYPE = "us-destination-address-type";
    private static final String KEY_US_ADDRESS_TYPE_LABELS = "us-destination-address-type-labels";
    private static final String COMMA_DELIMIETER = ",";
    /**
     * A location or visa entry whose name equals this text, ignoring case, is reported as having
     * no name (null).
     */
    private static final String NOT_DEFINED = "Not Defined";

    /**
     * Translation keys whose values list the booking class codes for each cabin; getFlightClass
     * checks membership by substring.
     */
    private static final String ECONOMY_CLASS_RBDS = "ECONOMY_CLASS_RBDS";
    private static final String BUSINESS_CLASS_RBDS = "BUSINESS_CLASS_RBDS";
    private static final String FIRST_CLASS_RBDS = "FIRST_CLASS_RBDS";

    private final LocationsTranslationProvider locationsTranslationProvider;
    private final TranslationProvider translationProvider;
    private final SkywardsTranslationProvider skywardsTranslationProvider;
    private final ItemsListTranslationProvider itemsListTranslationProvider;
    private final ITripsMetaDataHelper tripsMetaDataHelper;
    /**
     * Cabin class-code strings read once and shared by getFlightClass and getFlightClassEnglish.
     * Whichever of those methods runs first fills them, using its own language lookup.
     */
    private String mBusiness_Class_RBDS;
    private String mEconomy_Class_RBDS;
    private String mFirst_Class_RBDS;
    /**
     * Item-list response fetched on first need and shared by every item-list lookup below; the
     * mXxx section fields that follow hold sections already found in it.
     */
    private ItemListResponse itemListResponse;
    private ItemListResponse.ItemListDetails mMealDescriptions;
    private ItemListResponse.ItemListDetails mUsaStates;
    private ItemListResponse.ItemListDetails mUsAddressTypes;
    private ItemListResponse.ItemListDetails mUsAddressTypeLabels;
    private ItemListResponse.ItemListDetails mMealNames;
    /**
     * Double-brace initialised map, built as an anonymous HashMap subclass. It maps a
     * mobile-country item id to a two-letter code that is appended to the whole id, so "682"
     * becomes "682CK".
     */
    HashMap<String, String> mMissingCountryNameToCountryCodeHashMap = new HashMap<String, String>(){{
        put("682", "CK");
        put("721", "MF");
        put("44", "IM");
    }};
    /**
     * Maps a mobile-country item id to a replacement code. Only the leading digits of the id are
     * kept and the code is appended, so "44UK" becomes "44" + "GB" = "44GB".
     */
    HashMap<String, String> mIncorrectCountryCodeCountryNameToCountryCodeHashMap= new HashMap<String, String>(){{
        put("246BI", "IO");
        put("47BI", "BV");
        put("1242BM", "BS");
        put("691MI", "FM");
        put("868TB", "TT");
        put("649TS", "TC");
        put("1MO", "UM");
        put("262MB", "YT");
        put("340UV", "VI");
        put("44GU", "GG");
        put("82KO","KR");
        put("7KA","KZ");
        put("876JA","JM");
        put("869ST","KN");
        put("758SU","LC");
        put("239SP","ST");
        put("672AA","AQ");
        put("211SU","SS");
        put("381KV","XK");
        put("262FS","TF");
        put("870PI", "PN");
        put("500SG", "GS");
        put("508SQ", "PM");
        put("249SD", "SD");
        put("44UK", "GB");
        put("681WA", "WF");
        put("39VT", "VA");
        put("61CT", "CX");
        put("345CP", "KY");
        put("688TU", "TV");
        put("670TI", "TL");
        put("787PU", "PR");
    }};

    /**
     * Airport code to city name cache, filled in one pass by getCityNameFromAirportCode; the other
     * collections here are only emptied by clear().
     */
    private HashMap<String, String> AIRPORTCODE_TO_CITYCODE_MAP = new HashMap<String, String>();
    private HashMap<String, String> TRIP_IMAGE_URLS = new HashMap<String, String>();
    private HashMap<String, String> AIRPORTCODE_TO_CITYNAME_MAP = new HashMap<String, String>();
    private HashMap<String, String> mCachePhoneCodeToMobileCountriesNames = new HashMap<String, String>();
    private ArrayList<String> skywardsCountryShortNameList = new ArrayList<>();
    private ArrayList<String> mMobileCountryListFromTridionWithShotNames = new ArrayList<String>();
    private ArrayList<String> mLocationCountryListFromTridion = new ArrayList<>();
    /**
     * Airport destination list fetched on first call to getTimeZoneFromAirport and reused until
     * clear().
     */
    private SkywardsMasterExploreAirportDetinationListResponse airportList;


    /**
     * Corrected mobile-country id to display name, built once by getMobileCountryList. It stays
     * non-null, possibly empty, until clear().
     */
    private HashMap<String,String> mCacheMobileCountriesNames;
    /**
     * Key-to-value caches for cabin-class lookups, one for the current language and one for
     * English.
     */
    private HashMap<String,String> mFlightClassHashMap;
    private HashMap<String,String> mFlightClassHashMapEnglish;

    /**
     * Only stores the providers; no data is read until a lookup method first needs it.
     */
    public TridionTripsUtils(TranslationProvider translationProvider,
                             LocationsTranslationProvider locationsTranslationProvider,
                             SkywardsTranslationProvider skywardsTranslationProvider,
                             ItemsListTranslationProvider itemsListTranslationProvider,
                             ITripsMetaDataHelper tripsMetaDataHelper) {
        this.translationProvider = translationProvider;
        this.locationsTranslationProvider = locationsTranslationProvider;
        this.skywardsTranslationProvider = skywardsTranslationProvider;
        this.itemsListTranslationProvider = itemsListTranslationProvider;
        this.tripsMetaDataHelper = tripsMetaDataHelper;
    }

    /**
     * Linear scan of the full location list comparing airport codes without regard to case. It
     * returns the first match, or null when none matches.
     */
    public LocationsResponse.LocationDetails getLocation(String airportCode) {
        LocationsResponse.LocationDetails location = null;
        for (LocationsResponse.LocationDetails item : locationsTranslationProvider.getLocationList()) {
            if (item.airportCode != null && item.airportCode.equalsIgnoreCase(airportCode)) {
                location = item;
                break;
            }
        }
        return location;
    }
    /**
     * Returns the city name for an airport code, or the code itself when it is unknown. The lookup
     * is exact and case-sensitive.
     */
    public String getCityNameFromAirportCode(String airportCode) {

        // The map is built from the whole location list on the first call. If the list is empty
        // the map stays empty and the build is tried again on each call. Where two entries share
        // an airport code, the later one wins.
        if(AIRPORTCODE_TO_CITYNAME_MAP.isEmpty()) {
            List<LocationsResponse.LocationDetails> locationList = locationsTranslationProvider.getLocationList();
            for (int i = 0; i < locationList.size(); i++) {
                LocationsResponse.LocationDetails locationDetails = locationList.get(i);
                if (locationDetails != null) {
                    AIRPORTCODE_TO_CITYNAME_MAP.put(locationDetails.airportCode, locationDetails.cityName);
                }
            }
        }
        if(AIRPORTCODE_TO_CITYNAME_MAP.containsKey(airportCode)){
            return AIRPORTCODE_TO_CITYNAME_MAP.get(airportCode);
        }else{
            return airportCode;
        }
    }

    /**
     * Returns the airport's GMT offset as a float, converted by TripUtils from the route map's
     * timezone. It returns 0f when the list is unavailable, the airport is not found or it has no
     * route map.
     */
    public float getTimeZoneFromAirport(String airportCode){
        // A null provider result leaves airportList null, so the fetch is repeated on the next
        // call.
        if(airportList==null)
            airportList = skywardsTranslationProvider.getSkywardsMasterExploreAirportDestinationList();
        if(airportList!=null ) {
            // A missing destination array is treated as empty, so the loop falls through to the 0f
            // default.
            ExploreAirportDestinationList[] listOfAirports = airportList.exploreAirportDestinationList!=null? airportList.exploreAirportDestinationList:new ExploreAirportDestinationList[0];
            for(ExploreAirportDestinationList airport : listOfAirports){
                // The match ignores case, and airports without route map data are skipped even
                // when their code matches.
                if (airport.routeMap != null && airport.airportCode.equalsIgnoreCase(airportCode)) {
                    return TripUtils.getGMTTimezoneValue(airport.routeMap.timezone);
                }
            }
        }
        return 0f;
    }



    @Override
    public boolean isValidDestinationCode(String locationCode) {
        // Both provider lookups run before the result is combined; either one being non-null is
        // enough.
        if(locationCode != null && translationProvider != null) {
            LocationsResponse.LocationDetails airport = locationsTranslationProvider.getLocationDataUsingAirportCode(locationCode);
            LocationsResponse.LocationDetails city = locationsTranslationProvider.getLocationDataUsingCityCode(locationCode);
            return airport != null || city != null;
        }
        return false;
    }

    @Override
    public boolean isValidCountryCode(String locationCode) {
        if(locationCode != null) {
            for (LocationsResponse.LocationDetails item : locationsTranslationProvider.getLocationList()) {
                if(item != null && item.countryCode != null && item.countryCode.equals(locationCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns an empty string rather than null for an unknown airport, so callers can display the
     * result directly.
     */
    public String getAirportName(@Nonnull String airportCode) {

        LocationsResponse.LocationDetails locationDetails = getLocationDetails(airportCode);
        if (locationDetails != null) {
            return locationDetails.airportName;
        }

        return "";
    }

    public String getAirportShortName(@Nonnull String airportCode) {
        LocationsResponse.LocationDetails locationDetails = getLocationDetails(airportCode);
        if (locationDetails != null) {
            return locationDetails.airportShortName;
        }

        return "";
    }

    /**
     * Despite the parameter name, the input is compared with airport codes, not country codes. An
     * unmatched code is returned unchanged.
     */
    public String getCountryName(@Nonnull String code) {
        List<LocationsResponse.LocationDetails> countries = locationsTranslationProvider.getLocationList();
        for (LocationsResponse.LocationDetails item : countries) {
            if (code.equals(item.airportCode)) {
                return item.countryName;
            }
        }
        return code;
    }

    @Override
    public String convertDestinationCodeToCountryCode(String code) {
        List<LocationsResponse.LocationDetails> countries = locationsTranslationProvider.getLocationList();
        for (LocationsResponse.LocationDetails item : countries) {
            if (code != null && code.equals(item.airportCode)) {
                return item.countryCode;
            }
        }
        return code;
    }


    /**
     * Joins city and country with ", ", so city "X" and country "Y" give "X, Y"; an unknown
     * airport gives "".
     */
    public String getCityNameCountryName(@Nonnull String airportCode) {
        LocationsResponse.LocationDetails locationDetails = locationsTranslationProvider.getLocationDataUsingAirportCode(airportCode);
        if (locationDetails != null) {
            return locationDetails.cityName + STRING_COMMA_SPACE + locationDetails.countryName;
        } else {
            return "";
        }
    }

    private LocationsResponse.LocationDetails getLocationDetails(@Nonnull String airportCode) {
        return locationsTranslationProvider.getLocationDataUsingAirportCode(airportCode);
    }


    /**
     * Returns the country name from the first location whose country code matches exactly. The
     * result is null when none match or when the name is the placeholder text.
     */
    public String getCountryNameFromCountryCode(@Nonnull String countryCode) {
        List<LocationsResponse.LocationDetails> locations = locationsTranslationProvider.getLocationList();
        for (LocationsResponse.LocationDetails item : locations) {
            if (countryCode.equals(item.countryCode)) {
                if (NOT_DEFINED.equalsIgnoreCase(item.countryName)) {
                    return null;
                }
                // Accents are removed by commons-lang3, so "Côte" becomes "Cote".
                return org.apache.commons.lang3.StringUtils.stripAccents(item.countryName);
            }
        }

        return null;
    }

    /**
     * Same pattern as the country lookup, applied to the visa type item list. The code must be
     * non-null because it is the receiver of equals.
     */
    public String getVisaTypeNameFromVisaTypeCode(String code) {
        List<ItemListResponse.ItemListDetails.Item> visaList = Arrays.asList(itemsListTranslationProvider.getVisaTypeListFromItemList());
        for (ItemListResponse.ItemListDetails.Item item : visaList) {
            if (code.equals(item.id)) {
                if (NOT_DEFINED.equalsIgnoreCase(item.content)) {
                    return null;
                }
                return org.apache.commons.lang3.StringUtils.stripAccents(item.content);
            }
        }
        return null;
    }


    /**
     * Cached translation lookup for cabin-class keys. The first call seeds all six known keys;
     * later calls fetch and store any other key only once.
     */
    public String getFlightClassValueFromTridion(String key){
        if(mFlightClassHashMap==null){
            mFlightClassHashMap = new HashMap<>();
            mFlightClassHashMap.put(ECONOMY_CLASS_RBDS,translationProvider.getValueForTridionKey(ECONOMY_CLASS_RBDS));
            mFlightClassHashMap.put(BUSINESS_CLASS_RBDS,translationProvider.getValueForTridionKey(BUSINESS_CLASS_RBDS));
            mFlightClassHashMap.put(FIRST_CLASS_RBDS,translationProvider.getValueForTridionKey(FIRST_CLASS_RBDS));

            mFlightClassHashMap.put(TRIDION_ECONOMY_CLASS,translationProvider.getValueForTridionKey(TRIDION_ECONOMY_CLASS));
            mFlightClassHashMap.put(TRIDION_BUSINESS_CLASS,translationProvider.getValueForTridionKey(TRIDION_BUSINESS_CLASS));
            mFlightClassHashMap.put(TRIDION_FIRST_CLASS,translationProvider.getValueForTridionKey(TRIDION_FIRST_CLASS));
        }else {
            // A key that resolved to null is still stored, so containsKey stays true and it is not
            // looked up again until clear().
            if(!mFlightClassHashMap.containsKey(key)){
                mFlightClassHashMap.put(key,translationProvider.getValueForTridionKey(key));
            }
        }

        return mFlightClassHashMap.get(key);
    }

    /**
     * English-language counterpart of the cache above, with the same seeding and storing rules,
     * kept in a separate map.
     */
    private String getFlightClassValueEnglishFromTridion(String key){
        if(mFlightClassHashMapEnglish==null){
            mFlightClassHashMapEnglish = new HashMap<>();
            mFlightClassHashMapEnglish.put(ECONOMY_CLASS_RBDS,translationProvider.getEnglishValueForTridionKey(ECONOMY_CLASS_RBDS));
            mFlightClassHashMapEnglish.put(BUSINESS_CLASS_RBDS,translationProvider.getEnglishValueForTridionKey(BUSINESS_CLASS_RBDS));
            mFlightClassHashMapEnglish.put(FIRST_CLASS_RBDS,translationProvider.getEnglishValueForTridionKey(FIRST_CLASS_RBDS));

            mFlightClassHashMapEnglish.put(TRIDION_ECONOMY_CLASS,translationProvider.getEnglishValueForTridionKey(TRIDION_ECONOMY_CLASS));
            mFlightClassHashMapEnglish.put(TRIDION_BUSINESS_CLASS,translationProvider.getEnglishValueForTridionKey(TRIDION_BUSINESS_CLASS));
            mFlightClassHashMapEnglish.put(TRIDION_FIRST_CLASS,translationProvider.getEnglishValueForTridionKey(TRIDION_FIRST_CLASS));
        }else {
            if(!mFlightClassHashMapEnglish.containsKey(key)){
                mFlightClassHashMapEnglish.put(key,translationProvider.getEnglishValueForTridionKey(key));
            }
        }

        return mFlightClassHashMapEnglish.get(key);
    }
    /**
     * Maps a booking class code to a translated cabin label. The label is taken from the first
     * cabin (economy, then business, then first) whose class-code string contains the code.
     */
    public String getFlightClass(String classCode) {

        if(mEconomy_Class_RBDS==null)
            mEconomy_Class_RBDS = getFlightClassValueFromTridion(ECONOMY_CLASS_RBDS);

        if(mBusiness_Class_RBDS==null)
            mBusiness_Class_RBDS =  getFlightClassValueFromTridion(BUSINESS_CLASS_RBDS);

        if(mFirst_Class_RBDS==null)
            mFirst_Class_RBDS =  getFlightClassValueFromTridion(FIRST_CLASS_RBDS);


        String selectedItem;

        // Matching is by substring, so with an economy string of "Y,B,M" the code "M" matches
        // economy. Because economy is tested first, a code found in several strings resolves to
        // economy.
        if (mEconomy_Class_RBDS != null && mEconomy_Class_RBDS.contains(classCode)) {
            selectedItem = getFlightClassValueFromTridion(TRIDION_ECONOMY_CLASS);
        } else if (mBusiness_Class_RBDS != null && mBusiness_Class_RBDS.contains(classCode)) {
            selectedItem = getFlightClassValueFromTridion(TRIDION_BUSINESS_CLASS);
        } else if (mFirst_Class_RBDS != null && mFirst_Class_RBDS.contains(classCode)) {
            selectedItem = getFlightClassValueFromTridion(TRIDION_FIRST_CLASS);
        }else{
            selectedItem = getFlightClassValueFromTridion(TRIDION_ECONOMY_CLASS);
        }

        return selectedItem;
    }

    /**
     * Same selection as getFlightClass but returns English labels. The class-code strings it
     * checks are the same shared fields.
     */
    public String getFlightClassEnglish(String classCode) {

        if(mEconomy_Class_RBDS==null)
            mEconomy_Class_RBDS = getFlightClassValueEnglishFromTridion(ECONOMY_CLASS_RBDS);

        if(mBusiness_Class_RBDS==null)
            mBusiness_Class_RBDS =  getFlightClassValueEnglishFromTridion(BUSINESS_CLASS_RBDS);

        if(mFirst_Class_RBDS==null)
            mFirst_Class_RBDS =  getFlightClassValueEnglishFromTridion(FIRST_CLASS_RBDS);

        String selectedItem;
        if (mEconomy_Class_RBDS != null && mEconomy_Class_RBDS.contains(classCode)) {
            selectedItem = getFlightClassValueEnglishFromTridion(TRIDION_ECONOMY_CLASS);
        } else if (mBusiness_Class_RBDS != null && mBusiness_Class_RBDS.contains(classCode)) {
            selectedItem = getFlightClassValueEnglishFromTridion(TRIDION_BUSINESS_CLASS);
        } else if (mFirst_Class_RBDS != null && mFirst_Class_RBDS.contains(classCode)) {
            selectedItem = getFlightClassValueEnglishFromTridion(TRIDION_FIRST_CLASS);
        }else{
            selectedItem = getFlightClassValueEnglishFromTridion(TRIDION_ECONOMY_CLASS);
        }

        return selectedItem;
    }

    /**
     * Returns a meal name from the MealType item list. An unmatched code is returned unchanged.
     */
    public String getMealName(String mealCode) {

        // A null code, an empty code, "-1" or "None" (ignoring case) all mean the standard meal,
        // whose translated label is returned instead.
        if (mealCode == null || mealCode.equalsIgnoreCase("") || mealCode.equalsIgnoreCase("-1") || mealCode.equalsIgnoreCase("None")) {
            return translationProvider.getValueForTridionKey(MYTRIPS_TRIPDETAILS_FLIGHT_DETAILS_STANDARD_MEAL);
        } else {
            // The MealType section is found once and kept in mMealNames; if no section has that
            // type, later calls search again.
            if (mMealNames == null) {
                if (itemListResponse == null) {
                    itemListResponse = itemsListTranslationProvider.getItemList();
                }
                for (ItemListResponse.ItemListDetails details : itemListResponse.itemListDetails) {
                    if (KEY_MEAL_TYPE.equals(details.type)) {
                        mMealNames = details;
                        break;
                    }
                }
            }

            // A missing section is replaced by an empty array, so the loop ends at once and the
            // raw code is returned. Item ids are compared without regard to case.
            for (ItemListResponse.ItemListDetails.Item item : mMealNames == null ? new ItemListResponse.ItemListDetails.Item[0] : mMealNames.item) {
                if (item.id.equalsIgnoreCase(mealCode))
                    return item.content;
            }
        }

        return mealCode;
    }

    /**
     * Builds the loyalty-programme name list from the IBEFFP section in item order, skipping the
     * item with id "0". It returns an empty list when that section is absent.
     */
    public ArrayList<String> getFFPProgrammeListForMyTips() {

        if(itemListResponse==null) {
            itemListResponse = itemsListTranslationProvider.getItemList();
        }
        ArrayList<String> ffpList = new ArrayList<String>();

        for (int counter = 0; counter < itemListResponse.itemListDetails.length; counter++) {

            //Match according to item list type, if matched then fetch all item
            if (FFP_ITEM_LIST_TYPE_NAME.equals(itemListResponse.itemListDetails[counter].type)) {
                for (ItemListResponse.ItemListDetails.Item item : itemListResponse.itemListDetails[counter].item) {
                    if ("0".equals(item.id)) {
                        continue;
                    } else {
                        // Names whose lower-cased text starts with "emirate" or contains the fixed
                        // Arabic text are stored with one leading space; all other names are added
                        // unchanged.
                        if (isEmirateExists(item.content.toLowerCase())) {
                            ffpList.add(" " + item.content);
                        } else {
                            ffpList.add(item.content);
                        }
                    }
                }

                // Only the first IBEFFP section is read.
                break; // break the iteration after fetching the FFP program
            }
        }

        return ffpList;
    }

    /**
     * Collects CDHotels items except the one with id "0". A new list is built on each call from
     * the cached response.
     */
    private List<ItemListResponse.ItemListDetails.Item> getHotelsList() {
        if(itemListResponse == null) {
            itemListResponse = itemsListTranslationProvider.getItemList();
        }
        List<ItemListResponse.ItemListDetails.Item> itemListItem = new ArrayList<>();

        for (ItemListResponse.ItemListDetails itemListDetail : itemListResponse.itemListDetails) {

            if (KEY_CD_HOTELS.equals(itemListDetail.type)) {
                for (ItemListResponse.ItemListDetails.Item item : itemListDetail.item) {
                    if ("0".equals(item.id)) continue;
                    itemListItem.add(item);
                }

                break;
            }
        }
        return itemListItem;
    }

    /**
     * Sorts by content in natural String order, which is case-sensitive, so uppercase initials
     * sort before lowercase ones.
     */
    public List<ItemListResponse.ItemListDetails.Item> getSortedHotelsList() {
        List<ItemListResponse.ItemListDetails.Item> hotelsList = getHotelsList();
        Collections.sort(hotelsList, Comparator.comparing(item -> item.content));
        return hotelsList;
    }

    /**
     * Expects content that is already lower-cased; the caller lower-cases it before the prefix
     * test.
     */
    private boolean isEmirateExists(String content) {
        return content.startsWith("emirate") || content.contains("الإمارات");
    }

    /**
     * Reverse lookup in the IBEFFP section by exact, case-sensitive name. It returns the item id,
     * or an empty string when no name matches.
     */
    public String getFFPProgrammeCodeFromProgrammeName(String programmeName) {

        if(itemListResponse==null) {
            itemListResponse = itemsListTranslationProvider.getItemList();
        }
        for (int counter = 0; counter < itemListResponse.itemListDetails.length; counter++) {

            //Match according to item list type, if matched then fetch all item
            if (FFP_ITEM_LIST_TYPE_NAME.equals(itemListResponse.itemListDetails[counter].type)) {
                for (ItemListResponse.ItemListDetails.Item item : itemListResponse.itemListDetails[counter].item) {
                    if (item.content.equals(programmeName))
                        return item.id;
                }

                break;
            }
        }

        return "";
    }

    /**
     * Looks up a programme name by exact id in the IBEFFP section; an empty string means not
     * found.
     */
    public String getFFPProgrammeNameFromProgrammeCode(String programmeCode) {

        if(itemListResponse==null) {
            itemListResponse = itemsListTranslationProvider.getItemList();
        }
        for (int counter = 0; counter < itemListResponse.itemListDetails.length; counter++) {

            //Match according to item list type, if matched then fetch all item
            if (FFP_ITEM_LIST_TYPE_NAME.equals(itemListResponse.itemListDetails[counter].type)) {
                for (ItemListResponse.ItemListDetails.Item item : itemListResponse.itemListDetails[counter].item) {
                    if (item.id.equals(programmeCode))
                        return item.content;
                }

                break;
            }
        }

        return "";
    }

    /**
     * Looks up a meal description in the MealDesc section. The section type is matched without
     * regard to case, while item ids are matched exactly. An unknown code is returned unchanged.
     */
    public String getMealDescription(String mealCode) {
        if(mMealDescriptions == null) {
            if(itemListResponse == null) {
                itemListResponse = itemsListTranslationProvider.getItemList();
            }
            for (ItemListResponse.ItemListDetails details : itemListResponse.itemListDetails) {
                if (KEY_MEAL_DESCRIPTION.equalsIgnoreCase(details.type)) {
                    mMealDescriptions = details;
                    break;
                }
            }
        }

        for (ItemListResponse.ItemListDetails.Item item : mMealDescriptions == null ? new ItemListResponse.ItemListDetails.Item[0] : mMealDescriptions.item) {
            if (item.id.equals(mealCode))
                return item.content;
        }
        return mealCode;
    }

    /**
     * Returns the OLCIusStates section, found once and cached. It is null when the response has no
     * such section, in which case the search repeats on each call.
     */
    public ItemListResponse.ItemListDetails getUsaStateList() {
        if(itemListResponse == null) {
            itemListResponse = itemsListTranslationProvider.getItemList();
        }

        if (mUsaStates == null) {

            for (ItemListResponse.ItemListDetails details : itemListResponse.itemListDetails) {
                if (KEY_USA_STATES.equals(details.type)) {
                    mUsaStates = details;
                    break;
                }
            }
        }

        return mUsaStates;
    }

    /**
     * Returns the state name for a code, matching without regard to case. An unmatched code is
     * returned unchanged. It shares the mUsaStates cache with getUsaStateList.
     */
    public String getUsaStateNameByCode(String stateCode) {
        if (mUsaStates == null) {
            if(itemListResponse == null) {
                itemListResponse = itemsListTranslationProvider.getItemList();
            }
            for (ItemListResponse.ItemListDetails details : itemListResponse.itemListDetails) {
                if (KEY_USA_STATES.equals(details.type)) {
                    mUsaStates = details;
                    break;
                }
            }
        }

        for (ItemListResponse.ItemListDetails.Item item : mUsaStates.item) {
            if (item.id.equalsIgnoreCase(stateCode))
                return item.content;
        }
        return stateCode;
    }

    /**
     * Normalises user input to a state id as spelled in the list, so "ab" returns "AB" when the
     * list id is "AB". Blank input, a missing list or no match returns null.
     */
    public String findUsaStateCodeByNameOrCode(String stateNameOrCode) {

        if (org.apache.commons.lang3.StringUtils.isBlank(stateNameOrCode)) {
            return null;
        }

        ItemListResponse.ItemListDetails usaStates = getUsaStateList();

        if (usaStates == null || usaStates.item == null) {
            return null;
        }

        // Ids are checked in a full pass before names. An input equal to one state's id and
        // another state's name therefore resolves to the id match.
        for (ItemListResponse.ItemListDetails.Item state : usaStates.item) {
            if (state != null && state.id != null && state.id.equalsIgnoreCase(stateNameOrCode)) {
                return state.id;
            }
        }

        for (ItemListResponse.ItemListDetails.Item state : usaStates.item) {
            if (state != null && state.id != null &&
                    state.content != null && state.content.equalsIgnoreCase(stateNameOrCode)) {
                return state.id;
            }
        }

        return null;
    }

    /**
     * Case-sensitive membership in a fixed set of seven country codes; null or lower-case input
     * gives false.
     */
    public boolean isPartOfUsa(String countryCode) {

        boolean state = false;

        List<String> usaCountries = Arrays.asList("US", "PR", "GU", "VI", "AS", "MP", "UM");

        if (usaCountries.contains(countryCode)) {

            state = true;

        }

        return state;
    }

    /**
     * Shared section finder that tolerates a missing response or a missing section array. It
     * returns the first section whose type matches exactly, or null.
     */
    private ItemListResponse.ItemListDetails findItemListByType(String type) {
        if (itemListResponse == null) {
            itemListResponse = itemsListTranslationProvider.getItemList();
        }

        if (itemListResponse == null || itemListResponse.itemListDetails == null) {
            return null;
        }

        for (ItemListResponse.ItemListDetails details : itemListResponse.itemListDetails) {
            if (type.equals(details.type)) {
                return details;
            }
        }

        return null;
    }

    /**
     * Address-type section cached after the first successful find; a null result is searched for
     * again on the next call.
     */
    public ItemListResponse.ItemListDetails getUsAddressTypeList() {
        if (mUsAddressTypes == null) {
            mUsAddressTypes = findItemListByType(KEY_US_ADDRESS_TYPE);
        }
        return mUsAddressTypes;
    }

    public ItemListResponse.ItemListDetails getUsAddressTypeLabelsList() {
        if (mUsAddressTypeLabels == null) {
            mUsAddressTypeLabels = findItemListByType(KEY_US_ADDRESS_TYPE_LABELS);
        }
        return mUsAddressTypeLabels;
    }

    /**
     * True only when the address-type section exists and has at least one item.
     */
    public boolean hasUsAddressTypeOptions() {
        ItemListResponse.ItemListDetails list = getUsAddressTypeList();
        return list != null && list.item != null && list.item.length > 0;
    }

    /**
     * Returns null when the list or the id is absent, but returns "" when the id is found with
     * blank content. Callers can therefore tell "found but empty" apart from "not found".
     */
    private String findContentByIdInList(ItemListResponse.ItemListDetails details, String id) {

        if (details == null || details.item == null) {
            return null;
        }

        for (ItemListResponse.ItemListDetails.Item item : details.item) {
            if (item != null && item.id != null && item.id.equalsIgnoreCase(id)) {
                return org.apache.commons.lang3.StringUtils.isNotBlank(item.content) ?
                        item.content :
                        "";
            }
        }

        return null;
    }

    /**
     * Looks in the labels list first and falls back to the address-type list. Any blank id or miss
     * gives "", so the result is never null.
     */
    @Nonnull
    public String getUsAddressTypeHintById(String id) {

        if (org.apache.commons.lang3.StringUtils.isBlank(id)) {
            return "";
        }

        String content = findContentByIdInList(getUsAddressTypeLabelsList(), id);
        // A found id with blank content yields "" here and stops the search, so the type list is
        // not consulted for that id.
        if (content != null) {
            return content;
        }

        content = findContentByIdInList(getUsAddressTypeList(), id);
        if (content != null) {
            return content;
        }

        return "";
    }

    /**
     * Returns the array index of the matching address type, ignoring case, so it lines up with a
     * list shown in the same order. Null entries still occupy an index. It returns -1 for a blank
     * id, a missing list or no match.
     */
    public int findUsAddressTypePositionById(String id) {
        ItemListResponse.ItemListDetails list = getUsAddressTypeList();

        if (list == null || list.item == null || org.apache.commons.lang3.StringUtils.isBlank(id)) {
            return -1;
        }

        for (int i = 0; i < list.item.length; i++) {
            ItemListResponse.ItemListDetails.Item item = list.item[i];
            if (item != null && item.id != null && item.id.equalsIgnoreCase(id)) {
                return i;
            }
        }

        return -1;
    }


    /**
     * Builds the corrected mobile-country id list afresh on each call, in item order. A missing
     * section gives an empty list.
     */
    public ArrayList<String> getMobileCountryListFromTridionWithShotNames() {
        ArrayList<String> countries = new ArrayList<String>();
        ItemListResponse.ItemListDetails itemListDetails = itemsListTranslationProvider.getMobileCountriesListFromItemList();

        if (itemListDetails == null)
            return countries;

        for (ItemListResponse.ItemListDetails.Item item: itemListDetails.item) {


            // Ids in the first map get their code appended whole; ids in the second map keep only
            // their leading digits plus the replacement code; all other ids pass through
            // unchanged.
            if(mMissingCountryNameToCountryCodeHashMap.containsKey(item.id)){
                countries.add(item.id+mMissingCountryNameToCountryCodeHashMap.get(item.id));
            }else if (mIncorrectCountryCodeCountryNameToCountryCodeHashMap.containsKey(item.id)){
                // For "1242BM" the split yields "1242" and "BM"; element 0 is kept, giving
                // "1242BS".
                String[] countryCodeSP = item.id.split(REGEX_SPLIT_NUMBER_AND_DIGITS);
                String splitId = countryCodeSP[0];
                countries.add(splitId+mIncorrectCountryCodeCountryNameToCountryCodeHashMap.get(item.id));
            }else {
                countries.add(item.id);
            }
        }
        return countries;
    }

    /**
     * Same id correction as the list above, but mapping each corrected id to its display content.
     * The map is built once and cached even when empty.
     */
    public HashMap<String, String> getMobileCountryList() {
        if(mCacheMobileCountriesNames==null) {
            mCacheMobileCountriesNames = new HashMap<>();
            ItemListResponse.ItemListDetails itemListDetails = itemsListTranslationProvider.getMobileCountriesListFromItemList();

            if (itemListDetails != null) {
                for (ItemListResponse.ItemListDetails.Item item : itemListDetails.item) {
                    if(mMissingCountryNameToCountryCodeHashMap.containsKey(item.id)){
                        // Ids that end up the same after correction overwrite each other, so the
                        // later item's content wins.
                        mCacheMobileCountriesNames.put(item.id+mMissingCountryNameToCountryCodeHashMap.get(item.id), item.content);
                    }else if (mIncorrectCountryCodeCountryNameToCountryCodeHashMap.containsKey(item.id)){
                        String[] countryCodeSP = item.id.split(REGEX_SPLIT_NUMBER_AND_DIGITS);
                        String splitId = countryCodeSP[0];
                        mCacheMobileCountriesNames.put(splitId+mIncorrectCountryCodeCountryNameToCountryCodeHashMap.get(item.id), item.content);
                    }else {
                        mCacheMobileCountriesNames.put(item.id, item.content);
                    }

                }

            }
        }
        return mCacheMobileCountriesNames;
    }

    /**
     * Image types 0, 1 and 2 select the full, banner and thumbnail keys; any other value keeps the
     * full-image key set before the switch.
     */
    public String getIceImageUrl(int imageType) {
        String key = KEY_ICE_IMAGE_URL;
        switch (imageType) {
            case 0:
                key = KEY_ICE_IMAGE_URL;
                break;
            case 1:
                key = KEY_ICE_IMAGE_BANNER_URL;
                break;
            case 2:
                key = KEY_ICE_IMAGE_THUMB_URL;
                break;
        }

        // The first config whose name equals the key wins. A missing config array, or no match,
        // falls back to the fixed base address below.
        TripsMasterData.ApplicationConfigs[] applicationConfigs = tripsMetaDataHelper.getTripsMasterData().getApplicationConfigs();
        if (applicationConfigs != null) {
            for (TripsMasterData.ApplicationConfigs item : applicationConfigs) {
                if (key.equals(item.getParamName())) {
                    return item.getParamValue();
                }
            }
        }

        return "http://content.airline.example/downloads/ife/images/";
    }

    /**
     * Reads the trailer base address from the application configs, with a fixed fallback when none
     * is configured.
     */
    public String getIceMovieTrailerBaseUrl() {
        TripsMasterData.ApplicationConfigs[] applicationConfigs = tripsMetaDataHelper.getTripsMasterData().getApplicationConfigs();
        if (applicationConfigs != null) {
            for (TripsMasterData.ApplicationConfigs item : applicationConfigs) {
                if (KEY_ICE_TRAILER_URL.equals(item.getParamName())) {
                    return item.getParamValue();
                }
            }
        }

        return "http://content.airline.example/downloads/trailers/mp4/";
    }

    /**
     * Returns the config value named by the border type, with newlines removed and split on
     * commas. For example, "a.png,\nb.png" gives ["a.png", "b.png"]. It returns null when no
     * config matches.
     */
    public String[] getThumbnailImageArray(String borderType) {
        String CLEANING_STRING = "\n";
        TripsMasterData.ApplicationConfigs[] applicationConfigs = tripsMetaDataHelper.getTripsMasterData().getApplicationConfigs();
        if (applicationConfigs != null) {
            for (TripsMasterData.ApplicationConfigs item : applicationConfigs) {
                if (item.getParamName().equals(borderType)) {
                    return item.getParamValue().replaceAll(CLEANING_STRING, "").split(COMMA_DELIMIETER);
                }
            }
        }
        return null;
    }

    /**
     * Resets every lazily filled cache and also clears the static month and day list on
     * MyTripsTranslationProvider. The next lookup after this re-reads all data from the providers.
     */
    public void clear() {
        MyTripsTranslationProvider.clearMonthAndDayTridionList();
        AIRPORTCODE_TO_CITYCODE_MAP.clear();
        TRIP_IMAGE_URLS.clear();
        AIRPORTCODE_TO_CITYNAME_MAP.clear();
        mCachePhoneCodeToMobileCountriesNames.clear();
        skywardsCountryShortNameList.clear();
        mMobileCountryListFromTridionWithShotNames.clear();
        mLocationCountryListFromTridion.clear();
        airportList = null;
        itemListResponse = null;
        mMealDescriptions = null;
        mUsaStates = null;
        mUsAddressTypes = null;
        mUsAddressTypeLabels = null;
        mMealNames = null;
        mCacheMobileCountriesNames = null;
        mFlightClassHashMap = null;
        mFlightClassHashMapEnglish = null;
        // The shared class-code strings are reset as well; otherwise a label language change would
        // still match against the old strings.
        mEconomy_Class_RBDS = null;
        mBusiness_Class_RBDS = null;
        mFirst_Class_RBDS = null;
    }

    private final static String STRING_COMMA_SPACE = ", ";
    /**
     * Translation key for the standard-meal label returned by getMealName for empty or placeholder
     * meal codes.
     */
    private final static String MYTRIPS_TRIPDETAILS_FLIGHT_DETAILS_STANDARD_MEAL = "mytrips.tripdetails.flightDetails.standardMeal";
    private final static String NEW_LINE_CHARACTER = "\n";

    /**
     * These ids repeat keys of the two id-correction maps, and the COUNTRYCODE_ constants repeat
     * their replacement codes. The maps are built from literals, so changing one of these
     * constants does not change the maps.
     */
    private static final String ANTARCTICA = "672AA";
    private static final String SAO_TOME_AND_PRINCIPE = "239SP";
    private static final String UNITED_STATES_MINOR_OUTLYING_ISLANDS = "1MO";
    private static final String KOREA_REPUBLIC_OF = "82KO";
    private static final String KAZAKHSTAN = "7KA";
    private static final String JAMAICA = "876JA";
    private static final String ST_KITTS_AND_NEVIS = "869ST";
    private static final String ST_LUCIA = "758SU";
    private static final String SUDAN = "249SD";
    private static final String SUDAN_REPUBLIC_OF_SOUTH = "211SU" ;
    private static final String CHRISTMAS_ISLAND = "61CT";
    private static final String FRENCH_SOUTHERN_TERRITORIES = "262FS";
    private static final String MAYOTTE = "262MB";
    private static final String ST_PIERRE_AND_MIQUELON = "508SQ";
    private static final String ISLE_OF_MAN = "44";
    private static final String WALLIS_AND_FUTUNA_ISLANDS = "681WA";
    private static final String PITCAIRN_ISLAND = "870PI";

    /**
     * Two-letter codes matching the replacement values in the correction maps above.
     */
    private final static String COUNTRYCODE_AQ = "AQ";
    private static final String COUNTRYCODE_IM = "IM";
    private static final String COUNTRYCODE_BV = "BV";
    private final static String COUNTRYCODE_BS = "BS";
    private final static String COUNTRYCODE_IO = "IO";
    private static final String COUNTRYCODE_UM = "UM";
    private final static String COUNTRYCODE_FM = "FM";
    private final static String COUNTRYCODE_JM = "JM";
    private final static String COUNTRYCODE_LC = "LC";
    private final static String COUNTRYCODE_KN = "KN";
    private final static String COUNTRYCODE_SD = "SD";
    private final static String COUNTRYCODE_TF = "TF";
    private final static String COUNTRYCODE_XK = "XK";
    private final static String COUNTRYCODE_YT = "YT";
    private static final String COUNTRYCODE_VI = "VI";
    private final static String COUNTRYCODE_GS = "GS";
    private final static String UNITED_KINGDOM_UK = "44UK";
    private final static String COUNTRYCODE_GB = "GB";
    private final static String VATICAN_CITY = "39VT";
    private final static String COUNTRYCODE_VA = "VA";
    private final static String COUNTRYCODE_CX = "CX";
    private final static String COUNTRYCODE_PN = "PN";
    private final static String COUNTRYCODE_MF = "MF";
    private final static String COUNTRYCODE_KY = "KY";
    private final static String COUNTRYCODE_PM = "PM";
    private final static String COUNTRYCODE_PR = "PR";
    private final static String COUNTRYCODE_SS = "SS";
    private final static String COUNTRYCODE_TC = "TC";
    private final static String COUNTRYCODE_TL = "TL";
    private final static String COUNTRYCODE_TV = "TV";
    private final static String COUNTRYCODE_WF = "WF";

    /**
     * Further mobile-country ids that also appear as literal keys in the correction maps.
     */
    private static final String KOSOVO = "381KV";
    private static final String TIMOR_LESTE = "670TI";
    private static final String ST_MAARTEN = "721";
    private static final String TURKS_AND_CAICOS_ISLANDS = "649TS";
    private static final String BAHAMAS = "1242BM";
    private static final String TRINIDAD_AND_TOBAGO = "868TB";
    private static final String GUERNSEY = "44GU";
    private static final String BRITISH_INDIAN_OCEAN_TERRITORY = "246BI";
    private final static String COUNTRYCODE_KR = "KR";
    private final static String COUNTRYCODE_KZ = "KZ";
    private static final String CAYMAN_ISLANDS = "345CP";
    private final static String COUNTRYCODE_ST = "ST";
    private final static String COUNTRYCODE_TT = "TT";
    private static final String MICRONESIA_FEDERATED_STATES_OF = "691MI";
    private static final String BOUVET_ISLAND = "47BI";
    private final static String COUNTRYCODE_CK = "CK";
    private static final String COOK_ISLANDS = "682";
    private static final String TUVALU = "688TU";
    private static final String PUERTO_RICO = "787PU";
    private static final String US_VIRGIN_ISLANDS = "340UV";
    private static final String SOUTH_GEORGIA = "500SG";
    private final static String COUNTRYCODE_GG = "GG";
}
