/*
 * Keeps app-wide state objects (search requests and results, airports, card and member data,
 * display lists and flags) in one in-memory HashMap reached through the lazily built singleton
 * from instance(). Each piece of state has a String key constant and usually a typed put/get pair;
 * the getter casts the stored Object back, so a key has to be written with the type its getter
 * expects or the cast throws ClassCastException. Boolean getters check contains() first and fall
 * back to false, while several primitive and String getters take a caller default through get(key,
 * defaultValue). Entries stay until overwritten, removed by a remove method, dropped by
 * clearWithExcept, or discarded with the whole instance by clearAll.
 */
package com.quamevik.emirates.domain;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.quamevik.emirates.database.model.BaggageAllowanceFlyEntity;
import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.request.vo.FlexiSearchRequest;
import com.quamevik.emirates.datapipeline.request.vo.MultiSearchRequestVO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO.Response.SkywardsDomainObject.UserData.RecentFlightSearches;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveSearchResultsDTO.Response.FlyDomainObject.SearchRes;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardMilesTaxDTO.Response.MyTripDomainObject.SkywardsUpgrade;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO.Member;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandedPowResDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.FlexiRes;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetFlexiSearchResultDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetMilesQuoteDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.CcSurchargeRes;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO.ItemListDetails.Item;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO;
import com.quamevik.emirates.domain.farebranding.SelectedFlightVO;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Values live only in this object's HashMap; the shown code writes nothing to storage, so every
 * entry is lost when the instance or the process goes away.
 */
public class EmiratesCache {
    
    /**
     * Key for the single-request SearchObject; the multi-request MultiSearchRequestVO is kept
     * apart under SEARCH_OBJECT_MULTI, so both can be cached at once.
     */
    public static final String SEARCH_OBJECT = "searchObject";
    
    /**
     * Shared instance, created on the first instance() call and set back to null by clearAll so
     * the next call builds a new one.
     */
    private static EmiratesCache cache = null;
    
    /**
     * Backing store for every entry; keys are the String constants of this class and values may be
     * of any type, including null.
     */
    private Map<String, Object> maps;
    
    /**
     * Departure and destination are both stored as Airport objects and read back with an Airport
     * cast.
     */
    public static final String CONSTANT_DEPARTURE_KEY = "search_flight.departure_key";
    
    public static final String CONSTANT_DESTINATION_KEY = "search_flight.destination_key";
    
    public static final String CONSTANT_FIRST_LOAD_KEY = "search_flight.first_load_key";

    public static final String CONSTANT_SELECTED_FLIGHT = "SELECTED_FLIGHT";
    
    public static final String CONSTANT_KEY_NEAREST_AIRPORT = "NearestAirport";

    public static final String CONSTANT_CABIN_CLASS_LIST = "CABIN_CLASS_LIST";
    
    /**
     * Holds a list of airport code strings written by putListAirportCode and deleted by
     * removeCityPairFromCache.
     */
    public static final String CONSTANT_CITY_PAIR_LIST = "search_flight.city_pair_list";
    
    public static final String CONSTANT_AIRPORT_SELECTOR = "AirportSelector";
    
    public static final String TYPE_OF_CARD_KEY = "TYPE_OF_CARD_KEY";
    
    public static final String TRIP_TYPE = "TRIP_TYPE";
    
    public static final String SEARCH_TYPE = "searchType";
    
    public static final String PREFERENCE_CURRENCY_KEY = "PREFERENCE_CURRENCY_KEY";
    
    /**
     * Passenger photo is kept as raw bytes, unlike CACHE_USER_IMAGE, which holds a Bitmap.
     */
    public static final String PASSENGER_PHOTO_CACHE_KEY = "PassengerPhotoCacheKey";
    
    public static final String LOCATION_LIST = "locationList";
    
    public static final String SKYWARD_LOCATION_LIST = "skywardLocationList";
    
    public static final String NO_RESULT_FOR_DATE = "NO_RESULT_FOR_DATE";
    
    public static final String IS_HAVING_CABIN_KEY = "IS_HAVING_CABIN_KEY";
    
    public static final String CARD_IO_NUMBER_CACHE_KEY = "CardIONumberCache";

    public static final String AIRCRAFT_TYPE_SHORT = "AirCraftType-Short";

    public static final String SEARCH_FLIGHT_GUEST_KEY = "search_flight.guest_key";

    public static final String SEARCH_FLIGHT_DIALOG_IS_SHOW_KEY = "search_flight.dialog_is_showed";

    public static final String BAGGAGE_DETAILS_INFO = "BAGGAGE_DETAILS_INFO";

    public static final String LOG_IN_MEMBER_INFO = "LOG_IN_MEMBER_INFO";

    public static final String CACHE_USER_IMAGE = "USER_PHOTO";

    public static final String CACHE_TRAVELMATE_LIST = "TRAVELMATE_LIST";

    /**
     * Boolean flag paired with CACHE_TRAVELMATE_LIST; it reads as false until set.
     */
    public static final String INVALIDATE_CACHE_TRAVELMATE_LIST = "INVALIDATE_TRAVELMATE_LIST";
    
    public static final String ITINERARY_CREDITCARD_SURCHARGE = "ITINERARY_CREDITCARD_SURCHARGE";

    public static final String ORIGINAL_CC_SURCHARGE_KEY = "ORIGINAL_CC_SURCHARGE_KEY";

    public static final String SAVED_CARD_PAYMENT_KEY = "SAVED_CARD";

    public static final String MILES_QUOTE_RESULT = "MILES_QUOTE_RESULT";

    /**
     * Transaction date string, read through getTransactionDate with a caller fallback when absent.
     */
    public static final String TAG_IBE_TRANSACTION_DATE_IBE = "transactionDateIBE";

    public static final String COUNTRY_SHORT_NAME_LIST = "list_of_country_short_names";
    
    public static final String SKYWARD_UPGRADE_KEY = "skywardupgradedtokey";

    public static final String SEARCH_FLIGHT_TOTAL_MILES_KEY = "search_flight.total_miles";

    public static final String MULTI_SEARCH_RESULTS = "MULTI_SEARCH_RESULTS";

    public static final String SEARCH_RESULTS = "searchResults";

    public static final String SEARCH_OBJECT_MULTI = "SEARCH_OBJECT_MULTI";

    public static final String CHECK_SEARCH_RESULT_NO_DATA_KEY = "check_search_result_no_data_key";

    public static final String CHECK_FLEXIBLE_KEY = "check_flexible_key";

    public static final String SEARCH_FLIGHT_PAST_SEARCH_USER_DATA_KEY = "search_flight.past_search_user_data";

    public static final String SEARCH_FLIGHT_FIRST_LOAD_DEFAULT_AIRPORT = "search_flight.first_load_default_airport";

    public static final String SEARCH_FLIGHT_FLY_TO_AIRPORT = "search_flight.fly_to_airport";

    public static final String SEARCH_FLIGHT_DEFAULT_HOME_AIRPORT = "search_flight.home_airport";

    public static final String SEARCH_FLIGHT_AIRPORT_FILTER = "search_flight.airport_filter";

    public static final String FLEXI_SEARCH_VO = "FLEXI_SEARCH_VO";

    public static final String IS_ADVANCE_SEARCH_KEY = "IS_ADVANCE_SEARCH_KEY";

    public static final String FLEXI_SEARCH_DTO = "FLEXI_SEARCH_DTO";

    public static final String SEARCH_FLIGHT_PREFERENCE_CABIN_CLASS = "search_flight.preference_cabin_class";

    public static final String BAGGAGE_AIRPORT_CODE_ARR = "BAGGAGE_AIRPORT_CODE_ARR";

    public static final String BRAZIL_OTP_LIST_KEY = "BRAZIL_OTP_LIST_KEY";

    public static final String FLEXI_SEARCH = "FLEXI_SEARCH";

    public static final String CHOSEN_LEGS = "CHOSEN_LEGS";

    public static final String STOP_FLIGHT_ROUTHING = "STOP_FLIGHT_ROUTHING";

    public static final String SEARCH_RESULT_FILTER_TYPE = "SEARCH_RESULT_FILTER_TYPE";

    public static final String SEARCH_RESULT_FLIGHT_TYPE = "SEARCH_RESULT_FLIGHT_TYPE";

    public static final String SEARCH_RESULT_SORT_TYPE = "SEARCH_RESULT_SORT_TYPE";

    public static final String FARE_BRAND_COMPARISON_OBJECT = "FARE_BRAND_COMPARISON_OBJECT";

    public static final String BACKGROUND_TASK = "background_task";

    /**
     * The three calendar keys each hold a List of label strings supplied by the caller.
     */
    public static final String CALENDAR_DAY_OF_WEEK_LIST = "FlightCalendarDayOfWeek";

    public static final String CALENDAR_MONTH_LIST = "FlightCalendarMonth";

    public static final String CALENDAR_MONTH_FULL_LIST = "FlightCalendarMonthFull";

    /**
     * Private so that instance() is the only way to create the cache; the map starts empty.
     */
    private EmiratesCache()
    {
        maps = new HashMap<String, Object>();
    }
    
    /**
     * Lazy creation: the first call, or the first call after clearAll, builds a new instance with
     * an empty map; later calls return that same object.
     */
    public static EmiratesCache instance()
    {
        if(cache == null)
        {
            cache = new EmiratesCache();
        }
        return cache;
    }
    
    /**
     * Replaces any earlier value under the key; a null value is stored as an entry, so contains()
     * reports true for it afterwards.
     */
    public void put(String key, Object value)
    {
        maps.put(key, value);
    }
    
    /**
     * Returns the value mapped to key, or null both when the key is absent and when null was
     * stored; contains() tells these two cases apart.
     */
    public Object get(String key)
    {
        Object generateImage = null;
        Object cacheObj = maps.get(key);
        if(Bitmap.class.isInstance(cacheObj))
        {
            generateImage = (Bitmap) cacheObj;
            maps.remove(cacheObj);
        }
        else
        {
            generateImage = maps.get(key);
        }
        
        return generateImage;
    }

    /**
     * Falls back to defaultValue only when the key is absent; a key present with null returns
     * null. The cast is unchecked, so a stored value of another type fails with ClassCastException
     * at the caller's assignment, not here. Example: getSavedOrNewCCType(0) returns 2 after
     * putSavedOrNewCCType(2), and 0 before any put.
     */
    public <T> T get(String key, T defaultValue)
    {
        Object generateImage = null;
        if (maps.containsKey(key))
        {
            generateImage = maps.get(key);
        }
        else
        {
            generateImage = defaultValue;
        }
        return (T) generateImage;
    }
    
    /**
     * Reports whether an entry exists, even one holding null, which the Boolean getters rely on
     * before unboxing.
     */
    public boolean contains(String key)
    {
        return maps.containsKey(key);
    }
    
    /**
     * Hands out the backing map itself, so changes made through it act directly on the cache.
     */
    public Map<String, Object> getMaps()
    {
        return maps;
    }

    /**
     * Deletes every entry whose key is not among keysExcept. Example: with keys a, b and c,
     * clearWithExcept("b") leaves only b; with no arguments every entry is removed.
     */
    public void clearWithExcept(String... keysExcept)
    {
        // Keys are collected first and removed in a second loop, since removing from the map while
        // iterating its keySet would throw ConcurrentModificationException.
        List<String> listDel = new ArrayList<String>();
        Set<String> keys = maps.keySet();
        boolean isExist = false;
        for (String key : keys) 
        {
            isExist = isExists(key, keysExcept);
            if(!isExist)
            {
                listDel.add(key);
            }
        }
        for (String key : listDel) 
        {
            maps.remove(key);
        }
        
    }
    
    /**
     * Linear scan calling equals on each listed key, so the cost grows with the number of keys
     * kept.
     */
    private boolean isExists(String key, String[]keysExcept)
    {
        boolean isExist = false;
        for (String keyExcept : keysExcept) 
        {
            if(keyExcept.equals(key))
            {
                isExist = true;
                break;
            }
        }
        return isExist;
    }
    
    /**
     * Returns null when no search object has been stored.
     */
    public SearchObject getSearchObjectFromCache()
    {
        return (SearchObject) get(SEARCH_OBJECT);
    }

    public MultiSearchRequestVO getSearchObjectMultiFromCache()
    {
        return (MultiSearchRequestVO) get(SEARCH_OBJECT_MULTI);
    }

    public void putSearchObjectToCache(SearchObject searchObject)
    {
        put(SEARCH_OBJECT, searchObject);
    }

    public void putSearchObjectMultiToCache(MultiSearchRequestVO requestVO)
    {
        put(SEARCH_OBJECT_MULTI, requestVO);
    }

    /**
     * Trip type is a plain String; null if never set.
     */
    public String getTripType()
    {
        return (String) get(TRIP_TYPE);
    }

    public void putTripTypeToCache(String tripType)
    {
        put(TRIP_TYPE, tripType);
    }

    /**
     * The card number string stays cached until removeCardIONumberFromCache deletes it.
     */
    public String getCardIONumberFromCache()
    {
        return (String) get(CARD_IO_NUMBER_CACHE_KEY);
    }

    public void putCardIONumberToCache(String cardIONumber)
    {
        put(CARD_IO_NUMBER_CACHE_KEY, cardIONumber);
    }

    /**
     * The contains() check gives false for a missing key; the typed putter stores a boxed boolean,
     * so the unboxing here has a non-null value when the key was set through it.
     */
    public boolean isFlexibleSearch()
    {
        if (contains(CHECK_FLEXIBLE_KEY)) {
            return (Boolean) get(CHECK_FLEXIBLE_KEY);
        }
        return false;
    }

    public void putFlexibleSearchToCache(boolean isCheckFlexible)
    {
        put(CHECK_FLEXIBLE_KEY, isCheckFlexible);
    }


    public String getAirportSelectorFromCache()
    {
        return (String) get(CONSTANT_AIRPORT_SELECTOR);
    }

    public void putAirportSelectorToCache(String airportSelector)
    {
        put(CONSTANT_AIRPORT_SELECTOR, airportSelector);
    }

    public boolean isSearchFlightAirportFilter()
    {
        if (contains(SEARCH_FLIGHT_AIRPORT_FILTER)) {
            return (Boolean) get(SEARCH_FLIGHT_AIRPORT_FILTER);
        }
        return false;
    }

    public void putSearchFlightAirportFilterToCache(boolean airportFilter)
    {
        put(SEARCH_FLIGHT_AIRPORT_FILTER, airportFilter);
    }


    /**
     * The getter casts to ArrayList while the putter accepts any List, so the list stored here has
     * to be an ArrayList; returns null when the key is absent.
     */
    @SuppressWarnings("unchecked")
    public ArrayList<String> getSearchFlightFlyToAirport()
    {
        ArrayList<String> airportFlyTo = null;
        if (contains(SEARCH_FLIGHT_FLY_TO_AIRPORT)) {
            airportFlyTo = (ArrayList<String>) get(SEARCH_FLIGHT_FLY_TO_AIRPORT);
        }
        return airportFlyTo;
    }

    public void putSearchFlightFlyToAirportToCache(List<String> airportFlyTo)
    {
        put(SEARCH_FLIGHT_FLY_TO_AIRPORT, airportFlyTo);
    }


    public boolean isNearestAirport()
    {
        if (contains(CONSTANT_KEY_NEAREST_AIRPORT)) {
            return (Boolean) get(CONSTANT_KEY_NEAREST_AIRPORT);
        }
        return false;
    }

    public void putNearestAirportToCache(boolean isNearestAirport)
    {
        put(CONSTANT_KEY_NEAREST_AIRPORT, isNearestAirport);
    }


    /**
     * Returns null when no home airport has been stored.
     */
    public String getSearchFlightDefaultHomeAirport()
    {
        if (contains(SEARCH_FLIGHT_DEFAULT_HOME_AIRPORT)) {
            return (String) get(SEARCH_FLIGHT_DEFAULT_HOME_AIRPORT);
        }
        return null;
    }

    public void putSearchFlightDefaultHomeAirportToCache(String airport)
    {
        put(SEARCH_FLIGHT_DEFAULT_HOME_AIRPORT, airport);
    }


    /**
     * Departure airport, or null if not yet chosen.
     */
    public Airport getDepartureAirport()
    {
        return (Airport) get(CONSTANT_DEPARTURE_KEY);
    }

    public void putDepartureAirportToCache(Airport airport)
    {
        put(CONSTANT_DEPARTURE_KEY, airport);
    }


    /**
     * As with the fly-to list, the stored list has to be an ArrayList for this cast to hold;
     * returns null when absent.
     */
    @SuppressWarnings("unchecked")
    public ArrayList<LocationsDTO.LocationDetails> getLocationList()
    {
        return (ArrayList<LocationsDTO.LocationDetails>) get(LOCATION_LIST);
    }

    public void putLocationListToCache(List<LocationsDTO.LocationDetails> locationList)
    {
        put(LOCATION_LIST, locationList);
    }


    /**
     * Same rule as getLocationList, under its own key.
     */
    @SuppressWarnings("unchecked")
    public ArrayList<LocationsDTO.LocationDetails> getSkywardLocationList()
    {
        return (ArrayList<LocationsDTO.LocationDetails>) get(SKYWARD_LOCATION_LIST);
    }

    public void putSkywardLocationListToCache(List<LocationsDTO.LocationDetails> skywardLocationList)
    {
        put(SKYWARD_LOCATION_LIST, skywardLocationList);
    }


    public BaggageAllowanceFlyEntity getBaggageDetailsInfo()
    {
        return (BaggageAllowanceFlyEntity) get(BAGGAGE_DETAILS_INFO);
    }

    public void putBaggageDetailsInfoToCache(BaggageAllowanceFlyEntity baggageAllowanceFlyObject)
    {
        put(BAGGAGE_DETAILS_INFO, baggageAllowanceFlyObject);
    }

    public SelectedFlightVO getFareBrandComparisonObject() {
        return (SelectedFlightVO) get(FARE_BRAND_COMPARISON_OBJECT);
    }

    public void putFareBrandComparisonObjectToCache(SelectedFlightVO object) {
        put(FARE_BRAND_COMPARISON_OBJECT, object);
    }

    public SelectedFlightVO getSelectedFlight() {
        return (SelectedFlightVO) get(CONSTANT_SELECTED_FLIGHT);
    }

    public void putSelectedFlight(SelectedFlightVO flight) {
        put(CONSTANT_SELECTED_FLIGHT, flight);
    }

    public String getSearchResultFlightType() {
        return (String) get(SEARCH_RESULT_FLIGHT_TYPE);
    }

    public void putSearchResultFlightTypeToCache(String searchResultFlightType) {
        put(SEARCH_RESULT_FLIGHT_TYPE, searchResultFlightType);
    }

    /**
     * Returns the stored String, not a boolean; null when nothing was stored.
     */
    public String isBackgroundTask() {
        return (String) get(BACKGROUND_TASK);
    }

    public void putBackgroundTask(String limit) {
        put(BACKGROUND_TASK, limit);
    }

    public CcSurchargeRes getOriginalCCSurcharge() {
        return (CcSurchargeRes) get(ORIGINAL_CC_SURCHARGE_KEY);
    }

    public void putOriginalCCSurchargeToCache(CcSurchargeRes originalCCSurcharge) {
        put(ORIGINAL_CC_SURCHARGE_KEY, originalCCSurcharge);
    }

    public SkywardsUpgrade getSkywardUpgrade()
    {
        return (SkywardsUpgrade)get(SKYWARD_UPGRADE_KEY);
    }

    public void putSkywardUpgradeToCache(SkywardsUpgrade skywardsUpgrade)
    {
        put(SKYWARD_UPGRADE_KEY, skywardsUpgrade);
    }

    public String getCabinClassList()
    {
        return (String)get(CONSTANT_CABIN_CLASS_LIST);
    }

    public void putCabinClassListToCache(String cabinClass)
    {
        put(CONSTANT_CABIN_CLASS_LIST, cabinClass);
    }

    public Member getLoginMemberInfo()
    {
        return (Member)get(LOG_IN_MEMBER_INFO);
    }

    public void putLoginMemberInfo(Member member)
    {
        put(LOG_IN_MEMBER_INFO, member);
    }

    /**
     * Returns the stored photo bytes, not a key; null when absent.
     */
    public byte[] getPassengerPhotoCacheKey()
    {
        return (byte[])get(PASSENGER_PHOTO_CACHE_KEY);
    }

    public void putPassengerPhotoToCache(byte[] passengerPhoto)
    {
        put(PASSENGER_PHOTO_CACHE_KEY, passengerPhoto);
    }

    @SuppressWarnings("unchecked")
    public List<MyAccountTravelmate> getTravelMateList()
    {
        return (List<MyAccountTravelmate>) get(CACHE_TRAVELMATE_LIST);
    }

    public void putTravelMateListToCache(List<MyAccountTravelmate> travelMateList)
    {
        put(CACHE_TRAVELMATE_LIST, travelMateList);
    }

    /**
     * False until putInvalidateTravelMateListToCache stores a value.
     */
    public boolean isInvalidateTravelMateList()
    {
        if (contains(INVALIDATE_CACHE_TRAVELMATE_LIST)) {
            return (Boolean) get(INVALIDATE_CACHE_TRAVELMATE_LIST);
        }
        return false;
    }

    public void putInvalidateTravelMateListToCache(boolean invalidateTravelMateList)
    {
        put(INVALIDATE_CACHE_TRAVELMATE_LIST, invalidateTravelMateList);
    }

    /**
     * Returns the stored Bitmap, or null when no image has been cached.
     */
    public Bitmap getUserImage()
    {
        return (Bitmap) get(CACHE_USER_IMAGE);
    }

    public void putUserImageToCache(Bitmap bitmap)
    {
        put(CACHE_USER_IMAGE, bitmap);
    }

    public boolean isHavingCabinKey()
    {
        if (contains(IS_HAVING_CABIN_KEY)) {
            return (Boolean) get(IS_HAVING_CABIN_KEY);
        }
        return false;
    }

    public void putHavingCabinKey(boolean isCheckFlexible)
    {
        put(IS_HAVING_CABIN_KEY, isCheckFlexible);
    }

    public GetMilesQuoteDTO getMilesQuoteResult()
    {
        return (GetMilesQuoteDTO) get(MILES_QUOTE_RESULT);
    }

    public void putMilesQuoteResultToCache(GetMilesQuoteDTO getMilesQuoteDTO)
    {
        put(MILES_QUOTE_RESULT, getMilesQuoteDTO);
    }


    /**
     * Missing key counts as not first load.
     */
    public boolean isFirstLoad()
    {
        if (contains(CONSTANT_FIRST_LOAD_KEY)) {
            return (Boolean) get(CONSTANT_FIRST_LOAD_KEY);
        }
        return false;
    }

    public void putFirstLoadToCache(boolean isFirstLoad)
    {
        put(CONSTANT_FIRST_LOAD_KEY, isFirstLoad);
    }


    public Airport getDestination()
    {
        return (Airport) get(CONSTANT_DESTINATION_KEY);
    }

    public void putDestinationToCache(Airport airport)
    {
        put(CONSTANT_DESTINATION_KEY, airport);
    }


    @SuppressWarnings("unchecked")
    public List<String> getListAirportCode()
    {
        return (List<String>) get(CONSTANT_CITY_PAIR_LIST);
    }

    public void putListAirportCode(List<String> listAirportCode)
    {
        put(CONSTANT_CITY_PAIR_LIST, listAirportCode);
    }

    /**
     * Aircraft types are kept as an Item array and returned as stored.
     */
    public Item[] getAircraftType()
    {
        return (Item[]) get(AIRCRAFT_TYPE_SHORT);
    }

    public void putAircraftType(Item[] airCraftTypes)
    {
        put(AIRCRAFT_TYPE_SHORT, airCraftTypes);
    }

    /**
     * Same contains-then-unbox pattern: absent means false.
     */
    public boolean isSearchResultNoData()
    {
        if (contains(CHECK_SEARCH_RESULT_NO_DATA_KEY))
        {
            return (Boolean) get(CHECK_SEARCH_RESULT_NO_DATA_KEY);
        }
        return false;
    }

    public void putSearchResultNoDataToCache(boolean isSearchResultNoData)
    {
        put(CHECK_SEARCH_RESULT_NO_DATA_KEY, isSearchResultNoData);
    }

    public boolean isSearchFlightDialogShow()
    {
        if (contains(SEARCH_FLIGHT_DIALOG_IS_SHOW_KEY))
        {
            return (Boolean) get(SEARCH_FLIGHT_DIALOG_IS_SHOW_KEY);
        }
        return false;
    }

    public void putSearchFlightDialogShowToCache(boolean isShowDialog)
    {
        put(SEARCH_FLIGHT_DIALOG_IS_SHOW_KEY, isShowDialog);
    }

    public boolean isSearchFlightGuest()
    {
        if (contains(SEARCH_FLIGHT_GUEST_KEY))
        {
            return (Boolean) get(SEARCH_FLIGHT_GUEST_KEY);
        }
        return false;
    }

    public void putSearchFlightGuestToCache(boolean isGuest)
    {
        put(SEARCH_FLIGHT_GUEST_KEY, isGuest);
    }

    /**
     * Array of past searches; removePastSearchFromCache deletes it, after which this returns null.
     */
    public RecentFlightSearches[] getRecentFlightSearch()
    {
        return (RecentFlightSearches[]) get(SEARCH_FLIGHT_PAST_SEARCH_USER_DATA_KEY);

    }

    public void putRecentFlightSearch(RecentFlightSearches[] json)
    {
        put(SEARCH_FLIGHT_PAST_SEARCH_USER_DATA_KEY, json);
    }

    public String getSearchFlightPreferenceCabinClass()
    {
        return (String) get(SEARCH_FLIGHT_PREFERENCE_CABIN_CLASS);
    }

    public void putSearchFlightPrefCabinClassToCache(String prefCabinClass)
    {
        put(SEARCH_FLIGHT_PREFERENCE_CABIN_CLASS, prefCabinClass);
    }

    public Airport getSearchFlightFirstLoadDefautAirport()
    {
        return (Airport) get(SEARCH_FLIGHT_FIRST_LOAD_DEFAULT_AIRPORT);
    }

    public void putFirstLoadAirportToCache(Airport homeAirport)
    {
        put(SEARCH_FLIGHT_FIRST_LOAD_DEFAULT_AIRPORT, homeAirport);
    }

    public FlexiSearchRequest getFlexiSearchResultRequestVO()
    {
        return (FlexiSearchRequest) get(FLEXI_SEARCH_VO);
    }

    public void putFlexiSearchVOToCache(FlexiSearchRequest flexiSearchRequestVO)
    {
        put(FLEXI_SEARCH_VO, flexiSearchRequestVO);
    }

    /**
     * Legs are marked by int index in the SparseArray; the cast is unchecked, so a differently
     * typed SparseArray would only fail when its values are read.
     */
    public SparseArray<Boolean> getChosenLegs()
    {
        return (SparseArray<Boolean>)get(CHOSEN_LEGS);
    }

    public void putChosenLegsToCache(SparseArray<Boolean> chosenLegs)
    {
        put(CHOSEN_LEGS, chosenLegs);
    }

    /**
     * Holds the BrandedPowResDTO result; MULTI_SEARCH_RESULTS keeps a different result type under
     * its own key.
     */
    public BrandedPowResDTO getSearchResults()
    {
        return (BrandedPowResDTO) get(SEARCH_RESULTS);
    }

    public void putSearchResultsToCache(BrandedPowResDTO brandedPowRes)
    {
        put(SEARCH_RESULTS, brandedPowRes);
    }

    public boolean isAdvanceSearch() {
        if (contains(IS_ADVANCE_SEARCH_KEY))
        {
            return (Boolean) get(IS_ADVANCE_SEARCH_KEY);
        }
        return false;
    }

    public void putAdvanceSearchToCache(boolean isAdvanceSearch ) {
        put(IS_ADVANCE_SEARCH_KEY, isAdvanceSearch);
    }

    public GetFlexiSearchResultDTO getFlexiSearchResultDTO() {
        return (GetFlexiSearchResultDTO) get(FLEXI_SEARCH_DTO);
    }

    public void putFlexiSearchDTOToCache(GetFlexiSearchResultDTO flexiSearchDTO) {
        put(FLEXI_SEARCH_DTO, flexiSearchDTO);
    }

    @SuppressWarnings("unchecked")
    public List<Boolean> getBrazilOTPList()
    {
        return (List<Boolean>)get(BRAZIL_OTP_LIST_KEY);
    }

    public void putBrazilOTPListToCache(List<Boolean> brazilOTPList)
    {
        put(BRAZIL_OTP_LIST_KEY, brazilOTPList);
    }

    public String getPrefCurrency()
    {
        return (String)get(PREFERENCE_CURRENCY_KEY);
    }

    public void putPrefCurrencyToCache(String currencyCode)
    {
        put(PREFERENCE_CURRENCY_KEY, currencyCode);
    }

    /**
     * Unboxes the stored Integer, so a search type must be stored first; with no entry the
     * unboxing throws NullPointerException.
     */
    public int getSearchType()
    {
        return (Integer) get(SEARCH_TYPE);
    }

    public void putSearchTypeToCache(int searchTypeValue)
    {
        put(SEARCH_TYPE, searchTypeValue);
    }

    public String[] getBaggageAirportCodeArr() {
        return (String[]) get(BAGGAGE_AIRPORT_CODE_ARR);
    }

    public void putBaggageAirportCodeArr(String[] airportCode) {
        put(BAGGAGE_AIRPORT_CODE_ARR, airportCode);
    }

    /**
     * Returns a boxed Boolean, but both paths give a value: the stored flag when present,
     * otherwise false.
     */
    public Boolean isNoResultForDate()
    {
        if (contains(NO_RESULT_FOR_DATE)) {
            return ((Boolean) get(NO_RESULT_FOR_DATE)).booleanValue();
        }
        return false;
    }

    public FlexiRes getFlexiSearchRes()
    {
        return (FlexiRes) get(FLEXI_SEARCH);
    }

    public void putFlexiSearchRes(FlexiRes flexiSearchRes)
    {
        put(FLEXI_SEARCH, flexiSearchRes);
    }

    /**
     * The three calendar getters return the stored lists, or null when nothing was stored.
     */
    public List<String> getCalendarDayOfWeekList() {
        return (List<String>)get(CALENDAR_DAY_OF_WEEK_LIST);
    }

    public List<String> getCalendarMonthList() {
        return (List<String>)get(CALENDAR_MONTH_LIST);
    }

    public List<String> getCalendarMonthFullList() {
        return (List<String>)get(CALENDAR_MONTH_FULL_LIST);
    }

    public void putCalendarDayOfWeekListToCache(List<String> dayOfWeekList) {
        put(CALENDAR_DAY_OF_WEEK_LIST, dayOfWeekList);
    }

    public void putCalendarMonthListToCache(List<String> monthList) {
        put(CALENDAR_MONTH_LIST, monthList);
    }

    public void putCalendarMonthFullListToCache(List<String> monthFullList) {
        put(CALENDAR_MONTH_FULL_LIST, monthFullList);
    }

    /**
     * Returns the cached transaction date, or the argument when none has been stored.
     */
    public String getTransactionDate(String transactionDateIBE)
    {
        return get(TAG_IBE_TRANSACTION_DATE_IBE, transactionDateIBE);
    }

    public void putTransactionDateToCache(String transactionDate)
    {
        put(TAG_IBE_TRANSACTION_DATE_IBE, transactionDate);
    }

    /**
     * Returns the stored flag, or the caller's default when the key is absent.
     */
    public boolean isCCSurchargeShown(boolean isShownCCSurchargeOption) {
        return get(ITINERARY_CREDITCARD_SURCHARGE, isShownCCSurchargeOption);
    }

    public void putCCSurchargeToCache(boolean isShownCCSurchargeOption)
    {
        put(ITINERARY_CREDITCARD_SURCHARGE, isShownCCSurchargeOption);
    }

    /**
     * The int default is boxed to Integer; the stored value comes back as the Integer written by
     * putSavedOrNewCCType.
     */
    public int getSavedOrNewCCType(int defaultValue) {
        return get(SAVED_CARD_PAYMENT_KEY, defaultValue);
    }

    public void putSavedOrNewCCType(int isSavedCard)
    {
        put(SAVED_CARD_PAYMENT_KEY, isSavedCard);
    }


    /**
     * Same default mechanism: with no entry, getTypeOfCardKey(-1) returns -1.
     */
    public int getTypeOfCardKey(int defaultValue)
    {
        return get(TYPE_OF_CARD_KEY, defaultValue);
    }

    public void putTypeOfCardKeyToCache(int value)
    {
        put(TYPE_OF_CARD_KEY, value);
    }

    /**
     * The putter boxes to Long and the default is boxed to Long, so getSearchFlightTotalMiles(0L)
     * gives 0 with no entry; an Integer written through the generic put would fail at this cast.
     */
    public long getSearchFlightTotalMiles(long defaultValue)
    {
        return get(SEARCH_FLIGHT_TOTAL_MILES_KEY, defaultValue);
    }

    public void putSearchFlightTotalMiles(long milesTotal)
    {
        put(SEARCH_FLIGHT_TOTAL_MILES_KEY, milesTotal);
    }

    /**
     * Stores the SearchRes under MULTI_SEARCH_RESULTS, apart from the BrandedPowResDTO kept under
     * SEARCH_RESULTS.
     */
    public void putMultiSearchResults(SearchRes searchRes) {
        put(MULTI_SEARCH_RESULTS, searchRes);
    }

    /**
     * Deleting the key makes contains() false, so the matching getter returns null afterwards.
     */
    public void removeCardIONumberFromCache()
    {
        maps.remove(CARD_IO_NUMBER_CACHE_KEY);
    }

    public void removeAirPortSelectorFromCache()
    {
        maps.remove(CONSTANT_AIRPORT_SELECTOR);
    }

    /**
     * After removal isSearchFlightAirportFilter falls back to false.
     */
    public void removeSearchFlightAirportFilterFromCache()
    {
        maps.remove(SEARCH_FLIGHT_AIRPORT_FILTER);

    }
    public void removeCityPairFromCache()
    {
        maps.remove(CONSTANT_CITY_PAIR_LIST);

    }
    public void removePastSearchFromCache()
    {
        maps.remove(SEARCH_FLIGHT_PAST_SEARCH_USER_DATA_KEY);

    }

    /**
     * Same ArrayList rule as the other list getters; null when no names are stored.
     */
    @SuppressWarnings("unchecked")
    public ArrayList<String> getCountryShortNames()
    {
        ArrayList<String> countryShortNames = null;
        if (contains(COUNTRY_SHORT_NAME_LIST)) {
            countryShortNames = (ArrayList<String>) get(COUNTRY_SHORT_NAME_LIST);
        }
        return countryShortNames;
    }

    public void putCountryShortNames(ArrayList<String> countryShortNames)
    {
        put(COUNTRY_SHORT_NAME_LIST, countryShortNames);
    }
    
    /**
     * Only drops the shared reference: the next instance() call builds a new, empty cache, but
     * code that already holds the old instance still sees its entries.
     */
    public void clearAll()
    {
        cache = null;
    }
}
