/*
 * Resolves airport, city, country, meal, operator, frequent-flyer programme, US state and mobile
 * country values, plus ICE image and trailer URLs, by reading responses from mTridionManager and
 * tripsMetaDataHelper. Most lookups load a response on first use into a field or map and reuse it
 * on later calls, and clear() drops every such cache so the next call reloads from the manager.
 * Location lookups share locationsList. Item-list lookups share itemListResponse and then keep the
 * sub-list they found for meals, operators or states. Mobile country ids pass through two fixed
 * correction maps before use, and ICE URLs and feature flags come from the trips metadata
 * application configs.
 */
package com.quamevik.emirates.presentation.tridion;

import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.services.open.servermodel.ItemListResponse;
import com.dalrobex.network.services.open.servermodel.LocationsResponse;
import com.dalrobex.network.services.open.servermodel.SkywardsMetaDataResponse;
import com.dalrobex.network.services.open.servermodel.TripsMetaDataResponse;
import com.dalrobex.network.services.open.servermodel.destinationssummarymobile.DestinationSummaryList;
import com.dalrobex.network.services.open.servermodel.destinationssummarymobile.DestinationsSummaryMobileResponse;
import com.dalrobex.network.services.open.servermodel.skywardsmasterexploreairportdestinationlist.ExploreAirportDestinationList;
import com.dalrobex.network.services.open.servermodel.skywardsmasterexploreairportdestinationlist.SkywardsMasterExploreAirportDetinationListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import common.FeatureFlags;
import common.TridionManager;
import common.MilesFormatter;
import common.FlagResult;
import com.quamevik.emirates.util.StringUtils;
import common.TripsMetaDataHelper;

/**
 * Implements DestinationInfoProvider through isValidDestinationCode, isValidCountryCode and
 * convertDestinationCodeToCountryCode. All caches below are plain fields and HashMaps with no
 * locking.
 */
public class TridionTripsUtils implements DestinationInfoProvider
{
    /**
     * Mobile country ids that are bare digits with no letter part; the mapped two-letter code is
     * appended, so id "682" becomes "682CK". The constants it reads are static, so they are set
     * before this instance field initializer runs even though they are declared further down.
     */
    HashMap<String, String> mMissingCountryNameToCountryCodeHashMap = new HashMap<String, String>(){{

        put(COOK_ISLANDS , COUNTRYCODE_CK);
        put(ISLE_OF_MAN , COUNTRYCODE_IM);
        put(ST_MAARTEN , COUNTRYCODE_MF);
    }};

    /**
     * Mobile country ids whose letter part is replaced: the id is split at the digit/letter
     * boundary and the mapped code is appended to the digit part, so "44GU" becomes "44" + "GG" =
     * "44GG". Ids found in neither map are used unchanged.
     */
    HashMap<String, String> mIncorrectCountryCodeCountryNameToCountryCodeHashMap = new HashMap<String, String>(){{

        put(GUERNSEY,COUNTRYCODE_GG);
        put(SOUTH_GEORGIA,COUNTRYCODE_GS);
        put(ST_KITTS_AND_NEVIS,COUNTRYCODE_KN);
        put(SUDAN,COUNTRYCODE_SD);
        put(ST_LUCIA,COUNTRYCODE_LC);
        put(UNITED_STATES_MINOR_OUTLYING_ISLANDS,COUNTRYCODE_UM);

        put(BAHAMAS,COUNTRYCODE_BS);
        put(BOUVET_ISLAND,COUNTRYCODE_BV);
        put(BRITISH_INDIAN_OCEAN_TERRITORY,COUNTRYCODE_IO);
        put(ANTARCTICA,COUNTRYCODE_AQ);
        put(CAYMAN_ISLANDS,COUNTRYCODE_KY);
        put(CHRISTMAS_ISLAND,COUNTRYCODE_CX);
        put(FRENCH_SOUTHERN_TERRITORIES,COUNTRYCODE_TF);
        put(JAMAICA,COUNTRYCODE_JM);
        put(KAZAKHSTAN,COUNTRYCODE_KZ);
        put(KOREA_REPUBLIC_OF,COUNTRYCODE_KR);
        put(KOSOVO,COUNTRYCODE_XK);
        put(MAYOTTE,COUNTRYCODE_YT);
        put(MICRONESIA_FEDERATED_STATES_OF,COUNTRYCODE_FM);
        put(PITCAIRN_ISLAND,COUNTRYCODE_PN);
        put(PUERTO_RICO,COUNTRYCODE_PR);
        put(SAO_TOME_AND_PRINCIPE,COUNTRYCODE_ST);
        put(ST_PIERRE_AND_MIQUELON,COUNTRYCODE_PM);
        put(SUDAN_REPUBLIC_OF_SOUTH,COUNTRYCODE_SS);
        put(TIMOR_LESTE,COUNTRYCODE_TL);
        put(TRINIDAD_AND_TOBAGO,COUNTRYCODE_TT);
        put(TURKS_AND_CAICOS_ISLANDS,COUNTRYCODE_TC);
        put(TUVALU,COUNTRYCODE_TV);
        put(UNITED_KINGDOM_UK,COUNTRYCODE_GB);
        put(US_VIRGIN_ISLANDS,COUNTRYCODE_VI);
        put(VATICAN_CITY,COUNTRYCODE_VA);
        put(WALLIS_AND_FUTUNA_ISLANDS,COUNTRYCODE_WF);
    }};

    /**
     * Type names that select one sub-list from itemListResponse.itemListDetails; each lookup takes
     * the first sub-list whose type matches.
     */
    private static final String KEY_OPERATOR_NAME_TYPE = "ConnAirLines";
    private static final String KEY_USA_STATES = "OLCIusStates";
    private static final String KEY_MEAL_TYPE = "MealType";
    private static final String KEY_MEAL_DESCRIPTION = "MealDesc";
    /**
     * Country name that getCountryNameFromCountryCode turns into null, compared ignoring case.
     */
    private static final String NOT_DEFINED = "Not Defined";
    /**
     * Keys of the two mobile-country correction maps, each written exactly as the id arrives in
     * the mobile country item list.
     */
    private static final String ISLE_OF_MAN = "44";
    private static final String GUERNSEY = "44GU";
    private static final String ST_KITTS_AND_NEVIS = "869ST";
    private static final String SUDAN = "249SD";
    private static final String ST_LUCIA = "758SU";
    private static final String US_VIRGIN_ISLANDS = "340UV";
    private static final String ST_MAARTEN = "721";
    private static final String UNITED_STATES_MINOR_OUTLYING_ISLANDS = "1MO";


    private static final String BAHAMAS = "1242BM";
    private static final String BOUVET_ISLAND = "47BI";
    private static final String BRITISH_INDIAN_OCEAN_TERRITORY = "246BI";
    private static final String ANTARCTICA = "672AA";
    private static final String CAYMAN_ISLANDS = "345CP";
    private static final String CHRISTMAS_ISLAND = "61CT";
    private static final String FRENCH_SOUTHERN_TERRITORIES = "262FS";
    private static final String JAMAICA = "876JA";
    private static final String KAZAKHSTAN = "7KA";
    private static final String KOREA_REPUBLIC_OF = "82KO";
    private static final String KOSOVO = "381KV";
    private static final String MAYOTTE = "262MB";
    private static final String MICRONESIA_FEDERATED_STATES_OF = "691MI";
    private static final String PITCAIRN_ISLAND = "870PI";
    private static final String PUERTO_RICO = "787PU";
    private static final String SAO_TOME_AND_PRINCIPE = "239SP";
    /**
     * Zero-width split at every digit/non-digit boundary: "1242BM" gives ["1242", "BM"] and
     * "682CK" gives ["682", "CK"]. A string with no boundary comes back as a single element.
     */
    public static final String REGEX_SPLIT_NUMBER_AND_DIGITS = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";
    private static final String SOUTH_GEORGIA = "500SG";
    private static final String ST_PIERRE_AND_MIQUELON = "508SQ";
    private static final String SUDAN_REPUBLIC_OF_SOUTH = "211SU";
    private static final String TIMOR_LESTE = "670TI";
    private static final String TRINIDAD_AND_TOBAGO = "868TB";
    private static final String TURKS_AND_CAICOS_ISLANDS = "649TS";
    private static final String TUVALU = "688TU";
    private static final String UNITED_KINGDOM_UK = "44UK";
    private static final String VATICAN_CITY = "39VT";
    private static final String WALLIS_AND_FUTUNA_ISLANDS = "681WA";
    private static final String COOK_ISLANDS = "682";


    /**
     * Two-letter codes that the correction maps append to the digit part of a mobile country id.
     */
    private static final String COUNTRYCODE_PM = "PM";
    private static final String COUNTRYCODE_BS = "BS";
    private static final String COUNTRYCODE_BV = "BV";
    private static final String COUNTRYCODE_IO = "IO";
    private static final String COUNTRYCODE_AQ = "AQ";
    private static final String COUNTRYCODE_KY = "KY";
    private static final String COUNTRYCODE_CX = "CX";
    private static final String COUNTRYCODE_TF = "TF";
    private static final String COUNTRYCODE_JM = "JM";
    private static final String COUNTRYCODE_KZ = "KZ";
    private static final String COUNTRYCODE_KR = "KR";
    private static final String COUNTRYCODE_XK = "XK";
    private static final String COUNTRYCODE_YT = "YT";
    private static final String COUNTRYCODE_FM = "FM";
    private static final String COUNTRYCODE_PN = "PN";
    private static final String COUNTRYCODE_PR = "PR";
    private static final String COUNTRYCODE_ST = "ST";
    private static final String COUNTRYCODE_SS = "SS";
    private static final String COUNTRYCODE_TL = "TL";
    private static final String COUNTRYCODE_TT = "TT";
    private static final String COUNTRYCODE_TC = "TC";
    private static final String COUNTRYCODE_TV = "TV";
    private static final String COUNTRYCODE_GB = "GB";
    private static final String COUNTRYCODE_VA = "VA";
    private static final String COUNTRYCODE_GS = "GS";
    private static final String COUNTRYCODE_WF = "WF";
    private static final String COUNTRYCODE_VI = "VI";
    private static final String COUNTRYCODE_CK = "CK";
    private static final String COUNTRYCODE_IM = "IM";
    private static final String COUNTRYCODE_MF = "MF";



    private static final String COUNTRYCODE_GG = "GG";
    private static final String COUNTRYCODE_KN = "KN";
    private static final String COUNTRYCODE_SD = "SD";
    private static final String COUNTRYCODE_LC = "LC";
    private static final String COUNTRYCODE_UM = "UM";


    /**
     * Text keys whose values list the booking class letters (RBDs) for each cabin; getFlightClass
     * tests a letter against these values with String.contains.
     */
    private static final String ECONOMY_CLASS_RBDS = "ECONOMY_CLASS_RBDS";
    private static final String BUSINESS_CLASS_RBDS = "BUSINESS_CLASS_RBDS";
    private static final String FIRST_CLASS_RBDS = "FIRST_CLASS_RBDS";
    /**
     * Text keys for the cabin labels that getFlightClass and getFlightClassEnglish return.
     */
    public static final String TRIDION_BUSINESS_CLASS = "FL_SearchScreen.dropdown.Class.Business";
    public static final String TRIDION_FIRST_CLASS = "FL_SearchScreen.dropdown.Class.First";
    public static final String TRIDION_ECONOMY_CLASS = "FL_SearchScreen.dropdown.Class.Economy";
    public static final String MYTRIPS_TRIPDETAILS_FLIGHT_DETAILS_STANDARD_MEAL = "mytrips.tripdetails.flightDetails.standardMeal";
    /**
     * Item-list type used both for the frequent-flyer programme methods and for
     * getFlightOperatorNameForFFP.
     */
    private static final String KEY_FFP_OPERATOR_NAME_TYPE = "IBEFFP";
    /**
     * Param names looked up in the trips metadata application configs by getIceImageUrl,
     * getIceMovieTrailerBaseUrl and getThumbnailImageArray.
     */
    private static final String KEY_ICE_IMAGE_URL = "ICE_IMG_URL";
    private static final String KEY_ICE_IMAGE_BANNER_URL = "ICE_IMG_URL_BANNER";
    private static final String KEY_ICE_IMAGE_THUMB_URL = "ICE_IMG_URL_THUMB";
    public static final String KEY_MUSIC_IMAGE_ARRAY = "ICE_CAT_MUSIC_IMG";
    public static final String KEY_RADIO_IMAGE_ARRAY = "ICE_CAT_RADIO_IMG";
    public static final String KEY_TV_IMAGE_ARRAY = "ICE_CAT_TV_IMG";
    private static final String KEY_ICE_TRAILER_URL = "ICE_TRAILER_URL";

    /**
     * Loaded lazily by getTimeZoneFromAirport and reset by clear().
     */
    private SkywardsMasterExploreAirportDetinationListResponse airportList;
    /**
     * Airport code to city code, filled in one pass from the locations response while it is empty;
     * a null airport code in the response becomes a null key.
     */
    private HashMap<String, String> AIRPORTCODE_TO_CITYCODE_MAP = new HashMap<String, String>();
    /**
     * City code to image URL, filled from the destinations summary. If nothing is added it stays
     * empty, and the next getImageUrl call fetches the summary again.
     */
    private HashMap<String, String> TRIP_IMAGE_URLS = new HashMap<String, String>();
    /**
     * Airport code to city name, built the same way as AIRPORTCODE_TO_CITYCODE_MAP but skipping
     * null entries.
     */
    private HashMap<String, String> AIRPORTCODE_TO_CITYNAME_MAP = new HashMap<String, String>();
    /**
     * Shared by getLocation, isValidCountryCode, getCountryName,
     * convertDestinationCodeToCountryCode and getCountryNameFromCountryCode, and loaded by
     * whichever of them runs first.
     */
    private LocationsResponse locationsList;
    /**
     * Shared by all item-list lookups. Each sub-list field on the next line is kept after its
     * first successful search, so later calls skip the scan.
     */
    private ItemListResponse itemListResponse;
    private ItemListResponse.ItemListDetails mMealDescriptions, mMealNames, mOperatorNames, mOperatorNamesFFP ,mUsaStates;
    /**
     * Cabin RBD text, filled by getFlightClass, getFlightClassEnglish or isBusinessRBD, whichever
     * runs first. The English method writes its English text into these same fields.
     */
    private String mEconomy_Class_RBDS;
    private String mBusiness_Class_RBDS;
    private String mFirst_Class_RBDS;
    /**
     * Phone code (digit part) to country code, filled by getMobileCountryCodeFromPhoneCode;
     * clear() empties it but never sets it to null.
     */
    private HashMap<String, String> mCachePhoneCodeToMobileCountriesNames = new HashMap<String, String>();

    /**
     * Returned directly by getCountryListFromTridionWithShotNames, so callers share this instance.
     */
    private ArrayList<String> skywardsCountryShortNameList = new ArrayList<String>();
    private ArrayList<String> mMobileCountryListFromTridionWithShotNames = new ArrayList<String>();
    private ArrayList<String> mLocationCountryListFromTridion = new ArrayList<String>();
    /**
     * Null until getMobileCountryList first runs; after that it stays non-null, possibly empty,
     * until clear().
     */
    private HashMap<String, String> mCacheMobileCountriesNames;
    /**
     * Per-key text caches for getFlightClassValueFromTridion and its English variant; null until
     * first use.
     */
    private HashMap<String, String> mFlightClassHashMap;
    private HashMap<String, String> mFlightClassHashMapEnglish;
    public static final String TRIDION_KEY_TRIP_DETAILS_SELECT_LABEL = "mytrips.paxflightdetails.seatselect.button";

    private final TridionManager mTridionManager;
    private final TripsMetaDataHelper tripsMetaDataHelper;
    /**
     * Preferred artwork index in getImageUrl; the image array needs more than five entries for it
     * to be used.
     */
    private final int MOBILE_MEDIUM_SIZE_IMAGE_INDEX = 5;
    private final int INITIAL_INDEX = 0;
    /**
     * Number of leading characters of a flight number taken as the operator code.
     */
    private final int OPERATOR_LENGTH = 2;
    private static final String STRING_COMMA_SPACE = ", ";
    private static final String STARTING_LETTER_OF_KGS = "k";
    private static final String STARTING_LETTER_OF_PIECES = "p";
    private static final String VALUE_DE = "DE";
    private static final String ICE_FEATURE_TOGGLE_ANDROID = "ICE_FEATURE_TOGGLE_ANDROID";
    private static final String FFP_ITEM_LIST_TYPE_NAME = "IBEFFP";
    private static final String COMMA_DELIMIETER = ",";
    private static final String NEW_LINE_CHARACTER = "\n";

    /**
     * Only stores the collaborators; nothing is fetched until a lookup method first runs.
     */
    public TridionTripsUtils(final TridionManager tridionManager, TripsMetaDataHelper tripsMetaDataHelper)
    {
        this.mTridionManager = tridionManager;
        this.tripsMetaDataHelper = tripsMetaDataHelper;
    }
    /**
     * Returns the first location whose airport code matches ignoring case, loading locationsList
     * on first use, or null when none match. A null destinationCode matches nothing.
     */
    public LocationsResponse.LocationDetails getLocation(String destinationCode)
    {
        if (locationsList == null)
        {
            locationsList = mTridionManager.getLocationsResponse();
        }

        for (LocationsResponse.LocationDetails locationDetails : locationsList.locationDetails)
        {
            if ((locationDetails.airportCode != null) && locationDetails.airportCode.equalsIgnoreCase(destinationCode))
            {
                return locationDetails;
            }
        }
        return null;
    }

    /**
     * Resolves the airport to its city code first, then looks up that city's image URL.
     */
    public String getImageUrl(String airportCode)
    {
        final String cityCodeFromAirportCode = getCityCodeFromAirportCode(airportCode);
        // The summary is fetched only while the map is empty, so one fill that adds at least one
        // entry serves every later call until clear().
        if (TRIP_IMAGE_URLS.isEmpty())
        {
            //Getting the SummaryOfDestinations from DestinationsSummary call
            DestinationsSummaryMobileResponse destinationsSummaryMobileResponse = mTridionManager.getDestinationsSummary();
            if (null != destinationsSummaryMobileResponse)
            {
                for (DestinationSummaryList destinationSummaryList : destinationsSummaryMobileResponse.getSummaryOfDestinations().getDestinationSummaryList())
                {
                    // Example: an artwork array of three images skips the first branch and takes
                    // index 2. A null or empty image array adds no entry for that city.
                    if (null != destinationSummaryList.getTridionArtwork() && null != destinationSummaryList.getTridionArtwork().getImages()
                            && destinationSummaryList.getTridionArtwork().getImages().length > MOBILE_MEDIUM_SIZE_IMAGE_INDEX)
                    {
                        //Image type which is in index array 5 is the medium size image for mobile
                        TRIP_IMAGE_URLS.put(destinationSummaryList.getCityCode(), destinationSummaryList.getTridionArtwork().getImages()[MOBILE_MEDIUM_SIZE_IMAGE_INDEX].getImageURL());
                    }
                    else if (null != destinationSummaryList.getTridionArtwork() && null != destinationSummaryList.getTridionArtwork().getImages()
                            && destinationSummaryList.getTridionArtwork().getImages().length > INITIAL_INDEX)
                    {
                        //Otherwise the last available image is used
                        TRIP_IMAGE_URLS.put(destinationSummaryList.getCityCode(),
                                destinationSummaryList.getTridionArtwork().getImages()[destinationSummaryList.getTridionArtwork().getImages().length - 1].getImageURL());
                    }
                }
            }
        }

        if (TRIP_IMAGE_URLS.containsKey(cityCodeFromAirportCode))
        {
            return TRIP_IMAGE_URLS.get(cityCodeFromAirportCode);
        }
        // An empty string, not null, is returned when the airport has no city code or the city has
        // no image.
        return "";
    }

    /**
     * Returns null for an unknown airport code. The map is built from a fresh
     * getLocationsResponse() rather than locationsList, and only while it is empty, so a response
     * with no locations makes every call rebuild it.
     */
    private String getCityCodeFromAirportCode(String airportCode)
    {
        // build hashmap on the first pass
        if (AIRPORTCODE_TO_CITYCODE_MAP.isEmpty())
        {
            final LocationsResponse allLocations = mTridionManager.getLocationsResponse();
            for (int i = 0; i < allLocations.locationDetails.length; i++)
            {
                final LocationsResponse.LocationDetails location = allLocations.locationDetails[i];
                AIRPORTCODE_TO_CITYCODE_MAP.put(location.airportCode, location.cityCode);
            }
        }

        // use hashmap if possible
        if (AIRPORTCODE_TO_CITYCODE_MAP.containsKey(airportCode))
        {
            return AIRPORTCODE_TO_CITYCODE_MAP.get(airportCode);
        }

        return null;
    }

    /**
     * Same lazy map as getCityCodeFromAirportCode, with null checks on the response, its array and
     * each entry. An unknown code returns the code itself, so an airport missing from the response
     * shows its code instead of a city name.
     */
    public String getCityNameFromAirportCode(String airportCode)
    {
        // build hashmap on the first pass
        if (AIRPORTCODE_TO_CITYNAME_MAP.isEmpty())
        {
            final LocationsResponse allLocations = mTridionManager.getLocationsResponse();
            if (null != allLocations && null != allLocations.locationDetails)
            {
                for (int i = 0; i < allLocations.locationDetails.length; i++)
                {
                    final LocationsResponse.LocationDetails location = allLocations.locationDetails[i];
                    if(null != location) {
                        AIRPORTCODE_TO_CITYNAME_MAP.put(location.airportCode, location.cityName);
                    }
                }
            }
        }

        // use hashmap if possible
        if (AIRPORTCODE_TO_CITYNAME_MAP.containsKey(airportCode))
        {
            return AIRPORTCODE_TO_CITYNAME_MAP.get(airportCode);
        }

        return airportCode;
    }

    /**
     * Returns the offset that MilesFormatter.toTimezoneOffset derives from the route map timezone
     * of the first airport matching ignoring case. It returns 0.0f when the list is missing or
     * nothing matches, so an unknown airport reads the same as a zero offset.
     */
    public float getTimeZoneFromAirport(String airportCode)
    {
        if (airportList == null)
        {
            airportList = mTridionManager.getAirportListResponse();
        }

        if (airportList != null)
        {
            ExploreAirportDestinationList[] itemListDetails = airportList.getExploreAirportDestinationList();
            // A missing array is treated as empty, so the loop below finds nothing and the method
            // falls through to 0.0f.
            if (itemListDetails == null)
            {
                itemListDetails = new ExploreAirportDestinationList[0];
            }
            for (ExploreAirportDestinationList item : itemListDetails)
            {
                // Entries without a route map are skipped even when the code matches. An entry
                // that has a route map must have a non-null airport code.
                if (item.getRouteMap() != null && item.getAirportCode().equalsIgnoreCase(airportCode))
                {
                    return MilesFormatter.toTimezoneOffset(item.getRouteMap().getTimezone());
                }
            }
        }

        return 0.0f;
    }

    @Override
    public boolean isValidDestinationCode(final String destinationCode)
    {
        // Returns false when any part of the locations data is missing, before asking the manager.
        // A code counts as valid when either the primary or the alternate location lookup finds
        // it.
        if (destinationCode == null || mTridionManager == null || mTridionManager.getLocationsResponse() == null
                || mTridionManager.getLocationsResponse().locationDetails == null)
        {
            return false;
        }
        // search for destination code
        final LocationsResponse.LocationDetails locationDetails = mTridionManager.getLocationDetails(destinationCode);
        final LocationsResponse.LocationDetails locationDetailsAltDest = mTridionManager.getLocationDetailsAlt(destinationCode);
        return locationDetails != null || locationDetailsAltDest != null;
    }

    /**
     * Exact, case-sensitive match on the country code across all loaded locations. A null code,
     * missing response or missing array gives false.
     */
    @Override
    public boolean isValidCountryCode(final String countryCode)
    {
        // Loads the cached locationsList on first use, like the other location lookups.
        if (locationsList == null)
        {
            locationsList = mTridionManager.getLocationsResponse();
        }
        if (countryCode == null || locationsList == null || locationsList.locationDetails == null)
        {
            return false;
        }

        // search for country code
        for (final LocationsResponse.LocationDetails location : locationsList.locationDetails)
        {
            if (location != null && location.countryCode != null && location.countryCode.equals(countryCode))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Goes through the manager's getLocationDetails via the private wrapper rather than
     * locationsList; an unknown code yields an empty string.
     */
    public String getAirportName(String destinationCode)
    {
        LocationsResponse.LocationDetails destinationDetails = getLocationDetails(destinationCode);
        if (destinationDetails != null)
        {
            return destinationDetails.airportName;
        }
        return "";
    }

    /**
     * Case-sensitive match on airport code against locationsList. With no match, or a null code,
     * the input comes back unchanged, so the result may be an airport code rather than a country
     * name.
     */
    public String getCountryName(String destinationCode)
    {
        if (destinationCode != null)
        {
            if (locationsList == null)
            {
                locationsList = mTridionManager.getLocationsResponse();
            }

            for (LocationsResponse.LocationDetails locationDetails : locationsList.locationDetails)
            {
                if (destinationCode.equals(locationDetails.airportCode))
                {
                    return locationDetails.countryName;
                }
            }
        }
        return destinationCode;
    }

    /**
     * Returns the country code of the first location with exactly this airport code, otherwise the
     * input itself; a null input returns null. isGermanFlight gets this fallback too.
     */
    @Override
    public String convertDestinationCodeToCountryCode(final String destinationCode)
    {
        // cache the location details
        if (locationsList == null)
        {
            locationsList = mTridionManager.getLocationsResponse();
        }

        // check for the matching destination code
        for (final LocationsResponse.LocationDetails locationDetails : locationsList.locationDetails)
        {
            if (destinationCode != null && destinationCode.equals(locationDetails.airportCode))
            {
                return locationDetails.countryCode;
            }
        }

        return destinationCode;

    }

    /**
     * Formats "city, country" from the manager's location lookup, e.g. city "Paris" and country
     * "France" give "Paris, France"; an unknown code gives an empty string.
     */
    public String getCityNameCountryName(String destinationCode)
    {
        LocationsResponse.LocationDetails destinationDetails = mTridionManager.getLocationDetails(destinationCode);
        if (destinationDetails != null)
        {
            return destinationDetails.cityName + STRING_COMMA_SPACE + destinationDetails.countryName;
        }
        return "";
    }

    private LocationsResponse.LocationDetails getLocationDetails(String destinationCode)
    {
        return mTridionManager.getLocationDetails(destinationCode);
    }

    /**
     * countryCode must be non-null because equals is called on it. The first location with that
     * country code decides the result: a name equal to "Not Defined" in any case gives null, and
     * any other name goes through StringUtils.normalize. No match also gives null.
     */
    public String getCountryNameFromCountryCode(String countryCode)
    {
        if (locationsList == null)
        {
            locationsList = mTridionManager.getLocationsResponse();
        }

        for (LocationsResponse.LocationDetails locationDetails : locationsList.locationDetails)
        {
            if (countryCode.equals(locationDetails.countryCode))
            {
                if (NOT_DEFINED.equalsIgnoreCase(locationDetails.countryName))
                {
                    return (null);
                }

                return StringUtils.normalize(locationDetails.countryName);
            }
        }

        return null;
    }

    public String getFlightClassValueFromTridion(String value)
    {
        // The first call seeds the map with the three RBD keys and the three class labels. Other
        // keys are fetched and stored on the first call that misses them. Entries persist until
        // clear() drops the map.
        if (mFlightClassHashMap == null)
        {
            mFlightClassHashMap = new HashMap<String, String>();
            mFlightClassHashMap.put(ECONOMY_CLASS_RBDS, mTridionManager.getTridionText(ECONOMY_CLASS_RBDS));
            mFlightClassHashMap.put(BUSINESS_CLASS_RBDS, mTridionManager.getTridionText(BUSINESS_CLASS_RBDS));
            mFlightClassHashMap.put(FIRST_CLASS_RBDS, mTridionManager.getTridionText(FIRST_CLASS_RBDS));
            mFlightClassHashMap.put(TRIDION_ECONOMY_CLASS, mTridionManager.getTridionText(TRIDION_ECONOMY_CLASS));
            mFlightClassHashMap.put(TRIDION_BUSINESS_CLASS, mTridionManager.getTridionText(TRIDION_BUSINESS_CLASS));
            mFlightClassHashMap.put(TRIDION_FIRST_CLASS, mTridionManager.getTridionText(TRIDION_FIRST_CLASS));
        }
        // A key whose text comes back null is still stored, so containsKey stays true and the
        // manager is not asked for that key again until clear().
        if (!mFlightClassHashMap.containsKey(value))
        {
            mFlightClassHashMap.put(value, mTridionManager.getTridionText(value));
        }
        return mFlightClassHashMap.get(value);
    }

    /**
     * English counterpart of getFlightClassValueFromTridion using getTridionTextEnglish. It seeds
     * the same six keys on first use, and on later calls a key not yet present is fetched and
     * stored.
     */
    private String getFlightClassValueEnglishFromTridion(String value)
    {
        if (mFlightClassHashMapEnglish == null)
        {
            mFlightClassHashMapEnglish = new HashMap<>();
            mFlightClassHashMapEnglish.put(ECONOMY_CLASS_RBDS, mTridionManager.getTridionTextEnglish(ECONOMY_CLASS_RBDS));
            mFlightClassHashMapEnglish.put(BUSINESS_CLASS_RBDS, mTridionManager.getTridionTextEnglish(BUSINESS_CLASS_RBDS));
            mFlightClassHashMapEnglish.put(FIRST_CLASS_RBDS, mTridionManager.getTridionTextEnglish(FIRST_CLASS_RBDS));
            mFlightClassHashMapEnglish.put(TRIDION_ECONOMY_CLASS, mTridionManager.getTridionTextEnglish(TRIDION_ECONOMY_CLASS));
            mFlightClassHashMapEnglish.put(TRIDION_BUSINESS_CLASS, mTridionManager.getTridionTextEnglish(TRIDION_BUSINESS_CLASS));
            mFlightClassHashMapEnglish.put(TRIDION_FIRST_CLASS, mTridionManager.getTridionTextEnglish(TRIDION_FIRST_CLASS));
        }
        else if (!mFlightClassHashMapEnglish.containsKey(value))
        {
            mFlightClassHashMapEnglish.put(value, mTridionManager.getTridionTextEnglish(value));
        }
        return mFlightClassHashMapEnglish.get(value);
    }

    /**
     * Maps a booking class letter to a cabin label. The three RBD texts are fetched once into
     * fields and then tested in economy, business, first order, so a letter found in two texts
     * resolves to the earlier cabin and an unmatched letter falls back to economy. Example: if the
     * business text were "J,C,D", RBD "C" misses economy and returns the business label. An empty
     * RBD is contained in any non-null text, so it resolves to economy.
     */
    public String getFlightClass(String RBD)
    {
        if (mEconomy_Class_RBDS == null)
        {
            mEconomy_Class_RBDS = getFlightClassValueFromTridion(ECONOMY_CLASS_RBDS);
        }
        if (mBusiness_Class_RBDS == null)
        {
            mBusiness_Class_RBDS = getFlightClassValueFromTridion(BUSINESS_CLASS_RBDS);
        }
        if (mFirst_Class_RBDS == null)
        {
            mFirst_Class_RBDS = getFlightClassValueFromTridion(FIRST_CLASS_RBDS);
        }
        if (mEconomy_Class_RBDS != null && mEconomy_Class_RBDS.contains(RBD))
        {
            return getFlightClassValueFromTridion(TRIDION_ECONOMY_CLASS);
        }
        else if (mBusiness_Class_RBDS != null && mBusiness_Class_RBDS.contains(RBD))
        {
            return getFlightClassValueFromTridion(TRIDION_BUSINESS_CLASS);
        }
        else if (mFirst_Class_RBDS != null && mFirst_Class_RBDS.contains(RBD))
        {
            return getFlightClassValueFromTridion(TRIDION_FIRST_CLASS);
        }
        return getFlightClassValueFromTridion(TRIDION_ECONOMY_CLASS);
    }

    /**
     * Same selection as getFlightClass, but it returns English labels. It shares the three RBD
     * fields, so whichever of the two methods runs first decides which language's RBD text they
     * hold.
     */
    public String getFlightClassEnglish(String RBD)
    {
        if (mEconomy_Class_RBDS == null)
        {
            mEconomy_Class_RBDS = getFlightClassValueEnglishFromTridion(ECONOMY_CLASS_RBDS);
        }
        if (mBusiness_Class_RBDS == null)
        {
            mBusiness_Class_RBDS = getFlightClassValueEnglishFromTridion(BUSINESS_CLASS_RBDS);
        }
        if (mFirst_Class_RBDS == null)
        {
            mFirst_Class_RBDS = getFlightClassValueEnglishFromTridion(FIRST_CLASS_RBDS);
        }
        if (mEconomy_Class_RBDS != null && mEconomy_Class_RBDS.contains(RBD))
        {
            return getFlightClassValueEnglishFromTridion(TRIDION_ECONOMY_CLASS);
        }
        else if (mBusiness_Class_RBDS != null && mBusiness_Class_RBDS.contains(RBD))
        {
            return getFlightClassValueEnglishFromTridion(TRIDION_BUSINESS_CLASS);
        }
        else if (mFirst_Class_RBDS != null && mFirst_Class_RBDS.contains(RBD))
        {
            return getFlightClassValueEnglishFromTridion(TRIDION_FIRST_CLASS);
        }
        return getFlightClassValueEnglishFromTridion(TRIDION_ECONOMY_CLASS);
    }

    /**
     * Tests only the business text, without the economy-first order of getFlightClass. A letter
     * present in both the economy and business texts is reported as business here, while
     * getFlightClass labels it economy.
     */
    public boolean isBusinessRBD(String rbd)
    {
        if (mBusiness_Class_RBDS == null)
        {
            mBusiness_Class_RBDS = getFlightClassValueFromTridion(BUSINESS_CLASS_RBDS);
        }
        return mBusiness_Class_RBDS != null && mBusiness_Class_RBDS.contains(rbd);
    }

    /**
     * flightCode must be non-null. The fixed value "CODE_SHARE_FLIGHT_FZ", compared ignoring case,
     * returns the seat-select button text instead of a meal name.
     */
    public String getMealName(String mealCode, String flightCode)
    {
        if (flightCode.equalsIgnoreCase("CODE_SHARE_FLIGHT_FZ"))
        {
            return mTridionManager.getTridionText(TRIDION_KEY_TRIP_DETAILS_SELECT_LABEL);
        }
        return getMealName(mealCode);
    }


    /**
     * Null, empty, "-1" and "None" (ignoring case) all return the standard meal text. Otherwise
     * the MealType list is found once and kept in mMealNames; ids match ignoring case, and an
     * unknown code is returned as is.
     */
    public String getMealName(String mealName)
    {
        if ((mealName != null) && (!mealName.equalsIgnoreCase("")) && (!mealName.equalsIgnoreCase("-1")) && (!mealName.equalsIgnoreCase("None")))
        {
            if (mMealNames == null)
            {
                if (itemListResponse == null)
                {
                    itemListResponse = mTridionManager.getItemListResponse();
                }
                for (ItemListResponse.ItemListDetails itemListDetails : itemListResponse.itemListDetails)
                {
                    if (KEY_MEAL_TYPE.equals(itemListDetails.type))
                    {
                        mMealNames = itemListDetails;
                        break;
                    }
                }
            }

            // With no MealType list an empty array is iterated, so every code comes back
            // unchanged. The search for the list repeats on the next call because mMealNames stays
            // null.
            for (ItemListResponse.ItemListDetails.Item item : mMealNames == null ? new ItemListResponse.ItemListDetails.Item[0] : mMealNames.item)
            {
                if (item.id.equalsIgnoreCase(mealName))
                {
                    return (item.content);
                }
            }

            return (mealName);
        }
        else
        {
            return mTridionManager.getTridionText(MYTRIPS_TRIPDETAILS_FLIGHT_DETAILS_STANDARD_MEAL);
        }
    }

    /**
     * Collects the content of every item except id "0" from the first IBEFFP list, in list order.
     * A new list is built on each call, and the break after that list stops any later list of the
     * same type being read.
     */
    public ArrayList<String> getFFPProgrammeListForMyTips()
    {
        if (itemListResponse == null)
        {
            itemListResponse = mTridionManager.getItemListResponse();
        }

        ArrayList<String> programmeList = new ArrayList<>();

        for (int i = 0; i < itemListResponse.itemListDetails.length; ++i)
        {
            ItemListResponse.ItemListDetails itemListDetails = itemListResponse.itemListDetails[i];
            if (!KEY_FFP_OPERATOR_NAME_TYPE.equals(itemListDetails.type))
            {
                continue;
            }

            for (ItemListResponse.ItemListDetails.Item item : itemListDetails.item)
            {
                // Matching programmes get a leading space
                if (!"0".equals(item.id))
                {
                    // Lowercasing lets the Latin prefix match in any case, while the added text
                    // keeps its original casing. The leading space stays in the returned text, so
                    // passing it back unchanged to getFFPProgrammeCodeFromProgrammeName will not
                    // equal the stored content.
                    if (isEmirateExists(item.content.toLowerCase()))
                    {
                        programmeList.add(" " + item.content);
                    }
                    else
                    {
                        programmeList.add(item.content);
                    }
                }
            }
            break;
        }
        return programmeList;
    }

    /**
     * True when the lowercased text starts with a fixed Latin prefix or contains a fixed
     * Arabic-script word anywhere.
     */
    private boolean isEmirateExists(final String stringToCheck)
    {
        return stringToCheck.startsWith("emirate") || stringToCheck.contains("الإمارات");
    }

    /**
     * Exact, case-sensitive match on item content within the first IBEFFP list. It returns that
     * item's id, or an empty string when nothing matches or no such list exists.
     */
    public String getFFPProgrammeCodeFromProgrammeName(String programmeName)
    {
        if (itemListResponse == null)
        {
            itemListResponse = mTridionManager.getItemListResponse();
        }

        String programmeCode = "";
        for (int i = 0; i < itemListResponse.itemListDetails.length; i++)
        {
            ItemListResponse.ItemListDetails itemListDetails = itemListResponse.itemListDetails[i];
            String s = itemListDetails.type;
            if (KEY_FFP_OPERATOR_NAME_TYPE.equals(s))
            {
                for (ItemListResponse.ItemListDetails.Item item : itemListDetails.item)
                {
                    if (item.content.equals(programmeName))
                        return item.id;
                }
                break;
            }
        }
        return programmeCode;
    }

    /**
     * Exact match on item id within the first IBEFFP list. It returns that item's content, or an
     * empty string.
     */
    public String getFFPProgrammeNameFromProgrammeCode(String programmeCode)
    {
        if (itemListResponse == null)
        {
            itemListResponse = mTridionManager.getItemListResponse();
        }

        String programmeName = "";
        for (int i = 0; i < itemListResponse.itemListDetails.length; i++)
        {
            ItemListResponse.ItemListDetails itemListDetails = itemListResponse.itemListDetails[i];
            String s = itemListDetails.type;
            if (KEY_FFP_OPERATOR_NAME_TYPE.equals(s))
            {
                for (ItemListResponse.ItemListDetails.Item item : itemListDetails.item)
                {
                    if (item.id.equals(programmeCode))
                        return item.content;
                }
                break;
            }
        }
        return programmeName;
    }

    /**
     * Same lazy pattern as getMealName, but here the MealDesc type is matched ignoring case and
     * item ids are matched case-sensitively. An unknown id, including null, is returned unchanged.
     */
    public String getMealDescription(String mealDescription)
    {
        if (mMealDescriptions == null)
        {
            if (itemListResponse == null)
            {
                itemListResponse = mTridionManager.getItemListResponse();
            }
            for (ItemListResponse.ItemListDetails itemListDetails : itemListResponse.itemListDetails)
            {
                if (KEY_MEAL_DESCRIPTION.equalsIgnoreCase(itemListDetails.type))
                {
                    mMealDescriptions = itemListDetails;
                    break;
                }
            }
        }

        for (ItemListResponse.ItemListDetails.Item item : mMealDescriptions == null ? new ItemListResponse.ItemListDetails.Item[0] : mMealDescriptions.item)
        {
            if (item.id.equals(mealDescription))
            {
                return item.content;
            }
        }
        return mealDescription;
    }

    /**
     * Takes the first two characters of flightNumber as the operator code, or of
     * alternateFlightNumber when StringUtils.isEmpty reports flightNumber empty; e.g. "AB123"
     * gives "AB". The chosen string needs at least two characters. The ConnAirLines list is kept
     * in mOperatorNames. On no match, or a missing list, flightNumber is returned even when it was
     * the empty one.
     */
    public String getFlightOperatorName(final String flightNumber, final String alternateFlightNumber)
    {

        final String operatorCode = StringUtils.isEmpty(flightNumber) ? alternateFlightNumber.substring(0, OPERATOR_LENGTH) : flightNumber.substring(0, OPERATOR_LENGTH);

        if (mOperatorNames == null)
        {
            if (itemListResponse == null)
            {
                itemListResponse = mTridionManager.getItemListResponse();
            }
            if (itemListResponse != null && itemListResponse.itemListDetails != null)
            {
                for (ItemListResponse.ItemListDetails itemListDetails : itemListResponse.itemListDetails)
                {
                    if (KEY_OPERATOR_NAME_TYPE.equals(itemListDetails.type))
                    {
                        mOperatorNames = itemListDetails;
                        break;
                    }
                }
            }

        }
        if (mOperatorNames != null)
        {
            for (ItemListResponse.ItemListDetails.Item item : mOperatorNames.item)
            {
                if (item.id.equalsIgnoreCase(operatorCode))
                {
                    return item.content;
                }
            }
        }
        return flightNumber;
    }

    /**
     * Same operator-code extraction as getFlightOperatorName, but the code is looked up in the
     * IBEFFP list that also feeds the programme methods, kept in mOperatorNamesFFP.
     */
    public String getFlightOperatorNameForFFP(final String flightNumber, final String alternateFlightNumber)
    {
        final String operatorCode = StringUtils.isEmpty(flightNumber) ? alternateFlightNumber.substring(0, OPERATOR_LENGTH) : flightNumber.substring(0, OPERATOR_LENGTH);

        if (mOperatorNamesFFP == null)
        {
            if (itemListResponse == null)
            {
                itemListResponse = mTridionManager.getItemListResponse();
            }

            for (ItemListResponse.ItemListDetails itemListDetails : itemListResponse.itemListDetails)
            {
                if (KEY_FFP_OPERATOR_NAME_TYPE.equals(itemListDetails.type))
                {
                    mOperatorNamesFFP = itemListDetails;
                    break;
                }
            }
        }

        for (ItemListResponse.ItemListDetails.Item item : mOperatorNamesFFP.item)
        {
            if (item.id.equalsIgnoreCase(operatorCode))
            {
                return item.content;
            }
        }
        return flightNumber;
    }

    /**
     * Returns a new list of each state's display content in list order; the underlying list is
     * found and kept by getUsaStateList.
     */
    public ArrayList<String> getUsaStates()
    {
        if (mUsaStates == null)
        {
            mUsaStates = getUsaStateList();
        }
        ArrayList<String> stateNames = new ArrayList<String>();
        for(int i = 0; i < mUsaStates.item.length; ++i)
        {
            stateNames.add(mUsaStates.item[i].content);
        }
        return  stateNames;
    }


    /**
     * Finds and keeps the OLCIusStates list. If no list of that type exists it returns null, and
     * the search repeats on every call.
     */
    public ItemListResponse.ItemListDetails getUsaStateList()
    {
        if (itemListResponse == null)
        {
            itemListResponse = mTridionManager.getItemListResponse();
        }

        if (mUsaStates == null)
        {
            for (ItemListResponse.ItemListDetails itemListDetails : itemListResponse.itemListDetails)
            {
                if (KEY_USA_STATES.equals(itemListDetails.type))
                {
                    mUsaStates = itemListDetails;
                    break;
                }
            }
        }
        return mUsaStates;
    }

    /**
     * Display name to state id, matched ignoring case; an unmatched name is returned unchanged.
     */
    public String getUsaStateCodeByName(String stateName)
    {
        if (mUsaStates == null)
        {
            if (itemListResponse == null)
            {
                itemListResponse = mTridionManager.getItemListResponse();
            }
            for (ItemListResponse.ItemListDetails itemListDetails : itemListResponse.itemListDetails)
            {
                if (KEY_USA_STATES.equals(itemListDetails.type))
                {
                    mUsaStates = itemListDetails;
                    break;
                }
            }
        }

        for (ItemListResponse.ItemListDetails.Item item : mUsaStates.item)
        {
            if (item.content.equalsIgnoreCase(stateName))
            {
                return item.id;
            }
        }

        return stateName;
    }

    /**
     * State id to display name, matched ignoring case; an unmatched id is returned unchanged.
     */
    public String getUsaStateNameByCode(String stateCode)
    {
        if (mUsaStates == null)
        {
            if (itemListResponse == null)
            {
                itemListResponse = mTridionManager.getItemListResponse();
            }

            for (ItemListResponse.ItemListDetails itemListDetails : itemListResponse.itemListDetails)
            {
                if (KEY_USA_STATES.equals(itemListDetails.type))
                {
                    mUsaStates = itemListDetails;
                    break;
                }
            }
        }

        for (ItemListResponse.ItemListDetails.Item item : mUsaStates.item)
        {
            if (item.id.equalsIgnoreCase(stateCode))
            {
                return item.content;
            }
        }

        return stateCode;
    }

    /**
     * Collects each country's IATA code once. A null country array leaves the list empty, so the
     * manager is asked again on the next call. The cached list instance itself is returned.
     */
    public ArrayList<String> getCountryListFromTridionWithShotNames()
    {
        if (skywardsCountryShortNameList.isEmpty())
        {
            SkywardsMetaDataResponse.Response.SkywardsDomainObject.SkywardsMasterData.SkywardCountries[] listOfCountries = mTridionManager.getSkywardCountries();
            if (listOfCountries != null)
            {
                for (SkywardsMetaDataResponse.Response.SkywardsDomainObject.SkywardsMasterData.SkywardCountries country : listOfCountries)
                {
                    skywardsCountryShortNameList.add(country.getIataCode());
                }
            }
        }

        return skywardsCountryShortNameList;
    }

    /**
     * Builds a fresh list on every call. Each mobile country id goes through the two correction
     * maps in order: the missing-code map appends a code, the incorrect-code map replaces the
     * letter part, and any other id is kept. Example: "682" becomes "682CK" and "1242BM" becomes
     * "1242BS".
     */
    public ArrayList<String> getMobileCountryListFromTridionWithShotNames()
    {
        final ArrayList<String> mobileCountryListFromTridionWithShotNames = new ArrayList<String>();
        ItemListResponse.ItemListDetails itemListDetails = mTridionManager.getMobileCountryItemList();

        for (ItemListResponse.ItemListDetails.Item item : itemListDetails.item)
        {
            String countryItem;
            if (mMissingCountryNameToCountryCodeHashMap.containsKey(item.id))
            {
                countryItem = item.id + mMissingCountryNameToCountryCodeHashMap.get(item.id);
                mobileCountryListFromTridionWithShotNames.add(countryItem);
            }
            else if (mIncorrectCountryCodeCountryNameToCountryCodeHashMap.containsKey(item.id))
            {
                // For a corrected id such as "869ST", phoneCodes[0] is the digit part "869", and
                // "KN" is appended to it.
                String phoneCodes[]  = item.id.split(REGEX_SPLIT_NUMBER_AND_DIGITS);
                countryItem = phoneCodes[0] + mIncorrectCountryCodeCountryNameToCountryCodeHashMap.get(item.id);
                mobileCountryListFromTridionWithShotNames.add(countryItem);
            }
            else mobileCountryListFromTridionWithShotNames.add(item.id);
        }

        return mobileCountryListFromTridionWithShotNames;
    }

    /**
     * This function converts the mobile country list grabbed from Tridion to a HashMap,
     * keyed by phone code followed by country code (e.g. 44GB), with the item content as value.
     * */
    public HashMap<String, String> getMobileCountryList()
    {
        // Built once. When the manager returns no item list the empty map is still kept, so it is
        // not retried until clear(). Keys are the corrected ids, e.g. "44GU" is stored under
        // "44GG". If two items correct to the same key, the later one's content wins, and callers
        // receive the cached map itself.
        if(mCacheMobileCountriesNames == null)
        {
            mCacheMobileCountriesNames = new HashMap<>();
            ItemListResponse.ItemListDetails itemListDetails = mTridionManager.getMobileCountryItemList();
            if(itemListDetails != null)
            {
                for (ItemListResponse.ItemListDetails.Item item : itemListDetails.item)
                {
                    if (mMissingCountryNameToCountryCodeHashMap.containsKey(item.id))
                    {
                        mCacheMobileCountriesNames.put(item.id + mMissingCountryNameToCountryCodeHashMap.get(item.id), item.content);
                    }
                    else if (mIncorrectCountryCodeCountryNameToCountryCodeHashMap.containsKey(item.id))
                    {
                        String phoneCodes[]  = item.id.split(REGEX_SPLIT_NUMBER_AND_DIGITS);
                        mCacheMobileCountriesNames.put(phoneCodes[0] + mIncorrectCountryCodeCountryNameToCountryCodeHashMap.get(item.id),item.content);
                    }
                    else mCacheMobileCountriesNames.put(item.id, item.content);
                }
            }
        }
        return mCacheMobileCountriesNames;
    }

    /**
     * Answers from the phone-code map when it already has the key. Otherwise it rescans the whole
     * mobile list, correcting each id as getMobileCountryList does, splitting it into digit and
     * letter parts, and storing digits to letters. Several ids share one digit part: "44" becomes
     * "44IM", "44GU" becomes "44GG" and "44UK" becomes "44GB", all stored under key "44", so the
     * item that comes last in the list decides the answer. A phone code absent from the list
     * triggers a full rescan on every call and returns null.
     */
    public String getMobileCountryCodeFromPhoneCode(String phoneCode)
    {
        if (mCachePhoneCodeToMobileCountriesNames == null || !mCachePhoneCodeToMobileCountriesNames.containsKey(phoneCode))
        {
            ItemListResponse.ItemListDetails itemListDetails = mTridionManager.getMobileCountryItemList();

            for (ItemListResponse.ItemListDetails.Item item : itemListDetails.item)
            {
                String country;
                if (mMissingCountryNameToCountryCodeHashMap.containsKey(item.id))
                {
                    country = item.id + mMissingCountryNameToCountryCodeHashMap.get(item.id);
                }
                else if (mIncorrectCountryCodeCountryNameToCountryCodeHashMap.containsKey(item.id))
                {
                    String phoneCodes[]  = item.id.split(REGEX_SPLIT_NUMBER_AND_DIGITS);
                    country = phoneCodes[0] + mIncorrectCountryCodeCountryNameToCountryCodeHashMap.get(item.id);
                }
                else country = item.id;
                String temp[] = country.split(REGEX_SPLIT_NUMBER_AND_DIGITS);
                // Every corrected id needs a digit part followed by a letter part, because temp[1]
                // is read.
                mCachePhoneCodeToMobileCountriesNames.put(temp[0],temp[1]);
            }
        }

        return mCachePhoneCodeToMobileCountriesNames.get(phoneCode);
    }

    /**
     * imageType 0, 1 and 2 select the full, banner and thumbnail param names, and any other value
     * uses the full-image name. The first application config with that name supplies the URL;
     * otherwise the built-in default base URL is returned.
     */
    public String getIceImageUrl(int imageType)
    {
        String iceImageUrl = "http://content.airline.example/downloads/ife/images/";
        String iceImageType = KEY_ICE_IMAGE_URL;
        switch (imageType)
        {
            case 0:
                iceImageType = KEY_ICE_IMAGE_URL;
                break;
            case 1:
                iceImageType = KEY_ICE_IMAGE_BANNER_URL;
                break;
            case 2:
                iceImageType = KEY_ICE_IMAGE_THUMB_URL;
                break;

            default:
                break;
        }

        // tripsMetaDataHelper must already hold a metadata response, as its configs are read
        // directly.
        TripsMetaDataResponse.Response.MyTripsDomainObject.TripsMasterData.ApplicationConfigs[] applicationConfigs = tripsMetaDataHelper.getTripsMetaDataResponse().getApplicationConfigs();
        if (null != applicationConfigs)
        {
            for (TripsMetaDataResponse.Response.MyTripsDomainObject.TripsMasterData.ApplicationConfigs application : applicationConfigs)
            {
                // The param name match is exact and case-sensitive, and the first match stops the
                // scan.
                if (iceImageType.equals(application.getParamName()))
                {
                    iceImageUrl = application.getParamValue();
                    break;
                }
            }
        }
        return iceImageUrl;
    }

    /**
     * Returns the value of the first ICE_TRAILER_URL config, or the built-in default base URL when
     * there is none.
     */
    public String getIceMovieTrailerBaseUrl()
    {
        String movieTrailerBaseURL = "http://content.airline.example/downloads/trailers/mp4/";

        TripsMetaDataResponse.Response.MyTripsDomainObject.TripsMasterData.ApplicationConfigs[] applicationConfigs = tripsMetaDataHelper.getTripsMetaDataResponse().getApplicationConfigs();
        if (null != applicationConfigs)
        {
            for (TripsMetaDataResponse.Response.MyTripsDomainObject.TripsMasterData.ApplicationConfigs application : applicationConfigs)
            {
                if (KEY_ICE_TRAILER_URL.equals(application.getParamName()))
                {
                    movieTrailerBaseURL = application.getParamValue();
                    break;
                }
            }

        }

        return movieTrailerBaseURL;

    }

    /**
     * This function returns String array containing the URLs for thumbnail image.
     * @param URL_Key name of the application config parameter
     * @return the URLs, or null if the config is not found
     */
    public String[] getThumbnailImageArray(String URL_Key)
    {
        String[] iceImageArray = null;

        TripsMetaDataResponse.Response.MyTripsDomainObject.TripsMasterData.ApplicationConfigs[] applicationConfigs = tripsMetaDataHelper.getTripsMetaDataResponse().getApplicationConfigs();
        if (null != applicationConfigs)
        {
            for (TripsMetaDataResponse.Response.MyTripsDomainObject.TripsMasterData.ApplicationConfigs application : applicationConfigs)
            {
                // Param names must be non-null because equals is called on them, and the first
                // match wins. Example: "a.png,\nb.png" becomes ["a.png", "b.png"]; spaces around
                // commas are kept.
                if (application.getParamName().equals(URL_Key))
                {
                    //To remove the new line characters in the String and then splitting it on comma
                    iceImageArray = application.getParamValue().replaceAll(NEW_LINE_CHARACTER, "").split(COMMA_DELIMIETER);
                    break;
                }
            }
        }
        return iceImageArray;
    }

    /**
     * Replaces the unit suffix of an allowance string with localized text. The part before the
     * first "k" (ignoring case) gets the kgs text; failing that, the part before the first "p"
     * gets the pieces text. Example: "30K" gives "30" + kgs text and "2PC" gives "2" + pieces
     * text. A letter at index 0, or neither letter, returns the input unchanged, and null returns
     * null.
     */
    public String getBaggageAllowanceValue(String input)
    {

        if (null == input)
            return null;

        int index = input.toLowerCase().indexOf(STARTING_LETTER_OF_KGS);
        String output = "";
        if (index > 0)
        {
            output = mTridionManager.getTridionText("mytrips.tripdetails.baggage.kgs");
            output = input.substring(0, index) + output;
        }
        else
        {
            index = input.toLowerCase().indexOf(STARTING_LETTER_OF_PIECES);
            if (index > 0)
            {
                output = mTridionManager.getTridionText("mytrips.tripdetails.baggage.pieces");
                output = input.substring(0, index) + output;
            }
            else
                output = input;
        }

        return output;
    }



    /**
     * To get exra Baggage Allowance
     *
     * @param passenger  PassengerDetail
     * @param flightDetail FlightDetail
     * @return the formatted baggage allowance for the flight's leg
     */
    public String getExtraBaggageAllowanceValue(Passenger passenger, FlightDetail flightDetail)
    {
        // The passenger map is keyed by the leg id as a string, e.g. legId 2 reads key "2". A
        // missing key yields null, which getBaggageAllowanceValue passes through as null.
        final Map<String, String> stdBaggageAllowanceMap = passenger.stdSegBaggageAllowanceMap;
        String output = "";
        output = stdBaggageAllowanceMap.get(String.valueOf(flightDetail.legId));
        output = getBaggageAllowanceValue(output);
        return output;
    }

    /**
     * True only when the destination's country code equals "DE" ignoring case. Because the
     * conversion returns the input when no airport matches, an unmatched input of "de" also
     * returns true.
     */
    public boolean isGermanFlight(String destinationCode)
    {
        String countryCode = convertDestinationCodeToCountryCode(destinationCode);
        if(countryCode != null && countryCode.equalsIgnoreCase(VALUE_DE))
        {
            return true;
        }
        return false;
    }

    /**
     * Drops every cached response, map and list, so each lookup fetches from the managers again on
     * next use. Maps and lists are emptied in place, while loaded responses and lazily created
     * maps are set back to null. The two correction maps are fixed and are not touched.
     */
    public void clear()
    {
        AIRPORTCODE_TO_CITYCODE_MAP.clear();
        TRIP_IMAGE_URLS.clear();
        AIRPORTCODE_TO_CITYNAME_MAP.clear();
        mCachePhoneCodeToMobileCountriesNames.clear();
        skywardsCountryShortNameList.clear();
        mMobileCountryListFromTridionWithShotNames.clear();
        mLocationCountryListFromTridion.clear();
        airportList = null;
        locationsList = null;
        itemListResponse = null;
        mMealDescriptions = null;
        mUsaStates = null;
        mMealNames = null;
        mOperatorNames = null;
        mOperatorNamesFFP = null;
        mCacheMobileCountriesNames = null;
        mFlightClassHashMap = null;
        mFlightClassHashMapEnglish = null;
        mEconomy_Class_RBDS = null;
        mBusiness_Class_RBDS = null;
        mFirst_Class_RBDS = null;
    }

    /**
     * Reads the ICE_FEATURE_TOGGLE_ANDROID flag from the trips metadata. Boolean.parseBoolean
     * yields true only for "true" in any case, so any other value, or an absent flag, gives false.
     */
    public boolean isReactNativeIceEnabled()
    {
        final FlagResult<String> flagResult = FeatureFlags.getFlag(tripsMetaDataHelper.getTripsMetaDataResponse(), ICE_FEATURE_TOGGLE_ANDROID);
        if (flagResult.isAvailable())
        {
            return Boolean.parseBoolean(flagResult.getValue());
        }
        return false;
    }

    /**
     * Same flag handling as isReactNativeIceEnabled, for the ENABLE_UI_TRIPNAME_LOGIC flag.
     */
    public boolean isTripRenameInTripDetailsEnabled()
    {
        final FlagResult<String> flagResult = FeatureFlags.getFlag(tripsMetaDataHelper.getTripsMetaDataResponse(), "ENABLE_UI_TRIPNAME_LOGIC");
        if (flagResult.isAvailable())
        {
            return Boolean.parseBoolean(flagResult.getValue());
        }
        return false;
    }
}
