/*
 * Serves cached Tridion content to the app by running query objects against the injected
 * ITridionCacheDAO. Most getters run a fresh query on every call. The current-locale and English
 * key-value bundles, the item list, the fly metadata and the credit card messages are kept in
 * fields after the first load, and location and office data are indexed into hash maps built
 * lazily. Text lookups try the current-locale bundle, then the English bundle outside English, and
 * finally return the key itself. invalidateMemoryCache() drops most held fields so the next call
 * reloads them, and refreshInMemoryContent() reloads four of them on a background thread.
 */
package com.quamevik.emirates.tridion;

import com.quamevik.emirates.common.AppLocales;
import com.quamevik.emirates.database.model.BaggageAllowanceFlyEntity;
import com.quamevik.emirates.database.model.ChauffeurDriveEntity;
import com.quamevik.emirates.database.model.CreditCardMessagesEntity;
import com.quamevik.emirates.database.model.DestinationsSummaryEntity;
import com.quamevik.emirates.database.model.DownloadablesEntity;
import com.quamevik.emirates.database.model.FleetEntity;
import com.quamevik.emirates.database.model.FlyMasterBagAllowancesEntity;
import com.quamevik.emirates.database.model.FlyMetaDataEntity;
import com.quamevik.emirates.database.model.FlyingWithEmiratesCategoryGroundEntity;
import com.quamevik.emirates.database.model.FlyingWithEmiratesCategoryInflightEntity;
import com.quamevik.emirates.database.model.GeneralConfigEntity;
import com.quamevik.emirates.database.model.ItemListEkEntity;
import com.quamevik.emirates.database.model.ItemListEntity;
import com.quamevik.emirates.database.model.LocationListEntity;
import com.quamevik.emirates.database.model.NewspapersEntity;
import com.quamevik.emirates.database.model.OfficeListEntity;
import com.quamevik.emirates.database.model.SkywardsMasterExploreAirportDetinationListEntity;
import com.quamevik.emirates.database.model.SkywardsMetaDataEntity;
import com.quamevik.emirates.database.model.TridionKeyValueEntity;
import com.quamevik.emirates.database.model.TripsMetaDataEntity;
import com.quamevik.emirates.database.query.tridion.GetBaggageAllowanceFlyQuery;
import com.quamevik.emirates.database.query.tridion.GetChauffeurDriveQuery;
import com.quamevik.emirates.database.query.tridion.GetCreditCardMessagesQuery;
import com.quamevik.emirates.database.query.tridion.GetDestinationsSummaryQuery;
import com.quamevik.emirates.database.query.tridion.GetDownloadablesQuery;
import com.quamevik.emirates.database.query.tridion.GetFleetQuery;
import com.quamevik.emirates.database.query.tridion.GetFlyMasterBagAllowancesQuery;
import com.quamevik.emirates.database.query.tridion.GetFlyMetaDataQuery;
import com.quamevik.emirates.database.query.tridion.GetFlyingWithEmiratesCategoryGroundQuery;
import com.quamevik.emirates.database.query.tridion.GetFlyingWithEmiratesCategoryInflightQuery;
import com.quamevik.emirates.database.query.tridion.GetGeneralConfigQuery;
import com.quamevik.emirates.database.query.tridion.GetItemListEkQuery;
import com.quamevik.emirates.database.query.tridion.GetItemListQuery;
import com.quamevik.emirates.database.query.tridion.GetLocationListQuery;
import com.quamevik.emirates.database.query.tridion.GetNewspapersQuery;
import com.quamevik.emirates.database.query.tridion.GetOfficeListQuery;
import com.quamevik.emirates.database.query.tridion.GetSkywardsMasterExploreAirportDetinationListQuery;
import com.quamevik.emirates.database.query.tridion.GetSkywardsMetaDataQuery;
import com.quamevik.emirates.database.query.tridion.GetTridionKeyValueQuery;
import com.quamevik.emirates.database.query.tridion.GetTripsMetaDataQuery;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListEkDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.NewspapersDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.OfficesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.SkywardsMetaDataDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.TripsMetaDataDTO;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class TridionManager implements ITridionManager {

    /**
     * paramName in the trips application configs whose comma-separated value lists the locales to
     * offer; getSupportedLanguage() matches it ignoring case.
     */
    private static final String TRIDION_KEY_LANGUAGES = "ANDROID_LOCALE_SUPPORT_COMMON";
    private static final String UNDER_SCORE = "_";
    private static final CharSequence EMPTRY_SPACE = " ";
    private static final String MOBILE_COUNTRIES = "MobileCountries";
    public static final String CURRENCY = "Currency";
    public static final String IBE_TITLE_TYPE = "IBETitle";
    public static final String MY_PREF_LANUAGES = "MyPrefLanuages";
    public static final String SKYWARD_FFP = "SkywardFFP";
    public static final String TITLE_TYPE = "SkywardTitle";
    public static final String SKYWARDS_INDUSTRY_TYPE = "SkywardsIndustryType";
    public static final String FAMILY_RELATIONSHIPS = "FamilyRelationships";
    public static final String MY_PREF_DRINKS_LIST = "MyPrefDrinksList";
    private static final String COMMA_SEP = ",";
    private static final String FARELOCKFULFILLMENTURL = "fareLockFulfillmentURL";
    public static final String MEAL_TYPE = "MealType";
    public static final String IBE_TITLE_CHOOSE_TITLE = "Choose";
    public static final String MEAL_DESC = "MealDesc";
    /**
     * MessageFormat pattern for the bundle key of a language's display name; the locale string
     * "fr_FR" gives "common.locale.fr_FR".
     */
    public static final String TRIDION_LANGUAGE = "common.locale.{0}";
    /**
     * Equal to MEAL_TYPE when case is ignored, so getMealsFromItemList() and
     * getMealsTypeListFromItemList() pick the same group.
     */
    public static final String TRIDION_MEALDESC = "mealdesc";
    public static final String TRIDION_MEALTYPE = "mealtype";
    private static final String EXCEPTION_TEXT = "Exception";
    private static final String TRIDION_KEY_TECHNICAL_ERROR = "001.detail";
    /**
     * Locale strings in Locale.toString() form. getSupportedLanguage() offers a configured locale
     * only when it prints to one of these, so a locale missing here is dropped even if the config
     * lists it.
     */
    private final String[] mBaseListOfLanguages = new String[] {"en_XX", "fr_FR", "de_DE", "pt_BR", "es_ES", "it_IT",
            "ja_JP", "pl_PL", "zh_CN", "cs_CZ", "ru_RU", "el_GR"};

    /**
     * Current-locale key-value bundle. It is loaded on first lookup or by
     * initiateStoreTridionDataInMemCache(), replaced by refreshInMemoryContent() and set to null
     * by invalidateMemoryCache().
     */
    TridionKeyValueEntity mTridionKeyValueEntity;

    /**
     * English bundle used as the fallback. It is loaded once and invalidateMemoryCache() does not
     * reset it, so it lasts as long as this manager.
     */
    TridionKeyValueEntity mTridionEnglishKeyValueEntity;

    /**
     * Memoized query result shared by all the item-list getters; null means not loaded yet, and a
     * null query result is queried again on the next call.
     */
    ItemListEntity mItemListEntity;

    FlyMetaDataEntity mFlyMetaDataEntity;

    CreditCardMessagesEntity mCreditCardMessagesEntity;

    private ITridionCacheDAO mTridionCacheDAO;

    /**
     * An address counts as useful contact data only when it is longer than this, that is, at least
     * 6 characters.
     */
    private final int ADDRESS_LENGTH = 5;

    /**
     * Index from airportCode to location, built from the full location list; when an airport code
     * repeats, the last entry in the list wins.
     */
    HashMap<String, LocationsDTO.LocationDetails> locationAirportCodeToDetailsMap;

    /**
     * Index from cityCode to location, built apart from the airport index; when a city code
     * repeats, the last entry wins.
     */
    HashMap<String, LocationsDTO.LocationDetails> locationMap;

    /**
     * Offices grouped by countryDesc, then by cityDesc, filled by loadEmiratesOfficeLocations()
     * together with the country list below.
     */
    HashMap<String, HashMap<String, ArrayList<OfficesDTO.OfficeDetails.OfficeVOs>>> mEmiratesOfficeLocationList;

    /**
     * Trimmed countryCode mapped to countryDesc; the first description seen for a code is kept.
     */
    HashMap<String, String> mEmiratesOfficeLocationCountyList;

    /**
     * Recreated on every getSupportedLanguage() call, so the field only holds the latest result.
     */
    LinkedHashMap<String, Locale> localeLinkedHashMap = null;

    @Inject
    public TridionManager(ITridionCacheDAO tridionCacheDAO) {
        this.mTridionCacheDAO = tridionCacheDAO;
    }

    /**
     * Returns the key itself when neither the current-locale nor the English bundle has a value.
     * The swallowed-exception path in getTidionContentFromDB also ends in the key or English value.
     */
    @Override
    public String getValueForTridionKey(String key) {
        //By default we display latest content from cache
        String content = getTidionContentFromDB(key);
        // Only null falls back to the key. An empty value comes through only when the default
        // locale is English, because other locales have already swapped it for English content.
        if (content != null) {
            return content;
        } else {
            return key; //if content is not found then we return only key.
        }
    }

    /**
     * Reads the English bundle directly and skips the current-locale step; a null English value
     * gives back the key.
     */
    @Override
    public String getEnglishValueForTridionKey(String key) {
        //By default we display latest content from cache
        String content = getTidionEnglishContentFromDB(key);
        if (content != null) {
            return content;
        } else {
            return key; //if content is not found then we return only key.
        }
    }

    @Override
    public FleetEntity getFleet() {
        // Runs a new query each call and keeps nothing, like the other unmemoized getters in this
        // class.
        GetFleetQuery getFleetQuery = new GetFleetQuery();
        return getFleetQuery.execute(this.mTridionCacheDAO);
    }

    @Override
    public OfficeListEntity getOfficeList() {
        GetOfficeListQuery getOfficeListQuery = new GetOfficeListQuery();
        return getOfficeListQuery.execute(mTridionCacheDAO);
    }

    @Override
    public LocationListEntity getLocationList() {
        GetLocationListQuery getLocationListQuery = new GetLocationListQuery();
        return getLocationListQuery.execute(mTridionCacheDAO);
    }

    @Override
    public DestinationsSummaryEntity getDestinationSummary() {
        GetDestinationsSummaryQuery getDestinationsSummeryQuery = new GetDestinationsSummaryQuery();
        return getDestinationsSummeryQuery.execute(mTridionCacheDAO);
    }

    @Override
    public DownloadablesEntity getDownloadables() {
        GetDownloadablesQuery getDownloadablesQuery = new GetDownloadablesQuery();
        return getDownloadablesQuery.execute(mTridionCacheDAO);
    }

    @Override
    public GeneralConfigEntity getGeneralConfig() {
        GetGeneralConfigQuery getGeneralConfigQuery = new GetGeneralConfigQuery();
        return getGeneralConfigQuery.execute(this.mTridionCacheDAO);
    }

    @Override
    public ChauffeurDriveEntity getChauffeurDrive() {
        GetChauffeurDriveQuery getChauffeurDriveQuery = new GetChauffeurDriveQuery();
        return getChauffeurDriveQuery.execute(this.mTridionCacheDAO);
    }

    @Override
    public CreditCardMessagesEntity getCreditCardMessages() {
        // The first non-null result is kept until invalidateMemoryCache() clears it or
        // refreshInMemoryContent() replaces it; a null result is queried again on the next call.
        if (mCreditCardMessagesEntity == null) {
            GetCreditCardMessagesQuery getCreditCardMessagesQuery = new GetCreditCardMessagesQuery();
            mCreditCardMessagesEntity = getCreditCardMessagesQuery.execute(this.mTridionCacheDAO);
        }
        return mCreditCardMessagesEntity;
    }

    @Override
    public FlyMasterBagAllowancesEntity getFlyMasterBagAllowances() {
        GetFlyMasterBagAllowancesQuery getFlyMasterBagAllowancesQuery = new GetFlyMasterBagAllowancesQuery();
        return getFlyMasterBagAllowancesQuery.execute(this.mTridionCacheDAO);
    }

    @Override
    public SkywardsMasterExploreAirportDetinationListEntity getSkywardsMasterExploreAirportDetinationList() {
        GetSkywardsMasterExploreAirportDetinationListQuery getSkywardsMasterExploreAirportDetinationListQuery = new GetSkywardsMasterExploreAirportDetinationListQuery();
        return getSkywardsMasterExploreAirportDetinationListQuery.execute(mTridionCacheDAO);
    }

    @Override
    public ItemListEntity getItemList() {
        // Memoized the same way as the credit card messages. The meal, currency, mobile-country,
        // frequent-flyer and title lookups below all read this one entity.
        if (mItemListEntity == null) {
            GetItemListQuery getItemListQuery = new GetItemListQuery();
            mItemListEntity = getItemListQuery.execute(mTridionCacheDAO);
        }
        return mItemListEntity;
    }

    public ItemListDTO.ItemListDetails getMealsFromItemList() {
        ItemListEntity itemListEntity = getItemList();
        ItemListDTO.ItemListDetails[] itemListDetails = itemListEntity.itemListDetails;
        // Returns the first group whose type equals "mealtype" ignoring case, skipping null
        // groups; null when no group matches.
        for (ItemListDTO.ItemListDetails tempItemList : itemListDetails) {
            if (tempItemList != null && tempItemList.type.equalsIgnoreCase(
                    TRIDION_MEALTYPE)) {
                return tempItemList;
            }
        }
        return null;
    }

    public ItemListDTO.ItemListDetails getMealsDescriptionFromItemList() {

        ItemListEntity itemListEntity = getItemList();
        ItemListDTO.ItemListDetails[] itemListDetails = itemListEntity.itemListDetails;
        // Matches "mealdesc", the same letters as MEAL_DESC under equalsIgnoreCase, so it finds
        // the same group as getMealsDescListFromItemList() but skips null groups.
        for (ItemListDTO.ItemListDetails tempItemList : itemListDetails) {
            if (tempItemList != null && tempItemList.type.equalsIgnoreCase(
                    TRIDION_MEALDESC)) {
                return tempItemList;
            }
        }
        return null;
    }

    @Override
    public ItemListEkEntity getItemListEk() {
        GetItemListEkQuery getItemListEkQuery = new GetItemListEkQuery();
        return getItemListEkQuery.execute(this.mTridionCacheDAO);
    }

    /**
     * Runs its own ItemListEk query instead of calling getItemListEk(); the query is the same.
     */
    @Override
    public ItemListEkDTO.ItemListEkDetails getMyPrefDrinksListFromItemListEk() {
        GetItemListEkQuery getItemListEkQuery = new GetItemListEkQuery();
        ItemListEkEntity itemListEkEntity = getItemListEkQuery.execute(mTridionCacheDAO);
        ItemListEkDTO.ItemListEkDetails myPrefDrinksList = null;
        // The loop does not break, so when several groups share the MyPrefDrinksList type the last
        // one wins.
        for(ItemListEkDTO.ItemListEkDetails itemListEkDetails : itemListEkEntity.itemListEkDetails){
            if (MY_PREF_DRINKS_LIST.equalsIgnoreCase(
                    itemListEkDetails.type)) {
                myPrefDrinksList = itemListEkDetails;
            }
        }
        return myPrefDrinksList;
    }

    @Override
    public FlyingWithEmiratesCategoryInflightEntity getFlyingWithEmiratesCategoryInflight() {
        GetFlyingWithEmiratesCategoryInflightQuery getFlyingWithEmiratesCategoryInflightQuery = new GetFlyingWithEmiratesCategoryInflightQuery();
        return getFlyingWithEmiratesCategoryInflightQuery.execute(mTridionCacheDAO);
    }

    @Override
    public FlyingWithEmiratesCategoryGroundEntity getFlyingWithEmiratesCategoryGround() {
        GetFlyingWithEmiratesCategoryGroundQuery getFlyingWithEmiratesCategoryGroundQuery = new GetFlyingWithEmiratesCategoryGroundQuery();
        return getFlyingWithEmiratesCategoryGroundQuery.execute(mTridionCacheDAO);
    }

    @Override
    public BaggageAllowanceFlyEntity getBaggageAllowanceFly() {
        GetBaggageAllowanceFlyQuery getBaggageAllowanceFlyQuery = new GetBaggageAllowanceFlyQuery();
        return getBaggageAllowanceFlyQuery.execute(mTridionCacheDAO);
    }

    @Override
    public NewspapersEntity getNewspapers() {
        GetNewspapersQuery getNewspapersQuery = new GetNewspapersQuery();
        return getNewspapersQuery.execute(mTridionCacheDAO);
    }

    @Override
    public FlyMetaDataEntity getFlyMetaData() {
        if (mFlyMetaDataEntity == null) {
            GetFlyMetaDataQuery getFlyMetaDataQuery = new GetFlyMetaDataQuery();
            mFlyMetaDataEntity = getFlyMetaDataQuery.execute(this.mTridionCacheDAO);
        }
        return mFlyMetaDataEntity;
    }

    @Override
    public TripsMetaDataEntity getTripsMetaData() {
        GetTripsMetaDataQuery getTripsMetaDataQuery = new GetTripsMetaDataQuery();
        return getTripsMetaDataQuery.execute(this.mTridionCacheDAO);
    }

    @Override
    public LinkedHashMap<String, Locale> getSupportedLanguage() {
        // Keys are the localized language names from the bundle, and LinkedHashMap keeps the
        // config order. Two locales whose names resolve to the same text share one entry, and the
        // later locale wins.
        localeLinkedHashMap = new LinkedHashMap<String, Locale>();
        try {
            TripsMetaDataEntity tripsMetaDataEntity = getTripsMetaData();
            String[] localeList = null;
            // Takes the first config whose paramName matches, ignoring case.
            for (TripsMetaDataDTO.Response.MyTripsDomainObject.TripsMasterData.Application_configs application_config : tripsMetaDataEntity.tripsMasterData.application_configs) {
                if (application_config.paramName.equalsIgnoreCase(TRIDION_KEY_LANGUAGES)) {
                    localeList = application_config.paramValue.split(COMMA_SEP);
                    break;
                }
            }
            ArrayList<String> defaultList = new ArrayList<String>(
                    Arrays.asList(mBaseListOfLanguages));
            // With no matching config the map stays empty; the English entry below is added only
            // when an exception reaches the catch.
            if (localeList != null) {
                for (String locale : localeList) {
                    // Each entry must be language_country: "fr_FR" gives Locale("fr", "FR"), whose
                    // toString() is "fr_FR". An entry with no underscore throws at tempLocale[1],
                    // which jumps to the catch and drops the entries after it. Entries are not
                    // trimmed, so "fr_FR, de_DE" yields " de_DE", which matches no whitelist
                    // string and is skipped.
                    String[] tempLocale = locale.split(UNDER_SCORE);
                    Locale supportedLocale = new Locale(tempLocale[0], tempLocale[1]);
                    if (defaultList.contains(supportedLocale.toString())) {
                        String localeString = MessageFormat.format(TRIDION_LANGUAGE,
                                locale);
                        // For "de_DE" this looks up "common.locale.de_DE"; if no text is stored,
                        // that key string itself becomes the map key.
                        localeLinkedHashMap.put(getValueForTridionKey(localeString),
                                supportedLocale);
                    }
                }
            }
        }
        catch (Exception e) {
            // Any failure, including missing trips metadata, keeps the entries added so far and
            // adds English unless a key already equals Locale.US's language name shown in the JVM
            // default locale, such as "English" under an English default.
            if (!localeLinkedHashMap.containsKey(Locale.US.getDisplayLanguage())) {
                String localeKey = MessageFormat.format(TRIDION_LANGUAGE, AppLocales.ENGLISH.toString());
                localeLinkedHashMap.put(getValueForTridionKey(localeKey), AppLocales.ENGLISH);
            }
        }
        return localeLinkedHashMap;
    }

    @Override
    public String getFareLockMobileSiteUrl() {
        String fareLockUrl = null;
        TripsMetaDataEntity tripsMetaDataEntity = getTripsMetaData();
        // Returns the value of the first config named fareLockFulfillmentURL in any case, or null
        // when none matches.
        for (TripsMetaDataDTO.Response.MyTripsDomainObject.TripsMasterData.Application_configs application_config : tripsMetaDataEntity.tripsMasterData.application_configs) {
            if (application_config.paramName.equalsIgnoreCase(FARELOCKFULFILLMENTURL)) {
                fareLockUrl = application_config.paramValue;
                break;
            }
        }
        return fareLockUrl;
    }

    @Override
    public SkywardsMetaDataEntity getSkywardsMetaData() {
        GetSkywardsMetaDataQuery getSkywardsMetaDataQuery = new GetSkywardsMetaDataQuery();
        return getSkywardsMetaDataQuery.execute(this.mTridionCacheDAO);
    }

    /**
     * The bundle is loaded once and kept until invalidateMemoryCache() or refreshInMemoryContent()
     * replaces it. If the query gives null, the lookup throws and the exception is swallowed.
     * Content then stays null, so the caller returns the key when the default locale is English.
     */
    private String getTidionContentFromDB(String key) {

        String content = null;
        if (mTridionKeyValueEntity == null) {
            GetTridionKeyValueQuery getTridionKeyValueQuery = new GetTridionKeyValueQuery();
            mTridionKeyValueEntity = getTridionKeyValueQuery.execute(mTridionCacheDAO);
        }
        try {
            content = mTridionKeyValueEntity.resourceBundles.get(key);
        }
        catch (Exception e) {
        }

        // Outside English, fall back to the English content when no translation is stored
        if (!Locale.getDefault().toString().equalsIgnoreCase(AppLocales.ENGLISH.toString())) {
            // A value equal to the key when case is ignored also counts as untranslated. Under a
            // French default, key "a.b" stored as "A.B" is replaced by the English content.
            if (content == null || content.isEmpty() || content.equalsIgnoreCase(key)) {
                return getTidionEnglishContentFromDB(key);
            }
        }

        return content;
    }

    private String getTidionEnglishContentFromDB(String key) {
        if (mTridionEnglishKeyValueEntity == null) {
            GetTridionKeyValueQuery getTridionKeyValueQuery = new GetTridionKeyValueQuery();
            // Loaded once through executeForEnglish(), and nothing in this class sets the field
            // back to null.
            mTridionEnglishKeyValueEntity = getTridionKeyValueQuery.executeForEnglish(
                    mTridionCacheDAO);
        }
        // A missing key gives null. A null English entity or map throws NullPointerException out
        // to the caller, since no catch surrounds this line.
        return mTridionEnglishKeyValueEntity.resourceBundles.get(key);
    }

    @Override
    public LocationsDTO.LocationDetails getLocationDataUsingAirportCode(String cityCode) {
        if (locationAirportCodeToDetailsMap == null || locationAirportCodeToDetailsMap.isEmpty()) {
            // The field is set before it is filled. If the location list fails to load, later
            // calls reuse a partial map until invalidateMemoryCache(); an empty map is rebuilt.
            locationAirportCodeToDetailsMap = new HashMap<String, LocationsDTO.LocationDetails>();
            for (LocationsDTO.LocationDetails locationDetails : getLocationList().locationDetails) {
                locationAirportCodeToDetailsMap.put(locationDetails.airportCode, locationDetails);
            }
        }
        // The argument is looked up as an airport code; a miss gives null.
        return locationAirportCodeToDetailsMap.get(cityCode);
    }

    @Override
    public LocationsDTO.LocationDetails getLocationDataUsingCityCode(String cityCode) {
        // Builds its own index keyed by cityCode, with the same lazy rules as the airport index;
        // when several airports share a city code, only the last one in the list is kept.
        if (locationMap == null || locationMap.isEmpty()) {
            locationMap = new HashMap<String, LocationsDTO.LocationDetails>();
            for (LocationsDTO.LocationDetails locationDetails : getLocationList().locationDetails) {
                locationMap.put(locationDetails.cityCode, locationDetails);
            }
        }
        return locationMap.get(cityCode);
    }

    @Override
    public void initiateStoreTridionDataInMemCache() {
        // Warms the current-locale bundle, the airport index and the office maps before first use;
        // the city-code index and the English bundle are left to load lazily.
        if (mTridionKeyValueEntity == null) {
            GetTridionKeyValueQuery getTridionKeyValueQuery = new GetTridionKeyValueQuery();
            mTridionKeyValueEntity = getTridionKeyValueQuery.execute(mTridionCacheDAO);
        }

        // Only a null index is rebuilt here, while getLocationDataUsingAirportCode() also rebuilds
        // an empty one.
        if (locationAirportCodeToDetailsMap == null) {
            locationAirportCodeToDetailsMap = new HashMap<String, LocationsDTO.LocationDetails>();
            LocationListEntity locationListEntity = getLocationList();
            if (locationListEntity != null) {
                for (LocationsDTO.LocationDetails locationDetails : locationListEntity.locationDetails) {
                    locationAirportCodeToDetailsMap.put(locationDetails.airportCode,
                            locationDetails);
                }
            } else {
                // When the list is missing, the field is set back to null so the next call here
                // tries again.
                locationAirportCodeToDetailsMap = null;
            }
        }
        // Does nothing if the office maps are already filled.
        loadEmiratesOfficeLocations();
    }

    /*-----------------------------------------------------------------------------------------------------------------
     | getOfficeLocaitonsEntity()
     | Returning Emirates Office Locations
     -----------------------------------------------------------------------------------------------------------------*/
    @Override
    public HashMap<String, HashMap<String, ArrayList<OfficesDTO.OfficeDetails.OfficeVOs>>> getOfficeLocaitonsEntity() {
        // Returns the live field, so changes a caller makes to the map stay in the cache.
        if (mEmiratesOfficeLocationList == null || mEmiratesOfficeLocationList.isEmpty()) {
            loadEmiratesOfficeLocations();
        }
        return mEmiratesOfficeLocationList;
    }

    @Override
    public SkywardsMetaDataDTO.Response.SkywardsDomainObject.SkywardsMasterData.SkywardCountries[] getSkywardsCountryList() {
        SkywardsMetaDataEntity skywardsMetaDataEntity = getSkywardsMetaData();
        // Missing metadata gives an empty array, so getSkywardsCountryListWithShotNames() can loop
        // without a null check.
        if (skywardsMetaDataEntity == null)
            return new SkywardsMetaDataDTO.Response.SkywardsDomainObject.SkywardsMasterData.SkywardCountries[0];
        return skywardsMetaDataEntity.skywardsMasterData.skywardCountries;
    }

    @Override
    public ItemListDTO.ItemListDetails getMobileCountriesListFromItemList() {
        ItemListEntity itemListEntity = getItemList();
        ItemListDTO.ItemListDetails[] itemListDetails = itemListEntity.itemListDetails;
        for (ItemListDTO.ItemListDetails tempItemList : itemListDetails) {
            // Returns the first match, ignoring case. A group with a null type just fails to
            // match, but a null group throws here.
            if (MOBILE_COUNTRIES.equalsIgnoreCase(tempItemList.type)) {
                return tempItemList;
            }
        }
        return null;
    }

    @Override
    public HashMap<String, String> getMealsCategories() {
        // Returns the meal category map held by freshly queried trips metadata.
        TripsMetaDataEntity metaData = getTripsMetaData();
        return metaData.tripsMasterData.mealCategories;
    }

    @Override
    public ItemListDTO.ItemListDetails getMealsTypeListFromItemList() {
        ItemListEntity itemListEntity = getItemList();
        ItemListDTO.ItemListDetails[] itemListDetails = itemListEntity.itemListDetails;
        for (ItemListDTO.ItemListDetails tempItemList : itemListDetails) {
            if (MEAL_TYPE.equalsIgnoreCase(tempItemList.type)) {
                return tempItemList;
            }
        }
        return null;
    }

   @Override
    public ItemListDTO.ItemListDetails getMealsDescListFromItemList() {
        ItemListEntity itemListEntity = getItemList();
        ItemListDTO.ItemListDetails[] itemListDetails = itemListEntity.itemListDetails;
        for (ItemListDTO.ItemListDetails tempItemList : itemListDetails) {
            if (MEAL_DESC.equalsIgnoreCase(tempItemList.type)) {
                return tempItemList;
            }
        }
        return null;
    }

    @Override
    public ItemListDTO.ItemListDetails getCurrencyCountriesListFromItemList() {
        ItemListEntity itemListEntity = getItemList();
        ItemListDTO.ItemListDetails[] itemListDetails = itemListEntity.itemListDetails;
        for (ItemListDTO.ItemListDetails tempItemList : itemListDetails) {
            if (CURRENCY.equalsIgnoreCase(tempItemList.type)) {
                return tempItemList;
            }
        }
        return null;
    }

    @Override
    public ItemListEkDTO.ItemListEkDetails getMyPrefLanuagesListFromItemListEk() {
        ItemListEkEntity itemListEkEntity = getItemListEk();
        ItemListEkDTO.ItemListEkDetails myPreferredLangugauleList = null;
        // The loop does not break, so the last group typed MyPrefLanuages wins.
        for(ItemListEkDTO.ItemListEkDetails itemListEkDetails : itemListEkEntity.itemListEkDetails){
            if (MY_PREF_LANUAGES.equalsIgnoreCase(
                    itemListEkDetails.type)) {
                myPreferredLangugauleList = itemListEkDetails;
            }
        }
        return myPreferredLangugauleList;
    }

    @Override
    public NewspapersDTO.NewsPapers.Language getNewspaperListForLanguageCode(String languageCode) {
        // languageCode must be non-null. It is compared ignoring case with each crisLangCode, and
        // the first match is returned.
        NewspapersDTO.NewsPapers.Language[] languages = getNewspapers().newspapers.language;
        for (NewspapersDTO.NewsPapers.Language language : languages) {
            if (languageCode.equalsIgnoreCase(language.crisLangCode)) {
                return language;
            }
        }
        return null;
    }

    @Override
    public ItemListEkDTO.ItemListEkDetails getSkywardsIndustryTypeFromItemListEk() {
        GetItemListEkQuery getItemListEkQuery = new GetItemListEkQuery();
        ItemListEkEntity itemListEkEntity = getItemListEkQuery.execute(mTridionCacheDAO);
        ItemListEkDTO.ItemListEkDetails skywardsIndustryList = null;
        // A null entity and null groups give null instead of throwing; as in the other ItemListEk
        // scans, a later match overwrites an earlier one.
        if (itemListEkEntity != null) {
            for (ItemListEkDTO.ItemListEkDetails itemListEkDetails : itemListEkEntity.itemListEkDetails) {
                if ((itemListEkDetails != null) && (SKYWARDS_INDUSTRY_TYPE.equalsIgnoreCase(
                        itemListEkDetails.type))) {
                    skywardsIndustryList = itemListEkDetails;
                }
            }
        }
        return skywardsIndustryList;
    }

    /*-----------------------------------------------------------------------------------------------------------------
    | getEmiratesOfficeLocationCountryList()
    | Returning List of Office Country Code and Description.
    -----------------------------------------------------------------------------------------------------------------*/
    @Override
    public HashMap<String, String> getEmiratesOfficeLocationCountryList() {
        // Shares the loader with getOfficeLocaitonsEntity(), so one call fills both office maps.
        if (mEmiratesOfficeLocationCountyList == null || mEmiratesOfficeLocationCountyList.isEmpty()) {
            loadEmiratesOfficeLocations();
        }
        return mEmiratesOfficeLocationCountyList;
    }

    /**
     * Builds both office maps together, guarded by the country-grouped map being null or empty. A
     * missing office list leaves both maps empty, so the next getter call loads them again. A
     * failure part-way leaves that map partly filled, and later getters return it as is.
     */
    private void loadEmiratesOfficeLocations() {
        if (mEmiratesOfficeLocationList == null || mEmiratesOfficeLocationList.isEmpty()) {
            mEmiratesOfficeLocationList = new HashMap<String, HashMap<String, ArrayList<OfficesDTO.OfficeDetails.OfficeVOs>>>();
            mEmiratesOfficeLocationCountyList = new HashMap<String, String>();
            OfficeListEntity officeListEntity = getOfficeList();
            if (officeListEntity == null) {
                return;
            }

            for (OfficesDTO.OfficeDetails.OfficeVOs officeVOs : officeListEntity.officeList) {
                // An office is kept only with a non-blank name and at least one of: a non-empty
                // telephone, non-empty office hours, or an address over 5 characters. For example,
                // name "Dubai" with no phone, no hours and address "PO 1" (4 characters) is
                // skipped.
                if (officeVOs.name != null && !officeVOs.name.trim().isEmpty()) {
                    if ((officeVOs.telephone != null && !officeVOs.telephone.isEmpty()) || (officeVOs.officeHours != null && !officeVOs.officeHours.isEmpty()) || (officeVOs.address != null && officeVOs.address.length() > ADDRESS_LENGTH )) {
                        // countryCode is trimmed for this map, but countryDesc keys the grouped
                        // map untrimmed; a null countryCode throws here.
                        if (!mEmiratesOfficeLocationCountyList.containsKey(
                                officeVOs.countryCode.trim())) {
                            mEmiratesOfficeLocationCountyList.put(officeVOs.countryCode.trim(),
                                    officeVOs.countryDesc);
                        }
                        // Offices are grouped by country description and then by city description,
                        // in list order within a city. Two country codes with the same description
                        // share one group.
                        if (mEmiratesOfficeLocationList.containsKey(officeVOs.countryDesc)) {
                            HashMap<String, ArrayList<OfficesDTO.OfficeDetails.OfficeVOs>> countryObj = mEmiratesOfficeLocationList.get(
                                    officeVOs.countryDesc);
                            if (countryObj.containsKey(officeVOs.cityDesc)) {
                                countryObj.get(officeVOs.cityDesc).add(officeVOs);
                            } else {
                                ArrayList<OfficesDTO.OfficeDetails.OfficeVOs> cityObj = new ArrayList<OfficesDTO.OfficeDetails.OfficeVOs>();
                                cityObj.add(officeVOs);
                                countryObj.put(officeVOs.cityDesc, cityObj);
                            }
                        } else {
                            HashMap<String, ArrayList<OfficesDTO.OfficeDetails.OfficeVOs>> countryObj = new HashMap<String, ArrayList<OfficesDTO.OfficeDetails.OfficeVOs>>();
                            ArrayList<OfficesDTO.OfficeDetails.OfficeVOs> cityObj = new ArrayList<OfficesDTO.OfficeDetails.OfficeVOs>();
                            cityObj.add(officeVOs);
                            countryObj.put(officeVOs.cityDesc, cityObj);
                            mEmiratesOfficeLocationList.put(officeVOs.countryDesc, countryObj);
                        }
                    }
                }
            }
        }
    }

    @Override
    public ItemListDTO.ItemListDetails getFrequentFlyerListFromItemList() {
        ItemListEntity itemListEntity = getItemList();
        ItemListDTO.ItemListDetails[] itemListDetails = itemListEntity.itemListDetails;
        for (ItemListDTO.ItemListDetails itemListDetails1 : itemListDetails) {
            // Returns the first SkywardFFP group, ignoring case, or null when none matches.
            if (SKYWARD_FFP.equalsIgnoreCase(itemListDetails1.type)) {
                return itemListDetails1;
            }
        }
        return null;
    }

    @Override
    public ArrayList<String> getSkywardsCountryListWithShotNames(){
        ArrayList<String> skywardsCountryList = new ArrayList<String>();
        SkywardsMetaDataDTO.Response.SkywardsDomainObject.SkywardsMasterData.SkywardCountries[] skywardsCountries = getSkywardsCountryList();
        // Collects iataCode values in array order; missing metadata gives an empty list.
        for(SkywardsMetaDataDTO.Response.SkywardsDomainObject.SkywardsMasterData.SkywardCountries skywardsCountry : skywardsCountries){
            skywardsCountryList.add(skywardsCountry.iataCode);
        }
        return skywardsCountryList;
    }

    @Override
    public ItemListEkDTO.ItemListEkDetails getRelationshipsFromItemListEk() {
        GetItemListEkQuery getItemListEkQuery = new GetItemListEkQuery();
        ItemListEkEntity itemListEkEntity = getItemListEkQuery.execute(mTridionCacheDAO);
        ItemListEkDTO.ItemListEkDetails relationshipList = null;
        for (ItemListEkDTO.ItemListEkDetails itemListEkDetails : itemListEkEntity.itemListEkDetails) {
            if (FAMILY_RELATIONSHIPS.equalsIgnoreCase(
                    itemListEkDetails.type)) {
                relationshipList = itemListEkDetails;
            }
        }
        return relationshipList;
    }

    @Override
    public String[] getCurrencyList() {
        ItemListDTO.ItemListDetails currencyItemListDetails = getCurrencyCountriesListFromItemList();
        List<String> currencyList = new ArrayList<String>();
        // Currency ids come out in item order; with no Currency group the result is an empty
        // array.
        if (currencyItemListDetails != null) {
            for (ItemListDTO.ItemListDetails.Item item : currencyItemListDetails.item) {
                currencyList.add(item.id);
            }
        }
        return currencyList.toArray(new String[0]);
    }

    @Override
    public ItemListEkDTO.ItemListEkDetails getTitleListFromItemList() {
        ItemListEkEntity itemListEntity = getItemListEk();
        // Searches the ItemListEk groups, not the memoized item list, for the first SkywardTitle
        // group.
        ItemListEkDTO.ItemListEkDetails[] itemListDetails = itemListEntity.itemListEkDetails;
        for (ItemListEkDTO.ItemListEkDetails tempItemList : itemListDetails) {
            if (TITLE_TYPE.equalsIgnoreCase(tempItemList.type)) {
                return tempItemList;
            }
        }
        return null;
    }

    @Override
    public ItemListDTO.ItemListDetails.Item[] getIBETitleListFromItemList() {
        ItemListEntity itemListEntity = getItemList();
        ItemListDTO.ItemListDetails[] itemListDetails = itemListEntity.itemListDetails;
        for (ItemListDTO.ItemListDetails tempItemList : itemListDetails) {
            // Returns the items of the first IBETitle group, not the group itself; null when no
            // group matches.
            if (IBE_TITLE_TYPE.equalsIgnoreCase(tempItemList.type)) {
                return tempItemList.item;
            }
        }
        return null;
    }

    @Override
    public void refreshInMemoryContent() {
        // Reloads on a new thread and returns at once. Until each query finishes, callers keep
        // seeing the old value, and the fields are swapped one at a time in this order. A null
        // result stores null, so the next getter loads it again. Location, office and English data
        // are not refreshed here.
        Thread thread = new Thread() {

            public void run() {
                mTridionKeyValueEntity = new GetTridionKeyValueQuery().execute(mTridionCacheDAO);
                mItemListEntity = new GetItemListQuery().execute(mTridionCacheDAO);
                mFlyMetaDataEntity = new GetFlyMetaDataQuery().execute(mTridionCacheDAO);
                mCreditCardMessagesEntity = new GetCreditCardMessagesQuery().execute(mTridionCacheDAO);
            }
        };
        thread.start();
    }

    @Override
    public void invalidateMemoryCache() {
        if (mTridionKeyValueEntity != null) {
            // The bundle map is cleared before the entity is dropped, so anything still holding
            // that entity or its map sees it empty.
            mTridionKeyValueEntity.resourceBundles.clear();
            mTridionKeyValueEntity.resourceBundles = null;
            mTridionKeyValueEntity = null;
        }
        mItemListEntity = null;
        mFlyMetaDataEntity = null;
        mCreditCardMessagesEntity = null;
        // Setting the location and office indexes to null makes their getters rebuild them on next
        // use. The English bundle and the language map are left as they are.
        locationAirportCodeToDetailsMap = null;
        locationMap = null;
        mEmiratesOfficeLocationList = null;
        mEmiratesOfficeLocationCountyList = null;
        mFlyMetaDataEntity = null;
    }

    @Override
    public LocationListEntity getLocationList(String keyword) {
        // Runs a keyword-filtered query each call; the location indexes never use its result.
        GetLocationListQuery getLocationListQuery = new GetLocationListQuery();
        return getLocationListQuery.execute(mTridionCacheDAO,keyword);
    }


}
